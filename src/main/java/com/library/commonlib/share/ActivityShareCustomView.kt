package com.library.commonlib.share

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.google.gson.Gson
import com.library.commonlib.ImageUrlLoader
import com.library.databinding.IncludeShareCustomviewBinding
import java.io.File
import java.io.FileOutputStream

/**
 * Instagram story share: shows the shared item (extra "data", a ModelShare as JSON) as a trip card,
 * and the share button posts a picture of that card to Instagram's story composer.
 */
class ActivityShareCustomView : AppCompatActivity() {

    private lateinit var binding: IncludeShareCustomviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IncludeShareCustomviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val modelShare = Gson().fromJson(intent.getStringExtra("data"), ModelShare::class.java) ?: ModelShare()
        binding.includeShareBadgeCard.root.visibility = View.GONE
        binding.includeShareTripcard.indicator.visibility = View.GONE
        binding.includeShareTripcard.textTitle.text = modelShare.shareTitle
        binding.includeShareTripcard.textCaption.text = modelShare.caption
        binding.includeShareTripcard.textLocation.text = modelShare.locationName
        binding.includeShareTripcard.textUserName.text = modelShare.userName
        binding.textUserHandle.text = if (modelShare.userHandle.isNullOrEmpty()) "" else "@" + modelShare.userHandle
        ImageUrlLoader.loadCircleImage(modelShare.userImage, binding.includeShareTripcard.imgUser)
        ImageUrlLoader.loadImage(modelShare.mainImage, binding.includeShareTripcard.imgMedia)
        binding.textLoading.visibility = View.GONE
        binding.imgBack.setOnClickListener { finish() }
        binding.btnShare.setOnClickListener { shareToStory(binding.includeShareTripcard.root) }
    }

    private fun shareToStory(card: View) {
        try {
            val bitmap = Bitmap.createBitmap(card.width, card.height, Bitmap.Config.ARGB_8888)
            card.draw(Canvas(bitmap))
            val file = File(cacheDir, "instagram_story.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
            val storyIntent = Intent("com.instagram.share.ADD_TO_STORY")
                .setDataAndType(uri, "image/*")
                .setPackage("com.instagram.android")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(storyIntent)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
