/*
 * A Picasso callback that does nothing on success; when a load fails, it prints the placeholder
 * resource and label, then loads the placeholder into the held ImageView, using it again as its
 * own error image.
 */
package app.ads.image

import android.widget.ImageView

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class ImageLoadCallback(
    private val placeholderRes: Int,
    private val adLabel: String,
    listener: AdImageListener,
    imageView: ImageView
) : Callback {
    private val imageView: ImageView
    private val listener: AdImageListener
    override fun onSuccess() {}
    override fun onError(e: Exception) {
        println("NewEngine showFullAdsOnLaunch type 5 fail $placeholderRes  $adLabel")
        Picasso.get().load(placeholderRes).error(placeholderRes).into(imageView)
    }

    init {
        this.listener = listener
        this.imageView = imageView
    }
}
