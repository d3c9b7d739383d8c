/*
 * Pager adapter that shows one full-screen image per map in its list, loading each map's "path"
 * from the network when it starts with "http" and from the device otherwise. instantiateItem
 * inflates a new page each time and destroyItem removes it. getItemPosition returns POSITION_NONE,
 * so every page is rebuilt after setData.
 */
package com.nordevia.search.spots.writereview;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordevia.R;
import com.nordevia.common.ImageUrlLoader;
import com.library.commonlib.TouchImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class AdapterReviewFullImages extends PagerAdapter {
    private String imageKey = "img";
    private Context context;
    private ArrayList<HashMap<String, String>> images;
    /**
     * These hold the views of the most recently built page only, because each instantiateItem call
     * overwrites them.
     */
    private TouchImageView touchImage;
    private ImageView localImage;
    private ImageUrlLoader imageLoader;

    public AdapterReviewFullImages(Context context, ArrayList<HashMap<String, String>> images) {
        this.context = context;
        this.images = images;
        this.imageLoader = new ImageUrlLoader();
    }

    public void setData(ArrayList<HashMap<String, String>> imgs) {
        this.images = imgs;
        notifyDataSetChanged();
    }

    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.viewtrip_item_images, container, false);
        RelativeLayout relativeImage = (RelativeLayout) view.findViewById(R.id.relative_image);
        RelativeLayout relativeTop = (RelativeLayout) view.findViewById(R.id.relative_top);
        RelativeLayout relativeBottom = (RelativeLayout) view.findViewById(R.id.relative_bottom);
        this.touchImage = (TouchImageView) view.findViewById(R.id.img);
        this.localImage = (ImageView) view.findViewById(R.id.img_local);
        // The zoom is reset so that each new page starts unzoomed.
        this.touchImage.resetZoom();
        ((TextView) view.findViewById(R.id.text_caption)).setVisibility(View.GONE);
        this.touchImage.setVisibility(View.GONE);
        this.localImage.setVisibility(View.GONE);
        String path = this.images.get(position).get("path");
        if (path.startsWith("http") || path.startsWith("https")) {
            this.touchImage.setVisibility(View.VISIBLE);
            this.localImage.setVisibility(View.GONE);
            this.imageLoader.commonImageLoader(this.context, this.images.get(position).get("path"), this.touchImage);
        } else {
            this.touchImage.setVisibility(View.GONE);
            this.localImage.setVisibility(View.VISIBLE);
            this.imageLoader.commonGlideGallaryImage(this.context, this.images.get(position).get("path"), this.localImage);
        }
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.parent);
        // The parent is cleared and its three sections are added again in the order image, top,
        // bottom. That order sets their drawing order, so the top and bottom sections are drawn
        // over the image.
        relativeLayout.removeAllViews();
        relativeLayout.addView(relativeImage);
        relativeLayout.addView(relativeTop);
        relativeLayout.addView(relativeBottom);
        container.addView(view);
        return view;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public int getCount() {
        return this.images.size();
    }

    public int getItemPosition(Object object) {
        // Reporting every page as changed makes the pager drop and rebuild all pages after
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
