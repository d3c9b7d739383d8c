/*
 * Binds the publishtrip_dialog_tripoption layout, a NestedScrollView root with nineteen children
 * looked up by id, to typed fields. The inflate overloads build the view tree and hand its root to
 * bind. bind resolves each child in a fixed order and calls the private constructor only when all
 * of them exist. The first absent id ends the search with a NullPointerException naming it. The
 * root is exposed twice, through getRoot and through the scrollParent field, and both refer to the
 * same object.
 */
package com.nordevia.publishtrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.FlowLayout;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.publishtrip.R;

/**
 * Generated Viewbinding class from R.layout.publishtrip_dialog_tripoption
 */
@SuppressWarnings("all")
public final class PublishtripDialogTripoptionBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView so that getRoot returns that type and callers need no cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout constraintTribeParent;

    @NonNull
    public final ConstraintLayout constraintTribeTag;

    @NonNull
    public final FlowLayout flowlayoutTaggedfriends;

    @NonNull
    public final AppCompatImageView imgArrow;

    @NonNull
    public final ImageView imgStartdate;

    @NonNull
    public final ImageView imgTripcover;

    @NonNull
    public final LinearLayout linearAddtripcover;

    @NonNull
    public final LinearLayout linearDeletestartdate;

    @NonNull
    public final LinearLayout linearDeletetrip;

    @NonNull
    public final LinearLayout linearPublish;

    @NonNull
    public final LinearLayout linearTaggedfriend;

    /**
     * Holds the root itself, not a child. bind assigns it by casting rootView, so scrollParent and
     * getRoot() are the same object for every instance.
     */
    @NonNull
    public final NestedScrollView scrollParent;

    @NonNull
    public final SwitchCompat switchPrivacy;

    @NonNull
    public final RobotoMedium textPreview;

    @NonNull
    public final RobotoMedium textPrivacy;

    @NonNull
    public final RobotoRegular textPrivacyinfo;

    @NonNull
    public final RobotoRegular textStartdate;

    @NonNull
    public final RobotoRegular textTribe;

    @NonNull
    public final RobotoRegular textTripcover;

    @NonNull
    public final View viewDevider;

    /**
     * Private, so instances come only from bind, which passes the root twice: once as rootView and
     * again as scrollParent.
     */
    private PublishtripDialogTripoptionBinding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout constraintTribeParent, @NonNull ConstraintLayout constraintTribeTag,
            @NonNull FlowLayout flowlayoutTaggedfriends, @NonNull AppCompatImageView imgArrow,
            @NonNull ImageView imgStartdate, @NonNull ImageView imgTripcover,
            @NonNull LinearLayout linearAddtripcover, @NonNull LinearLayout linearDeletestartdate,
            @NonNull LinearLayout linearDeletetrip, @NonNull LinearLayout linearPublish,
            @NonNull LinearLayout linearTaggedfriend, @NonNull NestedScrollView scrollParent,
            @NonNull SwitchCompat switchPrivacy, @NonNull RobotoMedium textPreview,
            @NonNull RobotoMedium textPrivacy, @NonNull RobotoRegular textPrivacyinfo,
            @NonNull RobotoRegular textStartdate, @NonNull RobotoRegular textTribe,
            @NonNull RobotoRegular textTripcover, @NonNull View viewDevider) {
        this.rootView = rootView;
        this.constraintTribeParent = constraintTribeParent;
        this.constraintTribeTag = constraintTribeTag;
        this.flowlayoutTaggedfriends = flowlayoutTaggedfriends;
        this.imgArrow = imgArrow;
        this.imgStartdate = imgStartdate;
        this.imgTripcover = imgTripcover;
        this.linearAddtripcover = linearAddtripcover;
        this.linearDeletestartdate = linearDeletestartdate;
        this.linearDeletetrip = linearDeletetrip;
        this.linearPublish = linearPublish;
        this.linearTaggedfriend = linearTaggedfriend;
        this.scrollParent = scrollParent;
        this.switchPrivacy = switchPrivacy;
        this.textPreview = textPreview;
        this.textPrivacy = textPrivacy;
        this.textPrivacyinfo = textPrivacyinfo;
        this.textStartdate = textStartdate;
        this.textTribe = textTribe;
        this.textTripcover = textTripcover;
        this.viewDevider = viewDevider;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PublishtripDialogTripoptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflation with a null parent and no attaching, which leaves the
        // caller to add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishtripDialogTripoptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout params while
        // the returned view stays the layout's own root. That root is what bind must receive,
        // because bind casts it to NestedScrollView.
        View root = inflater.inflate(R.layout.publishtrip_dialog_tripoption, parent, false);
        // A true flag with a null parent throws NullPointerException here, before any binding is
        // attempted.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishtripDialogTripoptionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw after it. id is
        // reassigned before every lookup, so at that point it names the view that was not found,
        // for example R.id.flowlayout_taggedfriends when only that child is missing.
        missingId: {
            id = R.id.constraint_tribe_parent;
            ConstraintLayout constraintTribeParent = ViewBindings.findChildViewById(rootView, id);
            if (constraintTribeParent == null) {
                break missingId;
            }

            id = R.id.constraint_tribe_tag;
            ConstraintLayout constraintTribeTag = ViewBindings.findChildViewById(rootView, id);
            if (constraintTribeTag == null) {
                break missingId;
            }

            id = R.id.flowlayout_taggedfriends;
            FlowLayout flowlayoutTaggedfriends = ViewBindings.findChildViewById(rootView, id);
            if (flowlayoutTaggedfriends == null) {
                break missingId;
            }

            id = R.id.img_arrow;
            AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.img_startdate;
            ImageView imgStartdate = ViewBindings.findChildViewById(rootView, id);
            if (imgStartdate == null) {
                break missingId;
            }

            id = R.id.img_tripcover;
            ImageView imgTripcover = ViewBindings.findChildViewById(rootView, id);
            if (imgTripcover == null) {
                break missingId;
            }

            id = R.id.linear_addtripcover;
            LinearLayout linearAddtripcover = ViewBindings.findChildViewById(rootView, id);
            if (linearAddtripcover == null) {
                break missingId;
            }

            id = R.id.linear_deletestartdate;
            LinearLayout linearDeletestartdate = ViewBindings.findChildViewById(rootView, id);
            if (linearDeletestartdate == null) {
                break missingId;
            }

            id = R.id.linear_deletetrip;
            LinearLayout linearDeletetrip = ViewBindings.findChildViewById(rootView, id);
            if (linearDeletetrip == null) {
                break missingId;
            }

            id = R.id.linear_publish;
            LinearLayout linearPublish = ViewBindings.findChildViewById(rootView, id);
            if (linearPublish == null) {
                break missingId;
            }

            id = R.id.linear_taggedfriend;
            LinearLayout linearTaggedfriend = ViewBindings.findChildViewById(rootView, id);
            if (linearTaggedfriend == null) {
                break missingId;
            }

            // The root is taken by cast instead of a lookup, because findChildViewById searches
            // only below the view it is given. A root of another type fails here with
            // ClassCastException, after the first eleven lookups have passed.
            NestedScrollView scrollParent = (NestedScrollView) rootView;

            // Lookups resume after the root cast. Because order decides which missing id is
            // reported, a layout lacking both switch_privacy and text_tribe reports
            // switch_privacy.
            id = R.id.switch_privacy;
            SwitchCompat switchPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (switchPrivacy == null) {
                break missingId;
            }

            id = R.id.text_preview;
            RobotoMedium textPreview = ViewBindings.findChildViewById(rootView, id);
            if (textPreview == null) {
                break missingId;
            }

            id = R.id.text_privacy;
            RobotoMedium textPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (textPrivacy == null) {
                break missingId;
            }

            id = R.id.text_privacyinfo;
            RobotoRegular textPrivacyinfo = ViewBindings.findChildViewById(rootView, id);
            if (textPrivacyinfo == null) {
                break missingId;
            }

            id = R.id.text_startdate;
            RobotoRegular textStartdate = ViewBindings.findChildViewById(rootView, id);
            if (textStartdate == null) {
                break missingId;
            }

            id = R.id.text_tribe;
            RobotoRegular textTribe = ViewBindings.findChildViewById(rootView, id);
            if (textTribe == null) {
                break missingId;
            }

            id = R.id.text_tripcover;
            RobotoRegular textTripcover = ViewBindings.findChildViewById(rootView, id);
            if (textTripcover == null) {
                break missingId;
            }

            id = R.id.view_devider;
            View viewDevider = ViewBindings.findChildViewById(rootView, id);
            if (viewDevider == null) {
                break missingId;
            }

            // This cast cannot fail, since a root of another type has already thrown at the
            // scrollParent cast. The argument order must match the constructor's parameter list
            // exactly, because several neighbouring parameters share a type and a swap would still
            // compile.
            return new PublishtripDialogTripoptionBinding((NestedScrollView) rootView, constraintTribeParent,
                    constraintTribeTag, flowlayoutTaggedfriends, imgArrow, imgStartdate, imgTripcover,
                    linearAddtripcover, linearDeletestartdate, linearDeletetrip, linearPublish,
                    linearTaggedfriend, scrollParent, switchPrivacy, textPreview, textPrivacy,
                    textPrivacyinfo, textStartdate, textTribe, textTripcover, viewDevider);
        }
        // Converts the failed id to its package:type/entry resource name for the message, so the
        // error names the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
