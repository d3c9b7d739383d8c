/*
 * Gives typed access to the views of the buy_lead_activity_home layout, whose root is a
 * CSwipeRefreshLayout, so callers never look up these views by id themselves. An instance comes
 * only from the static methods: inflate builds the view tree and hands its root to bind. bind
 * finds each required child by id and then either passes them all to the private constructor or
 * throws. Every public field is final and set once, so a binding always points into one fixed
 * tree. swipeContainer and getRoot return the same root object.
 */
package com.nordevia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.commonlib.CSwipeRefreshLayout;
import com.nordevia.business.R;

public final class BuyLeadActivityHomeBinding implements ViewBinding {
    /**
     * The CSwipeRefreshLayout given to bind. It is kept private and reached through getRoot, as
     * the ViewBinding interface requires.
     */
    @NonNull
    private final CSwipeRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final Button btnBuyLead;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ConstraintLayout constraintFilterParent;

    @NonNull
    public final ConstraintLayout constraintPaymentFooter;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final ImageView imgFilter;

    @NonNull
    public final RecyclerView listFilter;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is the same object as rootView, because bind casts the root itself instead of searching
     * for a child.
     */
    @NonNull
    public final CSwipeRefreshLayout swipeContainer;

    @NonNull
    public final TextView textAvailableCredits;

    @NonNull
    public final TextView textFilter;

    @NonNull
    public final TextView textNoData;

    @NonNull
    public final TextView textSelectedLeadCredits;

    @NonNull
    public final TextView textSelectedLeads;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textTotalCredits;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so an instance exists only after bind has found every view. The constructor only
     * stores the references and checks nothing itself.
     */
    private BuyLeadActivityHomeBinding(@NonNull CSwipeRefreshLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull Button btnBuyLead,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull ConstraintLayout constraintFilterParent,
            @NonNull ConstraintLayout constraintPaymentFooter,
            @NonNull AppCompatImageView imgBack, @NonNull ImageView imgFilter,
            @NonNull RecyclerView listFilter, @NonNull RecyclerView recyclerView,
            @NonNull CSwipeRefreshLayout swipeContainer, @NonNull TextView textAvailableCredits,
            @NonNull TextView textFilter, @NonNull TextView textNoData,
            @NonNull TextView textSelectedLeadCredits, @NonNull TextView textSelectedLeads,
            @NonNull TextView textTitle, @NonNull TextView textTotalCredits,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.btnBuyLead = btnBuyLead;
        this.collapsingToolbar = collapsingToolbar;
        this.constraintFilterParent = constraintFilterParent;
        this.constraintPaymentFooter = constraintPaymentFooter;
        this.imgBack = imgBack;
        this.imgFilter = imgFilter;
        this.listFilter = listFilter;
        this.recyclerView = recyclerView;
        this.swipeContainer = swipeContainer;
        this.textAvailableCredits = textAvailableCredits;
        this.textFilter = textFilter;
        this.textNoData = textNoData;
        this.textSelectedLeadCredits = textSelectedLeadCredits;
        this.textSelectedLeads = textSelectedLeads;
        this.textTitle = textTitle;
        this.textTotalCredits = textTotalCredits;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CSwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflated root is attached nowhere and its layout parameters
     * from the XML are not applied by a container.
     */
    @NonNull
    public static BuyLeadActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BuyLeadActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can create layout parameters for the root.
        // attachToRoot stays false so that inflate returns the layout's own root rather than
        // parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.buy_lead_activity_home, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The fresh tree is checked at once, so a layout that lacks a required id fails at inflate
        // time rather than when a field is first used.
        return bind(root);
    }

    @NonNull
    public static BuyLeadActivityHomeBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with its id still set, so the error names the missing view.
        int id;
        // Lookups run in a fixed order and stop at the first miss. If both btn_buy_lead and
        // toolbar are absent, the error names btn_buy_lead, because it is checked earlier.
        missingId: {
            id = R.id.appbar;
            // findChildViewById searches below rootView and returns null when no view has the id.
            // The target type comes from the assignment, so a view with this id but another class
            // fails here with ClassCastException, not with the missing-view error.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.btn_buy_lead;
            Button btnBuyLead = ViewBindings.findChildViewById(rootView, id);
            if (btnBuyLead == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.constraint_filter_parent;
            ConstraintLayout constraintFilterParent = ViewBindings.findChildViewById(rootView, id);
            if (constraintFilterParent == null) {
                break missingId;
            }

            id = R.id.constraint_payment_footer;
            ConstraintLayout constraintPaymentFooter = ViewBindings.findChildViewById(rootView, id);
            if (constraintPaymentFooter == null) {
                break missingId;
            }

            id = R.id.img_back;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_filter;
            ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
            if (imgFilter == null) {
                break missingId;
            }

            id = R.id.list_filter;
            RecyclerView listFilter = ViewBindings.findChildViewById(rootView, id);
            if (listFilter == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The swipe container needs no lookup because it is the root. The cast throws
            // ClassCastException if bind is handed a view of any other type.
            CSwipeRefreshLayout swipeContainer = (CSwipeRefreshLayout) rootView;

            id = R.id.text_available_credits;
            TextView textAvailableCredits = ViewBindings.findChildViewById(rootView, id);
            if (textAvailableCredits == null) {
                break missingId;
            }

            id = R.id.text_filter;
            TextView textFilter = ViewBindings.findChildViewById(rootView, id);
            if (textFilter == null) {
                break missingId;
            }

            id = R.id.text_no_data;
            TextView textNoData = ViewBindings.findChildViewById(rootView, id);
            if (textNoData == null) {
                break missingId;
            }

            id = R.id.text_selected_lead_credits;
            TextView textSelectedLeadCredits = ViewBindings.findChildViewById(rootView, id);
            if (textSelectedLeadCredits == null) {
                break missingId;
            }

            id = R.id.text_selected_leads;
            TextView textSelectedLeads = ViewBindings.findChildViewById(rootView, id);
            if (textSelectedLeads == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.text_total_credits;
            TextView textTotalCredits = ViewBindings.findChildViewById(rootView, id);
            if (textTotalCredits == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups found a view. rootView is cast again for the
            // private field and is the same object as swipeContainer.
            return new BuyLeadActivityHomeBinding((CSwipeRefreshLayout) rootView, appbar,
                    btnBuyLead, collapsingToolbar, constraintFilterParent, constraintPaymentFooter,
                    imgBack, imgFilter, listFilter, recyclerView, swipeContainer,
                    textAvailableCredits, textFilter, textNoData, textSelectedLeadCredits,
                    textSelectedLeads, textTitle, textTotalCredits, toolbar);
        }
        // id still holds the value from the failed lookup. getResourceName turns it into a name of
        // the form package:id/entry; for example, it ends in id/appbar when the first lookup
        // fails.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so a caller never receives a
        // binding with an empty field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
