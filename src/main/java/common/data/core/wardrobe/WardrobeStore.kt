package common.data.core.wardrobe

import app.util.common.SharedPreferencesHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixridex.app.wardrobe.Wardrobe

/** The saved wardrobe: the categories with their pieces, as JSON in the shared preferences. */
object WardrobeStore {
    private const val KEY = "wardrobe"

    fun loadWardrobes(): MutableList<Wardrobe> {
        val json = SharedPreferencesHelper.getString(KEY).ifEmpty { return mutableListOf() }
        return Gson().fromJson(json, object : TypeToken<MutableList<Wardrobe>>() {}.type)
    }

    /** Stores [wardrobe] in place of the saved category of the same typeId and subTypeId. */
    fun saveWardrobe(wardrobe: Wardrobe) {
        val wardrobes = loadWardrobes()
        wardrobes.removeAll { it.typeId == wardrobe.typeId && it.subTypeId == wardrobe.subTypeId }
        wardrobes.add(wardrobe)
        SharedPreferencesHelper.putString(KEY, Gson().toJson(wardrobes))
    }
}
