/*
 * Binds the views of the earnbadge_item_task layout, whose root is a ConstraintLayout, to typed
 * fields. The inflate overloads create the layout and pass its root to bind. bind casts the root,
 * then checks seven child ids in a fixed order. It returns a holder whose fields are all non-null,
 * or throws a NullPointerException naming the first id it could not find. One field refers to the
 * root itself rather than to a child.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.profile.R;

public final class EarnbadgeItemTaskBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintParent;

    @NonNull
    public final AppCompatImageView imgArrow;

    @NonNull
    public final AppCompatImageView imgTaskComplete;

    @NonNull
    public final RobotoRegular textTask;

    @NonNull
    public final RobotoRegular textTaskLabel;

    @NonNull
    public final RobotoBold textTitle;

    @NonNull
    public final RobotoRegular textTitleInfo;

    @NonNull
    public final View viewDevider;

    private EarnbadgeItemTaskBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintParent, @NonNull AppCompatImageView imgArrow,
            @NonNull AppCompatImageView imgTaskComplete, @NonNull RobotoRegular textTask,
            @NonNull RobotoRegular textTaskLabel, @NonNull RobotoBold textTitle,
            @NonNull RobotoRegular textTitleInfo, @NonNull View viewDevider) {
        this.rootView = rootView;
        this.constraintParent = constraintParent;
        this.imgArrow = imgArrow;
        this.imgTaskComplete = imgTaskComplete;
        this.textTask = textTask;
        this.textTaskLabel = textTaskLabel;
        this.textTitle = textTitle;
        this.textTitleInfo = textTitleInfo;
        this.viewDevider = viewDevider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EarnbadgeItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EarnbadgeItemTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater build layout params from it,
        // while adding the view is decided by the flag below.
        View root = inflater.inflate(R.layout.earnbadge_item_task, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EarnbadgeItemTaskBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // id is updated before each lookup, so a break leaves it naming the view that is absent.
        // For example, if only text_title_info is missing, the first five child lookups succeed
        // and the block exits with id set to R.id.text_title_info.
        missingId: {
            // The root doubles as constraintParent with no lookup. The cast runs first, so a root
            // of another type fails with ClassCastException before any child is checked.
            ConstraintLayout constraintParent = (ConstraintLayout) rootView;

            id = R.id.img_arrow;
            AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.img_task_complete;
            AppCompatImageView imgTaskComplete = ViewBindings.findChildViewById(rootView, id);
            if (imgTaskComplete == null) {
                break missingId;
            }

            id = R.id.text_task;
            RobotoRegular textTask = ViewBindings.findChildViewById(rootView, id);
            if (textTask == null) {
                break missingId;
            }

            id = R.id.text_task_label;
            RobotoRegular textTaskLabel = ViewBindings.findChildViewById(rootView, id);
            if (textTaskLabel == null) {
                break missingId;
            }

            id = R.id.text_title;
            RobotoBold textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.text_title_info;
            RobotoRegular textTitleInfo = ViewBindings.findChildViewById(rootView, id);
            if (textTitleInfo == null) {
                break missingId;
            }

            id = R.id.view_devider;
            View viewDevider = ViewBindings.findChildViewById(rootView, id);
            if (viewDevider == null) {
                break missingId;
            }

            // Reached only when all seven child lookups return views; the root cast is repeated
            // for the rootView field.
            return new EarnbadgeItemTaskBinding((ConstraintLayout) rootView, constraintParent,
                    imgArrow, imgTaskComplete, textTask, textTaskLabel, textTitle, textTitleInfo,
                    viewDevider);
        }
        // Converts the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
