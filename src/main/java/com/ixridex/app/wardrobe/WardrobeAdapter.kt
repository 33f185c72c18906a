/*
 * Keeps at most one selected position, tracked by index rather than by item, and reports each
 * change to the listener set with setOnItemSelectedListener. Headings span the whole row through
 * the grid span lookup, which only takes effect under a GridLayoutManager.
 */
package com.ixridex.app.wardrobe

import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cs.wallpapers.cherry.R

/**
 * A grid of wardrobe entries: top categories are headings across the row, sub-categories are
 * cells that a tap selects (a second tap clears it), and filed pieces show their image.
 */
class WardrobeAdapter(items: List<Wardrobe>) :
    BaseQuickAdapter<Wardrobe, BaseViewHolder>(R.layout.item_wardrobe, items.toMutableList()) {

    /**
     * -1 means that nothing is selected.
     */
    private var selectedPosition = -1
    private var onItemSelected: ((Int, Wardrobe, Boolean) -> Unit)? = null

    init {
        setGridSpanSizeLookup { layoutManager, _, position -> if (data[position].isTopCategory) layoutManager.spanCount else 1 }
        setOnItemClickListener { _, _, position ->
            val item = data[position]
            // Headings and pieces with an image ignore taps; only image-less sub-categories can be
            // selected.
            if (item.isTopCategory || item.path.isNotEmpty()) return@setOnItemClickListener
            // Tapping the selected cell again clears it. For example, with 3 selected, tapping 3
            // gives -1 and tapping 5 gives 5.
            selectedPosition = if (selectedPosition == position) -1 else position
            notifyDataSetChanged()
            // The third argument tells the listener whether any cell is still selected after this
            // tap.
            onItemSelected?.invoke(position, item, selectedPosition != -1)
        }
    }

    fun setOnItemSelectedListener(listener: (position: Int, item: Wardrobe, hasSelection: Boolean) -> Unit) {
        onItemSelected = listener
    }

    override fun convert(holder: BaseViewHolder, item: Wardrobe) {
        val name = holder.getView<TextView>(R.id.wardrobe_name)
        name.text = item.name
        name.isSelected = holder.adapterPosition == selectedPosition
        name.setBackgroundResource(if (item.isTopCategory) 0 else R.drawable.bg_item_selectable)
        holder.setGone(R.id.wardrobe_name, item.path.isNotEmpty())
        holder.setGone(R.id.wardrobe_image, item.path.isEmpty())
        if (item.path.isNotEmpty()) {
            Glide.with(holder.itemView).load(item.path).centerCrop().into(holder.getView(R.id.wardrobe_image))
        }
    }
}
