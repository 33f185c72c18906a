package app.util.common

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.layout.common.LayoutHelper
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import common.action.core.ActionGate
import common.ads.banner.loadBanner
import core.ui.common.ScreenHelper

/** A page's status bar and ad slots; the ads come from the ad SDK (none with the stand-in). */
object AppHolder {
    private const val AD_TYPE_PAGE = 1

    /** Fills the page's ad slot [container]. */
    fun attachLayout(activity: Activity, container: ViewGroup) = LayoutHelper.attach(activity, container, AD_TYPE_PAGE)

    fun showBanner(activity: Activity, container: ViewGroup) = activity.loadBanner(container)

    /** With [show], a banner at the foot of the page's content. */
    fun showBanner(activity: Activity, show: Boolean) {
        if (show) showBanner(activity, activity.findViewById<ViewGroup>(android.R.id.content))
    }

    /** An interstitial ad, through the marked or the plain entry of ActionGate. */
    fun showInterstitial(activity: Activity, withMarker: Boolean) =
        if (withMarker) ActionGate.runWithMarker(activity) {} else ActionGate.runWithoutMarker(activity) {}

    fun setFullScreen(activity: Activity, fullScreen: Boolean) =
        ImmersionBar.with(activity).hideBar(if (fullScreen) BarHide.FLAG_HIDE_STATUS_BAR else BarHide.FLAG_SHOW_BAR).init()

    /** Pads the page's [header] below the status bar. */
    fun applyStatusBarPadding(activity: Activity, header: View) = ScreenHelper.setupHeader(activity, header)

    fun setLightStatusBar(activity: Activity, light: Boolean) = ScreenHelper.setBarMode(activity, light)
}
