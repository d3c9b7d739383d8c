/*
 * Gives typed access to the views of the buy_lead_include_filters layout, whose root is a
 * ConstraintLayout. inflate creates the tree from that layout and passes the root to bind. bind
 * finds eighteen required views by id in a fixed order and then builds the binding through the
 * private constructor. If any view is absent, bind throws instead. The fields are final, so each
 * binding stays tied to the one tree it was built from.
 */
package com.nordevia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.library.commonlib.RobotoBold;
import com.nordevia.business.R;

public final class BuyLeadIncludeFiltersBinding implements ViewBinding {
    /**
     * The root handed to bind, cast to ConstraintLayout, and returned unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ChipGroup chipGroupLeadType;

    @NonNull
    public final AppCompatImageView imgDepartureCity;

    @NonNull
    public final AppCompatImageView imgDepartureDate;

    @NonNull
    public final AppCompatImageView imgDestination;

    @NonNull
    public final RecyclerView listFilter;

    @NonNull
    public final RadioButton radioManualVerified;

    @NonNull
    public final RadioButton radioOtpVerified;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RobotoBold textApply;

    @NonNull
    public final TextView textDepartureCity;

    @NonNull
    public final TextView textDepartureDate;

    @NonNull
    public final TextView textDestination;

    @NonNull
    public final TextView textLeadType;

    @NonNull
    public final TextView textManualVerified;

    @NonNull
    public final TextView textOtpVerified;

    @NonNull
    public final TextView textTitle;

    /**
     * Declared as plain View, so any view class carrying this id satisfies the lookup. This field
     * and viewDividerTop can never fail with a class mismatch.
     */
    @NonNull
    public final View viewDividerFooter;

    @NonNull
    public final View viewDividerTop;

    /**
     * Private, so callers must go through bind and can never hold a binding whose fields were not
     * all found.
     */
    private BuyLeadIncludeFiltersBinding(@NonNull ConstraintLayout rootView,
            @NonNull ChipGroup chipGroupLeadType, @NonNull AppCompatImageView imgDepartureCity,
            @NonNull AppCompatImageView imgDepartureDate,
            @NonNull AppCompatImageView imgDestination, @NonNull RecyclerView listFilter,
            @NonNull RadioButton radioManualVerified, @NonNull RadioButton radioOtpVerified,
            @NonNull NestedScrollView scrollView, @NonNull RobotoBold textApply,
            @NonNull TextView textDepartureCity, @NonNull TextView textDepartureDate,
            @NonNull TextView textDestination, @NonNull TextView textLeadType,
            @NonNull TextView textManualVerified, @NonNull TextView textOtpVerified,
            @NonNull TextView textTitle, @NonNull View viewDividerFooter,
            @NonNull View viewDividerTop) {
        this.rootView = rootView;
        this.chipGroupLeadType = chipGroupLeadType;
        this.imgDepartureCity = imgDepartureCity;
        this.imgDepartureDate = imgDepartureDate;
        this.imgDestination = imgDestination;
        this.listFilter = listFilter;
        this.radioManualVerified = radioManualVerified;
        this.radioOtpVerified = radioOtpVerified;
        this.scrollView = scrollView;
        this.textApply = textApply;
        this.textDepartureCity = textDepartureCity;
        this.textDepartureDate = textDepartureDate;
        this.textDestination = textDestination;
        this.textLeadType = textLeadType;
        this.textManualVerified = textManualVerified;
        this.textOtpVerified = textOtpVerified;
        this.textTitle = textTitle;
        this.viewDividerFooter = viewDividerFooter;
        this.viewDividerTop = viewDividerTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout on every call; no new views are created.
        return rootView;
    }

    @NonNull
    public static BuyLeadIncludeFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching. The root is left for
        // the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BuyLeadIncludeFiltersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent exists. The inflater uses parent only to build
        // layout parameters, so this call returns the layout's root and not the container.
        View root = inflater.inflate(R.layout.buy_lead_include_filters, parent, false);
        // Attaching happens after inflation and before bind. A true flag with a null parent
        // reaches addView on null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view in the new tree surfaces here as the exception thrown by bind.
        return bind(root);
    }

    @NonNull
    public static BuyLeadIncludeFiltersBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with its id still set, so the error names the missing view.
        int id;
        // The block is left early at the first absent view. For example, if both text_apply and
        // view_divider_top are gone, only text_apply is reported, since it comes ninth and the
        // other comes last.
        missingId: {
            id = R.id.chip_group_lead_type;
            // The lookup searches the views below rootView and yields null when the id is absent.
            // If a view has the id but is not a ChipGroup, the implicit cast throws
            // ClassCastException here.
            ChipGroup chipGroupLeadType = ViewBindings.findChildViewById(rootView, id);
            if (chipGroupLeadType == null) {
                break missingId;
            }

            id = R.id.img_departure_city;
            AppCompatImageView imgDepartureCity = ViewBindings.findChildViewById(rootView, id);
            if (imgDepartureCity == null) {
                break missingId;
            }

            id = R.id.img_departure_date;
            AppCompatImageView imgDepartureDate = ViewBindings.findChildViewById(rootView, id);
            if (imgDepartureDate == null) {
                break missingId;
            }

            id = R.id.img_destination;
            AppCompatImageView imgDestination = ViewBindings.findChildViewById(rootView, id);
            if (imgDestination == null) {
                break missingId;
            }

            id = R.id.list_filter;
            RecyclerView listFilter = ViewBindings.findChildViewById(rootView, id);
            if (listFilter == null) {
                break missingId;
            }

            id = R.id.radio_manual_verified;
            RadioButton radioManualVerified = ViewBindings.findChildViewById(rootView, id);
            if (radioManualVerified == null) {
                break missingId;
            }

            id = R.id.radio_otp_verified;
            RadioButton radioOtpVerified = ViewBindings.findChildViewById(rootView, id);
            if (radioOtpVerified == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.text_apply;
            // RobotoBold is the declared type, so a plain TextView with this id would fail the
            // cast rather than be bound.
            RobotoBold textApply = ViewBindings.findChildViewById(rootView, id);
            if (textApply == null) {
                break missingId;
            }

            id = R.id.text_departure_city;
            TextView textDepartureCity = ViewBindings.findChildViewById(rootView, id);
            if (textDepartureCity == null) {
                break missingId;
            }

            id = R.id.text_departure_date;
            TextView textDepartureDate = ViewBindings.findChildViewById(rootView, id);
            if (textDepartureDate == null) {
                break missingId;
            }

            id = R.id.text_destination;
            TextView textDestination = ViewBindings.findChildViewById(rootView, id);
            if (textDestination == null) {
                break missingId;
            }

            id = R.id.text_lead_type;
            TextView textLeadType = ViewBindings.findChildViewById(rootView, id);
            if (textLeadType == null) {
                break missingId;
            }

            id = R.id.text_manual_verified;
            TextView textManualVerified = ViewBindings.findChildViewById(rootView, id);
            if (textManualVerified == null) {
                break missingId;
            }

            id = R.id.text_otp_verified;
            TextView textOtpVerified = ViewBindings.findChildViewById(rootView, id);
            if (textOtpVerified == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.view_divider_footer;
            // No cast can fail here, because the expected type is View itself; only a null result
            // stops the binding.
            View viewDividerFooter = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerFooter == null) {
                break missingId;
            }

            id = R.id.view_divider_top;
            View viewDividerTop = ViewBindings.findChildViewById(rootView, id);
            if (viewDividerTop == null) {
                break missingId;
            }

            // Runs only after all eighteen lookups succeed. The root cast to ConstraintLayout is
            // checked here last, so a wrong root type fails only once every child has been found.
            return new BuyLeadIncludeFiltersBinding((ConstraintLayout) rootView, chipGroupLeadType,
                    imgDepartureCity, imgDepartureDate, imgDestination, listFilter,
                    radioManualVerified, radioOtpVerified, scrollView, textApply, textDepartureCity,
                    textDepartureDate, textDestination, textLeadType, textManualVerified,
                    textOtpVerified, textTitle, viewDividerFooter, viewDividerTop);
        }
        // id is the value set just before the failing lookup, so the resolved name ends in that
        // view's id entry, such as id/chip_group_lead_type for the first check.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that full resource name, thrown as
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
