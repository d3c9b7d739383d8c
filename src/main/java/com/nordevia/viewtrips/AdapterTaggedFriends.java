/*
 * Lists the friends tagged on a trip as rows with a round avatar and a name, and reports taps on
 * an avatar to a subclass. Each row is a string map keyed by the trip_friends column names.
 * setData swaps in the whole list and redraws every row. Binding loads the image URL when one is
 * present, and otherwise builds a letter avatar from the name's first character. It stores the
 * user id as a tag on the avatar so that one shared listener, built in the constructor, can pass
 * that id to onItemClick.
 */
package com.nordevia.viewtrips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.library.db.DB;
import com.library.commonlib.ImageUrlLoader;
import com.nordevia.library.common.Utils;
import com.nordevia.publishtrip.library.drawabletext.ColorGenerator;
import com.library.commonlib.TextDrawable;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AdapterTaggedFriends extends RecyclerView.Adapter<AdapterTaggedFriends.SimpleViewHolder> {
    private final Context context;
    private final ColorGenerator colorGenerator;
    private final TextDrawable.IBuilder drawableBuilder;
    private final ImageUrlLoader imageLoader;
    private View.OnClickListener itemClickListener;
    private ArrayList<HashMap<String, String>> data;

    protected AdapterTaggedFriends(Context context) {
        this.context = context;
        this.imageLoader = ImageUrlLoader.INSTANCE;
        this.colorGenerator = ColorGenerator.MATERIAL;
        this.drawableBuilder = TextDrawable.builder().round();

        initClickListener();
    }

    @Override
    public int getItemCount() {
        // Before setData is first called, data is null and the list shows no rows.
        return data != null ? data.size() : 0;
    }

    /**
     * Keeps the caller's list reference and redraws every row instead of computing a diff.
     */
    public void setData(ArrayList<HashMap<String, String>> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        try {
            String userid = data.get(position).get(DB.Table.trip_friends.user_id.toString());
            String userimage_url = data.get(position).get(DB.Table.trip_friends.image_url.toString());
            String username = data.get(position).get(DB.Table.trip_friends.friendname.toString());

            holder.nameText.setText(username);

            // A null or empty image URL falls back to a round text avatar. For example, the name
            // "anna" gives the capitalised key "A", drawn in a colour the generator picks for this
            // item view.
            if (userimage_url != null && userimage_url.length() > 0) {
                imageLoader.loadCircleImage(userimage_url, holder.imageView);
            } else {
                // An empty or null name makes this line throw. The catch below then leaves the
                // name set, but the avatar, tag and listener are not updated for this bind.
                String key = Utils.capitalize(String.valueOf(username.charAt(0)));
                int color = colorGenerator.getColor(holder.itemView);
                TextDrawable drawable = drawableBuilder.build(key, color);

                holder.imageView.setImageDrawable(drawable);
            }

            // The tag carries the user id to the shared listener, so no per-row listener objects
            // are created.
            holder.imageView.setTag(R.string.tag_one, userid);
            holder.imageView.setOnClickListener(itemClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.viewtrip_item_tagfriends, parent, false);
        return new SimpleViewHolder(view);
    }

    private void initClickListener() {
        // String.valueOf turns a missing tag into the text "null" rather than a null reference.
        itemClickListener = v -> onItemClick(String.valueOf(v.getTag(R.string.tag_one)));
    }

    protected abstract void onItemClick(String userid);

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView nameText;

        public SimpleViewHolder(View view) {
            super(view);

            imageView = view.findViewById(R.id.img_tagfriend);
            nameText = view.findViewById(R.id.text_user);
        }
    }
}
