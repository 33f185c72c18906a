package com.ixridex.app.wardrobe

/**
 * A wardrobe category, or a piece of clothing filed under one. A category's [typeId] is its top
 * category and [subTypeId] its own id there (-1 for a top category); [wardrobes] holds the pieces
 * filed under it, each with the image [path].
 */
class Wardrobe(val id: Int, val name: String, val path: String, val typeId: Int, val subTypeId: Int) {

    /** A category: [parent] is the top category's index, or -1 for a top category itself. */
    constructor(id: Int, name: String, path: String, parent: Int) :
        this(id, name, path, if (parent == -1) id else parent, if (parent == -1) -1 else id)

    private var items = ArrayList<Wardrobe>()

    val wardrobes: ArrayList<Wardrobe>
        get() = items

    val isTopCategory: Boolean
        get() = subTypeId == -1

    fun setWardrobes(wardrobes: ArrayList<Wardrobe>) {
        items = wardrobes
    }
}
