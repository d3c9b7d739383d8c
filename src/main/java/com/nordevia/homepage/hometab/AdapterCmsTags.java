/*
 * Shows a list of tag strings as tappable chips, optionally capped at a limit, and passes the
 * tapped chip's text to onSpotClick. setData swaps the list and the limit together and redraws.
 * Each bound row stores its text on the view so that one shared listener can read it back.
 */
package com.nordevia.homepage.hometab;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;

import java.util.ArrayList;

public abstract class AdapterCmsTags extends RecyclerView.Adapter<AdapterCmsTags.SimpleViewHolder> {

    private final Context context;
    private ArrayList<String> data = null;
    private int limit = 0;
    private View.OnClickListener clickListener;

    protected abstract void onSpotClick(String spot);

    public AdapterCmsTags(Context context) {
        this.context = context;
        initClickListener();
    }

    private void initClickListener() {
        clickListener = v -> {
            // String.valueOf turns a missing tag into the text "null", so the callback never
            // receives a null.
            String spot = String.valueOf(v.getTag(R.string.tag_one));
            onSpotClick(spot);
        };
    }

    @Override
    public int getItemCount() {
        try {
            if (data != null) {
                // A limit of 0 means no cap. For example, 12 tags with limit 5 show 5 rows, and
                // with limit 20 they show all 12.
                return (limit == 0 ||
                        limit >= data.size() ?
                                data.size() : limit
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void setData(ArrayList<String> data, int limit) {
        this.data = data;
        this.limit = limit;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, final int position) {
        try {
            String text = data.get(position);
            holder.tagLayout.setTag(R.string.tag_one, text);
            holder.tagLayout.setOnClickListener(clickListener);
            holder.tagText.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.cms_tags, parent, false);
        return new SimpleViewHolder(itemView, context);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is reused only at the position it was
        // created for.
        return position;
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final TextView tagText;
        private final LinearLayout tagLayout;

        public SimpleViewHolder(View itemView, Context context) {
            super(itemView);
            tagText = itemView.findViewById(R.id.text_tags);
            tagLayout = itemView.findViewById(R.id.linear_tags);
            // Forces 8sp text in code, whatever size the layout declares.
            tagText.setTextSize(TypedValue.COMPLEX_UNIT_SP,8.0f);
        }
    }
}
