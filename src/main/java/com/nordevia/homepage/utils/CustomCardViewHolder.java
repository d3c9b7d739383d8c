/*
 * Holds the views of one content card in a RecyclerView list and styles them by card type. The
 * constructor looks up every child view once, then calls configureCard. configureCard maps the
 * type string to a branch that sets visibility, colours, button text and title line limits, and
 * calls applyCardHeight to size the cover through Utils and CustomCardCodeUtills. Binding code
 * then fills in data through the getters. The constructor does all the sizing, so setters such as
 * setCardPerRow change nothing already laid out unless the caller reapplies it.
 */
package com.nordevia.homepage.utils;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.homepage.hometab.AdapterCmsTags;
import com.nordevia.library.common.Utils;
import com.library.commonlib.DMWebVideoView;
import com.library.commonlib.likeanimation.LikeButton;

import java.util.HashMap;

/**
 * Only wraps the nested Holder class.
 */
public class CustomCardViewHolder {
    /**
     * Caches the views found in itemView so that binding never repeats findViewById, and fixes the
     * card's layout once, for the type given at construction.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        /**
         * Sets the main and cover layout sizes from the image height and width computed in
         * applyCardHeight.
         */
        private CustomCardCodeUtills cardUtils = new CustomCardCodeUtills();
        /**
         * Compact cards get a smaller hotel logo, no tag adapter, and in grid mode a bottom margin
         * only instead of a margin on all sides.
         */
        private boolean compact = false;
        private ImageView imgCover, imgOption, imgPlay, imgUser;
        private RelativeLayout mainLayout, coverLayout, extraInfoLayout;
        private CardView cardCover;
        private TextView textType, textExtraTag, textTitle, textSubInfo, textPrice, textActualPrice, textUserName, textUserStats, textSeeEntry;
        private LinearLayout linearWishlist, linearProvider, linearFooter;
        private LikeButton likeButton;
        private View viewVideoTint, videoElement, linearPrice;
        private Button buttonBook;
        private RecyclerView tagList;
        private DMWebVideoView videoView;
        /**
         * Stays null unless a non-compact tour-packages card was configured.
         */
        private AdapterCmsTags tagsAdapter = null;
        /**
         * cardType stays null until the constructor runs; cardPerRow starts empty, and
         * applyCardHeight hands that value to Utils.getDefaultRatio.
         */
        private String cardType, cardPerRow = "";
        private View viewShadow;
        private Context context;

        public Holder(Context context, View itemView, String type, boolean fullWidth, boolean compact) {
            super(itemView);

            // Any missing view or failed cast aborts the remaining lookups and the configuration.
            // The exception is printed, the holder is still created, and later fields stay null.
            try {
                cardType = type;
                this.context = context;
                this.compact = compact;

                mainLayout = (RelativeLayout) itemView.findViewById(R.id.relative_main);
                coverLayout = (RelativeLayout) itemView.findViewById(R.id.relative_cover);
                cardCover = (CardView) itemView.findViewById(R.id.card_cover);
                imgCover = (ImageView) itemView.findViewById(R.id.img_cover);
                imgOption = (ImageView) itemView.findViewById(R.id.img_option);
                // The option icon is hidden for every card type; callers can show it through
                // getImgOption.
                imgOption.setVisibility(View.GONE);

                // The video and user blocks are included layouts, so their children are looked up
                // inside the include root rather than in itemView.
                videoElement = itemView.findViewById(R.id.include_video_element);
                videoView = videoElement.findViewById(R.id.dmWebVideoView);
                videoView.setAutoPlay(false);
                viewVideoTint = videoElement.findViewById(R.id.view_tint);
                imgPlay = videoElement.findViewById(R.id.img_play);

                linearFooter = (LinearLayout) itemView.findViewById(R.id.linear_footer);
                textType = (TextView) itemView.findViewById(R.id.text_type);
                textExtraTag = (TextView) itemView.findViewById(R.id.text_extratag);
                linearWishlist = (LinearLayout) itemView.findViewById(R.id.linear_wishlist);
                likeButton = (LikeButton) itemView.findViewById(R.id.likebutton);
                textTitle = (TextView) itemView.findViewById(R.id.text_title);
                textSubInfo = (TextView) itemView.findViewById(R.id.text_sub_info);

                extraInfoLayout = (RelativeLayout) itemView.findViewById(R.id.relative_extrainfo);
                linearPrice = itemView.findViewById(R.id.linear_price);
                textPrice = (TextView) itemView.findViewById(R.id.text_price);
                textActualPrice = (TextView) itemView.findViewById(R.id.text_actual_price);
                buttonBook = (Button) itemView.findViewById(R.id.button_book);
                tagList = (RecyclerView) itemView.findViewById(R.id.list_tag);

                linearProvider = (LinearLayout) itemView.findViewById(R.id.linear_provider);
                View userView = itemView.findViewById(R.id.include_user_view);
                textUserName = (TextView) userView.findViewById(R.id.text_username);
                textUserStats = (TextView) userView.findViewById(R.id.text_user_stats);
                imgUser = (ImageView) userView.findViewById(R.id.img_user);
                textSeeEntry = (TextView) userView.findViewById(R.id.see_entry_text);
                viewShadow = itemView.findViewById(R.id.view_shadow);

                // Runs last because every branch touches fields assigned above.
                configureCard(context, type, fullWidth);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Works in two steps: it turns the type string into an index, then switches on that index.
         * A null type throws from the string switch, and the constructor's catch absorbs it.
         */
        private void configureCard(Context context, String cardType, boolean fullWidth) {
            // Stays -1 for any unmatched string, which selects the default branch.
            int type = -1;
            switch (cardType) {
                case "plan":
                    type = 0;
                    break;

                case "trip":
                    type = 1;
                    break;

                case "hotel":
                    type = 2;
                    break;

                case "tour-packages":
                    type = 3;
                    break;

                case "coupon":
                    type = 4;
                    break;

                case "contests":
                    type = 5;
                    break;
            }
            switch (type) {
                case 0:
                case 1:
                    // Plan and trip cards show the wishlist and provider rows, hide the price area
                    // and tags, and allow four title lines when full width.
                    textType.setVisibility(View.VISIBLE);
                    extraInfoLayout.setVisibility(View.GONE);
                    tagList.setVisibility(View.GONE);
                    linearWishlist.setVisibility(View.VISIBLE);
                    linearProvider.setVisibility(View.VISIBLE);

                    textType.setTextColor(ContextCompat.getColor(context, R.color.nordevia_primary_colour));

                    // The trip height is rounded by getDimensionPixelSize, while the other
                    // branches truncate getDimension with an int cast.
                    applyCardHeight(fullWidth, context.getResources().getDimensionPixelSize(R.dimen.customcard_trip_minheight));
                    setMaxTitleLines(fullWidth, 4);
                    break;

                // Hotel cards hide the wishlist, show the price area with a Book button, and
                // colour the type label and price orange.
                case 2:
                    textType.setVisibility(View.VISIBLE);
                    linearWishlist.setVisibility(View.GONE);
                    tagList.setVisibility(View.GONE);
                    linearProvider.setVisibility(View.VISIBLE);
                    extraInfoLayout.setVisibility(View.VISIBLE);
                    buttonBook.setText("Book");

                    int color = ContextCompat.getColor(context, R.color.hotel_orange);
                    textType.setTextColor(color);
                    textPrice.setTextColor(color);

                    applyCardHeight(fullWidth, (int) context.getResources().getDimension(R.dimen.customcard_hotel_minheight));
                    // Resizes the provider logo; cardType is "hotel" on this path.
                    applyHotelImageSize(cardType);
                    setMaxTitleLines(fullWidth, 2);
                    break;

                // Only tour-packages cards make tagList visible. applyCardHeight runs afterwards
                // and hides it again in grid mode, so tags appear only on full-width cards.
                case 3:
                    textType.setVisibility(View.VISIBLE);
                    linearWishlist.setVisibility(View.GONE);
                    linearProvider.setVisibility(View.VISIBLE);
                    extraInfoLayout.setVisibility(View.VISIBLE);
                    tagList.setVisibility(View.VISIBLE);

                    buttonBook.setText("Get Quote");

                    color = ContextCompat.getColor(context, R.color.package_green);
                    textType.setTextColor(color);
                    textPrice.setTextColor(color);

                    applyCardHeight(fullWidth, (int) context.getResources().getDimension(R.dimen.customcard_package_minheight));
                    setMaxTitleLines(fullWidth, 2);
                    // Attaches the horizontal tag adapter, but only for non-compact cards.
                    setupTagsAdapter(context);
                    break;

                // Coupon and contest cards share one style: no wishlist or provider, a yellow
                // label and price, and a Learn More button.
                case 4:
                case 5:
                    textType.setVisibility(View.VISIBLE);
                    linearWishlist.setVisibility(View.GONE);
                    linearProvider.setVisibility(View.GONE);
                    tagList.setVisibility(View.GONE);
                    extraInfoLayout.setVisibility(View.VISIBLE);

                    color = ContextCompat.getColor(context, R.color.contest_yellow);
                    textType.setTextColor(color);
                    textPrice.setTextColor(color);

                    buttonBook.setText("Learn More");

                    applyCardHeight(fullWidth, (int) context.getResources().getDimension(R.dimen.customcard_contest_minheight));
                    setMaxTitleLines(fullWidth, 2);
                    break;

                // Unknown types hide all optional rows and leave textType's visibility as the
                // layout defines it.
                default:
                    linearWishlist.setVisibility(View.GONE);
                    linearProvider.setVisibility(View.GONE);
                    extraInfoLayout.setVisibility(View.GONE);
                    tagList.setVisibility(View.GONE);

                    textType.setTextColor(ContextCompat.getColor(context, R.color.custom_card_red));

                    setMaxTitleLines(fullWidth, 2);
                    // A height of 0 makes applyCardHeight skip the minimum height even in
                    // full-width mode.
                    applyCardHeight(fullWidth, 0);
                    break;
            }
        }

        /**
         * Gets the default cards per row and the ratio from Utils, turns them into cover image
         * height and width, and applies them. For full-width cards it sets the minimum height to
         * heightPx plus the image height; for example, 300 px plus an image height of 400 px gives
         * 700 px. Grid cards instead get margins, hidden book and tag views, and smaller text.
         */
        private void applyCardHeight(boolean fullWidth, int heightPx) {
            try {
                HashMap<String, String> defaultData = Utils.getDefaultRatio(cardPerRow, !fullWidth);
                String defaultCardPerRow = defaultData.get("cardPerRow");
                String defaultRatio = defaultData.get("ratio");

                HashMap<String, Integer> utils = Utils.getCardImageHeightWidth(context, !fullWidth, false, defaultCardPerRow, defaultRatio);
                // Stays 0 when Utils returns no size map, so the minimum height is then heightPx
                // alone.
                int height = 0;
                if (utils != null) {
                    // Unboxing a missing "height" or "width" entry throws a NullPointerException,
                    // which the catch below prints.
                    height = utils.get("height");
                    int width = utils.get("width");
                    cardUtils.setCardImageSize(mainLayout, coverLayout, height, width, !fullWidth);
                }

                if (fullWidth) {
                    if (heightPx != 0) {
                        mainLayout.setMinimumHeight(heightPx + height);
                    }

                    // GONE frees the shadow's space on full-width cards; grid cards use INVISIBLE
                    // so the space stays reserved.
                    viewShadow.setVisibility(View.GONE);
                    manageCornerRadius(true);
                } else {
                    viewShadow.setVisibility(View.INVISIBLE);
                    // Non-compact grid cards get 10 dp on all four sides, and compact ones only at
                    // the bottom.
                    manageExtraMarginBottom(!compact, Utils.dpToPx(context, 10));
                    buttonBook.setVisibility(View.GONE);
                    tagList.setVisibility(View.GONE);

                    // Text sizes are in sp, so they follow the user's font scale.
                    buttonBook.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    textTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    textPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
            } catch (Exception | Error e) {
                e.printStackTrace();
            }
        }

        /**
         * These getters expose the cached views to binding code; those without public are
         * reachable only within this package.
         */
        TextView getTextExtraTag() {
            return textExtraTag;
        }

        LikeButton getLikeButton() {
            return likeButton;
        }

        View getLinearPrice() {
            return linearPrice;
        }

        RecyclerView getTagList() {
            return tagList;
        }

        RelativeLayout getExtraInfoLayout() {
            return extraInfoLayout;
        }

        public Button getButtonBook() {
            return buttonBook;
        }

        public String getCardType() {
            return cardType;
        }

        public ImageView getImgCover() {
            return imgCover;
        }

        public ImageView getImgOption() {
            return imgOption;
        }

        public ImageView getImgUser() {
            return imgUser;
        }

        public LinearLayout getLinearFooter() {
            return linearFooter;
        }

        public LinearLayout getLinearProvider() {
            return linearProvider;
        }

        public LinearLayout getLinearWishlist() {
            return linearWishlist;
        }

        public RelativeLayout getRelativeCover() {
            return coverLayout;
        }

        public RelativeLayout getRelativeMain() {
            return mainLayout;
        }

        public TextView getTextSeeEntry() {
            return textSeeEntry;
        }

        public TextView getTextSubInfo() {
            return textSubInfo;
        }

        public TextView getTextTitle() {
            return textTitle;
        }

        public TextView getTextType() {
            return textType;
        }

        public TextView getTextUserName() {
            return textUserName;
        }

        public View getVideoElement() {
            return videoElement;
        }

        public View getViewShadow() {
            return viewShadow;
        }

        public View getViewVideoTint() {
            return viewVideoTint;
        }

        TextView getTextPrice() {
            return textPrice;
        }

        TextView getTextUserStats() {
            return textUserStats;
        }

        DMWebVideoView getVideoView() {
            return videoView;
        }

        TextView getTextActualPrice() {
            return textActualPrice;
        }

        /**
         * Sets 4 dp or 0. Below API 21 the card keeps the radius from its layout.
         */
        public void manageCornerRadius(boolean roundedCorners) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cardCover.setRadius(roundedCorners ? Utils.dpToPx(context, 4) : 0);
            }
        }

        /**
         * Replaces mainLayout's params with new FILL_PARENT by WRAP_CONTENT params, so any rules
         * or sizes set on the old params are lost. If the current params are not RelativeLayout
         * params, nothing changes.
         */
        public void manageExtraMarginBottom(boolean allsides, int px) {
            try {
                if (mainLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams mlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                    if (allsides) {
                        mlp.setMargins(px, px, px, px);
                    } else {
                        mlp.setMargins(0, 0, 0, px);
                    }

                    mainLayout.setLayoutParams(mlp);
                }
            } catch (Exception | Error e) {
                e.printStackTrace();
            }
        }

        /**
         * Only applyCardHeight reads this value, and the constructor has already run it.
         */
        public void setCardPerRow(String cardPerRow) {
            this.cardPerRow = cardPerRow;
        }

        /**
         * Edits the existing params object without setLayoutParams, so the new height takes effect
         * on the cover's next layout pass.
         */
        public void setCoverSize() {
            coverLayout.getLayoutParams().height = context.getResources().getDimensionPixelSize(R.dimen.cms_img_small_hight);
        }

        public void setMinHeight(int height) {
            mainLayout.setMinimumHeight(height);
        }

        ImageView getImgPlay() {
            return imgPlay;
        }

        /**
         * Only full-width cards get a limit; grid cards keep the maximum from the layout, and a
         * count of 0 changes nothing.
         */
        private void setMaxTitleLines(boolean fullWidth, int count) {
            if (fullWidth && count != 0) {
                textTitle.setMaxLines(count);
            }
        }

        /**
         * Sizes the provider logo to 70 by 20 dp with a 7 dp top margin, or to 60 by 15 dp with 3
         * dp when compact.
         */
        private void applyHotelImageSize(String cardType) {
            try {
                if (cardType.equalsIgnoreCase("hotel")) {
                    // LinearLayout params are used, so imgUser's parent is expected to be a
                    // LinearLayout.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dpToPx(context, !compact ? 70 : 60), Utils.dpToPx(context, !compact ? 20 : 15));
                    params.setMargins(0, Utils.dpToPx(context, !compact ? 7 : 3), 0, 0);
                    imgUser.setLayoutParams(params);
                }
            } catch (Exception | Error e) {
                e.printStackTrace();
            }
        }

        private void setupTagsAdapter(Context activity) {
            // Compact cards get no adapter or layout manager, and getTagsAdapter then returns
            // null.
            if (!compact) {
                tagsAdapter = new AdapterCmsTags(activity) {
                    @Override
                    protected void onSpotClick(String encodedName) {

                    }
                };

                tagList.setAdapter(tagsAdapter);
                // Tags scroll horizontally in a single row.
                tagList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            }
        }

        AdapterCmsTags getTagsAdapter() {
            return tagsAdapter;
        }
    }
}
