/*
 * Makes a filtered copy of a bitmap with RenderScript intrinsics and shows it in an ImageView.
 * applyFilter picks one of four paths for each PhotoFilterType: a blur, a greyscale color matrix,
 * a 3x3 convolution or a caller-given 4x4 color matrix. NONE passes the bitmap through unchanged.
 * The greyscale, sketch and matrix paths share the renderScript, allocation and result fields and
 * free them through releaseRenderScript at the end of each call, so one such call must finish
 * before another starts on the same instance. The blur path uses only locals, and the enum carries
 * the overlay color string and display name that the thumbnail strip reads.
 */
package com.nordevia.publishtrip.photoeditor.bitmapfilter

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.Matrix4f
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.renderscript.ScriptIntrinsicColorMatrix
import android.renderscript.ScriptIntrinsicConvolve3x3
import android.widget.ImageView
import com.nordevia.publishtrip.photoeditor.bitmapfilter.PhotoBitmapFilter.PhotoFilterType.*

class PhotoBitmapFilter(private val context: Context?) {
    // Shared by greyscaleBitmap, sketchBitmap and colorMatrixBitmap. Each assigns these fresh at
    // its start, and releaseRenderScript destroys them at its end without clearing the references.
    private var renderScript: RenderScript? = null
    private var inputAllocation: Allocation? = null
    private var outputAllocation: Allocation? = null
    // Each call overwrites this field with a new bitmap, which is the one returned and handed to
    // the ImageView. It stays referenced here after the RenderScript objects are released.
    private var resultBitmap: Bitmap? = null

    /**
     * Blur bitmap using render script
     *
     * @param bitmap     Input Bitmap
     * @param blurRadius Blur radius
     * @return Blur Bitmap
     */
    private fun blurBitmap(
        bitmap: Bitmap,
        blurRadius: Float
    ): Bitmap {
        // Creates and destroys its own context and allocations on every call, so it never touches
        // the shared fields.
        val rsContext = RenderScript.create(context)
        // The output is always ARGB_8888, whatever the input's config.
        val output = Bitmap.createBitmap(
            bitmap.width, bitmap.height,
            Bitmap.Config.ARGB_8888
        )
        val inAlloc = Allocation.createFromBitmap(
            rsContext,
            bitmap,
            Allocation.MipmapControl.MIPMAP_NONE,
            Allocation.USAGE_SCRIPT
        )
        val outAlloc = Allocation.createTyped(rsContext, inAlloc.type)
        val theIntrinsic = ScriptIntrinsicBlur.create(
            rsContext,
            Element.U8_4(rsContext)
        )
        theIntrinsic.apply {
            // ScriptIntrinsicBlur accepts radii above 0 up to 25; the two callers pass 5 and 16.
            setRadius(blurRadius)
            setInput(inAlloc)
            forEach(outAlloc)
        }
        // The copy must happen before the destroys below, because a destroyed allocation can no
        // longer be read.
        outAlloc.copyTo(output)
        theIntrinsic.destroy()
        inAlloc.destroy()
        outAlloc.destroy()
        rsContext.destroy()
        return output
    }

    /**
     * Apply greyscale filter
     *
     * @param source Source bitmap
     * @return Greyscale bitmap
     */
    private fun greyscaleBitmap(source: Bitmap): Bitmap? {
        renderScript = RenderScript.create(context)
        // source.config!! throws when the bitmap reports no config. The result takes the source's
        // size and config, so the output allocation's type matches it for copyTo.
        resultBitmap = Bitmap.createBitmap(source.width, source.height, source.config!!)
        inputAllocation = Allocation.createFromBitmap(renderScript, source)
        outputAllocation = Allocation.createTyped(renderScript, inputAllocation?.type)
        // setGreyscale turns every output color channel into the same luminance value computed
        // from the input's red, green and blue, and copies alpha across.
        val script = ScriptIntrinsicColorMatrix.create(renderScript, Element.U8_4(renderScript))
        script?.setGreyscale()
        script?.forEach(inputAllocation, outputAllocation)
        // copyTo has to run before releaseRenderScript destroys outputAllocation.
        if (null != outputAllocation) {
            outputAllocation?.copyTo(resultBitmap)
        }
        script?.destroy()
        releaseRenderScript()
        return resultBitmap
    }

    /**
     * Applies sketch effect
     *
     * @param source Source bitmap
     * @return Sketched bitmap
     */
    private fun sketchBitmap(source: Bitmap): Bitmap? {
        renderScript = RenderScript.create(context)
        resultBitmap = Bitmap.createBitmap(source.width, source.height, source.config!!)
        inputAllocation = Allocation.createFromBitmap(renderScript, source)
        outputAllocation = Allocation.createTyped(renderScript, inputAllocation?.type)
        // Each output pixel becomes the weighted sum of its 3x3 neighbourhood, using the
        // coefficients below row by row from the top-left.
        val script = ScriptIntrinsicConvolve3x3.create(renderScript, Element.U8_4(renderScript))
        script?.setInput(inputAllocation)
        // The weights sum to 1 (-2-1+0-1+1+1+0+1+2), so a flat area keeps its value: a uniform
        // channel of 100 stays 100. Brightness changes running from the top-left toward the
        // bottom-right are amplified instead.
        script?.setCoefficients(
            floatArrayOf(
                -2f, -1f, 0f,
                -1f, 1f, 1f,
                0f, 1f, 2f
            )
        )
        script?.forEach(outputAllocation)
        if (null != outputAllocation) {
            outputAllocation?.copyTo(resultBitmap)
        }
        script?.destroy()
        releaseRenderScript()
        return resultBitmap
    }

    /**
     * Apply filter using color matrix
     *
     * @param source  Source bitmap
     * @param colorMatrix Color matrix
     * @return Colored bitmap
     */
    private fun colorMatrixBitmap(
        source: Bitmap,
        colorMatrix: FloatArray
    ): Bitmap? {
        // colorMatrix must hold exactly 16 floats for the Matrix4f built below.
        renderScript = RenderScript.create(context)
        resultBitmap = Bitmap.createBitmap(source.width, source.height, source.config!!)
        inputAllocation = Allocation.createFromBitmap(renderScript, source)
        outputAllocation = Allocation.createTyped(renderScript, inputAllocation?.type)
        val script = ScriptIntrinsicColorMatrix.create(renderScript)
        // For a diagonal matrix, entries 0, 5, 10 and 15 scale red, green, blue and alpha. For
        // example, LIGHT_RED turns a pixel (200, 100, 50) into (188, 60, 30) and keeps alpha with
        // its factor of 1. Off-diagonal entries mix channels into each other.
        script?.setColorMatrix(
            Matrix4f(
                colorMatrix
            )
        )
        script?.forEach(inputAllocation, outputAllocation)
        if (null != outputAllocation) {
            outputAllocation?.copyTo(resultBitmap)
        }
        script?.destroy()
        releaseRenderScript()
        return resultBitmap
    }

    // Destroys the two allocations first, then the context. The fields keep pointing at destroyed
    // objects until the next filter call reassigns them.
    private fun releaseRenderScript() {
        inputAllocation?.destroy()
        outputAllocation?.destroy()
        renderScript?.destroy()
    }

    // Runs the chosen filter synchronously and creates a new bitmap for every type except NONE,
    // which hands the original bitmap itself to the view. The ImageView changes only when a
    // non-null bitmap comes back.
    fun applyFilter(
        filterType: PhotoFilterType,
        imageView: ImageView,
        bitmap: Bitmap
    ) {
        var filterBitmap: Bitmap? = null
        when (filterType) {
            NONE -> filterBitmap = bitmap
            GRAY -> filterBitmap = greyscaleBitmap(bitmap)
            // Most tint filters below pass a diagonal matrix, which scales each channel on its own
            // and keeps alpha at 1.
            LIGHT_RED -> filterBitmap = colorMatrixBitmap(
                bitmap, floatArrayOf(
                    .94f, 0f, 0f, 0f,
                    0f, .6f, 0f, 0f,
                    0f, 0f, .6f, 0f,
                    0f, 0f, 0f, 1f
                )
            )
            DEEP_PURPLE -> filterBitmap = colorMatrixBitmap(
                bitmap, floatArrayOf(
                    .81f, 0f, 0f, 0f,
                    0f, .58f, 0f, 0f,
                    0f, 0f, .85f, 0f,
                    0f, 0f, 0f, 1f
                )
            )
            LIGHT_GREEN -> filterBitmap = colorMatrixBitmap(
                bitmap, floatArrayOf(
                    .65f, 0f, 0f, 0f,
                    0f, .84f, 0f, 0f,
                    0f, 0f, .65f, 0f,
                    0f, 0f, 0f, 1f
                )
            )
            LIME -> filterBitmap = colorMatrixBitmap(
                bitmap, floatArrayOf(
                    .9f, 0f, 0f, 0f,
                    0f, .93f, 0f, 0f,
                    0f, 0f, .61f, 0f,
                    0f, 0f, 0f, 1f
                )
            )
            DEEP_ORANGE -> filterBitmap = colorMatrixBitmap(
                bitmap, floatArrayOf(
                    1f, 0f, 0f, 0f,
                    0f, .8f, 0f, 0f,
                    0f, 0f, .5f, 0f,
                    0f, 0f, 0f, 1f
                )
            )
            BLUE_GREY -> filterBitmap = colorMatrixBitmap(
                bitmap, floatArrayOf(
                    .69f, 0f, 0f, 0f,
                    0f, .75f, 0f, 0f,
                    0f, 0f, .77f, 0f,
                    0f, 0f, 0f, 1f
                )
            )
            SHOW_WHITE -> filterBitmap = colorMatrixBitmap(
                bitmap, floatArrayOf(
                    1f, 0f, 0f, 0f,
                    0f, .98f, 0f, 0f,
                    0f, 0f, .98f, 0f,
                    0f, 0f, 0f, 1f
                )
            )
            KHIKHI -> filterBitmap = colorMatrixBitmap(
                bitmap, floatArrayOf(
                    .94f, 0f, 0f, 0f,
                    0f, .9f, 0f, 0f,
                    0f, 0f, .55f, 0f,
                    0f, 0f, 0f, 1f
                )
            )
            LIGHT_SALMON_RED -> filterBitmap = colorMatrixBitmap(
                bitmap, floatArrayOf(
                    1f, 0f, 0f, 0f,
                    0f, .63f, 0f, 0f,
                    0f, 0f, .48f, 0f,
                    0f, 0f, 0f, 1f
                )
            )
            NORDEVIA_BLUE -> filterBitmap = colorMatrixBitmap(
                bitmap, floatArrayOf(
                    .18f, 0f, 0f, 0f,
                    0f, .61f, 0f, 0f,
                    0f, 0f, .86f, 0f,
                    0f, 0f, 0f, 1f
                )
            )
            // BLUE's first entry is 0, so red drops out entirely and only green and blue remain,
            // scaled.
            BLUE -> filterBitmap = colorMatrixBitmap(
                bitmap, floatArrayOf(
                    0f, 0f, 0f, 0f,
                    0f, .78f, 0f, 0f,
                    0f, 0f, 1f, 0f,
                    0f, 0f, 0f, 1f
                )
            )
            GREEN -> filterBitmap = colorMatrixBitmap(
                bitmap, floatArrayOf(
                    0.3f, 0f, 0f, 0f,
                    0f, .65f, 0f, 0f,
                    0f, 0f, .49f, 0f,
                    0f, 0f, 0f, 1f
                )
            )
            // Like SILVER, MEGENTA, PURPAL and YELLOW, this matrix has off-diagonal entries, so
            // each output channel is a blend of several input channels rather than a scaled copy
            // of one.
            LIGHTO_LIVE -> filterBitmap = colorMatrixBitmap(
                bitmap, floatArrayOf(
                    -0.3597053f,
                    0.37725273f,
                    0.66384166f,
                    0f,
                    1.5668082f,
                    0.4566682f,
                    1.1261392f,
                    0f,
                    -0.14710288f,
                    0.22607906f,
                    -0.7299808f,
                    0f,
                    0f,
                    0f,
                    0f,
                    1f
                )
            )
            // Neither the fourth row nor the fourth column of this array is 0, 0, 0, 1, so alpha
            // takes part in the mix. Translucent pixels therefore change color, and their alpha
            // can change too.
            YELLOW -> filterBitmap = colorMatrixBitmap(
                bitmap, floatArrayOf(
                    1.2f, 0.1f, 0.2f, 0.7f,
                    0.7f, 1f, 0f, -0.5f,
                    -0.7f, 0.2f, 0.5f, 1.3f,
                    0f, -0.1f, 0f, 0.9f
                )
            )
            DODGER_BLUE -> filterBitmap = colorMatrixBitmap(
                bitmap, floatArrayOf(
                    .12f, 0f, 0f, 0f,
                    0f, .56f, 0f, 0f,
                    0f, 0f, 1f, 0f,
                    0f, 0f, 0f, 1f
                )
            )
            PURPAL -> filterBitmap = colorMatrixBitmap(
                bitmap, floatArrayOf(
                    1f, 0f, 0.1f, -0.1f,
                    0f, 1f, 0.2f, 0f,
                    0f, 0f, 1.3f, 0f,
                    0f, 0f, 0f, 1f
                )
            )
            MEGENTA -> filterBitmap = colorMatrixBitmap(
                bitmap, floatArrayOf(
                    1.728147f, -0.412105f, 0.541145f, 0f,
                    0.28937826f, 1.1883553f, -1.1763717f, 0f,
                    -1.0175253f, 0.22374965f, 1.6352267f, 0f,
                    0f, 0f, 0f, 1f
                )
            )
            // Both blur types go through blurBitmap and differ only in radius; HIGH_BLUE uses the
            // stronger 16.
            LOW_BLUR -> filterBitmap = blurBitmap(bitmap, 5.0f)
            HIGH_BLUE -> filterBitmap = blurBitmap(bitmap, 16.0f)
            SKETCH -> filterBitmap = sketchBitmap(bitmap)
            SLATE_BLUE -> filterBitmap = colorMatrixBitmap(
                bitmap, floatArrayOf(
                    0.48f, 0f, 0f, 0f,
                    0f, 0.41f, 0f, 0f,
                    0f, 0f, 0.93f, 0f,
                    0f, 0f, 0f, 1f
                )
            )
            GOLDEN -> filterBitmap = colorMatrixBitmap(
                bitmap, floatArrayOf(
                    1.00f, 0f, 0f, 0f,
                    0f, 0.84f, 0f, 0f,
                    0f, 0f, 0.00f, 0f,
                    0f, 0f, 0f, 1f
                )
            )
            TEAL -> filterBitmap = colorMatrixBitmap(
                bitmap, floatArrayOf(
                    0f, 0f, 0f, 0f,
                    0f, 0.5f, 0f, 0f,
                    0f, 0f, 0.5f, 0f,
                    0f, 0f, 0f, 1f
                )
            )
            SILVER -> filterBitmap = colorMatrixBitmap(
                bitmap, floatArrayOf(
                    0.309f, 0.409f, 0.309f, 0f,
                    0.609f, 0.309f, 0.409f, 0f,
                    0.420f, 0.420f, 0.200f, 0f,
                    0f, 0f, 0f, 1f
                )
            )
            MINT_CREAM -> filterBitmap = colorMatrixBitmap(
                bitmap, floatArrayOf(
                    0.96f, 0f, 0f, 0f,
                    0f, 1f, 0f, 0f,
                    0f, 0f, 0.98f, 0f,
                    0f, 0f, 0f, 1f
                )
            )
            LIGHT_PINK -> filterBitmap = colorMatrixBitmap(
                bitmap, floatArrayOf(
                    1f, 0f, 0f, 0f,
                    0f, 0.71f, 0f, 0f,
                    0f, 0f, 0.76f, 0f,
                    0f, 0f, 0f, 1f
                )
            )
            HOT_PINK -> filterBitmap = colorMatrixBitmap(
                bitmap, floatArrayOf(
                    1f, 0f, 0f, 0f,
                    0f, 0.41f, 0f, 0f,
                    0f, 0f, 0.71f, 0f,
                    0f, 0f, 0f, 1f
                )
            )
            PERU -> filterBitmap = colorMatrixBitmap(
                bitmap, floatArrayOf(
                    .80f, 0f, 0f, 0f,
                    0f, .52f, 0f, 0f,
                    0f, 0f, .25f, 0f,
                    0f, 0f, 0f, 1f
                )
            )
            CYAN -> filterBitmap = colorMatrixBitmap(
                bitmap, floatArrayOf(
                    0.50f, 0f, 0f, 0f,
                    0f, 0.87f, 0f, 0f,
                    0f, 0f, 0.91f, 0f,
                    0f, 0f, 0f, 1f
                )
            )
            // Green and blue are zeroed, so only a scaled red channel remains; red 200 becomes
            // 110.
            DARK_RED -> filterBitmap = colorMatrixBitmap(
                bitmap, floatArrayOf(
                    0.55f, 0f, 0f, 0f,
                    0f, 0f, 0f, 0f,
                    0f, 0f, 0.0f, 0f,
                    0f, 0f, 0f, 1f
                )
            )
            CHOCOLATE -> filterBitmap = colorMatrixBitmap(
                bitmap, floatArrayOf(
                    0.82f, 0f, 0f, 0f,
                    0f, 0.41f, 0f, 0f,
                    0f, 0f, 0.12f, 0f,
                    0f, 0f, 0f, 1f
                )
            )
            else -> {}
        }
        // The greyscale, sketch and matrix paths return a nullable bitmap, and a null result
        // leaves the view's current image in place.
        if (null != filterBitmap) {
            imageView.setImageBitmap(filterBitmap)
        }
    }

    // mOverlayColor is the eight-digit string the adapter passes to Color.parseColor for thumbnail
    // tints. filterName is display text and is not unique, since DEEP_PURPLE and PURPAL share
    // "Purplish", so entries should not be looked up by it.
    enum class PhotoFilterType(private val mOverlayColor: String, val filterName: String) {
        NONE("", ""), GRAY("#29fafafa", "Iron grey"), LIGHT_RED(
            "#29ef9a9a",
            "Reddish"
        ),
        DEEP_PURPLE("#29CE93D8", "Purplish"), LIGHT_GREEN("#29A5D6A7", "Greenish"), LIME(
            "#29E6EE9C",
            "Lime green"
        ),
        DEEP_ORANGE("#29FFCC80", "Warm orange"), BLUE_GREY("#29B0BEC5", "Dove Grey"), SHOW_WHITE(
            "#29FFFAFA",
            "Show White"
        ),
        KHIKHI("#29F0E68C", "Khikhi"), LIGHT_SALMON_RED("#29FFA07A", "Light salmon red"), NORDEVIA_BLUE(
            "#292f9bdb",
            "Nordevia blue"
        ),
        BLUE("#29e1f5fe", "Powder blue"), GREEN("#29f1f8e9", "Forest green"), LIGHTO_LIVE(
            "#29808000",
            "Olive drab"
        ),
        YELLOW("#29fffde7", "Yellowish"), DODGER_BLUE("#291E90FF", "Sky blue"), PURPAL(
            "#29f3e5f5",
            "Purplish"
        ),
        LOW_BLUR("#29eceff1", "Unfocus"), SKETCH("#29f9fbe7", "Sketch"), SLATE_BLUE(
            "#297B68EE",
            "Slate blue"
        ),
        LIGHT_PINK("#29FFB6C1", "Pinkish"), SILVER("#29C0C0C0", "Silver"), GOLDEN(
            "#29B8860B",
            "Golden yellow"
        ),
        TEAL("#29008080", "Sea green"), HIGH_BLUE("#29b3e5fc", "Blurry fog"), CHOCOLATE(
            "#29D2691E",
            "Chocolate"
        ),
        DARK_RED("#298B0000", "Cherry red"), CYAN("#2980DEEA", "Greenish blue"), MINT_CREAM(
            "#29F5FFFA",
            "Mint cream"
        ),
        HOT_PINK("#29FF69B4", "Peach pink"), PERU("#29CD853F", "Orangey"), MEGENTA(
            "#298B008B",
            "Lavender"
        );

        /**
         * Returns the raw string, which can be empty, as for NONE. Callers must check it before
         * parsing, as the adapter does.
         */
        fun getOverlayColor(): String {
            return mOverlayColor
        }
    }
}
