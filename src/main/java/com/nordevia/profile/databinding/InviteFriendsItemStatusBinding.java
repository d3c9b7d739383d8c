/*
 * Binds the two text views of the invite_friends_item_status layout, under a ConstraintLayout
 * root. The inflate overloads create the layout and pass its root to bind. bind looks up
 * text_status and then text_username. It throws a NullPointerException naming the first one
 * missing; otherwise it returns a holder with both fields set.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.profile.R;

public final class InviteFriendsItemStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RobotoBold textStatus;

    @NonNull
    public final RobotoRegular textUsername;

    private InviteFriendsItemStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull RobotoBold textStatus, @NonNull RobotoRegular textUsername) {
        this.rootView = rootView;
        this.textStatus = textStatus;
        this.textUsername = textUsername;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InviteFriendsItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteFriendsItemStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; the view is added below only if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.invite_friends_item_status, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InviteFriendsItemStatusBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // id tracks the current lookup. For example, if only text_username is missing, text_status
        // is found first and the block exits with id equal to R.id.text_username.
        missingId: {
            id = R.id.text_status;
            RobotoBold textStatus = ViewBindings.findChildViewById(rootView, id);
            if (textStatus == null) {
                break missingId;
            }

            id = R.id.text_username;
            RobotoRegular textUsername = ViewBindings.findChildViewById(rootView, id);
            if (textUsername == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the cast requires a ConstraintLayout root.
            return new InviteFriendsItemStatusBinding((ConstraintLayout) rootView, textStatus,
                    textUsername);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
