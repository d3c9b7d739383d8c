/*
 * Shows one image full screen, chosen by Intent extras, and returns on the back button or a single
 * tap. onCreate binds the views in initViews, then readIntentExtras reads the large image path, an
 * optional thumbnail path and a type, makes exactly one of three views visible and starts the
 * load. The shared-element enter transition is postponed before loading and resumed from
 * glideListener when the image loads or fails, or right away for GIFs. Type 1 uses the cover view;
 * any other type uses the circle-cropped profile view.
 */
package com.library.commonlib;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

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
import com.library.base.BaseActivityKotlinToJava;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.utils.CommonUtils;

public class ActivityFullScreenImage extends BaseActivityKotlinToJava implements View.OnClickListener, GestureDetector.OnDoubleTapListener {
    /**
     * One of the three views becomes visible per launch: gifImage for .gif paths, else coverImage
     * for type 1 and profileImage for other types.
     */
    private TouchImageView profileImage, coverImage;
    private ImageView gifImage;
    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Only the back image is registered with this click listener, in initViews.
        if (view.getId() == com.library.R.id.img_back) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.library.R.layout.activity_fullscreen_image);
        // initViews must run first because readIntentExtras and the loaders use the views it looks
        // up.
        initViews();
        readIntentExtras();

    }


    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // A confirmed single tap on either touch view closes the screen like back; double taps
        // return false and are not handled.
        onBackPressed();
        return false;
    }

    private void readIntentExtras() {
        Intent intent;
        String largeImage = "";
        String tsImage = "";
        intent = getIntent();
        // Without an Intent, or when CommonUtils.checkEmptyIntent returns false, a toast is shown
        // and the screen finishes without loading.
        if (null != intent && CommonUtils.checkEmptyIntent(this)) {
            if (intent.hasExtra("tsImage"))
                tsImage = intent.getStringExtra("tsImage");
            if (intent.hasExtra("largeImage"))
                largeImage = intent.getStringExtra("largeImage");

            // type defaults to 1, the cover view, when the extra is absent.
            int type = 1;
            if (intent.hasExtra("type"))
                type = intent.getIntExtra("type", 1);
            // The GIF check uses the same suffix test as the loaders, so the view made visible is
            // the one that receives the image.
            if (largeImage.endsWith(".gif")) {
                gifImage.setVisibility(View.VISIBLE);
            } else {
                if (type == 1) {
                    coverImage.setVisibility(View.VISIBLE);
                    // Only the visible image view gets the transition name "result"; the GIF view
                    // gets none.
                    ViewCompat.setTransitionName(coverImage, "result");
                } else {
                    profileImage.setVisibility(View.VISIBLE);
                    ViewCompat.setTransitionName(profileImage, "result");
                }

            }

            loadImageByType(type, tsImage, largeImage);
        } else {
            Toast.makeText(this, getString(com.library.R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Both outcomes resume the postponed transition; returning false lets Glide still set the
     * image or error drawable on the target.
     */
    RequestListener glideListener = new RequestListener() {
        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            return onResourceLoaded((Drawable) resource, model, target, dataSource, isFirstResource);
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
            onImageLoadFinished(ActivityFullScreenImage.this);
            return false;
        }

        public boolean onResourceLoaded(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            onImageLoadFinished(ActivityFullScreenImage.this);
            return false;

        }
    };

    /**
     * Exceptions from resuming the transition are printed and ignored so they do not end the
     * activity.
     */
    private void startPostponedTransition() {
        try {
            startPostponedEnterTransition();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadImageByType(int type, String tsImage, String largeImage) {
        // Postponed before any load starts; each load path below resumes it, through glideListener
        // or directly for GIFs.
        ActivityCompat.postponeEnterTransition(this);
        if (type == 1) {
            loadCoverImage(tsImage, largeImage);
        } else {
            loadProfileImage(tsImage, largeImage);
        }
    }


    private void initViews() {
        // A screen view is sent on every creation, including recreation after rotation.
        analytics.sendScreenView(getString(com.library.R.string.category_profile), "profile_full_image");
        ImageView back;
        back = findViewById(com.library.R.id.img_back);
        profileImage = findViewById(com.library.R.id.img_profile);
        coverImage = findViewById(com.library.R.id.img_coverprofile);
        gifImage = findViewById(com.library.R.id.img_profile_gif);
        coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        profileImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        back.setOnClickListener(this);
        coverImage.setOnDoubleTapListener(this);
        profileImage.setOnDoubleTapListener(this);
    }

    /**
     * Static entry used by glideListener to resume the transition on the given activity.
     */
    static void onImageLoadFinished(ActivityFullScreenImage activity) {
        activity.startPostponedTransition();
    }

    private void loadCoverImage(String tsImage, String largeImage) {
        boolean isServerAsset;
        try {

            isServerAsset = largeImage.startsWith("http") || largeImage.startsWith("https");

            if (largeImage.endsWith(".gif")) {
                // GIFs load through Glide.with(this) without glideListener, so the transition
                // resumes at once rather than after the load.
                Glide.with(this).load(largeImage).into(gifImage);
                startPostponedTransition();
            } else {
                String path = isServerAsset ? largeImage : "file://" + largeImage;
                RequestBuilder<Drawable> thumbnailRequest = BaseNordeviaApp.Companion.getInstance().getGlide()
                        .load(tsImage);
                Glide.with(this)
                        .load(path)
                        .dontAnimate()
                        .addListener(glideListener)
                        .thumbnail(tsImage.length() > 0 ? thumbnailRequest : null)
                        .into(coverImage);
            }


        } catch (Exception e) {
            // Exceptions thrown while building the request are only printed, leaving the view
            // empty.
            e.printStackTrace();
        }


    }


    private void loadProfileImage(String tsImage, String largeImage) {
        boolean isServerAsset;
        try {

            isServerAsset = largeImage.startsWith("http") || largeImage.startsWith("https");

            if (largeImage.endsWith(".gif")) {
                // Profile GIFs go through ImageUrlLoader.loadCircleImage instead of a Glide
                // request built here.
                ImageUrlLoader.INSTANCE.loadCircleImage(largeImage, gifImage);
                startPostponedTransition();
            } else {
                RequestBuilder<Drawable> thumbnailRequest = BaseNordeviaApp.Companion.getInstance().getGlide()
                        .load(tsImage);
                String path = isServerAsset ? largeImage : "file://" + largeImage;
                // Circle crop, automatic disk caching and immediate priority apply only to the
                // profile image, which loads through the RequestManager from BaseNordeviaApp's
                // getGlide rather than Glide.with(this).
                RequestOptions options = RequestOptions.circleCropTransform();
                BaseNordeviaApp.Companion.getInstance().getGlide().load(path)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .priority(Priority.IMMEDIATE)
                        .apply(options)
                        .thumbnail(tsImage.length() > 0 ? thumbnailRequest : null)
                        .addListener(glideListener)
                        .into(profileImage);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
