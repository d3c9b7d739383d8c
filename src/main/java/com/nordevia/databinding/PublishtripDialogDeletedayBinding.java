/*
 * Wraps the publishtrip_dialog_deleteday layout, a LinearLayout holding two ButtonFlat buttons,
 * two RobotoRegular texts and a library CheckBox. Callers get an instance from inflate or bind.
 * inflate creates the view tree detached, and bind looks up the five children by id. It returns
 * the holder only when all exist, and otherwise throws a NullPointerException that names the first
 * missing field.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.library.materiallib.ButtonFlat;
import com.nordevia.library.materiallib.CheckBox;

public final class PublishtripDialogDeletedayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ButtonFlat cancelButton;

    @NonNull
    public final ButtonFlat confirmButton;

    @NonNull
    public final RobotoRegular contentText;

    /**
     * A CheckBox from com.nordevia.library.materiallib, not android.widget.CheckBox, so its API is
     * that library's.
     */
    @NonNull
    public final CheckBox deleteAllData;

    @NonNull
    public final RobotoRegular titleText;

    /**
     * Only bind calls this, so every argument has already been checked against null.
     */
    private PublishtripDialogDeletedayBinding(@NonNull LinearLayout rootView,
            @NonNull ButtonFlat cancelButton, @NonNull ButtonFlat confirmButton,
            @NonNull RobotoRegular contentText, @NonNull CheckBox deleteAllData,
            @NonNull RobotoRegular titleText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.contentText = contentText;
        this.deleteAllData = deleteAllData;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PublishtripDialogDeletedayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishtripDialogDeletedayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; the parent, if any, only supplies layout params, and the root
        // is attached by hand below when requested.
        View root = inflater.inflate(R.layout.publishtrip_dialog_deleteday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishtripDialogDeletedayBinding bind(@NonNull View rootView) {
        String missingName;
        // The lookups run in field order, and missingName always holds the field being checked.
        // The thrown message therefore reports exactly the first failure, for example contentText
        // when both buttons were found.
        missingId: {
            missingName = "cancelButton";
            ButtonFlat cancelButton = rootView.findViewById(R.id.cancel_button);
            if (cancelButton == null) {
                break missingId;
            }

            missingName = "confirmButton";
            ButtonFlat confirmButton = rootView.findViewById(R.id.confirm_button);
            if (confirmButton == null) {
                break missingId;
            }

            missingName = "contentText";
            RobotoRegular contentText = rootView.findViewById(R.id.content_text);
            if (contentText == null) {
                break missingId;
            }

            missingName = "deleteAllData";
            CheckBox deleteAllData = rootView.findViewById(R.id.delete_all_data);
            if (deleteAllData == null) {
                break missingId;
            }

            missingName = "titleText";
            RobotoRegular titleText = rootView.findViewById(R.id.title_text);
            if (titleText == null) {
                break missingId;
            }

            // All five views were found; the root is cast to LinearLayout, which fails with
            // ClassCastException for any other root type.
            return new PublishtripDialogDeletedayBinding((LinearLayout) rootView, cancelButton,
                    confirmButton, contentText, deleteAllData, titleText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
