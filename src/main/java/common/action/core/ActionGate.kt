package common.action.core

import android.app.Activity
import android.view.ViewGroup
import com.cydetia.core.base.CoreResource
import com.cydetia.core.listener.LuckListener
import com.lorretec.kernel.KernelTool

/**
 * Runs a user action behind the ad SDK's interstitial: when the SDK has an ad to show, the action
 * runs once the ad closes; otherwise (the stand-in) it runs at once.
 */
object ActionGate {
    fun runWithMarker(activity: Activity, action: () -> Unit) = runWithoutMarker(activity, action)

    fun runWithoutMarker(activity: Activity, action: () -> Unit) {
        if (!KernelTool.isKernelAppShow()) {
            action()
            return
        }
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        CoreResource.loadS(activity, KernelTool.findKernelLuckModelByPositionId(null), content, object : LuckListener() {
            override fun onClose() = action()

            override fun onSuccess() {}
        })
    }
}
