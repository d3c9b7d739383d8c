/*
 * Binds the pager-indicator layout, whose root is a RelativeLayout, to typed fields: a swipe row
 * with its image and label, a scrolling indicator, and a count text. inflate always finishes in
 * bind, which finds each view by id in a fixed order and throws NullPointerException naming the
 * first missing one. The add-image-info binding reuses this bind for its included indicator, so a
 * gap here also fails that outer bind.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.library.commonlib.pagerindicator.ScrollingPagerIndicator;
import com.nordevia.R;

public final class MicroblogIncludePagerindicatorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgSwipe;

    @NonNull
    public final ScrollingPagerIndicator indicator;

    @NonNull
    public final LinearLayout linearSwipe;

    @NonNull
    public final RobotoRegular textCount;

    @NonNull
    public final RobotoMedium textSwipe;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private MicroblogIncludePagerindicatorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSwipe,
            @NonNull ScrollingPagerIndicator indicator, @NonNull LinearLayout linearSwipe,
            @NonNull RobotoRegular textCount, @NonNull RobotoMedium textSwipe) {
        this.rootView = rootView;
        this.imgSwipe = imgSwipe;
        this.indicator = indicator;
        this.linearSwipe = linearSwipe;
        this.textCount = textCount;
        this.textSwipe = textSwipe;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MicroblogIncludePagerindicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MicroblogIncludePagerindicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for its layout params but left unattached. It is added only when
        // attachToParent is true, which then needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.microblog_include_pagerindicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MicroblogIncludePagerindicatorBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is not found.
        String missingName;
        // missingName is set before each lookup, so a break reports the view that failed. If
        // img_swipe and indicator exist but linear_swipe does not, the message ends in
        // "linearSwipe" and the two text views are never searched.
        missingId: {
            missingName = "imgSwipe";
            ImageView imgSwipe = rootView.findViewById(R.id.img_swipe);
            if (imgSwipe == null) {
                break missingId;
            }

            missingName = "indicator";
            ScrollingPagerIndicator indicator = rootView.findViewById(R.id.indicator);
            if (indicator == null) {
                break missingId;
            }

            missingName = "linearSwipe";
            LinearLayout linearSwipe = rootView.findViewById(R.id.linear_swipe);
            if (linearSwipe == null) {
                break missingId;
            }

            missingName = "textCount";
            RobotoRegular textCount = rootView.findViewById(R.id.text_count);
            if (textCount == null) {
                break missingId;
            }

            missingName = "textSwipe";
            RobotoMedium textSwipe = rootView.findViewById(R.id.text_swipe);
            if (textSwipe == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout; any other view type throws
            // ClassCastException after all five lookups have passed.
            return new MicroblogIncludePagerindicatorBinding((RelativeLayout) rootView, imgSwipe, indicator,
                    linearSwipe, textCount, textSwipe);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
