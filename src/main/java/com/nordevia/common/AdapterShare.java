/*
 * Shows a list of resolved activities as rows with the owning application's label and icon, and
 * reports a tap to a subclass as a package name plus an activity class name. The constructor
 * creates a single click listener. onBindViewHolder tags each row layout with its package under
 * R.string.tag_one and its activity name under R.string.tag_two, and the listener reads both tags
 * back to call onAppClick. Label and icon are loaded through the PackageManager each time a row is
 * bound.
 */
package com.nordevia.common;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordevia.R;

import java.util.List;

public abstract class AdapterShare extends RecyclerView.Adapter<AdapterShare.SimpleViewHolder> {

    private Context context;
    private List<ResolveInfo> apps;
    private View.OnClickListener clickListener;

    public AdapterShare(Context context, List<ResolveInfo> apps) {
        this.context = context;
        this.apps = apps;
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAppClick((String) v.getTag(R.string.tag_one), (String) v.getTag(R.string.tag_two));
            }
        };
    }

    @Override
    public AdapterShare.SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.share_item_app, parent, false);
        return new AdapterShare.SimpleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AdapterShare.SimpleViewHolder holder, int position) {
        try {
            // Title and icon come from the application that owns the activity, not from the
            // activity itself, so two activities of one app show the same title and icon.
            String title = apps.get(position).activityInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
            // The activity's class name, together with the package, picks out the exact target
            // that was resolved.
            String activityName = apps.get(position).activityInfo.name;
            String packName = apps.get(position).activityInfo.applicationInfo.packageName.toString();
            Drawable icon = apps.get(position).activityInfo.applicationInfo.loadIcon(context.getPackageManager());

            holder.appName.setText(title);
            holder.appIcon.setImageDrawable(icon);
            // The tag keys set the argument order: tag_one becomes onAppClick's first argument
            // (package) and tag_two its second (activity).
            holder.appLayout.setTag(R.string.tag_one, packName);
            holder.appLayout.setTag(R.string.tag_two, activityName);
            holder.appLayout.setOnClickListener(clickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        if (apps != null)
            return apps.size();
        else
            return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Called with the package name and activity class name of the tapped row.
     */
    protected abstract void onAppClick(String packName, String activityName);

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private TextView appName;
        private ImageView appIcon;
        private final RelativeLayout appLayout;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            appName = (TextView) itemView.findViewById(R.id.text_app);
            appIcon = (ImageView) itemView.findViewById(R.id.img_app);
            appLayout = (RelativeLayout) itemView.findViewById(R.id.relative_app);
        }
    }
}
