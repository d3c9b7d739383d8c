/*
 * Shows a fixed list of recommended questions, supplied once at construction, as clickable rows
 * with a title and a line giving the response count and last update. Binding stores the title,
 * slug and position on both the title text and the row, and a single shared listener passes them
 * to the abstract onQuestionClicked hook.
 */
package com.nordevia.messenger.forum;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.library.common.Utils;
import com.nordevia.library.materiallib.ProgressView;
import com.nordevia.messenger.forum.model.Recommendation;

/**
 * Adapter for recommended questions
 */

abstract class AdapterRecommendedQuestion extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Set once and never replaced; a null value or an empty questions array gives an empty list.
     */
    private final Recommendation recommendation;

    private View.OnClickListener questionClickListener;
    private final Utils utils;

    public AdapterRecommendedQuestion(Context context, Recommendation recommendation) {
        this.context = context;
        this.recommendation = recommendation;
        initClickListener();
        utils = new Utils();
    }

    private void initClickListener() {
        // Tags one to three hold the raw title, slug and position set in onBindViewHolder.
        questionClickListener = view -> onQuestionClicked((String) view.getTag(R.string.tag_one), (String) view.getTag(R.string.tag_two), (int) view.getTag(R.string.tag_three));
    }

    @Override
    public int getItemCount() {
        if (recommendation != null && recommendation.getData().getQuestions().length > 0)
            return recommendation.getData().getQuestions().length;
        return 0;
    }

    // every item is a question item
    @Override
    public int getItemViewType(int position) {
        // Always type 1, so onCreateViewHolder builds only SimpleViewHolder rows for this adapter.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SimpleViewHolder) {
            try {
                SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holder;
                String title = recommendation.getData().getQuestions()[position].getTitle();
                String slug = recommendation.getData().getQuestions()[position].getSlug();
                // The title is displayed after HTML conversion, but the tags keep the raw title
                // string.
                simpleViewHolder.usernameText.setText(utils.fromHtml(title, Html.FROM_HTML_MODE_LEGACY));
                // The title text and the row share the same tags and listener, so a tap on either
                // reports the same question.
                simpleViewHolder.usernameText.setTag(R.string.tag_one, title);
                simpleViewHolder.usernameText.setTag(R.string.tag_two, slug);
                simpleViewHolder.usernameText.setTag(R.string.tag_three, position);
                simpleViewHolder.usernameText.setOnClickListener(questionClickListener);
                simpleViewHolder.parentView.setTag(R.string.tag_one, title);
                simpleViewHolder.parentView.setTag(R.string.tag_two, slug);
                simpleViewHolder.parentView.setTag(R.string.tag_three, position);
                simpleViewHolder.parentView.setOnClickListener(questionClickListener);
                String updated = utils.printDifference(context, recommendation.getData().getQuestions()[position].getUpdated());
                String responses;
                // The answer count is a string. "2" gives "2 Responses", "1" gives "1 Response",
                // and zero or a negative value gives "No response yet". The line then reads, for
                // example, "2 Responses", the dot resource, and the relative update time.
                if (Integer.parseInt(recommendation.getData().getQuestions()[position].getCount().getAnswers()) > 0) {
                    if (Integer.parseInt(recommendation.getData().getQuestions()[position].getCount().getAnswers()) > 1)
                        responses = recommendation.getData().getQuestions()[position].getCount().getAnswers() + " Responses";
                    else
                        responses = recommendation.getData().getQuestions()[position].getCount().getAnswers() + " Response";
                } else
                    responses = "No response yet";
                simpleViewHolder.usertypeText.setText(responses + " " + context.getString(R.string.dot) + "  " + updated);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (holder instanceof ProgressViewHolder) {

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 2: // no answers
                return new NoAnswersViewHolder(LayoutInflater.from(context).inflate(R.layout.forum_no_answers_item, parent, false));
            case 0: // loading
                return new ProgressViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.progressbar, parent, false));
            default:
                return new SimpleViewHolder(LayoutInflater.from(context).inflate(R.layout.forum_question_suggestion_item, parent, false));
        }
    }

    /**
     * The position is the adapter position, which equals the array index here because there is no
     * header row.
     */
    protected abstract void onQuestionClicked(String question, String slug, int position);

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final ProgressView progressBar;

        public ProgressViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final TextView usernameText;
        private final TextView usertypeText;
        private final LinearLayout parentView;

        public SimpleViewHolder(View view) {
            super(view);
            usernameText = view.findViewById(R.id.text_username);
            usertypeText = view.findViewById(R.id.text_usertype);
            parentView = view.findViewById(R.id.parent_view);
            // Forces the second text line visible so the response count and update time show.
            usertypeText.setVisibility(View.VISIBLE);
        }
    }

    class NoAnswersViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final TextView messageText;
        private final TextView headingText;
        private final LinearLayout parentView;

        public NoAnswersViewHolder(View view) {
            super(view);

            image = view.findViewById(R.id.img);
            image.setAlpha(0.7f);
            messageText = view.findViewById(R.id.message_text);
            headingText = view.findViewById(R.id.message_heading_text);
            headingText.setVisibility(View.VISIBLE);
            parentView = view.findViewById(R.id.parent_view);
        }
    }
}
