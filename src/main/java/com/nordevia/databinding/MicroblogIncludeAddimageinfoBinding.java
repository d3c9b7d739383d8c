/*
 * Binds the add-image-info layout, whose root is a RelativeLayout, to typed fields. It holds a
 * save button, a close image, a pager, a media-count text and a nested binding for the included
 * pager-indicator layout. Both inflate overloads end in bind, which looks up every view by id and
 * throws NullPointerException at the first one that is missing. An instance therefore exists only
 * when all six views were found.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.publishtrip.library.NoSwipePager;

public final class MicroblogIncludeAddimageinfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final ImageView imgClose;

    /**
     * Holds a binding object instead of a raw view: bind builds it from the include_pagerindicator
     * view, so the indicator's own views are reached through this field.
     */
    @NonNull
    public final MicroblogIncludePagerindicatorBinding includePagerindicator;

    @NonNull
    public final NoSwipePager pager;

    @NonNull
    public final RobotoRegular textMediaCount;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only after every
     * lookup has succeeded.
     */
    private MicroblogIncludeAddimageinfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
            @NonNull ImageView imgClose, @NonNull MicroblogIncludePagerindicatorBinding includePagerindicator,
            @NonNull NoSwipePager pager, @NonNull RobotoRegular textMediaCount) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.imgClose = imgClose;
        this.includePagerindicator = includePagerindicator;
        this.pager = pager;
        this.textMediaCount = textMediaCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MicroblogIncludeAddimageinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MicroblogIncludeAddimageinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root take layout params suited to that parent, while false keeps
        // the view unattached until the step below. If attachToParent is true, parent must be
        // non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.microblog_include_addimageinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MicroblogIncludeAddimageinfoBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is not found.
        String missingName;
        // Each step sets missingName before its lookup, so a break leaves the name of the view
        // that failed. For example, if btn_save is found but img_close is not, the message ends in
        // "imgClose" and no later views are looked up.
        missingId: {
            missingName = "btnSave";
            Button btnSave = rootView.findViewById(R.id.btn_save);
            if (btnSave == null) {
                break missingId;
            }

            missingName = "imgClose";
            ImageView imgClose = rootView.findViewById(R.id.img_close);
            if (imgClose == null) {
                break missingId;
            }

            missingName = "includePagerindicator";
            View includePagerindicator = rootView.findViewById(R.id.include_pagerindicator);
            if (includePagerindicator == null) {
                break missingId;
            }
            // The nested bind runs before pager is looked up. A view missing inside the included
            // layout throws from that call, naming one of its own fields such as "indicator".
            MicroblogIncludePagerindicatorBinding binding_includePagerindicator = MicroblogIncludePagerindicatorBinding.bind(includePagerindicator);

            missingName = "pager";
            NoSwipePager pager = rootView.findViewById(R.id.pager);
            if (pager == null) {
                break missingId;
            }

            missingName = "textMediaCount";
            RobotoRegular textMediaCount = rootView.findViewById(R.id.text_media_count);
            if (textMediaCount == null) {
                break missingId;
            }

            // rootView must be the layout's RelativeLayout root; any other view type throws
            // ClassCastException here, after all lookups have passed.
            return new MicroblogIncludeAddimageinfoBinding((RelativeLayout) rootView, btnSave, imgClose,
                    binding_includePagerindicator, pager, textMediaCount);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
