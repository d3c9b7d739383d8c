/*
 * Gives typed access to the views of the buy_lead_item_lead layout, whose root is a
 * ConstraintLayout. Six of its children are included sub-layouts. Each one is found by its own id
 * and wrapped by calling MyleadsItemFieldsBinding.bind on it, so those fields are nested bindings
 * rather than views. inflate creates the tree and passes it to bind. bind checks twelve ids in
 * order and either builds the binding or throws, naming the first id it could not find.
 */
package com.nordevia.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevia.business.R;

public final class BuyLeadItemLeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    /**
     * A nested binding, not a view. It was built from the child found under include_budget, and
     * the same holds for the five include fields that follow.
     */
    @NonNull
    public final MyleadsItemFieldsBinding includeBudget;

    @NonNull
    public final MyleadsItemFieldsBinding includeDepartureCity;

    @NonNull
    public final MyleadsItemFieldsBinding includeDepartureDate;

    @NonNull
    public final MyleadsItemFieldsBinding includeDestination;

    @NonNull
    public final MyleadsItemFieldsBinding includeDuration;

    @NonNull
    public final MyleadsItemFieldsBinding includeGuests;

    @NonNull
    public final TextView textCreditLabel;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final TextView textLeadTag;

    @NonNull
    public final TextView textRequiredCredit;

    @NonNull
    public final TextView textTitle;

    /**
     * Private, so a binding is only built by bind after every plain view and every nested binding
     * has been obtained.
     */
    private BuyLeadItemLeadBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
            @NonNull MyleadsItemFieldsBinding includeBudget,
            @NonNull MyleadsItemFieldsBinding includeDepartureCity,
            @NonNull MyleadsItemFieldsBinding includeDepartureDate,
            @NonNull MyleadsItemFieldsBinding includeDestination,
            @NonNull MyleadsItemFieldsBinding includeDuration,
            @NonNull MyleadsItemFieldsBinding includeGuests, @NonNull TextView textCreditLabel,
            @NonNull TextView textDate, @NonNull TextView textLeadTag,
            @NonNull TextView textRequiredCredit, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.includeBudget = includeBudget;
        this.includeDepartureCity = includeDepartureCity;
        this.includeDepartureDate = includeDepartureDate;
        this.includeDestination = includeDestination;
        this.includeDuration = includeDuration;
        this.includeGuests = includeGuests;
        this.textCreditLabel = textCreditLabel;
        this.textDate = textDate;
        this.textLeadTag = textLeadTag;
        this.textRequiredCredit = textRequiredCredit;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind received. The included sub-layouts sit somewhere
        // inside it.
        return rootView;
    }

    @NonNull
    public static BuyLeadItemLeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BuyLeadItemLeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters; attachToRoot is false so that the returned view
        // is the layout root, which bind expects.
        View root = inflater.inflate(R.layout.buy_lead_item_lead, parent, false);
        // If attachToParent is true, parent must not be null, since the root is added to it by
        // hand.
        if (attachToParent) {
            parent.addView(root);
        }
        // The new root is checked at once, so a layout change that drops a required id fails here.
        return bind(root);
    }

    @NonNull
    public static BuyLeadItemLeadBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with its id still set, so the error names the missing view.
        int id;
        // Twelve lookups run in order, and each nested bind runs right after its own lookup. If
        // include_budget and text_title are both missing, the error names include_budget.
        missingId: {
            id = R.id.checkbox;
            // A found view of another class than CheckBox fails the cast at this assignment with
            // ClassCastException.
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.include_budget;
            // Typed as plain View because only the found child is needed here; its own inner views
            // are checked by the nested bind call.
            View includeBudget = ViewBindings.findChildViewById(rootView, id);
            if (includeBudget == null) {
                break missingId;
            }
            // If MyleadsItemFieldsBinding.bind throws, the exception leaves this method at once,
            // before any later id is checked.
            MyleadsItemFieldsBinding binding_includeBudget = MyleadsItemFieldsBinding.bind(includeBudget);

            id = R.id.include_departure_city;
            View includeDepartureCity = ViewBindings.findChildViewById(rootView, id);
            if (includeDepartureCity == null) {
                break missingId;
            }
            MyleadsItemFieldsBinding binding_includeDepartureCity = MyleadsItemFieldsBinding.bind(includeDepartureCity);

            id = R.id.include_departure_date;
            View includeDepartureDate = ViewBindings.findChildViewById(rootView, id);
            if (includeDepartureDate == null) {
                break missingId;
            }
            MyleadsItemFieldsBinding binding_includeDepartureDate = MyleadsItemFieldsBinding.bind(includeDepartureDate);

            id = R.id.include_destination;
            View includeDestination = ViewBindings.findChildViewById(rootView, id);
            if (includeDestination == null) {
                break missingId;
            }
            MyleadsItemFieldsBinding binding_includeDestination = MyleadsItemFieldsBinding.bind(includeDestination);

            id = R.id.include_duration;
            View includeDuration = ViewBindings.findChildViewById(rootView, id);
            if (includeDuration == null) {
                break missingId;
            }
            MyleadsItemFieldsBinding binding_includeDuration = MyleadsItemFieldsBinding.bind(includeDuration);

            id = R.id.include_guests;
            View includeGuests = ViewBindings.findChildViewById(rootView, id);
            if (includeGuests == null) {
                break missingId;
            }
            // All six included sub-layouts are wrapped in the same binding type, so they expose
            // the same set of fields.
            MyleadsItemFieldsBinding binding_includeGuests = MyleadsItemFieldsBinding.bind(includeGuests);

            id = R.id.text_credit_label;
            TextView textCreditLabel = ViewBindings.findChildViewById(rootView, id);
            if (textCreditLabel == null) {
                break missingId;
            }

            id = R.id.text_date;
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            id = R.id.text_lead_tag;
            TextView textLeadTag = ViewBindings.findChildViewById(rootView, id);
            if (textLeadTag == null) {
                break missingId;
            }

            id = R.id.text_required_credit;
            TextView textRequiredCredit = ViewBindings.findChildViewById(rootView, id);
            if (textRequiredCredit == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast to ConstraintLayout only
            // here, so a root of another type fails after the children were found.
            return new BuyLeadItemLeadBinding((ConstraintLayout) rootView, checkbox,
                    binding_includeBudget, binding_includeDepartureCity, binding_includeDepartureDate,
                    binding_includeDestination, binding_includeDuration, binding_includeGuests,
                    textCreditLabel, textDate, textLeadTag, textRequiredCredit, textTitle);
        }
        // id holds the value from the last lookup attempted, which is the one that returned null.
        // The name has the form package:id/entry, for example ending in id/include_guests.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller never receives a binding with a null view or nested
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
