/*
 * Pages through spot documents in a ViewPager, showing each as a zoomable image, or in a plain
 * image view for GIFs, with an optional HTML caption whose links are opened through
 * CommonUtils.clickLink. The items list is raw and each element is cast to Spot_documents where it
 * is read. instantiateItem inflates a page, adds it to the container and returns the page view
 * itself as the key. isViewFromObject matches by identity, and destroyItem removes that same view.
 */
package com.nordevia.viewtrips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.library.commonlib.CustomLinkMovementMethod;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.TouchImageView;
import com.library.commonlib.tripsync.modal.Spot_documents;
import com.library.commonlib.utils.CommonUtils;

import java.util.ArrayList;

class SpotImagePagerAdapter extends PagerAdapter {
    private final Context context;
    private ArrayList items = new ArrayList();
    private final int padding;

    SpotImagePagerAdapter(Context context, ArrayList items, int long_vaue, String string) {
        this.context = context;
        this.items = items;
        // 40 dp in pixels, used as the caption's bottom margin.
        padding = CommonUtils.dpToPx(40);
    }

    private void applyCaptionMargins(View captionView) {
        try {
            int captionMargin = CommonUtils.dpToPx(10);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) captionView.getLayoutParams();
            // The caption gets a 10 dp left margin and a 40 dp bottom margin, with no top or right
            // margin.
            layoutParams.setMargins(captionMargin, 0, 0, padding);
            captionView.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindSpotImage(int position, TouchImageView imageView, ImageView gifView) {
        try {
            // Stays empty when the document has no tiny image URL.
            String finalUrl = "";
            if (((Spot_documents) items.get(position)).getTinyImageUrl() != null) {
                finalUrl = ((Spot_documents) items.get(position)).getTinyImageUrl();
            }

            String _url = "";
            // The overview URL wins over the document URL; if both are null, endsWith throws and
            // the catch below leaves the page without an image.
            if (((Spot_documents) items.get(position)).getSpot_overview() != null) {
                _url = ((Spot_documents) items.get(position)).getSpot_overview();
            } else {
                _url = ((Spot_documents) items.get(position)).getSpot_document();
            }

            ImageView imageViewToLoad;
            // Only a lowercase ".gif" suffix selects the plain ImageView, and every other URL goes
            // to the zoomable TouchImageView.
            if (_url.endsWith(".gif")) {
                gifView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                imageViewToLoad = gifView;
            } else {
                gifView.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                imageViewToLoad = imageView;
            }

            ImageUrlLoader.INSTANCE.loadImage(finalUrl, _url, imageViewToLoad);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.viewtrip_item_images, container, false);
        RelativeLayout parent = view.findViewById(R.id.parent);
        RelativeLayout rel_image = view.findViewById(R.id.relative_image);
        TouchImageView img = view.findViewById(R.id.img);
        ImageView imgGif = view.findViewById(R.id.img_local);
        View captionView = view.findViewById(R.id.include_caption);
        TextView text_caption = captionView.findViewById(R.id.text_caption);

        //applying margins
        applyCaptionMargins(captionView);
            try {
                String desc = ((Spot_documents) items.get(position)).getDescription();
                if (desc != null && desc.length() > 0) {
                    captionView.setVisibility(View.VISIBLE);
                    text_caption.setText(CommonUtils.fromHtml(desc));
                } else captionView.setVisibility(View.GONE);
            }catch(Exception e){
                e.printStackTrace();
                captionView.setVisibility(View.VISIBLE);
            }
            // Taps on caption links are handed to clickLink with the adapter's context.
            text_caption.setMovementMethod(new CustomLinkMovementMethod(context) {
                @Override
                protected void onLinkClick(String link, String linkText) {
                    CommonUtils utils = new CommonUtils();
                    utils.clickLink(link, SpotImagePagerAdapter.this.context);

                }
            });
            // This runs after the caption is set, choosing the image view and loading the picture
            // for the page.
            bindSpotImage(position, img, imgGif);

        // All children of the parent are removed and only the image block and the caption are
        // put back, with the caption above the image.
        parent.removeAllViews();
        parent.addView(rel_image);
        parent.addView(captionView);
        // The page must be added to the container before it is returned, because the pager gets
        // back only the key.
        container.addView(view);
        return view;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works here because instantiateItem returns the inflated page view as its key.
        return view == object;
    }
}
