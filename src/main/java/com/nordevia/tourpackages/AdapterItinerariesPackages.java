/*
 * Abstract RecyclerView adapter that renders an array of Plans as cards, optionally followed by
 * one trailing progress row. setData replaces the plans and the progress flag together,
 * setIsProgress changes only the flag, and both redraw the whole list. Binding fills each card
 * with its title, a cover or card image, the author's name and icon, and a duration tag, and
 * stores the plan's slug on the card. A tap passes that slug, read back from the view tag, to the
 * subclass's onItemClick.
 */
package com.nordevia.tourpackages;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordevia.R;
import com.nordevia.chatbot.AdapterHotel;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.common.Utils;
import com.nordevia.plan.model.Plans;

public abstract class AdapterItinerariesPackages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Plans[] plans;
    private boolean fullWidthCards = false;
    private Context context;
    private ImageUrlLoader imageLoader;
    private View.OnClickListener itemClickListener;
    private final int itemViewType = 1;
    private final int progressViewType = 0;
    /**
     * True by default, but while plans is null getItemCount returns 0, so the flag only matters
     * once data is set.
     */
    private boolean showProgress = true;

    public AdapterItinerariesPackages(Context context, boolean fullWidthCards) {
        this.context = context;
        this.fullWidthCards = fullWidthCards;
        this.imageLoader = new ImageUrlLoader();
        initListeners();
    }

    public void setData(Plans[] plans, boolean showProgress) {
        this.plans = plans;
        this.showProgress = showProgress;
        notifyDataSetChanged();
    }

    public void setIsProgress(boolean showProgress) {
        this.showProgress = showProgress;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        if(viewType == itemViewType){
            View view = LayoutInflater.from(context).inflate(R.layout.custom_card, viewGroup, false);
            holder = new SimpleViewHolder(view, context, fullWidthCards);
        }else{
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.progressbar, viewGroup, false);
            // Non-card view types get the progressbar layout. That holder is not a
            // SimpleViewHolder, so onBindViewHolder leaves it untouched.
            holder = new AdapterHotel.HotelAddMore(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try{
            if(viewHolder instanceof SimpleViewHolder){
                SimpleViewHolder holder = (SimpleViewHolder) viewHolder;
                String title = plans[position].getTitle();
                // The slug, not a full URL, is what later reaches onItemClick through the card's
                // tag.
                String url = plans[position].getSlug();
                String imgUrl = null;
                String imgUrlTiny = null;
                Plans.Card_image image;
                // The cover image wins when present, and the card image is used only when there is
                // no cover; both share the Plans.Card_image type. If both are null, no image load
                // starts and the image view keeps what it showed before.
                if(plans[position].getCover_image() != null){
                    image = plans[position].getCover_image();
                }
                else{
                    image = plans[position].getCard_image();
                }
                // A missing large or tiny variant leaves its URL null. An empty large URL or a
                // missing tiny URL falls back to the plain loader.
                if(image != null){
                    imgUrl = image.getLarge() != null ? image.getLarge().getUrl() : null;
                    imgUrlTiny = image.getTiny() != null ? image.getTiny().getUrl() : null;
                    if(imgUrl != null && imgUrl.length() > 0 && imgUrlTiny != null)
                        imageLoader.commonPicassoWithTinyUrl(context, imgUrlTiny, imgUrl, holder.imageView);
                    else
                        imageLoader.commonImageLoader(context, imgUrl, holder.imageView);
                }
                // A row with an author shows the icon view and the author's name. Without an
                // author, the icon is GONE, freeing its space, and the sub-text is emptied.
                if(plans[position].getAuthor() != null){
                    String name = plans[position].getAuthor().getFull_name();
                    // A missing photos, profile or icon link leaves the icon URL null.
                    String iconUrl = null;
                    if(plans[position].getAuthor().getPhotos() != null
                            && plans[position].getAuthor().getPhotos().getProfile() != null
                            && plans[position].getAuthor().getPhotos().getProfile().getIcon() != null)
                        iconUrl = plans[position].getAuthor().getPhotos().getProfile().getIcon().getUrl();
                    holder.iconView.setVisibility(View.VISIBLE);
                    imageLoader.commonImageLoader(context, iconUrl, holder.iconView);
                    // In a row with no author, the text is cleared below.
                    holder.subTextView.setText(name);
                }
                else{
                    holder.iconView.setVisibility(View.GONE);
                    holder.subTextView.setText("");
                }
                // Example: a duration of 4 gives the text "4 Days", shown as "4 DAYS" because of
                // setAllCaps, in white on the red color. Without a duration, the tag is INVISIBLE,
                // so it still takes its space.
                if(plans[position].getDuration() != null){
                    holder.tagView.setVisibility(View.VISIBLE);
                    holder.tagView.setBackgroundColor(ContextCompat.getColor(context, R.color.microblogging_red));
                    holder.tagView.setTextColor(ContextCompat.getColor(context, R.color.nordevia_white));
                    holder.tagView.setText(plans[position].getDuration()+" Days");
                    holder.tagView.setAllCaps(true);
                }
                else{
                    holder.tagView.setVisibility(View.INVISIBLE);
                }

                holder.titleView.setText(title);
                holder.parentView.setTag(R.string.tag_one, url);
                holder.parentView.setOnClickListener(itemClickListener);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 plans and showProgress true, getItemCount is 4, and position 3 returns the
        // progress type 0; every lower position returns the card type 1.
        return (showProgress && position >= plans.length) ? progressViewType : itemViewType;
    }

    @Override
    public int getItemCount() {
        if(plans != null)
        return showProgress ? plans.length + 1 : plans.length;
        else
            return 0;
    }

    private void initListeners() {
        // Built once and shared by all cards. A null slug tag reaches onItemClick as the string
        // "null" via String.valueOf.
        itemClickListener = v -> onItemClick(String.valueOf(v.getTag(R.string.tag_one)));
    }

    protected abstract void onItemClick(String url);

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final CardView cardView;
        private final TextView titleView;
        private final TextView subTextView;
        private final TextView tagView;
        private final ImageView imageView;
        private final ImageView iconView;
        private final RelativeLayout parentView;

        /**
         * The constructor leaves the tag view's visibility alone; onBindViewHolder sets it on
         * every bind.
         */
        public SimpleViewHolder(final View itemView, final Context context, boolean fullWidthCards) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.card);
            titleView = (TextView) itemView.findViewById(R.id.card_title);
            subTextView = (TextView) itemView.findViewById(R.id.card_sub_text);
            tagView = (TextView) itemView.findViewById(R.id.card_tag);
            imageView = (ImageView) itemView.findViewById(R.id.card_image);
            iconView = (ImageView) itemView.findViewById(R.id.icon_image);
            parentView = (RelativeLayout) itemView.findViewById(R.id.parent_view);

            // With fullWidthCards, the card gets a fixed size: its width comes from
            // hotel_card_width and its height is 195dp (held in padding10) on every device. It has
            // 5dp side and 10dp bottom margins and a 120dp image.
            if (fullWidthCards) {
                int padding10 = Utils.dpToPx(context, 195);
                int padding5Bottom = Utils.dpToPx(context, 10);
                int padding5 = Utils.dpToPx(context, 5);
                int width = context.getResources().getDimensionPixelSize(R.dimen.hotel_card_width);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, padding10);
                params.setMargins(padding5, 0, padding5, padding5Bottom);
                cardView.setLayoutParams(params);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dpToPx(context, 120)));
            } else {
                parentView.setLayoutParams(new RelativeLayout.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.custom_card_width_with_text), RelativeLayout.LayoutParams.WRAP_CONTENT));
            }

            // An elevation of 2 pixels is set only on Lollipop and later, where setElevation
            // exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cardView.setElevation(2F);
            }
        }
    }
}
