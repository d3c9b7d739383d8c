/*
 * Gives typed, final access to the views of the publishtrip_dialog_tripoption layout, whose root
 * is a NestedScrollView. The inflate overloads create the layout and pass its root to bind. bind
 * looks up fifteen children by ID in the order the fields are declared and builds the binding
 * through the private constructor. No child here is an included layout, so every field holds a
 * view found directly in the tree. A missing ID stops the lookups and raises a
 * NullPointerException carrying that field's name.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.FlowLayout;
import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class PublishtripDialogTripoptionBinding implements ViewBinding {
    /**
     * Set only from the view passed to bind after a cast to NestedScrollView, and returned
     * unchanged by getRoot.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final FlowLayout flowlayoutTaggedfriends;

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
     * Found by its own ID, separately from rootView, and cast to NestedScrollView as well.
     */
    @NonNull
    public final NestedScrollView scrollParent;

    @NonNull
    public final SwitchCompat switchPrivacy;

    /**
     * Written fully qualified, but it is the same class as the imported RobotoMedium that bind
     * casts to.
     */
    @NonNull
    public final com.library.commonlib.RobotoMedium textPrivacy;

    @NonNull
    public final RobotoRegular textPrivacyinfo;

    @NonNull
    public final RobotoRegular textStartdate;

    @NonNull
    public final RobotoRegular textTripcover;

    /**
     * Typed as a plain View, so any kind of view carrying the ID view_devider fits it without a
     * cast.
     */
    @NonNull
    public final View viewDevider;

    /**
     * Arguments are matched by position and several share a type, such as the five LinearLayouts
     * and three RobotoRegulars. Swapping two of them in the call at the end of bind still compiles
     * but hands each field the other's view.
     */
    private PublishtripDialogTripoptionBinding(@NonNull NestedScrollView rootView,
            @NonNull FlowLayout flowlayoutTaggedfriends, @NonNull ImageView imgStartdate,
            @NonNull ImageView imgTripcover, @NonNull LinearLayout linearAddtripcover,
            @NonNull LinearLayout linearDeletestartdate, @NonNull LinearLayout linearDeletetrip,
            @NonNull LinearLayout linearPublish, @NonNull LinearLayout linearTaggedfriend,
            @NonNull NestedScrollView scrollParent, @NonNull SwitchCompat switchPrivacy,
            @NonNull com.library.commonlib.RobotoMedium textPrivacy,
            @NonNull RobotoRegular textPrivacyinfo, @NonNull RobotoRegular textStartdate,
            @NonNull RobotoRegular textTripcover, @NonNull View viewDevider) {
        this.rootView = rootView;
        this.flowlayoutTaggedfriends = flowlayoutTaggedfriends;
        this.imgStartdate = imgStartdate;
        this.imgTripcover = imgTripcover;
        this.linearAddtripcover = linearAddtripcover;
        this.linearDeletestartdate = linearDeletestartdate;
        this.linearDeletetrip = linearDeletetrip;
        this.linearPublish = linearPublish;
        this.linearTaggedfriend = linearTaggedfriend;
        this.scrollParent = scrollParent;
        this.switchPrivacy = switchPrivacy;
        this.textPrivacy = textPrivacy;
        this.textPrivacyinfo = textPrivacyinfo;
        this.textStartdate = textStartdate;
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
      // Same as the three-argument overload with no parent and no attaching.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishtripDialogTripoptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so inflate returns this layout's root rather than the parent; a
      // given parent still supplies layout params.
      View root = inflater.inflate(R.layout.publishtrip_dialog_tripoption, parent, false);
      if (attachToParent) {
        // attachToParent true with a null parent fails here with a NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static PublishtripDialogTripoptionBinding bind(@NonNull View rootView) {
      String missingId;
      // Labeled block: a break skips the constructor call and falls through to the throw, with
      // missingId holding the last name set.
      missingId: {
        missingId = "flowlayoutTaggedfriends";
        // Each cast is checked at run time, so a view with this ID but of another class throws
        // ClassCastException instead of the missing-view error.
        FlowLayout flowlayoutTaggedfriends = (FlowLayout) rootView.findViewById(R.id.flowlayout_taggedfriends);
        if (flowlayoutTaggedfriends == null) {
          break missingId;
        }

        missingId = "imgStartdate";
        ImageView imgStartdate = (ImageView) rootView.findViewById(R.id.img_startdate);
        if (imgStartdate == null) {
          break missingId;
        }

        missingId = "imgTripcover";
        ImageView imgTripcover = (ImageView) rootView.findViewById(R.id.img_tripcover);
        if (imgTripcover == null) {
          break missingId;
        }

        // When several IDs are missing, only the first in this order is reported. With both
        // img_tripcover and linear_publish absent, the message ends in imgTripcover.
        missingId = "linearAddtripcover";
        LinearLayout linearAddtripcover = (LinearLayout) rootView.findViewById(R.id.linear_addtripcover);
        if (linearAddtripcover == null) {
          break missingId;
        }

        missingId = "linearDeletestartdate";
        LinearLayout linearDeletestartdate = (LinearLayout) rootView.findViewById(R.id.linear_deletestartdate);
        if (linearDeletestartdate == null) {
          break missingId;
        }

        missingId = "linearDeletetrip";
        LinearLayout linearDeletetrip = (LinearLayout) rootView.findViewById(R.id.linear_deletetrip);
        if (linearDeletetrip == null) {
          break missingId;
        }

        missingId = "linearPublish";
        LinearLayout linearPublish = (LinearLayout) rootView.findViewById(R.id.linear_publish);
        if (linearPublish == null) {
          break missingId;
        }

        missingId = "linearTaggedfriend";
        LinearLayout linearTaggedfriend = (LinearLayout) rootView.findViewById(R.id.linear_taggedfriend);
        if (linearTaggedfriend == null) {
          break missingId;
        }

        missingId = "scrollParent";
        NestedScrollView scrollParent = (NestedScrollView) rootView.findViewById(R.id.scroll_parent);
        if (scrollParent == null) {
          break missingId;
        }

        missingId = "switchPrivacy";
        SwitchCompat switchPrivacy = (SwitchCompat) rootView.findViewById(R.id.switch_privacy);
        if (switchPrivacy == null) {
          break missingId;
        }

        missingId = "textPrivacy";
        com.library.commonlib.RobotoMedium textPrivacy = (RobotoMedium) rootView.findViewById(R.id.text_privacy);
        if (textPrivacy == null) {
          break missingId;
        }

        missingId = "textPrivacyinfo";
        RobotoRegular textPrivacyinfo = (RobotoRegular) rootView.findViewById(R.id.text_privacyinfo);
        if (textPrivacyinfo == null) {
          break missingId;
        }

        missingId = "textStartdate";
        RobotoRegular textStartdate = (RobotoRegular) rootView.findViewById(R.id.text_startdate);
        if (textStartdate == null) {
          break missingId;
        }

        missingId = "textTripcover";
        RobotoRegular textTripcover = (RobotoRegular) rootView.findViewById(R.id.text_tripcover);
        if (textTripcover == null) {
          break missingId;
        }

        missingId = "viewDevider";
        View viewDevider = rootView.findViewById(R.id.view_devider);
        if (viewDevider == null) {
          break missingId;
        }

        // Reached only after all fifteen lookups succeeded, so every argument is non-null.
        return new PublishtripDialogTripoptionBinding((NestedScrollView) rootView,
            flowlayoutTaggedfriends, imgStartdate, imgTripcover, linearAddtripcover,
            linearDeletestartdate, linearDeletetrip, linearPublish, linearTaggedfriend,
            scrollParent, switchPrivacy, textPrivacy, textPrivacyinfo, textStartdate,
            textTripcover, viewDevider);
      }
      // Only a break from the labeled block lands here; concat builds the message from the
      // recorded field name.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
