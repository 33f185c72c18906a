/*
 * Shows five fixed countdown intervals, preselects the one passed in, and returns the tapped
 * interval to the caller. initView builds the TimeItem list from the "time" extra and binds it
 * through TimeAdapter in a non-scrolling vertical RecyclerView. On a tap it clears every flag,
 * marks the tapped item, sets result code 102 with the item's seconds in "selectTime", and
 * finishes.
 */
package com.solvavan.app.timer

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cs.wallpapers.cherry.R
import com.prisanex.app.base.BaseActivity
import core.model.common.bean.TimeItem
import common.ui.DownloadEntity.StatusBarUtil
import core.ui.common.ScreenHelper

class TimeSelectActivity : BaseActivity() {

    /**
     * Shared by the adapter and the click handler; initView fills it before the listener is
     * attached.
     */
    var timeItems: ArrayList<TimeItem>? = null

    var adapter: TimeAdapter? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_time_select
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {

        findViewById<FrameLayout>(R.id.aqhigre_lzgr_stvo).run {
            StatusBarUtil.setTopPadding(
                this@TimeSelectActivity, this
            )
        }
        findViewById<RelativeLayout>(R.id.bkzng_nakbz_fjmtfc).run {
            ScreenHelper.setupHeader(this@TimeSelectActivity, this)
        }

        ScreenHelper.setBarMode(this, true)
        findViewById<ImageView>(R.id.twxjdj_wcvz).setOnClickListener {
            finish()
        }
        // The extra holds seconds, not a row index; a missing extra (default 0) or any value other
        // than 5, 10, 20, 30 or 40 leaves no row preselected.
        val position = intent.getIntExtra("time", 0)
        timeItems = arrayListOf(
            TimeItem(5, position == 5),
            TimeItem(10, position == 10),
            TimeItem(20, position == 20),
            TimeItem(30, position == 30),
            TimeItem(40, position == 40)
        )
        findViewById<RecyclerView>(R.id.yenl_jybyq).run {
            // Vertical scrolling is switched off, so rows beyond the visible area cannot be
            // reached.
            layoutManager = object : LinearLayoutManager(this@TimeSelectActivity, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        }
        adapter = TimeAdapter()
        findViewById<RecyclerView>(R.id.yenl_jybyq).adapter = adapter
        adapter?.setList(timeItems)
        // Mark the tapped interval and hand it back to the caller
        adapter?.setOnItemClickListener { adapter, view, position ->
            timeItems!!.forEach { it.setSelected(false) }
            // Every flag was just cleared, so this toggle always sets the tapped item to selected.
            timeItems!![position].setSelected(!timeItems!![position].isSelected())
            this.adapter?.notifyDataSetChanged()
            val intent = Intent()
            // The seconds value is returned, not the position; tapping the third row returns 20.
            intent.putExtra("selectTime",timeItems!![position].getTime())
            setResult(102,intent)
            finish()

        }

    }

}
