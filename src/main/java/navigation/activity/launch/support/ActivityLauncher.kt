package navigation.activity.launch.support

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf

object ActivityLauncher {
    /** Starts [target] with each pair as an extra. */
    fun startActivity(activity: Activity, target: Class<out Activity>, extras: Array<Pair<String, Any?>>) {
        activity.startActivity(Intent(activity, target).putExtras(bundleOf(*extras)))
    }
}
