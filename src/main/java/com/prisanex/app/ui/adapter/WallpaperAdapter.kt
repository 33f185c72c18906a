/*
 * Holds a list that setNewData replaces whole, redrawing every cell. Each bind loads the item's
 * url through ImageLoader into the cell's image view and sets a click handler that captures that
 * item.
 */
package com.prisanex.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cs.wallpapers.cherry.R
import com.prisanex.app.ui.model.WallpaperItem
import common.image.core.ImageLoader

/** The wallpaper grid: each cell shows its image, and a tap hands the item on. */
class WallpaperAdapter : RecyclerView.Adapter<WallpaperAdapter.Holder>() {
    private var items: List<WallpaperItem> = emptyList()
    private var onItemClick: ((WallpaperItem) -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun setOnItemClick(onClick: (WallpaperItem) -> Unit) {
        onItemClick = onClick
    }

    /**
     * The list is kept by reference rather than copied. notifyDataSetChanged rebinds every cell
     * without change animations.
     */
    fun setNewData(data: List<WallpaperItem>) {
        items = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_wallpaper, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val request = ImageLoader.getInstance().load(item.url)
        request.configure()
        request.into(holder.itemView.findViewById<ImageView>(R.id.wallpaper_image))
        // The handler is reset on each bind, so a recycled cell reports its current item rather
        // than an earlier one.
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }
}
