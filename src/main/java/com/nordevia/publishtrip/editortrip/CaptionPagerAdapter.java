/*
 * Builds swipeable pages that each show one image with an editable caption, writing every edit
 * straight back into the trip's documents. A pageType of "spot" (any case) selects the documents
 * of the spot at the given position; any other value selects the trip's own documents. Every later
 * method branches the same way. Each edit marks the changed document as unsynced by setting its
 * sync flag to "0".
 */
package com.nordevia.publishtrip.editortrip;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.tripsync.modal.ModelSpotDocuments;
import com.library.commonlib.tripsync.modal.ModelSpots;
import com.library.commonlib.tripsync.modal.ModelTrip;
import com.library.commonlib.tripsync.modal.ModelTripDocuments;
import com.library.commonlib.utils.CommonUtils;
import com.nordevia.publishtrip.R;

import java.util.ArrayList;

class CaptionPagerAdapter extends PagerAdapter {
    private final Context context;
    private final String pageType;
    /**
     * Only one of these two lists is set, depending on pageType; the other stays null.
     */
    private ArrayList spotDocuments;
    private ArrayList tripDocuments;

    public CaptionPagerAdapter(Context context,
                               ModelTrip trip,
                               int position,
                               String pageType) {
        this.context = context;
        this.pageType = pageType;

        if (pageType.equalsIgnoreCase("spot")) {
            // position here is the spot's index in the trip, not a page index.
            spotDocuments = ((ModelSpots) trip.getSpots().get(position)).getspotsDocuments();
        } else {
            tripDocuments = trip.getTripDocuments();
        }
    }

    private void hideKeyboard(View v) {
        // The view argument is not used; the context must be an Activity for this cast.
        CommonUtils.hideSoftKeyboard((Activity) context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page's view is its own key, as returned by instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        if (pageType.equalsIgnoreCase("spot")) {
            return spotDocuments.size();
        } else {
            return tripDocuments.size();
        }

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View view = inflater.inflate(R.layout.publishtrip_item_caption, container, false);

        ImageView img = (ImageView) view.findViewById(R.id.img);
        EditText editText = (EditText) view.findViewById(R.id.edit_caption);
        editText.setTypeface(ResourcesCompat.getFont(context, com.library.R.font.meta_serif_pro));

        if (pageType.equalsIgnoreCase("spot")) {
            // Spot captions are limited to 250 characters and trip document descriptions to 80.
            editText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(250)
            });
            editText.setText(((ModelSpotDocuments) spotDocuments.get(position)).getCaption());
        } else {
            editText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(80)
            });
            editText.setText(((ModelTripDocuments) tripDocuments.get(position)).getDescription());
        }

        // The listener is added after setText, so filling in the stored text does not mark the
        // document unsynced. Each later keystroke writes the whole text into the model for this
        // page's position.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (pageType.equalsIgnoreCase("spot")) {
                    ((ModelSpotDocuments) spotDocuments.get(position)).setCaption(
                            s.toString()
                    );
                    ((ModelSpotDocuments) spotDocuments.get(position)).setIsSync("0");
                } else {
                    ((ModelTripDocuments) tripDocuments.get(position)).setDescription(
                            s.toString()
                    );
                    ((ModelTripDocuments) tripDocuments.get(position)).setIsSync("0");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Tapping the image dismisses the soft keyboard.
        img.setOnClickListener((View v) -> hideKeyboard(v));

        // Spot documents use getpath and trip documents use getImagePath.
        String imagePath = pageType.equalsIgnoreCase("spot") ? ((ModelSpotDocuments) spotDocuments.get(position)).getpath()
                : ((ModelTripDocuments) tripDocuments.get(position)).getImagePath();

        ImageUrlLoader.INSTANCE.loadImage(
                imagePath,
                img
        );

        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        // Detaches everything and re-adds only the image, then the caption field; a RelativeLayout
        // draws later children over earlier ones, so the caption field sits above the image.
        parent.removeAllViews();
        parent.addView(img);
        parent.addView(editText);

        // PagerAdapter expects instantiateItem to add the page to the container itself.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The match works because instantiateItem returns the page view as its key.
        return view == object;
    }
}
