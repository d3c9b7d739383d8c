/*
 * Gives typed, non-null references to the views of the viewtrip_item_spot_location layout, whose
 * root is a RelativeLayout. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up every required child by ID and only then calls the private constructor, so a returned
 * object has all eleven public fields filled. A missing child stops binding with a
 * NullPointerException that names the missing ID, and no state is shared between instances.
 */
package com.nordevia.viewtrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.MSFontText;
import com.library.commonlib.RobotoBold;
import com.nordevia.viewtrips.R;

public final class ViewtripItemSpotLocationBinding implements  ViewBinding {
    /**
     * The root of the inflated tree, kept private and exposed only through getRoot as the
     * ViewBinding interface requires.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView imgLocation;
    @NonNull
    public final ImageView imgMultipallocation;
    @NonNull
    public final ImageView imgSinglelocation;
    @NonNull
    public final LinearLayout linearAdParent;
    @NonNull
    public final LinearLayout linearMultipallocation;
    @NonNull
    public final LinearLayout linearSpot;
    @NonNull
    public final RecyclerView listEmptylocationspot;
    @NonNull
    public final RelativeLayout relativeLocation;
    /**
     * This is the same object as rootView, because bind fills it by casting the root instead of
     * looking up a child.
     */
    @NonNull
    public final RelativeLayout relativeMain;
    @NonNull
    public final RobotoBold textLocation;
    @NonNull
    public final MSFontText textReview;

    /**
     * Only bind calls this constructor, after every lookup has succeeded, so each argument has
     * already been checked for null.
     */
    private ViewtripItemSpotLocationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLocation, @NonNull ImageView imgMultipallocation, @NonNull ImageView imgSinglelocation, @NonNull LinearLayout linearAdParent, @NonNull LinearLayout linearMultipallocation, @NonNull LinearLayout linearSpot, @NonNull RecyclerView listEmptylocationspot, @NonNull RelativeLayout relativeLocation, @NonNull RelativeLayout relativeMain, @NonNull RobotoBold textLocation, @NonNull MSFontText textReview) {
        this.rootView = rootView;
        this.imgLocation = imgLocation;
        this.imgMultipallocation = imgMultipallocation;
        this.imgSinglelocation = imgSinglelocation;
        this.linearAdParent = linearAdParent;
        this.linearMultipallocation = linearMultipallocation;
        this.linearSpot = linearSpot;
        this.listEmptylocationspot = listEmptylocationspot;
        this.relativeLocation = relativeLocation;
        this.relativeMain = relativeMain;
        this.textLocation = textLocation;
        this.textReview = textReview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewtripItemSpotLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout parameters from a container, so the caller
        // must attach it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewtripItemSpotLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for that
        // container. Attaching is done separately with addView, and only when attachToParent is
        // set.
        View root = inflater.inflate(R.layout.viewtrip_item_spot_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewtripItemSpotLocationBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            // id is assigned before each lookup so that after a break it still holds the ID that
            // failed. For example, if img_location is found but img_multipallocation is not, id
            // equals R.id.img_multipallocation and the error names that view.
            id = R.id.img_location;
            ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
            if (imgLocation == null) {
                break missingId;
            }

            id = R.id.img_multipallocation;
            ImageView imgMultipallocation = ViewBindings.findChildViewById(rootView, id);
            if (imgMultipallocation == null) {
                break missingId;
            }

            id = R.id.img_singlelocation;
            ImageView imgSinglelocation = ViewBindings.findChildViewById(rootView, id);
            if (imgSinglelocation == null) {
                break missingId;
            }

            id = R.id.linear_ad_parent;
            LinearLayout linearAdParent = ViewBindings.findChildViewById(rootView, id);
            if (linearAdParent == null) {
                break missingId;
            }

            id = R.id.linear_multipallocation;
            LinearLayout linearMultipallocation = ViewBindings.findChildViewById(rootView, id);
            if (linearMultipallocation == null) {
                break missingId;
            }

            id = R.id.linear_spot;
            LinearLayout linearSpot = ViewBindings.findChildViewById(rootView, id);
            if (linearSpot == null) {
                break missingId;
            }

            id = R.id.list_emptylocationspot;
            RecyclerView listEmptylocationspot = ViewBindings.findChildViewById(rootView, id);
            if (listEmptylocationspot == null) {
                break missingId;
            }

            id = R.id.relative_location;
            RelativeLayout relativeLocation = ViewBindings.findChildViewById(rootView, id);
            if (relativeLocation == null) {
                break missingId;
            }

            // The root is cast rather than looked up, and id is left unchanged. A root that is not
            // a RelativeLayout would throw ClassCastException here instead of the missing-view
            // error.
            RelativeLayout relativeMain = (RelativeLayout) rootView;

            id = R.id.text_location;
            RobotoBold textLocation = ViewBindings.findChildViewById(rootView, id);
            if (textLocation == null) {
                break missingId;
            }

            id = R.id.text_review;
            MSFontText textReview = ViewBindings.findChildViewById(rootView, id);
            if (textReview == null) {
                break missingId;
            }

            // This line is reached only when all ten lookups succeed. rootView is cast again for
            // the private field.
            return new ViewtripItemSpotLocationBinding((RelativeLayout) rootView, imgLocation,
                    imgMultipallocation, imgSinglelocation, linearAdParent, linearMultipallocation,
                    linearSpot, listEmptylocationspot, relativeLocation, relativeMain, textLocation,
                    textReview);
        }
        // getResourceName turns the numeric ID into a readable name of the form
        // package:type/entry, so the message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
