/*
 * Feeds a RecyclerView that shows one travel plan as a timeline. Adapter position 0 is a details
 * block with the author, title, description, slot date, price, duration and tags; each later
 * position shows the entry at position minus one in the items list. The plan, the item list and
 * the tags arrive through setData and setTags, and each change triggers a rebind. getItemViewType
 * maps each item's type string to one of six holder kinds, and a bind method for each kind fills
 * its views. The sticky-header callbacks give every position its own "DAY n" header, shown only
 * where the day changes from the previous entry.
 */
package com.nordevia.plan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.library.commonlib.CircleImageView;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.ImageUrlLoader;
import com.nordevia.library.common.Utils;
import com.nordevia.plan.model.Items;
import com.nordevia.plan.model.Plans;
import com.nordevia.plan.model.Slots;
import com.nordevia.plan.model.Tags;
import com.library.commonlib.ActivityFullScreenImage;
import com.nordevia.profile.ActivityProfile;
import com.nordevia.profile.library.ExpandableTextView;
import com.library.commonlib.stickyheader.StickyRecyclerHeadersAdapter;
import com.nordevia.search.ActivitySearch;
import com.nordevia.viewtrips.howtoreach.Activityh2rWebview;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AdapterViewPlan extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<AdapterViewPlan.DayHeaderViewHolder> {

    /**
     * Layout flags that bindPrice and bindSlot set when price, date or duration is missing, and
     * that bindSlot reads to decide whether to collapse the header. No code in this class sets
     * them back to false, so once set they stay set for the life of the adapter.
     */
    private boolean noCurrency = false;
    private boolean noDate = false;
    private boolean noDuration = false;
    /**
     * Index into plan.getSlots() for the slot whose date and price are shown. No code here changes
     * it from 0.
     */
    private int selectedSlot = 0;
    private final Context context;
    private final Utils utils = new Utils();
    private CustomCardCodeUtills cardCodeUtils = new CustomCardCodeUtills();
    private final ImageUrlLoader imageLoader = ImageUrlLoader.INSTANCE;
    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    /**
     * Null until setData is called. The details bind methods dereference it, so they rely on
     * setData having run first.
     */
    private Plans plan = null;
    private Tags tags = null;
    /**
     * Null until setData receives a non-empty list. Every method that counts rows treats null as
     * having no items.
     */
    private List<Items> items = null;
    /**
     * Stays null unless the context is an ActivityPlanHome, and in that case bindSlot installs a
     * null listener on the date row.
     */
    private View.OnClickListener slotsClickListener;

    /**
     * Holds a hotel row. The whole lookup is inside a try block, so a failure leaves every field
     * after the failing line null, and the later bindHotel call then fails inside its own catch.
     */
    static class HotelViewHolder extends RecyclerView.ViewHolder {

        private ImageView hotelImage, providerImage;
        private RelativeLayout mainLayout;
        private TextView hotelName, costView, ratingView;
        private LinearLayout ratingLayout;
        private View timelineTop, timelineBottom;

        HotelViewHolder(View itemView, Context context) {
            super(itemView);

            try {
                hotelImage = (ImageView) itemView.findViewById(R.id.img_hotel);
                hotelName = (TextView) itemView.findViewById(R.id.text_hotelname);
                providerImage = (ImageView) itemView.findViewById(R.id.img_provider);
                mainLayout = (RelativeLayout) itemView.findViewById(R.id.relative_main);
                CardView cardView = (CardView) itemView.findViewById(R.id.card_view);

                timelineTop = itemView.findViewById(R.id.view_timeline_top);
                timelineBottom = itemView.findViewById(R.id.view_timeline_bottom);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    cardView.setElevation(1);
                    cardView.setRadius(6);
                }

                costView = (TextView) itemView.findViewById(R.id.text_cost);
                ratingLayout = (LinearLayout) itemView.findViewById(R.id.linear_rating);
                ratingView = (TextView) itemView.findViewById(R.id.text_rating);

                // Adds 15dp side margins to the main layout and gives the card a fixed height of
                // 120dp. Both replace whatever the inflated layout set.
                int padding = Utils.dpToPx(context, 15);
                RelativeLayout.LayoutParams mainLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                mainLayoutParam.setMargins(padding, 0, padding, 0);
                mainLayout.setLayoutParams(mainLayoutParam);

                int hotelCardHeight = Utils.dpToPx(context, 120);
                RelativeLayout.LayoutParams mainCardParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, hotelCardHeight);
                mainCardParam.setMargins(0, 0, 0, 0);
                cardView.setLayoutParams(mainCardParam);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Uses the layout shared with the place, note and card rows, and turns on its own photo
     * section. It also fixes the card-type label to "Photo".
     */
    static class PhotoViewHolder extends RecyclerView.ViewHolder {

        private final View timelineTop, timelineBottom;
        private final TextView captionView;
        private final ImageView photoImage;
        private final LinearLayout photoLayout;

        PhotoViewHolder(View itemView, Context context) {
            super(itemView);

            CardView cardView = (CardView) itemView.findViewById(R.id.card_place);
            photoLayout = (LinearLayout) itemView.findViewById(R.id.linear_photo);
            photoImage = (ImageView) itemView.findViewById(R.id.img_photo);
            captionView = (TextView) itemView.findViewById(R.id.text_caption);
            timelineTop = itemView.findViewById(R.id.view_timeline_top);
            timelineBottom = itemView.findViewById(R.id.view_timeline_bottom);
            View cardTypeView = itemView.findViewById(R.id.include_cardtype);
            ImageView cardTypeImage = (ImageView) cardTypeView.findViewById(R.id.img_cardtype);
            TextView cardTypeText = (TextView) cardTypeView.findViewById(R.id.text_cardtype);
            cardTypeText.setText("Photo");
            cardTypeImage.setImageResource(R.drawable.plan_photo_orange);
            cardTypeText.setTextColor(ContextCompat.getColor(context, R.color.nordevia_primary_colour));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cardView.setElevation(1);
                cardView.setRadius(6);
            }
            photoLayout.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Declared non-static so that it can read the adapter's context field for the label colour and
     * the horizontal tag list. The same holder serves both PLACE and LOCATION items.
     */
    class PlaceViewHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout placeLayout;
        private final ImageView placeImage;
        private final TextView nameView, reviewView;
        private final View timelineTop, timelineBottom;
        private final RecyclerView tagsList;

        PlaceViewHolder(View itemView) {
            super(itemView);
            placeLayout = (RelativeLayout) itemView.findViewById(R.id.relative_place);
            CardView cardView = (CardView) itemView.findViewById(R.id.card_place);
            placeImage = (ImageView) itemView.findViewById(R.id.img_spot);
            nameView = (TextView) itemView.findViewById(R.id.text_locationname);
            reviewView = (TextView) itemView.findViewById(R.id.text_review);
            tagsList = (RecyclerView) itemView.findViewById(R.id.list_tags);

            timelineTop = itemView.findViewById(R.id.view_timeline_top);
            timelineBottom = itemView.findViewById(R.id.view_timeline_bottom);
            View cardTypeView = itemView.findViewById(R.id.include_cardtype);
            ImageView cardTypeImage = (ImageView) cardTypeView.findViewById(R.id.img_cardtype);
            TextView cardTypeText = (TextView) cardTypeView.findViewById(R.id.text_cardtype);
            cardTypeImage.setImageResource(R.drawable.plan_location_blue);
            cardTypeText.setTextColor(ContextCompat.getColor(context, R.color.nordevia_primary_colour));
            cardTypeText.setText("Visit");
            placeLayout.setVisibility(View.VISIBLE);

            tagsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cardView.setElevation(1);
                cardView.setRadius(6);
            }
        }

    }

    static class DayHeaderViewHolder extends RecyclerView.ViewHolder {

        public final TextView dayText;
        private final RelativeLayout dayLayout;

        DayHeaderViewHolder(View itemView, Context context) {
            super(itemView);
            dayText = (TextView) itemView.findViewById(R.id.text_day);
            dayLayout = (RelativeLayout) itemView.findViewById(R.id.relative_day);
        }
    }

    /**
     * Serves generic CARD items in the shared item layout. The type label and icon are not set
     * here because bindCard sets them for each item type.
     */
    static class CardViewHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout placeLayout;
        private final ImageView cardTypeIcon, cardImage;
        private final TextView locationName, reviewView, subtextView, cardTypeText;
        private final View timelineTop, timelineBottom;
        private final CardView imageCard;

        CardViewHolder(View itemView, Context context) {
            super(itemView);
            placeLayout = (RelativeLayout) itemView.findViewById(R.id.relative_place);
            CardView cardView = (CardView) itemView.findViewById(R.id.card_place);
            imageCard = (CardView) itemView.findViewById(R.id.card_image);
            cardImage = (ImageView) itemView.findViewById(R.id.img_spot);
            locationName = (TextView) itemView.findViewById(R.id.text_locationname);
            reviewView = (TextView) itemView.findViewById(R.id.text_review);
            timelineTop = itemView.findViewById(R.id.view_timeline_top);
            timelineBottom = itemView.findViewById(R.id.view_timeline_bottom);
            subtextView = (TextView) itemView.findViewById(R.id.text_subtext);
            View cardTypeView = itemView.findViewById(R.id.include_cardtype);
            cardTypeIcon = (ImageView) cardTypeView.findViewById(R.id.img_cardtype);
            cardTypeText = (TextView) cardTypeView.findViewById(R.id.text_cardtype);

            placeLayout.setVisibility(View.VISIBLE);
            locationName.setTypeface(Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf"));
            locationName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // Replaces the card's layout params with a full-width card 130dp tall. The density
            // conversion here uses the dpToPx overload that takes no context.
            cardView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Utils.dpToPx(130)));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cardView.setElevation(1);
                cardView.setRadius(6);
            }
        }

    }

    /**
     * Shows a text note. It makes the notes section of the shared item layout visible and labels
     * the card "Note" in grey.
     */
    static class NoteViewHolder extends RecyclerView.ViewHolder {

        private final View timelineTop, timelineBottom;
        private final TextView noteText;

        NoteViewHolder(View itemView, Context context) {
            super(itemView);
            CardView cardView = (CardView) itemView.findViewById(R.id.card_place);
            RelativeLayout noteLayout = (RelativeLayout) itemView.findViewById(R.id.relative_notes);

            noteText = (TextView) itemView.findViewById(R.id.text_notes);
            timelineTop = itemView.findViewById(R.id.view_timeline_top);
            timelineBottom = itemView.findViewById(R.id.view_timeline_bottom);

            View cardTypeView = itemView.findViewById(R.id.include_cardtype);
            ImageView cardTypeImage = (ImageView) cardTypeView.findViewById(R.id.img_cardtype);
            TextView cardTypeText = (TextView) cardTypeView.findViewById(R.id.text_cardtype);
            cardTypeImage.setImageResource(R.drawable.profile_location);
            cardTypeImage.setImageResource(R.drawable.plan_note_brown);
            cardTypeText.setTextColor(ContextCompat.getColor(cardTypeText.getContext(), R.color.nordevia_grey));
            cardTypeText.setText("Note");

            noteLayout.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cardView.setElevation(1);
                cardView.setRadius(6);
            }
        }
    }

    /**
     * Holds every view of the position-0 details block. The tag list scrolls horizontally, and
     * bindTags replaces its adapter on each bind.
     */
    static class DetailsViewHolder extends RecyclerView.ViewHolder {

        private final TextView authorName;
        private final TextView titleView;
        private final TextView currencySymbol;
        private final TextView priceView;
        private final TextView strikePriceView;
        private final TextView daysView;
        private final TextView dateView;
        private final ImageView dropdownIcon;
        private final CircleImageView authorImage;
        private final LinearLayout authorLayout;
        private final LinearLayout currencyLayout;
        private final LinearLayout dateLayout;
        private final LinearLayout slotHeader;
        private final CardView descriptionCard;
        private final LinearLayout descriptionLayout;
        private final ExpandableTextView descriptionText;
        private final LinearLayout tagsLayout;
        private final RecyclerView tagsList;

        DetailsViewHolder(View itemView, Context context, ImageUrlLoader imageLoader) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.text_plantitle);
            authorLayout = (LinearLayout) itemView.findViewById(R.id.linear_author);
            authorImage = (CircleImageView) itemView.findViewById(R.id.img_user);
            authorName = (TextView) itemView.findViewById(R.id.text_author);
            slotHeader = (LinearLayout) itemView.findViewById(R.id.linear_slotheader);
            currencyLayout = (LinearLayout) itemView.findViewById(R.id.linear_currency);
            currencySymbol = (TextView) itemView.findViewById(R.id.text_currency_symbol);
            priceView = (TextView) itemView.findViewById(R.id.text_price);
            strikePriceView = (TextView) itemView.findViewById(R.id.text_strikeoutprice);
            daysView = (TextView) itemView.findViewById(R.id.text_days);
            dateLayout = (LinearLayout) itemView.findViewById(R.id.linear_date);
            dropdownIcon = (ImageView) itemView.findViewById(R.id.img_dropdown);
            dateView = (TextView) itemView.findViewById(R.id.text_date);
            descriptionCard = (CardView) itemView.findViewById(R.id.card_plan_description);
            descriptionLayout = (LinearLayout) itemView.findViewById(R.id.linear_description);
            descriptionText = (ExpandableTextView) itemView.findViewById(R.id.expandtext_description);
            tagsLayout = (LinearLayout) itemView.findViewById(R.id.linear_tags);
            tagsList = (RecyclerView) itemView.findViewById(R.id.list_tags);

            tagsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        }

    }

    /**
     * The listener must be created here, before any bind, because bindSlot attaches
     * slotsClickListener to the date row.
     */
    AdapterViewPlan(Context context) {
        this.context = context;
        initClickListeners();
    }

    /**
     * Shows the plan description when it is non-empty and hides the description row otherwise.
     * bindTags may hide the whole description card afterwards.
     */
    private void bindDescription(DetailsViewHolder holder) {

        String description = plan.getDescription();
        if (description != null && description.length() > 0) {
            holder.descriptionText.setVisibility(View.VISIBLE);
            holder.descriptionText.setText(description);
            holder.descriptionText.enableClick(true, "");
            holder.descriptionLayout.setVisibility(View.VISIBLE);
        } else {
            holder.descriptionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the tag row when there are no tags. In that case the description card stays visible
     * only if the description has text. With tags present, the card's visibility is not touched
     * here.
     */
    private void bindTags(DetailsViewHolder holder) {
        if (tags == null || tags.getItems().length <= 0) {
            holder.tagsLayout.setVisibility(View.GONE);
            if (plan.getDescription() != null && plan.getDescription().length() != 0) {
                holder.descriptionCard.setVisibility(View.VISIBLE);
            } else {
                holder.descriptionCard.setVisibility(View.GONE);
            }
            return;
        }
        holder.tagsLayout.setVisibility(View.VISIBLE);
        // The anonymous subclass sends each tag click to openTag, passing the tag's index in
        // tags.getItems().
        AdapterPlanTags adapterTags = new AdapterPlanTags(context, tags.getItems(), "plans") {
            @Override
            protected void onTagClicked(int position, String tag) {
                openTag(position, "plans");
            }
        };
        holder.tagsList.setAdapter(adapterTags);
    }

    /**
     * Fills the slot header: date, price, duration and the slot dropdown. It does nothing when
     * getSlots() is null, which leaves the header as it was. Any exception, such as a non-numeric
     * duration, is caught and hides the whole header.
     */
    private void bindSlot(DetailsViewHolder holder) {
        try {
            if (plan.getSlots() != null) {
                // Sets noCurrency before the checks below read it. bindDetails calls bindPrice
                // again later, so the price views are written twice on each bind.
                bindPrice(holder);
                //If no slot in list
                if (plan.getSlots().length > 0) {
                    // Formats the selected slot's start time in milliseconds with the pattern "MMM
                    // dd, yyyy", giving text such as "Mar 05, 2021".
                    String date = Utils.millisecondToDate("MMM dd, yyyy", plan.getSlots()[selectedSlot].getStart_date());

                    //Format date
                    if (date != null) {
                        holder.dateView.setText(date);
                    } else {
                        //Date is null, reset date & currency container weight
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // When no date string is produced, setting weight 0 on the currency and
                        // date views stops them from stretching to fill the row.
                        layoutParams.weight = 0;
                        holder.currencyLayout.setLayoutParams(layoutParams);
                        holder.dateView.setLayoutParams(layoutParams);
                    }

                    if (plan.getSlots().length > 1) {
                        //More than 1 slots, display dropdown & listen to click
                        holder.dropdownIcon.setVisibility(View.VISIBLE);
                        // Tapping the date row opens the slot chooser only when there is more than
                        // one slot to pick from.
                        holder.dateLayout.setOnClickListener(slotsClickListener);
                    } else {
                        //1 slot only, hide dropdown
                        holder.dropdownIcon.setVisibility(View.GONE);
                    }
                } else {
                    //No slot, date & dropdown will not be visible
                    holder.dateLayout.setVisibility(View.GONE);
                    // With an empty slot array, bindPrice has already set noCurrency, so only
                    // duration can still keep the header visible.
                    noDate = true;

                }
                if (plan.getDuration() != null) {
                    // The duration must parse as an integer. "1" gives "1 Day" and "3" gives "3
                    // Days". Text such as "two" throws NumberFormatException, and the catch below
                    // hides the header.
                    if (Integer.parseInt(plan.getDuration()) == 1) {
                        holder.daysView.setText(plan.getDuration() + " Day");
                    } else {
                        holder.daysView.setText(plan.getDuration() + " Days");
                    }
                    holder.daysView.setVisibility(View.VISIBLE);

                    //If no data, reset duration container to allow starting from left
                    if (noCurrency && noDate) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.weight = 0;
                        holder.daysView.setLayoutParams(layoutParams);

                    }

                } else {
                    holder.daysView.setVisibility(View.GONE);
                    // The header is removed only when all three flags are set. For example, empty
                    // slots with a null duration set all three, so the header is hidden.
                    noDuration = true;
                }

                //if one of these is visible, dont hide the slot header
                if (noCurrency && noDate && noDuration) {
                    //If all of them is missing, remove the whole container
                    holder.slotHeader.setVisibility(View.GONE);
                } else {
                    holder.slotHeader.setVisibility(View.VISIBLE);
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the header is hidden rather than left half-filled.
            holder.slotHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the selected slot's amount, currency symbol and optional struck-through price. A null
     * getSlots() throws inside this try and is only logged. An empty array hides the currency row
     * and sets noCurrency.
     */
    private void bindPrice(DetailsViewHolder holder) {
        try {

            //If no slot in list
            if (plan.getSlots().length > 0) {
                Slots.TotalCost totalCost = plan.getSlots()[selectedSlot].getTotal_cost();
                if (totalCost != null) {
                    String price = totalCost.getAmount();
                    String strikepPrice = totalCost.getStrikeoutPrice();

                    if (price != null) {
                        holder.priceView.setText(price);
                        // The symbol is set only when an amount exists. A null currency object
                        // throws here and skips the strike price below.
                        holder.currencySymbol.setText((totalCost.getCurrency().getSymbol()));
                    }
                    if (strikepPrice != null) {
                        holder.strikePriceView.setText(strikepPrice);
                        // Starts from priceView's paint flags and adds the strike-through flag, so
                        // the old price keeps the same text styling as the current price.
                        holder.strikePriceView.setPaintFlags(holder.priceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        holder.strikePriceView.setVisibility(View.VISIBLE);
                    } else {
                        holder.strikePriceView.setVisibility(View.GONE);
                    }
                }

            } else {
                // An empty slot array is the only case that hides the currency row. A slot without
                // a total cost leaves the row as it is.
                holder.currencyLayout.setVisibility(View.GONE);
                noCurrency = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the author's name and avatar and makes the author row open their profile.
     */
    private void bindAuthor(DetailsViewHolder holder) {
        try {
            if (plan.getAuthor() != null) {
                String authorNameText = plan.getAuthor().getFull_name();
                // Any null along this chain throws and is caught here, leaving the photo unset.
                String url = null;
                try {
                    url = plan.getAuthor().getPhotos().getProfile().getThumbnail().getUrl();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (url != null && url.length() > 0) {
                    imageLoader.loadCircleImage(url, holder.authorImage);
                }

                holder.authorName.setText(authorNameText);
            }

            // The listener is attached even when the author is null. openAuthorProfile then fails
            // inside its own try and only logs.
            holder.authorLayout.setOnClickListener(view -> openAuthorProfile());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindTitle(DetailsViewHolder holder) {
        try {
            String title = plan.getTitle();
            holder.titleView.setText(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the details block in a fixed order. bindSlot must run after bindDescription and before
     * bindTags, and bindPrice runs both inside bindSlot and again here. The position argument is
     * -1 from onBindViewHolder and is not used.
     */
    private void bindDetails(DetailsViewHolder holder, int position) {
        bindAuthor(holder);
        bindTitle(holder);
        bindDescription(holder);
        bindSlot(holder);
        bindPrice(holder);
        bindTags(holder);
    }

    /**
     * Here position is the adapter position, with 0 being the details block, and the item for a
     * position is items[position - 1]. A day that is null, empty or "0" hides the header.
     */
    private void bindHeader(DayHeaderViewHolder holder, int position) {
        // The details block never has a day header.
        if (position == 0) {
            holder.dayLayout.setVisibility(View.GONE);
        } else if (position == 1) {
            String day = items.get(position - 1).getDay();
            if (day == null || day.equals("") || day.equals("0")) {
                holder.dayLayout.setVisibility(View.GONE);
            } else {
                holder.dayText.setText("DAY " + day);
                holder.dayLayout.setVisibility(View.VISIBLE);
            }
        } else if (items.size() > 1 && items.size() + 1 > position) {
            // From adapter position 2 up to items.size(), the header appears only when this item's
            // day differs from the previous item's day. For example, days "1","1","2" at positions
            // 1 to 3 show headers at positions 1 and 3. When the day is equal, visibility is left
            // untouched.
            String prevDay = items.get(position - 2).getDay();
            String day = items.get(position - 1).getDay();
            if (day == null || day.equals("") || day.equals("0")) {
                holder.dayLayout.setVisibility(View.GONE);
            } else {
                if (!day.equals(prevDay)) {
                    holder.dayText.setText("DAY " + day);
                    holder.dayLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Here position is a 0-based item index. The first item, and any item that starts a new day,
     * shows the top line; an item on the same day as the one before shows only the bottom line. A
     * null day matches only a null previous day.
     */
    private void bindTimeline(int position, View timelineTop, View timelineBottom) {
        if (position == 0) {
            timelineTop.setVisibility(View.VISIBLE);
            timelineBottom.setVisibility(View.VISIBLE);
        } else {
            String prevDay = items.get(position - 1).getDay();
            String day = items.get(position).getDay();
            if (day == null ? prevDay != null : !day.equals(prevDay)) {
                timelineTop.setVisibility(View.VISIBLE);
                timelineBottom.setVisibility(View.VISIBLE);
            } else {
                timelineTop.setVisibility(View.GONE);
                timelineBottom.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fills a generic card: an optional image, the title, a secondary line, a type label, and
     * links on the card and the secondary line. Only Resources.NotFoundException is caught, so
     * other exceptions, such as a null getData(), reach the RecyclerView.
     */
    private void bindCard(CardViewHolder holder, int position) {
        try {
            bindTimeline(position, holder.timelineTop, holder.timelineBottom);
            String type = items.get(position).getData().getType();
            String title = items.get(position).getData().getTitle();
            String subtext = items.get(position).getData().getSubText();
            // The author name is what appears in reviewView, and getAuthorUrl supplies that line's
            // click target.
            String reviewUrl = items.get(position).getData().getAuthorName();
            String authorUrl = items.get(position).getData().getAuthorUrl();
            String link = items.get(position).getData().getLink();
            String iconUrl;
            String currency = "";
            // A card without an image collapses the image card entirely, rather than leaving an
            // empty frame.
            if (items.get(position).getData().getCard_image() != null) {
                iconUrl = items.get(position).getData().getCard_image().getThumbnail().getUrl();
                holder.imageCard.setVisibility(View.VISIBLE);
                imageLoader.loadImage(iconUrl, holder.cardImage);
            } else {
                holder.imageCard.setVisibility(View.GONE);
            }
            holder.locationName.setText(title);
            if (reviewUrl != null && reviewUrl.length() > 0) {
                holder.reviewView.setText(reviewUrl);
                holder.reviewView.setVisibility(View.VISIBLE);
            } else {
                holder.reviewView.setVisibility(View.GONE);
            }
            // "hotel", "destination" and "flight", in any case, get their own icon and label.
            // Hotel and flight also set a currency prefix for the subtext.
            if (type != null && type.length() > 0) {
                if (type.equalsIgnoreCase("hotel")) {
                    holder.cardTypeIcon.setImageResource(R.drawable.home_footer_hotel);
                    holder.cardTypeText.setTextColor(ContextCompat.getColor(context, R.color.nordevia_primary_colour));
                    holder.cardTypeText.setText("Hotel");
                    currency = context.getResources().getString(R.string.Rs);
                } else if (type.equalsIgnoreCase("destination")) {
                    holder.cardTypeIcon.setImageResource(R.drawable.plan_location_blue);
                    holder.cardTypeText.setTextColor(ContextCompat.getColor(context, R.color.nordevia_primary_colour));
                    holder.cardTypeText.setText("Visit");
                } else if (type.equalsIgnoreCase("flight")) {
                    holder.cardTypeIcon.setImageResource(R.drawable.plan_flight_blue);
                    holder.cardTypeText.setTextColor(ContextCompat.getColor(context, R.color.nordevia_primary_colour));
                    holder.cardTypeText.setText("Flight");
                    currency = context.getResources().getString(R.string.Rs);
                } else {
                    // Any other type shows the raw type string in red with no icon. An empty or
                    // null type shows "Card" instead.
                    holder.cardTypeIcon.setImageResource(0);
                    holder.cardTypeIcon.setVisibility(View.GONE);
                    holder.cardTypeText.setText(type);
                    holder.cardTypeText.setTextColor(ContextCompat.getColor(context, R.color.custom_card_red));
                }
            } else {
                holder.cardTypeIcon.setImageResource(0);
                holder.cardTypeIcon.setVisibility(View.GONE);
                holder.cardTypeText.setTextColor(ContextCompat.getColor(context, R.color.custom_card_red));
                holder.cardTypeText.setText("Card");
            }
            if (subtext != null && subtext.length() > 0) {
                // The currency string is empty except for hotel and flight types. For a hotel with
                // subtext "2500", the line shows the R.string.Rs text followed by "2500".
                holder.subtextView.setText(currency + subtext);
                holder.subtextView.setVisibility(View.VISIBLE);
            } else {
                holder.subtextView.setVisibility(View.GONE);
            }
            if (link != null) {
                // The link is stored as a view tag and read back when tapped, so the listener
                // works from whatever value the last bind stored.
                holder.placeLayout.setTag(R.string.tag_one, link);
                holder.placeLayout.setOnClickListener(view -> openLink((String) view.getTag(R.string.tag_one)));
            }
            if (authorUrl != null) {
                holder.reviewView.setTag(R.string.tag_one, authorUrl);
                holder.reviewView.setOnClickListener(view -> openLink((String) view.getTag(R.string.tag_one)));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the note text with its size chosen by length. Notes shorter than 150 characters use
     * 20sp, so a 80-character note is large. A note of 150 characters or more, or a null note,
     * uses 16sp.
     */
    private void bindNote(NoteViewHolder holder, int position) {
        try {
            bindTimeline(position, holder.timelineTop, holder.timelineBottom);
            String note = items.get(position).getData().getText();
            if (null != note && note.length() < 150)
                holder.noteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            else
                holder.noteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.noteText.setText(note);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the photo from plan.getItems() at the same index that the other bind methods use on
     * items. The image loads from the tiny and large URLs, and a tap opens it full screen. A null
     * data object leaves the row with only its timeline set.
     */
    private void bindPhoto(PhotoViewHolder holder, int position) {
        try {
            bindTimeline(position, holder.timelineTop, holder.timelineBottom);
            if (plan.getItems()[position].getData() != null) {
                String tsImage = plan.getItems()[position].getData().getTiny().getUrl();
                String largeImage = plan.getItems()[position].getData().getLarge().getUrl();
                imageLoader.loadImage(tsImage, largeImage, holder.photoImage, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (plan.getItems()[position].getData().getCaption() != null && plan.getItems()[position].getData().getCaption().length() > 0) {
                    holder.captionView.setText(plan.getItems()[position].getData().getCaption());
                    holder.captionView.setVisibility(View.VISIBLE);
                } else {
                    holder.captionView.setVisibility(View.GONE);
                }
                // The click handler reads both URLs and the image view back from tags, and the
                // image view serves as the shared element for the transition.
                holder.photoLayout.setTag(R.string.tag_one, tsImage);
                holder.photoLayout.setTag(R.string.tag_two, largeImage);
                holder.photoLayout.setTag(R.string.tag_three, holder.photoImage);
                holder.photoLayout.setOnClickListener(view -> {
                    openPhoto((String) view.getTag(R.string.tag_one), (String) view.getTag(R.string.tag_two),
                            (View) view.getTag(R.string.tag_three));
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills a hotel row with name, price, photo, provider logo and rating, and makes it open the
     * hotel URL. Any exception stops the bind at that step and is only logged.
     */
    private void bindHotel(HotelViewHolder holder, int position) {
        try {
            bindTimeline(position, holder.timelineTop, holder.timelineBottom);
            String name = items.get(position).getData().getName();
            String rating = items.get(position).getData().getStar_rating();
            String url = items.get(position).getData().getHotel_url();
            String currency = items.get(position).getData().getHotel_currency();
            String price = items.get(position).getData().getHotel_price();
            String image = items.get(position).getData().getHotel_photo();
            String providerName = items.get(position).getData().getProvider();
            holder.hotelName.setText(name);
            // The cost line is the currency, a space, then the price, for example "INR 4200".
            holder.costView.setText(currency + " " + price);
            imageLoader.loadImage(image, holder.hotelImage);
            // getHotelProvider returns a drawable resource id for the provider name, and 0 means
            // there is no logo to show.
            int imgProvider = cardCodeUtils.getHotelProvider(providerName);
            if (imgProvider != 0) {
                holder.providerImage.setVisibility(View.VISIBLE);
                holder.providerImage.setImageResource(imgProvider);
            } else {
                holder.providerImage.setVisibility(View.GONE);
            }
            if (rating != null && rating.length() > 0 && !rating.equalsIgnoreCase("0")) {
                holder.ratingLayout.setVisibility(View.VISIBLE);
                // The rating must be numeric. "4" is shown as "4.0". Non-numeric text throws, so
                // the click tag and listener below are never set for that row.
                Float myFload = Float.parseFloat(rating);
                holder.ratingView.setText(myFload.toString());
            } else {
                holder.ratingLayout.setVisibility(View.GONE);
            }
            // Stores the hotel URL as a tag so the shared openLink handler can read it when
            // tapped.
            holder.mainLayout.setTag(R.string.tag_one, url);
            holder.mainLayout.setOnClickListener(view -> openLink((String) view.getTag(R.string.tag_one)));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills a place row. The item's name goes into nameView and its stats into reviewView, cut to
     * one line. The image comes from the card image's thumbnail, or from an empty URL when there
     * is none. Tags are shown when present, and tapping a tag or the row searches for the place
     * name.
     */
    private void bindPlace(PlaceViewHolder holder, int position) {
        try {
            bindTimeline(position, holder.timelineTop, holder.timelineBottom);
            String name = items.get(position).getData().getStats();
            String reviews = items.get(position).getData().getName();
            String day = items.get(position).getDay();
            String[] tags = items.get(position).getData().getTags();
            String url = items.get(position).getData().getCard_image() != null
                    ? items.get(position).getData().getCard_image().getThumbnail().getUrl() : "";

            holder.nameView.setText(reviews);
            holder.reviewView.setText(name);
            holder.reviewView.setMaxLines(1);
            imageLoader.loadImage(url, holder.placeImage);

            if (tags != null && tags.length > 0) {
                AdapterPlanTags adapterTags = new AdapterPlanTags(context, items.get(position).getData().getTags()) {
                    @Override
                    protected void onTagClicked(int position, String tag) {
                        // Reads the row's tag at click time, so a tag tap searches for the name
                        // stored further down this method, or for whatever an earlier bind left
                        // when the name was null.
                        String location = (String) holder.placeLayout.getTag(R.string.tag_one);
                        openLocation(location);
                    }
                };
                holder.tagsList.setAdapter(adapterTags);
                holder.tagsList.setVisibility(View.VISIBLE);
            } else {
                holder.tagsList.setVisibility(View.GONE);
            }

            if (reviews != null) {
                holder.placeLayout.setTag(R.string.tag_one, reviews);
                holder.placeLayout.setOnClickListener(view -> openLocation((String) view.getTag(R.string.tag_one)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the position itself, so every row counts as the start of its own header group, and
     * bindHeader decides which of those headers are visible.
     */
    @Override
    public long getHeaderId(int position) {
        return position;
    }

    @Override
    public DayHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.viewtrip_item_timelinestickyheader, parent, false);
        return new DayHeaderViewHolder(view, context);
    }

    @Override
    public void onBindHeaderViewHolder(DayHeaderViewHolder holder, int position) {
        bindHeader(holder, position);
    }

    /**
     * Counts one header per row, including the details block, which matches getItemCount when
     * items exist. It returns 0 when there are no items.
     */
    @Override
    public int getHeaderCount() {
        if (items != null) {
            int size = items.size();
            if (size > 0) {
                return size + 1;
            } else {
                return 0;
            }
        } else {
            return 0;
        }

    }

    /**
     * Position 0 is always the details block. The type of the item at position minus one is
     * mapped: PLACE 1, LOCATION 2, HOTEL 3, TEXT 4, IMAGE 5, CARD 6. An unknown type falls through
     * to 4, and a null type makes the switch throw, which is caught and also returns 4, so such
     * items render as notes. For example, a "HOTEL" item at adapter position 3 returns 3.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            try {
                String type = items.get(position - 1).getItem_type();
                switch (type) {
                    case "PLACE":
                        return 1;
                    case "LOCATION":
                        return 2;
                    case "HOTEL":
                        return 3;
                    case "TEXT":
                        return 4;
                    case "IMAGE":
                        return 5;
                    case "CARD":
                        return 6;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return 4;
            }
        }
        return 4;
    }

    /**
     * Types 1 and 2 share PlaceViewHolder. Notes, photos, cards and places all inflate
     * plan_item_place, and each holder shows its own section of it. An unmatched view type returns
     * null, but getItemViewType only produces 0 to 6.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View detailsItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.plan_include_details, parent, false);
                return new DetailsViewHolder(detailsItem, context, imageLoader);
            case 1:
            case 2:
                View placeItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.plan_item_place, parent, false);
                return new PlaceViewHolder(placeItem);
            case 3:
                View hotelChild = LayoutInflater.from(parent.getContext()).inflate(R.layout.hotels_search_map_items, parent, false);
                return new HotelViewHolder(hotelChild, context);
            case 4:
                View noteChild = LayoutInflater.from(parent.getContext()).inflate(R.layout.plan_item_place, parent, false);
                return new NoteViewHolder(noteChild, context);
            case 5:
                View photoChild = LayoutInflater.from(parent.getContext()).inflate(R.layout.plan_item_place, parent, false);
                return new PhotoViewHolder(photoChild, context);
            case 6:
                View cardChild = LayoutInflater.from(parent.getContext()).inflate(R.layout.plan_item_place, parent, false);
                return new CardViewHolder(cardChild, context);
        }
        return null;
    }

    /**
     * Subtracts one to turn the adapter position into an index in items. The details block
     * therefore receives -1, which bindDetails ignores.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        if (holder instanceof DetailsViewHolder) {
            bindDetails((DetailsViewHolder) holder, index - 1);
        } else if (holder instanceof PlaceViewHolder) {
            bindPlace((PlaceViewHolder) holder, index - 1);
        } else if (holder instanceof HotelViewHolder) {
            bindHotel((HotelViewHolder) holder, index - 1);
        } else if (holder instanceof NoteViewHolder) {
            bindNote((NoteViewHolder) holder, index - 1);
        } else if (holder instanceof PhotoViewHolder) {
            bindPhoto((PhotoViewHolder) holder, index - 1);
        } else if (holder instanceof CardViewHolder) {
            bindCard((CardViewHolder) holder, index - 1);
        }
    }

    /**
     * With no items there is still one row, the details block. Otherwise there are items.size() +
     * 1 rows.
     */
    @Override
    public int getItemCount() {
        if (items != null) {
            int size = items.size();
            if (size > 0) {
                return size + 1;
            }
        }
        return 1;
    }

    /**
     * The plan is always replaced, but the item list changes only when the new list has entries.
     * Passing an empty or null list keeps the previous items while the whole view rebinds.
     */
    public void setData(List<Items> items, Plans plan) {
        this.plan = plan;
        if (items != null && items.size() > 0) {
            this.items = items;
        }
        this.notifyDataSetChanged();
    }

    /**
     * Rebinding position 0 is enough because the tags only appear in the details block.
     */
    public void setTags(Tags tags) {
        this.tags = tags;
        notifyItemChanged(0);
    }

    /**
     * Only an ActivityPlanHome host gets a slot-dialog listener, since the listener calls that
     * activity's showSlotsDialog.
     */
    private void initClickListeners() {
        if (context instanceof ActivityPlanHome) {
            slotsClickListener = view -> ((ActivityPlanHome) context).showSlotsDialog();
        }
    }

    /**
     * Logs the click, then opens search with the location as keyword. The context must be an
     * Activity, because the transition call casts it and this method has no catch.
     */
    private void openLocation(String location) {
        analytics.sendPlanEvents(context, "location_" + location, context.getString(R.string.click));

        Intent goState = new Intent(context, ActivitySearch.class);
        goState.putExtra("keyword", location);
        context.startActivity(goState);
        ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
    }

    /**
     * Logs the click with the raw link, then opens the string returned by Utils.isValidUrl through
     * the shared Utils instance.
     */
    private void openLink(String link) {
        analytics.sendPlanEvents(context, "link_" + link, context.getString(R.string.click));

        String hiperLink = Utils.isValidUrl(link);
        utils.clickLink(hiperLink, context);
    }

    /**
     * Opens the large image full screen only when its URL is non-empty. The click is logged either
     * way.
     */
    private void openPhoto(String tsImage, String largeImage, View photoImage) {
        try {
            analytics.sendPlanEvents(context, "photo_" + largeImage, context.getString(R.string.click));

            if (largeImage != null && largeImage.length() > 0) {
                // Uses a shared-element transition named "result" on the tapped image, which needs
                // the context to be an Activity. A failed cast is caught by the surrounding try.
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context,
                        photoImage, "result");
                Intent intent = new Intent(context, ActivityFullScreenImage.class);
                intent.putExtra("type", 1);
                intent.putExtra("tsImage", tsImage);
                intent.putExtra("largeImage", largeImage);
                ContextCompat.startActivity(context, intent, options.toBundle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the tag at this index in tags.getItems(). The tag's description must be a JSON object.
     * MODAL tags pass modal_heading and modal_body as HTML content, and LINK tags pass the link as
     * a URL. Only JSONException is caught, so a null tag type or description, or a missing key
     * that throws a different exception, reaches the caller.
     */
    private void openTag(int position, String type) {
        try {
            analytics.sendPlanEvents(context, "plantag", context.getString(R.string.click));
            if (type.equalsIgnoreCase("plans")) {
                String tagType = tags.getItems()[position].getData().getTagType();
                String body = tags.getItems()[position].getData().getDescription();
                JSONObject bodyJson = new JSONObject(body);
                Intent i = new Intent(context, Activityh2rWebview.class);
                if (tagType.equalsIgnoreCase("MODAL")) {
                    i.putExtra("isShowHtmlData", true);
                    i.putExtra("Title", bodyJson.get("modal_heading").toString());
                    i.putExtra("data", bodyJson.get("modal_body").toString());
                } else if (tagType.equalsIgnoreCase("LINK")) {
                    i.putExtra("url", bodyJson.get("link").toString());
                }
                // Tags of any other type still open the web view, but with none of the extras set
                // above.
                context.startActivity(i);
                ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the click and opens the author's profile by id. A null author or a non-Activity context
     * throws inside the try and is only logged.
     */
    private void openAuthorProfile() {
        try {
            analytics.sendPlanEvents(context, "user_" + plan.getAuthor().getId(), context.getString(R.string.click));
            Intent goState = new Intent(context, ActivityProfile.class);
            goState.putExtra("ClickedUserId", plan.getAuthor().getId());
            context.startActivity(goState);
            ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
