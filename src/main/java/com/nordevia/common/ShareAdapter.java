package com.nordevia.common;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordevia.R;

/**
 * Lists the apps that can share plain text (resolved activities) with their label and icon, for
 * the share dialog of Utils; getItem gives the ResolveInfo of a row.
 */
public class ShareAdapter extends BaseAdapter {
    private final Context context;
    private final Object[] apps;

    public ShareAdapter(Context context, Object[] apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.length;
    }

    @Override
    public Object getItem(int position) {
        return apps[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.share_item_app, parent, false);
        ResolveInfo app = (ResolveInfo) apps[position];
        ((TextView) view.findViewById(R.id.text_app)).setText(app.loadLabel(context.getPackageManager()));
        ((ImageView) view.findViewById(R.id.img_app)).setImageDrawable(app.loadIcon(context.getPackageManager()));
        return view;
    }
}
