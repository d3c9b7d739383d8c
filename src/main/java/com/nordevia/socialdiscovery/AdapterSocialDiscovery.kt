/*
 * Binds a list of user profiles to recycled card views, each showing a name, follower and trip
 * counts, a photo, an optional description and a row of tags. setData stores the list and triggers
 * a full rebind; onBindViewHolder then fills each card through the private bind helpers, which all
 * read the same users list by position. Taps on the profile button, show-more text and tags are
 * reported through onProfileClick with a fixed key string, and photo taps through onImageClick
 * with the tapped view.
 */
package com.nordevia.socialdiscovery

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.FlowLayout
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.ResizeAnimation
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.DeviceConfigUtils
import com.library.databinding.IncludeImgtextTagBinding
import com.library.modal.profile.ModelUser
import com.nordevia.socialdiscovery.databinding.SocialDiscoveryItemUsercardBinding

class AdapterSocialDiscovery(
    private val context: Activity,
    private val onProfileClick: (String) -> Unit,
    private val onImageClick: (View) -> Unit
) : RecyclerView.Adapter<AdapterSocialDiscovery.SimpleViewHolder>() {
    private var users: List<ModelUser>? = null
    /**
     * Read once at construction; all card and image heights below are fractions of this value.
     */
    private var deviceHeight: Int = DeviceConfigUtils.getDeviceheight(context)

    class SimpleViewHolder constructor(private val viewBindinng: SocialDiscoveryItemUsercardBinding) :
        RecyclerView.ViewHolder(viewBindinng.root) {

        // Runs once per inflated card, so these settings persist across recycling; the trip label
        // set here is overwritten on every bind.
        init {
            viewBindinng.includeFollowfollowing.apply {
                linearFollowing.visibility = View.GONE
                linearFollowers.visibility = View.VISIBLE
                textLable.text = root.context.getString(R.string.trips)
            }

            viewBindinng.btnProfile.typeface =
                ResourcesCompat.getFont(viewBindinng.btnProfile.context, R.font.roboto_regular)
        }

        fun getViewBindinng(): SocialDiscoveryItemUsercardBinding {

            return viewBindinng


        }

    }


    /**
     * Sets the image to 35% and the card to 63.4% of device height on every bind, so a recycled
     * card never keeps an earlier animated height. Example: a height of 2000 gives a 700px image
     * and a 1268px card.
     */
    private fun resizeCard(pos: Int, viewBinding: SocialDiscoveryItemUsercardBinding) {

        val layoutParams = viewBinding.img.layoutParams

        if (layoutParams is ConstraintLayout.LayoutParams) {
            val imageHeight = (deviceHeight * 0.35).toInt()
            (viewBinding.img.layoutParams as ConstraintLayout.LayoutParams).height = imageHeight
            viewBinding.cardMainParent.layoutParams.height = (deviceHeight * 0.634).toInt()

            //card remaining height
            if (pos == 0) viewBinding.cardMainParent.post {
                animateImageHeight(viewBinding, imageHeight)
            }

        }
    }

    private fun animateImageHeight(
        viewBinding: SocialDiscoveryItemUsercardBinding,
        imageHeight: Int
    ) {
        // Leftover space is the card height minus the info block, the image and a 34dp margin.
        // Example: 1268 - (300 + 700 + 102) = 166, so the image grows from 700 to 866.
        val height =
            viewBinding.cardMainParent.height - (viewBinding.constraintInfoParent.height + viewBinding.img.height + CommonUtils.dpToPx(
                34
            ))

        // A zero or negative remainder means the content already fills the card, so nothing is
        // animated.
        if (height > 0) {
            val newHeight = imageHeight + height

            val layoutParams =
                viewBinding.img.layoutParams as ConstraintLayout.LayoutParams

            val animation =
                ResizeAnimation(viewBinding.img)
            animation.duration = 100
            animation.setParams(layoutParams.height, newHeight)
            viewBinding.img.startAnimation(animation)

        }
    }

    /**
     * Both branches set text and visibility, because a recycled card may still show the previous
     * user's description.
     */
    private fun bindDescription(pos: Int, viewBindinng: SocialDiscoveryItemUsercardBinding) {
        when {
            (users?.get(pos)?.details?.about_me?.length ?: 0) > 0 -> {
                viewBindinng.apply {
                    textDes.text = users?.get(pos)?.details?.about_me
                    textShowMore.visibility = View.VISIBLE
                    textDes.visibility = View.VISIBLE
                }
            }

            else -> {
                viewBindinng.apply {
                    textDes.text = ""
                    textDes.visibility = View.GONE
                    textShowMore.visibility = View.GONE
                }
            }
        }
    }

    private fun loadImage(binding: SocialDiscoveryItemUsercardBinding, pos: Int) {
        try {
            var image =
                users?.get(pos)?.photos?.profile?.thumbnail?.url
            // A null or empty thumbnail URL falls back to a fixed default image.
            if (image == null || image.isEmpty() || image.length <= 0)
                image = "https://static2.media.example/media/filter/tst/img/48071/TripDocument/1591482720_default_image_min_1.jpg"

            ImageUrlLoader.load(url = image, imageView = binding.img)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bindTags(pos: Int, binding: SocialDiscoveryItemUsercardBinding) {
        // Clears tags left from the card's previous user before adding new ones.
        binding.flowlayoutTags.removeAllViews()

        // Each map supplies its label under the "tag" key; a null or empty result hides the whole
        // tag area.
        val tags: ArrayList<HashMap<String, String>>? = users?.get(pos)?.getAllTags(5)
        if (tags == null || tags.size <= 0) {
            binding.constraintFlowLayout.visibility = View.GONE
            return
        }
        // One params object with 20px spacing is shared by every tag view added below.
        val layoutParams = FlowLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.horizontal_spacing = 20
        layoutParams.vertical_spacing = 20

        val padding = CommonUtils.dpToPx(10)

        val paddingPlacesTags = CommonUtils.dpToPx(6)

        tags.forEachIndexed { index, _ ->

            val viewBinding = IncludeImgtextTagBinding.inflate(
                LayoutInflater.from(
                    binding.flowlayoutTags.context
                )
            )

            viewBinding.root.layoutParams = layoutParams
            binding.flowlayoutTags.addView(viewBinding.root)

            viewBinding.textTag.text = tags[index]["tag"]
            viewBinding.imgTag.visibility = View.GONE
            viewBinding.textTag.setTextColor(
                ContextCompat.getColor(
                    viewBinding.textTag.context, R.color.nordevia_header_black
                )
            )

            // Tags carrying an "extraInfo" key get a bordered background and a click that reports
            // "tag"; the others get a filled rounded background with 10dp horizontal and 6dp
            // vertical padding and no click handler.
            if (tags[index].containsKey("extraInfo")) {
                viewBinding.textTag.setOnClickListener {
                    onTagClick(this)
                }
                viewBinding.linearTags.setBackgroundResource(R.drawable.drawable_bordercurly_gray_whitbg)
            } else {
                viewBinding.linearTags.setBackgroundResource(R.drawable.drawable_roundedcurly_verylighgray)

                viewBinding.linearTags.setPadding(
                    padding,
                    paddingPlacesTags,
                    padding,
                    paddingPlacesTags
                )
            }
        }
        binding.constraintFlowLayout.visibility = View.VISIBLE
    }

    /**
     * The adapter argument is not read; the callback only receives the fixed key.
     */
    private fun onTagClick(adapter: AdapterSocialDiscovery) = onProfileClick("tag")

    private fun onCtaClick(adapter: AdapterSocialDiscovery) = onProfileClick("cta")

    private fun onImageClick(adapter: AdapterSocialDiscovery, view: View) = onImageClick.invoke(view)

    private fun onShowMoreClick(adapter: AdapterSocialDiscovery) = onProfileClick("show_more")


    /**
     * Throws if setData has not been called or the position is out of range.
     */
    fun getData(position: Int): ModelUser {
        return users?.get(position)!!
    }

    override fun getItemCount(): Int {
        return try {
            users?.size ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }


    /**
     * Throws if no list has been set; the id is the user's numeric userId.
     */
    override fun getItemId(position: Int): Long {
        return users!![position].userId.toLong()
    }

    /**
     * Keeps the given list reference rather than a copy and rebinds every visible card.
     */
    fun setData(data: List<ModelUser>) {
        users = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SimpleViewHolder, pos: Int) {

        holder.getViewBindinng().textUsername.text = users?.get(pos)?.full_name

        holder.getViewBindinng().includeFollowfollowing.textFollowers.text = users?.get(pos)?.follow_count

        // Trip count is a string, so only the exact values "0" and "1" select the singular label;
        // any other value, including null, shows the plural.
        val credit = users?.get(pos)?.trip_count

        holder.getViewBindinng().includeFollowfollowing.textLable.text =
            if (credit == "0" || credit == "1") context.getString(R.string.trip)
            else context.getString(R.string.trips)

        holder.getViewBindinng().includeFollowfollowing.textCredits.text = credit


        loadImage(holder.getViewBindinng(), pos)

        bindDescription(pos, holder.getViewBindinng())

        bindTags(pos, holder.getViewBindinng())

        resizeCard(pos, holder.getViewBindinng())

        // Listeners are reattached on every bind, replacing those from the card's previous
        // position.
        holder.getViewBindinng().btnProfile.setOnClickListener {
            onCtaClick(this)
        }

        holder.getViewBindinng().textShowMore.setOnClickListener {
            onShowMoreClick(this)
        }

        holder.getViewBindinng().img.setOnClickListener {
            onImageClick(this, it)

        }
    }

    /**
     * Inflated without attaching to the parent; the RecyclerView adds the root itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {

        return SimpleViewHolder(
            SocialDiscoveryItemUsercardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }
}
