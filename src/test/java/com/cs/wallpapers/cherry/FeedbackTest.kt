/*
 * Tests FeedbackActivity under Robolectric, with each test opening a fresh page through
 * Screen.launch, filling the two text fields and tapping buttons by their shown text. The type
 * test posts one form per feedback type to a local API server and checks the JSON bodies the
 * server recorded. The form test checks the toasts for a bad phone number, blank content and the
 * length limit, and the last test checks the copy button of the contact dialog.
 */
package com.cs.wallpapers.cherry

import android.content.ClipboardManager
import android.content.Intent
import android.provider.Settings
import android.widget.EditText
import android.widget.RadioButton
import com.app.base.ConfigHolder
import com.solvavan.bcnjayeixd.settings.FeedbackActivity
import common.network.core.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.api.ApiStandInServer

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    private val app = RuntimeEnvironment.getApplication() as ConfigHolder
    private lateinit var page: FeedbackActivity

    @Before
    fun openFeedback() {
        open()
    }

    private fun open() {
        page = Screen.launch(Intent(app, FeedbackActivity::class.java)) as FeedbackActivity
    }

    /**
     * setText fires any text watchers on the fields, which is how the length-limit toast in
     * formChecks shows up without a submit.
     */
    private fun fill(content: String, contact: String) {
        page.findViewById<EditText>(R.id.lwpbolb_uxufa).setText(content)
        page.findViewById<EditText>(R.id.ewbsbrv_joqnt).setText(contact)
    }

    private fun submit() = Screen.tap(page.window.decorView, "提交")

    @Test
    fun eachTypeColoursItsButtonAloneAndIsSentWithItsCode() {
        ApiStandInServer().use { server ->
            ApiClient.baseUrl = server.baseUrl
            // Fixes ANDROID_ID so the deviceId sent in the body can be checked below.
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
            val ids = listOf(R.id.geyxkdr_hlpd, R.id.ayotn_bztbm_ctpfg, R.id.zhjurs_kkutcyt, R.id.cxhe_cclzfxi)
            // Goes from the last type down to the first, opening a new page for every round after
            // the first, because a successful submit finishes the page. With four types, round
            // index 3 expects one recorded request and round index 0 expects four, so the codes
            // arrive as 99, 3, 2, 1 and the last body comes from the first button.
            for (index in ids.indices.reversed()) {
                if (index < ids.size - 1) open()
                val buttons = ids.map { page.findViewById<RadioButton>(it) }
                buttons[index].performClick()
                val colours = buttons.map { it.currentTextColor }
                // Only the clicked button may show the selected colour, and every other button
                // must keep the normal one.
                assertEquals(buttons.indices.map { page.getColor(if (it == index) R.color.feedback_type_selected else R.color.feedback_type_normal) }, colours)
                // The leading spaces and trailing newline are expected to be trimmed, since the
                // last body's content is 第0条意见.
                fill("  第${index}条意见\n", "13800000000")
                submit()
                // Polls by sleeping and running the main looper until the server holds this
                // round's request.
                Screen.waitFor { server.feedback.size == ids.size - index }
            }
            assertEquals(listOf(99, 3, 2, 1), server.feedback.map { it["feedbackType"].asInt })
            val sent = server.feedback.last()
            assertEquals("ytbz", sent["appSource"].asString)
            assertEquals("1.0.0", sent["appVersion"].asString)
            assertEquals("a1b2c3d4", sent["deviceId"].asString)
            assertEquals("第0条意见", sent["content"].asString)
            assertEquals("13800000000", sent["contactInformation"].asString)
            Screen.waitFor { page.isFinishing }
            assertEquals("感谢您的反馈，我们会尽快处理", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun formChecks() {
        // Ten digits, one short of the eleven used elsewhere, fail the phone check while the
        // content is valid.
        fill("意见", "1380000000")
        submit()
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast())
        fill("   ", "13800000000")
        submit()
        assertEquals("反馈内容或者联系人不能为空", ShadowToast.getTextOfLatestToast())
        // The limit toast must come from typing alone, with no submit.
        fill("字".repeat(200), "")
        assertEquals("已达到最大输入限制", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
    }

    @Test
    fun contactUsCopiesTheNumber() {
        Screen.tap(page.window.decorView, "联系我们")
        // Copy in the contact dialog must put the number on the system clipboard.
        Screen.tap(Screen.openDialog()!!.window!!.decorView, "复制")
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals("123456789", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
