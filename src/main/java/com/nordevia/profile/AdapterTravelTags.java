/*
 * Shows at most two travel-activity tags as text chips; tapping a chip hands its title to the
 * subclass through onSpotClick. Each bind writes the title into the chip's tag_one tag, and the
 * one shared click listener reads it back.
 */
package com.nordevia.profile;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordevia.R;
import com.nordevia.profile.model.profile.ModelTravelActivity;

public abstract class AdapterTravelTags extends RecyclerView.Adapter<AdapterTravelTags.SimpleViewHolder> {
    private Context context;
    private ModelTravelActivity.Data[] items;
    private View.OnClickListener itemClickListener;

    public AdapterTravelTags(Context context, ModelTravelActivity.Data[] items) {
        this.context = context;
        this.items = items;
        initClickListener();
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.profile_item_traveltags, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        try {
            String title = items[position].getActivity();
            holder.tagsLayout.setTag(R.string.tag_one,title);
            holder.tagsLayout.setOnClickListener(itemClickListener);
            holder.tagText.setText(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Caps the list at two items: 5 items show 2, 1 shows 1, and an empty array shows none.
        if (items.length>=2){
            return 2;
        }
        return items.length;
    }

    private void initClickListener(){
        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only tag_one is set in onBindViewHolder; getTag returns null for an unset tag,
                // and String.valueOf turns that into the text "null", which is what colorCode
                // receives.
                onSpotClick(String.valueOf(view.getTag(R.string.tag_one)),String.valueOf(view.getTag(R.string.tag_two)));
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is never reused for a different
        // position.
        return position;
    }

    protected abstract void onSpotClick(String title,String colorCode);

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout tagsLayout;
        private TextView tagText;
        public SimpleViewHolder(View itemView) {
            super(itemView);
            tagText = (TextView) itemView.findViewById(R.id.text_tags);
            tagsLayout = (LinearLayout) itemView.findViewById(R.id.linear_tags);
        }
    }


}
