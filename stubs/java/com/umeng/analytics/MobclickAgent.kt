// Stand-in for the analytics SDK, which no registry serves. It sends nothing: after init it records
// the ids of the events the app reports, in order.
package com.umeng.analytics

import android.content.Context

object MobclickAgent {
    private var started = false

    val events = mutableListOf<String>()

    fun init(context: Context) {
        started = true
    }

    fun onEvent(context: Context, eventId: String) {
        if (started) events.add(eventId)
    }
}
