/*
 * Wraps the views of the show-all hotels layout: a collapsing app bar with toolbar, share and back
 * buttons, an expandable description, a grid list and two included overlay layouts. Both inflate
 * overloads build the tree and delegate to bind. bind finds each required child by id, wraps the
 * loader and no-internet includes in their own binding objects, and passes everything to the
 * private constructor. Fields are fixed after construction. If any id is missing, bind throws an
 * exception naming the first absent field and returns nothing.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.commonlib.RobotoBold;
import com.nordevia.R;
import com.nordevia.library.common.utils.MSFontText;
import com.nordevia.profile.library.ExpandableTextView;

/**
 * View binding for hotels_show_all.xml
 */

public final class HotelsShowAllBinding implements ViewBinding
{
    /**
     * Root view of this binding layout
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * A child found by id, distinct in role from the root field, which is a RelativeLayout; the
     * coordinator sits inside that root.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ExpandableTextView expandtextDescription;
    @NonNull
    public final RecyclerView gridSpot;
    @NonNull
    public final ImageView imgShare;
    @NonNull
    public final ImageView imgToolbarback;
    /**
     * The included loading layout, already wrapped in its own binding, so its children are reached
     * through this object rather than from the root.
     */
    @NonNull
    public final DialogLoadingBinding includeLoader;
    /**
     * Same pattern for the included no-internet layout.
     */
    @NonNull
    public final NointernetBinding includeNointernet;
    @NonNull
    public final MSFontText textData;
    @NonNull
    public final RobotoBold textExpandcollapse;
    @NonNull
    public final RobotoBold textToolbartitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View viewShadow;

    /**
     * Private and called only from bind after all fifteen lookups and both include bindings have
     * succeeded.
     */
    private HotelsShowAllBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull ExpandableTextView expandtextDescription, @NonNull RecyclerView gridSpot,
            @NonNull ImageView imgShare, @NonNull ImageView imgToolbarback,
            @NonNull DialogLoadingBinding includeLoader, @NonNull NointernetBinding includeNointernet,
            @NonNull MSFontText textData, @NonNull RobotoBold textExpandcollapse,
            @NonNull RobotoBold textToolbartitle, @NonNull Toolbar toolbar, @NonNull View viewShadow) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.expandtextDescription = expandtextDescription;
        this.gridSpot = gridSpot;
        this.imgShare = imgShare;
        this.imgToolbarback = imgToolbarback;
        this.includeLoader = includeLoader;
        this.includeNointernet = includeNointernet;
        this.textData = textData;
        this.textExpandcollapse = textExpandcollapse;
        this.textToolbartitle = textToolbartitle;
        this.toolbar = toolbar;
        this.viewShadow = viewShadow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotelsShowAllBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach set to false, so the caller must place getRoot()
        // in a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotelsShowAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching is requested, so root is the
        // layout's own top view and bind searches from it; attaching follows as a separate step.
        View root = inflater.inflate(R.layout.hotels_show_all, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotelsShowAllBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each null lookup records the field name and breaks out of this labelled block to the
        // throw, so later lookups are skipped; the return at the end is reached only when every
        // view is present.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
              missingId = "appbar";
              break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
            if (collapsingToolbar == null) {
              missingId = "collapsingToolbar";
              break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
            if (coordinatorLayout == null) {
              missingId = "coordinatorLayout";
              break missingId;
            }

            id = R.id.expandtext_description;
            ExpandableTextView expandtextDescription = rootView.findViewById(id);
            if (expandtextDescription == null) {
              missingId = "expandtextDescription";
              break missingId;
            }

            id = R.id.grid_spot;
            RecyclerView gridSpot = rootView.findViewById(id);
            if (gridSpot == null) {
              missingId = "gridSpot";
              break missingId;
            }

            id = R.id.img_share;
            ImageView imgShare = rootView.findViewById(id);
            if (imgShare == null) {
              missingId = "imgShare";
              break missingId;
            }

            id = R.id.img_toolbarback;
            ImageView imgToolbarback = rootView.findViewById(id);
            if (imgToolbarback == null) {
              missingId = "imgToolbarback";
              break missingId;
            }

            id = R.id.include_loader;
            View includeLoader = rootView.findViewById(id);
            if (includeLoader == null) {
              missingId = "includeLoader";
              break missingId;
            }
            // The include is wrapped immediately after it is found; DialogLoadingBinding.bind
            // applies its own missing-view check, so a child missing inside the loader is reported
            // from that call.
            DialogLoadingBinding binding_includeLoader = DialogLoadingBinding.bind(includeLoader);

            id = R.id.include_nointernet;
            View includeNointernet = rootView.findViewById(id);
            if (includeNointernet == null) {
              missingId = "includeNointernet";
              break missingId;
            }
            // NointernetBinding.bind is applied the same way to the second include.
            NointernetBinding binding_includeNointernet = NointernetBinding.bind(includeNointernet);

            id = R.id.text_data;
            MSFontText textData = rootView.findViewById(id);
            if (textData == null) {
              missingId = "textData";
              break missingId;
            }

            id = R.id.text_expandcollapse;
            RobotoBold textExpandcollapse = rootView.findViewById(id);
            if (textExpandcollapse == null) {
              missingId = "textExpandcollapse";
              break missingId;
            }

            id = R.id.text_toolbartitle;
            RobotoBold textToolbartitle = rootView.findViewById(id);
            if (textToolbartitle == null) {
              missingId = "textToolbartitle";
              break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
              missingId = "toolbar";
              break missingId;
            }

            id = R.id.view_shadow;
            View viewShadow = rootView.findViewById(id);
            if (viewShadow == null) {
              missingId = "viewShadow";
              break missingId;
            }

            // rootView must be a RelativeLayout or this cast throws ClassCastException, even
            // though all lookups succeeded.
            return new HotelsShowAllBinding((RelativeLayout) rootView, appbar, collapsingToolbar,
                coordinatorLayout, expandtextDescription, gridSpot, imgShare, imgToolbarback,
                binding_includeLoader, binding_includeNointernet, textData, textExpandcollapse,
                textToolbartitle, toolbar, viewShadow);
        }
        // The name is the field name, so a missing grid list gives "Missing required view with ID:
        // gridSpot".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
