/*
 * Feeds a RecyclerView from an array of Collection entries. An entry whose category is hotel, trip
 * or spot (ignoring case) becomes a card; any other entry becomes a header with a nested list of
 * categories; an optional loading row can follow the last entry. getItemViewType picks the row
 * kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it from the
 * same array index. Cards keep their data in view tags, which one shared click listener hands to
 * the subclass's onItemClick, while nested taps reach onCategoryClick.
 */
package com.nordevia.collections;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordevia.R;
import com.nordevia.collections.model.Collection;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.common.Utils;
import com.nordevia.library.materiallib.ProgressView;

public abstract class AdapterCollection extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    private View.OnClickListener clickListener;
    /**
     * When true, getItemCount reports one extra row past the end of collections, and that row is
     * drawn as the loading indicator.
     */
    private boolean isProgress;
    /**
     * Starts as an empty array so counts and type lookups work before setData; setData may later
     * store null, which getItemCount reports as zero rows.
     */
    private Collection[] collections = new Collection[0];
    /**
     * getItemViewType and onBindViewHolder both compare against these names ignoring case, so the
     * two places must stay in step for a card row to get its icon and label.
     */
    private String categoryHotel="hotel", categorySpot="spot", categoryTrip="trip";

    public AdapterCollection(Context context) {
        this.isProgress = false;
        this.context = context;
        this.imageLoader = new ImageUrlLoader();
        // The listener is built once and shared by every card, since it reads all row data back
        // from the clicked view's tags.
        initClickListener();
    }

    private ImageUrlLoader imageLoader;
    Utils utils = new Utils();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // The types come from getItemViewType: 0 is the loading row, 1 a collection card and 2 the
        // category list; any other value falls back to a card.
        switch (viewType) {
            case 0:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);
                holder = new ProgressViewHolder(v);
                break;
            case 1:
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.stash_home_items, parent, false);
                holder = new CollectionData(v1);
                break;
            case 2:
                View v3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_recycler_vew_pager, parent, false);
                holder = new CategoryData(v3);
                break;
            default:
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.stash_home_items, parent, false);
                holder = new CollectionData(v2);

        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding, such as a null category or an out-of-range index, is only
        // printed, and the row keeps whatever the recycled holder already showed for the remaining
        // fields.
        try {
            if (!(holder instanceof ProgressViewHolder)) {
                if (holder instanceof CollectionData) {
                    CollectionData collectionData = (CollectionData) holder;
                    String collectionCover = collections[position].getCover(), collectionCategory = collections[position].getCategory();
                    imageLoader.commonImageLoader(context, collections[position].getCover(), collectionData.coverImage);
                    collectionData.titleText.setText(collections[position].getTitle());
                    // The shared click listener reads these back in this order: tag_one category,
                    // tag_two id, tag_three title, tag_four cover, casting each one to String.
                    collectionData.cardView.setTag(R.string.tag_one, collections[position].getCategory());
                    collectionData.cardView.setTag(R.string.tag_two, collections[position].getId());
                    collectionData.cardView.setTag(R.string.tag_three, collections[position].getTitle());
                    collectionData.cardView.setTag(R.string.tag_four, collectionCover);
                    collectionData.cardView.setOnClickListener(clickListener);

                    // Only these three names set the icon and label; a card bound with another
                    // category keeps the icon and label from its recycled holder.
                    if (collectionCategory.equalsIgnoreCase(categoryHotel)) {
                        collectionData.typeImage.setImageResource(R.drawable.viewtrip_hotels_icon);
                        collectionData.typeText.setText(context.getResources().getString(R.string.collection_hotel));
                    } else if (collectionCategory.equalsIgnoreCase(categoryTrip)) {
                        collectionData.typeImage.setImageResource(R.drawable.collection_trip);
                        collectionData.typeText.setText(context.getResources().getString(R.string.collection_trip));
                    } else if (collectionCategory.equalsIgnoreCase(categorySpot)) {
                        collectionData.typeImage.setImageResource(R.drawable.collection_spot);
                        collectionData.typeText.setText(context.getResources().getString(R.string.collection_spot));
                    }
                } else if (holder instanceof CategoryData) {

                    ((CategoryData) holder).tripsText.setText(context.getResources().getString(R.string.collection_categories));
                    ((CategoryData) holder).infoText.setText(context.getResources().getString(R.string.collection_categoriesinfo));

                    // A new child adapter is built on every bind from this entry's map data, and
                    // taps on its items are forwarded to onCategoryClick.
                    AdapterCollectionChild adapter = new AdapterCollectionChild(context, collections[position].getMapData()) {
                        @Override
                        protected void onClickItem(String category) {
                            onCategoryClick(category);
                        }
                    };
                    ((CategoryData) holder).list.setAdapter(adapter);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Example: with 5 collections and isProgress true there are 6 rows, and position 5 is the
        // loading row; with isProgress false there are 5.
        return (collections != null) ? ((this.isProgress) ? collections.length + 1 : this.collections.length) : 0;
    }

    public static class CollectionData extends RecyclerView.ViewHolder {
        private final CardView cardView;
        private ImageView coverImage;
        private TextView titleText;
        private final LinearLayout typeLayout;

        private ImageView typeImage;
        private TextView typeText;


        public CollectionData(View convertView) {
            super(convertView);
            cardView = convertView.findViewById(R.id.card);
            titleText = convertView.findViewById(R.id.text_title);
            coverImage = convertView.findViewById(R.id.img);
            typeLayout = convertView.findViewById(R.id.linear_type);
            typeImage = convertView.findViewById(R.id.img_type);
            typeText = convertView.findViewById(R.id.text_type);

            // The type row is made visible once, at creation, and nothing in the binding code
            // hides it again.
            typeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows or hides the trailing loading row and redraws all rows at once, in the calling thread.
     */
    public void SetIsProgress(boolean isProgress) {
        this.isProgress = isProgress;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids follow row order and not the content of the rows.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        try {
            // A position at or past the array end can only be the loading row, because
            // getItemCount adds that row only while isProgress is set.
            if (isProgress && (position >= collections.length)) {
                return 0;
            } else {
                if(collections[position].getCategory().equalsIgnoreCase(categoryHotel)){
                    return 1;
                }
                else if(collections[position].getCategory().equalsIgnoreCase(categoryTrip)){
                    return 1;
                }
                else if(collections[position].getCategory().equalsIgnoreCase(categorySpot)){
                    return 1;
                }
                else{
                    // Any other category, e.g. an empty string, is drawn as the category list
                    // rather than as a card.
                    return 2;
                }

            }

        } catch (Exception e) {
            // On any failure, such as a null category, the row falls back to the card layout.
            e.printStackTrace();
            return 1;
        }
    }


    /**
     * Receives the tapped card view and the four tag values that onBindViewHolder stored on it.
     */
    protected abstract void onItemClick(View v, String category, String collectionID, String title, String cover);


    public void setData(Collection[] collections) {

        // Stores the given array reference itself and redraws every row; passing null makes
        // getItemCount report zero rows.
        this.collections = collections;
        notifyDataSetChanged();
    }

    /**
     * Called with the string form of the tag on a tapped item of a nested category list.
     */
    protected abstract void onCategoryClick(String category);

    /**
     * An inner, non-static class, because its constructor reads the outer adapter's context.
     */
    public class CategoryData extends RecyclerView.ViewHolder {

        private RecyclerView list;
        private final TextView infoText;
        private final TextView tripsText;
        private final LinearLayout showMoreLayout;

        public CategoryData(View conertView) {
            super(conertView);
            list = conertView.findViewById(R.id.list_one);
            // The nested list is set up once, when the holder is created; each bind then gives it
            // a fresh adapter.
            Utils.getRecyclerGallery(list, AdapterCollection.this.context);
            View includeView = conertView.findViewById(R.id.include_three_header);
            tripsText = includeView.findViewById(R.id.text_includetrips);
            infoText = includeView.findViewById(R.id.text_info);
            showMoreLayout = includeView.findViewById(R.id.linear_showmore);
            showMoreLayout.setVisibility(View.GONE);
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressView progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

    private void initClickListener() {
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tag is cast to String, so a tag holding any other type would throw
                // ClassCastException when the card is tapped.
                onItemClick(v, (String) v.getTag(R.string.tag_one), (String) v.getTag(R.string.tag_two), (String) v.getTag(R.string.tag_three), (String) v.getTag(R.string.tag_four));
            }
        };
    }
}
