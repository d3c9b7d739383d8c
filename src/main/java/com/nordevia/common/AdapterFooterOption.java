/*
 * Binds a list of strings into rows inflated from share_footer_item and passes the tapped row's
 * string to a subclass through onAppClick. The constructor builds one click listener that all rows
 * share. onBindViewHolder stores each row's string as a tag on its row layout, and the listener
 * reads that tag back, so the callback gets the string without needing a position. Row 0 is drawn
 * differently from the others: its close icon is visible and its text is dimmed.
 */
package com.nordevia.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordevia.R;

import java.util.List;

public abstract class AdapterFooterOption extends RecyclerView.Adapter<AdapterFooterOption.SimpleViewHolder> {

    private Context context;
    private List<String> items;
    private View.OnClickListener clickListener;

    public AdapterFooterOption(Context context, List<String> items) {
        this.context = context;
        this.items = items;

        // One listener instance serves every row and holds no row state; it reads the string from
        // the tag that onBindViewHolder puts on the clicked view under R.string.tag_one.
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAppClick((String) v.getTag(R.string.tag_one));
            }
        };
    }

    @Override
    public AdapterFooterOption.SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.share_footer_item, parent, false);
        return new AdapterFooterOption.SimpleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AdapterFooterOption.SimpleViewHolder holder, int position) {
        try {
            // Position 0 shows the close icon and draws its text at 60% opacity; every other
            // position hides the icon with GONE, so it takes no space, and uses full opacity.
            if (position == 0) {
                holder.closeView.setVisibility(View.VISIBLE);
                holder.appName.setAlpha(0.6f);
            } else {
                holder.closeView.setVisibility(View.GONE);
                holder.appName.setAlpha(1f);
            }

            holder.appName.setText(items.get(position));
            holder.appLayout.setTag(R.string.tag_one, items.get(position));
            holder.appLayout.setOnClickListener(clickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        if (items != null)
            return items.size();
        else
            return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Receives the tapped row's string exactly as it is stored in the list.
     */
    protected abstract void onAppClick(String packName);

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private TextView appName;
        private final ImageView closeView;
        private final RelativeLayout appLayout;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            appName = (TextView) itemView.findViewById(R.id.text_app);
            closeView = (ImageView) itemView.findViewById(R.id.close_view);
            appLayout = (RelativeLayout) itemView.findViewById(R.id.relative_app);
        }
    }
}
