/*
 * Renders a lead-generation detail page for one item and collects an enquiry form for it. onCreate
 * wires listeners, reads the "type" and "identifier" extras and asks LeadsViewModel for the lead.
 * Server results come back through onApiResponseSuccess or onApiError, dispatched on a type
 * string; the "tour-packages" result drives showData, which builds the header or gallery, info
 * sections, footer tabs, price, form and CMS list, and requests ratings that later add one more
 * footer tab. Submitting the form posts the lead, then shows an OTP popup or goes straight to
 * handleAssociation. tabViewsList ties each footer tab position to a section view, and
 * shouldScrollProgrammatically stops a tab selected by scrolling from scrolling the page again.
 */
package com.nordevia.lead

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.library.R
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.ActivityFullScreenImage
import com.library.commonlib.AndroidBug5497Workaround
import com.library.commonlib.Connectivity
import com.library.commonlib.FlowLayout
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.cms.CmsUtils
import com.library.commonlib.cms.CustomCardCodeUtills
import com.library.commonlib.keyboardvisibilityevent.KeyboardVisibilityEvent
import com.library.commonlib.lead.BindDefaultForm
import com.library.commonlib.lead.LeadFormListener
import com.library.commonlib.lead.ModalLeadFields
import com.library.commonlib.location.LocationUtils
import com.library.commonlib.otp.OtpVerifyUtils
import com.library.commonlib.recyclerviewmedia.AdapterPhotoVideoAllMedia
import com.library.commonlib.share.ModelShare
import com.library.commonlib.share.Share
import com.library.commonlib.tripsync.modal.Spot_documents
import com.library.commonlib.utils.AnimationUtils
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.DeviceConfigUtils
import com.library.commonlib.utils.FormatteNumberUtils
import com.library.commonlib.utils.ThemeUtils
import com.library.commonlib.utils.VideoPlayerUtils
import com.library.databinding.IncludeImgtextTagBinding
import com.library.databinding.ShareListBinding
import com.library.intent.AssociationUtils
import com.library.modal.Associations
import com.library.prefs.AppPreferencesHelper
import com.nordevia.lead.databinding.IncludeSectionBinding
import com.nordevia.lead.databinding.LeadDialogInfoBinding
import com.nordevia.lead.databinding.LeadDialogMediaBinding
import com.nordevia.lead.databinding.LeadgenActivityBinding
import com.nordevia.lead.model.ModalLeadGen
import com.nordevia.lead.model.ModelLeadCreate
import com.nordevia.lead.model.ReviewsData
import java.util.Date
import javax.inject.Inject

/**
 * Acts as the LeadFormListener for the fields built by BindDefaultForm and as the LeadsNavigator
 * that receives LeadsViewModel results. getmViewModel reads the injected factory, so injection
 * must be done before the base class asks for the view model; reading a lateinit property before
 * it is set throws.
 */
class ActivityLeadgen : BaseActivity<LeadgenActivityBinding, LeadsViewModel>(), LeadFormListener,
    LeadsNavigator {
    @Inject
    lateinit var factory: ViewModelProviderFactory
    /**
     * Created on the first lead-create result that carries an OTP contact, then reused for later
     * submissions; onDestroy unregisters its SMS receiver only if it was ever created.
     */
    private var otpVerifier: OtpVerifyUtils? = null
    /**
     * Filled from the "identifier" extra in readIntentData, which onCreate runs before
     * hitGetLeadsApi so the request carries it; stays empty when the extra is missing.
     */
    private var leadIdentifier = ""
    /**
     * Assigned only by showAllReviewsPopup. Until that popup has been opened it is null, and the
     * "reviews-ratings" and error paths that touch it do nothing.
     */
    var reviewsAdapter: AdapterPackageReviews? = null
    /**
     * Set from viewDataBinding at the start of onCreate; every view access uses a ?. chain on it,
     * so calls made before that point have no effect.
     */
    var binding: LeadgenActivityBinding? = null

    /**
     * Replaced in initView by a string resource. The same value serves as the analytics category,
     * the media adapter's key and the player-list key in managePlayer and showFullScreenGallery,
     * so these uses must stay in step.
     */
    private var leadCategory = "leadform"
    /**
     * Value of the "type" extra; sent as "page_type" with every analytics event and passed to the
     * lead submit call.
     */
    private var pageType = ""
    /**
     * Remembered by openLocationPicker so onActivityResult knows which field receives the picked
     * place; setEditTextValue dereferences it with !!, so it must be set before a picker result
     * arrives.
     */
    private var locationEditText: EditText? = null
    /**
     * Created in initView; builds the form view in showLeadForm and handleAssociation and
     * validates it in submitLead.
     */
    private var defaultFormBinder: BindDefaultForm? = null
    /**
     * Each entry maps "Title" to the tab text and " Views" to the section view to scroll to. An
     * entry's list index is the position of its footer tab, and both the scroll listener and
     * scrollToView index by that, so entries and tabs must be added in the same order.
     */
    private var tabViewsList = ArrayList<HashMap<String, Any>>()
    /**
     * True only while the scroll listener calls selectTab. TabLayout calls onTabSelected
     * synchronously inside selectTab, so scrollToView sees true and does not move the page to a
     * section the user is already scrolling through.
     */
    private var shouldScrollProgrammatically = false

    @Inject
    lateinit var gaTracking: GoogleAnalyticsTraking

    /**
     * Created on the first share and kept for later ones.
     */
    private var shareUtills: Share? = null

    @Inject
    lateinit var pref: AppPreferencesHelper

    /**
     * Order matters: binding must be assigned before initView and setListener touch views, and
     * readIntentData must run before hitGetLeadsApi so leadIdentifier is set. showLoading is
     * undone by hideLoading in both API callbacks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewDataBinding
        viewModel?.setNavigator(this)
        initView()
        setListener()
        readIntentData()
        setScrollListener()
        showLoading()
        viewModel?.hitGetLeadsApi(leadIdentifier)
    }

    override fun getLayoutId(): LeadgenActivityBinding {
        return LeadgenActivityBinding.inflate(layoutInflater)
    }

    /**
     * ViewModelProvider returns the same LeadsViewModel for this activity as long as its store
     * lives, so it survives configuration changes.
     */
    override fun getmViewModel(): LeadsViewModel {
        return ViewModelProvider(this, factory).get(LeadsViewModel::class.java)
    }

    /**
     * Picks one of three headers: a media pager when the gallery has items, a single cover image
     * when a cover URL exists, or a bannerless header with recolored icons. The share and call
     * icons are then shown only when share_url and displayNumber are non-empty. Any exception
     * leaves whatever layout was applied so far.
     */
    private fun setupHeader(lead: ModalLeadGen) {
        try {
            // Moves the toolbar below the status bar; the cast throws if the params are not margin
            // params, which the outer catch absorbs.
            val layoutParam = binding?.toolbar?.layoutParams as ViewGroup.MarginLayoutParams
            layoutParam.topMargin = ThemeUtils.getStatusBarHeight(this)
            binding?.toolbar?.layoutParams = layoutParam
            var cover: String? = ""
            val gallery = lead.data.gallery
            // A null or empty gallery falls through to the cover-image branch.
            if (gallery != null && lead.data.gallery!!.size > 0) {
                binding?.viewAllMediaCta?.visibility = View.VISIBLE
                binding?.listMedia?.visibility = View.VISIBLE
                binding?.imgCover?.visibility = View.GONE
                setupMediaGallery(lead.data.gallery!!)
            } else {
                binding?.listMedia?.visibility = View.GONE
                binding?.viewAllMediaCta?.visibility = View.GONE
                val coverImage = lead.data?.image?.cover
                if (coverImage != null) {
                    cover = lead.data.image!!.cover!!.url
                }
                if (!cover.isNullOrEmpty()) {
                    val screenWidth = DeviceConfigUtils.getScreenWidth(this).toFloat()
                    binding?.imgCover?.visibility = View.VISIBLE
                    binding?.imgCover?.setTag(R.string.tag_one, cover)
                    ImageUrlLoader.loadImage(cover, binding?.imgCover)
                    val params = binding?.appbar?.layoutParams as CoordinatorLayout.LayoutParams
                    if (lead.data?.image?.cover?.size != null) {
                        // Scales the app bar to the cover's aspect ratio at full screen width.
                        // Example: screen 1080px, cover 1200x800 gives ratio 0.9 and height 720px.
                        // A null width or height makes !! throw, the outer catch absorbs it, and
                        // the app bar keeps its previous height.
                        val ratio = screenWidth / lead.data?.image?.cover?.size?.width?.toFloat()!!
                        params.height = (ratio * lead.data?.image?.cover?.size?.height?.toFloat()!!).toInt()
                    } else {
                        // Cover size missing: fixed 160dp app bar.
                        params.height = CommonUtils.dpToPx(160)
                    }
                } else {
                    // No gallery and no cover: the banner is hidden, the back, share and call
                    // icons get new tints, transparent backgrounds and padding, and
                    // scrollStratPoint(40) sets the scroll overlay to 40dp instead of the default
                    // 50dp.
                    ThemeUtils.setStatusBarTheme(this, true, false)
                    val px = CommonUtils.dpToPx(8)
                    val padding = CommonUtils.dpToPx(6)
                    binding?.constraintBanner?.visibility = View.GONE
                    binding?.imgBack?.setColorFilter(ContextCompat.getColor(this, R.color.nordevia_header_black))
                    binding?.imgBack?.setBackgroundColor(Color.TRANSPARENT)
                    binding?.imgBack?.setPadding(px, px, px, px)
                    binding?.imgShare?.setColorFilter(ContextCompat.getColor(this, R.color.nordevia_primary_colour))
                    binding?.imgShare?.setBackgroundColor(Color.TRANSPARENT)
                    binding?.imgShare?.setPadding(padding, px, padding, padding)
                    binding?.imgCall?.setColorFilter(ContextCompat.getColor(this, R.color.nordevia_primary_colour))
                    binding?.imgCall?.setBackgroundColor(Color.TRANSPARENT)
                    binding?.imgCall?.setPadding(padding, px, padding, padding)
                    scrollStratPoint(40)
                    CommonUtils().manageLowerVersion(this)
                }
            }
            binding?.imgShare?.visibility =
                if (lead.data?.share_url.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding?.imgCall?.visibility =
                if (lead.data?.displayNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Installs two listeners. The keyboard listener collapses the app bar and hides the footer
     * tabs while the keyboard is open, and shows the tabs again on close only if any are
     * registered. The scroll listener keeps the selected footer tab in step with the sections and
     * shows or hides the payment strip depending on whether the form is on screen.
     */
    private fun setScrollListener() {
        try {
            KeyboardVisibilityEvent.setEventListener(this) { isOpen ->
                try {
                    if (isOpen) {
                        binding?.appbar?.setExpanded(false)
                        binding?.includeLeadFooter?.tabNavigation?.visibility = View.GONE
                    } else {
                        binding?.includeLeadFooter?.tabNavigation?.visibility =
                            if (tabViewsList.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // r is shared by every scroll event; each getLocalVisibleRect call overwrites it, so
            // its starting value is never read. headerHeight is captured by the lambda and keeps
            // its value between events; 0 means no threshold has been set yet.
            val r = Rect()
            var headerHeight = 0
            binding?.scroll?.getHitRect(r)
            binding?.scroll?.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    // Select the tab of the first section that is currently on screen
                    for ((index, item) in tabViewsList.withIndex()) {
                        // The key must match the one written in addTabViews exactly, leading space
                        // included.
                        val tabView = item[" Views"] as View
                        val isVisible = tabView.getLocalVisibleRect(r)
                        if (isVisible) {
                            // The flag is raised around selectTab so the resulting onTabSelected
                            // call does not scroll the page back to the section top.
                            shouldScrollProgrammatically = true
                            binding?.includeLeadFooter?.tabNavigation?.selectTab(
                                binding?.includeLeadFooter?.tabNavigation?.getTabAt(
                                    index
                                )
                            )
                            shouldScrollProgrammatically = false
                            // The first visible section in list order wins; if sections 0 and 1
                            // are both partly on screen, tab 0 is selected.
                            break
                        }
                    }
                    val formVisible = binding?.includeLeadForm
                        ?.linearForm?.getLocalVisibleRect(r)!!
                    // While the form is on screen, the payment strip is hidden either once the
                    // whole form is visible or after scrolling 700px past the point where the form
                    // first appeared. Example: the form first shows at scrollY 1200, so
                    // headerHeight becomes 1900 and the strip is hidden once scrollY passes 1900.
                    if (formVisible) {
                        if (headerHeight == 0) {
                            headerHeight = scrollY + 700
                        }
                        // Calling again refreshes r with the form's current visible rectangle
                        // before its height is compared.
                        val hitRect = binding?.includeLeadForm
                            ?.linearForm?.getLocalVisibleRect(r)!!
                        if (hitRect) {
                            // A visible height at least equal to the form's height means the whole
                            // form is on screen; returning here skips the scroll threshold check.
                            if (r.height() >= binding?.includeLeadForm?.linearForm?.height!!) {
                                if (binding?.includeLeadFooter?.constraintPaymentInfo?.visibility == View.VISIBLE) {
                                    binding?.includeLeadFooter?.constraintPaymentInfo!!.visibility = View.GONE
                                }
                                return@OnScrollChangeListener
                            }
                        }
                        if (scrollY > headerHeight) {
                            if (binding?.includeLeadFooter?.constraintPaymentInfo?.visibility == View.VISIBLE) {
                                binding?.includeLeadFooter?.constraintPaymentInfo!!.visibility = View.GONE
                            }
                        }
                    } else {
                        // The form has left the screen: the strip and tabs are restored once and
                        // headerHeight is reset so the threshold is measured again when the form
                        // reappears. Testing for GONE limits this to the moment of change.
                        if (binding?.includeLeadFooter?.constraintPaymentInfo?.visibility == View.GONE) {
                            binding?.includeLeadFooter?.constraintPaymentInfo?.visibility = View.VISIBLE
                            binding?.includeLeadFooter?.tabNavigation?.visibility =
                                if (tabViewsList.isNotEmpty()) View.VISIBLE else View.GONE
                            headerHeight = 0
                        }
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Converts each GalleryData into a Spot_documents for AdapterPhotoVideoAllMedia: videos carry
     * a video id, a stream URL and a thumbnail, and images carry tiny and thumbnail URLs. Because
     * toString is called on nullable values, a missing URL becomes the text "null" rather than
     * null.
     */
    private fun setupMediaGallery(gallery: List<ModalLeadGen.GalleryData>) {
        val galleryData = ArrayList<Spot_documents>()
        val imageHeight = computeGalleryHeight(gallery)
        val params = binding?.appbar?.layoutParams as CoordinatorLayout.LayoutParams
        // The app bar height follows the first item's aspect ratio but is capped; a computed 500dp
        // becomes 400dp.
        params.height = if (imageHeight > CommonUtils.dpToPx(400)) CommonUtils.dpToPx(400) else imageHeight
        gallery.forEach {
            val document = Spot_documents()
            document.tiny = document.tiny
            document.large = document.large
            if (it.type == "video") {
                document.type = "video"
                document.video_id = it.data.getMobileVideo()?.videoId.toString()
                document.spot_document = it.data.getMobileVideo()?.streamUrl.toString()
                // Uses the video's own thumbnail when it is non-empty, otherwise the image
                // thumbnail URL.
                document.large.url = if (it.data.getMobileVideo()?.thumbUrl != null && it.data.getMobileVideo()?.thumbUrl!!.isNotEmpty()) it.data.getMobileVideo()?.thumbUrl else it.data.getMobileImage()?.thumbnail?.url.toString()
            } else {
                document.type = "Image"
                document.tiny.url = it.data.getMobileImage()?.tiny?.url.toString()
                document.large.url = it.data.getMobileImage()?.thumbnail?.url.toString()
            }
            galleryData.add(document)
        }
        // The adapter is keyed by leadCategory, the same key managePlayer and the gallery dialog's
        // dismiss listener use to reach its players.
        val adapter = AdapterPhotoVideoAllMedia(leadCategory, false)
        binding?.listMedia?.adapter = adapter
        // Keeps one page on each side of the current one attached.
        binding?.listMedia?.offscreenPageLimit = 1
        adapter.setData(false, galleryData)
        // The page callback receives this adapter, the converted list and the activity.
        binding?.listMedia?.registerOnPageChangeCallback(
            ActivityLeadgenSetMediaPagerClosure(
                adapter,
                galleryData,
                this
            )
        )
        var cta_text = ""
        // The counter appears only for more than one item; with five items at the first page the
        // CTA reads the see-all text followed by " ( 1/5 )".
        if (galleryData.size > 1) {
            cta_text = " ( " + (binding?.listMedia?.currentItem!! + 1) + "/" + galleryData.size + " )"
        }
        binding?.viewAllMediaCta?.text = getString(R.string.see_all_media) + cta_text
        binding?.viewAllMediaCta?.setOnClickListener { showFullScreenGallery(galleryData) }
        // A tap on the pager is forwarded to the CTA, so both open the full-screen gallery.
        binding?.listMedia?.setOnClickListener { binding?.viewAllMediaCta?.performClick() }
    }

    /**
     * leadCategory is set here, before any gallery, analytics or player code can read it;
     * BindDefaultForm gets this activity as both context and listener.
     */
    private fun initView() {
        AndroidBug5497Workaround.assistActivity(this)
        leadCategory = getString(R.string.category_leadform)
        defaultFormBinder = BindDefaultForm(this, this)
    }

    /**
     * Listeners are attached before any data arrives, so each one reads what it needs at click
     * time from the view model or from view tags filled in later.
     */
    private fun setListener() {
        binding?.imgBack?.setOnClickListener { finishWithAnimation(true) }
        binding?.imgShare?.setOnClickListener { shareLead() }
        binding?.imgCall?.setOnClickListener { dialPhone() }
        // The tag holds the cover URL that setupHeader stores on imgCover.
        binding?.imgCover?.setOnClickListener { v: View ->
            openFullImage(
                v.getTag(R.string.tag_one).toString()
            )
        }

        // The provider id is stored as the row's tag by showProvider.
        binding?.includeLeadinfo?.includeProviderinfo?.root?.setOnClickListener {
            openProfile(
                binding?.includeLeadinfo?.includeProviderinfo?.root?.tag.toString(),
                "profile_provider"
            )
        }
        binding?.includeRating?.btnSeeAllReview?.setOnClickListener {
            // Reads reviewModel from the view model at click time; it is filled by the ratings
            // request made in onApiResponseSuccess.
            showAllReviewsPopup(viewModel?.reviewModel!!, "see_all_review")
        }
        binding?.includeLeadinfo?.includePackageReviewInfo?.root?.setOnClickListener {
            showAllReviewsPopup(viewModel?.reviewModel!!, "review_popup")
        }
        // Collapses the app bar and scrolls the form title into view with an offset of 90, then
        // hides the payment strip because the form is now on screen.
        binding?.includeLeadFooter?.btnBookNow?.setOnClickListener {
            binding?.appbar?.setExpanded(false)
            AnimationUtils.focusViewInScrollView(
                binding?.scroll,
                binding?.includeLeadForm?.textFormtitle, 90
            )
            binding?.includeLeadFooter?.constraintPaymentInfo?.visibility = View.GONE
            sendAnalyticEvent("book_now")
        }
        binding?.includeLeadForm?.btnSubmit?.setOnClickListener { submitLead() }
        binding?.includeLeadForm?.buttonOutOfStock?.setOnClickListener { openOutOfStockAssociation() }
    }

    /**
     * Hides the duration for null, empty or "0". Otherwise "3" gives days_and_night with "3" and
     * "2", and "1" gives the day string with "1". A value that is not a whole number, such as "3
     * days", makes toInt throw, and the catch hides the view.
     */
    private fun setDurationTV(lead: ModalLeadGen.Data?) {
        try {
            if (lead?.duration == null || lead.duration!!.isEmpty() || lead.duration.equals(
                    "0",
                    ignoreCase = true
                )
            ) {
                binding?.includeLeadinfo?.titleDuration?.visibility = View.GONE
                return
            }
            val duration = lead.duration!!.toInt()
            var cover = ""
            cover = if (duration > 1) getString(
                R.string.days_and_night,
                duration.toString(),
                (duration - 1).toString()
            ) else getString(R.string.day, duration.toString())
            binding?.includeLeadinfo?.titleDuration?.text = CommonUtils.fromHtml(cover)
            binding?.includeLeadinfo?.titleDuration?.visibility = View.VISIBLE
        } catch (e: Exception) {
            binding?.includeLeadinfo?.titleDuration?.visibility = View.GONE
            e.printStackTrace()
        }
    }

    /**
     * Builds one row per content entry. Parent entries show a header without arrow or divider and
     * add their items inline; all other entries show a tappable row whose tap opens a bottom sheet
     * with the items. Either kind may register a footer tab, so tab order follows content order.
     */
    private fun setInfoList(lead: ModalLeadGen.Data) {
        if (lead.content == null || lead.content!!.isEmpty()) {
            return
        }
        for (i in lead.content!!.indices) {
            if (lead.content!![i].type == LeadsViewModel.ViewType.VIEW_TYPE_PARENT.type) {
                val viewParent = IncludeSectionBinding.inflate(layoutInflater)
                viewParent.root.id = i
                viewParent.imgArrow.visibility = View.GONE
                viewParent.viewDivider.visibility = View.INVISIBLE
                viewParent.textTitle.text = CommonUtils.fromHtml(
                    lead.content!![i].title
                )
                binding?.includeLeadinfo?.linearInfoParent?.addView(viewParent.root)
                addItemViews(
                    binding?.includeLeadinfo?.linearInfoParent,
                    lead.content!![i].items
                )
                // For parent entries the tab points at the section header view.
                addTabViews(lead.content!![i].tab, viewParent.root)
            } else {
                val viewInfo = IncludeSectionBinding.inflate(layoutInflater)
                viewInfo.root.id = i
                addTabViews(lead.content!![i].tab, viewInfo.root)
                viewInfo.textTitle.text = CommonUtils.fromHtml(
                    lead.content!![i].title
                )
                // The last row hides its divider.
                if (i == lead.content!!.size - 1) {
                    viewInfo.viewDivider.visibility = View.INVISIBLE
                }
                // The click handler reads the entry by this index from viewModel.leadGenModel, not
                // from the captured lead, so it shows whatever model is current.
                viewInfo.root.tag = i
                viewInfo.root.setOnClickListener { v: View ->
                    if (v.tag != null) {
                        val infoDialog = BottomSheetDialog(
                            this,
                            R.style.AppBottomSheetDialogTheme
                        )
                        val dialogView = LeadDialogInfoBinding.inflate(
                            layoutInflater
                        )
                        infoDialog.setContentView(dialogView.root)
                        infoDialog.setCancelable(true)
                        infoDialog.setCanceledOnTouchOutside(true)
                        infoDialog.show()
                        val position = v.tag as Int
                        dialogView.textTitle.text =
                            viewModel?.leadGenModel?.data?.content?.get(position)?.title.toString()
                        addItemViews(
                            dialogView.linearInfoParent,
                            viewModel?.leadGenModel?.data?.content?.get(position)?.items!!
                        )
                        sendAnalyticEvent("info_popup")
                    }
                }
                binding?.includeLeadinfo?.linearInfoParent?.addView(viewInfo.root)
            }
        }
    }

    // Registers a section view so that a footer tab can scroll to it
    private fun addTabViews(tabName: String, view: View) {
        if (tabName.isEmpty()) {
            return
        }
        val data = HashMap<String, Any>()
        data["Title"] = tabName
        data[" Views"] = view
        tabViewsList.add(data)
    }

    /**
     * Registers the view and creates its tab at once. The ratings section uses it after
     * updateFooterVisibility has already made tabs for the earlier entries, so appending both
     * keeps list index and tab position equal.
     */
    private fun addFooterTab(tabName: String, view: View) {
        addTabViews(tabName, view)
        binding?.includeLeadFooter?.tabNavigation?.addTab(
            binding?.includeLeadFooter?.tabNavigation?.newTab()?.setText(tabName)!!
        )
    }

    /**
     * Renders items by type: tags become a FlowLayout of icon and caption chips, HTML becomes a
     * WebView, a list becomes a bulleted TextView, and anything else a plain TextView. An empty
     * tags, HTML, list or text item returns from the whole method, so no items after it in the
     * same list are added.
     */
    private fun addItemViews(parent: LinearLayout?, items: List<ModalLeadGen.Items>) {
        for (item in items) {
            if (item.type == LeadsViewModel.ViewType.VIEW_TYPE_TAGS.type) {
                if (item.items == null || item.items!!.isEmpty()) {
                    return
                }
                val flowLayout = FlowLayout(this)
                val flowLayParam = FlowLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                flowLayParam.horizontal_spacing = 15
                flowLayParam.vertical_spacing = 15
                for (tagItem in item.items!!) {
                    val tagBinding = IncludeImgtextTagBinding.inflate(
                        layoutInflater
                    )
                    tagBinding.root.layoutParams = flowLayParam
                    tagBinding.linearTags.setBackgroundColor(Color.TRANSPARENT)
                    tagBinding.textTag.text = CommonUtils.fromHtml(
                        tagItem.caption
                    )
                    ImageUrlLoader.loadImage(tagItem.image?.icon?.url, tagBinding.imgTag)
                    // Tag icons are forced to 18dp and tinted dark whatever the source image size.
                    tagBinding.imgTag.layoutParams.width = CommonUtils.dpToPx(18)
                    tagBinding.imgTag.layoutParams.height = CommonUtils.dpToPx(18)
                    tagBinding.imgTag.setColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.nordevia_header_black
                        )
                    )
                    flowLayout.addView(tagBinding.root)
                }
                parent?.addView(flowLayout)
            } else if (item.type == LeadsViewModel.ViewType.VIEW_TYPE_HTML.type) {
                if (item.text.length == 0) {
                    return
                }
                val webView = WebView(this)
                webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_INSET
                webView.isHorizontalScrollBarEnabled = false
                // The HTML is first wrapped by CommonUtils.getStyledFont and loaded with a null
                // base URL as UTF-8.
                webView.loadDataWithBaseURL(
                    null,
                    CommonUtils.getStyledFont(webView, item.text),
                    "text/html; charset=utf-8",
                    "utf-8",
                    null
                )
                parent?.addView(webView)
            } else if (item.type == LeadsViewModel.ViewType.VIEW_TYPE_LIST.type) {
                if (item.list_items == null || item.list_items!!.isEmpty()) {
                    return
                }
                var html = "<ul>"
                for (itemText in item.list_items!!) {
                    // The list is built as HTML bullets. For example, ["A","B"] gives "<ul>
                    // <li>&nbsp;A</li> <li>&nbsp;B</li></ul>".
                    html += " <li>&nbsp;$itemText</li>"
                }
                html += "</ul>"
                val itemText = TextView(this)
                itemText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                itemText.setLineSpacing(0f, 1.2f)
                itemText.setTextColor(ContextCompat.getColor(this, R.color.nordevia_header_black))
                // trim removes outer whitespace before the HTML is parsed.
                itemText.text = CommonUtils.fromHtml(html.trim())
                parent?.addView(itemText)
            } else {
                if (item.text.length == 0) {
                    return
                }
                val itemText = TextView(this)
                // Each newline becomes two line breaks, so "a\nb" renders as "a", a blank line,
                // then "b".
                itemText.text = CommonUtils.fromHtml(item.text.replace("\n", "<br><br>"))
                itemText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                itemText.setTextColor(ContextCompat.getColor(this, R.color.nordevia_header_black))
                itemText.setLineSpacing(0f, 1.2f)
                parent?.addView(itemText)
            }
        }
    }

    /**
     * Every event goes under the leadCategory category with "action", "label" and "page_type".
     * action defaults to "click"; onApiError passes "error". Failures are only printed.
     */
    private fun sendAnalyticEvent(event: String, action: String = "click") {
        try {
            val bundle = Bundle()
            bundle.putString("action", action)
            bundle.putString("label", event)
            bundle.putString("page_type", pageType)
            gaTracking.sendFBEvents(this, leadCategory, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing while the scroll listener is selecting the tab. Otherwise the app bar collapses
     * and the section registered at the tab's position is scrolled into view with an offset of 30.
     */
    private fun scrollToView(tab: TabLayout.Tab?) {
        if (!shouldScrollProgrammatically) {
            binding?.appbar?.setExpanded(false)
            AnimationUtils.focusViewInScrollView(
                binding?.scroll,
                tabViewsList[tab?.position!!][" Views"] as View, 30
            )
        }
    }

    /**
     * Needs a non-empty share_url, or shows an error toast and stops. The description is the lead
     * name, plus the location line on a new line when that text is shown, for example the name,
     * "\n", then "Paris · Lyon".
     */
    private fun shareLead() {
        try {
            if (viewModel!!.leadGenModel?.data?.share_url == null ||
                !viewModel!!.leadGenModel?.data?.share_url?.isNotEmpty()!!
            ) {
                showToast(getString(R.string.unknown_error))
                return
            }
            if (shareUtills == null) {
                shareUtills = Share(this)
            }
            var shareDes = viewModel?.leadGenModel?.data?.name
            if (viewDataBinding?.includeLeadinfo?.textLocation?.text?.isNotEmpty()!!) {
                shareDes += "\n" + viewDataBinding?.includeLeadinfo?.textLocation?.text
            }
            val shareModel = ModelShare()
            shareModel.shareLink = viewModel!!.leadGenModel?.data?.share_url
            shareModel.shareTitle = viewModel?.leadGenModel?.data?.name
            shareModel.mailBody = viewModel?.leadGenModel?.data?.name
            shareModel.shareDes = shareDes
            shareModel.shouldShareUrlWithoutProcess = java.lang.Boolean.TRUE
            shareModel.pageType = "lead"
            shareUtills?.openShareListPopup(shareModel)
            sendAnalyticEvent("share")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the price, builds the footer tabs from tabViewsList and shows the footer only when
     * something in it is visible. Tabs are created here in list order together with the one
     * selection listener; showData is the only caller.
     */
    private fun updateFooterVisibility() {
        val lead = viewModel?.leadGenModel?.data
        val isPriceEnabled = isAmountVisible(lead)
        binding?.includeLeadFooter?.textAmount?.visibility = if (isPriceEnabled) View.VISIBLE else View.GONE
        binding?.includeLeadFooter?.textActualAmount?.visibility = if (isPriceEnabled) View.VISIBLE else View.GONE
        if (tabViewsList.isNotEmpty()) {
            binding?.includeLeadFooter?.tabNavigation?.visibility = View.VISIBLE
            tabViewsList.forEachIndexed { _, it ->
                binding?.includeLeadFooter?.tabNavigation?.addTab(
                    binding?.includeLeadFooter?.tabNavigation?.newTab()?.setText("${it["Title"]}")!!
                )
            }
            binding?.includeLeadFooter?.tabNavigation?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    scrollToView(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                // Reselecting the current tab scrolls to its section again, so tapping it returns
                // to the section top.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    scrollToView(tab)
                }
            })
        } else {
            binding?.includeLeadFooter?.tabNavigation?.visibility = View.GONE
        }
        // The whole footer is hidden when amount, actual amount, book-now and tabs are all hidden.
        binding?.includeLeadFooter?.root?.visibility = if (binding?.includeLeadFooter?.textAmount?.visibility == View.VISIBLE || binding?.includeLeadFooter?.textActualAmount?.visibility == View.VISIBLE || binding?.includeLeadFooter?.btnBookNow?.visibility == View.VISIBLE || binding?.includeLeadFooter?.tabNavigation?.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    /**
     * Returns false for a null lead, an empty actual_amount, or exactly "0" or "0.0"; "0.00"
     * counts as a price. When true it also writes the amount views through
     * CustomCardCodeUtills.setAmount, so calling it has a side effect.
     */
    private fun isAmountVisible(lead: ModalLeadGen.Data?): Boolean {
        var isPriceEnabled = false
        if (lead != null) {
            if (lead.actual_amount.length > 0) {
                isPriceEnabled = true
                if (lead.actual_amount.equals("0", ignoreCase = true) || lead.actual_amount.equals("0.0", ignoreCase = true)) {
                    isPriceEnabled = false
                }
            }
        }
        if (isPriceEnabled) {
            val customCardCodeUtills = CustomCardCodeUtills()
            customCardCodeUtills.setAmount(
                this,
                binding?.includeLeadFooter?.textAmount!!,
                binding?.includeLeadFooter?.textActualAmount!!,
                lead!!.actual_amount,
                lead.discount,
                lead.discount_type,
                lead.pricing_type,
                lead.amount,
                lead.currency?.symbol
            )
        }
        return isPriceEnabled
    }

    /**
     * Only the first association is used; a null intent from AssociationUtils opens nothing.
     */
    private fun openOutOfStockAssociation() {
        try {
            if (!viewModel?.leadGenModel?.data?.outOffStockInfo?.associations.isNullOrEmpty()) {
                val associations =
                    viewModel?.leadGenModel?.data?.outOffStockInfo?.associations?.get(0)
                val intent = AssociationUtils.getIntentFromAssociation(associations!!, this)
                if (intent != null) {
                    startActivity(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the profile intent with a slide-up transition; the analytics event goes out only when
     * an intent was returned.
     */
    private fun openProfile(id: String?, source: String) {
        try {
            val intent = AssociationUtils.openProfile(this, id)
            if (intent != null) {
                startActivity(intent)
                overridePendingTransition(
                    R.anim.publishtrip_upslide,
                    R.anim.publishtrip_hold
                )
                sendAnalyticEvent(source)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // call to business
    private fun dialPhone() {
        // Opens the dialer with the number filled in rather than placing the call, and shows a
        // toast when no app handles ACTION_DIAL. The "call" event is sent in both cases but not
        // when the number is empty.
        try {
            if (viewModel?.leadGenModel?.data?.displayNumber.isNullOrEmpty()) {
                return
            }
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data =
                Uri.parse("tel:" + viewModel?.leadGenModel?.data?.displayNumber)
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                Toast.makeText(this, getString(R.string.no_app_found), Toast.LENGTH_SHORT).show()
            }
            sendAnalyticEvent("call")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides both rating areas when reviewsRatings is null or totalRatings is zero or less. The
     * read-all label picks singular or plural from totalReviews, while the count label picks it
     * from the list size; the see-all button shows only for more than three entries. On success
     * the ratings heading becomes a footer tab.
     */
    private fun showReviews(review: ReviewsData) {
        try {
            if (review.reviewsRatings == null || review.totalRatings!! <= 0) {
                binding?.includeLeadinfo?.includePackageReviewInfo?.root?.visibility = View.GONE
                binding?.includeRating?.root?.visibility = View.GONE
                return
            }
            binding?.includeLeadinfo?.includePackageReviewInfo?.root?.visibility = View.VISIBLE
            binding?.includeLeadinfo?.includePackageReviewInfo?.textRating?.text =
                review.averageRating.toString()
            binding?.includeLeadinfo?.includePackageReviewInfo?.ratingbar?.rating =
                review.averageRating?.toFloat() ?: 0f
            binding?.includeLeadinfo?.includePackageReviewInfo?.textTotalReview?.text =
                getString(
                    if (review.totalReviews!! > 1) R.string.read_all_reviews else R.string.read_all_review,
                    review.totalReviews.toString()
                )
            binding?.includeRating?.root?.visibility = View.VISIBLE
            binding?.includeRating?.textReview?.text =
                "${review.averageRating} " + getString(
                    if (review.reviewsRatings!!.size > 1) R.string.lead_reviews else R.string.lead_review,
                    review.totalReviews.toString()
                )
            binding?.includeRating?.btnSeeAllReview?.visibility =
                if (review.reviewsRatings!!.size > 3) View.VISIBLE else View.GONE
            val adapter = object : AdapterPackageReviews(this, 3) {
                override fun onProfileClick(userId: String?) {
                    openProfile(userId, "review_profile")
                }
            }
            binding?.includeRating?.listReview?.adapter = adapter
            adapter.setData(review.reviewsRatings)
            val name = getString(R.string.spot_review)
            // The tab scrolls to textReview, the ratings heading.
            addFooterTab(name, binding?.includeRating?.textReview!!)
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception hides the summary row only; includeRating keeps whatever visibility it
            // had.
            binding?.includeLeadinfo?.includePackageReviewInfo?.root?.visibility = View.GONE
        }
    }

    private fun setEditTextValue(value: String, editText: EditText?) {
        editText!!.setText(value)
    }

    /**
     * The coordinator layout is first made visible here, once data has loaded. Without info
     * content the scroll overlay goes back to the default 50dp.
     */
    private fun setLeadInfoVisibility(isLeadInfoAvailable: Boolean) {
        binding?.coordinatorlayout?.visibility = View.VISIBLE
        try {
            if (isLeadInfoAvailable) {
                binding?.includeLeadinfo?.root?.visibility = View.VISIBLE
            } else {
                binding?.includeLeadinfo?.root?.visibility = View.GONE
                scrollStratPoint()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            binding?.includeLeadinfo?.root?.visibility = View.VISIBLE
        }
    }

    /**
     * Shown only when default_fields exists. The form title is built from the text already in the
     * info title and duration views, so showTitle and setDurationTV must run first; "Trip" and "3
     * Days" give "Trip<br><small>3 Days</small>".
     */
    private fun showLeadForm(lead: ModalLeadGen.Data) {
        if (lead.default_fields == null) {
            return
        }
        binding?.includeLeadForm?.root?.visibility = View.VISIBLE
        binding?.includeLeadForm?.btnSubmit?.visibility = View.VISIBLE
        val title = binding?.includeLeadinfo?.textTitle?.text
        val duration = binding?.includeLeadinfo?.titleDuration?.text
        val name = "$title<br><small>$duration</small>"
        binding?.includeLeadForm?.linearForm?.addView(
            defaultFormBinder?.getView(
                name,
                lead.duration,
                lead.default_fields,
                lead.conditions,
                binding?.scroll
            )
        )
        if (lead.form_heading != null && lead.form_heading!!.length > 0) {
            binding?.includeLeadForm?.textFormtitle?.visibility = View.VISIBLE
            binding?.includeLeadForm?.textFormtitle?.text = lead.form_heading
        } else {
            binding?.includeLeadForm?.textFormtitle?.visibility = View.GONE
        }
        binding?.includeLeadForm?.linearWhatsApp?.visibility =
            if (lead.isWhatsappOptIn) View.VISIBLE else View.GONE
        // An empty submit title keeps the button's layout text.
        if (lead.submit_button_title.length > 0) {
            binding?.includeLeadForm?.btnSubmit?.text = lead.submit_button_title
        }
        // The out-of-stock block needs both isInStock false and outOffStockInfo present; its CTA
        // is shown only when at least one association exists.
        if (!lead.isInStock && lead.outOffStockInfo != null) {
            binding?.includeLeadForm?.linearOutOfStock?.visibility = View.VISIBLE
            binding?.includeLeadForm?.linearOutOfStock?.visibility = View.VISIBLE
            binding?.includeLeadForm?.textOutOfStockTitle?.text = lead.outOffStockInfo?.title
            binding?.includeLeadForm?.textOutOfStockInfo?.text = lead.outOffStockInfo?.text
            binding?.includeLeadForm?.buttonOutOfStock?.text = lead.outOffStockInfo?.cta_text
            binding?.includeLeadForm?.buttonOutOfStock?.visibility =
                if (lead.outOffStockInfo?.associations.isNullOrEmpty()) View.GONE else View.VISIBLE
        } else {
            binding?.includeLeadForm?.linearOutOfStock?.visibility = View.GONE
        }
    }

    /**
     * Shows a 1-based position over the total; at index 0 of 4 items it reads "1/4". With one item
     * or none the counter is cleared and hidden.
     */
    fun updateMediaCounter(binding: LeadDialogMediaBinding, media: Int) {
        if (media > 1) {
            binding.includeIndicator.textCount.text =
                (binding.listExoplayerMedia.currentItem + 1).toString() + "/" + media
            binding.includeIndicator.textCount.visibility = View.VISIBLE
        } else {
            binding.includeIndicator.textCount.text = ""
            binding.includeIndicator.textCount.visibility = View.GONE
        }
    }

    /*
    Passes a lifecycle event to the video players of the media gallery
     */
    private fun managePlayer(type: String) {
        VideoPlayerUtils.managePlayerObjectFromPlayerList(
            leadCategory, type,
            0, binding?.listMedia?.currentItem!!
        )
    }

    /**
     * Navigates to the association returned by the server, or to a built-in association of type
     * "66" when none came back. It then clears the form and rebuilds it with the two-argument
     * getView, which takes only the fields and scroll view, ready for another enquiry.
     */
    private fun handleAssociation(associationFromServer: Associations?) {
        var association = associationFromServer
        if (association == null) {
            association = Associations()
            association.type = "66"
        }
        val intent = AssociationUtils.getIntentFromAssociation(association, this)
        if (intent != null) {
            startActivity(intent)
        }
        binding?.includeLeadForm?.linearForm?.removeAllViews()
        if (viewModel?.leadGenModel?.data?.default_fields != null) {
            binding?.includeLeadForm?.linearForm?.addView(
                defaultFormBinder!!.getView(
                    viewModel?.leadGenModel?.data?.default_fields,
                    binding?.scroll
                )
            )
        }
    }

    /**
     * hideLoading runs first for every result type; types not listed below are ignored.
     */
    override fun onApiResponseSuccess(type: String, any: Any?) {
        hideLoading()
        when (type) {
            "reviews-ratings" -> {
                // More than 10 ratings go to the popup's adapter when it exists; 10 or fewer
                // rebuild the inline section through showReviews.
                if (viewModel?.reviewModel?.reviewsRatings?.size!! > 10) {
                    reviewsAdapter?.setData(viewModel?.reviewModel?.reviewsRatings)
                } else {
                    showReviews(viewModel?.reviewModel!!)
                }
            }
            "verify-otp/similar_trip_enquiries" -> {
                // Falls back to a resource string when the lead has no success message.
                val message = viewModel?.leadGenModel?.data?.sucess_message
                val successMessage =
                    if (message.isNullOrEmpty()) getString(R.string.lead_success_info) else message
                showToast(successMessage, R.drawable.icon_circle_tick, false, Toast.LENGTH_LONG)
                otpVerifier?.dismissOtpVerifier()
                handleAssociation(viewModel?.modelLeadCreate?.data?.association)
            }
            "lead-create" -> {
                // Shows the OTP popup or navigates, then logs both analytics events, then stores
                // the reminder time.
                showOtpVerification(viewModel?.modelLeadCreate)
                sendAnalyticEvent("lead_submit_success")
                sendLeadFbEvent("lead_submit", viewModel?.modelLeadCreate?.data?.lead?.referenceId)
                saveRemindInterval()
            }
            "lead-otp-generate" -> {
                showToast(getString(R.string.lead_resend_otp))
            }
            "tour-packages" -> {
                // The ratings request goes out before the page is drawn; its answer arrives later
                // as "reviews-ratings".
                viewModel?.getPackageReview(viewModel?.leadGenModel?.data?.id.toString())
                showData(viewModel?.leadGenModel!!)
            }
        }
    }

    /**
     * Ratings errors only stop the popup adapter's progress, OTP verification errors re-enable the
     * verify button with a fixed toast, and any other error shows the throwable's message or a
     * generic one. The analytics label joins type and cause message, for example
     * "error_lead-create_timeout".
     */
    override fun onApiError(throwable: Throwable, type: String) {
        hideLoading()
        val message = if (throwable.cause != null && throwable.cause?.message != null) throwable.cause?.message!! else ""
        if (type == "reviews-ratings") {
            reviewsAdapter?.setIsProgress(false)
        } else if (type == "verify-otp/similar_trip_enquiries") {
            otpVerifier?.manageVerifyCtaStatus(false)
            showToast(getString(R.string.lead_verifyno_error))
        } else {
            showToast(
                if (throwable.message.isNullOrEmpty()) getString(R.string.something_went_wrong) else throwable.message
            )
        }
        sendAnalyticEvent("error_" + type + "_" + message, "error")
    }

    /**
     * Field text changes need no action on this page.
     */
    override fun onTextChange(modalLeadFields: ModalLeadFields, str: String, fieldName: String) {
    }

    /**
     * The amount row shows only when is_prepaid is exactly "1". A zero budget falls back to the
     * lead's amount and zero guests count as one. Example: amount "2500" and 3 guests give 7500.0,
     * formatted and prefixed by the currency symbol and a space. showData calls this with 0 and 0
     * to show the base price.
     */
    override fun onBudgetChange(budget: Float, guest: Int) {
        var amount: Float? = budget
        var guests = guest
        if (viewModel?.leadGenModel?.data?.is_prepaid != "1") {
            binding?.includeLeadForm?.amountParent?.visibility = View.GONE
            return
        }
        binding?.includeLeadForm?.amountParent?.visibility = View.VISIBLE
        if (budget == 0f) {
            amount = viewModel?.leadGenModel?.data?.amount?.toFloat()
        }
        if (guests == 0) {
            guests = 1
        }
        if (amount != null) {
            binding?.includeLeadForm?.amountValue?.text =
                (viewModel?.leadGenModel?.data?.currency?.symbol?.plus(" ") ?: "") +
                        FormatteNumberUtils.currencyIndianFormatter((amount * guests).toString())
        }
    }

    /**
     * Hides the keyboard and remembers the field; the chosen place comes back through
     * onActivityResult.
     */
    override fun openLocationPicker(editText: EditText) {
        CommonUtils.hideSoftKeyboard(this)
        locationEditText = editText
        LocationUtils.openLocationPicker(this, "publishtrip")
    }

    /**
     * Height of the first gallery item when scaled to screen width, using video dimensions when a
     * mobile video exists, else the image thumbnail's. Example: a 1920x1080 video on a 1080px
     * screen gives 607. A missing dimension throws and yields 270dp; a zero width gives Infinity,
     * which converts to Int.MAX_VALUE and is then capped at 400dp by the caller.
     */
    private fun computeGalleryHeight(gallery: List<ModalLeadGen.GalleryData>): Int {
        return try {
            val screenWidth = DeviceConfigUtils.getScreenWidth(this).toFloat()
            val imageHeight = if (gallery[0].data.getMobileVideo() != null) gallery[0].data.getMobileVideo()?.height?.toInt() else gallery[0].data.getMobileImage()?.thumbnail?.size?.height?.toInt()
            val imageWidth = if (gallery[0].data.getMobileVideo() != null) gallery[0].data.getMobileVideo()?.width?.toInt() else gallery[0].data.getMobileImage()?.thumbnail?.size?.width?.toInt()
            (screenWidth / imageWidth!!.toFloat() * imageHeight!!.toFloat()).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            CommonUtils.dpToPx(270)
        }
    }

    /**
     * finishWithAnimation runs before super, so the slide-down transition and "back" event are set
     * up first.
     */
    override fun onBackPressed() {
        finishWithAnimation()
        super.onBackPressed()
    }

    /**
     * isHeaderCta only chooses the analytics label: "header_back" from the header icon, "back"
     * otherwise.
     */
    private fun finishWithAnimation(isHeaderCta: Boolean = false) {
        finish()
        overridePendingTransition(
            0,
            R.anim.publishtrip_downslide
        )

        sendAnalyticEvent(if (isHeaderCta) "header_back" else "back")
    }

    /**
     * Stores a time in seconds: now plus 60*60*24*60 = 5,184,000 seconds, 60 days. The old key is
     * removed before the new value is written.
     */
    private fun saveRemindInterval() {
        try {
            pref.removeKey("android_lead_remind_interval")
            val remindTime = 60 * 60 * 24 * 60
            pref.set("android_lead_remind_interval", Date().time / 1000 + remindTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the page in a fixed order: header first, then for non-PPC leads the duration, title,
     * provider, locations, sections, footer and base price, then info visibility and the form,
     * which reads the title and duration text. is_ppc must be non-null, or the !! throws and the
     * catch skips the rest.
     */
    private fun showData(leadGenModel: ModalLeadGen) {
        try {
            setupHeader(leadGenModel)
            if (!leadGenModel.data?.is_ppc!!) {
                setDurationTV(leadGenModel.data)
                showTitle(leadGenModel.data)
                showProvider(leadGenModel.data)
                showLocations(leadGenModel.data)
                setInfoList(leadGenModel.data)
                updateFooterVisibility()
                onBudgetChange(0f, 0)
            }
            setLeadInfoVisibility(!leadGenModel.data?.is_ppc!!)
            hideLoading()
            showLeadForm(leadGenModel.data)
            // The CMS list is loaded 500ms later on the main thread.
            Handler().postDelayed({ loadCmsSection(leadGenModel.data) }, 500)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the full-screen viewer with a shared-element transition from imgCover under the name
     * "result"; an empty URL opens nothing.
     */
    private fun openFullImage(largeImage: String?) {
        if (!TextUtils.isEmpty(largeImage)) {
            val bundle =
                ActivityOptionsCompat.makeSceneTransitionAnimation(this, binding?.imgCover!!, "result")
            val intentFullImage = Intent(this, ActivityFullScreenImage::class.java)
            intentFullImage.putExtra("type", 1)
            intentFullImage.putExtra("tsImage", "")
            intentFullImage.putExtra("largeImage", largeImage)
            ContextCompat.startActivity(this, intentFullImage, bundle.toBundle())
            sendAnalyticEvent("open_full_image")
        }
    }

    /**
     * When CommonUtils.checkEmptyIntent returns true the extras are read and a screen view is
     * sent; otherwise a toast is shown and the activity finishes.
     */
    private fun readIntentData() {
        val intent = intent
        try {
            if (CommonUtils.checkEmptyIntent(this)) {
                pageType = intent?.getStringExtra("type") ?: ""
                leadIdentifier = intent.getStringExtra("identifier") ?: ""
                gaTracking.sendScreenView(
                    resources.getString(R.string.category_leadgen),
                    pageType
                )
            } else {
                showToast(resources.getString(R.string.no_relevant_data_found))
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Needs a connection, else a toast. A null result from checkEmptyFields skips the request, but
     * "lead_submit" is still logged. The opt-in value is "1" or "0" when that row is visible and
     * "" when it is hidden.
     */
    private fun submitLead() {
        if (Connectivity.isConnected(this)) {
            val checkFormData = defaultFormBinder!!.checkEmptyFields()
            if (checkFormData != null) {
                showLoading()
                val whatsappOptIn =
                    if (binding?.includeLeadForm?.linearWhatsApp?.visibility == View.VISIBLE) (if (binding?.includeLeadForm?.checkboxWhatsapp?.isChecked!!) "1" else "0") else ""
                viewModel?.hitPostSubmitLeadApi(
                    checkFormData,
                    viewModel?.leadGenModel?.data?.id.toString(),
                    pageType,
                    whatsappOptIn,
                    pref
                )
            }
            sendAnalyticEvent("lead_submit")
        } else {
            showToast(resources.getString(R.string.no_internet))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 50 with RESULT_OK is handled: "location_name" is read from the
            // HashMap in "result", passed through LocationUtils.getValidLocation and written into
            // the remembered field.
            50 -> if (resultCode == Activity.RESULT_OK) {
                val properties =
                    data!!.getSerializableExtra("result") as HashMap<*, *>
                val place = LocationUtils.getValidLocation(properties["location_name"] as String?)
                setEditTextValue(place, locationEditText)
            }
        }
    }

    /**
     * Reuses the share-list layout as a ratings sheet. A new AdapterPackageReviews replaces
     * reviewsAdapter on each opening, so later "reviews-ratings" results feed the newest popup.
     */
    private fun showAllReviewsPopup(review: ReviewsData, source: String) {
        val reviewsDialog = BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme)
        val reviewBinding = ShareListBinding.inflate(layoutInflater)
        reviewsDialog.setContentView(reviewBinding.root)
        reviewBinding.title.text = getString(R.string.spot_review)
        reviewBinding.closeBtn.setOnClickListener { reviewsDialog.dismiss() }
        reviewsDialog.setCancelable(true)
        reviewsDialog.setCanceledOnTouchOutside(true)
        reviewsDialog.show()
        val paddingtop = CommonUtils.dpToPx(15)
        reviewBinding.listApp.setPadding(
            paddingtop,
            CommonUtils.dpToPx(10),
            paddingtop,
            paddingtop
        )
        // The content view's parent is the sheet container that BottomSheetBehavior is attached
        // to; setting it expanded opens the sheet at full height instead of peeking.
        val bottomSheet =
            reviewBinding.root.parent as View
        val bottomSheetBehavior =
            BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        reviewsAdapter = object : AdapterPackageReviews(this) {
            override fun onProfileClick(userId: String?) {
                openProfile(userId, "review_popup_profile")
            }
        }
        reviewBinding.listApp.adapter = reviewsAdapter
        reviewsAdapter?.setData(review.reviewsRatings)
        val layoutManager = reviewBinding.listApp.layoutManager
        // The scroll listener receives the activity and the list's layout manager.
        reviewBinding.listApp.addOnScrollListener(
            ActivityLeadgenOpenAllReviewsPopupRecyclerOnScrollListenerClosure(this, layoutManager)
        )
        sendAnalyticEvent(source)
    }

    /**
     * The CMS block is shown and loaded only for a non-empty list_id and hidden in every other
     * case, including errors.
     */
    private fun loadCmsSection(lead: ModalLeadGen.Data) {
        try {
            if (lead.list_id != null && lead.list_id!!.isNotEmpty()) {
                binding?.includeLeadcms?.root?.visibility = View.VISIBLE
                loadCmsList(lead.list_id!!)
            } else {
                binding?.includeLeadcms?.root?.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            binding?.includeLeadcms?.root?.visibility = View.GONE
        }
    }

    private fun loadCmsList(listId: String) {
        // Each call makes a new CmsUtils bound to the CMS recycler with "lead-form" and the list
        // id.
        CmsUtils(this, binding?.includeLeadcms?.recyclerView, "lead-form", listId, pref).hitGetItemApi(0, "")
    }

    /**
     * Keeps only destination names that contain a comma, taking the part before the first one;
     * ["Paris, France", "Rome"] gives just "Paris". Names are joined with the dot resource between
     * spaces. A null name throws at the !!, the catch absorbs it, and the location line is not
     * shown.
     */
    private fun showLocations(lead: ModalLeadGen.Data) {
        try {
            val locationNames = ArrayList<String>()
            if (lead.destinations != null) {
                for ((_, destination) in lead.destinations!!.withIndex()) {
                    if (destination.name?.contains(",")!!) {
                        locationNames.add(destination.name?.split(",")?.get(0).toString())
                    }
                }
            }
            if (locationNames.isNotEmpty()) {
                val stringList = TextUtils.join(" " + getString(R.string.dot) + " ", locationNames)
                binding?.includeLeadinfo?.textLocation?.text = stringList
                binding?.includeLeadinfo?.textLocation?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens a translucent full-screen dialog with its own media adapter keyed "full_screen" and
     * sound on. The counter total comes from the gallery size in the view model. On dismiss the
     * full-screen players are destroyed and the header pager's player at its current index is
     * restarted.
     */
    private fun showFullScreenGallery(document: List<Spot_documents>) {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = LeadDialogMediaBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        val window = dialog.window
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.show()
        val mediaAdapter = AdapterPhotoVideoAllMedia(
            "full_screen", false,
            VideoPlayerUtils.VolumeState.ON
        )
        binding.listExoplayerMedia.adapter = mediaAdapter
        binding.listExoplayerMedia.offscreenPageLimit = 1
        mediaAdapter.setData(false, document)
        val media = viewModel?.leadGenModel?.data?.gallery?.size!!
        updateMediaCounter(binding, media)
        // Posting waits until the dialog's pager is laid out, then jumps to the page the header
        // pager is showing.
        binding.listExoplayerMedia.post {
            binding.listExoplayerMedia.setCurrentItem(
                this@ActivityLeadgen.binding?.listMedia?.currentItem!!,
                true
            )
        }
        binding.listExoplayerMedia.registerOnPageChangeCallback(
            ActivityLeadgenOpenFullViewGalleryClosure(
                "full_screen",
                this@ActivityLeadgen,
                binding,
                media
            )
        )
        binding.includeIndicator.indicator.attachToPager(binding.listExoplayerMedia)
        dialog.setOnDismissListener {
            VideoPlayerUtils.managePlayerObjectFromPlayerList("full_screen", "onDestory")
            VideoPlayerUtils.playCurrentIndexFromPlayerList(
                leadCategory, 0, this@ActivityLeadgen.binding?.listMedia?.currentItem!!
            )
        }
        sendAnalyticEvent("see_all_media_cta")
    }

    override fun onResume() {
        super.onResume()
        // Resumes the header gallery's players, keyed by leadCategory.
        managePlayer("onResume")
    }

    override fun onPause() {
        super.onPause()
        try {
            // Pauses the header players and, when the activity is finishing, also sends them
            // "onDestory".
            managePlayer("onPause")
            if (isFinishing) {
                managePlayer("onDestory")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the SMS receiver only when the OTP verifier was created.
        otpVerifier?.unregisterSmsBroadcastReceiver()
    }

    /**
     * Shows the name and returns true when it is non-empty; otherwise hides the title and returns
     * false.
     */
    private fun showTitle(lead: ModalLeadGen.Data): Boolean {
        if (lead.name.isNotEmpty()) {
            binding?.includeLeadinfo?.textTitle?.text = lead.name
            binding?.includeLeadinfo?.textTitle?.visibility = View.VISIBLE
            return true
        } else {
            binding?.includeLeadinfo?.textTitle?.visibility = View.GONE
        }
        return false
    }

    /**
     * Returns false only when there is no provider; a provider without id hides the row but still
     * returns true. The id is stored as the row tag for the profile click, and the logo is the
     * profile thumbnail shown as a 34dp circle.
     */
    private fun showProvider(lead: ModalLeadGen.Data): Boolean {
        if (lead.provider == null) {
            binding?.includeLeadinfo?.includeProviderinfo?.root?.visibility = View.GONE
            return false
        }
        if (lead.provider!!.id == null || lead.provider!!.id!!.isEmpty()) {
            binding?.includeLeadinfo?.includeProviderinfo?.root?.visibility = View.GONE
            return true
        }
        binding?.includeLeadinfo?.includeProviderinfo?.root?.visibility = View.VISIBLE
        binding?.includeLeadinfo?.includeProviderinfo?.linearRatingInfo?.visibility = View.GONE
        binding?.includeLeadinfo?.includeProviderinfo?.imgProviderLogo?.layoutParams?.height = CommonUtils.dpToPx(34)
        binding?.includeLeadinfo?.includeProviderinfo?.imgProviderLogo?.layoutParams?.width = CommonUtils.dpToPx(34)
        // A profile photo without a thumbnail makes the !! throw; showData's catch absorbs it.
        val logo = if (lead.provider!!.photos.profile != null) lead.provider!!.photos.profile!!.thumbnail!!.url else null
        binding?.includeLeadinfo?.includeProviderinfo?.root?.tag = lead.provider!!.id
        if (logo != null) {
            binding?.includeLeadinfo?.includeProviderinfo?.imgProviderLogo?.visibility = View.VISIBLE
            ImageUrlLoader.loadCircleImage(logo, binding?.includeLeadinfo?.includeProviderinfo?.imgProviderLogo)
        } else {
            binding?.includeLeadinfo?.includeProviderinfo?.imgProviderLogo?.visibility = View.GONE
        }
        if (lead.provider!!.full_name != null) {
            binding?.includeLeadinfo?.includeProviderinfo?.textName?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            binding?.includeLeadinfo?.includeProviderinfo?.textName?.typeface = ResourcesCompat.getFont(this, R.font.roboto_regular)
            binding?.includeLeadinfo?.includeProviderinfo?.textName?.visibility = View.VISIBLE
            binding?.includeLeadinfo?.includeProviderinfo?.textName?.text =
                lead.provider!!.full_name
        }
        return true
    }

    /**
     * Sets how far the scroll content overlaps the app bar, 50dp by default and 40dp from the
     * bannerless header; nothing happens unless the scroll view has CoordinatorLayout params.
     */
    private fun scrollStratPoint(margin: Int = 50) {
        val params = binding?.scroll?.layoutParams
        if (params is CoordinatorLayout.LayoutParams) {
            val behavior = params.behavior as AppBarLayout.ScrollingViewBehavior?
            behavior!!.setOverlayTop(CommonUtils.dpToPx(margin))
        }
    }

    /**
     * A lead with no OTP contact skips verification and goes straight to handleAssociation;
     * otherwise the popup opens for that contact with the number-edit view hidden and the resend
     * CTA shown.
     */
    private fun showOtpVerification(modelLeadCreate: ModelLeadCreate?) {
        if (modelLeadCreate?.data?.otpData?.contact.isNullOrEmpty()) {
            handleAssociation(modelLeadCreate?.data?.association)
        } else {
            // One verifier is created and reused. Its callbacks read the latest lead from the view
            // model.
            if (otpVerifier == null) {
                // Verify posts the code with the lead's reference id; its success arrives as
                // "verify-otp/similar_trip_enquiries". Skip dismisses the popup and navigates
                // without verifying.
                otpVerifier = object : OtpVerifyUtils(this@ActivityLeadgen, pref) {
                    override fun onClickVerifyOtp(
                        otp: String,
                        mobileNo: String,
                        countryCode: String
                    ) {
                        viewModel?.hitPostVerifyOtpApi(
                            otp, viewModel?.modelLeadCreate?.data?.lead?.referenceId.toString()
                        )
                        sendAnalyticEvent("otp_verify")
                    }

                    override fun onSelectCountry(displayCountryLabel: String, countryCode: String) {}

                    override fun onClickResendOtp() {
                        viewModel?.hitPutResendOtpApi(
                            viewModel?.modelLeadCreate?.data?.otpData?.contact.toString(),
                            viewModel?.modelLeadCreate?.data?.lead?.referenceId.toString()
                        )
                    }

                    override fun onClickNextCTa() {
                        otpVerifier?.dismissOtpVerifier()
                        handleAssociation(viewModel?.modelLeadCreate?.data?.association)
                        sendAnalyticEvent("otp_verify_skip")
                    }
                }
            }
            otpVerifier?.showOtpVerifierPopup(
                modelLeadCreate?.data?.otpData?.contact,
                "91",
                true,
                false
            )
            otpVerifier?.setEditNoViewVisibility(View.GONE)
            otpVerifier?.setResendOtpCtaVisibility(View.VISIBLE)
        }
    }

    /**
     * Sent under the "generate_lead" category with the event as "content_type" and the lead's
     * reference id as "item_id"; failures are only printed.
     */
    private fun sendLeadFbEvent(event: String, referenceId: String?) {
        try {
            val parmas = Bundle()
            parmas.putString("content_type", event)
            parmas.putString("item_id", referenceId)
            gaTracking.sendFBEvents(this, "generate_lead", parmas)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
