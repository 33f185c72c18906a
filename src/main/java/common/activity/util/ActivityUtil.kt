package common.activity.util

import android.app.Activity

/** Runs [block] with [activity] as its receiver. */
fun <T : Activity> withActivity(activity: T, block: T.() -> Unit) = activity.block()
