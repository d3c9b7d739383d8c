/*
 * Shows booking history entries in a RecyclerView, with one progress row after them while loading
 * is set. setData stores the entries and the booking, provider and item ids, then clears loading.
 * onBindViewHolder fills each row's description, date and payment sub-text. It also fills a
 * FlowLayout with tags: either a quote title tag followed by one tag per attachment, or a single
 * payment tag. The ids travel in view tags keyed by string resources, and three listeners built in
 * the constructor read them back to call the MBNavigator from the view model. The tag listener
 * also reads bookingId, providerId and itemId from the fields when the click happens.
 */
package com.nordevia.bookings;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.FlowLayout;
import com.library.commonlib.OnSingleClickListener;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.DateUtils;
import com.library.commonlib.utils.DeviceConfigUtils;
import com.library.databinding.IncludeImgtextTagBinding;
import com.library.databinding.ProgressbarBinding;
import com.nordevia.bookings.databinding.MybookingHistoryItemBinding;
import com.nordevia.bookings.model.History;
import com.nordevia.bookings.model.PaymentRequest;
import com.nordevia.bookings.model.Quote;
import com.nordevia.bookings.viewmodel.MBNavigator;
import com.nordevia.bookings.viewmodel.MyBookingsViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AdapterHistory extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is held by reference, not copied, so it is the caller's own list. The second
     * setData overload can leave it null.
     */
    private List<History> histories = new ArrayList<>();

    /**
     * loading starts true, so a fresh adapter shows only the progress row until setData clears
     * it.
     */
    private boolean showBottomSpace, loading = true;

    private final Context context;
    private final MyBookingsViewModel viewModel;

    /**
     * The second setData sets bookingId and providerId to -1. A negative bookingId stops the row
     * click from navigating. itemId is read only by tagClickListener.
     */
    private int bookingId, providerId, itemId;

    AdapterHistory(MyBookingsViewModel viewModel, Context context, boolean showBottomSpace) {
        this.viewModel = viewModel;
        this.showBottomSpace = showBottomSpace;
        this.context = context;
        // The listeners must exist before the first bind, because onBindViewHolder attaches them;
        // if they were created later, rows would get null listeners.
        initClickListeners();
    }

    /**
     * Appends one tag per attachment without clearing the layout first, so it relies on
     * addQuoteTags having cleared it. An attachment becomes clickable only if it has at least one
     * association; the first one supplies the id, type and link, and the "tag" marker sends the
     * click to onTagClick.
     */
    private void addAttachmentTags(HistoryViewHolder viewHolder, Quote quote) {
        for (int i = 0; i < quote.getAttachments().size(); i++) {
            boolean isImageAttachment = quote.getAttachments().get(i).getType().equalsIgnoreCase("Image");
            // Type "Image", in any letter case, gets the image icon; any other type gets the page
            // icon.
            View tagView = createTagView(true, quote.getAttachments().get(i).getTitle(), isImageAttachment ? R.drawable.iconp_image : R.drawable.iconp_page, R.drawable.drawable_bordercurly_gray_whitbg, R.color.nordevia_black);

            if (quote.getAttachments().get(i).getAssociations()!=null && quote.getAttachments().get(i).getAssociations().size() > 0) {
                tagView.setTag(R.string.tag_one, quote.getAttachments().get(i).getAssociations().get(0).getId());
                tagView.setTag(R.string.tag_two, quote.getAttachments().get(i).getAssociations().get(0).getType());
                tagView.setTag(R.string.tag_three, quote.getAttachments().get(i).getAssociations().get(0).getLink());
                tagView.setTag(R.string.tag_four, "tag");
                tagView.setOnClickListener(tagClickListener);
            }
            viewHolder.binding.flowLayoutTags.addView(tagView);
        }
    }

    /**
     * An empty payment title hides the tag layout instead of drawing an empty tag. The
     * "payment_type" marker makes tagClickListener call onPaymentClick.
     */
    private void addPaymentTags(HistoryViewHolder viewHolder, int position) {
        PaymentRequest paymentRequest = histories.get(position).getPaymentRequest();
        if (paymentRequest.getTitle().length() > 0) {
            viewHolder.binding.flowLayoutTags.setVisibility(View.VISIBLE);
            // Holders are recycled, so tags left from the previous row must be removed before
            // adding new ones.
            viewHolder.binding.flowLayoutTags.removeAllViews();
            View tagView = createTagView(false, paymentRequest.getTitle(), paymentRequest.getPaymentStatusIcon(), paymentRequest.getPaymentCtaBackgroundColour(), paymentRequest.getPaymentCtaTextColour());
            if (paymentRequest.getAssociations() != null && paymentRequest.getAssociations().size() > 0) {
                tagView.setTag(R.string.tag_one, paymentRequest.getAssociations().get(0).getId());
                tagView.setTag(R.string.tag_two, paymentRequest.getAssociations().get(0).getType());
                tagView.setTag(R.string.tag_three, paymentRequest.getAssociations().get(0).getLink());
                tagView.setTag(R.string.tag_four, "payment_type");
                tagView.setOnClickListener(tagClickListener);
            }
            viewHolder.binding.flowLayoutTags.addView(tagView);
        } else {
            viewHolder.binding.flowLayoutTags.setVisibility(View.GONE);
        }
    }

    /**
     * The quote tag stores its adapter position so quoteClickListener can look the Quote up again
     * in histories when it is clicked.
     */
    private void addQuoteTags(HistoryViewHolder viewHolder, int position) {
        viewHolder.binding.flowLayoutTags.setVisibility(View.VISIBLE);
        viewHolder.binding.flowLayoutTags.removeAllViews();
        Quote quote = histories.get(position).getQuote();
        //TAG Parent
        View tagView = createTagView(false, quote.getTitle(), 0, R.drawable.drawable_bordercurly_blue, R.color.nordevia_primary_colour);
        tagView.setTag(R.string.tag_one, bookingId);
        tagView.setTag(R.string.tag_two, providerId);
        tagView.setTag(R.string.tag_three, position);
        tagView.setOnClickListener(quoteClickListener);
        viewHolder.binding.flowLayoutTags.addView(tagView);
        addAttachmentTags(viewHolder,quote);
    }

    /**
     * Creates one tag view. tagColour is a colour resource that tints both the text and the icon,
     * and hollowImage is the background drawable. An icon of 0 hides the image and skips tinting
     * and sizing; for example, the quote tag passes 0 and so shows text only. Icons are 12dp for
     * attachments and 18dp otherwise.
     */
    private View createTagView(boolean isAttachment, String title, int icon, int hollowImage, int tagColour) {
        FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        params.horizontal_spacing = isAttachment ? 20 : (int) DeviceConfigUtils.getScreenWidth(context);
        params.vertical_spacing = 20;

        // The cast requires the adapter's context to be an Activity; any other Context throws
        // ClassCastException here.
        IncludeImgtextTagBinding binding = IncludeImgtextTagBinding.inflate(((Activity)context).getLayoutInflater());
        binding.getRoot().setLayoutParams(params);
        binding.textTag.setText(title);
        binding.imgTag.setVisibility(icon != 0 ? View.VISIBLE : View.GONE);
        if (binding.imgTag.getVisibility() == View.VISIBLE) {
            binding.imgTag.setColorFilter(ContextCompat.getColor(context, tagColour));
            binding.imgTag.setImageResource(icon);
            binding.imgTag.getLayoutParams().width = CommonUtils.dpToPx(isAttachment ? 12 : 18);
            binding.imgTag.getLayoutParams().height = CommonUtils.dpToPx(isAttachment ? 12 : 18);
        }
        binding.linearTags.setBackgroundResource(hollowImage);
        binding.textTag.setTextColor(ContextCompat.getColor(context, tagColour));
        binding.getRoot().setPadding(CommonUtils.dpToPx(8), CommonUtils.dpToPx(8), CommonUtils.dpToPx(8), CommonUtils.dpToPx(8));
        binding.getRoot().setId(R.id.add_tag);
        return binding.getRoot();
    }

    @Override
    public int getItemCount() {
        // Counts the entries plus one progress row while loading. For example, 3 entries while
        // loading gives 4, 3 entries after setData gives 3, and a null list gives 0.
        return histories != null ? histories.size() + (loading ? 1 : 0) : 0;
    }

    @Override
    public int getItemViewType(int position) {
        try {
            // Type 2 is the progress row and type 3 is an entry. For example, with 3 entries and
            // loading set, position 3 gives 2. The -1 fallback, like any type other than 3, gets a
            // progress holder in onCreateViewHolder.
            if (loading && position >= histories.size()) {
                return 2;
            } else {
                return 3;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Progress rows carry no data, so only entry holders are bound.
        if (holder instanceof HistoryViewHolder) {
            try {
                HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
                viewHolder.binding.spaceBoottom.setVisibility(showBottomSpace ? View.VISIBLE : View.GONE);
                viewHolder.binding.textTitle.setText(histories.get(position).getDescription());
                viewHolder.binding.textTitle.setVisibility(histories.get(position).getDescription().length() > 0 ? View.VISIBLE : View.GONE);

                // This inner try lets a failure in the date or the sub-text, such as a null
                // created value, be logged while the divider, tags and click still bind. A failure
                // elsewhere ends the outer try and leaves the recycled holder half updated.
                try {
                    if (histories.get(position).getCreated().length() > 0) {
                        viewHolder.binding.textSubTitle.setVisibility(View.VISIBLE);
                        viewHolder.binding.textSubTitle.setText(DateUtils.timeStampToDate(histories.get(position).getCreated(), "dd MMM yyyy • hh:mm a  "));
                    } else {
                        viewHolder.binding.textSubTitle.setVisibility(View.GONE);
                    }

                    if (histories.get(position).getPaymentRequest() != null) {
                        viewHolder.binding.textSubInfo.setText(histories.get(position).getPaymentRequest().getSub_text());
                        viewHolder.binding.textSubInfo.setVisibility(histories.get(position).getPaymentRequest().getSub_text().length() > 0 ? View.VISIBLE : View.GONE);
                    } else {
                        viewHolder.binding.textSubInfo.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //Show hide space and lines
                viewHolder.binding.viewDevider.setVisibility(!showBottomSpace || position == histories.size() - 1 ? View.GONE : View.VISIBLE);

                // A quote takes priority over a payment request when both exist. In that case the
                // payment sub-text above is still shown, but the tags come from the quote.
                if (histories.get(position).getQuote() != null) {
                    addQuoteTags((HistoryViewHolder) holder, position);
                    viewHolder.binding.imgStatus.setBackgroundResource(R.drawable.drawable_bg_lightgray);
                } else if (histories.get(position).getPaymentRequest() != null) {
                    viewHolder.binding.imgStatus.setBackgroundResource(histories.get(position).getPaymentRequest().getPaymentStatusColour());
                    addPaymentTags((HistoryViewHolder) holder, position);
                } else {
                    viewHolder.binding.imgStatus.setBackgroundResource(R.drawable.drawable_bg_lightgray);
                    // With neither a quote nor a payment request, the old tag views stay in the
                    // layout but are hidden.
                    viewHolder.binding.flowLayoutTags.setVisibility(View.GONE);
                }

                // The ids are copied onto the row at bind time; parentClickListener reads them
                // back from the view, not from the fields.
                viewHolder.binding.parentView.setTag(R.string.tag_one, bookingId);
                viewHolder.binding.parentView.setTag(R.string.tag_two, providerId);
                viewHolder.binding.parentView.setOnClickListener(parentClickListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Only type 3 gets an entry layout; every other type, including -1, gets the progress
        // layout.
        if (viewType == 3) {
            MybookingHistoryItemBinding binding = MybookingHistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new HistoryViewHolder(binding);
        } else {
            ProgressbarBinding binding = ProgressbarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ProgressViewHolder(binding);
        }
    }

    /**
     * A null list is replaced by an empty one, and the list is kept by reference. Clearing loading
     * removes the progress row.
     */
    protected void setData(List<History> histories, int bookingId, int providerId, int itemId) {
        this.histories = histories == null ? new ArrayList<>() : histories;
        this.bookingId = bookingId;
        this.providerId = providerId;
        this.itemId = itemId;
        this.loading = false;
        notifyDataSetChanged();
    }

    /**
     * Passing true adds a progress row after the current entries without changing them.
     */
    public void setLoader(boolean loading) {
        this.loading = loading;
        notifyDataSetChanged();
    }

    /**
     * Unlike the other overload, this one does not replace null. A null list gives a count of 0
     * but makes getItemViewType throw, and that is caught there.
     */
    public void setData(List<History> histories, int itemId) {
        // bookingId -1 turns off row-click navigation and is also copied onto quote tags.
        // tagClickListener then sends "-1" as booking and provider.
        this.histories = histories;
        this.bookingId = - 1;
        this.providerId = -1;
        this.itemId = itemId;
        this.loading = false;
        notifyDataSetChanged();
    }

    static class HistoryViewHolder extends RecyclerView.ViewHolder {
        private final MybookingHistoryItemBinding binding;

        HistoryViewHolder(@NonNull MybookingHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class ProgressViewHolder extends RecyclerView.ViewHolder {

        ProgressViewHolder(ProgressbarBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * One instance of each listener is shared by all rows; which row was clicked is known only
     * from the clicked view's tags.
     */
    private OnSingleClickListener parentClickListener, tagClickListener, quoteClickListener ;

    private void initClickListeners(){
        parentClickListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(@NotNull View v) {
                // Tags are stored as Integer and parsed back through String.valueOf.
                int bookingId = Integer.parseInt(String.valueOf(v.getTag(R.string.tag_one)));
                int providerId = Integer.parseInt(String.valueOf(v.getTag(R.string.tag_two)));
                // A negative id, set by the second setData, makes the row click do nothing.
                if(bookingId >= 0) {
                    ((MBNavigator) viewModel.getNavigator()).onBookingHistoryClick(bookingId, providerId);
                }
            }
        };

        quoteClickListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(@NotNull View view) {
                // The stored position indexes the current histories list, which setData replaces
                // and then rebinds through notifyDataSetChanged.
                int position = Integer.parseInt(String.valueOf(view.getTag(R.string.tag_three)));
                Quote quote = histories.get(position).getQuote();
                ((MBNavigator) viewModel.getNavigator()).onQuoteDetailsClicked(quote);
            }
        };

        tagClickListener = new OnSingleClickListener() {
            @Override
            public void onSingleClick(@NotNull View view) {
                // path, page_type and page_link come from the tag's first association. id,
                // provider and booking are this adapter's fields as they are at click time.
                HashMap<String, String> values = new HashMap<>();
                values.put("path", String.valueOf(view.getTag(R.string.tag_one)));
                values.put("page_type", String.valueOf(view.getTag(R.string.tag_two)));
                values.put("page_link", String.valueOf(view.getTag(R.string.tag_three)));
                values.put("id", String.valueOf(itemId));
                values.put("provider", String.valueOf(providerId));
                values.put("booking", String.valueOf(bookingId));
                // Only the exact marker "payment_type" goes to onPaymentClick; the attachment
                // marker "tag" goes to onTagClick.
                if(String.valueOf(view.getTag(R.string.tag_four)).equals("payment_type"))
                    ((MBNavigator) viewModel.getNavigator()).onPaymentClick(values);
                else
                    ((MBNavigator) viewModel.getNavigator()).onTagClick(values);
            }
        };
    }

}
