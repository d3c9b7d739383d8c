/*
 * Loads images into ImageViews through the app's shared Glide instance, with load doing all the
 * work. An empty url shows a fixed gray drawable. A ".gif" url plays as an animated GIF. Any other
 * url loads with a placeholder, an optional low-resolution preview from tinyUrl, and the shape
 * options the caller passes in. loadCircleImage, loadRoundedImage and both loadImage methods only
 * set the placeholder and shape before calling load. loadSmallImage is a separate path that can
 * take a single frame from a video.
 */
package com.nordevia.library.common

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.nordevia.R
import com.nordevia.NordeviaApp
import java.util.Random
import javax.inject.Singleton

@Singleton
class ImageUrlLoader {
    private val random: Random = Random()
    /**
     * These are color resource IDs, not color values. randomColor returns one of them, and it is
     * passed to Glide's placeholder(Int), which takes a resource ID.
     */
    private val colors: IntArray =
        intArrayOf(R.color.defaultcolor_lightblue, R.color.defaultcolor_parrotgreen, R.color.defaultcolor_mustardyellow, R.color.defaultcolor_indigoblue,
            R.color.defaultcolor_pinkishred, R.color.defaultcolor_olivegreen
        )

    /**
     * nextInt(colors.size) gives an index from 0 to 5, so the array lookup stays in range. The 0
     * fallback is only returned if an exception is thrown.
     */
    private fun randomColor(): Int {
        return try {
            val i: Int = random.nextInt(colors.size)
            colors.get(i)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * imageView and imageShape are force-unwrapped on every branch and nothing here catches the
     * error. A null for either one throws to the caller.
     */
    fun load(tinyUrl: String? = "", url: String? = "", imageView: ImageView?, placeHolder: Int = RANDOM, imageShape: RequestOptions? = RequestOptions.noTransformation()) {
        if (url != null && url.isNotEmpty()) {
            var requestBuilder: RequestBuilder<Drawable?>? = null
            val imageUrl: String =
                (if (!url.startsWith("https") && !url.startsWith("http")) "file://" else "") + url

            // The check is made on the raw url and is case-sensitive, so ".GIF" takes the normal
            // path. This branch ignores placeHolder and tinyUrl.
            if (url.endsWith(".gif")) {
                NordeviaApp.getInstance().getGlide().asGif()
                    .load(imageUrl)
                    .apply(imageShape!!)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .priority(Priority.IMMEDIATE)
                    .into(imageView!!)
                return
            }

            if (tinyUrl != null && tinyUrl.isNotEmpty()) {
                // The preview is not stored on disk. If tinyUrl is empty this builder stays null,
                // and thumbnail(null) adds no preview.
                requestBuilder =
                    NordeviaApp.getInstance().getGlide().load(tinyUrl).diskCacheStrategy(DiskCacheStrategy.NONE)
            }

            NordeviaApp.getInstance().getGlide()
                .load(imageUrl)
                .placeholder(if (placeHolder == RANDOM) randomColor() else placeHolder)
                .dontAnimate()
                .fitCenter()
                .apply(imageShape!!)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .thumbnail(requestBuilder)
                .into(imageView!!)
        } else {
            // If url is null or empty, tinyUrl and placeHolder are ignored. The shape is still
            // applied to the gray drawable.
            NordeviaApp.getInstance().getGlide()
                .load(R.drawable.profile_roundedbutton_gray)
                .apply(imageShape!!)
                .into(imageView!!)
        }
    }

    fun loadCircleImage(url: String? = "", imageView: ImageView?) {
        load(url = url, imageView = imageView, placeHolder = R.drawable.drawable_circle_parrotgreen, imageShape = RequestOptions.bitmapTransform(
            CircleCrop()))
    }

    fun loadImage(url: String? = "", imageView: ImageView?) {
        load(url = url, imageView = imageView)
    }

    fun loadRoundedImage(url: String? = "", imageView: ImageView?) {
        load(url = url,
            imageView = imageView,
            placeHolder = R.drawable.profile_roundedbutton_gray,
            imageShape = RequestOptions.bitmapTransform(RoundedCorners(Utils.dpToPx(4)))
        )
    }

    /**
     * when we need to load small image and gif both.
     *
     * @param duration duration = -1, if provide duration then it will convert gif into image.
     */
    fun loadSmallImage(path: String?, imageView: ImageView?, duration: Int = -1) {
        try {
            val option: RequestOptions =
                if (duration != -1) RequestOptions().frame(duration.toLong() * 1000) else RequestOptions.noTransformation()
            NordeviaApp.getInstance().getGlide().load(path)
                .thumbnail(0.1f)
                .apply(option)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(Color.BLACK)
                .into(imageView!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadImage(tinyUrl: String? = "", url: String? = "", imageView: ImageView?, placeHolder: Int = RANDOM) {
        load(tinyUrl, url, imageView, placeHolder)
    }

    companion object {
        /**
         * This is the sentinel value load compares placeHolder against to choose a random color.
         */
        const val RANDOM: Int = -2
    }
}
