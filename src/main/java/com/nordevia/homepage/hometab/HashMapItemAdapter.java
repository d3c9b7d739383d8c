package com.nordevia.homepage.hometab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.library.modal.profile.ModelUser;
import com.nordevia.R;
import com.nordevia.homepage.models.Associations;
import com.nordevia.homepage.models.ContainerData;
import com.nordevia.homepage.models.MixCMSCard;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.nordevia.homepage.utils.CustomCardViewHolder;

import java.util.HashMap;

/**
 * Adapter for the package cards of a CMS container, with an optional progress footer. A tap on
 * the card goes to onItemClick and a tap on its provider to onLinkClick, each with the click map
 * (path, page_type, page_link, event_action) that AdapterHomeTab routes.
 */
public abstract class HashMapItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int CARD_VIEW = 1, FOOTER_VIEW = 0;
    private final Context context;
    private final boolean showCarousel;
    private final CustomCardCodeUtills cardUtils = new CustomCardCodeUtills();
    private ContainerData containerData;
    private boolean footerEnabled = true;

    protected HashMapItemAdapter(Context context, boolean showCarousel) {
        this.context = context;
        this.showCarousel = showCarousel;
    }

    protected abstract void onLinkClick(HashMap<String, String> dataMap);

    protected abstract void onItemClick(HashMap<String, String> dataMap);

    /**
     * listPos is not read here; the footer flag is applied together with the new data in one
     * refresh.
     */
    public void setData(ContainerData data, int listPos, boolean isFooterEnabled) {
        footerEnabled = isFooterEnabled;
        containerData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (containerData == null)
            return 0;
        return containerData.getItems().length + (footerEnabled ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return footerEnabled && position >= containerData.getItems().length ? FOOTER_VIEW : CARD_VIEW;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == CARD_VIEW)
            return new CustomCardViewHolder.Holder(context, LayoutInflater.from(context).inflate(R.layout.custom_card, parent, false),
                    "tour-packages", showCarousel, false);
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof CustomCardViewHolder.Holder))
            return;
        try {
            CustomCardViewHolder.Holder holder = (CustomCardViewHolder.Holder) viewHolder;
            MixCMSCard card = containerData.getItems()[position].getModelsData().getMixCMSCard();
            ModelUser user = card.getModelUser();
            HashMap<String, String> cardContent = new HashMap<>();
            cardContent.put("Title", card.getTitle());
            // The large image when there is one, else the thumbnail.
            cardContent.put("largeImage", card.getImage().getLarge().getUrl().length() > 0
                    ? card.getImage().getLarge().getUrl() : card.getImage().getThumbnail().getUrl());
            cardContent.put("Image", card.getImage().getTiny().getUrl());
            cardContent.put("name", user.getFull_name());
            cardContent.put("profile", user.getPhotos() != null ? user.getPhotos().getProfile().getThumbnail().getUrl() : "");
            cardContent.put(" duration", card.getDuration());
            cardContent.put(" amount", card.getAmount());
            cardContent.put("id", card.getId());
            cardContent.put("discount", card.getDiscount());
            cardContent.put("discountType", card.getDiscount_type());
            cardContent.put("price_type", card.getPricingType());
            cardContent.put("actualAmount", card.getActualAmount());
            cardContent.put("cardButtonTitle", card.getCardButtonTitle());

            holder.manageCornerRadius(!"Compact".equalsIgnoreCase(containerData.getSize()));
            holder.setMinHeight(containerData.getCardMinimumHeight());
            cardUtils.setPackages(context, holder, false, true, cardContent, card.getAmenities());
            cardUtils.setCardImageSize(holder.getRelativeMain(), holder.getRelativeCover(),
                    containerData.getCardImageHeight(), containerData.getCardImageWidth(), false);

            // The provider opens its own association, or its profile by id when it has none.
            com.library.modal.Associations[] userLinks = user.getAssociations();
            HashMap<String, String> providerMap = userLinks != null && userLinks.length > 0
                    ? clickMap(userLinks[0].getId(), userLinks[0].getType(), userLinks[0].getLink(), card.getEvent_action())
                    : clickMap(user.getId(), "", "", card.getEvent_action());
            holder.getLinearProvider().setOnClickListener(v -> onLinkClick(providerMap));

            // A card with no association is left without a click target.
            Associations[] cardLinks = card.getAssociations();
            if (cardLinks != null && cardLinks.length > 0) {
                Associations cardLink = cardLinks[0];
                HashMap<String, String> cardMap = clickMap(cardLink.getId(), cardLink.getType(), cardLink.getLink(), card.getEvent_action());
                holder.getRelativeMain().setOnClickListener(v -> onItemClick(cardMap));
            } else {
                holder.getRelativeMain().setOnClickListener(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private HashMap<String, String> clickMap(String path, String pageType, String pageLink, String eventAction) {
        HashMap<String, String> map = new HashMap<>();
        map.put("path", String.valueOf(path));
        map.put("page_type", String.valueOf(pageType));
        map.put("page_link", String.valueOf(pageLink));
        map.put("event_action", String.valueOf(eventAction));
        return map;
    }
}
