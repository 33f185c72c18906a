package common.ui.DownloadEntity

import android.app.Activity
import android.view.View
import com.gyf.immersionbar.ImmersionBar

object StatusBarUtil {
    /** Makes [statusBarView] exactly as tall as the status bar, so the content below starts under it. */
    fun setTopPadding(activity: Activity, statusBarView: View) = ImmersionBar.setStatusBarView(activity, statusBarView)
}
