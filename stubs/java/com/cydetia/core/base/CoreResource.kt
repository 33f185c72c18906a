// Stand-in for the ad SDK's CoreResource, which this project cannot have. Its init always succeeds
// and it has no ad to load: loadS leaves the container empty and reports the ad closed at once.
package com.cydetia.core.base

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.cydetia.core.listener.InitResult
import com.cydetia.core.listener.LuckListener

object CoreResource {
    fun init(context: Context, result: InitResult) = result.success()

    fun loadS(activity: Activity, model: Any?, container: ViewGroup, listener: LuckListener) = listener.onClose()
}
