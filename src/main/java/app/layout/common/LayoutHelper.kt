package app.layout.common

import android.app.Activity
import android.view.ViewGroup
import com.cydetia.core.base.CoreResource
import com.cydetia.core.listener.LuckListener
import com.lorretec.kernel.KernelTool

object LayoutHelper {
    /**
     * Loads the ad SDK's ad of [type] into [container] when the SDK has ads to show; otherwise, as
     * with the stand-in, the container stays empty.
     */
    fun attach(activity: Activity, container: ViewGroup, type: Int) {
        if (!KernelTool.isKernelAppShow()) return
        CoreResource.loadS(activity, KernelTool.findKernelLuckModelByPositionId(type.toString()), container, object : LuckListener() {
            override fun onClose() = container.removeAllViews()

            override fun onSuccess() {}
        })
    }
}
