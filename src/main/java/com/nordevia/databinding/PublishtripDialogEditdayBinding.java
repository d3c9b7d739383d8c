/*
 * Typed view holder for the publishtrip_dialog_editday layout: a LinearLayout root with two
 * ButtonFlat buttons, an EditText, a RobotoMedium title and an included header exposed as its own
 * ViewtripItemTimelinestickyheaderBinding. inflate creates the tree detached and hands it to bind.
 * bind resolves the children in order, turns the include's root view into a nested binding, and
 * throws a NullPointerException naming the first missing child.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoMedium;
import com.nordevia.R;
import com.nordevia.library.materiallib.ButtonFlat;

public final class PublishtripDialogEditdayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ButtonFlat buttonCancel;

    @NonNull
    public final ButtonFlat buttonConfirm;

    @NonNull
    public final EditText editDay;

    /**
     * A nested binding for the included header, not a plain view; its children are reached through
     * it.
     */
    @NonNull
    public final ViewtripItemTimelinestickyheaderBinding includeHeader;

    @NonNull
    public final RobotoMedium titleText;

    /**
     * Private: only bind creates instances, after all five children, including the nested header
     * binding, exist.
     */
    private PublishtripDialogEditdayBinding(@NonNull LinearLayout rootView,
            @NonNull ButtonFlat buttonCancel, @NonNull ButtonFlat buttonConfirm,
            @NonNull EditText editDay, @NonNull ViewtripItemTimelinestickyheaderBinding includeHeader,
            @NonNull RobotoMedium titleText) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.editDay = editDay;
        this.includeHeader = includeHeader;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PublishtripDialogEditdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishtripDialogEditdayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params; attaching happens below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.publishtrip_dialog_editday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishtripDialogEditdayBinding bind(@NonNull View rootView) {
        String missingName;
        missingId: {
            missingName = "buttonCancel";
            ButtonFlat buttonCancel = rootView.findViewById(R.id.button_cancel);
            if (buttonCancel == null) {
                break missingId;
            }

            missingName = "buttonConfirm";
            ButtonFlat buttonConfirm = rootView.findViewById(R.id.button_confirm);
            if (buttonConfirm == null) {
                break missingId;
            }

            missingName = "editDay";
            EditText editDay = rootView.findViewById(R.id.edit_day);
            if (editDay == null) {
                break missingId;
            }

            missingName = "includeHeader";
            // The include is found by its own id as a plain View, since it has no single widget
            // type; its children are bound next.
            View includeHeader = rootView.findViewById(R.id.include_header);
            if (includeHeader == null) {
                break missingId;
            }
            // Nested binding built from the include's root. Whatever that class's bind requires of
            // the header layout must hold here, and its failure propagates before titleText is
            // checked.
            ViewtripItemTimelinestickyheaderBinding binding_includeHeader = ViewtripItemTimelinestickyheaderBinding.bind(includeHeader);

            missingName = "titleText";
            RobotoMedium titleText = rootView.findViewById(R.id.title_text);
            if (titleText == null) {
                break missingId;
            }

            return new PublishtripDialogEditdayBinding((LinearLayout) rootView, buttonCancel,
                    buttonConfirm, editDay, binding_includeHeader, titleText);
        }
        // Reached only by break; missingName holds the field whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
