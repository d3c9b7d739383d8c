/*
 * Shows location names as tappable rows and reports a tap to a subclass by row index. setData puts
 * in a list of maps. onBindViewHolder writes each map's "location_name" into a reused sharing-item
 * row and stores the row position as a view tag. One shared click listener reads that tag back and
 * passes it to onItemClick. The list starts empty, so no rows appear until setData is called.
 */
package com.nordevia.lead.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.library.R;
import com.library.databinding.ShareItemAppBinding;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public abstract class AdapterLocationsList extends RecyclerView.Adapter<AdapterLocationsList.SimpleViewHolder> {

    private final Context context;
    /**
     * Holds maps keyed by "location_name"; it starts empty, so getItemCount returns 0 before
     * setData.
     */
    private ArrayList items = new ArrayList();
    /**
     * One listener serves every row, because the row's position comes from its tag and is not
     * captured per row.
     */
    private View.OnClickListener clickListener;

    public AdapterLocationsList(Context context) {
        this.context = context;
        initClickListener();
    }

    private void initClickListener() {
        clickListener = view -> handleItemClick(view);
    }

    private void handleItemClick(View view) {
        // onBindViewHolder sets this tag on every bind, so it holds the position the row was last
        // bound to.
        int position = (int) view.getTag(R.string.tag_one);
        onItemClick(position);

    }

    /**
     * Package-private, so subclasses must be in the same package.
     */
    abstract void onItemClick(int position);

    @Override
    public int getItemCount() {
        if (items != null && items.size() > 0) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only reused at
        // the same position.
        return position;
    }

    @NotNull
    @Override
    public SimpleViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        ShareItemAppBinding binding = ShareItemAppBinding
                .inflate(LayoutInflater.from(context), parent, false);
        return new SimpleViewHolder(binding);
    }

    /**
     * A null argument keeps the previous list but still redraws the whole list.
     */
    public void setData(ArrayList<HashMap<String, String>> locations) {
        if (locations != null) {
            this.items = locations;
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NotNull final SimpleViewHolder holder,
                                 int position) {
        try {
            holder.getBinding().relativeApp.setTag(R.string.tag_one, position);
            holder.getBinding().textApp.setText((CharSequence) ((HashMap) items.get(position)).get("location_name"));
            holder.getBinding().relativeApp.setOnClickListener(clickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {

        private final ShareItemAppBinding binding;

        public SimpleViewHolder(ShareItemAppBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Restyled once when the holder is created: grey text, icon hidden, text aligned to
            // the start.
            binding.textApp.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(),
                    R.color.grey_757575));
            binding.imgApp.setVisibility(View.GONE);
            binding.textApp.setGravity(Gravity.START);
        }

        ShareItemAppBinding getBinding() {
            return binding;
        }
    }
}
