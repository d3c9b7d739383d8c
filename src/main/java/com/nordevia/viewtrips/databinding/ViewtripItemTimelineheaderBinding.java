/*
 * Binds the viewtrip_item_timelineheader layout, whose root is a LinearLayout holding a gallery
 * grid, two included layouts, a tag scroller and three text views. inflate builds the tree,
 * optionally attaches it, then calls bind. bind looks up each required child in order and wraps
 * the two includes in their own binding classes. It constructs the object only when every lookup
 * succeeds. The first missing ID ends binding with a NullPointerException carrying that ID's
 * resource name.
 */
package com.nordevia.viewtrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoRegular;
import com.nordevia.explore.databinding.IncludeExplorePhotovideoBlogBinding;
import com.nordevia.viewtrips.R;

public final class ViewtripItemTimelineheaderBinding implements  ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView gridWebgalleryimages;
    /**
     * This field is a nested binding for the included photo/video blog layout, whose binding class
     * comes from the explore package.
     */
    @NonNull
    public final IncludeExplorePhotovideoBlogBinding includeExplorePhotovideoBlog;
    /**
     * This field is a nested binding for the trip info include, giving access to that layout's
     * children through its own fields.
     */
    @NonNull
    public final ViewtripIncludeTripinfoBinding includeTripinfo;
    /**
     * This is the same object as rootView, taken by casting the root to LinearLayout.
     */
    @NonNull
    public final LinearLayout linearHeaderParent;
    @NonNull
    public final HorizontalScrollView scrollTags;
    @NonNull
    public final RobotoRegular textPrivacy;
    @NonNull
    public final TextView textSponsoredStory;
    @NonNull
    public final TextView textTripStatus;

    private ViewtripItemTimelineheaderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView gridWebgalleryimages, @NonNull IncludeExplorePhotovideoBlogBinding includeExplorePhotovideoBlog, @NonNull ViewtripIncludeTripinfoBinding includeTripinfo, @NonNull LinearLayout linearHeaderParent, @NonNull HorizontalScrollView scrollTags, @NonNull RobotoRegular textPrivacy, @NonNull TextView textSponsoredStory, @NonNull TextView textTripStatus) {
        this.rootView = rootView;
        this.gridWebgalleryimages = gridWebgalleryimages;
        this.includeExplorePhotovideoBlog = includeExplorePhotovideoBlog;
        this.includeTripinfo = includeTripinfo;
        this.linearHeaderParent = linearHeaderParent;
        this.scrollTags = scrollTags;
        this.textPrivacy = textPrivacy;
        this.textSponsoredStory = textSponsoredStory;
        this.textTripStatus = textTripStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewtripItemTimelineheaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no container layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewtripItemTimelineheaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater; when attachToParent is set, the root is added
        // afterwards with addView before binding.
        View root = inflater.inflate(R.layout.viewtrip_item_timelineheader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewtripItemTimelineheaderBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            // Setting id before each lookup keeps it pointing at the view being searched for, so
            // the error after a break is accurate.
            id = R.id.grid_webgalleryimages;
            RecyclerView gridWebgalleryimages = ViewBindings.findChildViewById(rootView, id);
            if (gridWebgalleryimages == null) {
                break missingId;
            }

            id = R.id.include_explore_photovideo_blog;
            // Each include is first found as a plain View so it goes through the same null check,
            // then wrapped.
            View includeExplorePhotovideoBlog = ViewBindings.findChildViewById(rootView, id);
            if (includeExplorePhotovideoBlog == null) {
                break missingId;
            }
            IncludeExplorePhotovideoBlogBinding binding_includeExplorePhotovideoBlog = IncludeExplorePhotovideoBlogBinding.bind(includeExplorePhotovideoBlog);

            id = R.id.include_tripinfo;
            View includeTripinfo = ViewBindings.findChildViewById(rootView, id);
            if (includeTripinfo == null) {
                break missingId;
            }
            // The two includes are bound in layout order; if include_explore_photovideo_blog is
            // missing, this line is never reached.
            ViewtripIncludeTripinfoBinding binding_includeTripinfo = ViewtripIncludeTripinfoBinding.bind(includeTripinfo);

            // The root is cast, not looked up; a root that is not a LinearLayout would throw
            // ClassCastException here.
            LinearLayout linearHeaderParent = (LinearLayout) rootView;

            id = R.id.scroll_tags;
            HorizontalScrollView scrollTags = ViewBindings.findChildViewById(rootView, id);
            if (scrollTags == null) {
                break missingId;
            }

            id = R.id.text_privacy;
            RobotoRegular textPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (textPrivacy == null) {
                break missingId;
            }

            id = R.id.text_sponsored_story;
            TextView textSponsoredStory = ViewBindings.findChildViewById(rootView, id);
            if (textSponsoredStory == null) {
                break missingId;
            }

            id = R.id.text_trip_status;
            TextView textTripStatus = ViewBindings.findChildViewById(rootView, id);
            if (textTripStatus == null) {
                break missingId;
            }

            // This line is reached only when all seven lookups succeed.
            return new ViewtripItemTimelineheaderBinding((LinearLayout) rootView, gridWebgalleryimages,
                    binding_includeExplorePhotovideoBlog, binding_includeTripinfo, linearHeaderParent,
                    scrollTags, textPrivacy, textSponsoredStory, textTripStatus);
        }
        // For example, if text_trip_status is missing, id still holds R.id.text_trip_status, and
        // its readable name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
