package com.nordevia.viewtrips.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that gives its screen feedback on scrolling: when the list is scrolled back up to its
 * first item while the screen's app bar is collapsed, the app bar is expanded again. The screen
 * takes part by implementing {@link Callbacks}; it is found as the view's context.
 */
public class ScrollFeedbackRecyclerView extends RecyclerView {

    /**
     * Implemented by the screen that holds the app bar.
     */
    public interface Callbacks {
        boolean isAppBarCollapsed();

        void setExpanded(boolean expand);
    }

    @Nullable
    private final Callbacks callbacks;

    public ScrollFeedbackRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ScrollFeedbackRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollFeedbackRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        callbacks = context instanceof Callbacks ? (Callbacks) context : null;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Only an upward scroll that has reached the top asks for the app bar; scrolling down
        // leaves it to the app bar's own scroll behaviour.
        if (callbacks != null && dy < 0 && !canScrollVertically(-1) && callbacks.isAppBarCollapsed()) {
            callbacks.setExpanded(true);
        }
    }
}
