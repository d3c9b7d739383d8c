/*
 * Shows tour-package cards in a RecyclerView, with an optional progress row after the last card.
 * onBindViewHolder copies each card's fields into a string map for
 * CustomCardCodeUtills.setPackages. It also wires two click targets: the provider area calls
 * onUserClick and the whole card calls onItemClick, each with an Associations read from the view's
 * tag. setData sets the footer flag, the data and the cards-per-row value. setIsProgress changes
 * only the footer, and both refresh immediately.
 */
package com.library.commonlib.cms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.R
import com.library.commonlib.cms.CustomCardCodeUtills
import com.library.commonlib.cms.CustomCardViewHolder
import com.library.commonlib.cms.modal.ContainerData
import com.library.databinding.CustomCardBinding
import com.library.modal.Associations
import java.util.HashMap

/**
 * showCarousel is passed unchanged to every card holder this adapter creates.
 */
abstract class AdapterPackageCards(private val context: Context, private val showCarousel: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var containerData: ContainerData? = null
    /**
     * Taken from the container's cardsPerRowApp. Above 1.4 the book button is hidden, so 1 shows
     * it and 1.5 or 2 hide it.
     */
    private var cardsPerRow: Float = 0.toFloat()
    private val cardViewType = 1
    private var footerEnabled = true
    private val cardUtils: CustomCardCodeUtills


    init {

        cardUtils = CustomCardCodeUtills()
    }

    override fun getItemCount(): Int {

        // With 4 items the count is 5 when the footer is on and 4 when it is off, and a null
        // container gives 0.
        return if (containerData == null)
            0
        else if (footerEnabled)
            containerData!!.items?.size!! + 1
        else
            containerData!!.items?.size!!

    }

    override fun getItemViewType(position: Int): Int {
        // if the item is the last and footer is enabled, then its progress view
        return if (footerEnabled && position >= containerData!!.items!!.size) {
            0
        } else {
            cardViewType
        }
    }

    override fun onBindViewHolder(view: RecyclerView.ViewHolder, pos: Int) {

        try {

            // Only card holders are bound; a FooterViewHolder matches no branch and is left as
            // inflated.
            when (view) {
                is CustomCardViewHolder.Holder -> {

                    val cardItem = containerData!!.items?.get(pos)
                    val userInfo = cardItem?.modelsData?.mixCMSCard?.modelUser
                    val tittle = userInfo?.full_name
                    val cardID = cardItem?.modelsData?.mixCMSCard?.id
                    val amenities = cardItem?.modelsData?.mixCMSCard?.amenities

                    // Keys are passed exactly as spelled here, including the leading space in two
                    // of them, so renaming one changes what setPackages receives.
                    val cardContent = HashMap<String, String?>()
                    cardContent["Title"] = cardItem?.modelsData?.mixCMSCard?.title
                    // large image if present, else the thumbnail
                    cardContent["largeImage"] = if((cardItem?.modelsData?.mixCMSCard?.image?.large?.url?.length ?: 0) > 0) cardItem?.modelsData?.mixCMSCard?.image?.large?.url else   cardItem?.modelsData?.mixCMSCard?.image?.thumbnail?.url
                    cardContent["Image"] = cardItem?.modelsData?.mixCMSCard?.image?.tiny?.url

                    //  title
                    cardContent["name"] = tittle
                    cardContent["profile"] = cardItem?.modelsData?.mixCMSCard?.modelUser?.photos?.profile?.thumbnail?.url // profile icon
                    // A null user or isAmbassador throws here, and the outer catch then skips the
                    // rest of this card's binding.
                    cardContent["verified"] =if(cardItem?.modelsData?.mixCMSCard?.modelUser?.isAmbassador!!)"true" else "false"
                    cardContent["duration"] =  cardItem?.modelsData?.mixCMSCard?.duration
                    cardContent[" amount"] =  cardItem?.modelsData?.mixCMSCard?.amount
                    cardContent["id"] = cardID
                    cardContent["discount"] = cardItem?.modelsData?.mixCMSCard?.discount
                    cardContent["discountType"] = cardItem?.modelsData?.mixCMSCard?.discount_type
                    cardContent["price_type"] = cardItem?.modelsData?.mixCMSCard?.pricingType
                    cardContent["actualAmount"] = cardItem?.modelsData?.mixCMSCard?.actualAmount
                    cardContent["cardButtonTitle"] = cardItem?.modelsData?.mixCMSCard?.cardButtonTitle
                    cardContent[" currency"] = cardItem?.modelsData?.mixCMSCard?.currency?.symbol


                    // Matches "Compact" in any letter case. Non-compact cards call
                    // manageCornerRadius(true) and compact ones call it with false.
                    val isCompact = "Compact".equals(containerData!!.size, ignoreCase = true)

                    view.binding!!.buttonBook.visibility = if(cardsPerRow>1.4) View.GONE else View.VISIBLE
                    view.manageCornerRadius(isCompact.not())
                    view.setMinHeight(containerData!!.cardMinimumHeight)

                    cardUtils.setPackages(context, view, false, true, cardContent, amenities)
                    // it will change card media size
                    cardUtils.setCardImageSize(view.binding!!.relativeMain, view.binding!!.relativeCover, containerData!!.card_image_height, containerData!!.card_image_width, false)

                    // if tilte is not blank then only do association handling
                    if (tittle != null && tittle.isNotEmpty()) {

                        var user_assciation = cardItem?.modelsData?.mixCMSCard?.modelUser?.associations
                        var item: Associations? = null
                        // A user without associations gets a new one of type "10" whose id is the
                        // user id as text. A null id becomes the text "null" through Kotlin's
                        // toString on a nullable value.
                        if (user_assciation == null || user_assciation.isEmpty()) {
                            // no association from the backend: link to the user by id
                            item = Associations()
                            item.type = "10"
                            item.id = cardItem?.modelsData?.mixCMSCard?.modelUser?.id.toString()
                        } else {

                            item = cardItem?.modelsData?.mixCMSCard?.modelUser?.associations?.get(0)
                        }
                        // The provider association carries the card's event action, not one taken
                        // from the user.
                        item?.event = cardItem!!.modelsData?.mixCMSCard?.eventAction
                        // keep the association on the provider view for the click handler
                        view.binding?.linearProvider?.setTag(R.string.tag_association, item)


                        // The cast is non-null, so this tap needs a non-null tag. It is null only
                        // when the card item or its mixCMSCard is missing.
                        view.binding?.linearProvider?.setOnClickListener { v -> onUserClick(v.getTag(R.string.tag_association) as Associations) }


                    }

                    // With an empty card association list the card is tagged with null, so a
                    // tap passes null on to onItemClick.
                    val item = cardItem?.modelsData?.mixCMSCard?.associations?.getOrNull(0)
                    item?.event = cardItem?.modelsData?.mixCMSCard?.eventAction
                    view.binding?.relativeMain?.setTag(R.string.tag_association, item)
                    view.binding?.relativeMain?.setOnClickListener { v -> onItemClick(v.getTag(R.string.tag_association) as Associations?) }

                }

            }

        } catch (e: Exception) {
            // Exceptions are printed and dropped, so a bad item leaves a partly bound card instead
            // of stopping the list.
            e.printStackTrace()
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val holder: RecyclerView.ViewHolder = if (viewType == cardViewType) {
            val view = CustomCardBinding.inflate(LayoutInflater.from(context), parent, false)

            CustomCardViewHolder.Holder(context, view, "tour-packages", showCarousel, false)

        } else {  // footer
            val v = LayoutInflater.from(parent.context).inflate(R.layout.progressbar, parent, false)
            FooterViewHolder(v)
        }
        return holder
    }

    /**
     * The footer flag is set before the data. cardsPerRow changes only for non-null data, so a
     * null container keeps the previous value.
     */
    fun setData(data: ContainerData?, listPos:Int, isFooterEnabled: Boolean) {
        footerEnabled = isFooterEnabled
        containerData = data
        if (data != null) {
            cardsPerRow = data.cardsPerRowApp?.toFloat()!!
        }
        notifyDataSetChanged()
    }

    /**
     * Unlike the hotel adapter, the refresh runs immediately, so this must be called on the main
     * thread outside a layout pass.
     */
    fun setIsProgress(isFooterEnabled: Boolean) {
        footerEnabled = isFooterEnabled

        notifyDataSetChanged()
    }


    class FooterViewHolder(view: View?) : RecyclerView.ViewHolder(view!!)


    /**
     * Receives the card's first association, or null when the card has none.
     */
    protected abstract fun onItemClick(associations: Associations?)

    /**
     * Receives the user association or the type "10" fallback built from the user id.
     */
    protected abstract fun onUserClick(associations: Associations?)


}
