/*
 * Binds the views of the include_provider_banner layout, whose root is a CardView, to typed
 * fields. The inflate overloads create the layout and pass its root to bind. bind checks nine
 * child ids in a fixed order and returns a holder with every field set. It throws a
 * NullPointerException naming the first id missing. Callers work with the button, rating bar,
 * layouts and text views through these fields instead of looking them up.
 */
package com.nordevia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoMedium;
import com.library.commonlib.RobotoRegular;
import com.nordevia.profile.R;

public final class IncludeProviderBannerBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnBannerCta;

    @NonNull
    public final AppCompatImageView imgCtaArrow;

    @NonNull
    public final AppCompatImageView imgRatingArrow;

    @NonNull
    public final LinearLayout linearRating;

    @NonNull
    public final LinearLayout linerBannerCta;

    @NonNull
    public final AppCompatRatingBar ratingbar;

    @NonNull
    public final RobotoMedium textNoreview;

    @NonNull
    public final RobotoRegular textRating;

    @NonNull
    public final TextView textTotalReview;

    /**
     * Private; bind is the only caller, and it has confirmed every argument is non-null.
     */
    private IncludeProviderBannerBinding(@NonNull CardView rootView, @NonNull Button btnBannerCta,
            @NonNull AppCompatImageView imgCtaArrow, @NonNull AppCompatImageView imgRatingArrow,
            @NonNull LinearLayout linearRating, @NonNull LinearLayout linerBannerCta,
            @NonNull AppCompatRatingBar ratingbar, @NonNull RobotoMedium textNoreview,
            @NonNull RobotoRegular textRating, @NonNull TextView textTotalReview) {
        this.rootView = rootView;
        this.btnBannerCta = btnBannerCta;
        this.imgCtaArrow = imgCtaArrow;
        this.imgRatingArrow = imgRatingArrow;
        this.linearRating = linearRating;
        this.linerBannerCta = linerBannerCta;
        this.ratingbar = ratingbar;
        this.textNoreview = textNoreview;
        this.textRating = textRating;
        this.textTotalReview = textTotalReview;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeProviderBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeProviderBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; adding the view waits on the flag below.
        View root = inflater.inflate(R.layout.include_provider_banner, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeProviderBannerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each id is stored before its lookup, so a break exits with the missing one still held.
        // For example, if ratingbar is absent, the five lookups before it have succeeded and id
        // equals R.id.ratingbar.
        missingId: {
            id = R.id.btn_banner_cta;
            // The lookup is generic and typed by its assignment target, so a view of another class
            // under this id raises ClassCastException here instead of returning null.
            Button btnBannerCta = ViewBindings.findChildViewById(rootView, id);
            if (btnBannerCta == null) {
                break missingId;
            }

            id = R.id.img_cta_arrow;
            AppCompatImageView imgCtaArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgCtaArrow == null) {
                break missingId;
            }

            id = R.id.img_rating_arrow;
            AppCompatImageView imgRatingArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgRatingArrow == null) {
                break missingId;
            }

            id = R.id.linear_rating;
            LinearLayout linearRating = ViewBindings.findChildViewById(rootView, id);
            if (linearRating == null) {
                break missingId;
            }

            id = R.id.liner_banner_cta;
            LinearLayout linerBannerCta = ViewBindings.findChildViewById(rootView, id);
            if (linerBannerCta == null) {
                break missingId;
            }

            id = R.id.ratingbar;
            AppCompatRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
            if (ratingbar == null) {
                break missingId;
            }

            id = R.id.text_noreview;
            RobotoMedium textNoreview = ViewBindings.findChildViewById(rootView, id);
            if (textNoreview == null) {
                break missingId;
            }

            id = R.id.text_rating;
            RobotoRegular textRating = ViewBindings.findChildViewById(rootView, id);
            if (textRating == null) {
                break missingId;
            }

            id = R.id.text_total_review;
            TextView textTotalReview = ViewBindings.findChildViewById(rootView, id);
            if (textTotalReview == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast requires the layout root to be
            // a CardView.
            return new IncludeProviderBannerBinding((CardView) rootView, btnBannerCta, imgCtaArrow,
                    imgRatingArrow, linearRating, linerBannerCta, ratingbar, textNoreview,
                    textRating, textTotalReview);
        }
        // Resolves the failing id to its resource name so the exception identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
