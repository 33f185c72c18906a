package com.ixridex.app.wardrobe

/** An image of the media store in the picker's grid; [type] 2 fills a whole row. */
class ImageItem(val path: String, val type: Int) {
    var selected = false
}
