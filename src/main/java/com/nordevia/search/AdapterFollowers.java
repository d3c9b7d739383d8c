/*
 * Adapts a list of author maps into rows with a round image, a name and a follower count. Tapping
 * a row passes its "userHandle" to the subclass's onViewClick. The row count is the count given to
 * the constructor or setData, not the list's size, so it must not exceed the list's length.
 */
package com.nordevia.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordevia.R;
import com.library.commonlib.ImageUrlLoader;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AdapterFollowers extends BaseAdapter {

    private ArrayList<HashMap<String, String>> authorData;
    private final Context context;
    private final ImageUrlLoader imageLoader;
    private int count = 0;
    private View.OnClickListener clickListener;

    /**
     * The row tag holds the user handle. String.valueOf turns a missing tag into "null".
     */
    private void initClick(){
        clickListener = view -> onViewClick(view, String.valueOf(view.getTag()));
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public Object getItem(int position) {
        return authorData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses convertView when given, but looks up its child views on every call. Follower text is
     * built from the map value, e.g. "42" becomes "42 Followers".
     */
    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {

        HashMap<String, String> map = authorData.get(pos);

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_item_author, parent, false);
        }

        ImageView imgAuthor = (ImageView) convertView.findViewById(R.id.img_author);
        ImageButton btnFollow = (ImageButton) convertView.findViewById(R.id.btn_follow);
        TextView authorName = (TextView) convertView.findViewById(R.id.text_authorname);
        TextView authorFollowers = (TextView) convertView.findViewById(R.id.text_followers);

        authorFollowers.setVisibility(View.VISIBLE);
        imageLoader.loadCircleImage(map.get("authorImage"), imgAuthor);
        authorName.setText(map.get("authorName"));
        authorFollowers.setText(map.get("authorFollowers") + " Followers");

        convertView.setTag(map.get("userHandle"));
        convertView.setOnClickListener(clickListener);

        return convertView;
    }

    protected abstract void onViewClick(View view, String userhandle);

    /**
     * The image loader is the shared ImageUrlLoader instance.
     */
    protected AdapterFollowers(Context context, ArrayList<HashMap<String, String>> data, int count) {
        this.context = context;
        this.authorData = data;
        this.count = count;
        imageLoader = ImageUrlLoader.INSTANCE;
        initClick();
    }

    /**
     * Replaces the list and the count without calling notifyDataSetChanged, so the caller triggers
     * the refresh.
     */
    public void setData(ArrayList<HashMap<String, String>> data, int count) {
        this.authorData = data;
        this.count = count;
    }

}
