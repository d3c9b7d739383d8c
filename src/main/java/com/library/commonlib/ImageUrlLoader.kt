/*
 * Builds Glide requests that put a remote URL or a local file path into an ImageView, with preset
 * shapes and placeholders. Most overloads just fill in arguments and delegate to load;
 * loadSmallImage and the Any overload build their own requests instead. A null or empty url shows
 * a gray rounded drawable. A url ending in ".gif" is loaded as an animated GIF at immediate
 * priority. Any other url is loaded as a static image, with an optional low-resolution tinyUrl
 * thumbnail. All requests except the Any overload use the Glide instance held by BaseNordeviaApp,
 * and a null instance or view fails through the !! checks.
 */
package com.library.commonlib

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.library.R
import com.library.base.BaseNordeviaApp
import com.library.commonlib.utils.CommonUtils

object ImageUrlLoader {

    /**
     * Crops to a circle and shows the green circle drawable while loading.
     */
    fun loadCircleImage(url: String? = "", imageView: ImageView?) {
        ImageUrlLoader.load(
            url = url,
            imageView = imageView,
            placeHolder = R.drawable.drawable_circle_parrotgreen,
            imageShape = RequestOptions.bitmapTransform(CircleCrop())
        )
    }

    /**
     * Rounds the corners by 4 dp, converted to pixels, and shows the gray rounded drawable while
     * loading.
     */
    fun loadRoundedImage(url: String? = "", imageView: ImageView?) {
        ImageUrlLoader.load(
            url = url,
            imageView = imageView,
            placeHolder = R.drawable.drawable_rounded_gray,
            imageShape = RequestOptions.bitmapTransform(RoundedCorners(CommonUtils.dpToPx(4)))
        )
    }

    /**
     * Does the shared branching for most overloads. imageShape is applied after the built-in
     * scaling, so callers choose the final transformation.
     */
    fun load(
        tinyUrl: String? = "",
        url: String? = "",
        imageView: ImageView?,
        placeHolder: Int = 0,
        imageShape: RequestOptions? = RequestOptions.noTransformation()
    ) {
        // If getInstance() returns null, glide is null and the first glide!! below throws.
        val glide = BaseNordeviaApp.getInstance()?.getGlide()
        // Both null and "" fall through to the fallback drawable branch.
        if (url?.isNotEmpty() == true) {
            val prefixPath =
                if (url.startsWith("https") || url.startsWith("http")) "" else "file://"
            val imagePath = "${prefixPath}${url}"
            // The test is on the raw url, so "a.gif?x=1" does not end with ".gif" and goes to the
            // static branch.
            if (url.endsWith(".gif")) {
                val requestBuilder =
                    glide!!
                        .asGif()
                        .load(imagePath)
                // Unlike the static branch, the GIF request sets no placeholder and no thumbnail.
                requestBuilder.apply(imageShape!!)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .priority(Priority.IMMEDIATE)
                    .into(imageView!!)
            } else {
                val thumbnail =
                    if (tinyUrl?.isNotEmpty() == true) BaseNordeviaApp.getInstance()?.getGlide()
                        ?.load(tinyUrl)?.diskCacheStrategy(DiskCacheStrategy.NONE) else null
                glide!!
                    .load(imagePath)
                    .placeholder(placeHolder)
                    .dontAnimate()
                    .fitCenter()
                    .apply(imageShape!!)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .thumbnail(thumbnail)
                    .into(imageView!!)
            }
        } else {
            // The fallback still gets imageShape, so a circle caller sees the gray drawable
            // cropped to a circle.
            val drawable = R.drawable.drawable_rounded_gray

            glide!!
                .load(drawable)
                .apply(imageShape!!)
                .into(imageView!!)
        }
    }

    /**
     * Uses no placeholder and no extra transformation.
     */
    fun loadImage(url: String? = "", imageView: ImageView?) {
        ImageUrlLoader.load(
            url = url,
            imageView = imageView
        )
    }

    fun loadImage(tinyUrl: String? = "", url: String? = "", imageView: ImageView?) {
        ImageUrlLoader.load(
            tinyUrl = tinyUrl,
            url = url,
            imageView = imageView,
            placeHolder = 0,
            imageShape = RequestOptions.noTransformation()
        )
    }

    /**
     * A duration other than -1 asks for a single frame at that time; -1 loads the file normally.
     */
    fun loadSmallImage(path: String?, imageView: ImageView?, duration: Int = -1) {
        try {
            // frame() takes microseconds, so the duration is multiplied by 1000; for example, 3
            // becomes 3000.
            val options = if (duration != -1) RequestOptions()
                .frame(1000 * duration.toLong()) else RequestOptions.noTransformation()
            // The path is not prefixed, and thumbnail(0.1f) first shows a copy at one tenth of the
            // size.
            BaseNordeviaApp.getInstance()?.getGlide()!!.load(path).thumbnail(0.1f)
                .apply(options).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(android.R.color.black)
                .into(imageView!!)
        } catch (e: Exception) {
            // Every exception is printed and swallowed, including a null view or Glide instance.
            e.printStackTrace()
        }
    }

    /** Loads the image scaled to the given width and height. */
    fun loadWithOverride(
        tinyUrl: String? = "",
        url: String? = "",
        width: Int = 200,
        height: Int = 200,
        imageView: ImageView?,
        imageShape: RequestOptions? = RequestOptions.noTransformation()
    ) {
        val glide = BaseNordeviaApp.getInstance()?.getGlide()
        if (url?.isNotEmpty() == true) {
            val prefixPath =
                if (url.startsWith("https") || url.startsWith("http")) "" else "file://"
            val imagePath = "${prefixPath}${url}"
            // Same GIF test and prefixing as load, with the decoded size fixed by override.
            if (url.endsWith(".gif")) {
                val requestBuilder =
                    glide!!
                        .asGif()
                        .load(imagePath)
                requestBuilder.apply(imageShape!!)
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .priority(Priority.IMMEDIATE)
                    .into(imageView!!)
            } else {
                val thumbnail = if (tinyUrl?.isNotEmpty() == true)
                    BaseNordeviaApp.getInstance()?.getGlide()
                        ?.load(tinyUrl)
                        ?.diskCacheStrategy(DiskCacheStrategy.NONE)
                else
                    null
                // Unlike load, this crops to fill the width and height and sets no placeholder.
                glide!!.load(imagePath)
                    .dontAnimate()
                    .centerCrop()
                    .override(width, height)
                    .apply(imageShape!!)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .thumbnail(thumbnail)
                    .into(imageView!!)
            }
        } else {
            val drawable = R.drawable.drawable_rounded_gray
            // An empty url gets the same gray fallback as load.
            glide!!.load(drawable).apply(imageShape!!).into(imageView!!)
        }
    }

    /**
     * Same as the two-url overload, but lets the caller pick the placeholder.
     */
    fun loadImage(
        tinyUrl: String? = "",
        url: String? = "",
        imageView: ImageView?,
        placeHolder: Int = 0
    ) {
        ImageUrlLoader.load(
            tinyUrl = tinyUrl,
            url = url,
            imageView = imageView,
            placeHolder = placeHolder,
            imageShape = RequestOptions.noTransformation()
        )
    }

    /**
     * The model goes to Glide unchanged, with no http or file prefixing.
     */
    fun loadImage(any: Any?, imageView: ImageView?) {
        try {
            // Uses Glide.with on the view's context rather than the app-held instance; a null view
            // throws here and is caught below.
            val censoredDrawableRequest = Glide.with(imageView?.context!!)
                .load(any)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(0)

            imageView?.let { censoredDrawableRequest.into(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
