/*
 * Shows one wallpaper preview and lets the user download its image to local storage and then set
 * it as the system wallpaper. The item arrives through the companion's static field, which launch
 * sets, with an intent extra as a fallback when the static is empty. The close button's enabled
 * state doubles as a busy flag: download and apply disable it, which blocks Back and both action
 * buttons, and every completion, pause, cancel or error path enables it again. Download progress
 * arrives through a DownloadListener and is moved onto the UI thread. Applying runs on a worker
 * thread and reports back through EventBus, which is registered in initView and unregistered in
 * onDestroy.
 */
package com.cs.wallpapers.home

import android.annotation.SuppressLint
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.lorretec.kernel.KernelTool
import com.cs.wallpapers.cherry.R
import com.prisanex.app.ui.model.WallpaperItem
import com.prisanex.app.base.BaseActivity
import com.events.message.MessageEvent
import app.util.common.AppHolder
import app.util.common.ClickDebounce
import app.util.common.SharedPreferencesHelper
import app.util.common.isNetworkAvailable
import common.util.core.showToast
import common.util.core.logDebug
import common.image.core.ImageLoader
import app.download.WallpaperPaths
import app.download.DownloadListener
import app.download.DownloadTask
import common.permission.core.PermissionHelper
import common.action.core.ActionGate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WallpaperSetActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.qsszotwd_xoyq_qhqceug
    }

    override fun initData() {
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is swallowed while the close button is disabled (download or apply running)
            if (findViewById<LinearLayout>(R.id.swkom_xvmpi_ebzw).isEnabled) { return super.dispatchKeyEvent(event) } else return true
        } else { return super.dispatchKeyEvent(event) }

    }
    @SuppressLint("CheckResult")
    private fun requestDownloadPermission() {
        // With no network the request stops here with a long toast, before any permission prompt.
        // The value 5 is the request code passed to PermissionHelper.
        if (!isNetworkAvailable()) { Toast.makeText(this, "网络连接异常！", Toast.LENGTH_LONG).show();return }
        val permissions = PermissionHelper.getPermissions()
        // Both branches of the lambda given to PermissionHelper end in startDownload.
        // KernelTool.isKMarker only decides whether the call goes through ActionGate.runWithMarker
        // or runWithoutMarker.
        PermissionHelper.requestPermissions(this, 5, *permissions) {
            if(KernelTool.isKMarker()) {
                ActionGate.runWithMarker(this) { startDownload() }
            } else {
                ActionGate.runWithoutMarker(this) { startDownload() }
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView. Without it the bus would keep a reference to this
        // finished activity and go on delivering events to it.
        EventBus.getDefault().unregister(this)
    }
    /**
     * MAIN delivery is needed because applyWallpaper posts from a worker thread and this method
     * touches views. Both messages hide the apply overlay and enable the close button again, but
     * only to_finish closes the screen, so after to_error the user can retry. Any other message is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEvent(event: MessageEvent) {
        if (event.message == "to_finish") {
            findViewById<LinearLayout>(R.id.swkom_xvmpi_ebzw).isEnabled = true
            findViewById<LinearLayout>(R.id.okiy_hbnwq_buiflwc).visibility = View.GONE
            showToast("设置成功")
            finish()
        } else if (event.message == "to_error") {
            findViewById<LinearLayout>(R.id.swkom_xvmpi_ebzw).isEnabled = true
            findViewById<LinearLayout>(R.id.okiy_hbnwq_buiflwc).visibility = View.GONE
            showToast("设置失败")
        }
    }
    /**
     * Stores isFirst as true each time the screen pauses, including when it is finishing.
     */
    override fun onPause() { super.onPause();SharedPreferencesHelper.put("isFirst", true) }
    /**
     * Order matters here: the wallpaper is restored from the intent before anything reads it, and
     * the bus is registered before any apply can post to it. It also records is_wall as true.
     */
    override fun initView(savedInstanceState: Bundle?) {
        AppHolder.attachLayout(this, findViewById<RelativeLayout>(R.id.vczbrme_tcyuv_rpiluz))
        // After the process was killed the static is gone; the intent that Android keeps has it.
        if (currentWallpaper == null) currentWallpaper = intent.getSerializableExtra("wallpaper") as WallpaperItem?
        EventBus.getDefault().register(this);SharedPreferencesHelper.put("is_wall", true)
        findViewById<LinearLayout>(R.id.swkom_xvmpi_ebzw).setOnClickListener { finish() }
        if (currentWallpaper?.url != null) {
            val request = ImageLoader.getInstance().load(currentWallpaper!!.url)
            request.configure()
            request.into(findViewById<ImageView>(R.id.atloh_qixpp_secdvp))
        }
        // The download and set buttons both check the close button first, so a tap while a
        // download or apply is running does nothing.
        ClickDebounce.bindDebouncedClick(findViewById<LinearLayout>(R.id.ilessdy_kthp), object : ClickDebounce.OnClickCallback {
            override fun onClick() {
                if (!findViewById<LinearLayout>(R.id.swkom_xvmpi_ebzw).isEnabled) return
                requestDownloadPermission()
            }
        })
        // Uses the same busy gate and the same marker branch as requestDownloadPermission, but
        // ends in applyWallpaper. There is no network or permission check because only the local
        // file is used.
        ClickDebounce.bindDebouncedClick(findViewById<TextView>(R.id.dzzzv_gbxssm_gdggpd), object : ClickDebounce.OnClickCallback {
            override fun onClick() {
                if (!findViewById<LinearLayout>(R.id.swkom_xvmpi_ebzw).isEnabled) return

                if(KernelTool.isKMarker()) {
                    ActionGate.runWithMarker(this@WallpaperSetActivity) { applyWallpaper() }
                } else {
                    ActionGate.runWithoutMarker(this@WallpaperSetActivity) { applyWallpaper() }
                }
            }
        })
        // Runs last so the download button reflects whether the file is already on disk when the
        // screen opens.
        refreshDownloadState()
    }

    // The download button is only shown while the image is not stored locally yet
    private fun refreshDownloadState() {
        if (WallpaperPaths.imageExists(currentWallpaper!!.url)) {
            findViewById<LinearLayout>(R.id.ilessdy_kthp).visibility =  View.GONE
        }else {
            findViewById<LinearLayout>(R.id.ilessdy_kthp).visibility =  View.VISIBLE
        }
    }
    /**
     * Checks again inside the permission callback. If the file already exists it only shows a
     * toast and starts nothing.
     */
    private fun startDownload() {
        if (WallpaperPaths.imageExists(currentWallpaper!!.url)) {
            showToast("已下载")
            return
        }
        // Every callback touches views only through runOnUiThread, so it works whichever thread
        // the download code calls it from.
        WallpaperPaths.loadImage(currentWallpaper!!.url, object : DownloadListener {
            override fun onAlreadyDownload() { logDebug("download onAlreadyDownload") }
            override fun onStart(task: DownloadTask?) { logDebug("download onStart");runOnUiThread { findViewById<LinearLayout>(R.id.swkom_xvmpi_ebzw).isEnabled = false;findViewById<LinearLayout>(R.id.hdhcdol_vcyumyd).visibility = View.VISIBLE } }
            // Progress is truncated by toInt, so 42.7 shows as 42%. The close button is disabled
            // again on every tick.
            override fun onDownloading(task: DownloadTask?) { logDebug("download onDownloading");runOnUiThread { findViewById<LinearLayout>(R.id.swkom_xvmpi_ebzw).isEnabled = false;findViewById<TextView>(R.id.taraa_hcew_qvgsx).text = "${task?.progress?.toInt()}%" } }
            override fun onCompleted(task: DownloadTask?) {
                logDebug("download onCompleted")
                runOnUiThread {
                    findViewById<LinearLayout>(R.id.swkom_xvmpi_ebzw).isEnabled = true
                    findViewById<LinearLayout>(R.id.hdhcdol_vcyumyd).visibility = View.GONE
                    showToast("下载完成")
                    // Hides the download button now that the file exists.
                    refreshDownloadState()
                }
            }
            // Pause, cancel and error all undo what onStart did: the close button is enabled and
            // the download overlay hidden.
            override fun onPause(task: DownloadTask?) {
                logDebug("download onPause");runOnUiThread { findViewById<LinearLayout>(R.id.swkom_xvmpi_ebzw).isEnabled = true;findViewById<LinearLayout>(R.id.hdhcdol_vcyumyd).visibility = View.GONE }
            }
            override fun onCancel(task: DownloadTask?) {
                logDebug("download onCancel")
                runOnUiThread { findViewById<LinearLayout>(R.id.swkom_xvmpi_ebzw).isEnabled = true;findViewById<LinearLayout>(R.id.hdhcdol_vcyumyd).visibility = View.GONE }
            }
            override fun onError(task: DownloadTask?, e: Int) {
                logDebug("download onError")
                runOnUiThread {
                    // The network toast appears only when the device is offline. The error code e
                    // is not read, so other errors give no message.
                    if (!isNetworkAvailable()) {  Toast.makeText(this@WallpaperSetActivity, "网络连接异常！", Toast.LENGTH_LONG).show() }
                    findViewById<LinearLayout>(R.id.swkom_xvmpi_ebzw).isEnabled = true
                    findViewById<LinearLayout>(R.id.hdhcdol_vcyumyd).visibility = View.GONE
                }
            }
            override fun onPrepare(task: DownloadTask?) { logDebug("download onPrepare") }
        })
    }
    companion object {
        /**
         * Shared static handed from launch to the new screen; it must be set before the activity
         * starts, since initView, refreshDownloadState, startDownload and applyWallpaper all read
         * it with !!. launch also puts it in the intent, so initView can restore it.
         */
        @JvmField var currentWallpaper: WallpaperItem? = null
        /**
         * The item travels twice: as the intent extra under the key wallpaper, which initView
         * reads back with getSerializableExtra only when the static is null, and in the static
         * itself.
         */
        @JvmStatic fun launch(context: Context, wallpaper: WallpaperItem) {
            val intent = Intent(context, WallpaperSetActivity::class.java).putExtra("wallpaper", wallpaper)
            setCurrentWallpaper(wallpaper)
            context.startActivity(intent)
        }
        @JvmStatic fun setCurrentWallpaper(wallpaper: WallpaperItem) {
            currentWallpaper = wallpaper
        }
    }
    /**
     * Only a downloaded file can be applied; otherwise a toast asks the user to download first.
     * The close button and apply overlay are changed before the thread starts, and only onEvent
     * changes them back.
     */
    private fun applyWallpaper() {
        if (WallpaperPaths.imageExists(currentWallpaper!!.url)) {
            val wallpaperManager = WallpaperManager.getInstance(this)
            findViewById<LinearLayout>(R.id.swkom_xvmpi_ebzw).isEnabled = false
            findViewById<LinearLayout>(R.id.okiy_hbnwq_buiflwc).visibility = View.VISIBLE
            // Decoding and setting the bitmap runs off the main thread; the result comes back through EventBus
            Thread {
                try {
                    // Decoding the file and setting the wallpaper both run on the worker thread.
                    // Any exception from either posts to_error, and success posts to_finish.
                    wallpaperManager.setBitmap(BitmapFactory.decodeFile(WallpaperPaths.getImagePath(currentWallpaper!!.url)))
                    EventBus.getDefault().post(MessageEvent.getInstance("to_finish"))
                }catch (e: Exception){
                    EventBus.getDefault().post(MessageEvent.getInstance("to_error"))
                }

            }.start()

        } else {showToast("请下载后再来设置哦")}
    }
}
