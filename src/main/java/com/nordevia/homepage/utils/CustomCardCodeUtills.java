/*
 * Configures RecyclerView layouts and fills card view holders for several card kinds: contests and
 * coupons, custom cards with image or video covers, hotels, packages, reviews, trips and user
 * profiles. The static methods set a layout manager, padding, spacing decoration and background
 * color, and then call stopBlinkOnNotify. The instance methods share one ImageUrlLoader and one
 * Utils. They set text, visibility and images on the holder and store ids, types and links as view
 * tags keyed by the tag_one to tag_four string resources. setCouponsCard routes to the coupon or
 * contest filler, setCustomCardCoverOrVideo picks a cover path and then calls setCardTags, and
 * setPackages hands pricing to setAmount. Price and label strings are built as small HTML
 * fragments and rendered through Utils.fromHtml.
 */
package com.nordevia.homepage.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.library.commonlib.VerticalSpaceItemDecoration;
import com.nordevia.homepage.hometab.AdapterWinners;
import com.nordevia.homepage.models.ContestData;
import com.nordevia.homepage.models.CouponsData;
import com.nordevia.homepage.models.MixCMSCard;
import com.nordevia.homepage.models.ModelsData;
import com.nordevia.homepage.models.ReviewData;
import com.nordevia.homepage.models.Winners;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.RecyclerViewMargin;
import com.nordevia.library.common.SpacesItemDecoration;
import com.nordevia.library.common.Utils;
import com.library.commonlib.utils.DeviceConfigUtils;
import com.nordevia.messenger.forum.model.ModelUser;
import com.library.commonlib.CustomLinkMovementMethod;
import com.library.commonlib.likeanimation.LikeButton;
import com.library.commonlib.cms.utils.CmsCommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

/************************
 #MethodIndex

 01.getRecyclerGallery
 02.setGridConfig
 03.setStaggeredGridConfig
 04.stopBlinkOnNotify
 05.listConfigForVerticalView
 06.getHotelProvider
 07.openWinnerListDialog
 08.setCmsCustomCardInfo
 09.setCardImageSize
 10.setCouponsCard
 11.addContestInfo
 12.addCouponInfo
 13.setCustomCardCoverOrVideo
 14.setYoutubeThumbnail
 15.setVideoCover
 16.setCardTags
 17.setHighlightText
 18.smallGrayText
 19.labelWithBreak
 20.setAmount
 21.setHotel
 22.setPackages
 23.setReviewCard
 24.setTrip
 25.setUserCard
 ********************/

public class CustomCardCodeUtills {

    /**
     * Shared image loader singleton used by every instance method that sets a cover, profile or
     * logo image; it is assigned once, in the constructor.
     */
    private ImageUrlLoader imageLoader;
    /**
     * Helper instance for HTML rendering, URL binding in review text and link clicks; the static
     * methods use Utils' static dpToPx and number formatters instead.
     */
    private Utils utils;

    /**
     * Both fields must be set before any instance method runs, because none of those methods check
     * them for null.
     */
    public CustomCardCodeUtills() {
        imageLoader = ImageUrlLoader.INSTANCE;
        utils = new Utils();
    }

    /**
     * Sets a horizontal, non-reversed LinearLayoutManager for a gallery strip. Failures are only
     * logged, so the list can be left partly configured. RecyclerView stacks item decorations, so
     * calling this twice with horizontalSpace true on the same list doubles the spacing.
     */
    public static void getRecyclerGallery(RecyclerView recyclerView, Context context, boolean pagerSnap, boolean horizontalSpace) {
        try {
            LinearLayoutManager galleryLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(galleryLayoutManager);
            galleryLayoutManager.setSmoothScrollbarEnabled(true);

            // Adds 8dp of spacing through the same margin decoration that setGridConfig uses, with
            // 1 passed where that method passes the span count.
            if (horizontalSpace) recyclerView.addItemDecoration(new RecyclerViewMargin(Utils.dpToPx(context, 8), 1));
            // Nested scrolling is off, so the horizontal strip does not share scroll events with a
            // scrolling parent. clipToPadding false lets items draw into the padding area.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setClipToPadding(false);

            stopBlinkOnNotify(recyclerView);

            // Snapping is attached only above API 19. LinearSnapHelper settles each fling so that
            // the item nearest the center ends up centered.
            if (pagerSnap && Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
                linearSnapHelper.attachToRecyclerView(recyclerView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Configures a vertical grid and returns its manager, or null if any step throws. The margins
     * and itemSpace are dp values converted to pixels, and color is a color resource id. Example:
     * spans 0 becomes 2, and on a device that DeviceConfigUtils reports as "Android-Tablet" it
     * becomes 3; spans 3 on a phone stays 3.
     */
    public static GridLayoutManager setGridConfig(Context context, RecyclerView recyclerView, boolean noSpace, int topMargin,
                                                  int bootomMargin, int color, int itemSpace, int spans) {
        // Zero selects the default; other values pass through. A count below 1 after the tablet
        // step makes GridLayoutManager throw, and the catch turns that into a null return.
        if (spans == 0) {
            spans = 2;
        }
        try {
            int spanCount;
            spanCount = DeviceConfigUtils.getDeviceType(context).equalsIgnoreCase("Android-Tablet")
                    ? spans + 1 : spans;

            int interval = Utils.dpToPx(context, itemSpace);

            topMargin = Utils.dpToPx(context, topMargin);

            bootomMargin = Utils.dpToPx(context, bootomMargin);

            GridLayoutManager gLayoutManager = new GridLayoutManager(context, spanCount);
            recyclerView.setLayoutManager(gLayoutManager);

            // The spacing decoration is skipped when noSpace is true; padding and background are
            // applied in both cases.
            if (!noSpace) recyclerView.addItemDecoration(new RecyclerViewMargin(interval, spanCount));

            // Top and bottom padding combined with clipToPadding false lets the first and last
            // rows scroll through the padding instead of being cut at its edge.
            recyclerView.setPadding(0, topMargin, 0, bootomMargin);

            recyclerView.setClipToPadding(false);

            recyclerView.setBackgroundColor(ContextCompat.getColor(context, color));

            stopBlinkOnNotify(recyclerView);

            return gLayoutManager;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Follows the same steps as setGridConfig, including the default of 2 and one extra column on
     * tablets, but uses a vertical StaggeredGridLayoutManager, so each item keeps its own height
     * within its column. Returns null on failure.
     */
    public static StaggeredGridLayoutManager setStaggeredGridConfig(Context context, RecyclerView recyclerView, boolean noSpace, int topMargin,
                                                                    int bootomMargin, int color, int itemSpace, int spans) {
        if (spans == 0) {
            spans = 2;
        }
        try {
            int spanCount;
            spanCount = DeviceConfigUtils.getDeviceType(context).equalsIgnoreCase("Android-Tablet")
                    ? spans + 1 : spans;

            int interval = Utils.dpToPx(context, itemSpace);

            topMargin = Utils.dpToPx(context, topMargin);

            bootomMargin = Utils.dpToPx(context, bootomMargin);

            StaggeredGridLayoutManager gLayoutManager = new StaggeredGridLayoutManager(spanCount, LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(gLayoutManager);

            // When spacing is wanted, it comes from SpacesItemDecoration with 4.
            if (!noSpace) recyclerView.addItemDecoration(new SpacesItemDecoration(4));

            recyclerView.setPadding(0, topMargin, 0, bootomMargin);

            recyclerView.setClipToPadding(false);

            recyclerView.setBackgroundColor(ContextCompat.getColor(context, color));

            stopBlinkOnNotify(recyclerView);

            return gLayoutManager;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Turns off change animations on a SimpleItemAnimator, so notifyItemChanged redraws a row in
     * place instead of cross-fading the old and new views, which shows as a blink. A null
     * animator, or one that is not a SimpleItemAnimator, is left as it is because instanceof is
     * false for both.
     */
    public static void stopBlinkOnNotify(RecyclerView recyclerView) {
        try {
            if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets a vertical list with a fixed 5dp gap between items, space dp of padding on the left and
     * right, and topMargin dp of padding above and below. Returns null on failure. Example:
     * topMargin 10 and space 10, as openWinnerListDialog passes, give 10dp of padding on all four
     * sides.
     */
    public static LinearLayoutManager listConfigForVerticalView(Context context, RecyclerView recyclerView,
                                                                int color, int topMargin, int space) {
        try {
            LinearLayoutManager lLayoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(lLayoutManager);
            recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(Utils.dpToPx(context, 5)));
            recyclerView.setBackgroundColor(ContextCompat.getColor(context, color));
            space = Utils.dpToPx(context, space);
            topMargin = Utils.dpToPx(context, topMargin);
            recyclerView.setPadding(space, topMargin, space, topMargin);
            stopBlinkOnNotify(recyclerView);
            return lLayoutManager;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Maps a provider name to a logo drawable by case-insensitive match against nine fixed names,
     * returning 0 when none match; setHotel treats 0 as a signal to hide the provider row. A null
     * name throws NullPointerException, because equalsIgnoreCase is called on it.
     */
    public int getHotelProvider(String hotelName) {
        return hotelName.equalsIgnoreCase("airbnb") ? R.drawable.search_hotel_airbnb
                : hotelName.equalsIgnoreCase("booking") ? R.drawable.search_hotel_booking
                : hotelName.equalsIgnoreCase("agoda") ? R.drawable.search_hotel_agoda
                : hotelName.equalsIgnoreCase("expedia") ? R.drawable.search_hotel_expedia
                : hotelName.equalsIgnoreCase("stayzilla") ? R.drawable.stayzilla_logo
                : hotelName.equalsIgnoreCase("oyo") ? R.drawable.oyo_logo
                : hotelName.equalsIgnoreCase("jumeirah") ? R.drawable.jumeirah_logo
                : hotelName.equalsIgnoreCase("trip360") ? R.drawable.trip_360_logo
                : hotelName.equalsIgnoreCase("vresorts") ? R.drawable.v_resort_logo
                : 0;
    }

    /**
     * Shows the full winners list in a bottom sheet. context must be an Activity, because its
     * layout inflater is reached through a cast that is not caught. The sheet is shown before its
     * views are looked up. A tap in the list dismisses the sheet first and then reports the tapped
     * position and the whole winners array to the listener, which may be null.
     */
    public void openWinnerListDialog(Context context, Winners[] winners, CmsWinnerListListener cmsWinnerListListener) {
        View sheetView = ((Activity) context).getLayoutInflater().inflate(R.layout.share_list, null);
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(context);

        mBottomSheetDialog.setContentView(sheetView);

        // The behavior is taken from the sheet view's parent, which exists only after
        // setContentView. The 300dp peek height sets how much of the sheet shows before it is
        // dragged up.
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) sheetView.getParent());
        mBehavior.setPeekHeight(Utils.dpToPx(300));

        mBottomSheetDialog.show();

        TextView textTitle = mBottomSheetDialog.findViewById(R.id.title);
        ImageView imgOption = mBottomSheetDialog.findViewById(R.id.close_btn);

        textTitle.setVisibility(View.VISIBLE);
        textTitle.setText("All Winners");

        imgOption.setVisibility(View.VISIBLE);
        imgOption.setOnClickListener(v -> {
            try {
                mBottomSheetDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        RecyclerView photoList = mBottomSheetDialog.findViewById(R.id.list_app);
        // Gives the list a white background, 10dp of padding on every side and the 5dp item gaps
        // that listConfigForVerticalView adds.
        listConfigForVerticalView(context, photoList, R.color.nordevia_white, 10, 10);

        try {
            // The adapter returns the position as a String. A value that is not an integer throws
            // NumberFormatException, which is caught after the sheet is already dismissed, so the
            // listener is not called.
            photoList.setAdapter(new AdapterWinners(context, winners) {
                @Override
                protected void onClickEntry(String values) {
                    try {
                        mBottomSheetDialog.dismiss();
                        int position = Integer.parseInt(values);
                        if (cmsWinnerListListener != null)
                            cmsWinnerListListener.onClickEntry(position, winners);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                protected void onClickUser(String values) {
                    try {
                        mBottomSheetDialog.dismiss();
                        int position = Integer.parseInt(values);
                        if (cmsWinnerListListener != null)
                            cmsWinnerListListener.onWinnerProfileClick(position, winners);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sizes a card's outer view and image area from pixel values. With rectImage, width 0 changes
     * nothing; otherwise the outer view, if it is a RelativeLayout, becomes full width with
     * wrapped height, and the image height is set to width, giving a square image. Without
     * rectImage, both values must be non-zero: the outer view's width is set to the height
     * argument, and a RelativeLayout image gets full width and a height equal to the width
     * argument. Example: width 200 and height 300 give a 300px-wide card with a 200px-high image.
     */
    public void setCardImageSize(View view, View imageView, int width, int height, boolean rectImage) {
        try {
            if (rectImage) {
                if (width == 0) return;
                if (view instanceof RelativeLayout) {
                    RelativeLayout.LayoutParams params =
                            new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    view.setLayoutParams(params);
                }
                if (imageView != null) {
                    // The image view must already have layout params, or this line throws and the
                    // catch only logs it.
                    imageView.getLayoutParams().height = width;
                }

            } else {
                if (width == 0 || height == 0) return;
                if (view instanceof RelativeLayout) {
                    RelativeLayout.LayoutParams params =
                            new RelativeLayout.LayoutParams(height, ViewGroup.LayoutParams.WRAP_CONTENT);
                    view.setLayoutParams(params);
                }
                if (imageView instanceof RelativeLayout) {
                    RelativeLayout.LayoutParams params =
                            new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width);
                    imageView.setLayoutParams(params);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the title, subtitle and tag line, hiding each view whose text is null or empty. It
     * returns true when at least one was shown. Example: title "A" with the others null shows only
     * the title and returns true; all empty hides all three and returns false. The subtitle is
     * trimmed and the others are not.
     */
    public boolean setCmsCustomCardInfo(CustomCardViewHolder.Holder holder, String card_title,
                                        String card_sub_title, String tag_line) {
        boolean isVisible = false;
        if (card_title != null && card_title.length() > 0) {
            holder.getTextTitle().setText(card_title);
            holder.getTextTitle().setVisibility(View.VISIBLE);
            isVisible = true;
        } else {
            holder.getTextTitle().setVisibility(View.GONE);
        }
        if (card_sub_title != null && card_sub_title.length() > 0) {
            holder.getTextSubInfo().setText(card_sub_title.trim());
            holder.getTextSubInfo().setVisibility(View.VISIBLE);
            isVisible = true;
        } else {
            holder.getTextSubInfo().setVisibility(View.GONE);
        }
        if (tag_line != null && tag_line.length() > 0) {
            holder.getTextType().setText(tag_line);
            holder.getTextType().setVisibility(View.VISIBLE);
            isVisible = true;
        } else {
            holder.getTextType().setVisibility(View.GONE);
        }
        return isVisible;
    }

    /**
     * Coupon data takes precedence: a card with non-null coupon data is always filled as a coupon,
     * even if contest data is also set. Otherwise contest data must be present, because
     * addContestInfo reads it without a null check.
     */
    public void setCouponsCard(Context context, ModelsData cmsCards, CustomCardViewHolder.Holder holder, int position, String pageType) {
        if (cmsCards.getCouponsData() != null) {
            addCouponInfo(context, cmsCards, holder, position);
        } else {
            addContestInfo(context, cmsCards, holder, position, pageType);
        }
    }

    /**
     * Fills a contest card; pageType must be non-null. For "past-contests" the card shows the
     * first winner in place of the price, the button and the click target. Any other page type
     * shows the announcement date, a "Learn More" button and a click target taken from the first
     * button. In both cases the title, tag line and cover are set afterwards.
     */
    private void addContestInfo(Context context, ModelsData cmsCards, CustomCardViewHolder.Holder holder, int position, String pageType) {

        ContestData contestData = cmsCards.getContestData();
        String card_title = contestData.getName();
        holder.getTextSubInfo().setVisibility(View.GONE);

        if (pageType.equals("past-contests")) {
            // Clearing the listener leaves a past contest's main area without a click handler.
            // getWinners() must be non-null here, because its length is read directly.
            holder.getRelativeMain().setOnClickListener(null);
            holder.getButtonBook().setVisibility(View.GONE);
            holder.getTextPrice().setVisibility(View.GONE);
            holder.getExtraInfoLayout().setVisibility(View.GONE);

            if (contestData.getWinners().length > 0) {

                holder.getLinearProvider().setVisibility(View.VISIBLE);
                holder.getTextUserName().setText(contestData.getWinners()[0].getUser().getFull_name());

                int color = ContextCompat.getColor(context, R.color.contest_yellow);

                holder.getTextUserStats().setTextColor(color);
                holder.getTextUserStats().setText("WINNER");
                holder.getTextUserStats().setVisibility(View.VISIBLE);

                imageLoader.loadCircleImage(contestData.getWinners()[0].getUser().getPhotos().getProfile().getThumbnail().getUrl(), holder.getImgUser());

                // When the winner has associations, the first association's id, type and link go
                // into the provider row's tags one to three; otherwise the user id, type "10" and
                // an empty link are stored.
                if (contestData.getWinners()[0].getUser().getAssociations().length > 0) {
                    holder.getLinearProvider().setTag(R.string.tag_one, contestData.getWinners()[0].getUser().getAssociations()[0].getId());
                    holder.getLinearProvider().setTag(R.string.tag_two, contestData.getWinners()[0].getUser().getAssociations()[0].getType());
                    holder.getLinearProvider().setTag(R.string.tag_three, contestData.getWinners()[0].getUser().getAssociations()[0].getLink());
                } else {
                    holder.getLinearProvider().setTag(R.string.tag_one, contestData.getWinners()[0].getUser().getId());
                    holder.getLinearProvider().setTag(R.string.tag_two, "10");
                    holder.getLinearProvider().setTag(R.string.tag_three, "");
                }

                // More than one winner shows "All Winners" with the card position in tag_four. A
                // single winner with a non-empty entry URL shows "See Entry", clears tags one, two
                // and four, and puts the URL in tag_three. Otherwise the label is hidden. Example:
                // 3 winners at position 5 give "All Winners" with 5 in tag_four.
                if (contestData.getWinners().length > 1) {
                    holder.getTextSeeEntry().setText("All Winners");
                    holder.getTextSeeEntry().setVisibility(View.VISIBLE);
                    holder.getTextSeeEntry().setTag(R.string.tag_four, position);
                } else if (contestData.getWinners()[0].getEntry_url().length() > 0) {
                    holder.getTextSeeEntry().setText("See Entry");
                    holder.getTextSeeEntry().setTag(R.string.tag_one, "");
                    holder.getTextSeeEntry().setTag(R.string.tag_two, "");
                    holder.getTextSeeEntry().setTag(R.string.tag_three, contestData.getWinners()[0].getEntry_url());
                    holder.getTextSeeEntry().setTag(R.string.tag_four, "");
                    holder.getTextSeeEntry().setVisibility(View.VISIBLE);

                } else {
                    holder.getTextSeeEntry().setVisibility(View.GONE);
                }
            } else {
                holder.getLinearProvider().setVisibility(View.GONE);
                holder.getTextSeeEntry().setVisibility(View.GONE);
            }

        } else {
            // The result date is rendered as a small gray "Announcement" label, a line break and
            // then the date, as built by labelWithBreak.
            String result_date = labelWithBreak(context, "Announcement ", contestData.getResult_date());
            holder.getTextPrice().setText(utils.fromHtml(result_date.trim(), 1));
            holder.getTextPrice().setVisibility(View.VISIBLE);
            holder.getExtraInfoLayout().setVisibility(View.VISIBLE);
            holder.getButtonBook().setVisibility(View.VISIBLE);
            holder.getButtonBook().setText("Learn More");
            holder.getLinearProvider().setVisibility(View.GONE);
            holder.getTextSeeEntry().setVisibility(View.GONE);

            // Only the first button is read, so a non-null array must have at least one element. A
            // LINK button's description is parsed as JSON, and its "link" field, or "" when
            // absent, becomes tag_one with "page_link" as tag_two. A description that is not a
            // JSON object leaves jsonObject null; the exception that follows is caught and no tags
            // are set.
            if (contestData.getButtonList() != null) {
                if (contestData.getButtonList()[0].getData().getType().equals("LINK")) {
                    try {
                        String data = contestData.getButtonList()[0].getData().getDescription();
                        JsonParser parser = new JsonParser();
                        JsonElement jsonTree = parser.parse(data);
                        JsonObject jsonObject = null;
                        if (jsonTree.isJsonObject()) jsonObject = jsonTree.getAsJsonObject();
                        holder.getRelativeMain().setTag(R.string.tag_one, jsonObject.has("link") ? jsonObject.get("link").getAsString() : "");
                        holder.getRelativeMain().setTag(R.string.tag_two, "page_link");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (contestData.getButtonList()[0].getData().getType().equals("MODAL")) {
                    holder.getRelativeMain().setTag(R.string.tag_one, position);
                    holder.getRelativeMain().setTag(R.string.tag_two, "contests");
                } else {
                    holder.getRelativeMain().setTag(R.string.tag_one, position);
                    holder.getRelativeMain().setTag(R.string.tag_two, "contests");
                }
            }
        }

        // tag_line must be non-null, because it is trimmed. The cover is loaded from the contest
        // image's tiny and large URLs.
        String tag_line = contestData.getReference_type();
        String image = contestData.getContest_image().getLarge().getUrl();
        String tinyUrl = contestData.getContest_image().getTiny().getUrl();
        imageLoader.loadImage(tinyUrl, image, holder.getImgCover(), -2);
        holder.getTextTitle().setText(card_title);
        holder.getTextType().setText(tag_line.trim());
    }

    /**
     * Fills a coupon card with an optional credits subtitle, a last-date label, a "Learn More"
     * button, a cover and a click target in the main area's tags. Example: required points "50"
     * gives "Redeem 50 credits to avail this offer".
     */
    private void addCouponInfo(Context context, ModelsData cmsCards, CustomCardViewHolder.Holder holder, int position) {

        CouponsData couponData = cmsCards.getCouponsData();
        String card_title = couponData.getName();

        if (couponData.getRequired_points() != null && couponData.getRequired_points().length() > 0) {
            String redeemPoints = "Redeem " + couponData.getRequired_points() + " credits to avail this offer";
            holder.getTextSubInfo().setVisibility(View.VISIBLE);
            holder.getTextSubInfo().setText(utils.fromHtml(redeemPoints, 0));
        } else {
            holder.getTextSubInfo().setVisibility(View.GONE);
        }

        // Holders are reused across cards, so the winner row and entry link, which only past
        // contests set, are hidden explicitly here.
        holder.getLinearProvider().setVisibility(View.GONE);
        holder.getTextSeeEntry().setVisibility(View.GONE);

        String result_date = labelWithBreak(context, "Last Date ", couponData.getEnd_date());
        holder.getTextPrice().setText(utils.fromHtml(result_date.trim(), 1));
        holder.getExtraInfoLayout().setVisibility(View.VISIBLE);
        holder.getTextPrice().setVisibility(View.VISIBLE);
        holder.getButtonBook().setVisibility(View.VISIBLE);
        holder.getButtonBook().setText("Learn More");

        String coverUrl = couponData.getCoupon_image().getLarge().getUrl();
        String tinyUrl = couponData.getCoupon_image().getTiny().getUrl();

        // With associations, the first one's id, type and link become tags one to three; otherwise
        // the position and "coupon" are stored. An empty associations array throws, and the catch
        // leaves the previous tags in place.
        try {
            if (couponData.getAssociations() != null) {
                holder.getRelativeMain().setTag(R.string.tag_one, couponData.getAssociations()[0].getId());
                holder.getRelativeMain().setTag(R.string.tag_two, couponData.getAssociations()[0].getType());
                holder.getRelativeMain().setTag(R.string.tag_three, couponData.getAssociations()[0].getLink());
            } else {
                holder.getRelativeMain().setTag(R.string.tag_one, position);
                holder.getRelativeMain().setTag(R.string.tag_two, "coupon");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        imageLoader.loadImage(tinyUrl, coverUrl, holder.getImgCover(), -2);
        holder.getTextTitle().setText(card_title);
        holder.getTextType().setText("Coupons".trim());
    }

    /**
     * Picks one of three cover paths and a reference label for setCardTags. A video URL containing
     * "youtube" takes the thumbnail path with the extracted video id as the card id. Any other
     * video URL is itself the card id and uses setVideoCover. A card with no video uses its id, or
     * its link when the id is empty, loads its image and passes its page type as the card type.
     * Video cards also store the id, "youtube" or "unknown", the title and the card type as tags
     * on the video tint view.
     */
    public void setCustomCardCoverOrVideo(Context context, CustomCardViewHolder.Holder holder, MixCMSCard cmsCard) {

        String reference = "unknown";
        String videoType = "unknown";
        String cardId;

        if (cmsCard.getVideo_url() != null && cmsCard.getVideo_url().length() > 0) {
            holder.getVideoElement().setVisibility(View.VISIBLE);

            if (cmsCard.getVideo_url().contains("youtube")) {
                reference = "youtube";
                videoType = "youtube";
                cardId = CmsCommonUtils.INSTANCE.extractIdForVideoUrl(cmsCard.getVideo_url());
                setYoutubeThumbnail(context, holder, cmsCard, cardId);
            } else {
                cardId = cmsCard.getVideo_url();
                setVideoCover(context, holder, cmsCard);
            }
            holder.getViewVideoTint().setTag(R.string.tag_one, cardId);
            holder.getViewVideoTint().setTag(R.string.tag_two, videoType);
            holder.getViewVideoTint().setTag(R.string.tag_three, cmsCard.getTitle());
            holder.getViewVideoTint().setTag(R.string.tag_four, cmsCard.getType());
        } else {
            // getId() must be non-null here, because its length is read.
            if (cmsCard.getId().length() > 0) {
                cardId = cmsCard.getId();
            } else {
                cardId = cmsCard.getLink();
            }
            reference = "customCard";
            videoType = cmsCard.getPageType();
            // large_image actually holds the tiny URL and is passed first. The second URL prefers
            // the thumbnail and falls back to the large URL when the thumbnail is null or empty.
            String large_image = cmsCard.getImage().getTiny().getUrl();
            String imageUrl = cmsCard.getImage().getThumbnail().getUrl() != null && cmsCard.getImage().getThumbnail().getUrl().length() > 0 ? cmsCard.getImage().getThumbnail().getUrl()
                    : cmsCard.getImage().getLarge().getUrl();
            holder.getVideoElement().setVisibility(View.GONE);
            imageLoader.loadImage(large_image, imageUrl, holder.getImgCover(), -2);
        }

        setCardTags(context, reference, holder, cardId, videoType, cmsCard);
    }

    /**
     * Hides the web video view and shows the play icon on the rounded video-host background. The
     * cover prefers the card's large image, then video_thumbnail, then the host's
     * standard-definition thumbnail path built from videoId. Example: an empty large URL, a null
     * thumbnail and id "abc" give a path ending in /vi/abc/sddefault.jpg.
     */
    private void setYoutubeThumbnail(Context context, CustomCardViewHolder.Holder holder, MixCMSCard cmsCard, String videoId) {
        holder.getVideoView().setVisibility(View.GONE);
        holder.getImgPlay().setVisibility(View.VISIBLE);
        holder.getImgPlay().setImageResource(R.drawable.newsfeed_othervideo);
        holder.getImgPlay().setBackgroundResource(R.drawable.youtube_roundedbutton);

        String imageUrl = cmsCard.getImage().getLarge().getUrl().length() > 0 ? cmsCard.getImage().getLarge().getUrl()
                : cmsCard.getVideo_thumbnail() != null && cmsCard.getVideo_thumbnail().length() > 0 ? cmsCard.getVideo_thumbnail() :
                "http://img.youtube.com/vi/" + videoId + "/sddefault.jpg";

        imageLoader.loadImage(imageUrl, holder.getImgCover());
    }

    /**
     * For other videos, if either a large image or a thumbnail exists, the cover image is shown,
     * with the large image preferred. Only when both are missing is the video URL loaded into the
     * video view, which is then disabled.
     */
    private void setVideoCover(Context context, CustomCardViewHolder.Holder holder, MixCMSCard cmsCard) {

        holder.getImgPlay().setImageResource(R.drawable.newsfeed_othervideo);
        holder.getImgPlay().setVisibility(View.VISIBLE);
        holder.getImgPlay().setBackgroundResource(R.drawable.publishtrip_tintview);

        if ((cmsCard.getVideo_thumbnail() != null && cmsCard.getVideo_thumbnail().length() > 0) || cmsCard.getImage().getLarge().getUrl().length() > 0) {
            holder.getVideoView().setVisibility(View.GONE);

            String imageUrl = cmsCard.getImage().getLarge().getUrl().length() > 0 ? cmsCard.getImage().getLarge().getUrl()
                    : cmsCard.getVideo_thumbnail();

            imageLoader.loadImage(imageUrl, holder.getImgCover());
        } else {
            holder.getVideoView().setVisibility(View.VISIBLE);
            holder.getVideoView().loadUrl(cmsCard.getVideo_url());
            holder.getVideoView().setEnabled(false);

        }
    }

    /**
     * Decides whether the card's first association or the card's own id and type become the click
     * target. Associations are used when at least one exists and: for "unknown" (a non-host
     * video), its id and type are non-empty and the type is not "0"; for "youtube", its id is
     * non-empty; for "customCard", always. getAssociations() must be non-null. Example: a custom
     * card whose association has id "" and type "trip" stores the card link as tag_one and "trip"
     * as tag_two.
     */
    private void setCardTags(Context context, String reference, CustomCardViewHolder.Holder holder, String cardId, String cardType, MixCMSCard cmsCard) {
        boolean isThisAssociation = false;

        if (cmsCard.getAssociations().length > 0) {
            switch (reference) {
                case "unknown":
                    if (cmsCard.getAssociations()[0].getId().length() > 0
                            && cmsCard.getAssociations()[0].getType().length() > 0 && !cmsCard.getAssociations()[0].getType().equals("0")) {
                        isThisAssociation = true;
                    }
                    break;
                case "youtube":
                    if (cmsCard.getAssociations()[0].getId().length() > 0) isThisAssociation = true;
                    break;
                case "customCard":
                    isThisAssociation = true;
                    break;
            }
        }

        if (isThisAssociation) {

            // Each association field falls back on its own: an empty id gives the card link, an
            // empty type gives the card page type, and an empty link gives "".
            holder.getRelativeMain()
                    .setTag(R.string.tag_one, cmsCard.getAssociations()[0].getId().length() > 0 ? cmsCard.getAssociations()[0].getId() : cmsCard.getLink());
            holder.getRelativeMain()
                    .setTag(R.string.tag_two, cmsCard.getAssociations()[0].getType().length() > 0 ? cmsCard.getAssociations()[0].getType() : cmsCard.getPageType());
            holder.getRelativeMain()
                    .setTag(R.string.tag_three, cmsCard.getAssociations()[0].getLink().length() > 0 ? cmsCard.getAssociations()[0].getLink() : "");
        } else {

            holder.getRelativeMain().setTag(R.string.tag_one, cardId);
            holder.getRelativeMain().setTag(R.string.tag_two, cardType);
            holder.getRelativeMain().setTag(R.string.tag_three, "");

        }
        // The event action goes into tag_four on every path.
        holder.getRelativeMain().setTag(R.string.tag_four, cmsCard.getEvent_action());
    }

    /**
     * Shows a price as a big number, then the separator, then a small gray caption. A price
     * without a comma is first formatted with getFormattedNumber; a comma is taken to mean it is
     * already formatted. If formatting yields null or empty, the price view is hidden. If price is
     * null or empty on entry, the view keeps its previous text and visibility. Example: "4500", "
     * " and "Per Night" give the formatted 4500 in big text, a space, and then "Per Night" in
     * gray.
     */
    private void setHighlightText(Context context, CustomCardViewHolder.Holder holder, String price, String symbol, String text) {
        if (price != null && price.length() > 0) {
            if (!price.contains(",")) price = Utils.getFormattedNumber(price);

            if (price != null && price.length() > 0) {
                String priceText = "<big>" + price + "</big>" + symbol + smallGrayText(context, text);
                holder.getTextPrice().setVisibility(View.VISIBLE);
                holder.getTextPrice().setText(utils.fromHtml(priceText, 0));
            } else {
                holder.getTextPrice().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Wraps text in small, gray font markup; the color value written is the int that
     * ContextCompat.getColor returns.
     */
    private String smallGrayText(Context context, String text) {
        return "<small><font color='" + ContextCompat.getColor(context, R.color.light_gray) + "'" + ">"
                + text + "</font></small>";
    }

    /**
     * Styles the label the same way as smallGrayText, adds a line break inside the small gray
     * block, and then appends alertDate in the default style, so the label sits above the date.
     */
    private String labelWithBreak(Context context, String label, String alertDate) {
        return "<small><font color='" + ContextCompat.getColor(context, R.color.light_gray) + "'" + ">"
                + label + "<br> </font></small>" + alertDate;
    }

    /**
     * Shows package pricing inside view. It needs a non-empty actualAmount other than "0" and a
     * non-null priceType; otherwise view is hidden. A discount other than "0" or "0.0" shows the
     * new amount with a green discount note and the original price struck through. No discount
     * shows only the original price, in green. Any exception hides view.
     */
    public void setAmount(Context context, View view, TextView price, TextView actualPrice, String actualAmount, String discount, String discountType, String priceType, String amount) {
        try {
            if (actualAmount != null && priceType != null && actualAmount.length() > 0 && !actualAmount.equalsIgnoreCase("0")) {
                // "per_couple" in any case maps to "per couple"; every other price type maps to
                // "per person".
                String priceTyp = priceType.equalsIgnoreCase("per_couple") ? "per couple" : "per person";
                Spanned priceText = utils.fromHtml("<b>" + Utils.getFormattedNumber(actualAmount) + " </b>" +
                        "<small><font color=\"" + ContextCompat.getColor(context, R.color.nordevia_grey) + "\" >" + priceTyp +
                        "</font></small>", 0);

                // discountType and amount must be non-null on this path; a null throws, and the
                // catch hides view. An empty amount leaves price's old text but still makes it
                // visible.
                if (discount != null && discount.length() > 0 && !discount.equals("0") && !discount.equals("0.0")) {

                    if (amount.length() > 0) {
                        // Example: discount "20" with type "percentage" gives "20% off"; any other
                        // type gives the formatted 20 followed by " off".
                        String priceDiscount = discountType.equalsIgnoreCase("percentage") ? discount + "% off"
                                : Utils.getFormattedNumber(discount) + " off";
                        price.setText(utils.fromHtml("<b>" + Utils.getFormattedNumber(amount) + "</b>" + " <small><font color=\"" + ContextCompat.getColor(context, R.color.package_green) + "\" >" + priceDiscount + " </font> </small>", 0));
                    }

                    // The SPANNABLE buffer type makes getText() return a Spannable, which the cast
                    // on the next line relies on.
                    actualPrice.setText(priceText, TextView.BufferType.SPANNABLE);
                    Spannable spannable = (Spannable) actualPrice.getText();
                    spannable.setSpan(new StrikethroughSpan(), 1, Utils.getFormattedNumber(actualAmount).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // With a discount the price text is black, and the green is used only for the
                    // discount note.
                    price.setTextColor(ContextCompat.getColor(context, R.color.nordevia_black));
                    price.setVisibility(View.VISIBLE);
                    actualPrice.setVisibility(View.VISIBLE);
                } else {
                    price.setVisibility(View.VISIBLE);
                    actualPrice.setVisibility(View.GONE);
                    price.setText(priceText);
                    price.setTextColor(ContextCompat.getColor(context, R.color.package_green));
                }
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.setVisibility(View.GONE);
        }
    }

    public void setHotel(Context context, CustomCardViewHolder.Holder holder, boolean hyperHotel,
                         String image, String price, String rating, String hotelName, String priceCaption) {
        // The separator between the price and "Per Night" is a space for hyperHotel cards, which
        // keeps both on one line, and a line break otherwise.
        String html = hyperHotel ? " " : "<br>";

        imageLoader.loadImage(image, holder.getImgCover());

        holder.getTextTitle().setText(priceCaption);

        setHighlightText(context, holder, price, html, "Per Night");

        String type;

        // Example: rating "4.2" gives "Hotel", the dot string, and "4.2 Rating"; a null or empty
        // rating, or "0", gives just "Hotel".
        if (rating == null || rating.length() <= 0 || rating.equalsIgnoreCase("0")) {
            type = "Hotel";
        } else {
            type = "Hotel " + context.getResources().getString(R.string.dot) + " " + rating + " Rating";
        }

        holder.getTextType().setText(type);

        int hotelProviderLogo = getHotelProvider(hotelName);

        // A name that getHotelProvider does not know returns 0 and hides the provider row instead
        // of showing a missing image.
        if (hotelProviderLogo != 0) {
            holder.getLinearProvider().setVisibility(View.VISIBLE);
            holder.getImgUser().setImageResource(hotelProviderLogo);
        } else {
            holder.getLinearProvider().setVisibility(View.GONE);
        }

    }

    /**
     * Fills a package card from string map entries. Missing keys read as null: the title and
     * images receive null, and setAmount hides the price row when the actual amount is missing.
     */
    public void setPackages(Context context, CustomCardViewHolder.Holder holder, boolean isHyper, boolean hasProfile,
                            HashMap<String, String> hashMap, ArrayList<String> tagsList) {

        holder.getTextTitle().setText(hashMap.get("Title"));
        imageLoader.loadImage(hashMap.get("Image"), hashMap.get("largeImage"), holder.getImgCover(), -2);
        setAmount(context, holder.getLinearPrice(), holder.getTextPrice(), holder.getTextActualPrice(),
                hashMap.get("actualAmount"), hashMap.get("discount"), hashMap.get("discountType"),
                hashMap.get("price_type"), hashMap.get(" amount"));

        holder.getTextType().setVisibility(View.VISIBLE);

        try {
            // A button title replaces the default only when it has 1 to 11 characters; longer or
            // empty titles leave the button text as it was.
            if (hashMap.get("cardButtonTitle") != null && hashMap.get("cardButtonTitle").length() > 0 && hashMap.get("cardButtonTitle").length() < 12) {
                holder.getButtonBook().setText(hashMap.get("cardButtonTitle"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String strntcnt = "Holiday";
        // The key " duration" also has a leading space; a non-numeric value is left out of the
        // text.
        String type = hashMap.get(" duration");
        // Example: duration "3" gives "Holiday", the dot string and "3D 2N"; duration "1" gives "1
        // Day" in place of the day-night pair.
        if (type != null && type.length() > 0 && Utils.isInteger(type)) {
            int duration = Integer.parseInt(type);
            strntcnt += " " + context.getResources().getString(R.string.dot) + " " + (duration == 1 ? "1 Day" : duration + "D " + (duration - 1) + "N");
        }

        holder.getTextType().setText(strntcnt);

        String url_photo;
        // The user row shows only when hasProfile is true and a profile URL exists; the name shown
        // is taken from "name".
        if (hasProfile && hashMap.get("profile") != null && hashMap.get("profile").length() > 0) {
            holder.getLinearProvider().setVisibility(View.VISIBLE);
            holder.getTextUserName().setText(hashMap.get("name"));
            url_photo = hashMap.get("profile");
            imageLoader.loadCircleImage(url_photo, holder.getImgUser());
        } else {
            holder.getLinearProvider().setVisibility(View.GONE);
        }

        // Tags are hidden for hyper cards, for a null or empty list, or when the holder has no
        // tags adapter; otherwise the adapter receives the list with 4 as its second argument.
        if (isHyper || tagsList == null || tagsList.size() <= 0 || holder.getTagsAdapter() == null) {
            holder.getTagList().setVisibility(View.GONE);
        } else {
            holder.getTagList().setVisibility(View.VISIBLE);
            holder.getTagsAdapter().setData(tagsList, 4);
        }
    }

    /**
     * Fills a review block with body text, a "more" control, and either a user row (the text
     * limited to 6 lines) or no user row (9 lines). The trip name's visibility is finally decided
     * by hideTripView, whatever the user branch set.
     */
    public void setReviewCard(Context context, boolean hideTripView, ReviewData reviewData, TextView mTextDes,
                              TextView mTextMore, View mLineViewSeprator, RelativeLayout mRelButton,
                              TextView mTextTripName, TextView mTextUserLable, ImageView mImgUser,
                              TextView mTextInfo) {

        // Falls back to the review field when text is empty; getText() must be non-null. URLs are
        // turned into markup by BindUrlFromString, then the result is parsed and reduced to a
        // plain string with toString().
        String text = reviewData.getText().length() > 0 ? reviewData.getText() : reviewData.getReview();
        String htmlText = utils.BindUrlFromString(text.trim(), false);
        CharSequence sequence = utils.fromHtml(htmlText, 0);
        String html = sequence.toString().trim();
        mTextDes.setText(html);
        // Taps on links in the description are passed to utils.clickLink with the tapped URL.
        mTextDes.setMovementMethod(new CustomLinkMovementMethod(context) {
            @Override
            protected void onLinkClick(String url, String color) {
                utils.clickLink(url, context);
            }
        });

        // Both views keep the full plain text in tag_one.
        mTextDes.setTag(R.string.tag_one, html);
        mTextMore.setTag(R.string.tag_one, html);

        // Posted so it runs after the TextView is laid out, because getLineCount() returns 0
        // before layout. More than 6 lines shows the control; INVISIBLE, unlike GONE, keeps the
        // control's space in the layout.
        mTextDes.post(() -> {

            if (mTextDes.getLineCount() > 6) {
                mTextMore.setVisibility(View.VISIBLE);
            } else {
                mTextMore.setVisibility(View.INVISIBLE);
            }
        });

        // A null user, or a missing nested photo object, throws here. The catch hides the button
        // row and separator and limits the text to 8 lines.
        try {
            // data=> user-details
            if (reviewData.getModelUser().getId() != null && reviewData.getModelUser().getId().length() > 0) {
                mLineViewSeprator.setVisibility(View.VISIBLE);
                mRelButton.setVisibility(View.VISIBLE);
                mLineViewSeprator.setTag(R.string.tag_one, reviewData.getModelUser().getId());
                mTextTripName.setTag(R.string.tag_one, reviewData.getTripId());

                mTextTripName.setVisibility(View.VISIBLE);

                mTextUserLable.setText(reviewData.getModelUser().getFull_name());

                // The thumbnail URL must be non-null, because its length is read; an empty URL is
                // passed on as "".
                String imageUrl = reviewData.getModelUser().getPhotos().getProfile().getThumbnail().getUrl().length() > 0
                        ? reviewData.getModelUser().getPhotos().getProfile().getThumbnail().getUrl() : "";

                imageLoader.loadCircleImage(imageUrl, mImgUser);

                // The follow count must be non-null. Example: "120" shows "120 Followers" followed
                // by two spaces.
                if (reviewData.getModelUser().getFollow_count().length() > 0) {
                    String info = reviewData.getModelUser().getFollow_count().length() > 0
                            ? reviewData.getModelUser().getFollow_count() + " Followers  " : "  ";

                    mTextInfo.setText(info);
                    mTextInfo.setVisibility(View.VISIBLE);

                } else {
                    mTextInfo.setVisibility(View.GONE);
                }
                mTextDes.setMinLines(6);
                mTextDes.setMaxLines(6);
            } else {
                mTextTripName.setVisibility(View.GONE);
                mLineViewSeprator.setVisibility(View.GONE);
                mRelButton.setVisibility(View.GONE);
                mTextDes.setMinLines(9);
                mTextDes.setMaxLines(9);
            }
        } catch (Exception e) {
            mRelButton.setVisibility(View.GONE);
            mLineViewSeprator.setVisibility(View.GONE);
            mTextDes.setMinLines(8);
            mTextDes.setMaxLines(8);
            e.printStackTrace();
        }

        // This runs after the try, so it overrides the trip name visibility set above; with
        // hideTripView false the trip name shows even when there is no user.
        mTextTripName.setVisibility(hideTripView ? View.GONE : View.VISIBLE);
    }

    /**
     * Fills a trip card from string map entries. The local url variable is reused for several keys
     * in turn (largeImage, profile, wishListedTrips, isBookable, the view count and extraInfo),
     * each read just before the block that uses it.
     */
    public void setTrip(Context context, CustomCardViewHolder.Holder holder, HashMap<String, String> hashMap) {

        String url = hashMap.get("largeImage");
        imageLoader.loadImage(hashMap.get("tinyUrl"), url, holder.getImgCover(), -2);

        String isVideo = hashMap.get("isVideo");
        // Video trips show the video icon in the option image; "true" matches in any case, and any
        // other value hides it.
        if (isVideo != null && isVideo.equalsIgnoreCase("true")) {
            holder.getImgOption().setImageResource(R.drawable.newsfeed_othervideo);
            holder.getImgOption().setVisibility(View.VISIBLE);
        } else
            holder.getImgOption().setVisibility(View.GONE);

        url = hashMap.get("profile");

        // With no profile URL the user image is not reloaded and keeps whatever a reused holder
        // showed before.
        if (url != null && url.length() > 0) imageLoader.loadCircleImage(url, holder.getImgUser());

        holder.getTextUserName().setText(hashMap.get("name") != null ? hashMap.get("name") : "");

        holder.getTextTitle().setText(hashMap.get("Title") != null ? hashMap.get("Title") : "");

        try {
            // The like button's after-animation callback performs a click on the wishlist view, so
            // the wishlist view's own click handler carries out the action; the immediate click
            // callback does nothing.
            holder.getLikeButton().isCheckLogin(true);
            holder.getLikeButton().setOnLikeListener(new LikeButton.OnLikeListener() {
                @Override
                public void onLikeButtonClickedAfterAnimation(LikeButton likeButton) {
                    holder.getLinearWishlist().performClick();
                }

                @Override
                public void onLikeButtonClicked(LikeButton likeButton) {

                }

            });

            // "1" marks the trip as wishlisted: the heart starts liked and the wishlist view's
            // tag_two holds the remove label. Any other value, or null, stores the add label.
            url = hashMap.get("wishListedTrips");
            if (url != null && url.equals("1")) {
                holder.getLikeButton().setLiked(true);
                holder.getLinearWishlist().setTag(R.string.tag_two, context.getString(R.string.removewishlist));
            } else {
                holder.getLikeButton().setLiked(false);
                holder.getLinearWishlist().setTag(R.string.tag_two, context.getString(R.string.addwishlist));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        url = hashMap.get("isBookable");
        String card_tag = hashMap.get("tag");
        // A bookable trip ("1" or "true") always shows the sponsored label in place of "tag";
        // otherwise the card shows "tag", or "Trip" when that is null or empty.
        if (url != null && url.length() > 0 && (url.equals("1") || url.equals("true")))
            card_tag = context.getString(R.string.viewtrip_sponsored_story);
        else if (!(card_tag != null && card_tag.length() > 0)) card_tag = "Trip";

        holder.getTextType().setText(card_tag);

        url = hashMap.get(" Views");
        // An empty count, or "0", hides the extra tag. Integer strings go through numberWithSuffix
        // and other strings are shown as they are; tagLabel, or "", is appended with no separator.
        if (url != null && url.length() > 0 && !url.equalsIgnoreCase("0")) {
            url = Utils.isStringInteger(url) ? Utils.numberWithSuffix(Integer.parseInt(url)) : url;
            String cardLabel = hashMap.get("tagLabel") != null ? hashMap.get("tagLabel") : "";
            url = String.format("%s%s", url, cardLabel);
            holder.getTextExtraTag().setText(url);
            holder.getTextExtraTag().setVisibility(View.VISIBLE);
        } else {
            holder.getTextExtraTag().setVisibility(View.GONE);
        }

        url = hashMap.get("extraInfo");
        if (url != null && url.length() > 0) {
            holder.getTextSubInfo().setVisibility(View.VISIBLE);
            holder.getTextSubInfo().setText(url);
        } else holder.getTextSubInfo().setVisibility(View.GONE);

        try {
            String follow = hashMap.get("follow");
            String trips = hashMap.get("trips");

            // The line shows when either count exists, and both parts are joined with the dot
            // string even when one part is empty. Example: follow "12" with trips null gives the
            // suffixed 12, " Followers", then the dot string between double spaces and nothing
            // after it.
            if ((follow != null && follow.length() > 0) || (trips != null && trips.length() > 0)) {
                String followersText = follow != null && follow.length() > 0 ? (Utils.isStringInteger(follow) ? Utils.numberWithSuffix(Integer.parseInt(follow)) : follow) + " Followers" : "";
                String tripsText = trips != null && trips.length() > 0 ? (Utils.isStringInteger(trips) ? Utils.numberWithSuffix(Integer.parseInt(trips)) : trips) + " Trips" : "";
                String extra = followersText + "  " + context.getString(R.string.dot) + "  " + tripsText;
                holder.getTextUserStats().setVisibility(View.VISIBLE);
                holder.getTextUserStats().setText(extra);
            } else {
                holder.getTextUserStats().setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills a user card: name, follower and credit line, cover and profile images, location,
     * follow button style, and tags for the outer view and both buttons. Each block has its own
     * try, so a failure in one still lets the later blocks fill their views.
     */
    public void setUserCard(Context context, com.library.modal.profile.ModelUser cardData, int position, RelativeLayout idRelOuter,
                            ImageView idImageCover, ImageView idImageProfile, TextView idTextName,
                            TextView idTextDetails, LinearLayout idLinearAddress, TextView idTextAddress,
                            Button idBtnFollows, Button idBtnMessage) {

        String mFullname = "";
        String mAddress = "";
        String mFollow = "";
        String mPoints = "";

        mFullname = cardData.getFull_name();
        try {
            // Both counts are parsed as integers, and a null or non-numeric value throws, leaving
            // mFollow as "" so the details line is hidden. Example: follow "0" and points "120"
            // give only the suffixed 120 with " Credits"; follow "5" and points "3" give "5
            // Followers", the dot string, and "3 Credits".
            String follow = Integer.parseInt(cardData.getFollow_count()) > 0 ? Utils.numberWithSuffix(Integer.parseInt(cardData.getFollow_count())) + " Followers " : "";
            mPoints = Integer.parseInt(cardData.getUserPoints()) > 0 ? Utils.numberWithSuffix(Integer.parseInt(cardData.getUserPoints())) + " Credits" : "";
            follow = follow.length() > 0 && mPoints.length() > 0 ? follow + " " + context.getString(R.string.dot) + " " : follow;

            mFollow = follow + mPoints;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String imageProfile = cardData.getPhotos().getProfile().getThumbnail().getUrl();
            String imageProfileTiny = cardData.getPhotos().getProfile().getTiny().getUrl();

            String imageCover = cardData.getPhotos().getCover().getLarge().getUrl();
            String imageCoverTiny = cardData.getPhotos().getCover().getTiny().getUrl();

            imageLoader.loadImage(imageCoverTiny, imageCover, idImageCover, -2);

            imageLoader.loadImage(imageProfileTiny, imageProfile, idImageProfile, -2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            idTextName.setText(mFullname.trim());
            // Empty detail text hides the line instead of leaving a blank row.
            if (!mFollow.equalsIgnoreCase("")) {
                idTextDetails.setVisibility(View.VISIBLE);
                idTextDetails.setText(mFollow.trim());
            } else {
                idTextDetails.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A null details or location object throws and is only logged, which leaves the
            // address row's visibility as it was.
            mAddress = cardData.getDetails().getLocation().getName();
            if (mAddress != null && mAddress.trim().length() > 0) {
                idLinearAddress.setVisibility(View.VISIBLE);
                idTextAddress.setText(mAddress.trim());
            } else {
                idLinearAddress.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // for user follow or unfollow
            if (cardData.getIs_follow()) {
                idBtnFollows.setText("Following");
                idBtnFollows.setBackgroundColor(Color.TRANSPARENT);
                idBtnFollows.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                idBtnFollows.setTypeface(Typeface.createFromAsset(context.getAssets(), "Roboto-Medium.ttf"));
                idBtnFollows.setTextColor(ContextCompat.getColorStateList(context, R.color.nordevia_primary_blue_white));
            } else {
                idBtnFollows.setText("Follow");
                idBtnFollows.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                idBtnFollows.setBackgroundResource(R.drawable.profile_roundedbuttoncurly_blue);
                idBtnFollows.setTypeface(Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf"));
                idBtnFollows.setTextColor(Color.WHITE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The outer view keeps the card id. The follow button keeps the position, and the message
        // button keeps the user id, the full name and the position.
        idRelOuter.setTag(R.string.tag_one, cardData.getId());

        idBtnFollows.setTag(R.string.tag_one, position);
        idBtnMessage.setTag(R.string.tag_one, cardData.getUserId());
        idBtnMessage.setTag(R.string.tag_two, cardData.getFull_name());
        idBtnMessage.setTag(R.string.tag_three, position);
    }

    /**
     * Callback for taps in the winners sheet. Both methods receive the tapped position and the
     * same array that was passed to openWinnerListDialog, and they are called after the sheet is
     * dismissed.
     */
    public interface CmsWinnerListListener {

        void onClickEntry(int pos, Winners[] winnersData);

        void onWinnerProfileClick(int pos, Winners[] winnersData);
    }
}
