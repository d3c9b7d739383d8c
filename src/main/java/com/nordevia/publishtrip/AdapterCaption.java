/*
 * Shows the photos of one spot, or of the whole trip, as pager pages, each with the image above an
 * editable caption. The caption type chosen at construction decides the source list, the length
 * limit, the caption field edited and how the image loads. Each edit is written straight into the
 * matching document and marks it as not synced.
 */
package com.nordevia.publishtrip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nordevia.R;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.common.Utils;
import com.nordevia.models.ModelSpotDocuments;
import com.nordevia.models.ModelSpots;
import com.nordevia.models.ModelTrip;
import com.library.commonlib.tripsync.modal.ModelTripDocuments;

import java.util.ArrayList;

public class AdapterCaption extends PagerAdapter {

    private Context context;
    private ModelTrip trip;
    private int position;
    private String captionType;
    private ImageUrlLoader imageLoader;
    private ArrayList<ModelTripDocuments> tripDocuments;
    private ArrayList<ModelSpotDocuments> spotDocuments;

    /**
     * For "spot", compared case-insensitively, the position picks which spot's documents to show;
     * any other type uses the trip's documents. The list not chosen stays null.
     */
    public AdapterCaption(Context context, ModelTrip trip, int position, String captionType) {

        this.context = context;
        this.trip = trip;
        this.position = position;
        this.captionType = captionType;
        imageLoader = new ImageUrlLoader();

        if (captionType.equalsIgnoreCase("spot")) {

            spotDocuments = ((ModelSpots) trip.getSpots().get(position)).getspotsDocuments();

        } else {

            tripDocuments = trip.getTripDocuments();
        }
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        View pagerView = LayoutInflater.from(container.getContext()).inflate(R.layout.publishtrip_item_caption, container, false);
        ImageView imageView = (ImageView) pagerView.findViewById(R.id.img);
        EditText editImage = (EditText) pagerView.findViewById(R.id.edit_caption);
        // The font asset is loaded again each time a page is created.
        Typeface mtf = Typeface.createFromAsset( context.getAssets(), "MetaSerifPro-Book.otf");
        editImage.setTypeface(mtf);

        if (captionType.equalsIgnoreCase("spot")) {

            // Spot captions allow up to 250 characters and trip descriptions up to 80.
            editImage.setFilters(new InputFilter[]{new InputFilter.LengthFilter(250)});
            editImage.setText(spotDocuments.get(position).getCaption());

        } else {
            editImage.setFilters(new InputFilter[]{new InputFilter.LengthFilter(80)});
            editImage.setText(tripDocuments.get(position).getDescription());
        }

        // The watcher is added after the initial text is set, so filling the field does not reset
        // the sync flag; only user edits set it to "0".
        editImage.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (captionType.equalsIgnoreCase("spot")) {

                    spotDocuments.get(position).setCaption(s.toString());
                    spotDocuments.get(position).setIsSync("0");
                } else {

                    tripDocuments.get(position).setDescription(s.toString());
                    tripDocuments.get(position).setIsSync("0");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Tapping the image hides the keyboard. The context must be an Activity, or this
                // cast throws.
                Utils.hideSoftKeyboard((Activity) context);
            }
        });

        if (captionType.equalsIgnoreCase("spot")) {

            // Spot documents of type "img" load through the gallery loader and all others through
            // the common loader; trip documents always use the common loader.
            if (spotDocuments.get(position).gettype().equals("img")) {
                imageLoader.commonGlideGallaryImage(context, spotDocuments.get(position).getpath(), imageView);
            } else {

                imageLoader.commonImageLoader(context, spotDocuments.get(position).getpath(), imageView);
            }
        } else {

            imageLoader.commonImageLoader(context, tripDocuments.get(position).getImagePath(), imageView);
        }

        RelativeLayout rl = (RelativeLayout) pagerView.findViewById(R.id.parent);
        rl.removeAllViews();
        rl.addView(imageView);
        rl.addView(editImage);
        // The page view itself is returned as the key, which matches the identity check in
        // isViewFromObject.
        container.addView(pagerView);
        return pagerView;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return view == object;
    }

    @Override
    public int getCount() {

        // Uses the same caption type test as the constructor, so the count always comes from the
        // list that was filled.
        if (captionType.equalsIgnoreCase("spot")) {

            return spotDocuments.size();
        } else {

            return tripDocuments.size();
        }
    }
}
