/*
 * Shows a booking's history timeline in a RecyclerView, with an optional progress row after the
 * entries. setData replaces the list and the ids and turns the progress row off, while setLoader
 * toggles that row on or off. getItemViewType returns 2 for the progress row and 3 for a history
 * row, and onCreateViewHolder picks the layout from that value. Binding fills each row from its
 * History entry and, when the entry has a quote or a payment request, builds chips in the row's
 * FlowLayout through createTagView. The shared click listeners read ids stored as view tags and
 * forward them to the view model's navigator cast to MBNavigator.
 */
package com.nordevia.profile.bookings;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.appcomponents.utils.OnSingleClickListener;
import com.nordevia.databinding.MybookingHistoryItemBinding;
import com.nordevia.databinding.TripTagfriendTagBinding;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.DateUtils;
import com.library.commonlib.utils.DeviceConfigUtils;
import com.nordevia.profile.bookings.model.Attachment;
import com.nordevia.profile.bookings.model.History;
import com.nordevia.profile.bookings.model.PaymentRequest;
import com.nordevia.profile.bookings.model.Quote;
import com.library.commonlib.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AdapterHistory extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so counting and binding work before setData; the three-argument setData swaps
     * null for an empty list, but the two-argument one stores the list exactly as given.
     */
    private List<History> histories = new ArrayList<>();
    private MyBookingsViewModel viewModel;
    /**
     * bookingId and providerId are written into view tags for item and chip clicks; historyId is
     * only sent along with chip clicks.
     */
    private int bookingId, providerId, historyId;
    private OnSingleClickListener itemClickListener;
    private OnSingleClickListener quoteClickListener;
    /**
     * showLoader starts true, so before the first setData the list shows a single progress row;
     * fullHistory controls the divider and is handed to every inflated row binding.
     */
    private boolean showLoader = true, fullHistory;
    private OnSingleClickListener tagClickListener;
    private Context context;

    /**
     * The listeners are built once here and shared by all rows; each one reads row-specific data
     * from the clicked view's tags at click time.
     */
    AdapterHistory(MyBookingsViewModel viewModel, Context context, boolean fullHistory) {
        this.viewModel = viewModel;
        this.fullHistory = fullHistory;
        this.context = context;
        initClickListeners();
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the progress row when it is on: 4 entries give 5 rows with the loader
        // and 4 without. A null list, which the two-argument setData can store, gives 0 rows.
        return histories != null ? histories.size() + (showLoader ? 1 : 0) : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only history rows are bound; the progress row has nothing to fill.
        if (holder instanceof HistoryViewHolder) {
            // Any exception during binding is printed and the row is left partly bound instead of
            // crashing the list.
            try {
                ((HistoryViewHolder) holder).binding.setHistory(histories.get(position));
                ((HistoryViewHolder) holder).binding.executePendingBindings();
                // The date is formatted in its own try, so a bad timestamp only leaves the
                // subtitle as it was while the rest of the row still binds.
                try {
                    ((HistoryViewHolder) holder).binding.textSubTitle.setText(DateUtils.timeStampToDate(histories.get(position).getCreated(),
                            "dd MMM yyyy \u2022 hh:mm a  "));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                ((HistoryViewHolder) holder).binding.viewDevider.setVisibility(
                        position == histories.size() - 1 || !fullHistory ? View.GONE : View.VISIBLE);

                // A quote wins over a payment request, and a row with neither gets a gray status
                // and a hidden tag area. Visibility is set on every path because rows are recycled
                // and may still show chips from an earlier entry.
                if (histories.get(position).getQuote() != null) {
                    addQuoteTag((HistoryViewHolder) holder, position);
                    ((HistoryViewHolder) holder).binding.imgStatus.setBackgroundResource(R.drawable.drawable_mybooking_status_gray);

                } else if (histories.get(position).getPaymentRequest() != null) {

                    ((HistoryViewHolder) holder).binding.imgStatus.setBackgroundResource(
                            histories.get(position).getPaymentRequest().getPaymentStatusColour()
                    );

                    // The status colour is set first because addPaymentTag may hide the tag area
                    // when the title is empty, and the dot should still show the payment status.
                    addPaymentTag((HistoryViewHolder) holder, position);

                } else {
                    ((HistoryViewHolder) holder).binding.imgStatus.setBackgroundResource(R.drawable.drawable_mybooking_status_gray);
                    ((HistoryViewHolder) holder).binding.flowLayoutTags.setVisibility(View.GONE);
                }

                ((HistoryViewHolder) holder).binding.parentView.setTag(R.string.tag_one, bookingId);
                ((HistoryViewHolder) holder).binding.parentView.setTag(R.string.tag_two, providerId);
                ((HistoryViewHolder) holder).binding.parentView.setOnClickListener(itemClickListener);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*
     *   Loader at last in recyclerview Adapter
     * */
    @Override
    public int getItemViewType(int position) {
        // With the loader on, any position from histories.size() up is the progress type 2,
        // everything else is 3. For example, with 3 entries and the loader on, positions 0 to 2
        // return 3 and position 3 returns 2.
        try {
            return showLoader && position >= histories.size() ? 2 : 3;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only reached if the check throws; onCreateViewHolder treats -1 like the progress type.
        return -1;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        // Type 3 is a history row; every other value, including 2 and the -1 fallback, gets the
        // progress bar layout.
        if (viewType == 3) {
            MybookingHistoryItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mybooking_history_item, parent, false);
            // fullHistory never changes for an adapter, so it is set once at inflation rather than
            // on each bind.
            itemBinding.setIsFromFullHistory(fullHistory);
            return new HistoryViewHolder(itemBinding);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar, parent, false);
            return new ProgressViewHolder(v);
        }
    }

    /*
     *   On click listeners for history items, tags and quotes
     * */
    private void initClickListeners() {

//        Item Click Listener
        itemClickListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(@NotNull View v) {

                // tag_one carries the bookingId stored at bind time and tag_two the providerId,
                // passed on in that order. A negative value, such as the -1 set by the
                // two-argument setData, means the click does nothing.
                int providerID = Integer.parseInt(String.valueOf(v.getTag(R.string.tag_one)));

                if (providerID >= 0)
                    ((MBNavigator) viewModel.getNavigator()).onBookingHistoryClick(providerID,
                            Integer.parseInt(String.valueOf(v.getTag(R.string.tag_two))));
            }
        };

//        TAG click Listener
        tagClickListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(@NotNull View v) {
                // Chip tags hold the first association's id, type and link, and the adapter-wide
                // historyId, providerId and bookingId are added as strings.
                HashMap<String, String> extras = new HashMap<>();
                extras.put("path", String.valueOf(v.getTag(R.string.tag_one)));
                extras.put("page_type", String.valueOf(v.getTag(R.string.tag_two)));
                extras.put("page_link", String.valueOf(v.getTag(R.string.tag_three)));
                extras.put("id", String.valueOf(historyId));
                extras.put("provider", String.valueOf(providerId));
                extras.put("booking", String.valueOf(bookingId));

                // tag_four is "payment_type" only on payment chips, which go to onPaymentClick.
                // Attachment chips carry "tag" and go to onTagClick, while the quote chip uses its
                // own listener.
                if (String.valueOf(v.getTag(R.string.tag_four)).equals("payment_type")) {
                    ((MBNavigator) viewModel.getNavigator()).onPaymentClick(extras);
                } else {
                    ((MBNavigator) viewModel.getNavigator()).onTagClick(extras);
                }
            }
        };

//        Quote Details Click Listener
        quoteClickListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(@NotNull View v) {

                // tag_three holds the adapter position stored in addQuoteTag, and the quote is
                // read from the current list at click time.
                Quote quote = histories.get(Integer.parseInt(String.valueOf(v.getTag(R.string.tag_three)))).getQuote();

                ((MBNavigator) viewModel.getNavigator()).onQuoteDetailsClicked(quote);
            }
        };
    }


    /**
     * Holds only the inflated progress bar; nothing is bound to it.
     */
    static class ProgressViewHolder extends RecyclerView.ViewHolder {
        ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }

    /*
     *    Add quote title to holder
     * */
    private void addQuoteTag(HistoryViewHolder holder, int position) {
        // Clears chips left from a recycled row before adding the quote chip and then its
        // attachment chips.
        holder.binding.flowLayoutTags.setVisibility(View.VISIBLE);
        holder.binding.flowLayoutTags.removeAllViews();

        Quote quote = (histories.get(position).getQuote());
        // The quote chip has a blue outline, primary-colour text and no icon, because an image of
        // 0 hides the icon.
        View view_tag = createTagView(
                false,
                quote.getTitle(),
                0,
                R.drawable.profile_buttonbordercurly_blue,
                R.color.nordevia_primary_colour);

        // tag_three is the position so the quote listener can find the quote later; tag_four is
        // not set on this chip.
        view_tag.setTag(R.string.tag_one, bookingId);
        view_tag.setTag(R.string.tag_two, providerId);
        view_tag.setTag(R.string.tag_three, position);

        view_tag.setOnClickListener(quoteClickListener);

        holder.binding.flowLayoutTags.addView(view_tag);

        addAttachmentTags(holder, quote);
    }

    /*
     *    Add payment request title with url
     * */

    private void addPaymentTag(HistoryViewHolder holder, int position) {
        PaymentRequest paymentRequest = histories.get(position).getPaymentRequest();

        // An empty title hides the whole tag area, so no chip is built.
        if (paymentRequest.getTitle().length() > 0) {
            holder.binding.flowLayoutTags.setVisibility(View.VISIBLE);
            holder.binding.flowLayoutTags.removeAllViews();

            // The icon, background and text colour all come from the payment request, so the chip
            // follows its status.
            View view_tag = createTagView(
                    false,
                    paymentRequest.getTitle(),
                    paymentRequest.getPaymentStatusIcon(),
                    paymentRequest.getPaymentCtaBackgroundColour(),
                    paymentRequest.getPaymentCtaTextColour());

            // Only the first association is used. Without any association the chip is still shown
            // but has no click listener.
            if (paymentRequest.getAssociations() != null && paymentRequest.getAssociations().size() > 0) {
                view_tag.setTag(R.string.tag_one, paymentRequest.getAssociations().get(0).getId());
                view_tag.setTag(R.string.tag_two, paymentRequest.getAssociations().get(0).getType());
                view_tag.setTag(R.string.tag_three, paymentRequest.getAssociations().get(0).getLink());
                view_tag.setTag(R.string.tag_four, "payment_type");

                view_tag.setOnClickListener(tagClickListener);
            }

            holder.binding.flowLayoutTags.addView(view_tag);

        } else {
            holder.binding.flowLayoutTags.setVisibility(View.GONE);
        }
    }


    /*
     *    Set timeline data
     * */
    protected void setData(List<History> histories, int bookingId, int providerId, int historyId) {
        // A null list becomes empty so counting and binding always see a list, and the loader is
        // switched off because data has arrived.
        this.histories = histories == null ? new ArrayList<>() : histories;
        this.bookingId = bookingId;
        this.providerId = providerId;
        this.historyId = historyId;
        showLoader = false;
        notifyDataSetChanged();
    }

    /*
     *    Show or hide the loader row
     * */
    public void setLoader(boolean showLoader) {
        // Notifies a full change because the extra row at the end appears or disappears.
        this.showLoader = showLoader;
        notifyDataSetChanged();
    }

    /*
     *    Return View holder of timeline
     * */
    static class HistoryViewHolder extends RecyclerView.ViewHolder {
        private MybookingHistoryItemBinding binding;

        HistoryViewHolder(@NonNull MybookingHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Stores the list as given, possibly null, in which case getItemCount returns 0. bookingId and
     * providerId become -1 so row clicks do nothing, and the passed id is kept as historyId for
     * chip clicks.
     */
    public void setData(List<History> timeline, int bookingId) {
        this.histories = timeline;
        this.bookingId = -1;
        this.providerId = -1;
        this.historyId = bookingId;
        showLoader = false;
        notifyDataSetChanged();
    }

    /*
     *    Add attachment to view with title in array
     * */

    private void addAttachmentTags(HistoryViewHolder itemBinding, Quote quote) {
        // Appends one chip per attachment after the quote chip. getAttachments must be non-null,
        // otherwise the exception reaches the outer catch in onBindViewHolder and the rest of that
        // row is not bound.
        for (int i = 0; i < quote.getAttachments().size(); i++) {

            Attachment attachment = quote.getAttachments().get(i);

            // A type of "Image", in any letter case, gets the image icon; every other type gets
            // the page icon.
            int drawable = attachment.getType().equalsIgnoreCase("Image") ? R.drawable.publishtrip_image : R.drawable.page_black;

            View view_tag = createTagView(
                    true,
                    attachment.getTitle(),
                    drawable,
                    R.drawable.viewtrip_buttonbordercurly_gray,
                    R.color.nordevia_black);

            // An attachment without associations gets a chip with no click listener.
            if (quote.getAttachments().get(i).getAssociations() != null && quote.getAttachments().get(i).getAssociations().size() > 0) {
                view_tag.setTag(R.string.tag_one, attachment.getAssociations().get(0).getId());
                view_tag.setTag(R.string.tag_two, attachment.getAssociations().get(0).getType());
                view_tag.setTag(R.string.tag_three, attachment.getAssociations().get(0).getLink());
                view_tag.setTag(R.string.tag_four, "tag");

                view_tag.setOnClickListener(tagClickListener);
            }

            itemBinding.binding.flowLayoutTags.addView(view_tag);
        }
    }

    /*
     *    Create tag view in flowlayout
     * */
    private View createTagView(boolean isAttachment, String text, int image, int background, int textcolour) {
        FlowLayout.LayoutParams param = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Attachment chips get a horizontal spacing of 20, while the quote or payment chip gets
        // the full screen width as its spacing.
        param.horizontal_spacing = isAttachment ?
                20 : DeviceConfigUtils.getScreenWidth(context);

        param.vertical_spacing = 20;

        // Casts context to Activity to get its inflater, so the adapter must be built with an
        // Activity context; otherwise a ClassCastException is thrown here and caught in
        // onBindViewHolder.
        TripTagfriendTagBinding tagsView = TripTagfriendTagBinding.inflate(((Activity) context).getLayoutInflater());
        tagsView.getRoot().setLayoutParams(param);
        tagsView.textTag.setText(text);
        // An image of 0 means no icon, and the tint, resource and size below are only applied when
        // the icon is shown.
        tagsView.imgTag.setVisibility(image != 0 ? View.VISIBLE : View.GONE);

        if (tagsView.imgTag.getVisibility() == View.VISIBLE) {
            tagsView.imgTag.setColorFilter(ContextCompat.getColor(context, textcolour));
            tagsView.imgTag.setImageResource(image);
            // Icons are 12 dp on attachment chips and 18 dp on the other chips.
            tagsView.imgTag.getLayoutParams().width = CommonUtils.dpToPx(isAttachment ? 12 : 18);
            tagsView.imgTag.getLayoutParams().height = CommonUtils.dpToPx(isAttachment ? 12 : 18);
        }

        tagsView.linearTags.setBackgroundResource(background);

        tagsView.textTag.setTextColor(ContextCompat.getColor(context, textcolour));
        tagsView.getRoot().setPadding(CommonUtils.dpToPx(8), CommonUtils.dpToPx(8), CommonUtils.dpToPx(8), CommonUtils.dpToPx(8));
        // Every chip gets the same view id, R.id.add_tag.
        tagsView.getRoot().setId(R.id.add_tag);
        return tagsView.getRoot();
    }

}
