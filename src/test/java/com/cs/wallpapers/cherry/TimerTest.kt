/*
 * Exercises the timer tab of HomeActivity, which @Before opens for every test. One test checks
 * that picking an icon and a delay updates the tab, going through TimeSelectActivity and its
 * result. The other checks that the start button launches TimerService, which stays in the
 * foreground only until the delay has run out. Results and started components are read from
 * Robolectric shadows, and Screen.idle moves the clock on.
 */
package com.cs.wallpapers.cherry

import android.app.NotificationManager
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prisanex.main.HomeActivity
import com.solvavan.app.timer.TimeSelectActivity
import com.solvavan.app.timer.TimerService
import core.model.common.bean.IconItem
import core.model.common.bean.TimeItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TimerTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var home: HomeActivity

    @Before
    fun openTimerTab() {
        // A new HomeActivity for each test; Screen.tap searches its decor view for the tab label.
        home = Screen.launch(Intent(app, HomeActivity::class.java)) as HomeActivity
        Screen.tap(home.window.decorView, "定时")
    }

    private fun delayText() = home.findViewById<TextView>(R.id.category_delay_value).text.toString()

    @Suppress("UNCHECKED_CAST")
    private fun <T> items(list: RecyclerView) = (list.adapter as BaseQuickAdapter<T, *>).data

    @Test
    fun iconAndDelayChoices() {
        val icons = home.findViewById<RecyclerView>(R.id.category_icons)
        // Clicks index 2, then index 1. The expected flags show a single selection: the later
        // click moves it to index 1 and clears index 2.
        for (index in listOf(2, 1)) {
            icons.getChildAt(index).performClick()
            Screen.idle(1)
        }
        assertEquals(listOf(false, true, false, false), items<IconItem>(icons).map { it.isSelected })

        // The default delay is 20 seconds, and it is passed to the selection screen as the time
        // extra.
        assertEquals("20s后", delayText())
        Screen.tap(home.window.decorView, "延时")
        val request = shadowOf(home).nextStartedActivityForResult
        assertEquals(20, request.intent.getIntExtra("time", 0))
        val select = Screen.launch(request.intent) as TimeSelectActivity
        val rows = select.findViewById<RecyclerView>(R.id.yenl_jybyq)
        // The selection screen marks the row that matches the 20 it got, the third of five.
        assertEquals(listOf(false, false, true, false, false), items<TimeItem>(rows).map { it.isSelected })
        Screen.tap(select.window.decorView, "30s后")
        assertTrue(select.isFinishing)
        // Choosing 30s finishes the screen with result code 102 and a selectTime extra of 30.
        assertEquals(102, shadowOf(select).resultCode)
        assertEquals(30, shadowOf(select).resultIntent.getIntExtra("selectTime", 0))
        // Robolectric does not return the result to the caller by itself, so it is handed to home
        // by hand.
        shadowOf(home).receiveResult(request.intent, 102, shadowOf(select).resultIntent)
        assertEquals("30s后", delayText())
    }

    @Test
    fun startRunsTheServiceInTheForegroundUntilTheDelayHasPassed() {
        Screen.tap(home.window.decorView, "开始")
        val intent = shadowOf(app).nextStartedService
        assertEquals(TimerService::class.java.name, intent.component!!.className)
        // The service is built from the exact intent the app started, and onStartCommand runs
        // once.
        val service = Robolectric.buildService(TimerService::class.java, intent).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification.smallIcon)
        // Going into the foreground needs both a small icon and a channel with this id.
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel("Notifa"))
        // The two idles add up to the 20 of the default delay. After 19 the service must still be
        // in the foreground, and the 20th must stop it.
        Screen.idle(19)
        assertFalse(shadowOf(service).isForegroundStopped)
        Screen.idle(1)
        assertTrue(shadowOf(service).isForegroundStopped)
    }
}
