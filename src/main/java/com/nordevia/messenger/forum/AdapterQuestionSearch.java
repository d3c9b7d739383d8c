/*
 * Lists question suggestions for a search in a RecyclerView. While a query is pending it shows a
 * single loading row, and when nothing matched it can show an empty-message row with a heading.
 * setSuggestions, setSuggestionsWithFlags and setLoading update the data and flags, recompute
 * questionCount and redraw. Each suggestion row carries its title and slug as view tags, which one
 * shared listener passes to the abstract onSuggestionClicked hook.
 */
package com.nordevia.messenger.forum;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.library.materiallib.ProgressView;
import com.nordevia.messenger.forum.model.ModelQuestionsSuggestion;

/**
 * Question search adapter
 */

abstract class AdapterQuestionSearch extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final String headingText;
    private final String messageText;
    /**
     * While true, every row is a loading row.
     */
    private boolean loading = false;
    private ModelQuestionsSuggestion suggestions;
    /**
     * When true and there are no suggestions, one empty-message row is shown instead of an empty
     * list.
     */
    private boolean showEmptyMessage = false;

    private View.OnClickListener suggestionClickListener;
    /**
     * Cached number of suggested questions, read by getItemViewType; the setters keep it in step
     * with suggestions.
     */
    private int questionCount = 0;

    // Constructor
    public AdapterQuestionSearch(Context context, boolean showEmptyMessage, String headingText, String messageText) {
        this.context = context;
        this.headingText = headingText;
        this.messageText = messageText;
        this.showEmptyMessage = showEmptyMessage;
        suggestions = new ModelQuestionsSuggestion();
        initClickListener();
    }

    // Init listeners
    private void initClickListener() {
        // Title and slug come from tags one and two, set in onBindViewHolder.
        suggestionClickListener = view -> onSuggestionClicked((String) view.getTag(R.string.tag_one), (String) view.getTag(R.string.tag_two));
    }

    // Updates current suggestions
    public void setSuggestions(ModelQuestionsSuggestion suggestions, boolean loading) {
        this.suggestions = suggestions;
        this.loading = loading;
        // Null suggestions count as zero questions.
        if(this.suggestions != null)
            questionCount = this.suggestions.getData().getQuestions().length;
        else
            questionCount = 0;
        notifyDataSetChanged();
    }

    /**
     * One row per suggestion. Otherwise there is a single row if loading or showEmptyMessage is
     * set, and no rows at all if neither is. For example, no suggestions with loading false and
     * showEmptyMessage true gives one empty-message row.
     */
    @Override
    public int getItemCount() {
        if (suggestions != null && suggestions.getData().getQuestions().length > 0)
            return suggestions.getData().getQuestions().length;
        else if(showEmptyMessage || loading)
            return 1;
        else
            return 0;
    }

    // view types: 0 loading, 1 suggestion item, 2 no answers
    @Override
    public int getItemViewType(int position) {
        // Loading takes precedence over data, so every position becomes a progress row while it is
        // set.
        if(loading)
            return 0;
        // No questions means the lone row is the empty-message row.
        if(questionCount == 0)
            return 2;
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SimpleViewHolder) {
            try {
                SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holder;
                // Position maps straight to the questions array because there is no header row.
                String title = suggestions.getData().getQuestions()[position].getTitle();
                String slug = suggestions.getData().getQuestions()[position].getSlug();
                simpleViewHolder.usernameText.setText(title);
                simpleViewHolder.parentView.setTag(R.string.tag_one, title);
                simpleViewHolder.parentView.setTag(R.string.tag_two, slug);
                simpleViewHolder.parentView.setOnClickListener(suggestionClickListener);
            } catch(Exception e) {
                e.printStackTrace();
            }
        } else if (holder instanceof ProgressViewHolder) {

        } else if(holder instanceof NoAnswersViewHolder) {
            NoAnswersViewHolder noAnswersViewHolder = (NoAnswersViewHolder) holder;
            noAnswersViewHolder.messageText.setText(messageText);
            noAnswersViewHolder.headingText.setText(headingText);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch(viewType) {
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
     * Same as setSuggestions, but also switches whether an empty result shows the message row.
     */
    public void setSuggestionsWithFlags(ModelQuestionsSuggestion suggestions, boolean loading, boolean showEmptyMessage) {
        this.suggestions = suggestions;
        this.loading = loading;
        this.showEmptyMessage = showEmptyMessage;
        if(this.suggestions != null)
            questionCount = this.suggestions.getData().getQuestions().length;
        else
            questionCount = 0;
        notifyDataSetChanged();
    }

    /**
     * Clears the current suggestions first, so questionCount always ends at 0. Passing true leaves
     * a single loading row; passing false leaves the empty-message row or nothing, depending on
     * showEmptyMessage.
     */
    public void setLoading(boolean shouldLoad) {
        loading = shouldLoad;
        suggestions = null;
        if(suggestions != null)
            questionCount = suggestions.getData().getQuestions().length;
        else
            questionCount = 0;
        notifyDataSetChanged();
    }

    public boolean isLoading() {
        return loading;
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final ProgressView progressBar;

        public ProgressViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final TextView usernameText;
        private final LinearLayout parentView;

        public SimpleViewHolder(View view) {
            super(view);
            usernameText = view.findViewById(R.id.text_username);
            parentView = view.findViewById(R.id.parent_view);
        }
    }

    class NoAnswersViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final LinearLayout parentView;
        private final LinearLayout baseView;
        private final TextView messageText;
        private final TextView headingText;

        /**
         * Reuses the no-answers layout but shows the heading, hides the image and makes both
         * backgrounds transparent so the row blends into the search list.
         */
        public NoAnswersViewHolder(View view) {
            super(view);

            image = view.findViewById(R.id.img);
            image.setAlpha(0.7f);
            messageText = view.findViewById(R.id.message_text);
            headingText = view.findViewById(R.id.message_heading_text);
            headingText.setVisibility(View.VISIBLE);
            image.setVisibility(View.GONE);
            parentView = view.findViewById(R.id.parent_view);
            parentView.setBackgroundColor(Color.TRANSPARENT);
            baseView = view.findViewById(R.id.base_view);
            baseView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Receives the tapped suggestion's title and slug.
     */
    protected abstract void onSuggestionClicked(String question, String slug);
}
