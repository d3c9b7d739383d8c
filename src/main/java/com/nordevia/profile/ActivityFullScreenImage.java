/*
 * Shows one profile or cover picture full screen, chosen from the launch extras. onCreate first
 * binds the views in initViews, then loadIntentData picks which of three image views to reveal and
 * passes the extras to loadImage. loadImage postpones the enter transition and routes to a cover
 * loader or a circle-crop loader. Each loader resumes the transition through
 * startPostponedTransition, either right after issuing a GIF load or from the shared Glide
 * listener on success or failure. A confirmed single tap or the back button closes the screen.
 */
package com.nordevia.profile;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.library.common.GoogleAnalyticsTraking;
import com.nordevia.library.common.ImageUrlLoader;
import com.nordevia.library.common.TouchImageView;
import com.nordevia.library.common.UtilsClick;

public class ActivityFullScreenImage extends AppCompatActivity implements View.OnClickListener, GestureDetector.OnDoubleTapListener {
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private ImageUrlLoader imageLoader;
    /**
     * loadIntentData makes one of these three views visible per launch, and that same view is the
     * one the image is loaded into.
     */
    private TouchImageView coverImageView, profileImageView;
    private ImageView gifImageView;

    /**
     * Missing extras fall back to empty strings and type 1, so a launch with only largeImage shows
     * it as a cover image. When the intent check fails, the user gets a toast and the activity
     * finishes without loading anything.
     */
    private void loadIntentData() {
        Intent intent = getIntent();
        if (intent != null && UtilsClick.checkEmptyIntent(this)) {
            String tsImage = intent.hasExtra("tsImage") ? intent.getStringExtra("tsImage") : "";
            String largeImage = intent.hasExtra("largeImage") ? intent.getStringExtra("largeImage") : "";
            int type = intent.hasExtra("type") ? intent.getIntExtra("type", 1) : 1;

            //If image is gif, then set gif imageview visibility
            if(largeImage.endsWith(".gif")) {
                gifImageView.setVisibility(View.VISIBLE);
            }
            else {
                if (type == 1) {
                    coverImageView.setVisibility(View.VISIBLE);
                    // Giving the shown view the transition name "result" lets the shared-element
                    // enter transition match it by name; only the visible view carries that name.
                    ViewCompat.setTransitionName(coverImageView, "result");
                }
                else {
                    profileImageView.setVisibility(View.VISIBLE);
                    ViewCompat.setTransitionName(profileImageView, "result");
                }
            }

            loadImage(type, tsImage, largeImage);
        }
        else {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Releases the enter transition that loadImage postponed. Every load path calls this, on
     * success, on failure or right after a GIF load is issued, so the screen is not left waiting.
     * Errors are only logged.
     */
    private void startPostponedTransition() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startPostponedEnterTransition();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back)
            onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_activity_fullimage);

        initViews();
        loadIntentData();
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    /**
     * A confirmed single tap closes the screen the same way the back button does. The two
     * double-tap callbacks return false and do nothing.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        onBackPressed();
        return false;
    }

    /**
     * The transition is postponed before any request starts, so the shared element animates only
     * once an image, or a failure, is in place. Type 1 means a plain cover image; any other value
     * gets a circle-cropped profile image.
     */
    private void loadImage(int type, String tsImage, String largeImage) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityCompat.postponeEnterTransition(this);
        }

        if (type == 1){
            loadWithGlide(tsImage, largeImage);
        }
        else {
            loadWithCircleCrop(tsImage, largeImage);
        }
    }

    private void loadWithGlide(String tsImage, String largeImage) {
        try
        {
            boolean isRemote = largeImage.startsWith("http") || largeImage.startsWith("https");

            //here check weather source url is gif or not
            if(largeImage.endsWith(".gif")) {
                // The GIF load has no listener, so the transition resumes as soon as the load is
                // issued rather than when it finishes.
                Glide.with(this).load(largeImage).into(gifImageView);
                startPostponedTransition();
            }
            else {
                //else load image from glide
                //Create request for thumbnail
                RequestBuilder<Drawable> thumbnailRequest = NordeviaApp.getInstance().getGlide().load(tsImage);

                if (!isRemote) {
                    largeImage = "file://" + largeImage;
                }

                //Load original url with thubnail
                RequestBuilder<Drawable> glideBuilder = Glide.with(this).load(largeImage).dontAnimate();
                // The shared listener releases the transition when the full image is ready or has
                // failed.
                glideBuilder.addListener(glideListener)
                        .thumbnail(tsImage.length() > 0 ? thumbnailRequest : null)
                        .into(coverImageView);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Follows the same flow as loadWithGlide, with three differences. The full image is
     * circle-cropped, loaded at immediate priority and cached with automatic disk caching. GIFs go
     * through ImageUrlLoader.loadCircleImage instead of Glide directly.
     */
    private void loadWithCircleCrop(String tsImage, String largeImage) {
        try {
            boolean isRemote = largeImage.startsWith("http") || largeImage.startsWith("https");

            //here check weather source url is gif or not
            if(largeImage.endsWith(".gif")) {
                imageLoader.loadCircleImage(largeImage, gifImageView);
                startPostponedTransition();
            }
            else {
                //Create request for thumbnail
                RequestBuilder<Drawable> thumbnailRequest = NordeviaApp.getInstance().getGlide().load(tsImage);

                if (!isRemote) {
                    largeImage = "file://" + largeImage;
                }

                NordeviaApp.getInstance().getGlide().load(largeImage).dontAnimate().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).priority(Priority.IMMEDIATE).apply(RequestOptions.circleCropTransform())
                        .thumbnail(tsImage.length() > 0 ? thumbnailRequest : null)
                        .addListener(glideListener)
                        .into(profileImageView);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run before loadIntentData, because that method and both loaders use the view fields set
     * here. It also logs the screen view. Both touch views fit the whole image inside the view and
     * send their tap gestures to this activity.
     */
    private void initViews() {
        new AppPreferencesHelper().getCurrentUserId();
        analytics.sendScreenView(getString(R.string.category_profile), "profile_full_image");
        imageLoader = new ImageUrlLoader();

        ImageView btnBack = findViewById(R.id.img_back);
        profileImageView = findViewById(R.id.img_profile);
        coverImageView = findViewById(R.id.img_coverprofile);
        gifImageView = findViewById(R.id.img_profile_gif);

        coverImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        profileImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        btnBack.setOnClickListener(this);

        coverImageView.setOnDoubleTapListener(this);
        profileImageView.setOnDoubleTapListener(this);
    }

    /**
     * Shared by both non-GIF loads. Returning false in both callbacks leaves Glide to set the
     * image or the error on the target itself, while the postponed transition is released either
     * way.
     */
    RequestListener<Drawable> glideListener = new RequestListener<Drawable>() {
        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            startPostponedTransition();
            return false;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            startPostponedTransition();
            return false;
        }
    };
}
