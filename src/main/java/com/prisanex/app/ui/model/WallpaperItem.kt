package com.prisanex.app.ui.model

/** A wallpaper of a category: [type] is the category, [wardrobes] its number there, [url] the image. */
data class WallpaperItem(val type: Int, val wardrobes: Int, val localUrl: String, val url: String) : java.io.Serializable
