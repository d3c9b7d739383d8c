/*
 * Binds the badge-details header layout, which nests the share-badge layout through an include.
 * bind checks its own ids in order. When it reaches include_share_badge, it hands that view to
 * EarnbadgeIncludeShareBadgeBinding.bind, so the nested views are reached through one binding
 * field instead of a plain view. A missing view in either layout stops binding with a
 * NullPointerException naming that id. On success, every field holds a non-null view or binding
 * over a ConstraintLayout root.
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
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.profile.R;

public final class EarnbadgeItemBadgeDetailsHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView imgBadgeRemainingTask;

    @NonNull
    public final EarnbadgeIncludeShareBadgeBinding includeShareBadge;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final RobotoRegular textInfo;

    @NonNull
    public final RobotoRegular textLavel;

    @NonNull
    public final RobotoRegular textTaskRemaining;

    @NonNull
    public final RobotoBold textTitle;

    private EarnbadgeItemBadgeDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView imgBadgeRemainingTask,
            @NonNull EarnbadgeIncludeShareBadgeBinding includeShareBadge,
            @NonNull ProgressBar progressbar, @NonNull RobotoRegular textInfo,
            @NonNull RobotoRegular textLavel, @NonNull RobotoRegular textTaskRemaining,
            @NonNull RobotoBold textTitle) {
        this.rootView = rootView;
        this.imgBadgeRemainingTask = imgBadgeRemainingTask;
        this.includeShareBadge = includeShareBadge;
        this.progressbar = progressbar;
        this.textInfo = textInfo;
        this.textLavel = textLavel;
        this.textTaskRemaining = textTaskRemaining;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EarnbadgeItemBadgeDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EarnbadgeItemBadgeDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the view is attached below, and only when asked.
        View root = inflater.inflate(R.layout.earnbadge_item_badge_details_header, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EarnbadgeItemBadgeDetailsHeaderBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // id is set before every lookup, so it names the failure when a break leaves the block.
        // For example, if text_lavel is missing, the four lookups before it have succeeded and id
        // equals R.id.text_lavel at the exit.
        missingId: {
            id = R.id.img_badge_remaining_task;
            CircleImageView imgBadgeRemainingTask = ViewBindings.findChildViewById(rootView, id);
            if (imgBadgeRemainingTask == null) {
                break missingId;
            }

            id = R.id.include_share_badge;
            // Found as a plain View because the included root is bound separately on the next
            // step.
            View includeShareBadge = ViewBindings.findChildViewById(rootView, id);
            if (includeShareBadge == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups. If one of its own nine views is
            // absent, it throws its own exception naming that id, and progressbar and the later
            // ids are never checked. It also casts the included root to ConstraintLayout.
            EarnbadgeIncludeShareBadgeBinding binding_includeShareBadge = EarnbadgeIncludeShareBadgeBinding.bind(includeShareBadge);

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.text_info;
            RobotoRegular textInfo = ViewBindings.findChildViewById(rootView, id);
            if (textInfo == null) {
                break missingId;
            }

            id = R.id.text_lavel;
            RobotoRegular textLavel = ViewBindings.findChildViewById(rootView, id);
            if (textLavel == null) {
                break missingId;
            }

            id = R.id.text_task_remaining;
            RobotoRegular textTaskRemaining = ViewBindings.findChildViewById(rootView, id);
            if (textTaskRemaining == null) {
                break missingId;
            }

            id = R.id.text_title;
            RobotoBold textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Reached only after all six direct lookups and the nested bind succeed; the cast
            // requires a ConstraintLayout root.
            return new EarnbadgeItemBadgeDetailsHeaderBinding((ConstraintLayout) rootView,
                    imgBadgeRemainingTask, binding_includeShareBadge, progressbar, textInfo,
                    textLavel, textTaskRemaining, textTitle);
        }
        // Resolves the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
