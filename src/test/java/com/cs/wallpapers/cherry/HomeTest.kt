/*
 * Tests HomeActivity's bottom tabs, its tiles and rows, the tile debounce and the back-to-exit
 * window under Robolectric. Tabs are found by resource name (tab_<name>, tab_<name>_text,
 * tab_<name>_icon) through getIdentifier. Started activities are read one at a time from the
 * application shadow's queue of started intents, which empties as it is read. Screen.tap finds a
 * view by its shown text and runs the looper afterwards.
 */
package com.cs.wallpapers.cherry

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import com.cs.wallpapers.base.BaseFragment
import com.cs.wallpapers.home.HomeFragment
import com.cs.wallpapers.home.WallpaperDetailActivity
import com.prisanex.main.HomeActivity
import com.prisanex.main.fourth.FourthTabFragment
import com.ixridex.app.wardrobe.ThirdTabFragment
import com.solvavan.app.timer.CategoryFragment
import com.solvavan.bcnjayeixd.settings.SettingsActivity
import common.web.view.browser.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var home: HomeActivity

    @Before
    fun openHome() {
        home = Screen.launch(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)) as HomeActivity
    }

    /**
     * Only fragments that extend BaseFragment count as pages. The test expects one at launch and
     * four after every tab has been visited, so pages are added on first selection and kept.
     */
    private fun pages() = home.supportFragmentManager.fragments.filterIsInstance<BaseFragment>()

    /**
     * Takes and removes the next started intent, and gives null once all have been read.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun tab(name: String) = home.findViewById<android.view.View>(home.resources.getIdentifier("tab_$name", "id", home.packageName))

    /**
     * For every tab, the selected flag and the text colour must match whether that tab is the
     * named one. Only the named tab's icon is checked, by the resource id its bitmap was built
     * from.
     */
    private fun assertSelected(name: String, iconId: Int) {
        for (other in listOf("home", "category", "third", "fourth")) {
            val text = tab(other).findViewById<TextView>(home.resources.getIdentifier("tab_${other}_text", "id", home.packageName))
            assertEquals(other == name, tab(other).isSelected)
            assertEquals(home.getColor(if (other == name) R.color.tab_text_selected else R.color.tab_text_normal), text.currentTextColor)
        }
        val icon = tab(name).findViewById<ImageView>(home.resources.getIdentifier("tab_${name}_icon", "id", home.packageName))
        assertEquals(iconId, shadowOf(icon.drawable as BitmapDrawable).createdFromResId)
    }

    @Test
    fun tabsSwitchTheirPagesAndKeepThem() {
        val homePage = pages().single()
        // At launch only the home page exists, and it is visible.
        assertTrue(homePage is HomeFragment && homePage.isVisible)
        assertSelected("home", 2131492909)
        val pages = listOf("category" to CategoryFragment::class.java, "third" to ThirdTabFragment::class.java, "fourth" to FourthTabFragment::class.java)
        val icons = mapOf("category" to 2131492943, "third" to 2131492940, "fourth" to 2131492984)
        for ((name, page) in pages) {
            tab(name).performClick()
            Screen.idle()
            // Exactly one page may be visible after each switch.
            val visible = pages().filter { it.isVisible }
            assertEquals(page, visible.single().javaClass)
            assertSelected(name, icons.getValue(name))
        }
        tab("home").performClick()
        Screen.idle()
        // Returning to home must show the same fragment instance, and all four visited pages must
        // still be held.
        assertSame(homePage, pages().single { it.isVisible })
        assertEquals(4, pages().size)
    }

    @Test
    fun tilesSettingsAndLicenceOpenTheirScreens() {
        val page = home.window.decorView
        Screen.tap(page, "风景")
        val detail = started()
        // A tile starts WallpaperDetailActivity with its label as the wallpaper_type extra.
        assertEquals(WallpaperDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("风景", detail.getStringExtra("wallpaper_type"))
        Screen.tap(page, "设置")
        assertEquals(SettingsActivity::class.java.name, started().component!!.className)
        Screen.tap(page, "ICP备案查询")
        val web = started()
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        // The licence row passes a fixed URL to WebViewActivity through EXTRA_URL.
        assertEquals("https://beian.miit.gov.cn/#/Integrated/recordQuery", web.getStringExtra(WebViewActivity.EXTRA_URL))
    }

    @Test
    fun aDebouncedTileTakesOneTapInTwoSeconds() {
        val page = home.window.decorView
        // Two taps in a row start only one detail screen, so a single intent is queued and the
        // next read gives null.
        Screen.tap(page, "萌宠")
        Screen.tap(page, "萌宠")
        assertEquals("萌宠", started().getStringExtra("wallpaper_type"))
        assertNull(started())
        // Moves both the looper and the RxJava test clock on by two seconds, which ends the
        // debounce window.
        Screen.idle(2)
        Screen.tap(page, "萌宠")
        assertEquals("萌宠", started().getStringExtra("wallpaper_type"))
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        // The first press only shows the toast and records its time.
        home.onBackPressed()
        assertEquals("请再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
        home.lastBackPressTime -= 2500 // the second press comes 2.5 s later: the window starts again
        // This press falls outside the window, so it counts as a new first press and does not
        // finish the activity.
        home.onBackPressed()
        assertFalse(home.isFinishing)
        // Moving the stored time back 1.5 s puts the third press within two seconds of the second,
        // so this press finishes the activity.
        home.lastBackPressTime -= 1500
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }
}
