/*
 * Abstract RecyclerView adapter that shows user search suggestions from a ModelSearchUSer result.
 * Each row shows the suggestion's text and circular icon. Binding stores the suggestion's text,
 * icon, handle and id in four tags on the row. When a row is tapped, the shared listener reads
 * those tags back and passes the values to the abstract onclick, with no position lookup. setData
 * replaces the whole result and redraws.
 */
package com.nordevia.publishtrip.tagfriend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.library.R;
import com.library.commonlib.ImageUrlLoader;
import com.library.modal.ModelSearchUSer;

public abstract class AdapterSearchNordeviaUser
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private ModelSearchUSer searchResult;
    private View.OnClickListener clickListener;

    // creates a new listener to allow
    // fragments/activities to selectively listen for tap events

    public AdapterSearchNordeviaUser(final Context context, final ModelSearchUSer searchResult) {
        this.context = context;
        this.searchResult = searchResult;
        bindClickListener();
    }

    private void bindClickListener() {
        clickListener = (View.OnClickListener) view -> onItemClick(view);

    }

    private void onItemClick(View view) {
        // Tags tag_one to tag_four are read in the order they were set in onBindViewHolder: text,
        // icon, handle, id.
        String name = (String) view.getTag(R.string.tag_one);
        String imgUrl = (String) view.getTag(R.string.tag_two);
        String handle = (String) view.getTag(R.string.tag_three);
        String id = (String) view.getTag(R.string.tag_four);

        onclick(name, imgUrl, handle, id);
    }

    @Override
    public int getItemCount() {
        // The row count is the suggestions array length. A null result or null suggestions gives
        // 0, while getData() is expected to be non-null whenever a result is set.
        if (searchResult != null && searchResult.getData().getSuggestions() != null) {
            return searchResult.getData().getSuggestions().length;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        try {
            final SimpleViewHolder holder = (SimpleViewHolder) viewHolder;

            // get the data model based on position
            String icon = searchResult.getData().getSuggestions()[position].getIcon();
            String text = searchResult.getData().getSuggestions()[position].getText();
            String handle = searchResult.getData().getSuggestions()[position].getHandle();
            String id = searchResult.getData().getSuggestions()[position].getId();

            // set text attributes
            SimpleViewHolder.getNameText(holder).setText(searchResult.getData().getSuggestions()[position].getText());
            ImageUrlLoader.INSTANCE.loadCircleImage(icon, SimpleViewHolder.getAvatar(holder));

            // Storing the values rather than the position means a click hands over the suggestion
            // as it was bound, even if setData has since replaced the result.
            SimpleViewHolder.getRoot(holder).setTag(R.string.tag_one, text);
            SimpleViewHolder.getRoot(holder).setTag(R.string.tag_two, icon);
            SimpleViewHolder.getRoot(holder).setTag(R.string.tag_three, handle);
            SimpleViewHolder.getRoot(holder).setTag(R.string.tag_four, id);

            // attaching listeners
            SimpleViewHolder.getRoot(holder).setOnClickListener(clickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(context)
                .inflate(com.nordevia.publishtrip.R.layout.publishtrip_item_addfriends, parent, false);
        final SimpleViewHolder holder = new SimpleViewHolder(view);
        return holder;
    }

    /**
     * Swaps the whole result object; every row is rebound from the new suggestions array.
     */
    public void setData(final ModelSearchUSer searchResult) {
        this.searchResult = searchResult;
        notifyDataSetChanged();
    }

    protected abstract void onclick(String name, String imgUrl, String handle, String id);

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final ImageView selectIcon;
        private final ImageView avatar;
        private final TextView nameText;
        private final TextView typeText;
        private final RelativeLayout root;

        public SimpleViewHolder(final View itemView) {
            super(itemView);

            root = (RelativeLayout) itemView.findViewById(com.nordevia.publishtrip.R.id.relative_main);
            avatar = (ImageView) itemView.findViewById(com.nordevia.publishtrip.R.id.img_tagfriend);
            selectIcon = (ImageView) itemView.findViewById(com.nordevia.publishtrip.R.id.img_select);
            nameText = (TextView) itemView.findViewById(com.nordevia.publishtrip.R.id.text_username);
            typeText = (TextView) itemView.findViewById(com.nordevia.publishtrip.R.id.text_usertype);
            // Search rows show only the name and avatar, so the type line and select icon are
            // hidden once per holder and never touched again.
            typeText.setVisibility(View.GONE);
            selectIcon.setVisibility(View.GONE);
        }

        static ImageView getAvatar(SimpleViewHolder simpleViewHolder) {
            return simpleViewHolder.avatar;
        }

        static RelativeLayout getRoot(SimpleViewHolder simpleViewHolder) {
            return simpleViewHolder.root;
        }

        static TextView getNameText(SimpleViewHolder simpleViewHolder) {
            return simpleViewHolder.nameText;
        }
    }

}
