// Stand-in for the ad SDK's KernelTool, which this project cannot have. It serves no ads: there is
// no marker, no OAID and no ad to show, and its callbacks run at once so the app's own flow goes on.
package com.lorretec.kernel

import com.lorretec.kernel.callback.WorkCallBack

object KernelTool {
    const val KERNEL_LUCK_SPLASH = "splash"

    fun isKMarker(): Boolean = false

    fun setAgree(agree: Boolean) {}

    /** Hands back no OAID. */
    fun getKOaid(callback: (String?) -> Unit) = callback(null)

    fun requestConflate(callback: WorkCallBack) = callback.onComplete()

    fun isKernelAppShow(): Boolean = false

    fun commitHomepage() {}

    fun commitAgreementClick() {}

    /** No ad position has a model. */
    fun findKernelLuckModelByPositionId(positionId: String?): Any? = null

    /** Decodes nothing: the stand-in has no key, so every input gives back null. */
    fun unEncrypt(text: String?): String? = null
}
