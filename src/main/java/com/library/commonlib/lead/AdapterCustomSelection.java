/*
 * Shows a list of string maps as selectable rows, with check boxes when multiSelect is true and
 * radio buttons otherwise. Each row's selection is kept in its own map, read during binding and
 * rewritten by toggleItem, which then redraws the list. Row clicks and user presses on a button
 * both reach toggleItem. It finds the row through the position that onBindViewHolder stores under
 * the R.string.tag_one tag on both the button and the row view.
 */
package com.library.commonlib.lead;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.library.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class AdapterCustomSelection extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only presses by the user toggle. The setChecked calls in onBindViewHolder also fire this
     * listener on recycled views, but isPressed is false then, so binding never changes the data.
     */
    private CompoundButton.OnCheckedChangeListener checkListener = (compoundButton, b) -> {
        if (compoundButton.isPressed()) {
            toggleItem(compoundButton);
        }
    };
    private View.OnClickListener clickListener;
    private Context context;
    private ArrayList<HashMap<String, String>> items = new ArrayList<>();
    private boolean multiSelect;

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;
        private RadioButton radioButton;
        private TextView subtextView;
        private TextView titleView;

        SimpleViewHolder(View view, boolean multiSelect) {
            super(view);
            this.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            this.radioButton = (RadioButton) view.findViewById(R.id.radiobutton);
            this.titleView = (TextView) view.findViewById(R.id.text_title);
            this.subtextView = (TextView) view.findViewById(R.id.text_subtext);
            this.checkBox.setVisibility(multiSelect ? View.VISIBLE : View.GONE);
            this.radioButton.setVisibility(multiSelect ? View.GONE : View.VISIBLE);
        }
    }

    AdapterCustomSelection(Context context, ArrayList<HashMap<String, String>> items, boolean multiSelect) {
        this.context = context;
        // The list is stored by reference, so toggles rewrite the caller's maps in place.
        this.items = items;
        this.multiSelect = multiSelect;
        // clickListener must exist before the first bind, which attaches it to every row.
        initClickListener();
    }

    // Key "1" holds the selection state of an item as "true"/"false"
    private void toggleItem(View button) {
        try {
            // A view with no position tag throws on unboxing; the catch below prints it and
            // nothing changes.
            int position = (Integer) button.getTag(R.string.tag_one);
            String value = this.items.get(position).get("1");
            if (this.multiSelect) {
                // Multi-select flips the value: a missing value or "false" in any case becomes
                // "true", and anything else becomes "false", e.g. "TRUE" becomes "false".
                this.items.get(position).put("1", value != null && !value.equalsIgnoreCase("false") ? "false" : "true");
            } else if (value == null || value.equalsIgnoreCase("false")) {
                this.items.get(position).put("1", "true");
                for (int i = 0; i < this.items.size(); i++) {
                    if (this.items.get(i).get("1") != null && position != i) {
                        this.items.get(i).put("1", "false");
                    }
                }
            } else {
                return;
            }
            // Every row is rebound, because a single-select change can alter rows other than the
            // pressed one.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        ArrayList<HashMap<String, String>> arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holder;
        Object text = this.items.get(position).get("text");
        String subText = "";
        String itemText = text != null ? this.items.get(position).get("text") : "";
        if (this.items.get(position).get("sub_text") != null) {
            subText = this.items.get(position).get("sub_text");
        }
        simpleViewHolder.titleView.setText(itemText);
        // The subtitle is hidden when "sub_text" is missing or empty, so a recycled row does not
        // keep an old subtitle.
        if (subText == null || subText.length() <= 0) {
            simpleViewHolder.subtextView.setVisibility(View.GONE);
        } else {
            simpleViewHolder.subtextView.setVisibility(View.VISIBLE);
            simpleViewHolder.subtextView.setText(subText);
        }
        String value = this.items.get(position).get("1");
        // Only "true" in any case counts as selected; a missing key or any other string shows
        // unchecked.
        boolean isSelected = value != null && value.equalsIgnoreCase("true");
        if (this.multiSelect) {
            simpleViewHolder.checkBox.setChecked(isSelected);
            simpleViewHolder.checkBox.setOnCheckedChangeListener(this.checkListener);
            simpleViewHolder.checkBox.setTag(R.string.tag_one, Integer.valueOf(position));
        } else {
            simpleViewHolder.radioButton.setChecked(isSelected);
            simpleViewHolder.radioButton.setOnCheckedChangeListener(this.checkListener);
            simpleViewHolder.radioButton.setTag(R.string.tag_one, Integer.valueOf(position));
        }
        simpleViewHolder.itemView.setOnClickListener(this.clickListener);
        // The row view gets the same tag because clickListener passes the clicked row view to
        // toggleItem.
        simpleViewHolder.itemView.setTag(R.string.tag_one, Integer.valueOf(position));
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new SimpleViewHolder(LayoutInflater.from(this.context).inflate(R.layout.lead_item_customselection, parent, false), this.multiSelect);
    }

    private void initClickListener() {
        this.clickListener = view -> toggleItem(view);
    }
}
