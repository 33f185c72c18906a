/*
 * Stores a list of video entries as Gson JSON under the history_manager preference key.
 * loadHistory and saveHistory read and write that list, and removeBlocked loads it, trims it and
 * writes it back.
 */
package app.util.common

import android.text.TextUtils
import app.download.WallpaperPaths
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.app.network.VideoResponse

object HistoryManager {
    fun removeBlocked() {
        val history = loadHistory()
        val iterator = history.iterator()
        // Drops entries from the front until one maps to the stored CallPhoneVideo path; that
        // entry and every later one are kept. For example, with paths [a, b, c] and stored path b,
        // the list becomes [b, c].
        while (iterator.hasNext()) {
            val url = iterator.next().url
            val filePath = WallpaperPaths.getVideoPath(url)
            if (filePath != SharedPreferencesHelper.getString("CallPhoneVideo")) {
                iterator.remove()
            } else {
                break
            }
        }
        // If nothing matched, the list is empty and the stored history is cleared.
        saveHistory(history)
    }

    fun loadHistory(): MutableList<VideoResponse.DataDTO> {
        val str = SharedPreferencesHelper.getString("history_manager")
        // A null or empty string means no history has been saved yet.
        if (TextUtils.isEmpty(str)) {
            return mutableListOf()
        }
        // The TypeToken keeps the generic element type, so Gson builds DataDTO objects rather than
        // plain maps.
        val type = object : TypeToken<List<VideoResponse.DataDTO>>() {}.type
        return Gson().fromJson(str, type)
    }

    fun saveHistory(history: MutableList<VideoResponse.DataDTO>) {
        SharedPreferencesHelper.putString("history_manager", Gson().toJson(history))
    }
}
