/*
 * Shows a forum question feed in a RecyclerView. Position 0 is always a post-a-question header,
 * followed by one card per question and an optional loading footer; when there are no questions, a
 * single loading or empty-state row follows the header instead. The owner updates data and flags
 * through setQuestions, setQuestionsAndFlags, setShowExtraItem, showNewQuestions and
 * resetNewQuestionCount, and each of these redraws the whole list. Binding stores each question's
 * array index and author data as view tags, and shared click listeners read those tags back to
 * call the abstract hooks a subclass implements. The upvote listener also flips the question's
 * cached upvote flag and logs an analytics event.
 */
package com.nordevia.messenger.forum;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.library.common.Connectivity;
import com.nordevia.library.common.GoogleAnalyticsTraking;
import com.nordevia.library.common.ImageUrlLoader;
import com.nordevia.library.common.Utils;
import com.nordevia.library.materiallib.ProgressView;
import com.nordevia.messenger.forum.model.ModelQuestions;
import com.nordevia.publishtrip.library.drawabletext.ColorGenerator;
import com.nordevia.publishtrip.library.drawabletext.TextDrawable;

/**
 * Question page adapter
 */

abstract class AdapterQuestionPage extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final String userAvatarUrl;
    private final String userName;
    private final String currentUserId;
    private final ImageUrlLoader imageLoader;
    private final ColorGenerator colorGenerator;
    private final TextDrawable.IBuilder drawableBuilder;
    private View.OnClickListener questionClickListener;
    private View.OnClickListener authorClickListener;
    private View.OnClickListener answersClickListener;
    private View.OnClickListener postQuestionClickListener;
    private View.OnClickListener newQuestionsClickListener;
    private View.OnClickListener moreOptionsClickListener;
    private View.OnClickListener upvoteClickListener;

    /**
     * Backing data. Null or empty means the list shows only the header plus one loading or
     * empty-state row. Every index stored in a view tag points into this array.
     */
    private ModelQuestions[] questions = null;
    /**
     * When true, a loading row follows the questions, or stands in for them when there are none.
     * When false, an empty-state row takes that place if there are no questions.
     */
    private boolean showExtraItem = true;
    private final Utils utils = new Utils();
    /**
     * Text for the empty-state row; it is only set through setQuestionsAndFlags.
     */
    private String noAnswersMessage = "";
    /**
     * Number of new questions announced in the header card; zero hides the card.
     */
    private int newQuestionCount = 0;
    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();

    // Constructor
    AdapterQuestionPage(Context context, String userId, String userAvatarUrl, String userName) {
        this.context = context;
        this.userAvatarUrl = userAvatarUrl;
        this.userName = userName;
        currentUserId = userId;
        imageLoader = new ImageUrlLoader();
        colorGenerator = ColorGenerator.MATERIAL;
        // Builds round letter avatars for authors who have no icon URL.
        drawableBuilder = TextDrawable.builder().round();
        initClickListeners();
    }

    // Init listeners
    private void initClickListeners() {
        // Each listener is created once and shared by every row, so the tags written in
        // onBindViewHolder are the only link between a click and its question. Here tag one holds
        // the question's array index, which is parsed back from its string form.
        questionClickListener = view -> onQuestionClicked(Integer.parseInt(String.valueOf(view.getTag(R.string.tag_one))));
        // Tags one to three carry the author's id, full name and question index, matching what
        // onBindViewHolder stores on the avatar and on the author line.
        authorClickListener = view -> onAuthorClicked(String.valueOf(view.getTag(R.string.tag_one)), String.valueOf(view.getTag(R.string.tag_two)),
                Integer.parseInt(String.valueOf(view.getTag(R.string.tag_three))));
        postQuestionClickListener = view -> onPostQuestionClicked();
        // The direct cast works because the tag was stored as a boxed Integer.
        answersClickListener = view -> onAnswersClicked((int) view.getTag(R.string.tag_one));
        // More-options reads the index from tag three, unlike the question and answers listeners,
        // which use tag one.
        moreOptionsClickListener = view -> onMoreOptionsClicked(Integer.parseInt(String.valueOf(view.getTag(R.string.tag_three))));
        // An upvote needs a connection; offline, the listener only shows a toast and changes
        // nothing.
        upvoteClickListener = view -> {
            if (Connectivity.isConnected(context)) {
                int adapterPosition = (int) view.getTag(R.string.tag_one);
                // The hook runs before the cached flag flips, so the subclass still sees this
                // question's previous upvote state.
                onUpvoteClicked(adapterPosition);
                // Toggles the cached flag so the icon and label update on the redraw below without
                // refetching. The analytics event name is add_ or remove_ followed by the question
                // slug.
                if (!questions[adapterPosition].getUserUpvote().getHas_upvoted()) {
                    questions[adapterPosition].getUserUpvote().setHas_upvoted(true);
                    analytics.sendForumEvents(context, "add_" + questions[adapterPosition].getSlug(), context.getString(R.string.wishlist));
                } else {
                    questions[adapterPosition].getUserUpvote().setHas_upvoted(false);
                    analytics.sendForumEvents(context,"remove_" + questions[adapterPosition].getSlug(), context.getString(R.string.wishlist));
                }
                // Rebinds every row so the tapped question shows its new Wishlist or Wishlisted
                // state.
                notifyDataSetChanged();
            } else
                Toast.makeText(context, R.string.no_internet, Toast.LENGTH_SHORT).show();
        };
        newQuestionsClickListener = view -> onNewQuestionsClicked();
    }

    // Sets show extra item
    void setShowExtraItem(boolean shouldShowExtraItem) {
        // Toggles the loading footer, or, when there are no questions, switches the second row
        // between loading and empty state.
        showExtraItem = shouldShowExtraItem;
        notifyDataSetChanged();
    }

    // Resets new question count
    void resetNewQuestionCount() {
        newQuestionCount = 0;
        notifyDataSetChanged();
    }

    // Show new questions
    void showNewQuestions(int questionCount) {
        // Hides the loading footer and sets the count announced in the header card;
        // resetNewQuestionCount hides the card again.
        showExtraItem = false;
        newQuestionCount = questionCount;
        notifyDataSetChanged();
    }

    /**
     * Counts the header plus the questions, plus one footer when showExtraItem is set. For
     * example, 5 questions give 7 rows with the footer and 6 without. With no questions the count
     * is always 2: the header and one loading or empty-state row.
     */
    @Override
    public int getItemCount() {
        if (questions != null && questions.length > 0) {
            if (showExtraItem)
                return questions.length + 2;
            else
                return questions.length + 1;
        } else
            return 2;
    }

    // view types: 0 loading, 1 question item, 2 post question, 3 no answers
    @Override
    public int getItemViewType(int position) {
        if(position == 0)
            return 2;
        // Only reached when there are no questions, so the second row stands for the whole list.
        if(position == 1 && (questions == null || questions.length == 0)) {
            if(showExtraItem) // this is for loading more view
                return 0;
            else              // no questions view
                return 3;
        }
        // Anything past the last question is the footer row. With 5 questions, position 6 is
        // greater than 5 and gets the loading type.
        if(position > questions.length)
            return 0;
        // Positions 1 through questions.length are question cards.
        return 1;
    }

    /**
     * Dispatches on the holder class rather than on the view type; the progress row needs no
     * binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof QuestionViewHolder) {
                // An exception while binding a question card is printed, and the rest of that
                // card's binding is skipped.
                try {
                    // Converts the adapter position to an array index because the header occupies
                    // position 0. Every tag below stores this index, not the adapter position.
                    position -= 1;
                    QuestionViewHolder questionViewHolder = (QuestionViewHolder) holder;
                    String lastUpdated = utils.printDifference(context, questions[position].getUpdated());
                    String responses;
                    // The answer count arrives as a string. "3" gives "3 Responses", "1" gives "1
                    // Response", and "0" or any negative value gives "No response yet". A
                    // non-numeric value throws and ends the card's binding.
                    if (Integer.parseInt(questions[position].getCount().getAnswers()) > 0) {
                        if (Integer.parseInt(questions[position].getCount().getAnswers()) > 1)
                            responses = questions[position].getCount().getAnswers() + " Responses";
                        else
                            responses = questions[position].getCount().getAnswers() + " Response";
                    } else
                        responses = "No response yet";
                    questionViewHolder.bubbleText1.setText(responses);
                    // Appends a dot and "Edited" only when is_edited is exactly "1".
                    questionViewHolder.bubbleText2.setText(lastUpdated + "  " + (questions[position].getIs_edited().equals("1") ? context.getString(R.string.dot) + "   Edited" : ""));
                    // The author name is bolded with an HTML tag, so the line is rendered through
                    // fromHtml.
                    String authorText = "<b>" + questions[position].getUser().getFull_name().trim() + "</b> posted a question";
                    questionViewHolder.authorTitleText.setText(utils.fromHtml(authorText, Html.FROM_HTML_MODE_LEGACY));
                    questionViewHolder.questionTitleText.setText(utils.fromHtml(questions[position].getTitle(), Html.FROM_HTML_MODE_LEGACY));
                    // An empty icon URL falls back to a round drawable showing the capitalised
                    // first letter of the author's name, coloured by ColorGenerator for the item
                    // view.
                    if (!questions[position].getUser().getPhotos().getProfile().getIcon().getUrl().equals(""))
                        imageLoader.loadCircleImage(questions[position].getUser().getPhotos().getProfile().getIcon().getUrl(), questionViewHolder.authorImage);
                    else {
                        TextDrawable drawable = drawableBuilder.build(Utils.capitalize(String.valueOf(questions[position].getUser().getFull_name().charAt(0))),
                                colorGenerator.getColor(questionViewHolder.itemView));
                        questionViewHolder.authorImage.setImageDrawable(drawable);
                    }
                    // handling click listeners
                    questionViewHolder.questionTitleText.setTag(R.string.tag_one, position);
                    questionViewHolder.questionTitleText.setOnClickListener(questionClickListener);
                    questionViewHolder.cardView.setTag(R.string.tag_one, position);
                    questionViewHolder.cardView.setOnClickListener(questionClickListener);
                    // The avatar and the author line both carry id, name and index in tags one to
                    // three for authorClickListener.
                    questionViewHolder.authorImage.setTag(R.string.tag_one, questions[position].getUser().getId());
                    questionViewHolder.authorImage.setTag(R.string.tag_two, questions[position].getUser().getFull_name());
                    questionViewHolder.authorImage.setTag(R.string.tag_three, position);
                    questionViewHolder.authorImage.setOnClickListener(authorClickListener);
                    questionViewHolder.authorTitleText.setTag(R.string.tag_one, questions[position].getUser().getId());
                    questionViewHolder.authorTitleText.setTag(R.string.tag_two, questions[position].getUser().getFull_name());
                    questionViewHolder.authorTitleText.setTag(R.string.tag_three, position);
                    questionViewHolder.authorTitleText.setOnClickListener(authorClickListener);
                    questionViewHolder.moreParent.setTag(R.string.tag_three, position);
                    questionViewHolder.moreParent.setOnClickListener(moreOptionsClickListener);

                    // A separate try, so a failure in the wishlist part still lets the answers
                    // area below receive its tag and listener.
                    try {
                        // Compares the current user with the author's getUserId value. Authors
                        // cannot upvote their own question: the wishlist block becomes fully
                        // transparent and loses its listeners, but it still takes its space in the
                        // layout.
                        if (currentUserId.equals(questions[position].getUser().getUserId())) {
                            questionViewHolder.wishlistParent.setAlpha(0f);
                            questionViewHolder.wishlistImage.setOnClickListener(null);
                            questionViewHolder.wishlistText.setOnClickListener(null);
                        } else {
                            questionViewHolder.wishlistParent.setAlpha(1f);
                            // Label and icon follow the cached has_upvoted flag, which the upvote
                            // listener flips.
                            if(!questions[position].getUserUpvote().getHas_upvoted()) {
                                questionViewHolder.wishlistText.setText("Wishlist");
                                questionViewHolder.wishlistImage.setImageResource(R.drawable.wishlish_unselected_blue);
                            } else {
                                questionViewHolder.wishlistText.setText("Wishlisted");
                                questionViewHolder.wishlistImage.setImageResource(R.drawable.wishlish_selected_blue);
                            }
                            questionViewHolder.wishlistImage.setTag(R.string.tag_one, position);
                            questionViewHolder.wishlistImage.setOnClickListener(upvoteClickListener);
                            questionViewHolder.wishlistText.setTag(R.string.tag_one, position);
                            questionViewHolder.wishlistText.setOnClickListener(upvoteClickListener);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    questionViewHolder.answerViewParent.setTag(R.string.tag_one, position);
                    questionViewHolder.answerViewParent.setOnClickListener(answersClickListener);
                    // handling click listeners end here
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (holder instanceof PostQuestionViewHolder) {
                PostQuestionViewHolder postQuestionViewHolder = (PostQuestionViewHolder) holder;
                postQuestionViewHolder.userNameText.setText(userName);
                postQuestionViewHolder.tripNameText.setText("Post your travel query");
                imageLoader.loadCircleImage(userAvatarUrl, postQuestionViewHolder.authorImage);
                postQuestionViewHolder.parentView.setOnClickListener(postQuestionClickListener);
                // The announcement card appears only while newQuestionCount is positive, using
                // singular wording for exactly one.
                if(newQuestionCount > 0) {
                    postQuestionViewHolder.cardView.setVisibility(View.VISIBLE);
                    postQuestionViewHolder.announcementText.setText(newQuestionCount == 1 ? (newQuestionCount + " New Question") : (newQuestionCount + " New Questions"));
                    postQuestionViewHolder.announcementText.setOnClickListener(newQuestionsClickListener);
                } else
                    postQuestionViewHolder.cardView.setVisibility(View.GONE);
            } else if (holder instanceof NoAnswersViewHolder) {
                // The empty-state row also opens the post-question flow when tapped.
                NoAnswersViewHolder noAnswersViewHolder = (NoAnswersViewHolder) holder;
                noAnswersViewHolder.image.setImageResource(R.drawable.ask_question);
                noAnswersViewHolder.messageText.setText(noAnswersMessage);
                noAnswersViewHolder.parentView.setOnClickListener(postQuestionClickListener);
            } else if (holder instanceof ProgressViewHolder) {

            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1, and any type not listed, falls to the default question card.
        switch (viewType) {
            case 2: // post question
                return new PostQuestionViewHolder(LayoutInflater.from(context).inflate(R.layout.forum_post_questions_item, parent, false));
            case 3: // no answers
                return new NoAnswersViewHolder(LayoutInflater.from(context).inflate(R.layout.forum_no_answers_item, parent, false));
            case 0: // loading
                return new ProgressViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.progressbar, parent, false));
            default:
                return new QuestionViewHolder(LayoutInflater.from(context).inflate(R.layout.forum_question_item, parent, false));
        }
    }

    // to update questions to adapter
    public void setQuestions(ModelQuestions[] questions) {
        // Replaces the array without touching showExtraItem or the empty-state text.
        this.questions = questions;
        notifyDataSetChanged();
    }

    /**
     * Sets the data, the footer flag and the empty-state text together, so one redraw reflects all
     * three.
     */
    public void setQuestionsAndFlags(ModelQuestions[] questions, boolean showExtraItem, String message) {
        this.questions = questions;
        this.noAnswersMessage = message;
        this.showExtraItem = showExtraItem;
        notifyDataSetChanged();
    }

    // this is used to display questions
    public static class QuestionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Caches the card's views once per holder so binding avoids repeated findViewById lookups.
         */
        private final TextView questionTitleText;
        private final ImageView authorImage;
        private final LinearLayout parentView;
        private final ImageView wishlistImage;
        private final TextView wishlistText;
        private final RelativeLayout moreParent;
        private final RelativeLayout answerViewParent;
        private final RelativeLayout wishlistParent;
        private final RelativeLayout topMostView;
        private final TextView authorTitleText;
        private final TextView bubbleText1;
        private final TextView bubbleText2;
        private final CardView cardView;

        public QuestionViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.card_view);
            questionTitleText = view.findViewById(R.id.question_title_text);
            authorImage = view.findViewById(R.id.img_author_profile);
            wishlistText = view.findViewById(R.id.wishlist_text);
            moreParent = view.findViewById(R.id.more_parent);
            topMostView = view.findViewById(R.id.top_most_view);
            answerViewParent = view.findViewById(R.id.answer_view_parent);
            bubbleText1 = view.findViewById(R.id.bub_text1);
            bubbleText2 = view.findViewById(R.id.bub_text2);
            authorTitleText = view.findViewById(R.id.author_title_text);
            wishlistParent = view.findViewById(R.id.wishlist_parent_view);
            parentView = view.findViewById(R.id.parent_view);
            wishlistImage = view.findViewById(R.id.wishlist_img);
        }
    }

    // for progress bars to show
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final ProgressView progressBar;
        private final RelativeLayout parentView;

        public ProgressViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar);
            parentView = view.findViewById(R.id.parent_view);
        }
    }

    // this is used to display post question template
    public static class PostQuestionViewHolder extends RecyclerView.ViewHolder {
        private final TextView userNameText;
        private final TextView tripNameText;
        private final ImageView authorImage;
        private final TextView announcementText;
        private final RelativeLayout parentView;
        private final RelativeLayout topMostView;
        private final CardView cardView;

        public PostQuestionViewHolder(View view) {
            super(view);
            userNameText = view.findViewById(R.id.user_name);
            tripNameText = view.findViewById(R.id.trip_name);
            authorImage = view.findViewById(R.id.img_author_profile);
            announcementText = view.findViewById(R.id.announcement_text);
            parentView = view.findViewById(R.id.parent_view);
            topMostView = view.findViewById(R.id.top_most_view);
            cardView = view.findViewById(R.id.card_view2);
        }
    }

    // this is used to display no answers item to show
    class NoAnswersViewHolder extends RecyclerView.ViewHolder {
        /**
         * Inner, non-static holder; its illustration is dimmed to 70% opacity.
         */
        private final ImageView image;
        private final LinearLayout parentView;
        private final LinearLayout baseView;
        private final TextView messageText;

        public NoAnswersViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.img);
            image.setAlpha(0.7f);
            parentView = view.findViewById(R.id.parent_view);
            baseView = view.findViewById(R.id.base_view);
            messageText = view.findViewById(R.id.message_text);
        }
    }

    // click methods
    protected abstract void onAnswersClicked(int position);

    /**
     * Receives the author id, full name and question index. Like every hook here, the position is
     * an index into the questions array, not an adapter position.
     */
    protected abstract void onAuthorClicked(String authorId, String authorName, int position);

    protected abstract void onPostQuestionClicked();

    protected abstract void onMoreOptionsClicked(int position);

    protected abstract void onQuestionClicked(int position);

    protected abstract void onNewQuestionsClicked();

    protected abstract void onUpvoteClicked(int position);
}
