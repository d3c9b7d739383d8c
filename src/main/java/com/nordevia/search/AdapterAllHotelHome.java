/*
 * Adapts an array of hotels into cards drawn by CustomCardCodeUtills, with one trailing progress
 * row while more results load. The subclass supplies onItemClick. Each card carries its URL and
 * provider as view tags, which one shared listener reads on tap. setData replaces the array at
 * once, while setIsProgress posts its change through the handler.
 */
package com.nordevia.search;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.nordevia.homepage.utils.CustomCardViewHolder;
import com.library.commonlib.Constants;
import com.nordevia.library.materiallib.ProgressView;
import com.nordevia.search.models.ModelsHotels;

abstract class AdapterAllHotelHome extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private ModelsHotels[] hotels = new ModelsHotels[0];
    private boolean isProgress = false;
    /**
     * Created with no Looper argument, so it posts to the thread that builds the adapter: the main
     * thread when an activity creates it.
     */
    private final Handler handler = new Handler();
    private View.OnClickListener clickListener;
    private CustomCardCodeUtills utills = new CustomCardCodeUtills();

    /**
     * One listener serves every card. String.valueOf turns a missing tag into "null".
     */
    private void initClickListener(){
        clickListener = view -> onItemClick(String.valueOf(view.getTag(R.string.tag_one)),
                                            String.valueOf(view.getTag(R.string.tag_two)));
    }

    /**
     * Adds one slot for the progress row, e.g. 10 hotels with progress on give 11. A null array
     * gives 0.
     */
    @Override
    public int getItemCount(){
        if (hotels != null){
            return isProgress ? hotels.length + 1 : hotels.length;
        }
        return 0;
    }

    /**
     * Type 0 is the progress row, at positions past the last hotel. Type 1 is a hotel card; e.g.
     * with 10 hotels and progress on, position 10 is type 0.
     */
    @Override
    public int getItemViewType(int position){
        return isProgress && position >= hotels.length ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){

        // Progress rows need no binding. A card whose data throws is left unbound instead of
        // stopping the bind.
        try {
            if (!(holder instanceof ProgressViewHolder)){
                CustomCardViewHolder.Holder cardHolder = (CustomCardViewHolder.Holder) holder;
                String hotelName = hotels[position].getHotel_name();
                String imageUrl = hotels[position].getHotel_photo();
                String priceText = hotels[position].getHotel_price();
                String ratingText = hotels[position].getStar_rating();
                String providerText = hotels[position].getProvider();
                utills.setHotel(context, cardHolder, Constants.isShowGridCard, imageUrl, priceText, ratingText, providerText, hotelName);
                cardHolder.getRelativeMain().setTag(R.string.tag_one, hotels[position].getHotel_url());
                cardHolder.getRelativeMain().setTag(R.string.tag_two, providerText);
                cardHolder.getRelativeMain().setOnClickListener(clickListener);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        // Type 1 inflates custom_card as a "hotel" holder. Any other type gets the progress
        // layout.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.custom_card, parent, false);
            viewHolder = new CustomCardViewHolder.Holder(context, itemView, "hotel", false, Constants.isShowGridCard);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);
            viewHolder = new ProgressViewHolder(itemView);
        }
        return viewHolder;
    }

    protected abstract void onItemClick(String url, String redirect);

    /**
     * The array is stored as given and may be null, in which case getItemCount reports 0.
     */
    public AdapterAllHotelHome(Context ctx, ModelsHotels[] data) {

        this.context = ctx;
        this.hotels = data;
        initClickListener();
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public final ProgressView progressBar;
        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressView) v.findViewById(R.id.progressBar);
        }
    }

    /**
     * Swaps the array and refreshes at once, unlike setIsProgress.
     */
    public void setData(ModelsHotels[] hotels) {
        this.hotels = hotels;
        notifyDataSetChanged();
    }
    public void setIsProgress(boolean isprogress) {
        // The flag change and refresh are posted together, not run at once, because this can be
        // called from scroll callbacks where changing adapter data directly is not allowed.
        handler.post(() -> {
            this.isProgress = isprogress;
            notifyDataSetChanged();
        });
    }
}
