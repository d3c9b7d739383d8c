/*
 * Holds typed references to the views of the profile_toolbar layout so callers can reach them
 * without repeated id lookups. An instance comes only from inflate or bind. The inflate methods
 * build the layout and pass its root to bind. bind looks up each required child by id and hands
 * them, with the root, to the private constructor. All fields are final and set once, so a binding
 * refers to one fixed view tree, and a missing id makes bind throw rather than return a partly
 * filled binding.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoMedium;
import com.nordevia.profile.R;

/**
 * Exposes ten child views as public final fields; the root is kept separately and reached through
 * getRoot.
 */
public final class ProfileToolbarBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView imgAction;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final AppCompatImageView imgInvite;
    @NonNull
    public final AppCompatImageView imgNotification;
    @NonNull
    public final ImageView imgToolbaruserimage;
    @NonNull
    public final LinearLayout linearToolbarheader;
    @NonNull
    public final RelativeLayout relativeNotification;
    @NonNull
    public final RobotoMedium textOption;
    @NonNull
    public final TextView textToolbarfollowfollowing;
    @NonNull
    public final RobotoMedium textToolbarusername;
    /**
     * Typed as RelativeLayout because bind casts the layout's root to that type before storing it
     * here.
     */
    private final RelativeLayout rootView;

    /**
     * Private so that bind, which checks every view is present, is the only way to build an
     * instance.
     */
    private ProfileToolbarBinding(
            @NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView imgAction,
            @NonNull ImageView imgBack,
            @NonNull AppCompatImageView imgInvite,
            @NonNull AppCompatImageView imgNotification,
            @NonNull ImageView imgToolbaruserimage,
            @NonNull LinearLayout linearToolbarheader,
            @NonNull RelativeLayout relativeNotification,
            @NonNull RobotoMedium textOption,
            @NonNull TextView textToolbarfollowfollowing,
            @NonNull RobotoMedium textToolbarusername
    ) {
        this.rootView = rootView;
        this.imgAction = imgAction;
        this.imgBack = imgBack;
        this.imgInvite = imgInvite;
        this.imgNotification = imgNotification;
        this.imgToolbaruserimage = imgToolbaruserimage;
        this.linearToolbarheader = linearToolbarheader;
        this.relativeNotification = relativeNotification;
        this.textOption = textOption;
        this.textToolbarfollowfollowing = textToolbarfollowfollowing;
        this.textToolbarusername = textToolbarusername;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProfileToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout parameters for the root from,
        // and the caller must add the returned root to a hierarchy itself.
        return ProfileToolbarBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so the inflater returns the layout's own root rather
        // than the parent, which is the view bind needs; the parent is still used to create the
        // root's layout parameters.
        View root = inflater.inflate(R.layout.profile_toolbar, parent, false);
        if (attachToParent) {
            // Attaching needs a non-null parent, because the view is added here by hand.
            parent.addView(root);
        }
        return ProfileToolbarBinding.bind(root);
    }

    @NonNull
    public static ProfileToolbarBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // Lookups run in a fixed order and stop at the first missing view; for example, if
        // img_action is found but img_back is not, id is R.id.img_back when control leaves the
        // block for the throw below.
        missingId:
        {
            id = R.id.img_action;
            // Searches the root's descendants and returns null when the id is absent; the result
            // is cast to the declared field type, so a view of another type fails with
            // ClassCastException instead of the missing-view message.
            AppCompatImageView imgAction = ViewBindings.findChildViewById(rootView, id);
            if (imgAction == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_invite;
            AppCompatImageView imgInvite = ViewBindings.findChildViewById(rootView, id);
            if (imgInvite == null) {
                break missingId;
            }

            id = R.id.img_notification;
            AppCompatImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
            if (imgNotification == null) {
                break missingId;
            }

            id = R.id.img_toolbaruserimage;
            ImageView imgToolbaruserimage = ViewBindings.findChildViewById(rootView, id);
            if (imgToolbaruserimage == null) {
                break missingId;
            }

            id = R.id.linear_toolbarheader;
            LinearLayout linearToolbarheader = ViewBindings.findChildViewById(rootView, id);
            if (linearToolbarheader == null) {
                break missingId;
            }

            id = R.id.relative_notification;
            RelativeLayout relativeNotification = ViewBindings.findChildViewById(rootView, id);
            if (relativeNotification == null) {
                break missingId;
            }

            id = R.id.text_option;
            RobotoMedium textOption = ViewBindings.findChildViewById(rootView, id);
            if (textOption == null) {
                break missingId;
            }

            id = R.id.text_toolbarfollowfollowing;
            TextView textToolbarfollowfollowing = ViewBindings.findChildViewById(rootView, id);
            if (textToolbarfollowfollowing == null) {
                break missingId;
            }

            id = R.id.text_toolbarusername;
            RobotoMedium textToolbarusername = ViewBindings.findChildViewById(rootView, id);
            if (textToolbarusername == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast requires the layout's root
            // element to be a RelativeLayout.
            return new ProfileToolbarBinding((RelativeLayout) rootView, imgAction, imgBack,
                    imgInvite, imgNotification, imgToolbaruserimage, linearToolbarheader,
                    relativeNotification, textOption, textToolbarfollowfollowing,
                    textToolbarusername);
        }
        // Turns the numeric id into its resource name, in the form package:type/entry, so the
        // message shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
