/*
 * Adapter for a forum answer page, laid out as rows in a RecyclerView. Row 0 is the question, row
 * 1 is the prompt to answer with an optional new-answers banner, rows from 2 hold the answers, and
 * one or two trailing rows show a progress bar, a no-answers message or related questions. The
 * setters update shared state such as the answers array, the loading flag and the counts; each one
 * calls notifyDataSetChanged so that getItemCount and getItemViewType recompute the layout. Taps
 * are passed to the abstract callbacks, which a subclass implements. Most callbacks get an index
 * into the answers array taken from the view tag R.string.tag_one.
 */
package com.nordevia.messenger.forum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.chatbot.AdapterAttachment;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.nordevia.library.common.GoogleAnalyticsTraking;
import com.nordevia.library.common.ImageUrlLoader;
import com.nordevia.library.common.Utils;
import com.nordevia.library.materiallib.ProgressView;
import com.nordevia.messenger.forum.model.Answers;
import com.nordevia.messenger.forum.model.Recommendation;
import com.nordevia.publishtrip.library.CustomLinkMovementMethod;
import com.nordevia.publishtrip.library.SimpleDividerItemDecoration;
import com.nordevia.publishtrip.library.drawabletext.ColorGenerator;
import com.nordevia.publishtrip.library.drawabletext.TextDrawable;

import java.util.HashMap;

abstract class AdapterAnswersPage extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final String profileImageUrl;
    private final String userId;
    private final ImageUrlLoader imageLoader;
    private final TextDrawable.IBuilder drawableBuilder;
    /**
     * Starts as an empty array rather than null, so getItemViewType can read answers.length before
     * any answers are set.
     */
    private Answers[] answers = new Answers[0];
    private final String hintText;
    /**
     * True at construction, so a progress row can show before any data arrives; showNewAnswers and
     * the setters change it.
     */
    private boolean isLoading = true;
    private Recommendation recommendation = new Recommendation();
    private final Utils utils = new Utils();
    private View.OnClickListener upvoteClickListener;
    private View.OnClickListener profileClickListener;
    private View.OnClickListener moreClickListener;
    private View.OnClickListener followClickListener;
    private View.OnClickListener askClickListener;
    private View.OnClickListener commentsClickListener;
    private View.OnClickListener newAnswersClickListener;
    private View.OnClickListener sharedQuestionClickListener;
    private String question;
    private final ColorGenerator colorGenerator;
    private String loadingMessage = "";
    /**
     * -1 means setAnswers has not run yet. Only an exact 0 turns row 2 into the progress or
     * no-answers row in getItemViewType, so -1 and 0 lead to different layouts.
     */
    private int answerCount = -1;
    /**
     * Set only by setRecommendation; a value above 0 adds one trailing row in getItemCount.
     */
    private int recommendationCount = -1;
    /**
     * Read by the post-answer row to decide whether the new-answers banner card is shown, together
     * with newAnswerCount.
     */
    private boolean showNewAnswers = false;
    private int newAnswerCount = 0;
    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private com.nordevia.search.utils.Utils searchUtils = new com.nordevia.search.utils.Utils();

    /**
     * The drawable builder and colour generator set here are reused by every answer row whose
     * author has no profile image URL. The listeners are made once here and shared by all rows, so
     * each row tells them apart only by its tag.
     */
    public AdapterAnswersPage(Context context, String userId, String profileImageUrl, String hintText, String loadingMessageText) {
        this.context = context;
        this.profileImageUrl = profileImageUrl;
        this.userId = userId;
        this.hintText = hintText;
        this.loadingMessage = loadingMessageText;
        this.imageLoader = new ImageUrlLoader();
        this.colorGenerator = ColorGenerator.MATERIAL;
        this.drawableBuilder = TextDrawable.builder().round();
        initListeners();
    }

    private void initListeners() {
        // Answer rows store the tag as an int. String.valueOf followed by parseInt turns it back
        // into the answer index; the more and follow listeners cast it to Integer directly.
        upvoteClickListener = v -> onUpvoteClick(Integer.parseInt(String.valueOf(v.getTag(R.string.tag_one))));
        profileClickListener = v -> onProfileClick(Integer.parseInt(String.valueOf(v.getTag(R.string.tag_one))));
        commentsClickListener = v -> onCommentsClick(Integer.parseInt(String.valueOf(v.getTag(R.string.tag_one))));
        askClickListener = v -> onAskQuestionClick();
        moreClickListener = v -> onMoreClick((Integer) v.getTag(R.string.tag_one));
        // The subclass is told first, and then the adapter changes its own copy of the data so the
        // icon updates without waiting for a reload.
        followClickListener = v -> {
            int position = (Integer) v.getTag(R.string.tag_one);
            onFollowClick(position);
            // Every answer by the same author has its follow flag flipped, not only the tapped
            // one. For example, if the author wrote answers 0 and 3, tapping follow on answer 3
            // also updates the icon on answer 0.
            String followedUid = answers[position].getUser().getId();
            for (int i = 0; i < answers.length; i++) {
                if (answers[i].getUser().getId().equals(followedUid)) {
                    answers[i].getUser().setIs_follow(!answers[i].getUser().getIs_follow());
                }
            }
            // A full refresh is needed because the flipped flags can belong to rows anywhere in
            // the list.
            notifyDataSetChanged();
        };
        newAnswersClickListener = v -> onNewAnswersClick();
        sharedQuestionClickListener = v -> onSharedQuestionClick();
    }

    /**
     * Also clears isLoading, so any progress row is replaced in the same refresh as the banner on
     * row 1.
     */
    public void showNewAnswers(int count) {
        showNewAnswers = true;
        isLoading = false;
        newAnswerCount = count;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With no answers the list has the question row, the post row and row 2, which is the
        // progress, no-answers or related row. A fourth row is added for related questions when
        // recommendationCount is above 0.
        if (answers == null || answers.length <= 0) {
            if (recommendationCount <= 0) {
                return 3;
            } else {
                return 4;
            }
        }

        // While loading, one extra row holds the progress bar after the answers. For example, 5
        // answers with recommendations gives 5+1+3 = 9 rows: rows 2-6 are answers, row 7 is
        // progress and row 8 is related questions.
        if (isLoading) {
            if (recommendationCount > 0) {
                return answers.length + 1 + 3;
            } else {
                return answers.length + 1 + 2;
            }
        }

        // When not loading, row answers.length+2 is the related-questions row. For example, 5
        // answers give 8 rows with related questions in row 7, or 7 rows without them.
        if (recommendationCount > 0) {
            return answers.length + 3;
        }
        return answers.length + 2;
    }

    // View types: 0 progress, 1 answer, 2 question, 3 no answers, 4 post answer, 5 related questions
    @Override
    public int getItemViewType(int position) {
        // The checks run in order, so position 2 with answerCount 0 is claimed before the
        // answers.length+2 test. With an empty answer array both would match row 2, and this
        // branch wins.
        if (position == 0) {
            return 2;
        } else if (position == 1) {
            return 4;
        } else if (position == 2 && answerCount == 0) {
            if (isLoading) {
                return 0;
            }
            return 3;
        } else if (position == answers.length + 2) {
            if (isLoading) {
                return 0;
            }
            return 5;
        } else if (position == answers.length + 3) {
            return 5;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The outer try stops binding at the first exception and prints its stack trace. For
            // example, a missing nested field leaves the rest of that row unbound instead of
            // crashing the list.
            if (holder instanceof AnswerViewHolder) {
                AnswerViewHolder item = (AnswerViewHolder) holder;
                //Setting texts
                item.authorNameText.setText(answers[position - 2].getUser().getFull_name());
                // The raw answer goes through BindUrlFromString before HTML parsing, so the links
                // it produces can be styled and handled by the movement method set just below.
                item.answerText.setText(utils.fromHtml(utils.BindUrlFromString(answers[position - 2].getAnswer(), false), Html.FROM_HTML_MODE_LEGACY));

                //Setting click events and movement methods on answer texts;
                item.answerText.setLinkTextColor(ContextCompat.getColor(context, R.color.link_blue_color));
                CustomLinkMovementMethod movementMethod = new CustomLinkMovementMethod(context) {
                    @Override
                    protected void onLinkClick(String href, String linkText) {
                        utils.clickLink(href, context);
                    }
                };
                item.answerText.setMovementMethod(movementMethod);
                // Posted to the view so that getLineCount is read after layout; before layout the
                // line count is not yet known.
                item.answerText.post(() -> {
                    if (item.answerText.getLineCount() > 10) {
                        // A max of 10 lines is taken as the collapsed state, so the expand hint
                        // shows only when the text is both longer than 10 lines and still
                        // collapsed.
                        if (TextViewCompat.getMaxLines(item.answerText) == 10) {
                            item.expandCollapseText.setVisibility(View.VISIBLE);
                        } else {
                            item.expandCollapseText.setVisibility(View.GONE);
                        }

                        // Tapping the message or the text expands it to 1000 lines and hides the
                        // hint. Nothing here collapses it again.
                        item.messageLayout.setOnClickListener(v -> {
                            if (TextViewCompat.getMaxLines(item.answerText) == 10) {
                                item.answerText.setMaxLines(1000);
                            }
                            item.expandCollapseText.setVisibility(View.GONE);
                        });

                        item.answerText.setOnClickListener(v -> {
                            if (TextViewCompat.getMaxLines(item.answerText) == 10) {
                                item.answerText.setMaxLines(1000);
                            }
                            item.expandCollapseText.setVisibility(View.GONE);
                        });
                    } else {
                        item.expandCollapseText.setVisibility(View.GONE);
                    }
                });


                //Setting profile image
                if (!answers[position - 2].getUser().getPhotos().getProfile().getIcon().getUrl().equals("")) {
                    imageLoader.loadCircleImage(answers[position - 2].getUser().getPhotos().getProfile().getIcon().getUrl(), item.profileImage);
                } else {
                    // Uses the first character of the full name. For example, "maria" gives an
                    // avatar showing "M"; an empty name makes charAt throw, and the outer catch
                    // handles it.
                    String initial = String.valueOf(answers[position - 2].getUser().getFull_name().charAt(0));
                    TextDrawable drawable = drawableBuilder.build(Utils.capitalize(initial), colorGenerator.getColor(item.itemView));
                    item.profileImage.setImageDrawable(drawable);
                }

                //Setting up updated time
                String time;
                time = utils.printDifference(context, answers[position - 2].getUpdated());
                item.timeText.setText(time);


                //Setting up comment text
                try {
                    // Uses the plural only for counts above 1. For example, "3" gives "Comments 3"
                    // and "1" or "0" gives "Comment 1" or "Comment 0". A value that does not parse
                    // shows "Comment 0".
                    if (Integer.parseInt(answers[position - 2].getCount().getComments()) > 1) {
                        item.commentText.setText("Comments " + answers[position - 2].getCount().getComments());
                    } else {
                        item.commentText.setText("Comment " + answers[position - 2].getCount().getComments());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    item.commentText.setText("Comment " + 0);
                }

                // Each clickable view gets the answer index, not the adapter position, so the
                // shared listeners pass the index straight to the callbacks.
                item.upvoteText.setTag(R.string.tag_one, position - 2);
                item.upvoteText.setOnClickListener(upvoteClickListener);

                item.commentText.setTag(R.string.tag_one, position - 2);
                item.commentText.setOnClickListener(commentsClickListener);

                item.profileImage.setTag(R.string.tag_one, position - 2);
                item.profileImage.setOnClickListener(profileClickListener);

                // Both branches set the text, text colour and icon tint, because a recycled holder
                // may still carry the other state from an earlier answer.
                if (answers[position - 2].getUserUpvote().getHas_upvoted()) {
                    item.upvoteText.setText("Upvoted " + answers[position - 2].getCount().getUpvotes());
                    item.upvoteText.setTextColor(ContextCompat.getColor(context, R.color.nordevia_primary_colour));
                    item.upvoteIcon.setColorFilter(ContextCompat.getColor(context, R.color.nordevia_primary_colour));
                } else {
                    item.upvoteText.setText("Upvote " + answers[position - 2].getCount().getUpvotes());
                    item.upvoteText.setTextColor(ContextCompat.getColor(context, R.color.nordevia_black));
                    item.upvoteIcon.setColorFilter(ContextCompat.getColor(context, R.color.nordevia_black));
                }

                //Setting up more click, follow image
                item.moreIcon.setTag(R.string.tag_one, position - 2);
                item.moreIcon.setOnClickListener(moreClickListener);
                // Compares the signed-in user id with getUserId. The follow listener groups
                // answers by getId instead.
                if (userId.equals(answers[position - 2].getUser().getUserId())) {
                    item.followIcon.setVisibility(View.GONE);
                } else {
                    if (answers[position - 2].getUser().getIs_follow()) {
                        item.followIcon.setImageResource(R.drawable.profile_following);
                    } else {
                        item.followIcon.setImageResource(R.drawable.profile_unfollow);
                    }
                    item.followIcon.setVisibility(View.VISIBLE);
                    item.followIcon.setTag(R.string.tag_one, position - 2);
                    item.followIcon.setOnClickListener(followClickListener);
                }

                //Shared question text click
                if (answers[position - 2].getIsSharedQuestion()) {
                    item.cardView.setVisibility(View.VISIBLE);
                    item.cardView.setOnClickListener(sharedQuestionClickListener);
                } else {
                    item.cardView.setVisibility(View.GONE);
                }

                //Setting up attachments list
                if (answers[position - 2].getAttachment().length > 0) {

                    // A new attachment adapter is created on each bind, with its own card-click
                    // handling for this answer's attachments.
                    AdapterAttachment adapterAttachment = new AdapterAttachment(context, answers[position - 2].getAttachment()) {

                        @Override
                        protected void onClickCard(HashMap<String, String> clickedHashMap) {

                            // Starts empty so that the catch block and the analytics call still
                            // have a value if reading the map fails.
                            String link = "";
                            try {
                                link = clickedHashMap.get("url");
                                // If an in-app intent can be built from the card's data, the
                                // activity is started with the slide-up transition. Otherwise, or
                                // on any exception, the url is opened with clickLink.
                                Intent intent = searchUtils.GetIntentFromAssociation(clickedHashMap, context);
                                if (intent != null) {
                                    context.startActivity(intent);
                                    ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                                } else {
                                    utils.clickLink(link, context);
                                }
                            } catch (Exception e) {
                                utils.clickLink(link, context);
                                e.printStackTrace();
                            }
                            // Runs after every path above, with the card url appended to the event
                            // name.
                            analytics.sendForumEvents(context, "answer_custom_card_click_" + link, context.getString(R.string.click));
                        }
                    };
                    item.galleryList.setAdapter(adapterAttachment);
                    item.galleryList.setVisibility(View.VISIBLE);
                } else {
                    item.galleryList.setVisibility(View.GONE);
                }
            } else if (holder instanceof ProgressViewHolder) {
                // Nothing to bind for the progress row
            } else if (holder instanceof NoAnswersHolder) {
                // Shows loadingMessage and sends taps on the whole row to onAskQuestionClick.
                NoAnswersHolder item = (NoAnswersHolder) holder;
                item.icon.setImageResource(R.drawable.ask_question);
                item.messageText.setText(loadingMessage);
                item.parentView.setOnClickListener(askClickListener);
            } else if (holder instanceof RecommendedQuestionHolder) {
                RecommendedQuestionHolder item = (RecommendedQuestionHolder) holder;
                // Related rows can exist even without questions. For example, with an empty
                // answers array, answerCount still -1 and not loading, row 2 becomes type 5. The
                // card is hidden in that case.
                if (recommendation.getData().getQuestions().length > 0) {
                    item.cardView.setVisibility(View.VISIBLE);
                    item.titleText.setText("Related Questions");
                    AdapterRecommendedQuestion adapter = new AdapterRecommendedQuestion(context, recommendation) {
                        @Override
                        protected void onQuestionClicked(String title, String id, int position) {
                            onRelatedQuestionClick(id, title, position);
                        }
                    };
                    item.questionList.setAdapter(adapter);
                } else {
                    item.cardView.setVisibility(View.GONE);
                }
            } else if (holder instanceof PostAnswerHolder) {
                PostAnswerHolder item = (PostAnswerHolder) holder;
                //Set Texts
                item.userNameText.setText("Answer this question.");
                item.tripNameText.setText(hintText);

                //Set cliks and tags
                item.tripNameText.setTag(R.string.tag_one, position);
                item.tripNameText.setOnClickListener(askClickListener);

                //Set profile image
                imageLoader.loadCircleImage(profileImageUrl, item.profileImage);

                item.parentView.setOnClickListener(askClickListener);
                // Uses the singular only for exactly one. For example, 1 gives "1 New Answer" and
                // 4 gives "4 New Answers".
                if (showNewAnswers) {
                    item.announcementText.setText(newAnswerCount == 1 ?
                            newAnswerCount + " New Answer" :
                            newAnswerCount + " New Answers");
                    item.announcementText.setOnClickListener(newAnswersClickListener);
                    item.cardView.setVisibility(View.VISIBLE);
                } else {
                    item.cardView.setVisibility(View.GONE);
                }
            } else if (holder instanceof QuestionInAnswerHolder) {
                QuestionInAnswerHolder item = (QuestionInAnswerHolder) holder;
                // Leaves the row unbound until setQuestion supplies a question.
                if (question != null) {
                    item.dataText.setText(utils.fromHtml(utils.BindUrlFromString(question, true), Html.FROM_HTML_MODE_LEGACY));

                    item.dataText.setLinkTextColor(ContextCompat.getColor(context, R.color.link_blue_color));
                    CustomLinkMovementMethod movementMethod = new CustomLinkMovementMethod(context) {
                        @Override
                        protected void onLinkClick(String href, String linkText) {
                            utils.clickLink(href, context);
                        }
                    };
                    item.dataText.setMovementMethod(movementMethod);

                    // Posted for the same reason as the answer text: line counts are only valid
                    // after layout.
                    item.dataText.post(() -> {
                        if (item.dataText.getLineCount() > 3) {
                            item.expandCollapseText.setVisibility(View.VISIBLE);
                            if (TextViewCompat.getMaxLines(item.dataText) == 3) {
                                item.expandCollapseText.setText("...Show More");
                            } else {
                                item.expandCollapseText.setText("Show Less");
                            }
                            // Tapping the card toggles between 3 lines and 100 lines, and the
                            // label switches between "...Show More" and "Show Less" to match.
                            item.cardView.setOnClickListener(v -> {
                                if (TextViewCompat.getMaxLines(item.dataText) == 3) {
                                    item.expandCollapseText.setText("Show Less");
                                    item.dataText.setMaxLines(100);
                                } else {
                                    item.expandCollapseText.setText("...Show More");
                                    item.dataText.setMaxLines(3);
                                }
                            });
                        } else {
                            item.expandCollapseText.setVisibility(View.GONE);
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type numbers follow the mapping in getItemViewType; any unknown type falls back
        // to an answer row.
        switch (viewType) {
            case 2:
                return new QuestionInAnswerHolder(LayoutInflater.from(context).inflate(R.layout.forum_question_in_answer_item, parent, false));
            case 4:
                return new PostAnswerHolder(LayoutInflater.from(context).inflate(R.layout.forum_post_questions_item, parent, false));
            case 1:
                return new AnswerViewHolder(LayoutInflater.from(context).inflate(R.layout.forum_answer_item, parent, false), context);
            case 5:
                return new RecommendedQuestionHolder(LayoutInflater.from(context).inflate(R.layout.forum_recommended_question, parent, false));
            case 3:
                return new NoAnswersHolder(LayoutInflater.from(context).inflate(R.layout.forum_no_answers_item, parent, false));
            case 0:
                return new ProgressViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.progressbar, parent, false));
            default:
                return new AnswerViewHolder(LayoutInflater.from(context).inflate(R.layout.forum_answer_item, parent, false), context);
        }

    }

    /**
     * Changing isLoading changes getItemCount and the view type of the row after the answers, so a
     * full refresh follows.
     */
    public void setLoading(boolean loading, String loadingText) {
        isLoading = loading;
        this.loadingMessage = loadingText;
        notifyDataSetChanged();
    }

    public void resetNewAnswers() {
        showNewAnswers = false;
        newAnswerCount = 0;
        notifyDataSetChanged();
    }

    /**
     * answerCount follows the array length, so an empty array switches row 2 to the progress or
     * no-answers row.
     */
    public void setAnswers(Answers[] answers) {
        this.answers = answers;
        answerCount = answers.length;
        notifyDataSetChanged();
    }

    /**
     * Sets the answers, the loading state and the message in one step, so only one refresh is done
     * instead of one per setter.
     */
    public void setAnswersWithLoading(Answers[] answers, boolean isLoading, String message) {
        this.answers = answers;
        this.isLoading = isLoading;
        this.loadingMessage = message;
        answerCount = answers.length;
        notifyDataSetChanged();
    }


    public void setQuestion(String question) {
        this.question = question;
        notifyDataSetChanged();
    }

    /**
     * Reads the question count from the recommendation, which decides whether getItemCount adds
     * the related row.
     */
    public void setRecommendation(Recommendation recommendation, boolean isLoading) {
        this.recommendation = recommendation;
        recommendationCount = recommendation.getData().getQuestions().length;
        this.isLoading = isLoading;
        notifyDataSetChanged();
    }

    protected abstract void onAskQuestionClick();

    /**
     * Called before the adapter flips the follow flag for all of that author's answers.
     */
    protected abstract void onFollowClick(int position);

    /**
     * The first argument is the related question's id, which the bind code passes from
     * onQuestionClicked.
     */
    protected abstract void onRelatedQuestionClick(String link, String title, int position);

    protected abstract void onNewAnswersClick();

    protected abstract void onMoreClick(int position);

    protected abstract void onSharedQuestionClick();

    protected abstract void onProfileClick(int position);

    protected abstract void onCommentsClick(int position);

    protected abstract void onUpvoteClick(int position);

    /**
     * Holds the views of one answer row. The gallery list is set up once here, so binding only
     * sets its adapter and visibility.
     */
    public static class AnswerViewHolder extends RecyclerView.ViewHolder {
        private final TextView answerText;
        private final TextView expandCollapseText;
        private final TextView timeText;
        private final TextView authorNameText;
        private final ImageView profileImage;
        private final TextView upvoteText;
        private final ImageView moreIcon;
        private final TextView commentText;
        private final ImageView followIcon;
        private final RecyclerView galleryList;
        private final CardView cardView;
        private final ImageView upvoteIcon;
        private final LinearLayout messageLayout;

        public AnswerViewHolder(View itemView, Context context) {
            super(itemView);

            answerText = itemView.findViewById(R.id.question_title_text);
            expandCollapseText = itemView.findViewById(R.id.text_expandcollapse);
            // Starts hidden, and the post-layout check in onBindViewHolder shows it only for long,
            // collapsed text.
            expandCollapseText.setVisibility(View.GONE);
            profileImage = itemView.findViewById(R.id.img_author_profile);
            authorNameText = itemView.findViewById(R.id.author_title_text);
            timeText = itemView.findViewById(R.id.message_time_text);
            upvoteText = itemView.findViewById(R.id.upvote_count_text);
            commentText = itemView.findViewById(R.id.comment_count_text);
            upvoteIcon = itemView.findViewById(R.id.upvote_img);
            followIcon = itemView.findViewById(R.id.follow_img);
            moreIcon = itemView.findViewById(R.id.more_img);
            messageLayout = itemView.findViewById(R.id.linear_message);
            cardView = itemView.findViewById(R.id.card_view2);
            galleryList = itemView.findViewById(R.id.list_one);
            CustomCardCodeUtills.getRecyclerGallery(galleryList, context, true, true);
        }
    }

    public static class PostAnswerHolder extends RecyclerView.ViewHolder {
        private final TextView announcementText;
        private final ImageView profileImage;
        private final TextView userNameText;
        private final TextView tripNameText;
        private final RelativeLayout parentView;
        private final CardView cardView;

        public PostAnswerHolder(View itemView) {
            super(itemView);
            announcementText = itemView.findViewById(R.id.announcement_text);
            profileImage = itemView.findViewById(R.id.img_author_profile);
            userNameText = itemView.findViewById(R.id.trip_name);
            tripNameText = itemView.findViewById(R.id.user_name);
            cardView = itemView.findViewById(R.id.card_view2);
            parentView = itemView.findViewById(R.id.parent_view);

        }
    }

    public static class RecommendedQuestionHolder extends RecyclerView.ViewHolder {
        private final TextView titleText;
        private final RecyclerView questionList;
        private final LinearLayout parentView;
        private final CardView cardView;

        public RecommendedQuestionHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_view);
            parentView = itemView.findViewById(R.id.parent_view);
            titleText = itemView.findViewById(R.id.title_text);
            questionList = itemView.findViewById(R.id.recyclerView);

            // The layout manager and divider are added once per holder, so rebinding a recycled
            // holder does not stack more dividers.
            questionList.setLayoutManager(new LinearLayoutManager(questionList.getContext()));
            questionList.addItemDecoration(new SimpleDividerItemDecoration(questionList.getContext()));
        }
    }

    class NoAnswersHolder extends RecyclerView.ViewHolder {
        final LinearLayout parentView;
        private final TextView messageText;
        private final ImageView icon;

        public NoAnswersHolder(View itemView) {
            super(itemView);
            parentView = itemView.findViewById(R.id.parent_view);
            icon = itemView.findViewById(R.id.img);
            // Dims the no-answers icon to 70% opacity.
            icon.setAlpha(.7f);
            messageText = itemView.findViewById(R.id.message_text);
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final ProgressView progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

    class QuestionInAnswerHolder extends RecyclerView.ViewHolder {

        private final TextView dataText;
        private final TextView expandCollapseText;
        private final RelativeLayout parentView;
        private final CardView cardView;

        public QuestionInAnswerHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_view);
            parentView = itemView.findViewById(R.id.parent_view);
            expandCollapseText = itemView.findViewById(R.id.text_expandcollapse);
            dataText = itemView.findViewById(R.id.text_data);
            // The 3-line limit set here is the collapsed state that the bind code checks for and
            // toggles.
            dataText.setMaxLines(3);
        }
    }
}
