/*
 * Binds a container's contest and coupon cards through CustomCardCodeUtills and routes their taps.
 * The card listener dispatches on the tag_two type: "coupon" redeems and "contests" opens a
 * contest card, each using the index in tag_one. "page_link" opens a link, and anything else sends
 * a path/page_type/page_link/event_action map to onClickCardItem. The see-entry listener opens a
 * winner-list dialog with this adapter as its listener, and the dialog's callbacks also end in
 * onClickCardItem. setData stores containerIndex and pageSource, which every bind and click then
 * shares.
 */
package com.nordevia.homepage.hometab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.homepage.models.ContainerData;
import com.nordevia.homepage.models.Items;
import com.nordevia.homepage.models.Winners;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.nordevia.homepage.utils.CustomCardViewHolder;
import com.nordevia.library.common.Utils;

import java.util.HashMap;

public abstract class AdapterCompetitionCards extends RecyclerView.Adapter<CustomCardViewHolder.Holder> implements CustomCardCodeUtills.CmsWinnerListListener {

    private final Context context;
    private final Utils utils;
    private ContainerData containerData = null;
    private View.OnClickListener cardClickListener,providerClickListener,seeEntryClickListener;
    private int containerIndex;
    private String pageSource = "";
    private CustomCardCodeUtills cardUtils = new CustomCardCodeUtills();

    protected abstract void onClickCardItem(HashMap<String,String> hmMap);
    protected abstract void onClickRedeemButton(int containerId, int couponIndex);
    protected abstract void onClickContestCard(int containerIndex, int containerPosition);

    AdapterCompetitionCards(Context context) {
        this.context = context;
        utils = new Utils();
        initListeners();
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData supplies a container. After that, one row per item in the
        // container.
        return (containerData != null) ? containerData.getItems().length : 0;
    }

    @Override
    public void onClickEntry(int position, Winners[] winners) {
        try{
            HashMap<String,String> hmMap = new HashMap();

            hmMap.put("path","");
            hmMap.put("page_type","");
            hmMap.put("page_link",winners[position].getEntry_url());

            onClickCardItem(hmMap);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onWinnerProfileClick(int position, Winners[] winners) {

        HashMap<String,String> hmMapUnderline = new HashMap();

        // If the winner has associations, the first one's id, type and link are used. Otherwise
        // the winner opens as a user profile, with page type "10" and no link. Unlike
        // onClickEntry, nothing here catches a null user.
        if(winners[position].getUser().getAssociations().length > 0){
            hmMapUnderline.put("path",winners[position].getUser().getAssociations()[0].getId());
            hmMapUnderline.put("page_type",winners[position].getUser().getAssociations()[0].getType());
            hmMapUnderline.put("page_link",winners[position].getUser().getAssociations()[0].getLink());
        }else{
            hmMapUnderline.put("path",winners[position].getUser().getId());
            hmMapUnderline.put("page_type","10");
            hmMapUnderline.put("page_link","");
        }
        onClickCardItem(hmMapUnderline);
    }

    public void setData(ContainerData data, int containerIndex, String pageSource) {
        this.containerData = data;
        this.containerIndex = containerIndex;
        this.pageSource = pageSource;
        notifyDataSetChanged();
    }

    private void initListeners() {
        cardClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // String.valueOf turns a missing tag into the text "null", so the check below
                // passes, and an untagged card reaches the final branch with "null" values.
                String clickType = String.valueOf(v.getTag(R.string.tag_two));
                String clickValue = String.valueOf(v.getTag(R.string.tag_one));
                if (clickType != null) {
                    if (clickType.equalsIgnoreCase("coupon")) {
                        // For "coupon" and "contests", tag_one must hold a decimal item index,
                        // because it is parsed as an int.
                        onClickRedeemButton(containerIndex, Integer.parseInt(clickValue));
                    } else if (clickType.equalsIgnoreCase("page_link")) {
                        utils.clickLink(clickValue, context);
                    }else if(clickType.equalsIgnoreCase("contests")){
                        onClickContestCard(containerIndex,Integer.parseInt(clickValue));
                    } else{
                        HashMap<String,String> hmMap = new HashMap();
                        hmMap.put("path",String.valueOf(v.getTag(R.string.tag_one)));
                        hmMap.put("page_type",String.valueOf(v.getTag(R.string.tag_two)));
                        hmMap.put("page_link",String.valueOf(v.getTag(R.string.tag_three)));
                        hmMap.put("event_action",String.valueOf(v.getTag(R.string.tag_four)));

                        onClickCardItem(hmMap);
                    }
                }
            }
        };

        providerClickListener = v -> {
            HashMap<String,String> hmMap = new HashMap();
            hmMap.put("path",String.valueOf(v.getTag(R.string.tag_one)));
            hmMap.put("page_type",String.valueOf(v.getTag(R.string.tag_two)));
            hmMap.put("page_link",String.valueOf(v.getTag(R.string.tag_three)));
            hmMap.put("event_action",String.valueOf(v.getTag(R.string.tag_four)));

            onClickCardItem(hmMap);
        };

        seeEntryClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tag_four holds the entry's item position. When it is empty, the tap is handled
                // as a provider tap instead.
                String indexString = String.valueOf(v.getTag(R.string.tag_four));
                if(indexString != null && indexString.length()>0){
                    int entryPosition = Integer.parseInt(indexString);
                    // Opens the dialog with the winners of that item's contest and passes this
                    // adapter as listener, so taps inside the dialog come back to onClickEntry and
                    // onWinnerProfileClick.
                    cardUtils.openWinnerListDialog(context,containerData.getItems()[entryPosition].getModelsData().getContestData().getWinners(),AdapterCompetitionCards.this);
                }else{
                    providerClickListener.onClick(v);
                }
            }
        };

    }


    @Override
    public void onBindViewHolder(CustomCardViewHolder.Holder holder, final int position) {
        try {
            Items[] itemsData = containerData.getItems();
            // A "Compact" container size (any case) turns off corner rounding for its cards.
            boolean smallSize = containerData.getSize().equalsIgnoreCase("Compact");

            // cardUtils fills the card from the item's model data, using the row position and
            // pageSource.
            cardUtils.setCouponsCard(context,itemsData[position].getModelsData(),holder,position,pageSource);

            holder.manageCornerRadius(!smallSize);
            holder.setMinHeight(containerData.getCardMinimumHeight());
            cardUtils.setCardImageSize(holder.getRelativeMain(),holder.getRelativeCover(),containerData.getCardImageHeight(),containerData.getCardImageWidth(),false);

            // The same three listener instances serve every row, and per-row details are read from
            // each view's tags at click time.
            holder.getRelativeMain().setOnClickListener(cardClickListener);
            holder.getLinearProvider().setOnClickListener(providerClickListener);
            holder.getTextSeeEntry().setOnClickListener(seeEntryClickListener);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public CustomCardViewHolder.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.custom_card, parent, false);
        // Holders are built in "contests" mode, which differs from the "collection" mode in
        // AdapterCollectionCard.
        CustomCardViewHolder.Holder simpleHolder = new CustomCardViewHolder.Holder(context, itemView, "contests",true,false);
        return simpleHolder;
    }
}
