/*
 * Shows a two-column grid of remote wallpaper images for one category and opens another screen
 * when one is tapped. The category text arrives as the "wallpaper_type" intent extra in initView,
 * which also sets the title, the back button, the grid and the adapter's click handler. loadData
 * then fills the adapter from buildItems, which turns the category into a fixed list of image
 * items. loadData works through the adapter made in initView, so before initView runs its safe
 * call does nothing.
 */
package com.cs.wallpapers.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cs.wallpapers.cherry.R
import com.prisanex.app.ui.model.WallpaperItem
import com.prisanex.app.ui.adapter.WallpaperAdapter
import com.prisanex.app.base.BaseActivity
import app.util.common.AppHolder
import common.activity.util.withActivity

// 壁纸列表
class WallpaperDetailActivity : BaseActivity() {
    /**
     * Nullable and created in initView, so the safe calls in initView and loadData skip work while
     * it is still null.
     */
    private var adapter: WallpaperAdapter? = null
    /**
     * Always replaced in initView by the intent extra, so this starting value only holds before
     * that call.
     */
    private var wallpaperType = "护眼"

    override fun initView(savedInstanceState: Bundle?) {
        withActivity(this) {}
        AppHolder.attachLayout(this, findViewById<RelativeLayout>(R.id.jlzsrrq_vesv))
        AppHolder.setFullScreen(this, true)
        // When the extra is missing, getStringExtra gives null and toString turns it into the text
        // "null". That matches no category, so buildItems returns an empty list and the title
        // shows "null".
        wallpaperType = intent.getStringExtra("wallpaper_type").toString()
        adapter = WallpaperAdapter()
        findViewById<TextView>(R.id.iggq_bojxbyy_ssfq).text = wallpaperType
        findViewById<ImageView>(R.id.fklo_zpmgf).setOnClickListener {
            onBackClick(it)
        }
        // With two columns the 18 items of a category fill 9 rows; if this view is not found, the
        // safe call leaves the grid without a layout manager.
        findViewById<RecyclerView>(R.id.fzgujfc_eyxesf_ziyop)?.layoutManager = GridLayoutManager(this,2)
        // Gets the tapped item and passes it, with this activity as context, to
        // WallpaperSetActivity.launch.
        adapter?.setOnItemClick {
            WallpaperSetActivity.launch(context = this, it)
        }
        findViewById<RecyclerView>(R.id.fzgujfc_eyxesf_ziyop)?.adapter = adapter
    }

    override fun loadData() {
        adapter?.setNewData(buildItems())
    }

    private fun buildItems(): List<WallpaperItem> {
        val result: MutableList<WallpaperItem> = mutableListOf()
        // Matches the exact category text, and each branch sets its own type value and image
        // folder: "护眼" 0, "城市" 1, "美食" 2, "风景" 3, "萌宠" 4. Any other text, including "null", leaves
        // the list empty.
        when (wallpaperType) {
            "风景" -> {
                // Each category gives 18 items numbered 1 to 18. Each number also names the image
                // file, so item 5 loads ".../5.jpg".
                for (i in 1..18) {
                    result.add(
                        WallpaperItem(
                            type = 3,
                            number = i,
                            localUrl = "",
                            url = "https://images.example/bizhi/landscape/$i.jpg",
                        )
                    )
                }
            }
            "护眼" -> {
                for (i in 1..18) {
                    result.add(
                        WallpaperItem(
                            type = 0,
                            number = i,
                            localUrl = "",
                            url = "https://images.example/bizhi/eye/$i.jpg",
                        )
                    )
                }
            }
            "美食" -> {
                for (i in 1..18) {
                    result.add(
                        WallpaperItem(
                            type = 2,
                            number = i,
                            localUrl = "",
                            url = "https://images.example/bizhi/delicacy/$i.jpg",
                        )
                    )
                }
            }
            "萌宠" -> {
                for (i in 1..18) {
                    result.add(
                        WallpaperItem(
                            type = 4,
                            number = i,
                            localUrl = "",
                            url = "https://images.example/bizhi/animal/$i.jpg",
                        )
                    )
                }
            }
            "城市" -> {
                for (i in 1..18) {
                    result.add(
                        WallpaperItem(
                            type = 1,
                            number = i,
                            localUrl = "",
                            url = "https://images.example/bizhi/city/$i.jpg",
                        )
                    )
                }
            }
            else -> {

            }
        }
        return result
    }

    override fun getLayoutId(): Int = R.layout.ui_detail
    /**
     * Runs from the back image's click listener and closes this screen.
     */
    fun onBackClick(view: View) {
        finish()
    }
}
