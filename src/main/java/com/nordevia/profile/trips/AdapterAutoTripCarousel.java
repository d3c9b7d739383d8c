/*
 * Shows auto-created trips as cards in a horizontal list, each card with up to four photos, a
 * photo count, a title and a delete icon. Each trip is a HashMap read for the trip name, an
 * "images" string of image URLs joined by "&", and a numeric "count" string. onBindViewHolder
 * splits the images and uses setLayoutForCount to pick which image slots and dividers are visible.
 * It then loads the images through ImageUrlLoader and tags the clickable views with the row
 * position. Taps are routed through those tags to onClickItem or onClickDelete, which a subclass
 * implements, with positions that index the same list.
 */
package com.nordevia.profile.trips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.library.R;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.utils.CommonUtils;
import com.library.db.DB;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AdapterAutoTripCarousel extends RecyclerView.Adapter<AdapterAutoTripCarousel.SimpleViewHolder> {
    private final Context context;
    /**
     * The constructor's list is stored by reference, so getItemCount and every bind read the
     * caller's list directly.
     */
    private final ArrayList trips;
    /**
     * Created once per adapter and shared by all rows; each row's position comes from the tag on
     * the tapped view.
     */
    private final View.OnClickListener itemClickListener, deleteClickListener;

    public AdapterAutoTripCarousel(Context context, ArrayList<HashMap<String, String>> data) {
        this.context = context;
        this.trips = data;
        itemClickListener = this::onItemTap;
        deleteClickListener = this::onDeleteTap;
    }

    /**
     * Sets the visibility of the four image slots and three dividers for a photo count. Every
     * branch sets all seven views, which matters because recycled holders keep the visibility from
     * their last bind. For example, 2 shows slots 1 and 3 with divider 1, and 3 shows slots 1 to 3
     * with dividers 1 and 2. A count of 4 shows everything, and any other count shows only slot 1
     * and no dividers.
     */
    private void setLayoutForCount(int count, @NonNull AdapterAutoTripCarousel.SimpleViewHolder holder) {
        switch (count) {
            case 2:
                SimpleViewHolder.getCategory1Image(holder).setVisibility(View.VISIBLE);
                SimpleViewHolder.getCategory2Image(holder).setVisibility(View.GONE);
                SimpleViewHolder.getCategory3Image(holder).setVisibility(View.VISIBLE);
                SimpleViewHolder.getCategory4Image(holder).setVisibility(View.GONE);

                SimpleViewHolder.getDivider1(holder).setVisibility(View.VISIBLE);
                SimpleViewHolder.getDivider2(holder).setVisibility(View.GONE);
                SimpleViewHolder.getDivider3(holder).setVisibility(View.GONE);
                break;
            case 3:
                SimpleViewHolder.getCategory1Image(holder).setVisibility(View.VISIBLE);
                SimpleViewHolder.getCategory2Image(holder).setVisibility(View.VISIBLE);
                SimpleViewHolder.getCategory3Image(holder).setVisibility(View.VISIBLE);
                SimpleViewHolder.getCategory4Image(holder).setVisibility(View.GONE);

                SimpleViewHolder.getDivider1(holder).setVisibility(View.VISIBLE);
                SimpleViewHolder.getDivider2(holder).setVisibility(View.VISIBLE);
                SimpleViewHolder.getDivider3(holder).setVisibility(View.GONE);
                break;
            case 4:
                SimpleViewHolder.getCategory1Image(holder).setVisibility(View.VISIBLE);
                SimpleViewHolder.getCategory2Image(holder).setVisibility(View.VISIBLE);
                SimpleViewHolder.getCategory3Image(holder).setVisibility(View.VISIBLE);
                SimpleViewHolder.getCategory4Image(holder).setVisibility(View.VISIBLE);

                SimpleViewHolder.getDivider1(holder).setVisibility(View.VISIBLE);
                SimpleViewHolder.getDivider2(holder).setVisibility(View.VISIBLE);
                SimpleViewHolder.getDivider3(holder).setVisibility(View.VISIBLE);
                break;
            default:
                SimpleViewHolder.getCategory1Image(holder).setVisibility(View.VISIBLE);
                SimpleViewHolder.getCategory2Image(holder).setVisibility(View.GONE);
                SimpleViewHolder.getCategory3Image(holder).setVisibility(View.GONE);
                SimpleViewHolder.getCategory4Image(holder).setVisibility(View.GONE);

                SimpleViewHolder.getDivider1(holder).setVisibility(View.GONE);
                SimpleViewHolder.getDivider2(holder).setVisibility(View.GONE);
                SimpleViewHolder.getDivider3(holder).setVisibility(View.GONE);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull AdapterAutoTripCarousel.SimpleViewHolder holder, int position) {
        String tripName = (String) ((HashMap) trips.get(position)).get(DB.Table.trips.name.toString());
        String images = (String) ((HashMap) trips.get(position)).get("images");
        // Splitting on "&" turns "a&b&c" into 3 parts. An empty string gives one empty part, and
        // trailing empty parts are dropped, so "a&b&" counts as 2. Any length outside 2 to 4,
        // including more than 4, uses the single-image layout with only the first URL. "images"
        // must be present, since a null value throws here.
        String[] imagesList = images.split("&");
        switch (imagesList.length) {
            case 2:
                // With two images the second goes into slot 3, not slot 2, matching the slots
                // setLayoutForCount made visible.
                setLayoutForCount(2, holder);
                ImageUrlLoader.INSTANCE.loadImage(imagesList[0], SimpleViewHolder.getCategory1Image(holder));
                ImageUrlLoader.INSTANCE.loadImage(imagesList[1], SimpleViewHolder.getCategory3Image(holder));
                break;
            case 3:
                setLayoutForCount(3, holder);
                ImageUrlLoader.INSTANCE.loadImage(imagesList[0], SimpleViewHolder.getCategory1Image(holder));
                ImageUrlLoader.INSTANCE.loadImage(imagesList[1], SimpleViewHolder.getCategory2Image(holder));
                ImageUrlLoader.INSTANCE.loadImage(imagesList[2], SimpleViewHolder.getCategory3Image(holder));
                break;
            case 4:
                setLayoutForCount(4, holder);
                ImageUrlLoader.INSTANCE.loadImage(imagesList[0], SimpleViewHolder.getCategory1Image(holder));
                ImageUrlLoader.INSTANCE.loadImage(imagesList[1], SimpleViewHolder.getCategory2Image(holder));
                ImageUrlLoader.INSTANCE.loadImage(imagesList[2], SimpleViewHolder.getCategory3Image(holder));
                ImageUrlLoader.INSTANCE.loadImage(imagesList[3], SimpleViewHolder.getCategory4Image(holder));
                break;
            default:
                setLayoutForCount(1, holder);
                ImageUrlLoader.INSTANCE.loadImage(imagesList[0], SimpleViewHolder.getCategory1Image(holder));
                break;
        }
        // "count" must be a numeric string. For example, "5" gives "Photos " + dot string + " 5",
        // while "1" or "0" gives "Photo ". The count is read separately from the images, so the
        // shown count can differ from the number of photos displayed.
        boolean isMoreThanOnePhoto = Integer.parseInt((String) ((HashMap) trips.get(position)).get("count")) > 1;
        String constText = isMoreThanOnePhoto ? "Photos " : "Photo ";
        constText += context.getString(R.string.dot) + " " + ((HashMap) trips.get(position)).get("count");
        SimpleViewHolder.getCountText(holder).setText(constText);
        // Keeps the trip name in its stored letter case.
        SimpleViewHolder.getTitleText(holder).setAllCaps(false);
        SimpleViewHolder.getTitleText(holder).setText(tripName);
        // The same position is tagged on the image area, the title and the delete icon; onItemTap
        // and onDeleteTap read it back as an Integer.
        SimpleViewHolder.getImageParent(holder).setTag(R.string.tag_one, position);
        SimpleViewHolder.getTitleText(holder).setTag(R.string.tag_one, position);
        SimpleViewHolder.getDeleteButton(holder).setTag(R.string.tag_one, position);
        SimpleViewHolder.getImageParent(holder).setOnClickListener(itemClickListener);
        SimpleViewHolder.getTitleText(holder).setOnClickListener(itemClickListener);
        SimpleViewHolder.getDeleteButton(holder).setOnClickListener(deleteClickListener);

    }

    @Override
    public AdapterAutoTripCarousel.SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the adapter's context; the full trips list is handed to the holder so it
        // can size the card.
        View v = LayoutInflater.from(context).inflate(com.nordevia.profile.R.layout.draft_carousel_item, parent, false);
        return new AdapterAutoTripCarousel.SimpleViewHolder(v, context, trips);
    }

    /**
     * Passes the position stored at bind time, so it matches the list as it was at that bind.
     */
    private void onItemTap(View view) {
        onClickItem((Integer) view.getTag(R.string.tag_one));
    }

    private void onDeleteTap(View view) {
        onClickDelete((Integer) view.getTag(R.string.tag_one));
    }

    @Override
    public int getItemCount() {
        return trips.size();
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout imageParent;
        private final ImageView category1Image, category2Image, category3Image, category4Image, deleteButton;
        private final TextView countText, titleText;
        private final View divider1, divider2, divider3;

        /**
         * Looks up every view once and forces the delete icon visible for all cards.
         */
        public SimpleViewHolder(View itemView, Context context, ArrayList<HashMap<String, String>> list) {
            super(itemView);
            RelativeLayout parentView = itemView.findViewById(com.nordevia.profile.R.id.parent);
            titleText = itemView.findViewById(com.nordevia.profile.R.id.img_title);
            countText = itemView.findViewById(com.nordevia.profile.R.id.img_count);
            deleteButton = itemView.findViewById(com.nordevia.profile.R.id.img_trip_delete);
            imageParent = itemView.findViewById(com.nordevia.profile.R.id.image_parent);
            deleteButton.setVisibility(View.VISIBLE);

            category1Image = itemView.findViewById(com.nordevia.profile.R.id.roundimg_category1);
            category2Image = itemView.findViewById(com.nordevia.profile.R.id.roundimg_category2);
            category3Image = itemView.findViewById(com.nordevia.profile.R.id.roundimg_category3);
            category4Image = itemView.findViewById(com.nordevia.profile.R.id.roundimg_category4);

            divider1 = itemView.findViewById(com.nordevia.profile.R.id.view1);
            divider2 = itemView.findViewById(com.nordevia.profile.R.id.view2);
            divider3 = itemView.findViewById(com.nordevia.profile.R.id.view3);
            // The width is decided once per holder from the list size at creation. A single trip
            // gets MATCH_PARENT and fills the row; otherwise each card takes the trip_card_width
            // dimension. The height is 200 dp converted to pixels, and these params replace
            // parentView's layout params entirely.
            int itemSize = list.size() == 1 ? RelativeLayout.LayoutParams.MATCH_PARENT : context.getResources().getDimensionPixelSize(R.dimen.trip_card_width);
            RelativeLayout.LayoutParams parent = new RelativeLayout.LayoutParams(itemSize, CommonUtils.dpToPx(200));
            parentView.setLayoutParams(parent);
        }

        static RelativeLayout getImageParent(AdapterAutoTripCarousel.SimpleViewHolder holder) {
            return holder.imageParent;
        }

        static ImageView getCategory1Image(AdapterAutoTripCarousel.SimpleViewHolder holder) {
            return holder.category1Image;
        }

        static ImageView getCategory2Image(AdapterAutoTripCarousel.SimpleViewHolder holder) {
            return holder.category2Image;
        }

        static ImageView getCategory3Image(AdapterAutoTripCarousel.SimpleViewHolder holder) {
            return holder.category3Image;
        }

        static ImageView getCategory4Image(AdapterAutoTripCarousel.SimpleViewHolder holder) {
            return holder.category4Image;
        }

        static TextView getCountText(AdapterAutoTripCarousel.SimpleViewHolder holder) {
            return holder.countText;
        }

        static ImageView getDeleteButton(AdapterAutoTripCarousel.SimpleViewHolder holder) {
            return holder.deleteButton;
        }

        static TextView getTitleText(AdapterAutoTripCarousel.SimpleViewHolder holder) {
            return holder.titleText;
        }

        static View getDivider1(AdapterAutoTripCarousel.SimpleViewHolder holder) {
            return holder.divider1;
        }

        static View getDivider2(AdapterAutoTripCarousel.SimpleViewHolder holder) {
            return holder.divider2;
        }

        static View getDivider3(AdapterAutoTripCarousel.SimpleViewHolder holder) {
            return holder.divider3;
        }
    }

    /**
     * Both callbacks receive a position into the list passed to the constructor.
     */
    protected abstract void onClickItem(int position);

    protected abstract void onClickDelete(int position);
}
