/*
 * Shows a short toast through the application context, so no activity is needed.
 */
package com.ixridex.app.wardrobe

import android.widget.Toast
import com.app.base.ConfigHolder

object ToastUtil {
    fun show(message: String?) {
        Toast.makeText(ConfigHolder.instance, message, Toast.LENGTH_SHORT).show()
    }
}
