/*
 * Shows the saved wardrobe in a three-column grid. The add control asks PermissionHelper for
 * permissions, and its callback opens the image picker. The list is rebuilt on every resume, so
 * pieces saved in the picker appear when the user returns.
 */
package com.ixridex.app.wardrobe

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cs.wallpapers.base.BaseFragment
import com.cs.wallpapers.cherry.R
import common.data.core.wardrobe.WardrobeStore
import common.permission.core.PermissionHelper

/** The wardrobe tab: each saved category that holds pieces, with their images, and the add control. */
class ThirdTabFragment : BaseFragment() {
    private val adapter = WardrobeAdapter(emptyList())

    override fun getLayoutId() = R.layout.fragment_third

    override fun setupViews() {
        val list = requireView().findViewById<RecyclerView>(R.id.third_list)
        list.layoutManager = GridLayoutManager(requireContext(), 3)
        list.adapter = adapter
        requireView().findViewById<View>(R.id.third_add).setOnClickListener {
            PermissionHelper.requestPermissions(requireActivity(), 5, *PermissionHelper.getPermissions()) {
                startActivity(Intent(requireContext(), ImagePickerActivity::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val filled = WardrobeStore.loadWardrobes().filter { it.wardrobes.isNotEmpty() }
        // Each category is preceded by a heading built with parent -1, which makes isTopCategory
        // true. For example, a category with typeId 2 and three pieces yields four entries: the
        // heading, then the three pieces.
        adapter.setList(filled.flatMap { listOf(Wardrobe(it.typeId, it.name, "", -1)) + it.wardrobes })
        requireView().findViewById<View>(R.id.third_empty).visibility = if (filled.isEmpty()) View.VISIBLE else View.GONE
    }
}
