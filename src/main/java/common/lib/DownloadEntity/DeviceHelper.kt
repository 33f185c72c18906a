/*
 * Reads device and app identity through the application held by ConfigHolder, giving an empty
 * string instead of null, and offers a null-aware emptiness check.
 */
package common.lib.DownloadEntity

import android.annotation.SuppressLint
import android.provider.Settings
import com.app.base.ConfigHolder

object DeviceHelper {
    val deviceId: String
        /**
         * Read again on every access; a null ANDROID_ID becomes an empty string.
         */
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(ConfigHolder.instance.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /** The manifest's versionName. */
    val appVersion: String
        get() = ConfigHolder.instance.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName.orEmpty() }
}

object StringHelper {
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
