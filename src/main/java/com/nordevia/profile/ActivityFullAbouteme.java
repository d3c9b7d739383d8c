/*
 * Shows a user's photo, name and about-me text full screen, filled from the intent extras
 * "ImagePath", "user" and "abouteme". On Lollipop and later, the three views get transition names
 * equal to those keys. For a still image, the enter transition is postponed until Glide finishes,
 * so the shared-element animation starts with the picture in place. GIF paths skip the circular
 * crop and are shown in a separate ImageView. Back, from the system key or the header button,
 * exits with the slide-down animation.
 */
package com.nordevia.profile;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.nordevia.GASessionMennagerActiviy;
import com.nordevia.R;
import com.nordevia.UILApplication;
import com.library.commonlib.CircleImageView;
import com.nordevia.common.CropCircleTransformation;
import com.nordevia.common.GAnalytics;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.common.Preferences;
import com.library.commonlib.SystemBarTintManager;

public class ActivityFullAbouteme extends GASessionMennagerActiviy implements View.OnClickListener{

    private CircleImageView profileImage;
    private ImageView profileGif,backButton;
    private TextView userNameText,aboutMeText;
    private String imagePath,aboutMe,user;
    private ImageUrlLoader imageLoader = new ImageUrlLoader();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_activity_fullabouteme);
        initViews();
        loadIntentData();
    }



    private void loadIntentData(){
        Intent intent = getIntent();
        // Without extras the screen closes with a toast and nothing is displayed.
        if(intent != null && intent.getExtras() != null){
            imagePath = intent.getStringExtra("ImagePath");
            user = intent.getStringExtra("user");
            aboutMe = intent.getStringExtra("abouteme");
            displayData();
        }else{
            Toast.makeText(this,getString(R.string.no_relevant_data_found),Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void displayData(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            ViewCompat.setTransitionName(aboutMeText,"abouteme");
            ViewCompat.setTransitionName(userNameText,"user");
            // Only non-GIF paths get the "ImagePath" transition name and the postponed transition;
            // the GIF branch hides profileImage, so the photo takes no part in the shared-element
            // animation.
            if(!imagePath.endsWith(".gif")){
                ViewCompat.setTransitionName(profileImage,"ImagePath");
                // Holds the enter transition until the image is loaded; the listener below resumes
                // it.
                ActivityCompat.postponeEnterTransition(this);
                Glide.with(this).load(imagePath)
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation(this)))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Resuming on failure as well keeps the transition from staying
                                // postponed when the image cannot load; returning false lets Glide
                                // still apply its normal error handling to the target.
                                startPostponedEnterTransition();
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide put the cropped drawable into
                                // profileImage as usual once the transition has been resumed.
                                startPostponedEnterTransition();
                                return false;
                            }
                        })
                        .into(profileImage);
            }else{
                profileImage.setVisibility(View.GONE);
                profileGif.setVisibility(View.VISIBLE);
                imageLoader.loadCircleGif(this,true,imagePath,profileGif);
                startPostponedEnterTransition();
            }
        }else{
            // Shared-element transitions need Lollipop, so older versions load the image straight
            // into profileImage, GIF or not.
            imageLoader.commonImageLoader(this,imagePath,profileImage);
        }
        // The name and text are set outside the version check, so every API level shows them.
        userNameText.setText(user);
        aboutMeText.setText(aboutMe);
    }

    private void initViews() {
        SystemBarTintManager tintManager;
        tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(ContextCompat.getColor(this, R.color.colorPrimaryDarkLightTheme));
        new Preferences(this);
        GAnalytics.sendScreenView(getString(R.string.category_profile), UILApplication.uil);
        backButton = (ImageView) findViewById(R.id.img_back);
        profileImage = (CircleImageView) findViewById(R.id.img_profile);
        profileGif = (ImageView) findViewById(R.id.img_profile_gif);
        userNameText = (TextView) findViewById(R.id.text_username);
        aboutMeText = (TextView) findViewById(R.id.text_abouteme);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() ends the activity, and the override that follows sets the
        // slide-down exit animation.
        super.onBackPressed();
        overridePendingTransition(0,R.anim.publishtrip_downslide);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_back:
                // The header back button reuses onBackPressed, so both exits share the same
                // animation.
                onBackPressed();
                break;
        }
    }
}
