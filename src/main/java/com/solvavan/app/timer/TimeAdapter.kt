/*
 * Renders each TimeItem as its seconds value plus the "s后" suffix, with a selected or unselected
 * mark image chosen from the item's flag.
 */
package com.solvavan.app.timer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cs.wallpapers.cherry.R
import core.model.common.bean.TimeItem

class TimeAdapter : BaseQuickAdapter<TimeItem,BaseViewHolder>(R.layout.item_stime) {
    override fun convert(holder: BaseViewHolder, item: TimeItem) {
        // For example, a time of 20 shows as "20s后".
        holder.setText(R.id.text,item.getTime().toString()+"s后")
        // Both branches set an image, so a recycled row never keeps a stale mark.
        if (item.isSelected()){
            holder.setImageResource(R.id.selected ,R.mipmap.seleted_icon)
        }else{
            holder.setImageResource(R.id.selected ,R.mipmap.unseleted_icon)
        }
    }

}
