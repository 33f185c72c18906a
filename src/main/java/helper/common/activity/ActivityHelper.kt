package helper.common.activity

import android.app.Activity
import java.util.WeakHashMap

object ActivityHelper {
    private val done = WeakHashMap<Activity, MutableSet<Class<*>>>()

    /** Runs the block of a call site once for each activity: a second call from the same place does nothing. */
    fun runOnce(activity: Activity, block: () -> Unit) {
        if (done.getOrPut(activity) { mutableSetOf() }.add(block.javaClass)) {
            block()
        }
    }
}
