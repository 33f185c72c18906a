package common.image.core

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/** Image loading over Glide: load(url), optionally configure(), then into(view). */
class ImageLoader private constructor() {

    fun load(url: String?) = Request(url)

    class Request(private val url: String?) {
        private var options = RequestOptions()

        /** Centre-crops the image and shows a grey placeholder while it loads or when it fails. */
        fun configure() {
            options = options.centerCrop().placeholder(android.R.color.darker_gray).error(android.R.color.darker_gray)
        }

        fun into(view: ImageView) {
            Glide.with(view).load(url).apply(options).into(view)
        }
    }

    companion object {
        private val loader = ImageLoader()

        fun getInstance() = loader
    }
}
