/*
 * Shows one image full screen, taken from the "img_path" intent extra. A path starting with "http"
 * and ending in ".gif" goes to the plain localImage view as an animated GIF. Any other http path
 * goes to the zoomable touchImage. A path without that prefix is loaded into localImage by the
 * gallery loader. If the extras or the key are missing, a toast appears and the activity finishes.
 * The close button backs out, and each start sends an analytics screen view.
 */
package com.nordevia.messenger;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.nordevia.R;
import com.nordevia.UILApplication;
import com.nordevia.common.GAnalytics;
import com.nordevia.common.ImageUrlLoader;
import com.library.commonlib.TouchImageView;
import com.nordevia.common.Utils;
import com.library.commonlib.MSFontText;

/**
 *  This Activity Class will show image in full screen
 *
 */
public class ActivityFullSizeImage extends Activity implements View.OnClickListener{

    private TouchImageView touchImage;
    private MSFontText captionText;
    private ImageView localImage,closeButton;
    private ImageUrlLoader imageLoader;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewtrip_item_images);
        imageLoader = new ImageUrlLoader();
        touchImage = (TouchImageView)findViewById(R.id.img);
        localImage = (ImageView)findViewById(R.id.img_local);
        closeButton = (ImageView)findViewById(R.id.img_close);
        captionText = (MSFontText)findViewById(R.id.text_caption);
        // The layout is shared with an image viewer item, so the caption is hidden and the close
        // button forced visible here.
        captionText.setVisibility(View.GONE);
        closeButton.setVisibility(View.VISIBLE);
        // Base sizes 38, 15 and 11 are scaled for the screen. The top margin is twice the others:
        // when margin scales to 15, the top is 30.
        int closeIcon = Utils.GetScaledSize(ActivityFullSizeImage.this,38);
        int margin = Utils.GetScaledSize(ActivityFullSizeImage.this,15);
        int padding = Utils.GetScaledSize(ActivityFullSizeImage.this,11);
        
        // A fresh params object replaces the close button's XML size and margins with the scaled
        // values.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(closeIcon, closeIcon);
        layoutParams.setMargins(margin,(margin*2),margin,margin);
        
        closeButton.setLayoutParams(layoutParams);
        closeButton.setPadding(padding,padding,padding,padding);
        closeButton.setOnClickListener(this);
        // Runs last, after all views are found, because it may show a toast and finish the
        // activity.
        loadImage();
    }
    
 
    /**
     * Method for loading image
     */
    private void loadImage(){
        // Missing extras and a missing "img_path" key both end with the same toast and finish.
        if(getIntent().getExtras()!=null){
           if( getIntent().hasExtra("img_path")) {
               String img_url = getIntent().getStringExtra("img_path");
               if (img_url.startsWith("http") || img_url.startsWith("https")) {
                   if(img_url.endsWith(".gif")) {
                        localImage.setVisibility(View.VISIBLE);
                        imageLoader.loadGifImage(ActivityFullSizeImage.this,true,img_url,localImage);
                   }else {
                       localImage.setVisibility(View.GONE);
                       // The same URL is passed for both URL arguments, and the result lands in
                       // the zoomable view.
                       imageLoader.manageTinyUrlWithResize(ActivityFullSizeImage.this, img_url, img_url, touchImage);
                   }

               } else {
                   // Non-http paths are treated as local gallery images and shown in the
                   // non-zoomable view.
                   localImage.setVisibility(View.VISIBLE);
                   imageLoader.commonGlideGallaryImage(ActivityFullSizeImage.this,img_url,localImage);
               }
            }else{
               Toast.makeText(ActivityFullSizeImage.this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
               finish();
           }
        }else{
            Toast.makeText(ActivityFullSizeImage.this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    /**
     * Fires on every start, including a return from the background, so one visit can log several
     * screen views.
     */
    @Override
    public void onStart() {
        super.onStart();
        // ~~~~~~~~~~~ Send Analytics Events ~~~~~~~~~~~
        GAnalytics.sendScreenView(getResources().getString(R.string.category_messagenger), UILApplication.uil);
    }
    
    @Override
    public void onClick(View v) {
       // Only the close button is handled; clicks from any other view are ignored.
       switch (v.getId()){
           case R.id.img_close:
               onBackPressed();
               break;
       }
    }
    
}
