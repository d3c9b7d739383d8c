/*
 * Binds the viewtrip_item_timelinefooter layout, a RelativeLayout root holding an included
 * progress bar, an author row, a recommendation list and an overlay view. inflate builds and
 * optionally attaches the tree, then calls bind. bind fills each field in order, wraps the
 * progress bar include in ProgressbarBinding, and constructs the object only when nothing is
 * missing. Otherwise it throws with the missing view's resource name.
 */
package com.nordevia.viewtrips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.databinding.ProgressbarBinding;
import com.nordevia.viewtrips.R;

public final class ViewtripItemTimelinefooterBinding implements  ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * This field is a nested binding for the included progress bar layout, not the included view
     * itself.
     */
    @NonNull
    public final ProgressbarBinding includeProgressbar;
    @NonNull
    public final LinearLayout linearAurthor;
    @NonNull
    public final RecyclerView listRecommendedCms;
    /**
     * This is the same instance as rootView, because bind casts the root instead of looking it up.
     */
    @NonNull
    public final RelativeLayout relativeFooterParent;
    @NonNull
    public final RobotoBold textAuthor;
    @NonNull
    public final View viewPreviewOverlay;

    private ViewtripItemTimelinefooterBinding(@NonNull RelativeLayout rootView, @NonNull ProgressbarBinding includeProgressbar, @NonNull LinearLayout linearAurthor, @NonNull RecyclerView listRecommendedCms, @NonNull RelativeLayout relativeFooterParent, @NonNull RobotoBold textAuthor, @NonNull View viewPreviewOverlay) {
        this.rootView = rootView;
        this.includeProgressbar = includeProgressbar;
        this.linearAurthor = linearAurthor;
        this.listRecommendedCms = listRecommendedCms;
        this.relativeFooterParent = relativeFooterParent;
        this.textAuthor = textAuthor;
        this.viewPreviewOverlay = viewPreviewOverlay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewtripItemTimelinefooterBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewtripItemTimelinefooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here; attaching happens in the next step,
        // and only if requested.
        View root = inflater.inflate(R.layout.viewtrip_item_timelinefooter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewtripItemTimelinefooterBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            // id is updated before each lookup so the error after a break names the failing view.
            id = R.id.include_progressbar;
            View includeProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (includeProgressbar == null) {
                break missingId;
            }
            // The include is wrapped only after its null check passes, so bind never receives a
            // null view here.
            ProgressbarBinding binding_includeProgressbar = ProgressbarBinding.bind(includeProgressbar);

            id = R.id.linear_aurthor;
            LinearLayout linearAurthor = ViewBindings.findChildViewById(rootView, id);
            if (linearAurthor == null) {
                break missingId;
            }

            id = R.id.list_recommended_cms;
            RecyclerView listRecommendedCms = ViewBindings.findChildViewById(rootView, id);
            if (listRecommendedCms == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so this line cannot break out of the block.
            RelativeLayout relativeFooterParent = (RelativeLayout) rootView;

            id = R.id.text_author;
            RobotoBold textAuthor = ViewBindings.findChildViewById(rootView, id);
            if (textAuthor == null) {
                break missingId;
            }

            id = R.id.view_preview_overlay;
            View viewPreviewOverlay = ViewBindings.findChildViewById(rootView, id);
            if (viewPreviewOverlay == null) {
                break missingId;
            }

            // This line is reached only after all five lookups succeed.
            return new ViewtripItemTimelinefooterBinding((RelativeLayout) rootView,
                    binding_includeProgressbar, linearAurthor, listRecommendedCms,
                    relativeFooterParent, textAuthor, viewPreviewOverlay);
        }
        // For example, a missing view_preview_overlay leaves id at R.id.view_preview_overlay, and
        // getResourceName yields its readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
