/*
 * Small app-wide helpers: a short toast on any Context, debug logging under one fixed tag, and
 * reading the install channel from manifest meta-data.
 */
package common.util.core

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import android.widget.Toast

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun logDebug(message: String) {
    Log.d("wallpapers", message)
}

/**
 * getChannel is empty when there is no meta-data or no CHANNEL entry.
 */
object ChannelUtils {
    /** The install channel: the manifest's CHANNEL meta-data. */
    @JvmStatic
    fun getChannel(context: Context): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL").orEmpty()
}
