package core.ui.common

import android.app.Activity
import android.view.View
import com.gyf.immersionbar.ImmersionBar

object ScreenHelper {
    /** Pads [header] by the status bar's height so it sits below the bar. */
    fun setupHeader(activity: Activity, header: View) = ImmersionBar.setTitleBar(activity, header)

    /** Dark status-bar icons on a light page when [dark] is true. */
    fun setBarMode(activity: Activity, dark: Boolean) = ImmersionBar.with(activity).statusBarDarkFont(dark).init()
}
