package com.nordevia.profile.packages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.library.R;
import com.library.commonlib.Constants;
import com.library.commonlib.cms.CustomCardCodeUtills;
import com.library.commonlib.cms.CustomCardViewHolder;
import com.library.databinding.CustomCardBinding;
import com.nordevia.profile.model.packages.Forms;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter class for packages card in Other/My profile
 */
public abstract class AdapterPackageCardsInProfile extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final int cardViewType = 1;
    private boolean isProgress = true;
    private boolean isGridView = false;
    private boolean coverSizePending = false;
    private final CustomCardCodeUtills cardCodeUtils = new CustomCardCodeUtills();  //utils for fomatting a card
    private View.OnClickListener userClickListener;
    private View.OnClickListener itemClickListener;
    private Forms[] forms = new Forms[]{};


    /**
     * Constructor, create object for this adapter
     *
     * @param isProgress progress state
     * @param cx         context
     */
    AdapterPackageCardsInProfile(boolean isProgress, Context cx) {
        this.context = cx;
        this.isProgress = isProgress;
        initClickListeners();
    }


    /**
     * Inits click listener of user and itenm
     */
    private void initClickListeners() {
        itemClickListener = v -> handleItemClick(v);
        userClickListener = v -> handleUserClick(v);
    }

    /**
     * handles user click
     */
    private void handleUserClick(View v) {
        // Tags two, three and four carry provider id, link and type, set in onBindViewHolder.
        onUserClick(String.valueOf(v.getTag(R.string.tag_two)),
                String.valueOf(v.getTag(R.string.tag_three)),
                String.valueOf(v.getTag(R.string.tag_four)));
    }

    /**
     * handles item click
     */
    private void handleItemClick(View v) {
        onItemClick(String.valueOf(v.getTag(R.string.tag_one)));
    }


    /**
     * Updated item on cover size change
     *
     * @param resetCoverSize whether the cover size of the first item should be reset
     */
    public void convertGridTolist(boolean resetCoverSize) {
        // Only position 0 is rebound, so the pending cover-size reset is consumed by the first
        // card.
        coverSizePending = resetCoverSize;
        notifyItemChanged(0);
    }


    /**
     * gets item count
     *
     * @return item count
     */
    @Override
    public int getItemCount() {
        // With progress on, one extra row past the forms is counted for the loading indicator.
        return forms != null ? (isProgress ? forms.length + 1 : forms.length) : 0;

    }


    /**
     * binds data with recycler view
     *
     * @param holder   view holder
     * @param position position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof CustomCardViewHolder.Holder) {
                CustomCardViewHolder.Holder customHolder = (CustomCardViewHolder.Holder) holder;
                // Positions at or past forms.length are the progress row, which getItemViewType
                // maps to a non-card type, so only card holders reach this index and it stays in
                // bounds.
                Forms carddata = forms[position];
                String amount = carddata.getAmount();
                // When the form has no amount of its own, the first slot's total cost is used; a
                // blank or whitespace-only amount counts as missing.
                if ((amount == null || amount.trim().length() <= 0) && carddata.getSlots().length > 0) {
                    amount = carddata.getSlots()[0].getTotal_cost().getAmount();
                }

                ArrayList<String> amenities = carddata.getAmenities();
                String tripId = carddata.getId();
                String userName = carddata.getProvider().getFull_name();

                HashMap<String, String> map = new HashMap<>();
                map.put("Title", carddata.getName());
                // Falls back to the thumbnail URL when the large image URL is empty, so the card
                // always gets some cover image.
                map.put("largeImage", carddata.getImage().getLarge().getUrl().length() > 0
                        ? carddata.getImage().getLarge().getUrl() : carddata.getImage().getThumbnail().getUrl());
                map.put("Image", carddata.getImage().getTiny().getUrl());
                map.put("name", userName);
                map.put("profile", carddata.getProvider().getPhotos().getProfile().getThumbnail().getUrl());
                map.put("duration", carddata.getDuration());
                // The key keeps its leading space; whatever reads this map in setPackages must use
                // the same spelled key.
                map.put(" amount", amount);
                map.put("id", tripId);
                map.put("discount", carddata.getDiscount());
                map.put("price_type", carddata.getPricingType());
                map.put("discountType", carddata.getDiscount_type());
                map.put("actualAmount", carddata.getActualAmount());
                // Same here: the currency key starts with a space.
                map.put(" currency", carddata.getCurrency().getSymbol());

                cardCodeUtils.setPackages(context, customHolder, Constants.isShowGridCard,
                        isGridView, map, amenities);
                String provider_id = "", provider_type = "", provider_link = "";
                // Provider tags are only set when a provider name exists; otherwise the click
                // listener below still fires and handleUserClick reports the tags as the string
                // "null".
                if (userName != null && userName.length() > 0) {
                    // The first association, when present, wins over the provider's own id, and
                    // only it supplies a link and type.
                    if (carddata.getProvider().getAssociations().length > 0) {
                        provider_id = carddata.getProvider().getAssociations()[0].getId();
                        provider_link = carddata.getProvider().getAssociations()[0].getLink();
                        provider_type = carddata.getProvider().getAssociations()[0].getType();

                    } else {
                        provider_id = carddata.getProvider().getId();
                    }
                    customHolder.getBinding().linearProvider.setTag(R.string.tag_two, provider_id);
                    customHolder.getBinding().linearProvider.setTag(R.string.tag_three, provider_link);
                    customHolder.getBinding().linearProvider.setTag(R.string.tag_four, provider_type);
                }
                customHolder.getBinding().linearProvider.setOnClickListener(userClickListener);
                customHolder.getBinding().relativeMain.setTag(R.string.tag_one, tripId);
                customHolder.getBinding().relativeMain.setOnClickListener(itemClickListener);
                // The cover size is reset once and then the flag is cleared, so only the next bind
                // after convertGridTolist(true) applies it.
                if (coverSizePending) {
                    coverSizePending = false;
                    customHolder.setCoverSize();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * creates list of card view holder
     *
     * @param parent   view group
     * @param viewType view type ,actually cardViewType=1 and otherwise progress bar
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == cardViewType) {
            holder = new CustomCardViewHolder.Holder(context, CustomCardBinding.
                    inflate(LayoutInflater.from(context), parent, false),
                    "tour-packages", false, Constants.isShowGridCard);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progressbar, parent, false);
            holder = new ProgressViewHolder(v);
        }
        return holder;
    }


    /**
     * gets view type for recycle view. Accturallty cardViewType or others
     *
     * @param position position in arraylist
     * @return recycler view card or raw progress view
     */
    public int getItemViewType(int position) {
        // Type 0 marks the trailing progress row; every other position is a card.
        return isProgress && position >= forms.length ? 0 : cardViewType;
    }


    /**
     * set data in locally stored forms array
     *
     * @param data forms for arraylist
     */
    public void setData(Forms[] data) {
        // Replaces the whole array and redraws the list; the array is held as given, not copied.
        this.forms = data;
        notifyDataSetChanged();
    }


    /**
     * set  progress in locally stored progress flag
     *
     * @param progress progress for arraylist
     */
    public void setIsProgress(boolean progress) {
        isProgress = progress;
        notifyDataSetChanged();

    }


    /**
     * This constructor leaves isProgress true, so the list shows a progress row until
     * setIsProgress(false) is called.
     */
    protected AdapterPackageCardsInProfile(Context cx, boolean gridView) {
        this.context = cx;
        this.isGridView = gridView;
        initClickListeners();
    }

    /**
     * for handling click on a package card
     *
     * @param id package id
     */
    protected abstract void onItemClick(String id);

    /**
     * for handling click on the provider of a package
     *
     * @param id   provider or association id
     * @param link association link
     * @param type association type
     */
    protected abstract void onUserClick(String id, String link, String type);


    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View v) {
            // Holds the inflated layout's root view.
            super(v.getRootView());
        }
    }


}
