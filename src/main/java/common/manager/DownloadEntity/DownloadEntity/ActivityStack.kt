package common.manager.DownloadEntity.DownloadEntity

import android.app.Activity

/** The open activities, which BaseActivity adds on create and removes on destroy. */
class ActivityStack private constructor() {
    private val activities = mutableListOf<Activity>()

    fun add(activity: Activity) {
        activities.add(activity)
    }

    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    fun finishAll() {
        activities.toList().forEach { it.finish() }
        activities.clear()
    }

    companion object {
        private val stack = ActivityStack()

        fun getInstance() = stack
    }
}
