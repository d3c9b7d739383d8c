/*
 * Abstract RecyclerView adapter that shows an array of ModalCustomisedPackage.Forms as cards and
 * can append one progress row after them. setData swaps the array and the progress flag together,
 * and setIsProgress toggles the flag alone; both refresh the whole list. getItemCount and
 * getItemViewType agree on the row layout: positions below forms.length are cards, and with
 * showProgress the extra last position is the progress row. Subclasses receive card taps through
 * onItemClick with the card's URL, and taps on the provider area through onUserClick with the
 * provider id; both values are read back from the tapped view's tag.
 */
package com.nordevia.tourpackages;

import android.content.Context;
import android.os.Build;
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
import com.nordevia.tourpackages.modal.ModalCustomisedPackage;

public abstract class AdapterCustomisedPackage extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ModalCustomisedPackage.Forms[] forms;
    private boolean fixedWidthCards = false;
    private Context context;
    private ImageUrlLoader imageLoader;
    private View.OnClickListener itemClickListener;
    private View.OnClickListener userClickListener;
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder. Any type
     * other than 1 builds the progress row.
     */
    private final int itemViewType = 1;
    private final int progressViewType = 0;
    /**
     * True by default, but it has no effect while forms is null, since getItemCount then returns
     * 0.
     */
    private boolean showProgress = true;

    public AdapterCustomisedPackage(Context context, boolean fixedWidthCards) {
        this.context = context;
        this.fixedWidthCards = fixedWidthCards;
        this.imageLoader = new ImageUrlLoader();
        initListeners();
    }

    public void setIsProgress(boolean showProgress) {
        this.showProgress = showProgress;
        notifyDataSetChanged();
    }

    public void setData(ModalCustomisedPackage.Forms[] forms, boolean showProgress) {
        this.forms = forms;
        this.showProgress = showProgress;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        // Card rows use the custom_card layout. The progress row is held by
        // AdapterHotel.HotelAddMore, which onBindViewHolder skips because it is not a
        // SimpleViewHolder.
        if(viewType == itemViewType){
            View view = LayoutInflater.from(context).inflate(R.layout.custom_card, viewGroup, false);
            holder = new SimpleViewHolder(view, context, fixedWidthCards);
        }else{
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.progressbar, viewGroup, false);
            holder = new AdapterHotel.HotelAddMore(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Any other failure here is only printed. The
        // row then keeps whatever text and images the recycled holder last showed.
        try{
            if(viewHolder instanceof SimpleViewHolder){
                SimpleViewHolder holder = (SimpleViewHolder) viewHolder;
                String imgUrl = null;
                String imgUrlTiny;

                // Needs the large variant. The tiny URL is passed along with the large one, and the
                // large URL stands in when there is no tiny variant.
                if(forms[position].getImage() != null){
                    imgUrl = forms[position].getImage().getLarge().getUrl();
                    imgUrlTiny = forms[position].getImage().getTiny() != null ? forms[position].getImage().getTiny().getUrl() : imgUrl;
                    imageLoader.commonPicassoWithTinyUrl(context, imgUrlTiny, imgUrl, holder.imageView);
                }
                // The icon needs the whole provider, photos, profile and thumbnail chain. If any
                // link is null, the icon is made INVISIBLE instead of loaded, which keeps its
                // space in the row.
                if(forms[position].getProvider() != null && forms[position].getProvider().getPhotos() != null
                        && forms[position].getProvider().getPhotos().getProfile() != null
                        && forms[position].getProvider().getPhotos().getProfile().getThumbnail() != null){
                    String iconUrl = forms[position].getProvider().getPhotos().getProfile().getThumbnail().getUrl();
                    imageLoader.commonCircleImage(context, true, iconUrl, holder.iconView);
                    holder.iconView.setVisibility(View.VISIBLE);
                }
                else{
                    holder.iconView.setVisibility(View.INVISIBLE);
                }

                if(forms[position].getProvider() !=null){

                    if(forms[position].getProvider().getFull_name() != null ){
                        String name = forms[position].getProvider().getFull_name();
                        holder.nameView.setText(name);
                    }
                    else{
                        holder.nameView.setText("");
                    }
                    // The provider id goes on the sub-text row's tag so the shared
                    // userClickListener can pass it to onUserClick.
                    holder.subTextParent.setTag(R.string.tag_one, forms[position].getProvider().getId());
                     holder.subTextParent.setOnClickListener(userClickListener);
                }
                else{
                    holder.nameView.setText("");
                }

                holder.titleView.setText(forms[position].getName());

                // A null URL is still stored as the tag, and the click listener turns it into the
                // string "null" through String.valueOf.
                String url = forms[position].getUrl();
                holder.parentView.setTag(R.string.tag_one, url);
                holder.parentView.setOnClickListener(itemClickListener);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 5 forms and showProgress true, positions 0 to 4 are cards and position 5
        // is the progress row. With showProgress false, every position is a card.
        return (showProgress && position >= forms.length) ? progressViewType : itemViewType;
    }

    @Override
    public int getItemCount() {
        if(forms != null)
            return showProgress ? forms.length + 1 : forms.length;
        else
            return 0;
    }

    private void initListeners() {
        // One listener of each kind is built once and shared by every row. The row's value comes
        // from the tag stored under R.string.tag_one during binding, not from the position.
        itemClickListener = v -> onItemClick(String.valueOf(v.getTag(R.string.tag_one)));
        userClickListener = v -> onUserClick(String.valueOf(v.getTag(R.string.tag_one)));
    }

    protected abstract void onItemClick(String url);

    protected abstract void onUserClick(String user);

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final CardView cardView;
        private final TextView titleView;
        private final TextView subTextView;
        private final TextView tagView;
        private final ImageView imageView;
        private final ImageView iconView;
        private final RelativeLayout parentView;
        private final TextView nameView;
        private final LinearLayout subTextParent;

        public SimpleViewHolder(final View itemView, final Context context, boolean fixedWidth) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.card);
            titleView = (TextView) itemView.findViewById(R.id.card_title);
            subTextView = (TextView) itemView.findViewById(R.id.card_sub_text);
            tagView = (TextView) itemView.findViewById(R.id.card_tag);
            imageView = (ImageView) itemView.findViewById(R.id.card_image);
            iconView = (ImageView) itemView.findViewById(R.id.icon_image);
            parentView = (RelativeLayout) itemView.findViewById(R.id.parent_view);
            // nameView looks up the same card_sub_text view as subTextView, so both fields refer
            // to one TextView.
            nameView = (TextView) itemView.findViewById(R.id.card_sub_text);
            subTextParent = (LinearLayout) itemView.findViewById(R.id.sub_text_parent);
            // Every card shows the sub-text row and hides the tag view, and the title is held to
            // one line.
            subTextParent.setVisibility(View.VISIBLE);
            tagView.setVisibility(View.GONE);
            titleView.setMaxLines(1);
            titleView.setSingleLine(true);
            if (fixedWidth) {
                // padding10 becomes the card height: 195dp when Utils reports an "Android-Tablet"
                // device, else 185dp. The width comes from hotel_card_width, with 5dp side margins
                // and a 10dp bottom margin, and the image is fixed at 120dp tall.
                int padding10 = Utils.getDeviceType(context).equalsIgnoreCase("Android-Tablet") ? Utils.dpToPx(context, 195) : Utils.dpToPx(context, 185);
                int padding5Bottom = Utils.dpToPx(context, 10);
                int padding5 = Utils.dpToPx(context, 5);
                int width = context.getResources().getDimensionPixelSize(R.dimen.hotel_card_width);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, padding10);
                params.setMargins(padding5, 0, padding5, padding5Bottom);
                cardView.setLayoutParams(params);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dpToPx(context, 120)));
            } else {
                // Without fixed width, only the outer parent view is resized, to
                // custom_card_width_with_text wide with wrapped height; the card keeps its layout
                // size.
                parentView.setLayoutParams(new RelativeLayout.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.custom_card_width_with_text), RelativeLayout.LayoutParams.WRAP_CONTENT));
            }

            // setElevation exists only from Lollipop on, so older devices skip it. The value 2 is
            // in pixels.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cardView.setElevation(2F);
            }
        }
    }
}
