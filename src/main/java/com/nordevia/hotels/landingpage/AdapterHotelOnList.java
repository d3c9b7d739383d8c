/*
 * Feeds a RecyclerView with hotel cards, an optional row of collection cards on top and an
 * optional loading row at the bottom. Position 0 is the collection row whenever collection items
 * exist, the hotels follow, and the loading row comes last while isProgress is set; getItemCount,
 * getItemViewType and onBindViewHolder all apply this same offset. setHotelData swaps in new data
 * and turns progress on, setIsProgress switches the footer, and both force a full refresh. Taps on
 * a hotel card go through view tags to onItemClick, and taps inside the collection row go to
 * onCollectionItemClick, both supplied by a subclass.
 */
package com.nordevia.hotels.landingpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.homepage.hometab.AdapterCollectionCard;
import com.nordevia.homepage.models.Items;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.nordevia.homepage.utils.CustomCardViewHolder;
import com.nordevia.hotels.data.Data;
import com.nordevia.hotels.data.Hotels;
import com.library.commonlib.Constants;
import com.nordevia.library.common.Utils;
import com.nordevia.library.materiallib.ProgressView;

import java.util.HashMap;

abstract class AdapterHotelOnList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final private Context context;
    private int horizontalPadding, verticalPadding;
    private View.OnClickListener clickListener;
    /**
     * Both arrays start empty, and setHotelData keeps collectionItems non-null because the
     * counting methods read its length unguarded; hotels can still become null if the Data object
     * returns null.
     */
    private Hotels[] hotels = new Hotels[0];
    private Items[] collectionItems = new Items[0];
    private boolean isProgress = false;
    private CustomCardCodeUtills cardUtils = new CustomCardCodeUtills();

    protected abstract void onCollectionItemClick(HashMap<String, String> details, View rootView);

    protected abstract void onItemClick(String path, String type, String title);

    /**
     * One shared click listener is built before any card is bound, and the paddings are converted
     * from 6 dp and 8 dp to pixels once here rather than on every bind.
     */
    AdapterHotelOnList(Context context) {
        this.context = context;
        initClickListener();
        verticalPadding = Utils.dpToPx(context, 6);
        horizontalPadding = Utils.dpToPx(context, 8);
    }

    @Override
    public int getItemCount() {
        if (hotels != null) {

            // Example: 5 hotels with collection items present and progress on gives 5 + 1 + 1 = 7
            // rows; with no collection items and progress off it is just 5.
            if (collectionItems.length > 0)
                return (isProgress) ? hotels.length + 2 : hotels.length + 1;
            else
                return (isProgress) ? hotels.length + 1 : hotels.length;
        }

        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 is the collection row, 1 a hotel card and 0 the loading row. With a collection
        // row, 5 hotels and progress on, positions 1 to 5 pass position < 6 and are cards, while
        // position 6 is the loader; without a collection row the loader sits at position 5.
        if (collectionItems.length > 0) {
            if (position == 0)
                return 2;
            else
                return (!isProgress || position < hotels.length + 1) ? 1 : 0;
        } else
            return (!isProgress || position < hotels.length) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            if (collectionItems.length > 0)
                position = position - 1; //Collection row sits at the top, so shift hotel positions by one

            if (holder instanceof CustomCardViewHolder.Holder) {
                CustomCardViewHolder.Holder cardHolder = (CustomCardViewHolder.Holder) holder;

                String title = hotels[position].getName();
                String imageUrl = hotels[position].getPhoto();
                String priceLabel = hotels[position].getPrice();
                String ratingLabel = hotels[position].getStar_rating();
                String path = hotels[position].getProvider();

                cardUtils.setHotel(context, cardHolder, Constants.isShowGridCard, imageUrl, priceLabel, ratingLabel, path, title);

                cardHolder.getRelativeMain().setTag(R.string.tag_one, hotels[position].getUrl());
                cardHolder.getRelativeMain().setTag(R.string.tag_two, path);
                cardHolder.getRelativeMain().setTag(R.string.tag_three, title);
                cardHolder.getRelativeMain().setTag(R.string.tag_four, hotels[position].getEvent_action());

                cardHolder.getRelativeMain().setOnClickListener(clickListener);

                // Parity of the shifted hotel index picks the side: even indexes get the full
                // horizontal padding on the left and half on the right, odd ones the reverse. Two
                // cards side by side are therefore separated by one full padding made of two
                // halves.
                if (position % 2 == 0)
                    cardHolder.getRelativeMain().setPadding(horizontalPadding, verticalPadding, horizontalPadding / 2, verticalPadding);
                else
                    cardHolder.getRelativeMain().setPadding(horizontalPadding / 2, verticalPadding, horizontalPadding, verticalPadding);

            } else if (holder instanceof CollectionDataList) {
                CollectionDataList dataList = (CollectionDataList) holder;
                dataList.adapter.setData(collectionItems, 0, 0, true);

                if (collectionItems.length > 0)
                    dataList.itemsList.setVisibility(View.VISIBLE);
                else
                    dataList.itemsList.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == 1) {
            View v = LayoutInflater.from(context).inflate(R.layout.custom_card, parent, false);
            holder = new CustomCardViewHolder.Holder(context, v, "hotel", false, Constants.isShowGridCard);
        } else
            if (viewType == 2) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.container_list, parent, false);
                holder = new CollectionDataList(v);
            } else {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);
                holder = new ProgressViewHolder(v);
            }

        return holder;
    }

    public void setIsProgress(boolean isProgress) {
        this.isProgress = isProgress;
        this.notifyDataSetChanged();
    }

    /**
     * Null clears hotels and collections but leaves isProgress untouched. Non-null data turns the
     * loading row on, so a caller has to call setIsProgress(false) once no more data is coming. A
     * missing collection array is replaced with an empty one.
     */
    public void setHotelData(Data hotels) {
        if (hotels == null) {
            this.hotels = new Hotels[0];
            this.collectionItems = new Items[0];

        } else {
            this.isProgress = true;
            this.hotels = hotels.getHotels();
            this.collectionItems = hotels.getHotelsCollection();
            if (this.collectionItems == null) {
                this.collectionItems = new Items[0];
            }
        }

        this.notifyDataSetChanged();
    }

    private void initClickListener() {
        // Reads the tags set in onBindViewHolder: tag one holds the hotel URL, tag two the
        // provider and tag three the name, passed on as path, type and title. String.valueOf turns
        // a missing tag into the text "null".
        clickListener = view -> {
            onItemClick(String.valueOf(view.getTag(R.string.tag_one)),
                    String.valueOf(view.getTag(R.string.tag_two)),
                    String.valueOf(view.getTag(R.string.tag_three)));
        };
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final ProgressView progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

    /**
     * Holds the collection row: its header and every header child are hidden, and the nested list
     * gets its own AdapterCollectionCard, built once per holder.
     */
    public class CollectionDataList extends RecyclerView.ViewHolder {
        private final TextView includeTrips;
        private final TextView info;
        private final TextView seeAll;
        private final TextView expandCollapse;
        private final LinearLayout showMore;
        private final RecyclerView itemsList;
        private final AdapterCollectionCard adapter;
        final View header;

        CollectionDataList(View itemView) {
            super(itemView);

            itemsList = itemView.findViewById(R.id.items_list);
            CustomCardCodeUtills.getRecyclerGallery(itemsList, AdapterHotelOnList.this.context, true, true);

            header = itemView.findViewById(R.id.included_header);
            header .setVisibility(View.GONE);

            includeTrips = header.findViewById(R.id.text_includetrips);
            includeTrips.setVisibility(View.GONE);

            info = header.findViewById(R.id.text_info);
            info.setVisibility(View.GONE);

            seeAll = header.findViewById(R.id.text_seeall);
            seeAll.setVisibility(View.GONE);

            expandCollapse = header.findViewById(R.id.text_expandcollapse);
            expandCollapse.setVisibility(View.GONE);

            showMore = header.findViewById(R.id.linear_showmore);
            showMore.setVisibility(View.GONE);

            // A click in the nested list is repackaged as a map with path, page_type taken from
            // arg and page_link taken from type, and passed on together with this row's root view.
            adapter = new AdapterCollectionCard(AdapterHotelOnList.this.context) {
                @Override
                protected void onItemClick(View v, String arg, String path, String type) {
                    HashMap<String, String> details = new HashMap<>();
                    details.put("path", path);
                    details.put("page_type", arg);
                    details.put("page_link", type);

                    onCollectionItemClick(details, itemView);
                }
            };

            itemsList.setAdapter(adapter);
        }
    }
}
