/*
 * Lets the user check device images in a four-column grid, mirrors the picks in a horizontal
 * strip, and hands the chosen file paths to WardrobeSelectActivity. initView sets up both lists
 * and the buttons, then refreshImages runs loadImages, which rebuilds items from a MediaStore
 * query. The shared state is selectedPaths: grid check toggles append or remove paths, the strip's
 * delete callback removes by position and unchecks the matching grid item, and both lists are
 * redrawn from it.
 */
package com.ixridex.app.wardrobe

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cs.wallpapers.cherry.R
import com.prisanex.app.base.BaseActivity
import app.util.common.AppHolder
import app.util.common.ClickDebounce
import app.util.common.SharedPreferencesHelper
import java.io.File
import kotlinx.android.synthetic.main.activity_image_picker.*

class ImagePickerActivity : BaseActivity() {
    // Created only in setupAdapter; the strip's delete callback dereferences it with !!, so
    // setupAdapter must have run before any delete.
    private var adapter: ImageAdapter? = null
    private val selectedAdapter = SelectedImageAdapter()
    private val items = arrayListOf<ImageItem>()
    // Kept in the order images were checked, which is the order sent to the next screen; the strip
    // is given this list, so strip positions index it directly.
    private val selectedPaths = arrayListOf<String>()

    override fun getLayoutId(): Int = R.layout.activity_image_picker

    override fun setupAdapter() {
        adapter = ImageAdapter(this, items)
        // loadImages builds every item with view type 1, so each takes one of the four columns;
        // type 2 would span the whole row.
        adapter?.setGridSpanSizeLookup { _, viewType, _ ->
            return@setGridSpanSizeLookup if (viewType == 1) 1 else if (viewType == 2) 4 else 1
        }
        adapter?.setOnItemChildClickListener { quickAdapter, view, position ->
            onItemChildClick(quickAdapter, view, position)
        }
        adapter?.setList(items)
        image_list.adapter = adapter

    }

    @SuppressLint("Recycle")
    fun loadImages(context: Context): List<String>? {
        items.clear()
        val imagePaths = mutableListOf<String>()
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val cr = context.contentResolver
        // A null projection returns every column; only the DATA column, the file path, is read
        // below.
        val cursor = cr.query(images, null, null, null, null)
        if (cursor != null && cursor.count > 0) {
            while (cursor.moveToNext()) {
                val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                // Takes the text after the last dot, lowercased: "/DCIM/a.JPG" gives "jpg". With
                // no dot, lastIndexOf gives -1, the whole path is used and matches none of the
                // listed suffixes.
                val suffix = path.substring(path.lastIndexOf(".") + 1, path.length).lowercase()

                when(suffix){
                    "jpg","jpeg","bmp","png" -> {
                        // MediaStore rows whose file is no longer on disk are dropped.
                        if (File(path).exists()){
                            imagePaths.add(path)
                        }
                    }
                }
            }
            imagePaths.forEach {
                val item = ImageItem(it, 1)
                // A reload keeps the checks of images that are still selected.
                item.selected = selectedPaths.contains(it)
                items.add(item)
            }
            adapter?.notifyDataSetChanged()
            cursor.close()
            return imagePaths
        }
        cursor?.close()
        // Null is returned when the query gives no cursor or no rows; items has already been
        // cleared by then.
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 7008 coming back with result code 7009 closes the picker; any other
        // result leaves it open.
        if (requestCode == 7008 && resultCode == 7009) {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        SharedPreferencesHelper.putBoolean("isFirst", true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        SharedPreferencesHelper.putBoolean("isFirst3",true)
        AppHolder.attachLayout(this, container_layout)
        intent.getStringExtra("again")
        //图片列表
        val layoutManager = GridLayoutManager(this, 4)
        layoutManager.orientation = RecyclerView.VERTICAL
        image_list.layoutManager = layoutManager
        image_list.itemAnimator = null
        //滚动selected列表
        val selectedLayoutManager = LinearLayoutManager(this)
        selectedLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        selected_list.layoutManager = selectedLayoutManager
        selected_list.itemAnimator = null
        // 设置添加的adapter
        selected_list.adapter = selectedAdapter
        refreshImages()

        ClickDebounce.bindDebouncedClick(back_button, object : ClickDebounce.OnClickCallback {
            override fun onClick() {
                finish()
            }
        })
        ClickDebounce.bindDebouncedClick(next_button, object : ClickDebounce.OnClickCallback {
            override fun onClick() {
                // More than 50 selected paths blocks Next with a toast; otherwise the paths are
                // passed on and the picker closes.
                if (selectedPaths.size > 50) {
                    ToastUtil.show("图片不能超过50张")
                } else {
                    val intent = Intent(this@ImagePickerActivity, WardrobeSelectActivity::class.java)
                    intent.putStringArrayListExtra("imageUriList", selectedPaths)
                    startActivity(intent)
                    finish()
                }
            }
        })
        selectedAdapter.setOnDeleteListener(object : SelectedImageAdapter.OnDeleteListener {
            override fun delete(position: Int) {

                // Scans items from the end and stops at the first path match, i.e. the last grid
                // item with that path.
                val iterator = items.listIterator(items.size)

                var match: ImageItem? = null
                while (iterator.hasPrevious()) {
                    val item = iterator.previous()
                    // Reads selectedPaths[position] before the removeAt below, so the lookup must
                    // stay ahead of the removal.
                    if (item.path == selectedPaths[position]){
                        match = item
                        break
                    }
                }
                // An image removed from the device meanwhile has no grid item left.
                match?.selected = false
                adapter!!.notifyDataSetChanged()

                selectedPaths.removeAt(position)
                selectedAdapter.setList(selectedPaths)
                selected_count.text = selectedPaths.size.toString()
            }

        })
    }

    // Reloading here picks up images added or deleted while another screen was in front, and
    // checked images stay checked.
    override fun onRestart() {
        super.onRestart()
        refreshImages()
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The item comes from the clicked adapter's own data at that position.
        val item = adapter.data[position] as ImageItem
        when (view.id) {
            R.id.item_image_check -> {
                // Checking appends the path to the end of selectedPaths; unchecking removes its
                // first occurrence.
                item.selected = !item.selected
                if (item.selected) {
                    selectedPaths.add(item.path)
                } else {
                    selectedPaths.remove(item.path)
                }
                this.adapter?.notifyItemChanged(position)
                selectedAdapter.setList(selectedPaths)
                // Scrolls the strip to the newest pick, and Next stays enabled only while at least
                // one path is selected.
                if (selectedPaths.size > 0) {
                    selected_list.smoothScrollToPosition(selectedPaths.size - 1)
                    next_button.isEnabled = true
                } else {
                    next_button.isEnabled = false
                }
                selected_count.text = selectedPaths.size.toString()
            }
        }
    }

    fun refreshImages() {
        loadImages(this)
    }

}
