/*
 * A RecyclerView adapter for a forum question page that lays out a fixed sequence of rows: the
 * question text, a box for posting an answer, the answer rows, then an optional progress or
 * empty-state row and a related-questions card. The host pushes state in through the setter
 * methods. Each setter stores its values and calls notifyDataSetChanged, so row count and row
 * types are recomputed from the current flags. getItemCount and getItemViewType share one position
 * scheme that onBindViewHolder relies on: answer i sits at adapter position i + 2. Clicks go
 * through shared listeners that read an answer index from the view tag and forward it to the
 * abstract hooks a subclass must implement.
 */
package com.nordevia.forum

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.CustomLinkMovementMethod
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.TextDrawable
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.cms.utils.CmsCommonUtils
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.DateUtils
import com.library.commonlib.utils.RecyclerListUtils
import com.library.databinding.ProgressbarBinding
import com.library.intent.AssociationUtils
import com.nordevia.forum.databinding.ForumAnswerItemBinding
import com.nordevia.forum.databinding.ForumNoAnswersItemBinding
import com.nordevia.forum.databinding.ForumPostQuestionsItemBinding
import com.nordevia.forum.databinding.ForumQuestionInAnswerItemBinding
import com.nordevia.forum.databinding.ForumRecommendedQuestionBinding
import com.nordevia.forum.model.Answers
import com.nordevia.forum.model.Recommendation

/**
 * Concrete subclasses supply the click hooks. The login user's id, image and name are used only by
 * the post box row and by the check that hides the follow icon on the user's own answers.
 */
abstract class AdapterAnswersPage(
    context: Context,
    loginUserId: String,
    loginUserImage: String,
    loginUserName: String,
    noDataTitle: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val context: Context
    private val loginUserId: String
    private val loginUserImage: String
    private val loginUserName: String
    /**
     * The list is replaced wholesale by setData rather than copied, so the follow toggle below
     * flips flags on the caller's own objects.
     */
    private var answers: ArrayList<Answers> = ArrayList()
    /**
     * When true, a progress row (type 0) follows the answers; when false, an empty list shows the
     * no-answers row instead.
     */
    private var showFooter = true
    private var recommendation: Recommendation = Recommendation()
    private val commonUtils = CommonUtils()
    private var questionTitle: String? = null
    private var isAnnouncement = false
    private var noDataTitle = ""
    /**
     * A value of -1 means setData has not run yet. Only a value of exactly 0 makes position 2 the
     * no-answers or progress row, so an empty list from before the first load falls through to the
     * later position checks.
     */
    private var answerCount = -1
    /**
     * The number shown on the announcement banner in the post box row; it is read only while
     * isAnnouncement is true.
     */
    private var newQuestionCount = 0
    /**
     * A value of -1 means no recommendation has been set. Only a value above zero adds the extra
     * related-questions row to getItemCount.
     */
    private var recommendedCount = -1
    private val analytics = GoogleAnalyticsTraking()

    private var upvoteListener: View.OnClickListener? = null
    private var userClickListener: View.OnClickListener? = null
    private var commentListener: View.OnClickListener? = null
    private var moreListener: View.OnClickListener? = null
    private var followListener: View.OnClickListener? = null
    private var askQuestionListener: View.OnClickListener? = null
    private var newAnswerListener: View.OnClickListener? = null
    private var showMoreListener: View.OnClickListener? = null
    private val imageUrlLoader = ImageUrlLoader()
    /**
     * A round TextDrawable builder, assigned in init, that draws the initial-letter avatar when an
     * answer author has no profile image URL.
     */
    private val textDrawableBuilder: TextDrawable.IBuilder
    /**
     * View types map as follows: 0 is the progress row, 2 the question text, 3 the no-answers
     * message, 4 the post box, 5 related questions, and anything else an answer row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        viewHolder = when (viewType) {
            0 -> {
                val viewBinding =
                    ProgressbarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProgressViewHolder(viewBinding)
            }
            2 -> {
                val binding = ForumQuestionInAnswerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ForumQuestionInAnswerItemHolder(binding)
            }
            3 -> {
                val binding = ForumNoAnswersItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ForumNoAnswersItemHolder(binding)
            }
            4 -> {
                val binding = ForumPostQuestionsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ForumPostQuestionsItemHolder(binding)
            }
            5 -> {
                val binding = ForumRecommendedQuestionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ForumRecommendedQuestionHolder(binding)
            }
            else -> {
                // Type 1 and any unlisted type land here. This is the only holder that takes the
                // context, which it needs to set up its attachment list.
                val binding = ForumAnswerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ForumAnswerItemHolder(binding, context)
            }
        }
        return viewHolder
    }

    /**
     * Example with 5 answers, the footer shown and recommendations set: position 0 gives 2,
     * position 1 gives 4, positions 2 to 6 give 1, position 7 (size + 2) gives 0 and position 8
     * gives 5. With the footer hidden, position 7 gives 5 instead. With no answers and answerCount
     * 0, position 2 is checked before size + 2, so it becomes 3 or 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 2 else if (position == 1) 4 else if (position == 2 && answerCount == 0) {
            if (!showFooter) {
                3
            } else 0
        } else if (position == answers.size + 2) {
            if (showFooter) {
                0
            } else 5
        } else if (position == answers.size + 3) {
            5
        } else {
            1
        }
    }

    /**
     * Each kind of click uses one listener instance for every row. Rows are told apart only by the
     * R.string.tag_one tag set during binding, so that tag must be set whenever a listener is
     * attached.
     */
    private fun initListeners() {
        upvoteListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                // The tag holds the answer index written in onBindViewHolder, so these callbacks
                // receive answers indices. The post box's name opens the ask hook instead.
                val position = v.getTag(R.string.tag_one).toString().toInt()
                onUpvoteClick(position)
            }
        }
        userClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                val position = v.getTag(R.string.tag_one).toString().toInt()
                onClickUser(position)
            }
        }
        commentListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                val position = v.getTag(R.string.tag_one).toString().toInt()
                onCommentClick(position)
            }
        }
        askQuestionListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                onAskQuestionClick()
            }
        }
        moreListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                // The tag is read with an Int cast. This works because onBindViewHolder stores
                // pos, a Kotlin Int that is boxed as Integer.
                onClickMore(v.getTag(R.string.tag_one) as Int)
            }
        }
        // The hook is called first. Then every answer by the same author has its is_follow flag
        // flipped locally, so all of that author's rows change icon together without a reload.
        followListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                val pos = v.getTag(R.string.tag_one) as Int
                onClickFollow(pos)
                // Every answer's user must be non-null here; a null user throws out of the click
                // handler.
                val id = answers[pos].user!!.id
                for (i in 0 until answers.size) {
                    if (answers[i].user!!.id == id) {
                        val user = answers[i].user!!
                        user.is_follow = !user.is_follow
                    }
                }
                // A full refresh is used because any number of rows by the same author may have
                // changed.
                notifyDataSetChanged()
            }
        }
        newAnswerListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                onNewAnswerClick()
            }
        }
        showMoreListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                onShowMoreAnswerClick()
            }
        }
    }

    protected abstract fun onShowMoreAnswerClick()
    protected abstract fun onNewAnswerClick()
    protected abstract fun onClickFollow(pos: Int)
    protected abstract fun onClickMore(pos: Int)
    protected abstract fun onAskQuestionClick()
    protected abstract fun onUpvoteClick(pos: Int)
    protected abstract fun onCommentClick(pos: Int)
    protected abstract fun onClickUser(pos: Int)
    /**
     * Setting answerCount from the list size is what lets an empty result (0) be told apart from
     * the unloaded state (-1) in getItemViewType.
     */
    fun setData(answers: ArrayList<Answers>) {
        this.answers = answers
        answerCount = answers.size
        notifyDataSetChanged()
    }

    /**
     * Changes only the footer state and the empty-state text. It can switch the trailing row
     * between progress and no-answers or related questions without new data.
     */
    fun manageFooter(isShow: Boolean, noDataTitle: String) {
        showFooter = isShow
        this.noDataTitle = noDataTitle
        notifyDataSetChanged()
    }

    fun setQuestionTitle(questionTitle: String?) {
        this.questionTitle = questionTitle
        notifyDataSetChanged()
    }

    /**
     * Same as the one-argument setData, but also sets the footer flag and empty-state title in a
     * single refresh.
     */
    fun setData(answers: ArrayList<Answers>, isShow: Boolean, noDataTitle: String) {
        this.answers = answers
        showFooter = isShow
        this.noDataTitle = noDataTitle
        answerCount = answers.size
        notifyDataSetChanged()
    }

    /**
     * Requires recommendation.data and its questions to be non-null. Otherwise the !! throws
     * before any state is stored except the recommendation itself.
     */
    fun setRecommendationQuestion(recommendation: Recommendation, isShow: Boolean) {
        this.recommendation = recommendation
        recommendedCount = recommendation.data!!.questions!!.size
        showFooter = isShow
        notifyDataSetChanged()
    }

    /**
     * Turns on the banner in the post box row and also hides the footer, so no progress row is
     * shown while the banner is up.
     */
    fun setAnnouncementData(newQuestionCount: Int) {
        isAnnouncement = true
        showFooter = false
        this.newQuestionCount = newQuestionCount
        notifyDataSetChanged()
    }

    /**
     * Clears the banner and resets its count. The footer flag is left as it is.
     */
    fun setAnnouncementFalse() {
        isAnnouncement = false
        newQuestionCount = 0
        notifyDataSetChanged()
    }

    protected abstract fun onSuggestQuestionClick(slug: String?, title: String?, pos: Int)
    /**
     * Rows are header, post box and answers, plus one footer row if shown and one
     * related-questions row if recommendedCount > 0. For example, 5 answers with the footer shown
     * and 2 recommendations gives 9 rows, while 5 answers with neither gives 7. With no answers
     * the base is 3 rows, or 4 with recommendations, which leaves room for the row at position 2.
     * Any exception here yields zero rows.
     */
    override fun getItemCount(): Int {
        return try {
            if (!answers.isEmpty()) if (!showFooter) {
                if (recommendedCount > 0) answers.size + 3 else answers.size + 2
            } else {
                if (recommendedCount > 0) answers.size + 4 else answers.size + 3
            } else if (recommendedCount > 0) 4 else 3
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Dispatches on holder type rather than view type, so the type checks here must stay
     * consistent with onCreateViewHolder. An exception anywhere outside the inner try blocks is
     * logged and leaves the row partly bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (holder is ForumAnswerItemHolder) {
                // Subtracts the two header rows (question and post box). Index 0 of answers is at
                // adapter position 2.
                val pos = position - 2
                try {

                    // get Name
                    holder.itemViewBinding.authorTitleText.text = answers.get(pos).user!!.full_name
                    // get Description
                    holder.itemViewBinding.questionTitleText.text = CommonUtils.fromHtml(
                        CmsCommonUtils.bindUrlFromString(
                            answers.get(pos).answer!!
                        )
                    )
                    holder.itemViewBinding.questionTitleText.setLinkTextColor(
                        context.let {
                            ContextCompat.getColor(
                                it,
                                R.color.link_blue_color
                            )
                        }
                    )
                    // A new movement method is created on every bind. Link taps go to
                    // commonUtils.clickLink with the adapter's context.
                    val linkMovementMethod: CustomLinkMovementMethod =
                        object : CustomLinkMovementMethod(context) {
                            override fun onLinkClick(link: String, title: String) {
                                commonUtils.clickLink(link, context)
                            }
                        }
                    holder.itemViewBinding.questionTitleText.movementMethod = linkMovementMethod
                    // Posted so that it runs after the TextView has been laid out, when line
                    // counts are known.
                    holder.itemViewBinding.questionTitleText.post(ExpandCollapseRunnable(holder))



                    // get profile image
                    if (answers.get(pos).user!!.photos.profile.icon.url != "") imageUrlLoader.loadCircleImage(
                        answers[pos].user!!.photos.profile.icon.url,
                        holder.itemViewBinding.imgAuthorProfile
                    ) else {
                        // With an empty icon URL, the avatar is the first character of full_name
                        // passed through CommonUtils.capitalize on a royal blue background. An
                        // empty or null name throws here into the catch below.
                        val drawable = textDrawableBuilder.build(
                            CommonUtils.capitalize(
                                java.lang.String.valueOf(
                                    answers[pos].user!!.full_name!![0]
                                )
                            ),
                            ContextCompat.getColor(context, R.color.defaultcolor_royalblue)
                        )
                        holder.itemViewBinding.imgAuthorProfile.setImageDrawable(drawable)
                    }

                    // getTime
                    val strTime = DateUtils.printDifference(answers[pos].updated)
                    holder.itemViewBinding.messageTimeText.text = strTime

                } catch (e: Exception) {
                    // If any of the name, text, avatar or time steps fail, binding returns early.
                    // Counts, click tags and listeners are then not set for this row, so a
                    // recycled view may keep the previous answer's ones.
                    e.printStackTrace()
                    return
                }
                try {
                    // A count above 1 uses the plural label, for example comments = "3" gives the
                    // plural button text followed by " 3". Counts of "1" or "0" use the singular
                    // label.
                    if (answers[pos].count?.comments?.toInt()!! > 1) holder.itemViewBinding.commentCountText.text =
                        context.getString(R.string.button_comments) + " " + answers[pos].count?.comments else holder.itemViewBinding.commentCountText.text =
                        context.getString(R.string.button_comment) + " " + answers[pos].count?.comments
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A null or non-numeric comment count lands here, and the label is shown
                    // without a number.
                    holder.itemViewBinding.commentCountText.text = context.getString(R.string.button_comment)
                }
                // The answer index, not the adapter position, is stored as the tag. The click
                // hooks therefore receive indices into answers.
                holder.itemViewBinding.upvoteCountText.setTag(R.string.tag_one, pos)
                holder.itemViewBinding.upvoteCountText.setOnClickListener(upvoteListener)
                holder.itemViewBinding.commentCountText.setTag(R.string.tag_one, pos)
                holder.itemViewBinding.commentCountText.setOnClickListener(commentListener)
                holder.itemViewBinding.imgAuthorProfile.setTag(R.string.tag_one, pos)
                holder.itemViewBinding.imgAuthorProfile.setOnClickListener(userClickListener)

                //check upvote status
                if (answers[pos].userUpvote?.has_upvoted!!) {
                    // A null userUpvote or has_upvoted throws to the outer catch. The upvoted
                    // state colours both the label and the icon with the primary colour, and the
                    // other state uses black.
                    holder.itemViewBinding.upvoteCountText.text = context.getString(R.string.button_upvoted) + " " + answers[pos].count?.upvotes
                    holder.itemViewBinding.upvoteCountText.setTextColor(ContextCompat.getColor(context, R.color.nordevia_primary_colour))
                    holder.itemViewBinding.upvoteImg.setColorFilter(ContextCompat.getColor(context, R.color.nordevia_primary_colour))
                } else {
                    holder.itemViewBinding.upvoteCountText.text = context.getString(R.string.button_upvote) + " " + answers[pos].count?.upvotes
                    holder.itemViewBinding.upvoteCountText.setTextColor(ContextCompat.getColor(context, R.color.nordevia_black))
                    holder.itemViewBinding.upvoteImg.setColorFilter(ContextCompat.getColor(context, R.color.nordevia_black))
                }
                holder.itemViewBinding.moreImg.setTag(R.string.tag_one, pos)
                holder.itemViewBinding.moreImg.setOnClickListener(moreListener)
                val user = answers[pos].user
                // Own answers have no follow button. Because followImg is set back to VISIBLE in
                // the else branch, recycled rows are restored correctly.
                if (loginUserId == user!!.userId) {
                    holder.itemViewBinding.followImg.visibility = View.GONE
                } else {
                    if (user.is_follow) holder.itemViewBinding.followImg.setImageResource(R.drawable.iconp_following) else holder.itemViewBinding.followImg.setImageResource(
                        R.drawable.iconp_follow
                    )
                    holder.itemViewBinding.followImg.visibility = View.VISIBLE
                    holder.itemViewBinding.followImg.setTag(R.string.tag_one, pos)
                    holder.itemViewBinding.followImg.setOnClickListener(followListener)
                }
                // isSharedQuestion must be non-null. When it is true, the expand/collapse text
                // acts as a "show more answers" link through showMoreListener.
                if (answers[pos].isSharedQuestion!!) {
                    holder.itemViewBinding.textExpandcollapse.visibility = View.VISIBLE
                    holder.itemViewBinding.textExpandcollapse.setOnClickListener(showMoreListener)
                } else {
                    holder.itemViewBinding.textExpandcollapse.visibility = View.GONE
                }
                // A null attachment list throws to the outer catch rather than hiding the list. A
                // new adapter is built for each bind.
                if (answers[pos].attachment?.size!! > 0) {
                    val attachmentAdapter = object :
                        AdapterAttachment(context, answers[pos].attachment) {
                        // The card is first resolved to an app intent through AssociationUtils. If
                        // no intent results, the card's link is opened instead, and if anything
                        // throws, its "url" property is opened.
                        override fun onClickCard(properties: HashMap<String, String>?) {
                            var slug: String? = ""
                            try {
                                val intent = AssociationUtils.getIntentFromAssociation(
                                    properties,
                                    context
                                )
                                // Starting with the upslide animation requires the adapter's
                                // context to be an Activity, because of the cast below.
                                if (intent != null) {
                                    context.startActivity(intent)
                                    (context as Activity).overridePendingTransition(
                                        R.anim.publishtrip_upslide,
                                        R.anim.publishtrip_hold
                                    )
                                } else {
                                    // The "path" value is preferred unless it is empty. For
                                    // example, path "" with url "u" opens "u". A missing "path"
                                    // key throws and falls to the catch, which opens "url".
                                    slug = if (properties!!["path"]!!.isNotEmpty()) properties["path"] else properties["url"]
                                    commonUtils.clickLink(slug, context)
                                }
                            } catch (e: Exception) {
                                commonUtils.clickLink(properties!!["url"], context)
                                e.printStackTrace()
                            }
                            // The event name ends with the slug. It is left as "" when an intent
                            // was started or when the catch branch ran.
                            analytics.sendForumEvents(context, "answer_custom_card_click_$slug", context.getString(R.string.click))
                        }
                    }
                    // The list's layout manager was already set up once in the holder's init, so
                    // only the adapter is swapped here.
                    holder.itemViewBinding.listOne.adapter = attachmentAdapter
                    holder.itemViewBinding.listOne.visibility = View.VISIBLE
                } else {
                    holder.itemViewBinding.listOne.visibility = View.GONE
                }
            } else if (holder is ProgressViewHolder) {
            } else if (holder is ForumNoAnswersItemHolder) {
                (holder as ForumNoAnswersItemHolder).itemViewBinding.img.setImageResource(R.drawable.iconp_ask_question)
                (holder as ForumNoAnswersItemHolder).itemViewBinding.messageText.text = noDataTitle
                (holder as ForumNoAnswersItemHolder).itemViewBinding.parentView.setOnClickListener(
                    askQuestionListener
                )
            } else if (holder is ForumRecommendedQuestionHolder) {
                // Only the card's visibility depends on the questions list. Each bind builds a new
                // AdapterRecommendedQuestion over the whole recommendation.
                if (recommendation.data!!.questions!!.size > 0) {
                    holder.itemViewBinding.cardView.visibility = View.VISIBLE
                    holder.itemViewBinding.titleText.text = "Related Questions"
                    val suggestQuestionAdapter = object :
                        AdapterRecommendedQuestion(context, recommendation) {
                        override fun onclick(title: String?, slug: String?, pos: Int) {
                            // The nested adapter reports (title, slug, pos), while the hook takes
                            // (slug, title, pos). The order is swapped here on purpose to match.
                            onSuggestQuestionClick(slug, title, pos)
                        }
                    }
                    holder.itemViewBinding.recyclerView.adapter = suggestQuestionAdapter
                } else {
                    holder.itemViewBinding.cardView.visibility = View.GONE
                }
            } else if (holder is ForumPostQuestionsItemHolder) {
                // The post box always shows the logged-in user's name and image. Tapping either
                // the name or the whole row goes to onAskQuestionClick.
                holder.itemViewBinding.tripName.text = context.getString(R.string.answer_question)
                holder.itemViewBinding.userName.text = loginUserName

                /*only for marking tag click listner*/
                holder.itemViewBinding.userName.setTag(R.string.tag_one, position)
                holder.itemViewBinding.userName.setOnClickListener(askQuestionListener)
                imageUrlLoader.loadCircleImage(
                    loginUserImage,
                    holder.itemViewBinding.imgAuthorProfile
                )
                holder.itemViewBinding.parentView.setOnClickListener(askQuestionListener)
                // The banner text is singular only for exactly 1, for example "1 New Answer", and
                // otherwise plural, for example "0 New Answers" or "4 New Answers".
                if (isAnnouncement) {
                    holder.itemViewBinding.announcementText.text =
                        if (newQuestionCount == 1) "$newQuestionCount New Answer" else "$newQuestionCount New Answers"
                    holder.itemViewBinding.announcementText.setOnClickListener(
                        newAnswerListener
                    )
                    holder.itemViewBinding.cardView2.visibility = View.VISIBLE
                } else {
                    holder.itemViewBinding.cardView2.visibility = View.GONE
                }
            } else if (holder is ForumQuestionInAnswerItemHolder) {
                // With no title nothing is bound, so this row keeps whatever its view already
                // showed.
                if (questionTitle != null) {
                    holder.itemViewBinding.textData.text = CommonUtils.fromHtml(
                        CmsCommonUtils.bindUrlFromString(questionTitle!!))
                    holder.itemViewBinding.textData.setLinkTextColor(
                        context.let {
                            ContextCompat.getColor(
                                it,
                                R.color.link_blue_color
                            )
                        }
                    )
                    val linkMovementMethod: CustomLinkMovementMethod =
                        object : CustomLinkMovementMethod(context) {
                            override fun onLinkClick(link: String, title: String) {
                                commonUtils.clickLink(link, context)

                            }
                        }
                    holder.itemViewBinding.textData.movementMethod = linkMovementMethod
                    // Runs after layout so that lineCount reflects the rendered text. The toggle
                    // is only offered when the question takes more than three lines.
                    holder.itemViewBinding.textData.post(object : Runnable {
                        override fun run() {
                            // The label follows the current maxLines. A rebind of an already
                            // expanded view (not 3 lines) shows "show less".
                            if ( holder.itemViewBinding.textData.lineCount>3) {
                                holder.itemViewBinding.textExpandcollapse.visibility = View.VISIBLE
                                if (TextViewCompat.getMaxLines(holder.itemViewBinding.textData) == 3) {
                                    holder.itemViewBinding.textExpandcollapse.text = context.getString(R.string.text_show_more)
                                } else {
                                    holder.itemViewBinding.textExpandcollapse.text = context.getString(R.string.text_show_less)
                                }
                                // Tapping the card switches between 3 lines and 100 lines. For
                                // example, a 6-line question at 3 lines expands to show all 6, and
                                // the next tap collapses it back to 3.
                                holder.itemViewBinding.cardView.setOnClickListener { if (TextViewCompat.getMaxLines(holder.itemViewBinding.textData) == 3) {
                                    holder.itemViewBinding.textExpandcollapse.text = context.getString(R.string.text_show_less)
                                    holder.itemViewBinding.textData.maxLines = 100
                                } else {
                                    holder.itemViewBinding.textExpandcollapse.text = context.getString(R.string.text_show_more)
                                    holder.itemViewBinding.textData.maxLines = 3
                                } }
                            }
                            else{
                                holder.itemViewBinding.textExpandcollapse.visibility = View.GONE
                            }
                        }
                    })
                }
            }
        } catch (e: Exception) {
            // Any failure in binding is only logged. The row then stays as far as it got.
            e.printStackTrace()
        }
    }

    class ForumNoAnswersItemHolder(binding: ForumNoAnswersItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val itemViewBinding: ForumNoAnswersItemBinding

        init {
            itemViewBinding = binding
        }
    }

    /**
     * Holds the answer row binding. The attachment list inside it is configured once here so that
     * binds only need to set an adapter.
     */
    class ForumAnswerItemHolder(binding: ForumAnswerItemBinding, context: Context) : RecyclerView.ViewHolder(binding.root) {
        val itemViewBinding: ForumAnswerItemBinding

        init {
            itemViewBinding = binding
            RecyclerListUtils.getRecyclerGallery(itemViewBinding.listOne, context, true, true)
        }
    }

    class ForumPostQuestionsItemHolder(binding: ForumPostQuestionsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val itemViewBinding: ForumPostQuestionsItemBinding

        init {
            itemViewBinding = binding
        }
    }

    class ForumQuestionInAnswerItemHolder(binding: ForumQuestionInAnswerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val itemViewBinding: ForumQuestionInAnswerItemBinding

        init {
            itemViewBinding = binding
        }
    }

    class ForumRecommendedQuestionHolder(binding: ForumRecommendedQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        val itemViewBinding: ForumRecommendedQuestionBinding

        init {
            itemViewBinding = binding
        }


    }

    /**
     * Has no bound content; onBindViewHolder leaves it untouched.
     */
    class ProgressViewHolder(viewBinding: ProgressbarBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Runs after the property initialisers above. Listeners are created last, so they exist before
     * RecyclerView asks for any bind. noDataTitle ends as the constructor argument, and the
     * counters start at -1.
     */
    init {
        this.context = context
        this.loginUserId = loginUserId
        this.loginUserImage = loginUserImage
        this.loginUserName = loginUserName
        answers = ArrayList()
        showFooter = true
        recommendation = Recommendation()
        this.noDataTitle = ""
        answerCount = -1
        recommendedCount = -1
        this.noDataTitle = noDataTitle
        textDrawableBuilder = TextDrawable.builder().round()
        initListeners()
    }
}
