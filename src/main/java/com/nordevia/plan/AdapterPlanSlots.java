/*
 * Lists a plan's bookable slots, each row showing price, optional struck-out old price, start date
 * and a book button. The row's position is stored in a tag on its button, and one shared click
 * listener reads it back and passes it to the subclass's onItemClick, which lets the caller index
 * into the same slots array it supplied.
 */
package com.nordevia.plan;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.library.commonlib.utils.DateUtils;
import com.nordevia.plan.model.Slots;

abstract class AdapterPlanSlots extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private Slots[] slots;
    private View.OnClickListener clickListener;

    private void setupClickListener() {
        // The tag is always set to an Integer in bindData, so the cast unboxes the row index.
        clickListener = v -> onItemClick((int) v.getTag(R.string.tag_one));
    }
    protected abstract void onItemClick(int position);
    AdapterPlanSlots(Context context, Slots[] slots) {
        this.context = context;
        this.slots = slots;
        setupClickListener();
    }
    @Override
    public int getItemCount() {
        // A null array gives an empty list instead of a crash.
        return slots != null ? slots.length : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((SimpleViewHolder)holder).bindData(slots[position], position, clickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.plan_item_slot, parent, false);
        return new SimpleViewHolder(itemView, context);
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final TextView currencySymbolTextView;
        private final LinearLayout slotInfoLayout;
        private final TextView priceTextView;
        private final TextView strikePriceTextView;
        private final TextView dateTextView;
        private final Button bookNowButton;
        public SimpleViewHolder(View view, Context context) {
            super(view);
            currencySymbolTextView = view.findViewById(R.id.text_currency_symbol);
            slotInfoLayout = view.findViewById(R.id.linear_slotinfo);
            priceTextView = view.findViewById(R.id.text_price);
            strikePriceTextView = view.findViewById(R.id.text_strikeoutprice);
            dateTextView = view.findViewById(R.id.text_date);
            bookNowButton = view.findViewById(R.id.btn_booknow);
            // The book button and slot info row are forced visible in every slot row.
            bookNowButton.setVisibility(View.VISIBLE);
            slotInfoLayout.setVisibility(View.VISIBLE);
        }
        void bindData(Slots slot, int position, View.OnClickListener clickListener) {
            try {
                if(slot != null) {
                    String price = null;
                    String strikeprice = null;
                    Slots.TotalCost cost = slot.getTotal_cost();
                    if(cost != null) {
                        price = cost.getAmount();
                        strikeprice = cost.getStrikeoutPrice();
                        if(price != null) {
                            priceTextView.setText(price);
                            // A missing currency shows an empty symbol next to the price.
                            currencySymbolTextView.setText(cost.getCurrency() != null ? cost.getCurrency().getSymbol() : "");
                        }
                        if(strikeprice != null) {
                            strikePriceTextView.setText(strikeprice);
                            // The strike-through is added on top of the price view's paint flags,
                            // so the old price matches the current price's other text flags.
                            strikePriceTextView.setPaintFlags(priceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            strikePriceTextView.setVisibility(View.VISIBLE);
                        } else {
                            strikePriceTextView.setVisibility(View.GONE);
                        }
                    }
                    // The date text is set even when the conversion returns null, unlike the
                    // toolbar, which falls back to a duration.
                    String date = DateUtils.millisecondToDate("MMM dd, yyyy", slot.getStart_date());
                    dateTextView.setText(date);
                    // The bound position is stored on the button so the shared listener can tell
                    // rows apart.
                    bookNowButton.setTag(R.string.tag_one, position);
                    bookNowButton.setOnClickListener(clickListener);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
}
