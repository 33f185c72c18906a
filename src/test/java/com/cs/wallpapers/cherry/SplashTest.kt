/*
 * Drives the splash screen end to end through Screen and checks what the first start stores. A tap
 * on the privacy dialog's agree button fetches the agreement links from an ApiStandInServer, saves
 * them in shared preferences and lands on HomeActivity; refusing finishes the app. Later tests
 * rebuild the process by calling stopKoin and then the application's onCreate, with the agreement
 * or a CHANNEL meta-data value already set, so the app reads that state as it starts.
 * ApiClient.baseUrl points at the local server before the screen starts, so the app's requests go
 * there.
 */
package com.cs.wallpapers.cherry

import android.app.Activity
import android.widget.EditText
import app.util.common.SharedPreferencesHelper
import com.app.base.ConfigHolder
import com.prisanex.main.HomeActivity
import com.solvavan.bcnjayeixd.splash.SplashActivity
import common.config.core.AgreementConfig
import common.network.core.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.api.ApiStandInServer

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /**
     * Both unwraps throw if no dialog is open, which fails the test at once. The decor view is the
     * root that Screen.texts and Screen.tap search.
     */
    private fun dialog() = Screen.openDialog()!!.window!!.decorView

    @Test
    fun launcherFromTheManifestShowsThePrivacyDialog() {
        val splash = Screen.start()
        assertTrue(splash is SplashActivity)
        // The dialog must offer both the agree and the disagree label.
        assertTrue(Screen.texts(dialog()).containsAll(listOf("同意", "不同意")))
    }

    @Test
    fun agreementStoresTheLinksFromTheApiAndLandsOnHome() {
        // use closes the server even when an assertion fails, so its port is freed for the next
        // test.
        ApiStandInServer().use { server ->
            ApiClient.baseUrl = server.baseUrl
            Screen.start()
            Screen.tap(dialog(), "同意")
            // The links arrive asynchronously, so the test polls until the last of the four keys
            // is stored before it checks where the screen went.
            Screen.waitFor { SharedPreferencesHelper.getString("detailed_list_agreement").isNotEmpty() }
            Screen.idle(3)
            assertTrue(Screen.next() is HomeActivity)
            assertTrue(AgreementConfig.isAgreed())
            // Koin must be running once the user has agreed.
            assertNotNull(GlobalContext.getOrNull())
            val links = listOf("privacy_agreement", "user_agreement", "sdk_list_agreement", "detailed_list_agreement")
                .map { SharedPreferencesHelper.getString(it) }
            // The expected list pairs each preference key, in the same order, with its own page
            // name.
            assertEquals(listOf("privacy", "user", "sdk-list", "detailed-list").map { "https://agreements.standin.example/$it.html" }, links)
        }
    }

    @Test
    fun refusalClosesTheApp() {
        val splash = Screen.start()
        Screen.tap(dialog(), "不同意")
        // Refusing finishes the splash at once and leaves the agreement unset.
        assertTrue(splash.isFinishing)
        assertFalse(AgreementConfig.isAgreed())
        Screen.idle(6)
        // Even after six idles, nothing may be started from the refused splash.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun laterStartSkipsTheDialogAndStartsTheApp() {
        // The flag is stored before the restart, so onCreate sees an app that was agreed to
        // earlier.
        AgreementConfig.setAgreed(true)
        // Koin refuses a second start while one is running, so it is stopped before onCreate
        // starts it again.
        stopKoin()
        RuntimeEnvironment.getApplication().onCreate() // a new process, with the agreement stored
        assertNotNull(GlobalContext.getOrNull())
        Screen.start()
        assertNull(Screen.openDialog())
        Screen.idle(3)
        assertTrue(Screen.next() is HomeActivity)
    }

    @Test
    fun vivoFirstStartAgreesThenFeedbackSends() {
        val app = RuntimeEnvironment.getApplication() as ConfigHolder
        // The channel goes into the manifest meta-data before onCreate runs, so the restarted app
        // reads vivo on its first start.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData.putString("CHANNEL", "vivo")
        stopKoin()
        app.onCreate() // a new process on a first start
        ApiStandInServer().use { server ->
            ApiClient.baseUrl = server.baseUrl
            Screen.start()
            Screen.tap(dialog(), "同意")
            Screen.idle(3)
            // Each Screen.next() gives the activity the previous tap opened: first settings, then
            // feedback.
            Screen.tap(Screen.next()!!.window.decorView, "设置")
            Screen.tap(Screen.next()!!.window.decorView, "意见反馈")
            val feedback = Screen.next()!!
            feedback.findViewById<EditText>(R.id.lwpbolb_uxufa).setText("意见")
            feedback.findViewById<EditText>(R.id.ewbsbrv_joqnt).setText("13800000000")
            Screen.tap(feedback.window.decorView, "提交")
            // Exactly one feedback body has to reach the server for the test to finish.
            Screen.waitFor { server.feedback.size == 1 }
        }
    }

    @Test
    fun baiduChannelStoresTheFixedLinks() {
        val app = RuntimeEnvironment.getApplication() as ConfigHolder
        // No server is set up here, so the baidu channel must store its privacy link during start
        // without an API call.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData.putString("CHANNEL", "baidu")
        Screen.start()
        assertEquals("https://h5.vendor.example/protocol-config/privacy.html", SharedPreferencesHelper.getString("privacy_agreement"))
    }
}
