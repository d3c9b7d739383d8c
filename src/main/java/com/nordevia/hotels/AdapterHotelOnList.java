/*
 * Shows a scrolling list of hotel cards, optionally headed by one horizontal collection row at
 * position 0 and followed by a progress row while isProgress is set. setData swaps in the hotel
 * array and collection list. getItemCount, getItemViewType and onBindViewHolder all derive the row
 * layout from collections.size() and isProgress, so the three must stay in step when any one
 * changes. Taps on hotel cards are read back from view tags and passed to onItemClick. Taps inside
 * the collection row become a key/value map for onCollectionItemClick, and subclasses supply both
 * callbacks.
 */
package com.nordevia.hotels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.library.R;
import com.library.commonlib.Constants;
import com.library.commonlib.cms.CustomCardCodeUtills;
import com.library.commonlib.cms.CustomCardViewHolder;
import com.library.commonlib.cms.adapter.AdapterCollectionCard;
import com.library.commonlib.cms.modal.Hotels;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.RecyclerListUtils;
import com.library.databinding.CustomCardBinding;
import com.library.modal.Associations;
import com.nordevia.hotels.data.Data;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;

abstract class AdapterHotelOnList extends RecyclerView.Adapter {
    private final Context context;
    private CustomCardCodeUtills cardCodeUtils;

    /**
     * Starts empty rather than null so getItemCount returns 0 before any data arrives.
     */
    private Hotels[] hotels = new Hotels[0];
    /**
     * Kept non-null at all times, because getItemCount, getItemViewType and onBindViewHolder call
     * size() on it without a check.
     */
    private ArrayList collections = new ArrayList();
    /**
     * When true, one extra row of view type 0 is appended after the last hotel.
     */
    private boolean isProgress = false;
    /**
     * View types for hotel cards and the collection row; getItemViewType uses 0 for the progress
     * row, which onCreateViewHolder handles in its default branch.
     */
    private final int ROW = 1, COLLECTION_ROW = 2;
    /**
     * One listener shared by every hotel card, created in the constructor before any row can be
     * bound.
     */
    private View.OnClickListener itemClickListener;
    /**
     * Pixel values of 6dp and 8dp, computed once and reused for every card's padding.
     */
    private int paddingTagViewVer;
    private int paddingTagViewHor;

    /**
     * Receives the values stored under tag_one, tag_two and tag_three, which onBindViewHolder sets
     * to the hotel URL, provider and title; String.valueOf turns a missing tag into the text
     * "null".
     */
    protected abstract void onItemClick(String path, String page_type, String page_link);

    /**
     * The map holds the keys path, page_type and page_link, built in CollectionDataList from the
     * tapped association.
     */
    protected abstract void onCollectionItemClick(HashMap map);

    AdapterHotelOnList(Context mContext) {
        cardCodeUtils = new CustomCardCodeUtills();
        this.context = mContext;
        initClickListener();
        paddingTagViewVer = CommonUtils.dpToPx(6);
        paddingTagViewHor = CommonUtils.dpToPx(8);
    }

    private void handleItemClick(View view) {

            onItemClick(String.valueOf(view.getTag(R.string.tag_one)), String.valueOf(view.getTag(R.string.tag_two)),
                    String.valueOf(view.getTag(R.string.tag_three)));

    }

    /**
     * A null argument empties both lists but leaves isProgress as it was. Any non-null data
     * switches the progress row on until setIsProgress(false) is called.
     */
    public void setData(Data data) {
        if (data == null) {
            hotels = new Hotels[0];
            collections = new ArrayList();
        } else {
            isProgress = true;
            hotels = data.getHotels();
            collections = (ArrayList) data.getHotelsCollection();
            // Restores the non-null invariant when the payload carries no collections.
            if (collections == null) {
                collections = new ArrayList();
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: 10 hotels, a non-empty collection list and isProgress true give 12 rows:
        // collection at 0, hotels at 1 to 10, progress at 11.
        if (hotels != null) {
            if (collections.size() > 0) {
                return isProgress ? hotels.length + 2 : hotels.length + 1;
            } else {
                return isProgress ? hotels.length + 1 : hotels.length;
            }
        }
        // A null hotel array hides every row, including the collection and progress rows.
        return 0;

    }

    @Override
    public int getItemViewType(int position) {

        // view type 0 is the trailing progress row
        if (collections.size() > 0) {
            if (position == 0) {
                return COLLECTION_ROW;
            } else {
                // Hotels fill positions 1 to hotels.length here, so the first position past them
                // is the progress row.
                return isProgress && position >= hotels.length + 1 ? 0 : ROW;
            }
        } else {
            // Without a collection row hotels fill 0 to hotels.length - 1, and position
            // hotels.length is the progress row.
            return isProgress && position >= hotels.length ? 0 : ROW;
        }

    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
        // Any exception while binding, such as an index past the array, is printed and the row is
        // left unfilled rather than crashing the list.
        try {

            if (collections.size() > 0) {

                // Shifts by one because position 0 is taken by the collection row; hotel at
                // position 1 reads hotels[0].
                int pos = position - 1;
                if (holder instanceof CustomCardViewHolder.Holder) {

                    CustomCardViewHolder.Holder itemHolder = (CustomCardViewHolder.Holder) holder;
                    String title = hotels[pos].getName();
                    String imageUrl = hotels[pos].getPhoto();
                    String price = hotels[pos].getPrice();
                    String star_rating = hotels[pos].getStar_rating();
                    String provider = hotels[pos].getProvider();

                    cardCodeUtils.setHotel(context, itemHolder, Constants.isShowGridCard, imageUrl, price, star_rating, provider, title);

                    // These tags are what handleItemClick reads when the shared listener fires, so
                    // they must be set on every bind of a recycled view.
                    itemHolder.getBinding().relativeMain.setTag(R.string.tag_one, hotels[pos].getUrl());
                    itemHolder.getBinding().relativeMain.setTag(R.string.tag_two, provider);
                    itemHolder.getBinding().relativeMain.setTag(R.string.tag_three, title);
                    itemHolder.getBinding().relativeMain.setTag(R.string.tag_four, hotels[pos].getEvent_action());
                    itemHolder.getBinding().relativeMain.setOnClickListener(itemClickListener);
                    // Even hotel indexes get the full 8dp on the left and half on the right, and
                    // odd ones the mirror. Parity counts hotels from 0, so the collection row does
                    // not flip it.
                    if (pos % 2 == 0) {
                        itemHolder.getBinding().relativeMain.setPadding(paddingTagViewHor, paddingTagViewVer,
                                paddingTagViewHor / 2, paddingTagViewVer);

                    } else {
                        itemHolder.getBinding().relativeMain.setPadding(paddingTagViewHor / 2, paddingTagViewVer,
                                paddingTagViewHor, paddingTagViewVer);
                    }
                } else if (holder instanceof CollectionDataList) {
                    CollectionDataList collectionDataList = (CollectionDataList) holder;
                    // Gives the nested adapter the whole collection list on each bind of the row.
                    collectionDataList.collectionAdapter.setData(collections, 0, 0, true);

                    if (collections.size() > 0)
                        collectionDataList.itemsList.setVisibility(View.VISIBLE);
                    else collectionDataList.itemsList.setVisibility(View.GONE);
                }
            } else {

                // No collection row exists in this branch, so the adapter position indexes hotels
                // directly.
                if (holder instanceof CustomCardViewHolder.Holder) {

                    CustomCardViewHolder.Holder itemHolder = (CustomCardViewHolder.Holder) holder;
                    String title = hotels[position].getName();
                    String imageUrl = hotels[position].getPhoto();
                    String price = hotels[position].getPrice();
                    String star_rating = hotels[position].getStar_rating();
                    String provider = hotels[position].getProvider();

                    cardCodeUtils.setHotel(context, itemHolder, Constants.isShowGridCard, imageUrl, price, star_rating, provider, title);

                    itemHolder.getBinding().relativeMain.setTag(R.string.tag_one, hotels[position].getUrl());
                    itemHolder.getBinding().relativeMain.setTag(R.string.tag_two, provider);
                    itemHolder.getBinding().relativeMain.setTag(R.string.tag_three, title);
                    itemHolder.getBinding().relativeMain.setTag(R.string.tag_four, hotels[position].getEvent_action());
                    itemHolder.getBinding().relativeMain.setOnClickListener(itemClickListener);
                    if (position % 2 == 0) {
                        itemHolder.getBinding().relativeMain.setPadding(paddingTagViewHor, paddingTagViewVer,
                                paddingTagViewHor / 2, paddingTagViewVer);

                    } else {
                        itemHolder.getBinding().relativeMain.setPadding(paddingTagViewHor / 2, paddingTagViewVer,
                                paddingTagViewHor, paddingTagViewVer);
                    }
                } else if (holder instanceof CollectionDataList) {
                    CollectionDataList collectionDataList = (CollectionDataList) holder;
                    collectionDataList.collectionAdapter.setData(collections, 0, 0, true);

                    if (collections.size() > 0)
                        collectionDataList.itemsList.setVisibility(View.VISIBLE);
                    else collectionDataList.itemsList.setVisibility(View.GONE);

                }
            }
        } catch (Exception ex) {
            // Swallowing the error keeps one bad item from stopping the rest of the list from
            // binding.
            ex.printStackTrace();
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // View type 0, and any other value not listed here, produces the progress row.
        switch (viewType) {
            case ROW:

                CustomCardBinding view = CustomCardBinding.inflate(LayoutInflater.from(context),
                        parent, false);
                return new CustomCardViewHolder.Holder(context, view, "hotel", false, Constants.isShowGridCard);

            case COLLECTION_ROW:
                return new CollectionDataList(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.container_list, parent, false));

            default:
                return new ProgressViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.progressbar, parent, false));

        }
    }

    /**
     * Shows or hides the trailing progress row, with a full refresh because the item count
     * changes.
     */
    public void setIsProgress(boolean isProgress) {
        this.isProgress = isProgress;
        notifyDataSetChanged();
    }

    private void initClickListener() {
        itemClickListener = (view) -> handleItemClick(view);
    }

    /**
     * Holds only the inflated progress layout; onBindViewHolder binds nothing for it.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View v) {
            super(v);

        }
    }

    /**
     * Not static, so it can use the adapter's context and call the outer onCollectionItemClick.
     */
    public class CollectionDataList extends RecyclerView.ViewHolder {
        final AdapterCollectionCard collectionAdapter;
        final View headerView;
        private final RecyclerView itemsList;
        private final TextView includeTripsText;
        private final TextView infoText;
        private final TextView seeAllText;
        private final TextView expandCollapseText;
        private final LinearLayout showMoreLayout;

        CollectionDataList(View view) {
            super(view);
            itemsList = view.findViewById(R.id.items_list);
            RecyclerListUtils.INSTANCE.getRecyclerGallery(itemsList, context, true, true);


            headerView = view.findViewById(R.id.included_header);

            // The whole header and each of its parts are hidden, so only the horizontal list is
            // visible in this row.
            headerView.setVisibility(View.GONE);
            includeTripsText = headerView.findViewById(R.id.text_includetrips);
            includeTripsText.setVisibility(View.GONE);
            infoText = headerView.findViewById(R.id.text_info);
            infoText.setVisibility(View.GONE);
            seeAllText = headerView.findViewById(R.id.text_seeall);
            seeAllText.setVisibility(View.GONE);
            expandCollapseText = headerView.findViewById(R.id.text_expandcollapse);
            expandCollapseText.setVisibility(View.GONE);
            showMoreLayout = headerView.findViewById(R.id.linear_showmore);
            showMoreLayout.setVisibility(View.GONE);


            // Converts a tapped Associations into the map form the outer callback expects: its id
            // as path, its type as page_type and its link as page_link.
            collectionAdapter = new AdapterCollectionCard(context) {
                @Override
                protected void onItemClick(@NotNull Associations data) {
                    HashMap topicsMap = new HashMap();
                    topicsMap.put("path", data.getId());
                    topicsMap.put("page_type", data.getType());
                    topicsMap.put("page_link", data.getLink());
                    onCollectionItemClick(topicsMap);
                }
            };
            itemsList.setAdapter(collectionAdapter);
        }
    }
}
