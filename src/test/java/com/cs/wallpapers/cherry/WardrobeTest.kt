/*
 * Drives the wardrobe tab. Images are picked from a fake media store in ImagePickerActivity, filed
 * under a category in WardrobeSelectActivity and shown back in the HomeActivity tab.
 * MediaStoreImages is registered under MediaStore.AUTHORITY before each test and answers every
 * query with one row for each file in the companion's images list. It also records each cursor, so
 * a test can check that the picker closes them. Saved wardrobes are read back through
 * WardrobeStore.
 */
package com.cs.wallpapers.cherry

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixridex.app.wardrobe.ImageItem
import com.ixridex.app.wardrobe.ImagePickerActivity
import com.ixridex.app.wardrobe.Wardrobe
import com.ixridex.app.wardrobe.WardrobeSelectActivity
import com.prisanex.main.HomeActivity
import com.solvavan.bcnjayeixd.settings.AboutActivity
import common.data.core.wardrobe.WardrobeStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WardrobeTest {
    /** The device's media store, holding the images a test puts there. */
    class MediaStoreImages : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { images.forEach { addRow(arrayOf(it.path)) }; cursors.add(this) }
        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    companion object {
        /**
         * Robolectric builds the provider itself, so the test shares its files and cursors through
         * the companion.
         */
        var images = listOf<File>()
        val cursors = mutableListOf<MatrixCursor>()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun putImagesInTheMediaStore() {
        cursors.clear()
        // Three files land in the rows, but the grid is expected to hold only the two images and
        // not notes.txt.
        images = listOf("a.jpg", "b.png", "notes.txt").map { File(app.filesDir, it).apply { writeBytes(byteArrayOf(1, 2, 3)) } }
        // Replaces any provider on the media store authority with MediaStoreImages, so the picker
        // reads only these files.
        Robolectric.setupContentProvider(MediaStoreImages::class.java, MediaStore.AUTHORITY)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> items(list: RecyclerView) = (list.adapter as BaseQuickAdapter<T, *>).data

    /** Opens the picker from the wardrobe tab, granting the image permission that its add control asks for. */
    private fun openPicker(): Pair<HomeActivity, ImagePickerActivity> {
        // The tab starts empty, and its add control asks for image access through a confirm
        // dialog.
        val home = Screen.launch(Intent(app, HomeActivity::class.java)) as HomeActivity
        Screen.tap(home.window.decorView, "衣橱")
        assertTrue(home.findViewById<View>(R.id.third_empty).isShown)
        Screen.tap(home.window.decorView, "添加")
        Screen.tap(Screen.openDialog()!!.window!!.decorView, "确定")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Robolectric does not deliver the permission result, so it is passed to home by hand with
        // request code 5.
        home.onRequestPermissionsResult(5, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val picker = Screen.next() as ImagePickerActivity
        // Gives the picker time to load its images.
        Screen.idle(1)
        return home to picker
    }

    private fun check(picker: ImagePickerActivity, index: Int) {
        // Taps the check box inside the grid child at index, not the child itself.
        picker.findViewById<RecyclerView>(R.id.image_list).getChildAt(index).findViewById<View>(R.id.item_image_check).performClick()
        Screen.idle(1)
    }

    private fun count(picker: ImagePickerActivity) = picker.findViewById<TextView>(R.id.selected_count).text.toString()

    @Test
    fun pickedImagesAreFiledUnderTheChosenCategoryAndShownInTheTab() {
        val (home, picker) = openPicker()
        val grid = picker.findViewById<RecyclerView>(R.id.image_list)
        assertEquals(images.take(2).map { it.path }, items<ImageItem>(grid).map { it.path })
        check(picker, 0)
        check(picker, 1)
        assertEquals("2", count(picker))
        assertEquals(2, items<String>(picker.findViewById(R.id.selected_list)).size)
        assertTrue(picker.findViewById<View>(R.id.next_button).isEnabled)

        Screen.tap(picker.window.decorView, "下一步")
        val select = Screen.next() as WardrobeSelectActivity
        // The category screen shows how many images it received, and the view checked disabled is
        // off until a category is picked.
        assertEquals("2", select.findViewById<TextView>(R.id.saww_lachspz_yvobwg).text.toString())
        assertFalse(select.findViewById<View>(R.id.gkli_diiymf_kyvjrn).isEnabled)
        Screen.tap(select.window.decorView, "长袖")
        Screen.tap(select.window.decorView, "确定")
        assertTrue(select.isFinishing)
        Screen.idle(1)

        val saved = WardrobeStore.loadWardrobes().single()
        // Picking 长袖 stores one wardrobe with typeId 0 and subTypeId 1 that holds both image
        // paths.
        assertEquals(listOf(0, 1), listOf(saved.typeId, saved.subTypeId))
        assertEquals(images.take(2).map { it.path }, saved.wardrobes.map { it.path })
        val shown = items<Wardrobe>(home.findViewById(R.id.third_list))
        // The tab lists three entries, with only the first named 长袖.
        assertEquals(listOf("长袖", "", ""), shown.map { it.name })
        assertFalse(home.findViewById<View>(R.id.third_empty).isShown)
    }

    @Test
    fun deletingFromTheStripUnchecksTheImage() {
        val (_, picker) = openPicker()
        check(picker, 0)
        check(picker, 1)
        // Removes the first entry of the selected strip.
        picker.findViewById<RecyclerView>(R.id.selected_list).getChildAt(0).findViewById<View>(R.id.selected_delete).performClick()
        Screen.idle(1)
        val grid = items<ImageItem>(picker.findViewById(R.id.image_list))
        // Deleting from the strip clears the check of that image in the grid as well.
        assertEquals(listOf(false, true), grid.map { it.selected })
        assertEquals(listOf(images[1].path), items<String>(picker.findViewById(R.id.selected_list)))
        assertEquals("1", count(picker))
    }

    @Test
    fun onReturnThePickerReloadsKeepingItsChecks() {
        val (_, picker) = openPicker()
        check(picker, 0)
        check(picker, 1)
        // The file goes while both images are checked, so the reload finds only one.
        images[1].delete() // removed from the device while the user is away
        // Opening and finishing another activity makes the picker resume and reload.
        Screen.launch(Intent(app, AboutActivity::class.java)).finish()
        Screen.idle(1) // back to the picker, which reloads
        // More than one cursor means the picker queried again, and every cursor it got must be
        // closed.
        assertTrue(cursors.size > 1 && cursors.all { it.isClosed })
        assertEquals(listOf(true), items<ImageItem>(picker.findViewById(R.id.image_list)).map { it.selected })
        // The strip still keeps a second entry for the deleted file: removing it lowers the count
        // from 2 to 1.
        picker.findViewById<RecyclerView>(R.id.selected_list).getChildAt(1).findViewById<View>(R.id.selected_delete).performClick()
        Screen.idle(1)
        assertEquals("1", count(picker))
        check(picker, 0)
        // Unchecking the one image left brings the count to 0.
        assertEquals("0", count(picker))
    }

    @Test
    fun aCategoryTakesAtMostFiftyPieces() {
        val longSleeves = Wardrobe(1, "长袖", "", 0)
        // Forty-nine pieces stored under 长袖, plus the two passed in, make 51, which is more than
        // the 50 allowed.
        longSleeves.setWardrobes(ArrayList((0 until 49).map { Wardrobe(it, "", "/sdcard/$it.jpg", 0, 1) }))
        WardrobeStore.saveWardrobe(longSleeves)
        val select = Screen.launch(
            Intent(app, WardrobeSelectActivity::class.java).putStringArrayListExtra("imageUriList", arrayListOf("/sdcard/x.jpg", "/sdcard/y.jpg"))
        )
        Screen.tap(select.window.decorView, "长袖")
        Screen.tap(select.window.decorView, "确定")
        assertEquals("每个分类最多可添加50件衣服", ShadowToast.getTextOfLatestToast())
        // The limit only shows a toast: the screen stays open and the category keeps its 49
        // pieces.
        assertFalse(select.isFinishing)
        assertEquals(49, WardrobeStore.loadWardrobes().single().wardrobes.size)
    }
}
