package com.prisanex.app.ui.model

/** A wallpaper of a category: [type] is the category, [number] its number there, [url] the image. */
data class WallpaperItem(val type: Int, val number: Int, val localUrl: String, val url: String) : java.io.Serializable
