/*
 * Shows user search suggestions in a RecyclerView and reports the tapped one through the abstract
 * onclick hook. setSearchResult replaces the current result and rebinds. When that result has no
 * suggestions, the list is either empty or holds a single placeholder row, depending on the flag
 * passed in. Binding copies each suggestion's text, icon, handle and id onto the row's parent view
 * as tags, and one shared click listener reads them back in that order.
 */
package com.nordevia.messenger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.ImageUrlLoader;
import com.library.modal.ModelSearchUSer;
import com.nordevia.messenger.databinding.MessengerItemAddfriendsBinding;

abstract class AdapterUserSearch extends RecyclerView.Adapter {
    private final Context context;
    private View.OnClickListener itemClickListener;
    /**
     * Starts as a new empty model, so the adapter has a result object before setSearchResult is
     * first called.
     */
    private ModelSearchUSer searchResult = new ModelSearchUSer();
    /**
     * Consulted only when there are no suggestions, and decides whether that case shows one
     * placeholder row or none.
     */
    private boolean showEmptyItem = false;

    public AdapterUserSearch(Context context) {
        this.context = context;
        initListeners();
    }

    private void initListeners() {
        itemClickListener = this::onSuggestionClicked;
    }

    private void onSuggestionClicked(View view) {
        // Tags one to four are name, icon, handle and id, in the same order as onclick's
        // parameters. A tag that was never set arrives here as null.
        onclick((String) view.getTag(com.library.R.string.tag_one), (String) view.getTag(com.library.R.string.tag_two), (String) view.getTag(com.library.R.string.tag_three), (String) view.getTag(com.library.R.string.tag_four));
    }

    protected abstract void onclick(String userName, String image, String handle, String id);

    public void setSearchResult(ModelSearchUSer modelSearchUSer, boolean showEmptyItem) {
        this.searchResult = modelSearchUSer;
        this.showEmptyItem = showEmptyItem;
        // Replaces the whole dataset and rebinds, so the item count and view types are worked out
        // again from the new result.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (searchResult.getData().getSuggestions() != null && searchResult.getData().getSuggestions().length > 0) {
            // For example, 4 suggestions give 4 rows whatever the flag is. A null or empty array
            // gives 1 row with the flag on and 0 with it off.
            return searchResult.getData().getSuggestions().length;
        } else {
            return showEmptyItem ? 1 : 0;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The placeholder row gets its own view type so it never reuses a bound suggestion holder.
        if (searchResult.getData().getSuggestions() != null && searchResult.getData().getSuggestions().length > 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        try {
            // The placeholder row skips all binding and shows the layout as inflated. It has its
            // own view type, so it never receives a holder bound to an earlier suggestion.
            if (searchResult.getData().getSuggestions() != null && searchResult.getData().getSuggestions().length > 0) {
                SimpleViewHolder viewHolder = (SimpleViewHolder) holder;
                String image = searchResult.getData().getSuggestions()[i].getIcon();
                String name = searchResult.getData().getSuggestions()[i].getText();
                String type = searchResult.getData().getSuggestions()[i].getHandle();
                SimpleViewHolder.getBinding(viewHolder).textUsername.setText(searchResult.getData().getSuggestions()[i].getText());
                ImageUrlLoader.INSTANCE.loadCircleImage(image, SimpleViewHolder.getBinding(viewHolder).imgTagfriend);
                // The same text shown in the row is stored as the name tag, so the click hook
                // receives exactly the text the user saw.
                SimpleViewHolder.getBinding(viewHolder).constraintParent.setTag(com.library.R.string.tag_one, name);
                SimpleViewHolder.getBinding(viewHolder).constraintParent.setTag(com.library.R.string.tag_two, image);
                SimpleViewHolder.getBinding(viewHolder).constraintParent.setTag(com.library.R.string.tag_three, type);
                SimpleViewHolder.getBinding(viewHolder).constraintParent.setTag(com.library.R.string.tag_four, searchResult.getData().getSuggestions()[i].getId());
                SimpleViewHolder.getBinding(viewHolder).constraintParent.setOnClickListener(itemClickListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate this same layout; the placeholder differs only in being left
        // unbound.
        MessengerItemAddfriendsBinding binding = MessengerItemAddfriendsBinding.inflate(LayoutInflater.from(context), parent, false);
        return new SimpleViewHolder(binding);
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final MessengerItemAddfriendsBinding binding;

        public SimpleViewHolder(@NonNull MessengerItemAddfriendsBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        /**
         * A static accessor that keeps the binding field private while letting the adapter reach
         * the generated view fields.
         */
        static MessengerItemAddfriendsBinding getBinding(SimpleViewHolder holder) {
            return holder.binding;
        }
    }


}
