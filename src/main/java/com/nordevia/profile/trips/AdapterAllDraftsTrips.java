/*
 * Lists unpublished draft trips as cards in a RecyclerView, optionally preceded by one header row
 * holding a horizontal carousel of auto-created trips. drafts and autoTrips are lists of HashMaps
 * keyed by trips table column names. headerCount is 1 exactly when autoTrips is non-empty, and
 * getItemCount, getItemViewType and onBindViewHolder all shift positions by it. Clicks are
 * resolved from view tags written at bind time and forwarded to the four abstract callbacks a
 * subclass implements. The setters replace the lists and redraw every row with
 * notifyDataSetChanged.
 */
package com.nordevia.profile.trips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.library.R;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.cms.CustomCardCodeUtills;
import com.library.commonlib.cms.CustomCardViewHolder;
import com.library.commonlib.utils.DateUtils;
import com.library.commonlib.utils.RecyclerListUtils;
import com.library.databinding.CustomCardBinding;
import com.library.db.DB;

import java.util.ArrayList;
import java.util.HashMap;

abstract class AdapterAllDraftsTrips extends RecyclerView.Adapter {
    private final Context context;
    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    /**
     * Only autoTrips starts as an empty list; drafts is assigned by the constructor and must be
     * non-null for getItemCount.
     */
    private ArrayList drafts, autoTrips = new ArrayList();
    private View.OnClickListener itemClickListener, deleteClickListener;
    private CustomCardCodeUtills cardUtils = new CustomCardCodeUtills();
    /**
     * Number of rows before the first draft, 0 or 1; it is recomputed only where autoTrips is
     * assigned.
     */
    private int headerCount = 0;

    AdapterAllDraftsTrips(Context context, ArrayList drafts) {
        this.context = context;
        this.drafts = drafts;
        initListeners();
    }

    /**
     * itemClickListener runs onDeleteButtonClick and is attached to each card's option icon;
     * deleteClickListener runs onDraftTagClick and is attached to the card body.
     */
    private void initListeners() {
        itemClickListener = this::onDeleteButtonClick;
        deleteClickListener = this::onDraftTagClick;
    }

    /**
     * Reads the card-body tags written in onBindViewHolder. tag_one holds the slug, or the id when
     * the slug is empty; tag_two holds the title; tag_three holds the drafts index. The tag_one
     * value goes into the analytics event name and becomes onDraftClick's first argument, and the
     * title becomes its second.
     */
    private void onDraftTagClick(View view) {
        String name = (String) view.getTag(R.string.tag_one);
        analytics.sendMyTripsEvents(context, "drafts_trip_" + name, context.getString(R.string.click));
        onDraftClick(name, (String) view.getTag(R.string.tag_two), (Integer) view.getTag(R.string.tag_three));
    }

    /**
     * Applied once when a card holder is created: one card per row, the provider, wishlist and
     * video areas hidden, and the option icon shown as a delete icon.
     */
    private void configureCard(CustomCardViewHolder.Holder holder) {
        holder.setCardPerRow("1");
        holder.getBinding().linearProvider.setVisibility(View.GONE);
        holder.getBinding().linearWishlist.setVisibility(View.GONE);
        holder.getBinding().includeVideoElement.getRoot().setVisibility(View.GONE);
        holder.getBinding().imgOption.setVisibility(View.VISIBLE);
        holder.getBinding().imgOption.setImageResource(R.drawable.iconp_delete);
    }

    /**
     * Example: 2 auto trips and 5 drafts give headerCount 1 and 6 rows in total.
     */
    void setAutoTrips(ArrayList autoTrips) {
        this.autoTrips = autoTrips;
        headerCount = autoTrips.size() > 0 ? 1 : 0;
        notifyDataSetChanged();
    }

    /**
     * headerCount stays as it was, since it depends only on autoTrips.
     */
    public void setDrafts(ArrayList drafts) {
        this.drafts = drafts;
        notifyDataSetChanged();
    }

    void setDraftsAndAutoTrips(ArrayList drafts, ArrayList autoTrips) {
        this.drafts = drafts;
        this.autoTrips = autoTrips;
        headerCount = autoTrips.size() > 0 ? 1 : 0;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof CustomCardViewHolder.Holder) {
                // Converts the adapter position to a drafts index: with a header, adapter position
                // 3 reads drafts[2]. The tags below store this drafts index, not the adapter
                // position.
                if (headerCount == 1) position = position - 1;
                CustomCardViewHolder.Holder cardHolder = ((CustomCardViewHolder.Holder) holder);
                String tripId = (String) ((HashMap) drafts.get(position)).get(DB.Table.trips.id.toString());
                String tripSlug = (String) ((HashMap) drafts.get(position)).get(DB.Table.trips.slug.toString());
                String tripTitle = (String) ((HashMap) drafts.get(position)).get(DB.Table.trips.name.toString());
                String tripImage = (String) ((HashMap) drafts.get(position)).get(DB.Table.trips.default_image.toString());
                String tripType = (String) ((HashMap) drafts.get(position)).get(DB.Table.trips.view_type.toString());
                // A view_type of "photoblog" in any letter case shows the photoblog label; any
                // other or missing type shows "DRAFT".
                String tag = tripType != null && tripType.equalsIgnoreCase("photoblog") ? context.getString(R.string.photoblog) : "DRAFT";
                // Reformats the stored updation_date from "yyyy-MM-dd HH:mm:ss" to "MMM dd, yyyy";
                // when that yields null, the raw stored string is shown instead.
                String modifiedDate = DateUtils.convertDate("yyyy-MM-dd HH:mm:ss", "MMM dd, yyyy", (String) ((HashMap) drafts.get(position)).get(DB.Table.trips.updation_date.toString()));
                if (modifiedDate == null)
                    modifiedDate = (String) ((HashMap) drafts.get(position)).get(DB.Table.trips.updation_date.toString());

                HashMap<String, String> map = new HashMap<>();
                map.put("largeImage", tripImage);
                map.put("Title", tripTitle);
                // The date is passed under the key " Views", leading space included, and the tag
                // label is left empty.
                map.put(" Views", modifiedDate);
                map.put("tagLabel", "");
                map.put("tag", tag);

                cardUtils.setTrip(context, cardHolder, map);

                // The title view is shown only for a non-null, non-empty name.
                if (tripTitle != null && tripTitle.length() > 0) {
                    cardHolder.getBinding().textTitle.setVisibility(View.VISIBLE);
                } else {
                    cardHolder.getBinding().textTitle.setVisibility(View.GONE);
                }

                cardHolder.getBinding().imgOption.setVisibility(View.VISIBLE);
                // Tags read back by onDeleteButtonClick are the Integer drafts index, the slug and
                // the id, in the order of onDeleteClick's parameters.
                cardHolder.getBinding().imgOption.setTag(R.string.tag_one, position);
                cardHolder.getBinding().imgOption.setTag(R.string.tag_two, tripSlug);
                cardHolder.getBinding().imgOption.setTag(R.string.tag_three, tripId);
                cardHolder.getBinding().imgOption.setOnClickListener(itemClickListener);

                cardHolder.getBinding().relativeMain.setTag(R.string.tag_two, tripTitle);
                // Falls back to the trip id when the slug is null or empty.
                if (tripSlug != null && tripSlug.length() > 0) {
                    cardHolder.getBinding().relativeMain.setTag(R.string.tag_one, tripSlug);
                } else {
                    cardHolder.getBinding().relativeMain.setTag(R.string.tag_one, tripId);
                }
                cardHolder.getBinding().relativeMain.setTag(R.string.tag_three, position);
                cardHolder.getBinding().relativeMain.setOnClickListener(deleteClickListener);
            } else if (holder instanceof CategoryData) {
                // The header pluralises on count: 1 auto trip gives "Auto Created Trip", 3 give
                // "Auto Created Trips", each followed by the dot string and the count.
                String autoTripsTitle = "Auto Created " + (autoTrips.size() > 1 ? "Trips" : "Trip") + " " + context.getString(R.string.dot) + " " + autoTrips.size();
                CategoryData.getHeaderText((CategoryData) holder).setText(autoTripsTitle);
                // The unpublished heading is shown only when drafts exist: 1 draft gives
                // "Unpublished Trip" and 4 give "Unpublished Trips".
                if (drafts.size() > 0) {
                    String text = "Unpublished " + (drafts.size() <= 1 ? "Trip" : "Trips") + " " + context.getString(R.string.dot) + " " + drafts.size();
                    CategoryData.getFooterHeading((CategoryData) holder).setText(text);
                    CategoryData.getFooterHeading((CategoryData) holder).setVisibility(View.VISIBLE);
                } else {
                    CategoryData.getFooterHeading((CategoryData) holder).setVisibility(View.GONE);
                }
                CategoryData.getFooterInfo((CategoryData) holder).setText(context.getResources().getString(R.string.profile_autotrip));
                // A new carousel adapter is built on every bind of the header row. Its positions
                // index autoTrips directly, with no header offset. A delete looks up that trip's
                // slug and id and calls onDeleteTrip, and an item tap calls onCardClick with the
                // carousel position.
                AdapterAutoTripCarousel adapterAutoTripCarousel = new AdapterAutoTripCarousel(context, autoTrips) {
                    @Override
                    protected void onClickDelete(int position) {
                        onDeleteTrip(position, (String) ((HashMap) autoTrips.get(position)).get(DB.Table.trips.slug.toString()), (String) ((HashMap) autoTrips.get(position)).get(DB.Table.trips.id.toString()));
                    }

                    @Override
                    protected void onClickItem(int position) {
                        AdapterAllDraftsTrips.this.onCardClick(position);
                    }
                };
                CategoryData.getList((CategoryData) holder).setAdapter(adapterAutoTripCarousel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 1 comes only from getItemViewType, for position 0 when auto trips exist.
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(com.nordevia.profile.R.layout.auto_create_carousel_item, parent, false);
            return new CategoryData(v, context);
        } else {
            CustomCardBinding cardBinding = CustomCardBinding.inflate(LayoutInflater.from(context), parent, false);
            CustomCardViewHolder.Holder holder = new CustomCardViewHolder.Holder(context, cardBinding, "trip", false, false);
            configureCard(holder);
            return holder;
        }
    }

    private void onDeleteButtonClick(View view) {
        onDeleteClick((Integer) view.getTag(R.string.tag_one), (String) view.getTag(R.string.tag_two), (String) view.getTag(R.string.tag_three));
    }

    @Override
    public int getItemCount() {
        return drafts.size() + headerCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row can be the header, and only when autoTrips is non-empty, the same
        // condition headerCount encodes.
        if (position == 0 && autoTrips.size() > 0)
            return 1;
        else
            return 0;
    }


    /**
     * Called from a card's option icon with the drafts index, the slug and the id.
     */
    protected abstract void onDeleteClick(int position, String tripSlug, String tripId);

    protected abstract void onDraftClick(String title, String slug, int position);

    /**
     * Receives a position in autoTrips, not in drafts.
     */
    protected abstract void onCardClick(int position);

    /**
     * Receives a position in autoTrips together with that trip's slug and id.
     */
    protected abstract void onDeleteTrip(int position, String slug, String tripId);

    /**
     * Holds the header row's views: the carousel list plus the header and footer texts. The
     * constructor shows the lock icon and footer info and hands the list to RecyclerListUtils for
     * setup before any adapter is attached. The outer adapter reaches the fields through the
     * static accessors.
     */
    public static class CategoryData extends RecyclerView.ViewHolder {
        private final RecyclerView list;
        private final TextView footerInfo, headerText, footerHeading;

        CategoryData(View view, Context context) {
            super(view);
            list = view.findViewById(com.nordevia.profile.R.id.list_trip);
            footerInfo = view.findViewById(com.nordevia.profile.R.id.footer_text_info);
            headerText = view.findViewById(com.nordevia.profile.R.id.header_text);
            footerHeading = view.findViewById(com.nordevia.profile.R.id.footer_heading);
            ImageView lockIcon = view.findViewById(com.nordevia.profile.R.id.footer_lock_icon);
            lockIcon.setVisibility(View.VISIBLE);
            footerInfo.setVisibility(View.VISIBLE);
            RecyclerListUtils.INSTANCE.getRecyclerGallery(list, context, true, true);
        }

        static TextView getFooterHeading(CategoryData data) {
            return data.footerHeading;
        }

        static TextView getFooterInfo(CategoryData data) {
            return data.footerInfo;
        }

        static TextView getHeaderText(CategoryData data) {
            return data.headerText;
        }

        static RecyclerView getList(CategoryData data) {
            return data.list;
        }
    }
}
