/*
 * Shows user cards for one home section by pulling a ModelUser from each row of a ContainerData
 * and giving the cms_user_card views to CustomCardCodeUtills.setUserCard. setData stores the
 * container and section index and reads the number of cards per row, which decides whether the
 * message button is shown. Three listeners built once in initListeners serve all rows. A card tap
 * passes a tag value to onClickItem, while follow and message taps report the section index and a
 * position parsed from a tag. A follow tap also flips the local follow flag for a logged in user
 * and redraws that row.
 */
package com.nordevia.homepage.hometab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.homepage.models.ContainerData;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.library.modal.profile.ModelUser;

public abstract class AdapterUserCards extends RecyclerView.Adapter<AdapterUserCards.UserViewHolder> {

    private final Context context;
    private ContainerData data = null;
    /**
     * Holds the cards per row as parsed in setData, and keeps its last value when setData receives
     * null.
     */
    private float cardsPerRow = 0;
    private CustomCardCodeUtills cardUtils;
    private final AppPreferencesHelper prefs;
    private int sectionIndex;
    private OnClickListener cardClickListener, followClickListener, messageClickListener;

    AdapterUserCards(@NonNull final Context context) {

        this.cardUtils = new CustomCardCodeUtills();
        this.context = context;

        this.prefs = new AppPreferencesHelper();

        this.initListeners();

    }

    private void initListeners() {

        this.cardClickListener = view ->
            onClickItem(String.valueOf(view.getTag(R.string.tag_one)));

        this.followClickListener = view -> {

            // Follow reads its position from tag_one, while the message listener below reads
            // tag_three, so the two buttons need their positions in different tag slots.
            final int position = Integer.parseInt(String.valueOf(view.getTag(R.string.tag_one)));

            onFollowItem(AdapterUserCards.this.sectionIndex, position);

            try {

                // The subclass hears of every follow tap, but the stored flag is inverted only
                // when the user is logged in, for example true becomes false. The row is then
                // rebound to show the new state.
                if (AdapterUserCards.this.prefs.isLoggedIn()) {
                    AdapterUserCards.this.data.getItems()[position].getModelsData().getUserData().setIs_follow(
                        !AdapterUserCards.this.data.getItems()[position].getModelsData().getUserData().getIs_follow());
                    AdapterUserCards.this.notifyItemChanged(position);
                }

            } catch (Exception e) {
                // A null link in the model chain is printed here, and the flag stays unchanged.
                e.printStackTrace();
            }

        };

        this.messageClickListener = view -> {

           // A tag that is not a number makes parseInt throw here, before onMessageItem is called.
           final int position = Integer.parseInt(String.valueOf(view.getTag(R.string.tag_three)));

            onMessageItem(AdapterUserCards.this.sectionIndex, position);

        };

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.getItems().length;
    }

    public void setData(final ContainerData data, final int sectionIndex) {

        // The section index and data are saved before the parse below, so they stay set even if
        // the parse fails.
        this.sectionIndex = sectionIndex;
        this.data = data;

        // The count arrives as text, so "1.5" becomes 1.5f. Text that is not a number makes
        // parseFloat throw out of setData before the list is redrawn.
        if(data != null)
            this.cardsPerRow = Float.parseFloat(this.data.getCardsPerRowApp());

        AdapterUserCards.this.notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull final UserViewHolder holder, final int position) {

        try {

            // Any null link in this chain lands in the catch, which skips the sizing and listener
            // steps for this row.
            final ModelUser item = data.getItems()[position].getModelsData().getUserData();

            this.cardUtils.setUserCard(
                    this.context,
                    item,
                    position,
                    holder.parentLayout,
                    holder.cardImage,
                    holder.userImage,
                    holder.titleText,
                    holder.subText,
                    holder.locationLayout,
                    holder.locationText,
                    holder.followButton,
                    holder.messageButton);

            // The message button is hidden when there are more than 1.4 cards per row. At 1 or 1.2
            // it shows, and at 1.5 or 2 it is gone. This runs after setUserCard, so this rule sets
            // the button's final visibility.
            holder.messageButton.setVisibility(cardsPerRow > 1.4 ? View.GONE : View.VISIBLE);
            // The image size comes from the container, so it is the same for every card in the
            // section.
            this.cardUtils.setCardImageSize(holder.parentLayout, holder.cardImage, data.getCardImageHeight(), data.getCardImageWidth(), false);
            holder.parentLayout.setOnClickListener(this.cardClickListener);
            holder.followButton.setOnClickListener(this.followClickListener);
            holder.messageButton.setOnClickListener(this.messageClickListener);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public UserViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new UserViewHolder(
            LayoutInflater.from(AdapterUserCards.this.context)
                .inflate(R.layout.cms_user_card, parent, false),
                AdapterUserCards.this.context);

    }

     static class UserViewHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout parentLayout;
        private final TextView titleText;
        private final TextView subText;
        private final TextView locationText;
        private final ImageView cardImage;
        private final ImageView userImage;
        private final LinearLayout locationLayout;
        private Button followButton;
        private Button messageButton;

        UserViewHolder(final View itemView, final Context context) {

            super(itemView);

            this.parentLayout = itemView.findViewById(R.id.parent_view);
            this.titleText = itemView.findViewById(R.id.card_title);
            this.subText = itemView.findViewById(R.id.card_sub_text);
            this.locationText = itemView.findViewById(R.id.user_location);
            this.cardImage = itemView.findViewById(R.id.card_image);
            this.userImage = itemView.findViewById(R.id.user_image);
            this.locationLayout = itemView.findViewById(R.id.location_view_parent);
            this.followButton = itemView.findViewById(R.id.btn_follow);
            this.messageButton = itemView.findViewById(R.id.btn_message);

            // The location block is hidden once when the holder is made, before any bind runs.
            this.locationLayout.setVisibility(View.GONE);

        }
    }

    protected abstract void onClickItem(String userHandle);

    protected abstract void onFollowItem(int sectionIndex, int position);

    protected abstract void onMessageItem(int sectionIndex, int position);

}
