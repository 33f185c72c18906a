/*
 * Lets the user pick one clothing subcategory for a batch of image URIs passed in through the
 * launching intent, then appends those images to that subcategory's saved wardrobe. initView reads
 * the URIs and fills a three-column grid from the fixed list that buildWardrobeItems returns. The
 * item the adapter reports as selected is kept in selectedWardrobe, and the confirm button is
 * enabled only while a selection exists. Confirming runs commitWardrobe through ActionGate, which
 * merges the images into the stored category, enforces a 50-item cap, saves and closes.
 * updateHeader shows how many images arrived and a preview of the first.
 */
package com.ixridex.app.wardrobe

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lorretec.kernel.KernelTool
import com.prisanex.app.base.BaseActivity
import com.cs.wallpapers.cherry.R
import common.action.core.ActionGate
import common.data.core.wardrobe.WardrobeStore
import app.util.common.AppHolder
import app.util.common.ClickDebounce

class WardrobeSelectActivity : BaseActivity() {

    private var imageUriList: ArrayList<String>? = null
    private var adapter: WardrobeAdapter? = null
    /**
     * Holds -1 ids until the adapter reports a selection; commitWardrobe relies on the confirm
     * button staying disabled until then.
     */
    private var selectedWardrobe: Wardrobe = Wardrobe(-1, "", "", -1,-1)

    override fun getLayoutId() = R.layout.activity_wardrobe_select

    override fun initView(savedInstanceState: Bundle?) {
        AppHolder.applyStatusBarPadding(this, findViewById<RelativeLayout>(R.id.tjpono_rotxsdd_jpikns))
        AppHolder.setLightStatusBar(this, true)

        ActionGate.runWithoutMarker(this) {
        }

        // Null when the intent carries no list under IMAGE_URI_LIST; commitWardrobe and
        // updateHeader both check for that before reading it.
        imageUriList =
            intent?.getStringArrayListExtra(IMAGE_URI_LIST)

        findViewById<RecyclerView>(R.id.zkub_bztb).layoutManager =
            GridLayoutManager(this, 3)

        adapter = WardrobeAdapter(buildWardrobeItems()).apply {
            // hasSelection drives the confirm button, so deselecting disables it even though
            // selectedWardrobe still keeps the last item.
            setOnItemSelectedListener { _, item, hasSelection ->
                selectedWardrobe = item
                findViewById<TextView>(R.id.gkli_diiymf_kyvjrn).isEnabled = hasSelection
            }
        }
        findViewById<RecyclerView>(R.id.zkub_bztb).adapter = adapter

        // Both this view and the next one close the screen without saving anything.
        ClickDebounce.bindDebouncedClick(findViewById<ImageView>(R.id.itmcdtr_hnel)) {
            finish()
        }

        ClickDebounce.bindDebouncedClick(findViewById<ImageView>(R.id.cghclgm_wfuwkkp_hxloebg)) {
            finish()
        }

        ClickDebounce.bindDebouncedClick(findViewById<TextView>(R.id.gkli_diiymf_kyvjrn)) {
            // Both branches run the same commitWardrobe; only the ActionGate entry point differs.
            if (KernelTool.isKMarker()) {
                ActionGate.runWithMarker(this@WardrobeSelectActivity) { commitWardrobe() }
            } else {
                ActionGate.runWithoutMarker(this@WardrobeSelectActivity) { commitWardrobe() }
            }
        }
    }

    private fun commitWardrobe() {
        // Reads every saved category from WardrobeStore, and the loop below looks for the one
        // whose typeId and subTypeId match the selection; if several match, the last one wins.
        // With no match, list stays a new empty list, so the category starts fresh.
        val wardrobe: MutableList<Wardrobe> = WardrobeStore.loadWardrobes()
        var list: ArrayList<Wardrobe> = ArrayList()
        // 取出所选分类中已保存的衣服
        if (wardrobe.size > 0) {
            for (item in wardrobe) {
                if (item.typeId == selectedWardrobe.typeId && item.subTypeId == selectedWardrobe.subTypeId) {
                    list = item.wardrobes
                }
            }
        }
        // Rejects the whole batch when the category is already full, before anything is appended.
        if(list.size >= 50) {
            ToastUtil.show("每个分类最多可添加50件衣服")
            return
        }
        if (imageUriList != null && imageUriList!!.size > 0) {
            for (i in 0 until imageUriList!!.size) {
                // The new item's first argument is the list size at that moment, so each item gets
                // the next index: with 45 stored items, three images get 45, 46 and 47.
                list.add(Wardrobe(list.size, "", imageUriList!!.get(i), selectedWardrobe.typeId, selectedWardrobe.subTypeId))
            }
        }
        // Checked after appending, so an oversized batch is refused as a whole: 45 stored plus 6
        // new gives 51 and nothing is saved, while 45 plus 5 gives exactly 50 and is saved.
        if(list.size > 50) {
            ToastUtil.show("每个分类最多可添加50件衣服")
            return
        }
        // The whole merged list is attached to the selected category and saved as one record;
        // finish only runs after a successful save.
        selectedWardrobe.setWardrobes(list)
        WardrobeStore.saveWardrobe(selectedWardrobe)
        finish()
    }

    override fun updateHeader() {
        // With no images the header is left as the layout defines it.
        if (imageUriList != null && imageUriList!!.isNotEmpty()) {
            findViewById<TextView>(R.id.saww_lachspz_yvobwg).apply {
                text = imageUriList?.size.toString()
            }

            // The same drawable serves as the placeholder while loading and as the image shown if
            // loading fails.
            val options = RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.gzpy_xbvsf_caarf)
                .error(R.mipmap.gzpy_xbvsf_caarf)

            Glide.with(this)
                .load(imageUriList!![0])
                .apply(options)
                .into(findViewById<ImageView>(R.id.nvesys_pvbi_gncw))
        }
    }

    /**
     * Fixed catalogue shown in the grid. Each top-level entry is followed by its own
     * subcategories, whose first argument counts up from 0 within that group. The adapter is built
     * from this order.
     */
    private fun buildWardrobeItems(): List<Wardrobe> {
        val items = mutableListOf<Wardrobe>()
        // 最后一个参数为 -1 表示大分类，否则为所属大分类的序号
        items.add(Wardrobe(0, "上装", "", -1))
        items.add(Wardrobe(0, "短袖", "", 0))
        items.add(Wardrobe(1, "长袖", "", 0))
        items.add(Wardrobe(2, "卫衣", "", 0))
        items.add(Wardrobe(3, "毛衣", "", 0))
        items.add(Wardrobe(4, "秋衣", "", 0))
        items.add(Wardrobe(5, "其他", "", 0))

        items.add(Wardrobe(1, "下装", "", -1))
        items.add(Wardrobe(0, "短下装", "", 1))
        items.add(Wardrobe(1, "长裤", "", 1))
        items.add(Wardrobe(2, "长裙", "", 1))
        items.add(Wardrobe(3, "棉裤", "", 1))
        items.add(Wardrobe(4, "其他", "", 1))

        items.add(Wardrobe(2, "套装", "", -1))
        items.add(Wardrobe(0, "夏装套装", "", 2))
        items.add(Wardrobe(1, "长袖连衣裙", "", 2))
        items.add(Wardrobe(2, "秋装套装", "", 2))
        items.add(Wardrobe(3, "冬装套装", "", 2))

        items.add(Wardrobe(3, "外套", "", -1))
        items.add(Wardrobe(0, "薄外套", "", 3))
        items.add(Wardrobe(1, "厚外套", "", 3))
        items.add(Wardrobe(2, "羽绒服", "", 3))

        items.add(Wardrobe(4, "配饰", "", -1))
        items.add(Wardrobe(0, "包包", "", 4))
        items.add(Wardrobe(1, "围巾", "", 4))
        items.add(Wardrobe(2, "毛呢帽", "", 4))
        items.add(Wardrobe(3, "鸭舌帽", "", 4))
        items.add(Wardrobe(4, "其他", "", 4))

        items.add(Wardrobe(5, "鞋子", "", -1))
        items.add(Wardrobe(0, "帆布鞋", "", 5))
        items.add(Wardrobe(1, "马丁靴", "", 5))
        items.add(Wardrobe(2, "凉拖鞋", "", 5))
        items.add(Wardrobe(3, "运动鞋", "", 5))
        items.add(Wardrobe(4, "其他", "", 5))

        return items
    }

    companion object {
        /**
         * Intent extra key that holds the string list of image URIs read in initView.
         */
        private const val IMAGE_URI_LIST = "imageUriList"
    }
}
