/*
 * Binds the footer layout, whose root is a RelativeLayout, to typed fields: a call-to-action
 * button, two images, an add row with its bold label, and an inner footer RelativeLayout. inflate
 * always goes through bind, which finds each view by id in a fixed order and throws
 * NullPointerException naming the first absent one. The binding stores the root only so that
 * getRoot can return it.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.nordevia.R;

public final class MicroblogIncludeFooterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button buttonCta;

    @NonNull
    public final ImageView imgOptions;

    @NonNull
    public final ImageView imgPlus;

    @NonNull
    public final LinearLayout linearAdd;

    @NonNull
    public final RelativeLayout relativeFooter;

    @NonNull
    public final RobotoBold textAdd;

    /**
     * Private, so instances come only from bind, and bind calls it only after every view has been
     * found.
     */
    private MicroblogIncludeFooterBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonCta,
            @NonNull ImageView imgOptions, @NonNull ImageView imgPlus, @NonNull LinearLayout linearAdd,
            @NonNull RelativeLayout relativeFooter, @NonNull RobotoBold textAdd) {
        this.rootView = rootView;
        this.buttonCta = buttonCta;
        this.imgOptions = imgOptions;
        this.imgPlus = imgPlus;
        this.linearAdd = linearAdd;
        this.relativeFooter = relativeFooter;
        this.textAdd = textAdd;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MicroblogIncludeFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MicroblogIncludeFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent for its layout params but not attached. It is
        // added only when attachToParent is true, which then requires a non-null parent, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.microblog_include_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MicroblogIncludeFooterBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is not found.
        String missingName;
        // missingName is updated before each lookup, so the exception names the first view not
        // found. For example, if button_cta and img_options exist but img_plus does not, the
        // message ends in "imgPlus" and linear_add is never searched.
        missingId: {
            missingName = "buttonCta";
            Button buttonCta = rootView.findViewById(R.id.button_cta);
            if (buttonCta == null) {
                break missingId;
            }

            missingName = "imgOptions";
            ImageView imgOptions = rootView.findViewById(R.id.img_options);
            if (imgOptions == null) {
                break missingId;
            }

            missingName = "imgPlus";
            ImageView imgPlus = rootView.findViewById(R.id.img_plus);
            if (imgPlus == null) {
                break missingId;
            }

            missingName = "linearAdd";
            LinearLayout linearAdd = rootView.findViewById(R.id.linear_add);
            if (linearAdd == null) {
                break missingId;
            }

            missingName = "relativeFooter";
            RelativeLayout relativeFooter = rootView.findViewById(R.id.relative_footer);
            if (relativeFooter == null) {
                break missingId;
            }

            missingName = "textAdd";
            RobotoBold textAdd = rootView.findViewById(R.id.text_add);
            if (textAdd == null) {
                break missingId;
            }

            // The root cast succeeds only when the view passed in is a RelativeLayout; otherwise
            // ClassCastException is thrown even though all six child views were found.
            return new MicroblogIncludeFooterBinding((RelativeLayout) rootView, buttonCta, imgOptions, imgPlus,
                    linearAdd, relativeFooter, textAdd);
        }
        // Reached only through a break, so missingName always holds a field name here. Note that
        // it is the field name and not the resource id name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
