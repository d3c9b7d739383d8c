/*
 * Gives typed access to the publishtrip_dialog_day layout: a LinearLayout root holding two Buttons
 * and a RecyclerView with id list_day. inflate always inflates detached and then calls bind, which
 * resolves the three children in turn and throws a NullPointerException naming the first that is
 * absent.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;

public final class PublishtripDialogDayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAddday;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final RecyclerView listDay;

    private PublishtripDialogDayBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddday,
            @NonNull Button btnCancel, @NonNull RecyclerView listDay) {
        this.rootView = rootView;
        this.btnAddday = btnAddday;
        this.btnCancel = btnCancel;
        this.listDay = listDay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PublishtripDialogDayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishtripDialogDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent straight to the inflater would make it return the parent instead
        // of the layout root, so false is used and the root is added afterwards.
        View root = inflater.inflate(R.layout.publishtrip_dialog_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishtripDialogDayBinding bind(@NonNull View rootView) {
        String missingName;
        missingId: {
            missingName = "btnAddday";
            Button btnAddday = rootView.findViewById(R.id.btn_addday);
            if (btnAddday == null) {
                break missingId;
            }

            missingName = "btnCancel";
            Button btnCancel = rootView.findViewById(R.id.btn_cancel);
            if (btnCancel == null) {
                break missingId;
            }

            // Checked last: if both buttons exist but list_day is absent, the message names
            // listDay.
            missingName = "listDay";
            RecyclerView listDay = rootView.findViewById(R.id.list_day);
            if (listDay == null) {
                break missingId;
            }

            // Hands the found views to the private constructor; rootView must be a LinearLayout
            // for the cast to pass.
            return new PublishtripDialogDayBinding((LinearLayout) rootView, btnAddday, btnCancel,
                    listDay);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
