package common.ads.banner

import android.app.Activity
import android.view.ViewGroup
import app.layout.common.LayoutHelper

const val AD_TYPE_BANNER = 2

/** Loads a banner into [container] (nothing, when the ad SDK has no ads). */
fun Activity.loadBanner(container: ViewGroup) = LayoutHelper.attach(this, container, AD_TYPE_BANNER)
