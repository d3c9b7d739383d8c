/*
 * Shows a forum question list in a RecyclerView, with a "post a question" card at the top and a
 * progress or no-data row when more is loading or nothing is there. Questions arrive through the
 * setData overloads, and getItemCount and getItemViewType map each position onto one of four row
 * types: the header at 0, questions at 1 to size, then an optional footer. The click listeners are
 * built once and shared by every row. Each bound view stores its row index, and for author views
 * the user id and name, in view tags that the listeners read back before calling the subclass's
 * abstract callbacks.
 */
package com.nordevia.forum

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.library.commonlib.Connectivity
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.TextDrawable
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.DateUtils
import com.library.databinding.ProgressbarBinding
import com.nordevia.forum.databinding.ForumNoAnswersItemBinding
import com.nordevia.forum.databinding.ForumPostQuestionsItemBinding
import com.nordevia.forum.databinding.ForumQuestionItemBinding
import com.nordevia.forum.model.ModelQuestions

/**
 * Subclasses supply the click callbacks; loginUserId decides which questions hide the wishlist
 * control, and loginUserImage and loginUserName fill the header card.
 */
abstract class AdapterQuestionPage(private val context: Context, private val loginUserId: String?, private val loginUserImage: String?, private val loginUserName: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var wishlistClickListener: View.OnClickListener? = null
    private var optionClickListener: View.OnClickListener? = null
    private var questions: List<ModelQuestions>? = null
    private var questionClickListener: View.OnClickListener? = null
    private var userClickListener: View.OnClickListener? = null
    private var answerClickListener: View.OnClickListener? = null
    private var postQuestionClickListener: View.OnClickListener? = null
    private var newQuestionClickListener: View.OnClickListener? = null
    /**
     * Number of new questions shown in the header banner; zero hides the banner.
     */
    private var announcementCount = 0
    private val imageUrlLoader = ImageUrlLoader
    /**
     * When true and questions exist, one extra progress row follows the last question; when the
     * list is empty it picks progress over the no-data row.
     */
    private var showFooter = true
    private val drawableBuilder = TextDrawable.builder().round()
    /**
     * Message bound into the no-data row; only the three-argument setData changes it.
     */
    private var noDataText: String? = ""
    private val analytics = GoogleAnalyticsTraking()

    class ProgressViewHolder(val binding : ProgressbarBinding): RecyclerView.ViewHolder(binding.root)
    class QuestionViewHolder(val binding : ForumQuestionItemBinding): RecyclerView.ViewHolder(binding.root)
    class PostQuestionViewHolder(val binding : ForumPostQuestionsItemBinding): RecyclerView.ViewHolder(binding.root)
    /**
     * Inner so it can share the adapter's scope; the image is dimmed once per holder rather than
     * on every bind.
     */
    inner class NoDataView(val binding : ForumNoAnswersItemBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.img.alpha = 0.7f
        }
    }

    /**
     * Listeners must exist before any bind, since onBindViewHolder attaches these shared instances
     * to views.
     */
    init {
        // Initialise listeners
        initListeners()
    }

    private fun initListeners() {
        // Reads back the zero-based question index that onBindViewHolder stored under tag_one, not
        // the adapter position.
        questionClickListener = View.OnClickListener { view -> onQuestionClick(Integer.parseInt(view.getTag(R.string.tag_one).toString())) }
        // Author views carry three tags: tag_one is the user id, tag_two the full name and
        // tag_three the question index.
        userClickListener = View.OnClickListener { view -> onUserClick(view.getTag(R.string.tag_one).toString(), view.getTag(R.string.tag_two).toString(), Integer.parseInt(view.getTag(R.string.tag_three).toString())) }
        postQuestionClickListener = View.OnClickListener { onPostQuestionClick() }
        // Here tag_one is cast straight to Int rather than parsed, which matches the Int index set
        // on answerViewParent.
        answerClickListener = View.OnClickListener { view -> onAnswerClick(view.getTag(R.string.tag_one) as Int) }
        // The options view stores its index under tag_three, not tag_one.
        optionClickListener = View.OnClickListener { view -> onOptionClick(Integer.parseInt(view.getTag(R.string.tag_three).toString())) }
        wishlistClickListener = View.OnClickListener { view ->
            if (Connectivity.isConnected(context)) {
                // Zero-based index into questions, set by the wishlist image or text during
                // binding.
                val pos = view.getTag(R.string.tag_one) as Int
                // Call wishlist update click
                onWishlistClick(pos)
                // Update wishlist status
                val modelQuestions = questions!![pos]
                // The local flag is flipped after the subclass callback runs, so the callback sees
                // the state before the toggle. A null userUpvote or has_upvoted counts as not upvoted.
                if (modelQuestions.userUpvote?.has_upvoted != true) {
                    // Editing the shared model means the new state survives rebinding until
                    // setData supplies a new list.
                    modelQuestions.userUpvote?.has_upvoted = true
                    // The analytics action name is "add_" or "remove_" followed by the question
                    // slug, under the wishlist category.
                    analytics.sendForumEvents(context, "add_" + modelQuestions.slug, context.getString(R.string.wishlist))
                } else {
                    modelQuestions.userUpvote?.has_upvoted = false
                    analytics.sendForumEvents(context, "remove_" + modelQuestions.slug, context.getString(R.string.wishlist))
                }
                // Update view
                notifyDataSetChanged()
            } else
                Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show()
        }
        // Fires when the user taps the new-questions banner in the header card.
        newQuestionClickListener = View.OnClickListener { onNewQuestionClick() }
    }

    /**
     * With a null or empty list there are always two rows: the header plus a progress or no-data
     * row. With 3 questions there are 5 rows when the footer is shown and 4 when it is hidden.
     */
    override fun getItemCount(): Int {
        var count = 2
        if (questions != null && !questions!!.isEmpty()) {
            count = if (!showFooter)
                questions!!.size + 1
            else
                questions!!.size + 2
        }

        return count
    }

    /**
     * Row types: 0 is progress, 1 a question, 2 the post-question header and 3 the no-data
     * message. For 3 questions with the footer shown, position 0 is type 2, positions 1 to 3 are
     * type 1 and position 4 falls through to type 0. The null check comes before position <=
     * questions!!.size, so that dereference only runs once the list is known to be non-empty or
     * position is above 1.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = 0
        if (position == 0) {
            viewType = 2
        } else if (position == 1 && (questions == null || questions!!.isEmpty())) {
            if (showFooter)
                viewType = 0
            else
                viewType = 3
        } else if (position <= questions!!.size)
            viewType = 1

        return viewType
    }

    /**
     * Lets the caller hide the progress footer, for example once the last page has loaded; it
     * rebuilds every row.
     */
    fun manageFooter(isShow: Boolean) {
        showFooter = isShow

        // Refresh adapter
        notifyDataSetChanged()
    }

    /**
     * Each view type binds separately; the outer try also covers the header and no-data branches.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, _pos: Int) {
        try {
            if (viewHolder is QuestionViewHolder) {
                try {
                    // Position 0 is the header, so adapter position p maps to question p - 1.
                    val pos = _pos - 1
                    val timeSrting = DateUtils.printDifference(questions!![pos].updated)
                    var responseText = ""
                    // The answer count is held as a string and parsed here; zero or less shows the
                    // no-response text.
                    if (Integer.parseInt(questions!![pos].count!!.answers!!) > 0)
                        responseText = context.getString(R.string.response, questions!![pos].count!!.answers)
                    else
                        responseText = context.getString(R.string.no_response_yet)
                    viewHolder.binding.bubText1.text = responseText
                    var editText = ""

                    // is_edited is compared as the string "1"; any other value leaves the edited
                    // marker out.
                    if (questions!![pos].is_edited == "1")
                        editText = context.getString(R.string.dot) + "   Edited"

                    viewHolder.binding.bubText2.text = "$timeSrting  $editText"

                    // The trimmed author name is bolded inside HTML, so CommonUtils.fromHtml
                    // renders it as markup.
                    viewHolder.binding.authorTitleText.text = CommonUtils.fromHtml("<b>" + questions!![pos].user!!.full_name.trim { it <= ' ' } + "</b> posted a question")
                    viewHolder.binding.questionTitleText.text = CommonUtils.fromHtml(questions!![pos].title)

                    // An empty icon URL falls back to a round letter avatar, built from the
                    // capitalised first character of the full name on the royal blue colour.
                    if (questions!![pos].user!!.photos.profile.icon.url != "")
                        imageUrlLoader.loadCircleImage(questions!![pos].user!!.photos.profile.icon.url, viewHolder.binding.imgAuthorProfile)
                    else {
                        val drawable: TextDrawable = drawableBuilder.build(CommonUtils.capitalize(questions!![pos].user!!.full_name[0].toString()), ContextCompat.getColor(context, R.color.defaultcolor_royalblue))
                        viewHolder.binding.imgAuthorProfile.setImageDrawable(drawable)
                    }

                    // The title and the whole card share one listener and carry the same index, so
                    // tapping either opens the same question.
                    viewHolder.binding.questionTitleText.setTag(R.string.tag_one, pos)
                    viewHolder.binding.questionTitleText.setOnClickListener(questionClickListener)

                    viewHolder.binding.cardView.setTag(R.string.tag_one, pos)
                    viewHolder.binding.cardView.setOnClickListener(questionClickListener)

                    viewHolder.binding.imgAuthorProfile.setTag(R.string.tag_one, questions!![pos].user!!.id)
                    viewHolder.binding.imgAuthorProfile.setTag(R.string.tag_two, questions!![pos].user!!.full_name)
                    viewHolder.binding.imgAuthorProfile.setTag(R.string.tag_three, pos)
                    viewHolder.binding.imgAuthorProfile.setOnClickListener(userClickListener)

                    viewHolder.binding.authorTitleText.setTag(R.string.tag_one, questions!![pos].user!!.id)
                    viewHolder.binding.authorTitleText.setTag(R.string.tag_two, questions!![pos].user!!.full_name)
                    viewHolder.binding.authorTitleText.setTag(R.string.tag_three, pos)
                    viewHolder.binding.authorTitleText.setOnClickListener(userClickListener)

                    viewHolder.binding.moreParent.setTag(R.string.tag_three, pos)
                    viewHolder.binding.moreParent.setOnClickListener(optionClickListener)

                    try {
                        // The viewer's own questions get no wishlist action: the control is made
                        // fully transparent and its listeners are removed, so it takes no taps but
                        // still takes up its space.
                        if (loginUserId == questions!![pos].user!!.userId) {
                            viewHolder.binding.wishlistParentView.alpha = 0.0f
                            viewHolder.binding.wishlistImg.setOnClickListener(null)
                            viewHolder.binding.wishlistText.setOnClickListener(null)
                        } else {
                            viewHolder.binding.wishlistParentView.alpha = 1.0f
                            // A null userUpvote or has_upvoted shows the not-wishlisted state.
                            if (questions!![pos].userUpvote?.has_upvoted != true) {
                                viewHolder.binding.wishlistText.text=context.getString(R.string.wishlist_text)
                                viewHolder.binding.wishlistImg.setImageResource(R.drawable.iconp_wishlish_unselected)
                            } else {
                                viewHolder.binding.wishlistText.text=context.getString(R.string.wishlisted_text)
                                viewHolder.binding.wishlistImg.setImageResource(R.drawable.iconp_wishlish_selected)
                            }

                            // Tags are set again on every bind because recycled views keep the
                            // tags and listeners of their last row.
                            viewHolder.binding.wishlistImg.setTag(R.string.tag_one, pos)
                            viewHolder.binding.wishlistImg.setOnClickListener(wishlistClickListener)
                            viewHolder.binding.wishlistText.setTag(R.string.tag_one, pos)
                            viewHolder.binding.wishlistText.setOnClickListener(wishlistClickListener)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    viewHolder.binding.answerViewParent.setTag(R.string.tag_one, pos)
                    viewHolder.binding.answerViewParent.setOnClickListener(answerClickListener)

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            } else if (viewHolder is PostQuestionViewHolder) {
                // The header always shows the logged-in user's name and photo, whatever data is
                // loaded.
                viewHolder.binding.userName.text = loginUserName
                viewHolder.binding.tripName.text=context.getString(R.string.post_travel_query)
                imageUrlLoader.loadCircleImage(loginUserImage, viewHolder.binding.imgAuthorProfile)

                viewHolder.binding.parentView.setOnClickListener(postQuestionClickListener)
                // The banner text picks singular or plural by count: 1 gives "1 New Question", 4
                // gives "4 New Questions".
                if (announcementCount > 0) {
                    viewHolder.binding.cardView2.visibility = View.VISIBLE
                    val builder = StringBuilder()
                    if (announcementCount == 1)
                        builder.append(announcementCount).append(" New Question")
                    else
                        builder.append(announcementCount).append(" New Questions")

                    viewHolder.binding.announcementText.text = builder.toString()
                    viewHolder.binding.announcementText.setOnClickListener(newQuestionClickListener)
                } else
                    viewHolder.binding.cardView2.visibility = View.GONE
            } else if (viewHolder is NoDataView) {
                viewHolder.binding.img.setImageResource(R.drawable.iconp_ask_question)
                viewHolder.binding.messageText.text = noDataText
                // Tapping the empty-state row starts the same post-question flow as the header
                // card.
                viewHolder.binding.parentView.setOnClickListener(postQuestionClickListener)
            } else if (viewHolder is ProgressViewHolder) {
                // No action req.
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Layouts are chosen from the codes set in getItemViewType; any code other than 0, 2 or 3
     * inflates a question row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            2 -> {
                val postQuestionbinding = ForumPostQuestionsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return PostQuestionViewHolder(postQuestionbinding)
            }
            3 -> {
                val noDataBinding = ForumNoAnswersItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return NoDataView(noDataBinding)
            }
            0 -> {
                val progressBinding = ProgressbarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ProgressViewHolder(progressBinding)
            }
            else -> {
                val questionBinding = ForumQuestionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return QuestionViewHolder(questionBinding)
            }
        }
    }

    /**
     * The pos values passed to these callbacks are zero-based indexes into the question list, not
     * adapter positions.
     */
    protected abstract fun onOptionClick(pos: Int)

    protected abstract fun onPostQuestionClick()

    protected abstract fun onWishlistClick(pos: Int)

    protected abstract fun onNewQuestionClick()

    /**
     * userId and userName come from view tags, converted with toString before the call.
     */
    protected abstract fun onUserClick(userId: String, userName: String?, pos: Int)

    protected abstract fun onAnswerClick(pos: Int)

    protected abstract fun onQuestionClick(pos: Int)


    /**
     * Showing a new-question count also hides the progress footer, so the next bind has no loading
     * row.
     */
    fun setAnnouncementData(newQuestionCount: Int) {
        showFooter = false
        announcementCount = newQuestionCount
        notifyDataSetChanged()
    }

    /**
     * Clears the banner without changing the footer state.
     */
    fun setAnnouncementFalse() {
        announcementCount = 0
        notifyDataSetChanged()
    }

    /**
     * Replaces the list and keeps the current footer setting; null is treated like an empty list.
     */
    fun setData(modelQuestions: List<ModelQuestions>?) {
        questions = modelQuestions
        notifyDataSetChanged()
    }

    fun setData(modelQuestions: List<ModelQuestions>?, isShow: Boolean) {
        questions = modelQuestions
        showFooter = isShow
        notifyDataSetChanged()
    }

    /**
     * Also sets the no-data message, which matters only when the list is empty and the footer is
     * off.
     */
    fun setData(modelQuestions: List<ModelQuestions>?, isShow: Boolean, noDataText: String) {
        questions = modelQuestions
        this.noDataText = noDataText
        showFooter = isShow
        notifyDataSetChanged()
    }
}
