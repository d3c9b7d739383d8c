/*
 * Binds a list of NavDrawerItem entries to rows inflated from drawer_list_item. getView reads each
 * item's flags to toggle the atbottomView, the icon and the counter views. It also styles header
 * rows and the first row differently from other rows. getItemViewType splits rows into three types
 * so that a recycled view is only reused for a row that needs the same styling. The list passed to
 * the constructor is held by reference, so the adapter always reads its current contents.
 */
package com.nordevia.library.slidingmenu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordevia.R;
import com.nordevia.common.Preferences;
import com.nordevia.library.slidingmenu.model.NavDrawerItem;

import java.util.ArrayList;

public class NavDrawerListAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<NavDrawerItem> items;
	Preferences preferences;
	RelativeLayout.LayoutParams headerParams;

	public NavDrawerListAdapter(Context context, ArrayList<NavDrawerItem> navDrawerItems) {
		this.context = context;
		this.items = navDrawerItems;
		preferences = new Preferences(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// There are three types: 0 for normal rows, 1 for headers, and 2 for the first row when it
		// is not a header.
		return 3;
	}

	@Override
	public int getItemViewType(int position) {
		// Header and first rows keep their own styling, so they are recycled only as the same type.
		if (items.get(position).IsHeader()) {
			return 1;
		}
		// The header check comes first, so a header at position 0 gets type 1, while a plain item
		// at position 0 gets type 2.
		return position == 0 ? 2 : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflation happens only when the list offers no recycled row, and any recycled view
		// already has this position's type.
		if (convertView == null) {
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mInflater.inflate(R.layout.drawer_list_item, null);
		}

		ImageView imgIcon = (ImageView) convertView.findViewById(R.id.icon);
		TextView txtTitle = (TextView) convertView.findViewById(R.id.title);
		TextView txtCount = (TextView) convertView.findViewById(R.id.counter);
		View view = (View) convertView.findViewById(R.id.atbottomView);

		// Visibility is set in both branches because a recycled view may still carry the previous
		// row's state.
		if (items.get(position).IsFooter()) {
			view.setVisibility(View.VISIBLE);
		}
		else
		{
			view.setVisibility(View.GONE);
		}

		if (items.get(position).IsIcon()) {
			imgIcon.setVisibility(View.VISIBLE);
		    // If the resource lookup fails, the error is printed and skipped, and the icon stays
		    // visible with whatever image it held before.
		    try {
            	imgIcon.setImageResource(items.get(position).getIcon());
            }
            catch (Exception e)
			{
                e.printStackTrace();
            }
		}
		else
		{
			imgIcon.setVisibility(View.GONE);
		}

		txtTitle.setText(items.get(position).getTitle());

		// Header styling is applied but never reset; view types keep a recycled header view's grey
		// background and padding out of normal rows.
		if (items.get(position).IsHeader()){
			txtTitle.setTextColor(Color.DKGRAY);
			txtTitle.setBackgroundColor(Color.parseColor("#ededed"));
			headerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			// Padding and minimum height are raw pixels, while setTextSize(17) is in scaled
			// pixels.
			txtTitle.setPadding(50, 0, 0, 0);
			txtTitle.setTextSize(17);
			txtTitle.setGravity(Gravity.CENTER_VERTICAL);
			txtTitle.setLayoutParams(headerParams);
			txtTitle.setMinHeight(48);
		}
		else if(position==0)
		{
			txtTitle.setTextColor(ContextCompat.getColor(context, R.color.nordevia_primary_colour));
		}
		// Only the badge's visibility changes here; its text is never set from getCount.
		if(items.get(position).IsNew()) {
			txtCount.setVisibility(View.VISIBLE);
		} else {
			txtCount.setVisibility(View.GONE);
		}
		return convertView;
	}
}
