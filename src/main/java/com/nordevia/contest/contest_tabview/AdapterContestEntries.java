/*
 * Lays out a contest's entry list as one header row, one row per trip card and an optional
 * progress footer, and leaves the handling of clicks to a subclass through four abstract
 * callbacks. The header shows the viewer's own entry and a horizontal carousel of handpicked
 * cards, both fed by setHeaderData; the card rows come from setData. Binding stores each card's
 * identifying values as view tags and attaches one shared listener per kind of click, and those
 * listeners read the tags back to call the abstract callbacks. setData must run before the list is
 * first measured, since the row count reads the card list.
 */
package com.nordevia.contest.contest_tabview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.Constants;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.cms.CustomCardCodeUtills;
import com.library.commonlib.cms.CustomCardViewHolder;
import com.library.commonlib.cms.lib.RecyclerViewCarouselMargin;
import com.library.commonlib.cms.modal.TripCard;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.RecyclerListUtils;
import com.library.databinding.CustomCardBinding;
import com.library.databinding.ProgressbarBinding;
import com.nordevia.contest.R;
import com.nordevia.contest.databinding.ContestEntryHeaderBinding;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

abstract class AdapterContestEntries extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ImageUrlLoader imageLoader;

    /**
     * These four listeners are created once in initListeners and shared by every row; none holds
     * row state, which all comes from view tags.
     */
    private View.OnClickListener wishlistClickListener;
    private View.OnClickListener providerClickListener;
    private View.OnClickListener entryClickListener;
    private View.OnClickListener shareClickListener;
    /**
     * When true, getItemCount counts a progress footer row after the cards.
     */
    private boolean showProgress = false;
    private final CustomCardCodeUtills cardCodeUtils = new CustomCardCodeUtills();
    /**
     * cards backs rows 1 to cards.size(); handpickedCards, hasMyEntry and myEntry feed only the
     * header row.
     */
    private List<TripCard> cards;
    private List<TripCard> handpickedCards;
    private boolean hasMyEntry;
    private TripCard myEntry;

    AdapterContestEntries(Context ctx) {

        this.context = ctx;
        imageLoader = ImageUrlLoader.INSTANCE;
        initListeners();
    }

    /**
     * Fills the header in two independent try blocks, so an error in the own-entry part, such as a
     * null id, does not stop the handpicked carousel from being updated.
     */
    private void bindHeader(RecyclerView.ViewHolder holder) {
        HeaderView view = (HeaderView) holder;
        try {
            if (hasMyEntry) {
                // The own entry shows only when hasMyEntry is set and the entry has a non-empty
                // id; every other case hides its block.
                if (myEntry != null && myEntry.getId().length() > 0) {
                    view.binding.relativeMyEntry.setVisibility(View.VISIBLE);
                    imageLoader.loadRoundedImage(myEntry.getFull_url(), view.binding.imageMyEntry);
                    view.binding.textTitle.setText(myEntry.getTrip_name());
                    // The slug and full URL go into tags one and two, which onEntryClick passes on
                    // as the id and trip name arguments of onItemClick.
                    view.binding.imageMyEntry.setTag(R.string.tag_one, myEntry.getTrip_slug());
                    view.binding.imageMyEntry.setTag(R.string.tag_two, myEntry.getFull_url());
                    view.binding.relativeShare.setOnClickListener(shareClickListener);
                    view.binding.imageMyEntry.setOnClickListener(entryClickListener);
                } else {
                    view.binding.relativeMyEntry.setVisibility(View.GONE);
                }
            } else {
                view.binding.relativeMyEntry.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A null handpickedCards list throws here and is caught, leaving the carousel and its
            // title as they were.
            if (handpickedCards.size() > 0) {
                view.itemsAdapter.setData(handpickedCards);
                view.binding.textHandpicked.setVisibility(View.VISIBLE);
                view.binding.itemsList.setVisibility(View.VISIBLE);
            } else {
                view.binding.textHandpicked.setVisibility(View.GONE);
                view.binding.itemsList.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * position is already the card index, one less than the adapter position. The card's fields
     * are copied into a string map that cardCodeUtils.setTrip renders onto the holder, then tags
     * are set so the shared listeners can find the card without a listener per row.
     */
    private void bindCard(RecyclerView.ViewHolder holder, int position) {
        CustomCardViewHolder.Holder h = (CustomCardViewHolder.Holder) holder;
        TripCard card = cards.get(position);
        HashMap<String, String> tripData = new HashMap<String, String>();
        tripData.put("largeImage", card.getFull_url());
        tripData.put("tinyUrl", card.getTinyImageUrl());
        tripData.put("profile", card.getUser_image_full_url());
        tripData.put("Title", card.getTrip_name().trim());
        tripData.put("name", card.getUser_name());
        tripData.put("wishListedTrips", card.is_wished());
        tripData.put(" Views", card.getTrip_view_count());
        tripData.put("tagLabel", " Views");
        tripData.put("isVideo", card.isVideo() ? "true" : "false");
        tripData.put("follow", card.getFollow_count());
        tripData.put("trips", card.getTrip_count());
        // The tag entry is "photoblog" when the card's view type matches it ignoring case, and
        // empty otherwise.
        tripData.put("tag", card.getViewType().equalsIgnoreCase("photoblog") ? "photoblog" : "");
        cardCodeUtils.setTrip(context, h, tripData);

        h.getBinding().linearWishlist.setTag(R.string.tag_one, card.getId());
        // Stores the card index, not the adapter position, so onWishlistToggle gets an index into
        // cards: the card at adapter position 3 is tagged 2.
        h.getBinding().linearWishlist.setTag(R.string.tag_three, position);
        h.getBinding().linearWishlist.setTag(R.string.tag_four, card.getEvent_action());
        h.getBinding().linearWishlist.setOnClickListener(wishlistClickListener);

        h.getBinding().linearProvider.setTag(R.string.tag_two, card.getUser_handle());
        h.getBinding().linearProvider.setOnClickListener(providerClickListener);

        h.getBinding().relativeMain.setTag(R.string.tag_one, card.getTrip_slug());
        h.getBinding().relativeMain.setTag(R.string.tag_two, card.getFull_url());
        h.getBinding().relativeMain.setOnClickListener(entryClickListener);

    }

    /**
     * Called once from the constructor, so the listeners exist before any row binds.
     */
    private void initListeners() {
        wishlistClickListener = view -> onWishlistClick(view);
        providerClickListener = view -> onProviderClick(view);
        entryClickListener = view -> onEntryClick(view);
        shareClickListener = view -> onShareButtonClick(view);
    }

    private void onWishlistClick(View view) {
        // The index tag holds an Integer that is turned into text and parsed back; an unset tag
        // becomes the text "null" and makes parseInt throw NumberFormatException.
        onWishlistToggle(Integer.parseInt(String.valueOf(view.getTag(R.string.tag_three))),
                (String) view.getTag(R.string.tag_one),
                (String) view.getTag(R.string.tag_two),
                (String) view.getTag(R.string.tag_four));
    }

    private void onProviderClick(View view) {
        onUserClick(view, (String) view.getTag(R.string.tag_two));
    }

    private void onEntryClick(View view) {
        onItemClick(view, (String) view.getTag(R.string.tag_one), (String) view.getTag(R.string.tag_two));
    }

    private void onShareButtonClick(View view) {
        onShare();
    }

    /**
     * Called once per header holder, from its constructor, so the 8 dp margin decoration is added
     * a single time rather than stacked on every rebind.
     */
    private void setupCarousel(RecyclerView itemsList) {
        RecyclerListUtils.INSTANCE.getRecyclerGallery(itemsList, context, false, false);
        itemsList.addItemDecoration(new RecyclerViewCarouselMargin(CommonUtils.dpToPx(8), 1));
    }

    protected abstract void onWishlistToggle(int index, String id, String action, String url);

    protected abstract void onItemClick(View view, String id, String tripName);

    protected abstract void onUserClick(View view, String handle);

    protected abstract void onShare();

    /**
     * One header row plus the cards, plus one footer while showProgress is set: 5 cards give 6
     * rows, or 7 with the footer at position 6.
     */
    @Override
    public int getItemCount() {
        return cards.size() + (showProgress ? 2 : 1);
    }

    // 0: header, 2: progress footer, 3: trip card
    @Override
    public int getItemViewType(int position) {
        // With 5 cards, position 0 is the header, position 6 (cards.size() + 1) is the footer, and
        // 1 to 5 are cards.
        if (position == 0) {
            return 0;
        } else if (position == cards.size() + 1) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than the view type and shifts card positions
        // down by one for the header; any binding error is printed and the row keeps its earlier
        // content.
        try {
            if (holder instanceof CustomCardViewHolder.Holder) {
                bindCard(holder, position - 1);
            } else if (holder instanceof HeaderView) {
                bindHeader(holder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // Any view type other than 3 or 0 gets a progress footer holder.
        if (viewType == 3) {
            return new CustomCardViewHolder.Holder(context, CustomCardBinding.inflate(LayoutInflater.from(context), parent, false), "trip", false, Constants.isShowGridCard);
        } else if (viewType == 0) {
            ContestEntryHeaderBinding itemBinding = ContestEntryHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new HeaderView(itemBinding);
        } else {
            ProgressbarBinding itemBinding = ProgressbarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new ProgressViewHolder(itemBinding);
        }
        return holder;
    }


    /**
     * Only row 0 is refreshed, so the card rows keep their bindings; the carousel callbacks read
     * the stored list again when tapped.
     */
    void setHeaderData(List<TripCard> cards, boolean hasMyEntry, TripCard entry) {
        this.handpickedCards = cards;
        this.hasMyEntry = hasMyEntry;
        this.myEntry = entry;
        notifyItemChanged(0);

    }

    void setData(List<TripCard> cardsList) {
        int oldSize = cards == null ? 0 : cards.size();
        cards = cardsList;
        // The card rows both lists have are refreshed; rows a longer list adds after them are
        // reported inserted, rows a shorter one drops are reported removed.
        notifyItemRangeChanged(1, Math.min(oldSize, cards.size()));
        if (cards.size() > oldSize) {
            notifyItemRangeInserted(oldSize + 1, cards.size() - oldSize);
        } else if (cards.size() < oldSize) {
            notifyItemRangeRemoved(cards.size() + 1, oldSize - cards.size());
        }
    }

    /**
     * An inner class, so it can reach the adapter's context, setupCarousel and the current
     * handpickedCards. Its carousel adapter is built once per holder and receives its data later,
     * in bindHeader.
     */
    public class HeaderView extends RecyclerView.ViewHolder {

        private final ContestEntryHeaderBinding binding;
        final HorizontalItemsAdapter itemsAdapter;

        HeaderView(ContestEntryHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            setupCarousel(binding.itemsList);
            itemsAdapter = new HorizontalItemsAdapter(context) {
                @Override
                protected void onClickWishlist(int index) {
                    // Looks the card up in handpickedCards when tapped and passes 1 as the index,
                    // then the card id, its event action and its full slug URL.
                    AdapterContestEntries.this.onWishlistToggle(1, handpickedCards.get(index).getId(), handpickedCards.get(index).getEvent_action(), handpickedCards.get(index).getTrip_slug_full_url());
                }

                @Override
                protected void onClickItem(String url) {
                    // Carousel item taps arrive with no view; the URL is passed as the id and the
                    // trip name is empty.
                    AdapterContestEntries.this.onItemClick(null, url, "");
                }

                @Override
                protected void onClickUser(String handle) {
                    AdapterContestEntries.this.onUserClick(null, handle);
                }

            };
            binding.itemsList.setAdapter(itemsAdapter);

        }

    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {

        ProgressViewHolder(ProgressbarBinding binding) {
            super(binding.getRoot());
        }
    }

}
