/*
 * Tests SettingsActivity under Robolectric: how the push switch ties to stored preferences, which
 * screen each row opens, the two-step account cancel that wipes stored state and files, and the
 * channel rule that hides the cancel row. Values are planted through SharedPreferencesHelper and
 * the package manager shadow before the page opens, because the page reads them as it starts.
 * Started intents are read in order from the application shadow.
 */
package com.cs.wallpapers.cherry

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.CheckBox
import app.util.common.HistoryManager
import app.util.common.SharedPreferencesHelper
import com.prisanex.main.HomeActivity
import com.solvavan.bcnjayeixd.settings.AboutActivity
import com.solvavan.bcnjayeixd.settings.FeedbackActivity
import com.solvavan.bcnjayeixd.settings.SettingsActivity
import com.solvavan.bcnjayeixd.settings.SubpageActivity
import common.config.core.AgreementConfig
import common.web.view.browser.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun openSettings() = Screen.launch(Intent(app, SettingsActivity::class.java))

    private fun started() = shadowOf(app).nextStartedActivity

    @Test
    fun pushSwitchStartsFromTheStoredValueAndStoresChanges() {
        SharedPreferencesHelper.putBoolean("push", true)
        // The switch must start checked only because true was stored before the page opened.
        val push = openSettings().findViewById<CheckBox>(R.id.ckey_pnonss)
        assertTrue(push.isChecked)
        push.performClick()
        // With a default of true, a missing value would fail this check, so false must really have
        // been written.
        assertFalse(SharedPreferencesHelper.getBoolean("push", true))
    }

    @Test
    fun rowsOpenTheirScreens() {
        val agreements = mapOf("用户协议" to "user_agreement", "隐私政策" to "privacy_agreement", "第三方SDK列表" to "sdk_list_agreement", "个人信息收集清单" to "detailed_list_agreement")
        // Each agreement key gets its own URL, so the test can tell which key a row read.
        agreements.values.forEach { SharedPreferencesHelper.putString(it, "https://agreements.standin.example/$it.html") }
        val page = openSettings().window.decorView
        for ((row, key) in agreements) {
            Screen.tap(page, row)
            val web = started()
            assertEquals(WebViewActivity::class.java.name, web.component!!.className)
            assertEquals("https://agreements.standin.example/$key.html", web.getStringExtra(WebViewActivity.EXTRA_URL))
        }
        // These three rows open their own activities rather than a web page.
        val opened = listOf("关于我们", "分包信息", "意见反馈").map { row ->
            Screen.tap(page, row)
            started().component!!.className
        }
        assertEquals(listOf(AboutActivity::class.java, SubpageActivity::class.java, FeedbackActivity::class.java).map { it.name }, opened)
    }

    @Test
    fun cancellingTheAccountTakesTwoConfirmsThenResetsAndClosesEverything() {
        // Plants each piece of state the cancel should clear: the agreement flag, the push flag, a
        // permission count and one history entry. Write storage permission is also granted before
        // the cancel runs.
        AgreementConfig.setAgreed(true)
        SharedPreferencesHelper.putBoolean("push", true)
        SharedPreferencesHelper.putLong("permission", 7L)
        SharedPreferencesHelper.putString("history_manager", "[{\"url\":\"https://videos.example/1.mp4\"}]")
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val appFiles = File(Environment.getExternalStorageDirectory(), "callshow")
        // Six files sit under the app's external folder, and only the one whose path is stored
        // under CallPhoneVideo is expected to survive.
        val files = listOf("video/a.mp4", "video/b.mp4", "video/kept.mp4", "video/c.mp4", "video/d.mp4", "photo/e.jpg")
            .map { File(appFiles, it).apply { parentFile!!.mkdirs(); writeText(it) } }
        SharedPreferencesHelper.putString("CallPhoneVideo", files[2].path)
        // Home is started first, so the test can check that the cancel also closes activities
        // below Settings.
        val home = Screen.launch(Intent(app, HomeActivity::class.java))
        val settings = openSettings()
        Screen.tap(settings.window.decorView, "注销账号")
        Screen.tap(Screen.openDialog()!!.window!!.decorView, "确定")
        // The first 确定 must open a second dialog reading 确认注销 rather than cancel the account at
        // once.
        val second = Screen.openDialog()!!
        assertTrue(Screen.texts(second.window!!.decorView).contains("确认注销"))
        Screen.tap(second.window!!.decorView, "确定")
        assertEquals("已注销，3s后将自动退出应用", ShadowToast.getTextOfLatestToast())
        // The toast promises an exit in 3 s, so nothing has finished yet. idle(3) then runs the
        // looper and the Rx clock three seconds on.
        assertFalse(settings.isFinishing)
        Screen.idle(3)
        assertTrue(home.isFinishing && settings.isFinishing)
        assertFalse(AgreementConfig.isAgreed())
        assertFalse(SharedPreferencesHelper.getBoolean("push", true))
        // Reads the app_settings file directly with a default of -1, so a result of 0 means the
        // count was written as zero, not removed.
        assertEquals(0L, app.getSharedPreferences("app_settings", 0).getLong("permission", -1))
        assertTrue(HistoryManager.loadHistory().isEmpty())
        // Only the stored video remains, and the other five files are gone.
        assertEquals(listOf(files[2]), files.filter { it.exists() })
    }

    @Test
    fun vivoChannelsHaveNoAccountCancelRow() {
        // Sets the CHANNEL meta-data that ChannelUtils.getChannel reads, before the page opens.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData.putString("CHANNEL", "vivo_store")
        // With this channel value, the cancel row must be gone entirely, not just invisible.
        assertEquals(View.GONE, openSettings().findViewById<View>(R.id.breo_lehrvaq_xyfns).visibility)
    }
}
