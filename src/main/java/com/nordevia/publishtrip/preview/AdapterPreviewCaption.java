/*
 * Pages through either one spot's documents or the trip's documents, selected once by type:
 * "spot", in any case, picks the documents of the spot at the given index, and anything else picks
 * the trip documents. getCount and instantiateItem branch on the same type, so they always read
 * the same list. Each page is inflated fresh, given its caption and image, added to the pager, and
 * removed again in destroyItem.
 */
package com.nordevia.publishtrip.preview;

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
import com.library.commonlib.TouchImageView;
import com.nordevia.models.ModelSpotDocuments;
import com.nordevia.models.ModelSpots;
import com.nordevia.models.ModelTrip;
import com.library.commonlib.tripsync.modal.ModelTripDocuments;

import java.util.ArrayList;

public class AdapterPreviewCaption extends PagerAdapter {

    private ArrayList<ModelSpotDocuments> spotDocuments;
    private ArrayList<ModelTripDocuments> tripDocuments;
    private ImageUrlLoader imageLoader;
    private Context context;
    private String type;

    /**
     * position is a spot index and is read only in spot mode; in trip mode it is ignored.
     */
    public AdapterPreviewCaption(Context context, ModelTrip trip, int position, String type) {
        this.context = context;
        this.type = type;
        imageLoader = new ImageUrlLoader();
        if (type.equalsIgnoreCase("spot"))
            spotDocuments = ((ModelSpots) trip.getSpots().get(position)).getspotsDocuments();
        else
            tripDocuments = trip.getTripDocuments();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's root view is used as its own key object, so identity comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final View mRootView = LayoutInflater.from(container.getContext()).inflate(R.layout.viewtrip_item_images, container, false);
        RelativeLayout mRelativeImage = (RelativeLayout) mRootView.findViewById(R.id.relative_image);
        RelativeLayout mRelativeTop = (RelativeLayout) mRootView.findViewById(R.id.relative_top);
        RelativeLayout mRelativeBottom = (RelativeLayout) mRootView.findViewById(R.id.relative_bottom);
        TouchImageView image = (TouchImageView) mRootView.findViewById(R.id.img);
        ImageView galleryImage = (ImageView) mRootView.findViewById(R.id.img_galleryimg);

        TextView mTextCaption = (TextView) mRootView.findViewById(R.id.text_caption);

        // Spot documents supply a caption; trip documents supply a description instead.
        if (type.equalsIgnoreCase("spot"))
            mTextCaption.setText(spotDocuments.get(position).getCaption());
        else
            mTextCaption.setText(tripDocuments.get(position).getDescription());
        if (type.equalsIgnoreCase("spot")) {
            // Spot documents of type "img" load into the gallery image through the gallery loader;
            // other spot types and all trip documents load into the zoomable TouchImageView.
            if (spotDocuments.get(position).gettype().equals("img")) {
                galleryImage.setVisibility(View.VISIBLE);
                imageLoader.commonGlideGallaryImage(context, spotDocuments.get(position).getpath(), galleryImage);
            } else {
                galleryImage.setVisibility(View.GONE);
                imageLoader.commonImageLoader(context, spotDocuments.get(position).getpath(), image);
            }
        } else
            imageLoader.commonImageLoader(context, tripDocuments.get(position).getImagePath(), image);

        // Clears the parent and re-adds the three sections in a fixed order; in a RelativeLayout
        // later children draw on top, so the top and bottom sections sit over the image.
        RelativeLayout relativeParent=(RelativeLayout)mRootView.findViewById(R.id.parent);
        relativeParent.removeAllViews();
        relativeParent.addView(mRelativeImage);
        relativeParent.addView(mRelativeTop);
        relativeParent.addView(mRelativeBottom);
        // The same view is added and returned so that isViewFromObject and destroyItem can match
        // it.
        container.addView(mRootView);
        return mRootView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Size of whichever list the constructor filled for this type.
        if (type.equalsIgnoreCase("spot"))
            return spotDocuments.size();
        else
            return tripDocuments.size();
    }


}
