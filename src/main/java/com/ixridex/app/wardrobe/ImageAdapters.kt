/*
 * Two BaseQuickAdapter lists that draw their images with Glide. ImageAdapter reports check-box
 * taps through the adapter's child-click listener, which the host sets. SelectedImageAdapter
 * handles its own delete taps and passes only the position on to an OnDeleteListener. Neither
 * adapter changes its data when tapped, so the listener must update the list and refresh it.
 */
package com.ixridex.app.wardrobe

import android.content.Context
import android.widget.CheckBox
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cs.wallpapers.cherry.R

/** The picker's grid: each cell's image and its check box (a child click). */
class ImageAdapter(context: Context, items: MutableList<ImageItem>) :
    BaseQuickAdapter<ImageItem, BaseViewHolder>(R.layout.item_image, items) {

    init {
        addChildClickViewIds(R.id.item_image_check)
    }

    /**
     * Each item's own type becomes its view type, so cells of different types are never recycled
     * into one another.
     */
    override fun getDefItemViewType(position: Int) = data[position].type

    override fun convert(holder: BaseViewHolder, item: ImageItem) {
        Glide.with(context).load(item.path).centerCrop().into(holder.getView(R.id.item_image))
        holder.getView<CheckBox>(R.id.item_image_check).isChecked = item.selected
    }
}

/** The strip of chosen images, each with a delete control. */
class SelectedImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_selected_image) {
    private var onDeleteListener: OnDeleteListener? = null

    init {
        addChildClickViewIds(R.id.selected_delete)
        setOnItemChildClickListener { _, _, position -> onDeleteListener?.delete(position) }
    }

    fun setOnDeleteListener(listener: OnDeleteListener) {
        onDeleteListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(holder.itemView).load(item).centerCrop().into(holder.getView(R.id.selected_image))
    }

    interface OnDeleteListener {
        fun delete(position: Int)
    }
}
