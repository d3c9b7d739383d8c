/*
 * Lists package forms as cards, optionally followed by one progress row while more pages may load.
 * With showProgress on, the count is one more than the number of forms, and that last position
 * gets view type 0, a progress holder that binding skips; other positions are type 1 card holders.
 * Binding turns each form into a string map for CustomCardCodeUtills.setPackages and stores the
 * slug and provider details as view tags. The two shared listeners read those tags back into the
 * abstract onItemClick and onUserClick. setData and setIsProgress replace state and redraw every
 * row.
 */
package com.nordevia.profile.trips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.chatbot.AdapterHotel;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.nordevia.homepage.utils.CustomCardViewHolder;
import com.nordevia.library.common.Constants;
import com.nordevia.profile.model.packages.Forms;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AdapterPackageCardsInProfile extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Starts empty so the count and view type work before setData. setData(null) makes the count
     * 0, so no position is then requested.
     */
    private Forms[] forms = new Forms[0];
    private View.OnClickListener itemClickListener;
    private View.OnClickListener userClickListener;
    /**
     * Stays true unless the constructor that takes the boolean first sets it.
     */
    private boolean showProgress = true;
    private boolean compactMode = false;
    /**
     * Set by convertGridTolist and cleared by the next card that binds, so setCoverSize runs on
     * one holder only. If position 0 is the progress row, the flag waits for a later card bind.
     */
    private boolean pendingCoverResize = false;
    private CustomCardCodeUtills cardCodeUtils = new CustomCardCodeUtills();

    AdapterPackageCardsInProfile(Context context) {
        this.context = context;
        setupListeners();
    }

    private void setupListeners() {
        itemClickListener = view -> onItemClick(String.valueOf(view.getTag(R.string.tag_one)));

        userClickListener = view -> onUserClick(String.valueOf(view.getTag(R.string.tag_two)), String.valueOf(view.getTag(R.string.tag_three)), String.valueOf(view.getTag(R.string.tag_four)));
    }

    public void convertGridTolist(boolean isCover) {
        pendingCoverResize = isCover;
        // Rebinding item 0 is what applies the flag; with isCover false it only rebinds that row.
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        if (forms != null) {
            // For example, 10 forms with progress give 11 items, and position 10 is the progress
            // row.
            return showProgress ? forms.length + 1 : forms.length;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return (showProgress && position >= forms.length) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof CustomCardViewHolder.Holder) {
                CustomCardViewHolder.Holder customHolder = (CustomCardViewHolder.Holder) holder;
                Forms packageObj = forms[position];
                String amount = packageObj.getAmount();

                // A null or blank amount falls back to the first slot's total cost, so a blank
                // amount with a slot cost of 1200 gives 1200. With no slots the amount stays as it
                // was.
                if (!(amount != null && amount.trim().length() > 0)) {
                    if (packageObj.getSlots().length > 0) {
                        amount = packageObj.getSlots()[0].getTotal_cost().getAmount();
                    }
                }

                ArrayList<String> amenities = packageObj.getAmenities();
                String slug = packageObj.getId();
                String name = packageObj.getProvider().getFull_name();
                HashMap<String, String> cardData = new HashMap<>();
                cardData.put("Title", packageObj.getName());
                cardData.put("largeImage", (packageObj.getImage().getLarge().getUrl().length() > 0) ? packageObj.getImage().getLarge().getUrl() : packageObj.getImage().getThumbnail().getUrl());
                cardData.put("Image", packageObj.getImage().getTiny().getUrl());
                cardData.put("name", name);
                cardData.put("profile", packageObj.getProvider().getPhotos().getProfile().getThumbnail().getUrl());
                cardData.put(" duration", packageObj.getDuration());
                cardData.put(" amount", amount);
                cardData.put("id", slug);
                cardData.put("discount", packageObj.getDiscount());
                cardData.put("price_type", packageObj.getPricingType());
                cardData.put("discountType", packageObj.getDiscount_type());
                cardData.put("actualAmount", packageObj.getActualAmount());
                // Constants.isShowGridCard is read at every bind and also when holders are
                // created, so changing it affects rows bound afterwards.
                cardCodeUtils.setPackages(context, customHolder, Constants.isShowGridCard, compactMode, cardData, amenities);

                // When the name is null or empty, the provider tags are not rewritten, yet the
                // listener below is still attached. A tap then passes the tags left on a recycled
                // holder, or the text null from String.valueOf on a fresh one.
                if (name != null && name.length() > 0) {
                    String providerLink = "", providerId = "", providerType = "";
                    // With an association, its id, link and type feed the provider click;
                    // otherwise only the provider id is passed.
                    if (packageObj.getProvider().getAssociations().length > 0) {
                        providerId = packageObj.getProvider().getAssociations()[0].getId();
                        providerLink = packageObj.getProvider().getAssociations()[0].getLink();
                        providerType = packageObj.getProvider().getAssociations()[0].getType();
                    } else {
                        providerId = packageObj.getProvider().getId();
                    }

                    customHolder.getLinearProvider().setTag(R.string.tag_two, providerId);
                    customHolder.getLinearProvider().setTag(R.string.tag_three, providerLink);
                    customHolder.getLinearProvider().setTag(R.string.tag_four, providerType);
                }

                customHolder.getLinearProvider().setOnClickListener(userClickListener);
                customHolder.getRelativeMain().setTag(R.string.tag_one, slug);
                customHolder.getRelativeMain().setOnClickListener(itemClickListener);

                if (pendingCoverResize) {
                    pendingCoverResize = false;
                    customHolder.setCoverSize();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // Type 1 is a card; any other type, which getItemViewType only returns as 0, gets the
        // progress layout.
        if (viewType == 1) {
            View layoutView = LayoutInflater.from(context).inflate(R.layout.custom_card, parent, false);
            viewHolder = new CustomCardViewHolder.Holder(context, layoutView, "tour-packages", false, Constants.isShowGridCard);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);
            viewHolder = new AdapterHotel.HotelAddMore(view);
        }

        return viewHolder;
    }

    public void setData(Forms[] data) {
        forms = data;
        notifyDataSetChanged();
    }

    /**
     * Used to hide the trailing progress row once all items are loaded; it redraws every row.
     */
    public void setIsProgress(boolean showpgrs) {
        showProgress = showpgrs;
        notifyDataSetChanged();
    }

    /**
     * This constructor, with the boolean first, sets showProgress; the one with the boolean last
     * sets compactMode instead.
     */
    AdapterPackageCardsInProfile(boolean showProgress, Context context) {
        this.context = context;
        this.showProgress = showProgress;
        setupListeners();
    }

    protected AdapterPackageCardsInProfile(Context context, boolean compactMode) {
        this.context = context;
        this.compactMode = compactMode;
        setupListeners();
    }

    protected abstract void onItemClick(String url);

    protected abstract void onUserClick(String providerId, String providerLink, String providerType);
}
