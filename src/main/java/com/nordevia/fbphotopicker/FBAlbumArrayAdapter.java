/*
 * Binds a list of FBAlbum objects to list rows that show a cover image, the album name and a photo
 * count. getView inflates a row only when the list has no recycled view to offer. It caches that
 * row's child views in a ViewHolder stored as the row's tag, so later calls for recycled rows skip
 * the lookups. Cover images go to the shared ImageUrlLoader instance.
 */
package com.nordevia.fbphotopicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordevia.R;
import com.library.commonlib.ImageUrlLoader;

import java.util.List;

public class FBAlbumArrayAdapter extends ArrayAdapter<FBAlbum> {

    /**
     * Child views of one row, looked up once when the row is inflated and then reused through the
     * row's tag.
     */
    static class ViewHolder {
        ImageView coverImage;
        TextView nameText;
        TextView countText;
    }

    private Context mContext;

    private ImageUrlLoader imageLoader;
    private LayoutInflater mInflater;


    public FBAlbumArrayAdapter(Context context, int textViewResourceId, List<FBAlbum> objects) {
        super(context, textViewResourceId, objects);
        mContext = context;
        imageLoader = ImageUrlLoader.INSTANCE;
        mInflater = LayoutInflater.from(mContext);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A null convertView means no row can be recycled; the layout is inflated with
        // attachToRoot false because the ListView attaches the row itself.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.view_album_list_item, parent, false);
            holder = new ViewHolder();
            holder.coverImage = (ImageView) convertView.findViewById(R.id.imageView_cover_photo);
            holder.nameText = (TextView) convertView.findViewById(R.id.textView_name);
            holder.countText = (TextView) convertView.findViewById(R.id.textView_count);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FBAlbum album = getItem(position);

        // The cover field defaults to an empty string, so this check skips loading only when null
        // was explicitly set.
        if (album.getCoverPhoto() != null) {
            imageLoader.loadImage(album.getCoverPhoto(), holder.coverImage);
        }
        holder.nameText.setText(album.getName());
        // Only counts above one get the plural: 2 shows "2 Photos", while 1 shows "1 Photo" and 0
        // shows "0 Photo".
        if (album.getCount() > 1) {
            holder.countText.setText(album.getCount() + " Photos");
        } else {
            holder.countText.setText(album.getCount() + " Photo");
        }
        return convertView;
    }

}
