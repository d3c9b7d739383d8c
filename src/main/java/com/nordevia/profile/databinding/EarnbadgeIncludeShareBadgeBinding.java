/*
 * Binds the views of the earnbadge_include_share_badge layout to typed fields, so callers can use
 * them without their own id lookups. Either inflate overload creates the layout and passes its
 * root to bind. bind looks up nine child ids in a fixed order and then builds the holder through
 * the private constructor. The root must be a ConstraintLayout, because bind casts it. A null
 * lookup aborts binding with a NullPointerException that names the id, so any binding returned has
 * every field set.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.CircleImageView;
import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.profile.R;

public final class EarnbadgeIncludeShareBadgeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardParent;

    @NonNull
    public final CircleImageView imgBadge;

    @NonNull
    public final AppCompatImageView imgCredits;

    @NonNull
    public final RobotoRegular textCredits;

    @NonNull
    public final RobotoRegular textDes;

    @NonNull
    public final TextView textLevel;

    @NonNull
    public final RobotoBold textName;

    @NonNull
    public final RobotoRegular textShareCta;

    @NonNull
    public final View viewDevider;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private EarnbadgeIncludeShareBadgeBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardParent, @NonNull CircleImageView imgBadge,
            @NonNull AppCompatImageView imgCredits, @NonNull RobotoRegular textCredits,
            @NonNull RobotoRegular textDes, @NonNull TextView textLevel,
            @NonNull RobotoBold textName, @NonNull RobotoRegular textShareCta,
            @NonNull View viewDevider) {
        this.rootView = rootView;
        this.cardParent = cardParent;
        this.imgBadge = imgBadge;
        this.imgCredits = imgCredits;
        this.textCredits = textCredits;
        this.textDes = textDes;
        this.textLevel = textLevel;
        this.textName = textName;
        this.textShareCta = textShareCta;
        this.viewDevider = viewDevider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached; the caller must add it.
     */
    @NonNull
    public static EarnbadgeIncludeShareBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EarnbadgeIncludeShareBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false so the inflater can size layout params from it
        // without adding the view; adding is left to the explicit step below.
        View root = inflater.inflate(R.layout.earnbadge_include_share_badge, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EarnbadgeIncludeShareBadgeBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // id always holds the id of the lookup in progress, so a break leaves it pointing at the
        // absent view. For example, if img_credits is missing, card_parent and img_badge have
        // already been found and the block exits with id equal to R.id.img_credits.
        missingId: {
            id = R.id.card_parent;
            CardView cardParent = ViewBindings.findChildViewById(rootView, id);
            if (cardParent == null) {
                break missingId;
            }

            id = R.id.img_badge;
            CircleImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
            if (imgBadge == null) {
                break missingId;
            }

            id = R.id.img_credits;
            AppCompatImageView imgCredits = ViewBindings.findChildViewById(rootView, id);
            if (imgCredits == null) {
                break missingId;
            }

            id = R.id.text_credits;
            RobotoRegular textCredits = ViewBindings.findChildViewById(rootView, id);
            if (textCredits == null) {
                break missingId;
            }

            id = R.id.text_des;
            RobotoRegular textDes = ViewBindings.findChildViewById(rootView, id);
            if (textDes == null) {
                break missingId;
            }

            id = R.id.text_level;
            TextView textLevel = ViewBindings.findChildViewById(rootView, id);
            if (textLevel == null) {
                break missingId;
            }

            id = R.id.text_name;
            RobotoBold textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.text_share_cta;
            RobotoRegular textShareCta = ViewBindings.findChildViewById(rootView, id);
            if (textShareCta == null) {
                break missingId;
            }

            id = R.id.view_devider;
            View viewDevider = ViewBindings.findChildViewById(rootView, id);
            if (viewDevider == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast throws ClassCastException if
            // the layout root is another view type.
            return new EarnbadgeIncludeShareBadgeBinding((ConstraintLayout) rootView, cardParent,
                    imgBadge, imgCredits, textCredits, textDes, textLevel, textName, textShareCta,
                    viewDevider);
        }
        // Converts the numeric id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
