/*
 * Holds typed references to the views of the profilenotification_fragment_trips layout: a
 * notification list, a scroll container, a process layout, the root itself, and a nested binding
 * for an included no-internet layout. inflate builds the layout and passes its root to bind. bind
 * checks each id in turn and passes the results to the private constructor. A missing view stops
 * binding with an exception naming its id.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.databinding.NoInternetBinding;
import com.nordevia.profile.R;

public final class ProfilenotificationFragmentTripsBinding implements ViewBinding {
    @NonNull
    public final NoInternetBinding includeNointernet;
    @NonNull
    public final LinearLayout linearMain;
    @NonNull
    public final RecyclerView listNotification;
    @NonNull
    public final NestedScrollView nestedscrollNointernet;
    @NonNull
    public final RelativeLayout relativeProcess;
    private final LinearLayout rootView;

    private ProfilenotificationFragmentTripsBinding(
            @NonNull LinearLayout rootView,
            @NonNull NoInternetBinding includeNointernet,
            @NonNull LinearLayout linearMain,
            @NonNull RecyclerView listNotification,
            @NonNull NestedScrollView nestedscrollNointernet,
            @NonNull RelativeLayout relativeProcess
    ) {
        this.rootView = rootView;
        this.includeNointernet = includeNointernet;
        this.linearMain = linearMain;
        this.listNotification = listNotification;
        this.nestedscrollNointernet = nestedscrollNointernet;
        this.relativeProcess = relativeProcess;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProfilenotificationFragmentTripsBinding inflate(@NonNull LayoutInflater inflater) {
        return ProfilenotificationFragmentTripsBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ProfilenotificationFragmentTripsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the layout's root, not the parent, comes back for
        // bind; attaching is done below and needs a non-null parent.
        View root = inflater.inflate(R.layout.profilenotification_fragment_trips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ProfilenotificationFragmentTripsBinding.bind(root);
    }

    @NonNull
    public static ProfilenotificationFragmentTripsBinding bind(@NonNull View rootView) {
        // Records the id being looked up, so a break leaves the missing view's id here for the
        // message.
        int id;
        missingId:
        {
            // Lookup order here sets which missing view is reported first; include_nointernet is
            // checked before the list, scroll view and process layout.
            id = R.id.include_nointernet;
            View includeNointernet = ViewBindings.findChildViewById(rootView, id);
            if (includeNointernet == null) {
                break missingId;
            }
            // The view found under the include tag's id is the included layout's root, and
            // NoInternetBinding.bind builds the nested binding from it.
            NoInternetBinding binding_includeNointernet = NoInternetBinding.bind(includeNointernet);

            // Needs no id check because it is the root itself; a root that is not a LinearLayout
            // fails here with ClassCastException.
            LinearLayout linearMain = (LinearLayout) rootView;

            id = R.id.list_notification;
            RecyclerView listNotification = ViewBindings.findChildViewById(rootView, id);
            if (listNotification == null) {
                break missingId;
            }

            id = R.id.nestedscroll_nointernet;
            NestedScrollView nestedscrollNointernet = ViewBindings.findChildViewById(rootView, id);
            if (nestedscrollNointernet == null) {
                break missingId;
            }

            id = R.id.relative_process;
            RelativeLayout relativeProcess = ViewBindings.findChildViewById(rootView, id);
            if (relativeProcess == null) {
                break missingId;
            }

            return new ProfilenotificationFragmentTripsBinding((LinearLayout) rootView,
                    binding_includeNointernet, linearMain, listNotification, nestedscrollNointernet,
                    relativeProcess);
        }
        // Reached only through a break; getResourceName gives the package:type/entry name of the
        // id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
