/*
 * A ViewPager adapter that shows one full-screen spot image per element of the images array.
 * instantiateItem inflates a fresh page, loads the element's spot card URL into a zoomable image,
 * adds the page to the pager and returns the page view itself. isViewFromObject compares by
 * identity, and destroyItem removes that same view.
 */
package com.nordevia.search.spots;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordevia.R;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.common.TouchImageView;
import com.nordevia.search.models.spot.Images;

public class AdapterSpotFullImages extends PagerAdapter {
    private Context context;
    private Images[] images;
    private ImageUrlLoader imageLoader;
    /**
     * These hold only the views of the most recently created page, since each instantiateItem
     * overwrites them.
     */
    private TouchImageView imageView;
    private ImageView localImage;

    public AdapterSpotFullImages(Context context, Images[] images) {
        this.context = context;
        this.images = images;
        imageLoader = new ImageUrlLoader();
    }

    /**
     * Notifies the pager at once; the array must not be null, because getCount reads its length.
     */
    public void setData(Images[] images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater li = LayoutInflater.from(container.getContext());
        View view = li.inflate(R.layout.viewtrip_item_images, container, false);
        RelativeLayout imageLayout = (RelativeLayout) view.findViewById(R.id.relative_image);
        RelativeLayout topLayout = (RelativeLayout) view.findViewById(R.id.relative_top);
        RelativeLayout bottomLayout = (RelativeLayout) view.findViewById(R.id.relative_bottom);

        imageView = (TouchImageView) view.findViewById(R.id.img);
        localImage = (ImageView) view.findViewById(R.id.img_local);

        // Sets each new page to zoom level 1, so it starts unzoomed.
        imageView.setZoom(1f);

        TextView caption = (TextView) view.findViewById(R.id.text_caption);
        caption.setVisibility(View.GONE);
        localImage.setVisibility(View.GONE);
        imageLoader.commonImageLoader(context, images[position].getSpot_card(), imageView);

        // set these views to parent view
        RelativeLayout relativeBase = (RelativeLayout) view.findViewById(R.id.parent);
        // After removeAllViews the three sections are re-added in drawing order, image first and
        // the top and bottom bars above it. addView needs each view to have no parent, so they
        // must be children of this same parent.
        relativeBase.removeAllViews();
        relativeBase.addView(imageLayout);
        relativeBase.addView(topLayout);
        relativeBase.addView(bottomLayout);

        // The pager needs the page added here; returning it lets isViewFromObject and destroyItem
        // match it by identity.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
