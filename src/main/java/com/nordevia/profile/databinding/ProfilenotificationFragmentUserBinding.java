/*
 * Holds typed references to the views of the profilenotification_fragment_user layout: a
 * notification list, a process layout, the root itself, and a nested binding for an included
 * no-internet layout. inflate builds the layout and passes its root to bind. bind looks up each
 * required id in order and builds the binding through the private constructor. The first id that
 * is not found ends binding with an exception naming it.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.databinding.NoInternetBinding;
import com.nordevia.profile.R;

public final class ProfilenotificationFragmentUserBinding implements ViewBinding {
    @NonNull
    public final NoInternetBinding includeNointernet;
    @NonNull
    public final LinearLayout linearMain;
    @NonNull
    public final RecyclerView listNotification;
    @NonNull
    public final RelativeLayout relativeProcess;
    private final LinearLayout rootView;

    private ProfilenotificationFragmentUserBinding(
            @NonNull LinearLayout rootView,
            @NonNull NoInternetBinding includeNointernet,
            @NonNull LinearLayout linearMain,
            @NonNull RecyclerView listNotification,
            @NonNull RelativeLayout relativeProcess
    ) {
        this.rootView = rootView;
        this.includeNointernet = includeNointernet;
        this.linearMain = linearMain;
        this.listNotification = listNotification;
        this.relativeProcess = relativeProcess;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProfilenotificationFragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        return ProfilenotificationFragmentUserBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ProfilenotificationFragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's root; when attachToParent
        // is true the parent, which must then be non-null, receives it by hand.
        View root = inflater.inflate(R.layout.profilenotification_fragment_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ProfilenotificationFragmentUserBinding.bind(root);
    }

    @NonNull
    public static ProfilenotificationFragmentUserBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup so the throw below can report the one that failed.
        int id;
        missingId:
        {
            id = R.id.include_nointernet;
            View includeNointernet = ViewBindings.findChildViewById(rootView, id);
            if (includeNointernet == null) {
                break missingId;
            }
            // The view under the include tag's id is the included layout's root, which
            // NoInternetBinding.bind wraps in its own binding.
            NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

            // Cast rather than looked up, so there is no missing-id case here, only a
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout linearMain = (LinearLayout) rootView;

            id = R.id.list_notification;
            RecyclerView listNotification = ViewBindings.findChildViewById(rootView, id);
            if (listNotification == null) {
                break missingId;
            }

            id = R.id.relative_process;
            RelativeLayout relativeProcess = ViewBindings.findChildViewById(rootView, id);
            if (relativeProcess == null) {
                break missingId;
            }

            return new ProfilenotificationFragmentUserBinding((LinearLayout) rootView,
                    binding_includeNointernet, linearMain, listNotification, relativeProcess);
        }
        // Only a break reaches here; the message carries the package:type/entry name of the id
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
