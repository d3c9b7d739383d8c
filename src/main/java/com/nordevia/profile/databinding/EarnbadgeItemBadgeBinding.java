/*
 * Gives typed access to the views of the earnbadge_item_badge layout, whose root is a
 * ConstraintLayout. The inflate overloads create the layout and pass its root to bind. bind checks
 * five child ids in order and throws a NullPointerException naming the first one absent. Otherwise
 * it returns a holder with every field set, including a field that refers to the root itself.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.CircleImageView;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.profile.R;

public final class EarnbadgeItemBadgeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintParent;

    @NonNull
    public final CircleImageView imgBadge;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RobotoMedium textBadge;

    @NonNull
    public final RobotoRegular textBadgeInfo;

    @NonNull
    public final RobotoRegular textLevel;

    private EarnbadgeItemBadgeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintParent, @NonNull CircleImageView imgBadge,
            @NonNull ProgressBar progress, @NonNull RobotoMedium textBadge,
            @NonNull RobotoRegular textBadgeInfo, @NonNull RobotoRegular textLevel) {
        this.rootView = rootView;
        this.constraintParent = constraintParent;
        this.imgBadge = imgBadge;
        this.progress = progress;
        this.textBadge = textBadge;
        this.textBadgeInfo = textBadgeInfo;
        this.textLevel = textLevel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EarnbadgeItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EarnbadgeItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout params from that
        // parent, and adding the view stays under the flag below.
        View root = inflater.inflate(R.layout.earnbadge_item_badge, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EarnbadgeItemBadgeBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each lookup sets id first, so a break exits with the failing id still in place. For
        // example, if progress is absent, img_badge has already been found and id equals
        // R.id.progress when the block ends.
        missingId: {
            // No lookup is needed because the root serves as constraintParent. The cast runs
            // before any child is checked, so a root of another type fails with
            // ClassCastException.
            ConstraintLayout constraintParent = (ConstraintLayout) rootView;

            id = R.id.img_badge;
            CircleImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
            if (imgBadge == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.text_badge;
            RobotoMedium textBadge = ViewBindings.findChildViewById(rootView, id);
            if (textBadge == null) {
                break missingId;
            }

            id = R.id.text_badge_info;
            RobotoRegular textBadgeInfo = ViewBindings.findChildViewById(rootView, id);
            if (textBadgeInfo == null) {
                break missingId;
            }

            id = R.id.text_level;
            RobotoRegular textLevel = ViewBindings.findChildViewById(rootView, id);
            if (textLevel == null) {
                break missingId;
            }

            return new EarnbadgeItemBadgeBinding((ConstraintLayout) rootView, constraintParent,
                    imgBadge, progress, textBadge, textBadgeInfo, textLevel);
        }
        // Resolves the failing id to its resource name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
