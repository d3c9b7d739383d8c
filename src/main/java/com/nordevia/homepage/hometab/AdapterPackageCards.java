/*
 * Shows package cards in a RecyclerView, with one extra progress row at the end while showProgress
 * is set. onBindViewHolder reads each item's MixCMSCard and fills the title, cover, price,
 * day/night length, provider row and a nested horizontal list of amenity tags. It then sets the
 * cover height to match the rows that are shown. The provider and card taps store their data in
 * view tags, and shared listeners turn these into calls to the abstract onUserClick and
 * onItemClick. hasText fixes the card width once, when each holder is built.
 */
package com.nordevia.homepage.hometab;

import android.content.Context;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordevia.R;
import com.nordevia.chatbot.AdapterHotel;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.common.Utils;
import com.nordevia.homepage.models.Items;
import com.nordevia.homepage.models.MixCMSCard;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public abstract class AdapterPackageCards extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty array so counts and view types work before setData is first called.
     */
    private Items[] items = new Items[0];
    private View.OnClickListener itemClickListener;
    private View.OnClickListener userClickListener;
    private ImageUrlLoader imageLoader;
    private Context context;
    /**
     * onCreateViewHolder compares against the literal 1, so this value and that check must stay
     * equal.
     */
    private final int viewTypeItem = 1;
    private final int viewTypeProgress = 0;
    /**
     * True at start, so a fresh adapter shows a single progress row until data arrives.
     */
    private boolean showProgress = true;
    private boolean hasText = false;

    public AdapterPackageCards(Context con, boolean hasText) {
        context = con;
        this.hasText = hasText;
        imageLoader = new ImageUrlLoader();
        initListeners();
    }

    /**
     * isNew decides whether the trailing progress row stays after these items, so a caller
     * expecting more pages passes true.
     */
    public void setData(Items[] cardArray, int totalCount, boolean isNew) {
        showProgress = isNew;
        items = cardArray;
        notifyDataSetChanged();
    }

    public void setIsProgress(boolean isProgress) {
        showProgress = isProgress;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        RecyclerView.ViewHolder holder;
        // Type 1 gets a package card. Every other type, in practice the progress type 0, gets a
        // progress bar wrapped in AdapterHotel's holder class.
        if (type == 1) {
            View addTrip = LayoutInflater.from(context).inflate(R.layout.cms_package_card, parent, false);
            holder = new SimpleViewHolder(addTrip, context, hasText);
        } else {
            View progressbar = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .progressbar, parent, false);
            holder = new AdapterHotel.HotelAddMore(progressbar);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {

            // The progress row holds no data, so only package cards are bound.
            if (holder instanceof SimpleViewHolder) {
                SimpleViewHolder simpleHolder = (SimpleViewHolder) holder;
                MixCMSCard cardData = items[position].getModelsData().getMixCMSCard();

                String title = cardData.getTitle();

                String imageUrl = "", tinyImageUrl;

                // The large image is used when its URL is non-empty; otherwise the thumbnail is.
                // The tiny URL is loaded in either case.
                if (cardData.getImage().getLarge().getUrl().length() > 0) {
                    imageUrl = cardData.getImage().getLarge().getUrl();
                } else {
                    imageUrl = cardData.getImage().getThumbnail().getUrl();
                }

                tinyImageUrl = cardData.getImage().getTiny().getUrl();

                String userName = cardData.getModelUser().getFull_name();
                String userImageUrl = cardData.getModelUser().getPhotos().getProfile().getThumbnail().getUrl();
                String duration = cardData.getDuration();
                String price = cardData.getAmount();
                ArrayList<String> tags = cardData.getAmenities();
                String packageId = cardData.getId();

                String userId = cardData.getModelUser().getId();

                simpleHolder.titleText.setText(title);
                imageLoader.commonPicassoWithTinyUrl(context, tinyImageUrl, imageUrl, simpleHolder.coverImage);

                try {

                    // A whole-number amount is formatted as Indian-rupee currency with no fraction
                    // digits. Text that is not an integer, or that parseInt rejects, hides the
                    // whole price block.
                    if (price != null && price.length() > 0 && Utils.isInteger(price)) {
                        NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
                        formatter.setMaximumFractionDigits(0);
                        String pricetext = formatter.format(Integer.parseInt(price));
                        simpleHolder.priceText.setText(pricetext);
                        simpleHolder.packageInfoLayout.setVisibility(View.VISIBLE);
                    } else {
                        simpleHolder.packageInfoLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    simpleHolder.packageInfoLayout.setVisibility(View.GONE);
                }

                // Passed to setCardHeight so the cover can grow when the provider row is hidden.
                boolean isShowUserLayout = true;

                // The duration is read as days, with nights one fewer: "5" gives "5D · 4N" and "1"
                // gives "1 Day". Non-numeric text hides the time, as a missing duration does.
                if (duration != null && duration.length() > 0 && Utils.isInteger(duration)) {
                    int days = Integer.parseInt(duration);
                    String dayStr = "";
                    if (days == 1) {
                        dayStr = "1 Day";
                    } else {
                        int nights = days - 1;
                        dayStr = days + "D " + context.getResources().getString(R.string.dot) + " " + nights + "N";
                    }

                    simpleHolder.timeText.setText(dayStr);
                    simpleHolder.timeText.setVisibility(View.VISIBLE);
                } else {
                    simpleHolder.timeText.setVisibility(View.GONE);
                    // The raw duration is still set on the hidden view, so it has no effect on
                    // what is shown.
                    simpleHolder.timeText.setText(duration);
                }

                // The provider row and its click target exist only when the user has a non-empty
                // full name.
                if (userName != null && userName.length() > 0) {
                    simpleHolder.providerLayout.setVisibility(View.VISIBLE);
                    simpleHolder.userNameText.setText(userName);
                    imageLoader.commonCircleImage(context, true, userImageUrl, simpleHolder.userImage);

                    String linkId = "", linkType = "", pageType = "";
                    // The first association supplies the path, link and page type. Without one,
                    // the user id becomes the path and both other tags are empty.
                    // userClickListener maps tags two, three and four to path, page_link and
                    // page_type.
                    if (cardData.getModelUser().getAssociations().length > 0) {
                        linkId = cardData.getModelUser().getAssociations()[0].getId();
                        linkType = cardData.getModelUser().getAssociations()[0].getLink();
                        pageType = cardData.getModelUser().getAssociations()[0].getType();
                        simpleHolder.providerLayout.setTag(R.string.tag_two, linkId);
                        simpleHolder.providerLayout.setTag(R.string.tag_three, linkType);
                        simpleHolder.providerLayout.setTag(R.string.tag_four, pageType);

                    } else {
                        simpleHolder.providerLayout.setTag(R.string.tag_two, userId);
                        simpleHolder.providerLayout.setTag(R.string.tag_three, "");
                        simpleHolder.providerLayout.setTag(R.string.tag_four, "");
                    }


                    // Stored on every shown provider row so onUserClick always receives an
                    // event_action entry, even when the value is null.
                    simpleHolder.providerLayout.setTag(R.string.tag_five, cardData.getEvent_action());

                    simpleHolder.providerLayout.setOnClickListener(userClickListener);

                } else {
                    simpleHolder.providerLayout.setVisibility(View.GONE);
                    isShowUserLayout = false;
                }

                int tagCount = 0;
                // Only whether the count is zero matters to setCardHeight; the tag list is hidden
                // when there are no amenities.
                if (tags != null && tags.size() > 0) {
                    simpleHolder.tagsList.setVisibility(View.VISIBLE);
                    tagCount = tags.size();
                    simpleHolder.tagsAdapter.setData(tags, 4);
                } else {
                    simpleHolder.tagsList.setVisibility(View.GONE);
                }

                setCardHeight(isShowUserLayout, tagCount, simpleHolder.coverImage, simpleHolder);


                // itemClickListener reads this id back and passes it to onItemClick.
                simpleHolder.mainLayout.setTag(R.string.tag_one, packageId);
                simpleHolder.mainLayout.setOnClickListener(itemClickListener);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The base cover height is 150dp. Missing the user row adds 42dp and missing tags adds 30dp,
     * so a card with neither gets 222dp. New params are set on every bind, so a recycled card
     * never keeps another card's height.
     */
    private void setCardHeight(boolean isShowUserLayout, int tags, ImageView coverImage, SimpleViewHolder simpleHolder) {

        int coverHeight = Utils.dpToPx(context, 150);

        // Without the user row the cover image takes its space
        if (!isShowUserLayout) {
            coverHeight += Utils.dpToPx(context, 42);
        }

        if (tags == 0) {
            coverHeight += Utils.dpToPx(context, 30);

        }

        RelativeLayout.LayoutParams coverParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, coverHeight);
        coverImage.setLayoutParams(coverParam);


    }


    @Override
    public int getItemViewType(int position) {

        // With showProgress set, the only position at or past items.length is the one extra row
        // added by getItemCount.
        if (showProgress && position >= items.length) {
            return viewTypeProgress;
        } else {
            return viewTypeItem;
        }
    }

    @Override
    public int getItemCount() {
        // With three items and showProgress true this returns 4, the last row being the progress
        // bar.
        if (items != null) {
            if (showProgress)
                return items.length + 1;
            else
                return items.length;
        } else
            return 0;
    }

    private void initListeners() {
        // String.valueOf turns a missing tag into the text "null" rather than a null map value.
        userClickListener = view -> {
            HashMap<String, String> data = new HashMap<>();
            data.put("path", String.valueOf(view.getTag(R.string.tag_two)));
            data.put("page_type", String.valueOf(view.getTag(R.string.tag_four)));
            data.put("page_link", String.valueOf(view.getTag(R.string.tag_three)));
            data.put("event_action", String.valueOf(view.getTag(R.string.tag_five)));
            onUserClick(data);
        };

        itemClickListener = view -> {
            onItemClick(String.valueOf(view.getTag(R.string.tag_one)));
        };
    }

    protected abstract void onItemClick(String packageId);

    protected abstract void onUserClick(HashMap<String, String> data);

    /**
     * Holds the card's views and makes one-time layout changes, so binding only has to set
     * content.
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mainLayout;
        private TextView titleText;
        private ImageView coverImage;
        private TextView priceText;
        private Button quotesButton;
        private TextView userNameText;
        private ImageView userImage;
        private LinearLayout providerLayout;
        private RecyclerView tagsList;
        private AdapterCmsTags tagsAdapter;
        private TextView timeText;
        private RelativeLayout packageInfoLayout;
        private CardView cardView;

        public SimpleViewHolder(View itemView, Context context, boolean hasText) {
            super(itemView);

            mainLayout = itemView.findViewById(R.id.relative_main);
            cardView = itemView.findViewById(R.id.card_package);
            titleText = itemView.findViewById(R.id.text_title);
            coverImage = itemView.findViewById(R.id.img_cover);
            timeText = itemView.findViewById(R.id.button_time);
            packageInfoLayout = itemView.findViewById(R.id.relative_package_info);
            priceText = itemView.findViewById(R.id.text_price);
            quotesButton = itemView.findViewById(R.id.button_quotes);

            // The quote button is shown but disabled and not clickable.
            quotesButton.setClickable(false);
            quotesButton.setEnabled(false);

            tagsList = itemView.findViewById(R.id.list_package_tags);
            tagsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

            providerLayout = itemView.findViewById(R.id.linear_provider);

            //Include
            View userViewInclude = itemView.findViewById(R.id.include_user_view);
            // The user name, stats and image come from an included layout, so they are looked up
            // inside that include.
            userNameText = userViewInclude.findViewById(R.id.text_username);
            TextView userInfoText = userViewInclude.findViewById(R.id.text_user_stats);
            userImage = userViewInclude.findViewById(R.id.img_user);


            // Replaces the included layout's sizes for this card: a 35dp square avatar, hidden
            // stats text and a 14sp name.
            int imageWidthAndHeight = Utils.dpToPx(context, 35);
            LinearLayout.LayoutParams imageParams = new
                    LinearLayout.LayoutParams(imageWidthAndHeight, imageWidthAndHeight);
            userImage.setLayoutParams(imageParams);
            userInfoText.setVisibility(View.GONE);
            userNameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);


            // Runs after mainLayout and cardView are found, since setCardWidth changes both.
            setCardWidth(hasText, context);

            setupTagList(tagsList, context);
        }

        private void setCardWidth(boolean hasText, Context context) {
            // With text the card fills its parent's width; without it, it takes the fixed width
            // given by the custom_card_width_without_text dimension.
            if (hasText) {
                RelativeLayout.LayoutParams cardParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                mainLayout.setLayoutParams(cardParam);
            } else {
                RelativeLayout.LayoutParams cardParam = new RelativeLayout.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.custom_card_width_without_text), RelativeLayout.LayoutParams.WRAP_CONTENT);
                mainLayout.setLayoutParams(cardParam);
            }

            // setElevation exists only from Lollipop onward; the value is in pixels.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                cardView.setElevation(2);
            }

        }

        private void setupTagList(RecyclerView recyclerView, Context context) {
            // Each holder gets its own tag adapter, created once here and refilled through setData
            // on every bind.
            tagsAdapter = new AdapterCmsTags(context) {
                @Override
                protected void onSpotClick(String spotId) {

                }
            };
            recyclerView.setAdapter(tagsAdapter);
        }
    }
}
