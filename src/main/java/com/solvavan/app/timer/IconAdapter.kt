/*
 * Binds each IconItem to an item_icon row: the image comes from the item's icon resource, and the
 * selection badge shows only while the item reports itself selected.
 */
package com.solvavan.app.timer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cs.wallpapers.cherry.R
import core.model.common.bean.IconItem

class IconAdapter : BaseQuickAdapter<IconItem,BaseViewHolder>(R.layout.item_icon) {
    override fun convert(holder: BaseViewHolder, item: IconItem) {

        holder.setImageResource(R.id.icon,item.getIconRes())
        // Both branches set visibility, so a recycled row never keeps the previous item's badge.
        if (item.isSelected()){
            holder.setVisible(R.id.selected_icon ,true)
        }else{
            holder.setVisible(R.id.selected_icon ,false)
        }
    }
}
