/*
 * Covers the wallpaper flow: a category grid opens WallpaperSetActivity, which downloads the
 * chosen image through DownloadManager and then sets it as the system wallpaper. Downloads go
 * through WallpaperPaths, write a temp file and record progress rows in DownloadStore, and
 * DownloadListener reports each step. Images come from a local ImageServer that records the Range
 * headers it receives and can hold its answer on a latch. DownloadManager.instance is cleared
 * before each test, so no task survives from an earlier one.
 */
package com.cs.wallpapers.cherry

import android.Manifest
import android.app.WallpaperManager
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.download.DownloadEntity
import app.download.DownloadListener
import app.download.DownloadManager
import app.download.DownloadStore
import app.download.DownloadTask
import app.download.WallpaperPaths
import com.cs.wallpapers.home.WallpaperDetailActivity
import com.cs.wallpapers.home.WallpaperSetActivity
import com.prisanex.app.ui.model.WallpaperItem
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class WallpaperTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshDownloads() {
        // Without this reset, the manager from the previous test would still hold its tasks.
        DownloadManager.instance = null // one manager per app process; each test has a new app
    }

    private fun openSetScreen(url: String): WallpaperSetActivity {
        // The set screen reads the static current wallpaper, so the item is stored before launch.
        WallpaperSetActivity.setCurrentWallpaper(WallpaperItem(3, 1, "", url))
        return Screen.launch(Intent(app, WallpaperSetActivity::class.java)) as WallpaperSetActivity
    }

    /**
     * Views are found by resource name through getIdentifier instead of through generated R
     * fields.
     */
    private fun view(activity: WallpaperSetActivity, name: String): View =
        activity.findViewById(activity.resources.getIdentifier(name, "id", app.packageName))

    private fun closeButton(activity: WallpaperSetActivity) = view(activity, "swkom_xvmpi_ebzw")

    private fun downloadButton(activity: WallpaperSetActivity) = view(activity, "ilessdy_kthp")

    @Test
    fun categoryListsItsEighteenWallpapersAndOpensTheSetScreen() {
        val detail = Screen.launch(Intent(app, WallpaperDetailActivity::class.java).putExtra("wallpaper_type", "风景"))
        val grid = detail.findViewById<RecyclerView>(R.id.fzgujfc_eyxesf_ziyop)
        assertEquals(18, grid.adapter!!.itemCount)
        assertTrue(Screen.texts(detail.window.decorView).contains("风景"))
        // A RecyclerView creates no child views until it is measured and laid out, and
        // getChildAt(0) needs one.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)
        grid.getChildAt(0).performClick()
        assertEquals(WallpaperSetActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The first grid item opens the set screen with that item's URL as the current wallpaper.
        assertEquals("https://images.example/bizhi/landscape/1.jpg", WallpaperSetActivity.currentWallpaper!!.url)
    }

    @Test
    fun downloadThenSetAsWallpaper() {
        ImageServer().use { server ->
            val set = openSetScreen(server.url())
            Screen.tap(set.window.decorView, "设置")
            // Setting before the image is downloaded only shows a toast.
            assertEquals("请下载后再来设置哦", ShadowToast.getTextOfLatestToast())

            downloadButton(set).performClick()
            Screen.idle()
            val dialog = Screen.openDialog()!!.window!!.decorView
            // The first download asks through a rationale dialog for storage access before the
            // system permission request.
            assertTrue(Screen.texts(dialog).contains("需要访问您的“存储权限”，用于读取和写入相册内容，请开启权限"))
            Screen.tap(dialog, "确定")
            val permission = Manifest.permission.READ_MEDIA_IMAGES
            // Only READ_MEDIA_IMAGES is requested.
            assertEquals(permission, shadowOf(set).lastRequestedPermission.requestedPermissions.single())
            shadowOf(app).grantPermissions(permission)
            // Robolectric does not call onRequestPermissionsResult, so the grant is delivered by
            // hand with request code 5.
            set.onRequestPermissionsResult(5, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_GRANTED))

            val path = WallpaperPaths.getImagePath(server.url())
            Screen.waitFor { ShadowToast.getTextOfLatestToast() == "下载完成" }
            assertArrayEquals(server.jpeg, File(path).readBytes())
            assertEquals("100%", (view(set, "taraa_hcew_qvgsx") as TextView).text.toString())
            assertEquals(View.GONE, downloadButton(set).visibility)
            assertTrue(closeButton(set).isEnabled)
            val row = DownloadStore(set).query(File(path).nameWithoutExtension)
            assertEquals(5, row.status)
            // The stored row counts every byte of the image as completed.
            assertEquals(server.jpeg.size.toLong(), row.completedSize)

            // Saves the request count so the second click can be checked against it.
            val requests = server.ranges.size
            Screen.idle(2)
            downloadButton(set).performClick()
            Screen.idle()
            assertEquals("已下载", ShadowToast.getTextOfLatestToast())
            // A second download of a finished image only shows a toast and sends no new request.
            assertEquals(requests, server.ranges.size)

            Screen.idle(2)
            Screen.tap(set.window.decorView, "设置")
            Screen.waitFor { ShadowToast.getTextOfLatestToast() == "设置成功" }
            assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM))
            // Setting the image puts a bitmap on the system wallpaper and closes the screen.
            assertTrue(set.isFinishing)
        }
    }

    @Test
    fun aFailedDownloadEnablesTheCloseButtonAgain() {
        ImageServer().use { server ->
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
            val url = server.url("missing.jpg")
            val set = openSetScreen(url)
            downloadButton(set).performClick()
            val store = DownloadStore(set)
            // Waits for the failed task's stored row, looked up by the task id that WallpaperPaths
            // derives from the URL.
            Screen.waitFor { store.query(WallpaperPaths.createTask(url).downloadId)?.status == 4 }
            Screen.idle() // the download's start disabled the close button
            Screen.waitFor { closeButton(set).isEnabled }
            assertEquals(View.GONE, view(set, "hdhcdol_vcyumyd").visibility)
            // A failed download leaves no file at the image path.
            assertFalse(File(WallpaperPaths.getImagePath(url)).exists())
        }
    }

    @Test
    fun withoutNetworkTheDownloadIsNotTried() {
        val set = openSetScreen("http://localhost:1/wallpaper.jpg")
        // With no active network, the click must stop at a toast, before any permission dialog.
        shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        downloadButton(set).performClick()
        Screen.idle()
        assertEquals("网络连接异常！", ShadowToast.getTextOfLatestToast())
        assertNull(Screen.openDialog())
    }

    /**
     * Records the listener calls in order. onDownloading records nothing, so the asserted lists
     * stay the same however many progress calls come.
     */
    private class Recorder : DownloadListener {
        val calls = mutableListOf<String>()
        override fun onAlreadyDownload() { calls.add("already") }
        override fun onStart(task: DownloadTask) { calls.add("start") }
        override fun onPrepare(task: DownloadTask) { calls.add("prepare") }
        override fun onDownloading(task: DownloadTask) {}
        override fun onCompleted(task: DownloadTask) { calls.add("completed") }
        override fun onPause(task: DownloadTask) { calls.add("pause") }
        override fun onCancel(task: DownloadTask) { calls.add("cancel") }
        override fun onError(task: DownloadTask, type: Int) { calls.add("error") }
    }

    /** Downloads the image after an earlier run stored 1000 bytes of it and left [temp] in its temp file. */
    private fun downloadAfterAnEarlierRun(server: ImageServer, temp: ByteArray): Recorder {
        val url = server.url()
        val task = WallpaperPaths.createTask(url)
        // writeBytes does not create parent folders, so the save folder is made first.
        File(task.saveDirPath).mkdirs()
        File(task.saveDirPath + task.fileName + ".temp").writeBytes(temp)
        // The row claims 1000 of the image's bytes done out of its full length, which is what a
        // resume reads back.
        DownloadStore(app).update(DownloadEntity(task.downloadId, server.jpeg.size.toLong(), 1000, url, task.saveDirPath, task.fileName, 2))
        val listener = Recorder()
        WallpaperPaths.loadImage(url, listener)
        Screen.waitFor { "completed" in listener.calls }
        assertArrayEquals(server.jpeg, File(WallpaperPaths.getImagePath(url)).readBytes())
        return listener
    }

    @Test
    fun aDownloadCutShortResumesFromTheStoredSize() {
        ImageServer().use { server ->
            assertEquals(listOf("start", "prepare", "completed"), downloadAfterAnEarlierRun(server, server.jpeg.copyOf(1000)).calls)
            // The only request asks for the rest of the image from byte 1000.
            assertEquals(listOf("bytes=1000-"), server.ranges)
        }
    }

    @Test
    fun aTempFileThatIsAlreadyWholeBecomesTheImageWithoutARequest() {
        ImageServer().use { server ->
            downloadAfterAnEarlierRun(server, server.jpeg)
            assertTrue(server.ranges.isEmpty())
        }
    }

    @Test
    fun theSameImageAskedForAgainWhileConnectingIsNotStartedTwice() {
        ImageServer().use { server ->
            server.hold = CountDownLatch(1)
            val url = server.url()
            val first = Recorder()
            val task = WallpaperPaths.loadImage(url, first)
            Screen.waitFor { server.ranges.size == 1 } // the task is prepared and waits for the answer
            // A second load of the same URL returns null and leaves the registered task as it was.
            assertNull(WallpaperPaths.loadImage(url, Recorder()))
            assertSame(task, DownloadManager.instance.getTask(task.downloadId))
            server.hold.countDown()
            Screen.waitFor { "completed" in first.calls }
            assertArrayEquals(server.jpeg, File(WallpaperPaths.getImagePath(url)).readBytes())
            // Once released, the first task finishes the image with a single request.
            assertEquals(1, server.ranges.size)
        }
    }

    @Test
    fun theSetScreenComesBackAfterItsProcessWasKilled() {
        val detail = Screen.launch(Intent(app, WallpaperDetailActivity::class.java).putExtra("wallpaper_type", "风景"))
        // launch writes the item into the intent as well as the static.
        WallpaperSetActivity.launch(detail, WallpaperItem(3, 1, "", "http://localhost:1/wallpaper.jpg"))
        val intent = shadowOf(app).nextStartedActivity
        WallpaperSetActivity.currentWallpaper = null // the process is gone; Android keeps the intent
        // Relaunching from the kept intent alone must rebuild the current wallpaper and show the
        // download button.
        val set = Screen.launch(intent) as WallpaperSetActivity
        assertEquals(View.VISIBLE, downloadButton(set).visibility)
        assertEquals("http://localhost:1/wallpaper.jpg", WallpaperSetActivity.currentWallpaper!!.url)
    }

    @Test
    fun aStoredImageIsNotDownloadedAgain() {
        ImageServer().use { server ->
            val url = server.url()
            // An image already at its final path counts as downloaded.
            File(WallpaperPaths.getImagePath(url)).apply { parentFile!!.mkdirs(); writeBytes(server.jpeg) }
            val listener = Recorder()
            // loadImage returns null, reports only already, and sends no request.
            assertNull(WallpaperPaths.loadImage(url, listener))
            assertEquals(listOf("already"), listener.calls)
            assertTrue(server.ranges.isEmpty())
        }
    }
}
