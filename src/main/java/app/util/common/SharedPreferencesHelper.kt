package app.util.common

import android.content.Context
import android.content.SharedPreferences
import com.app.base.ConfigHolder

/** The app's one key-value store: one preferences file. */
object SharedPreferencesHelper {

    private val prefs: SharedPreferences
        get() = ConfigHolder.instance.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    /** Stores a String, Boolean, Int, Long or Float under its own type; null removes the key. */
    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun putString(key: String, value: String?) = put(key, value)

    fun putBoolean(key: String, value: Boolean) = put(key, value)

    fun putLong(key: String, value: Long) = put(key, value)

    /** The stored text, or "" when there is none. */
    fun getString(key: String): String = prefs.getString(key, null).orEmpty()

    fun getBoolean(key: String, defValue: Boolean = false): Boolean = prefs.getBoolean(key, defValue)
}
