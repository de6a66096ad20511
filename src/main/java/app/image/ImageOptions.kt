package app.image

import com.bumptech.glide.request.RequestOptions

/** Glide options for the small photo previews: cropped to fill the slot. */
class ImageOptions {
    fun configure(): RequestOptions = RequestOptions().centerCrop()
}
