package common.permission.core

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.dialog.common.PermissionDialog

object PermissionHelper {
    private var pending: Pair<Int, () -> Unit>? = null

    /** The storage permissions the manifest declares on the running SDK: media images from Android 13 on, WRITE up to 10. */
    fun getPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Runs [onGranted] at once when every permission is granted. Otherwise shows PermissionDialog of
     * [type]; its confirm asks the system, and the block runs when all are granted (the activity
     * hands the answer on through [onRequestPermissionsResult]).
     */
    fun requestPermissions(activity: Activity, type: Int, vararg permissions: String, onGranted: () -> Unit) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        val dialog = PermissionDialog(activity, type)
        dialog.setOnConfirmListener(object : PermissionDialog.OnConfirmListener {
            override fun onConfirm() {
                pending = type to onGranted
                ActivityCompat.requestPermissions(activity, arrayOf(*permissions), type)
            }
        })
        dialog.show()
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        val (code, onGranted) = pending ?: return
        if (code != requestCode) return
        pending = null
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) onGranted()
    }
}
