/*
 * Shows tag labels in a RecyclerView, taken either from plan items' data titles or from plain
 * title strings, and passes taps to the subclass through onTagClicked. The constructor used fixes
 * the source: the three-argument one with tagSource "plans" reads planItems, while the title-array
 * one leaves tagSource empty, so counting and binding read tagTitles. Binding stores each row's
 * position and shown text on its view as tags, and one shared click listener reads them back, so
 * both sides must use the same two tag keys.
 */
package com.nordevia.plan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.plan.model.Tags;

abstract class AdapterPlanTags extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private Tags.Items[] planItems;
    /**
     * Compared with "plans" ignoring case; the empty default sends the title-array constructor to
     * tagTitles.
     */
    private String tagSource = "";
    private String[] tagTitles;
    private View.OnClickListener itemClickListener;

    AdapterPlanTags(Context context, Tags.Items[] planItems, String tagSource) {
        this.context = context;
        this.planItems = planItems;
        this.tagSource = tagSource;
        createClickListener();
    }

    AdapterPlanTags(Context context, String[] tagTitles) {
        this.context = context;
        this.tagTitles = tagTitles;
        createClickListener();
    }

    private void createClickListener() {
        itemClickListener = view -> {
            // Both values were set in onBindViewHolder, so position is the one captured when the
            // row was last bound.
            int position = (int) view.getTag(R.string.tag_one);
            String tagName = (String) view.getTag(R.string.tag_two);
            onTagClicked(position,tagName);
        };
    }
    protected abstract void onTagClicked(int position, String tagTitle);
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.plan_item_tag, parent, false);
        return new SimpleViewHolder(itemView, context);
    }

    @Override
    public int getItemCount() {
        // getItemCount and onBindViewHolder must pick the same array, or positions would index
        // past the shorter one.
        if (tagSource.equalsIgnoreCase("plans")) {
            return planItems.length;
        } else {
            return tagTitles.length;
        }
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final TextView tagView;

        SimpleViewHolder(View itemView, Context context) {
            super(itemView);
            tagView = itemView.findViewById(R.id.text_tag);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SimpleViewHolder vh = (SimpleViewHolder) holder;
        // Any exception while reading the text, such as a null data object, is printed and the
        // row's text, tags and listener are left unset for this bind.
        try {
            String text;
            if (tagSource.equalsIgnoreCase("plans"))
                text = planItems[position].getData().getTitle();
            else
                text = tagTitles[position];

            vh.tagView.setText(text);
            vh.tagView.setTag(R.string.tag_one,position);
            vh.tagView.setTag(R.string.tag_two,text);
            vh.tagView.setOnClickListener(itemClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
