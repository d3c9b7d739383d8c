package com.nordevia.custompage;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.nordevia.R;
import com.nordevia.appcomponents.data.local.db.DB;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.custompage.models.CustomList;
import com.nordevia.homepage.utils.CmsUtils;
import com.nordevia.library.common.Connectivity;
import com.nordevia.library.common.ImageUrlLoader;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;
import com.nordevia.library.common.utils.DeviceConfigUtils;
import com.nordevia.messenger.forum.model.Profile;

/**
 * Custom Page Activity used to display the custom page data
 */
public class ActivityCustomPage extends AppCompatActivity implements AppBarLayout.OnOffsetChangedListener, View.OnClickListener, CmsUtils.CmsCustomPageListener {
    private View coverHeader;
    private AppBarLayout appBar;
    private ImageUrlLoader imageLoader;
    private TextView noInternetMessage;
    private ImageView coverImage;
    private TextView toolbarTitle;
    private ImageView toolbarBack;
    private Button tryAgainButton;
    private String pageId;
    private ImageView backButton;
    private RecyclerView cmsDataList;
    private ImageView noInternetImage;
    private View noInternetLayout;
    private View noInternetShadow;
    private CmsUtils cmsUtils;
    private final Utils commonUtils = new Utils();
    private int headerBlackColor;
    private int whiteColor;
    private DB db;
    private AppPreferencesHelper preferencesHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_page_home);
        readIntentExtras();
        initViews();
        setClickListeners();
        // CmsUtils is built last because it needs cmsDataList from initViews and pageId from
        // readIntentExtras.
        initCmsUtils();

        if (Connectivity.isConnected(this)) {
            cmsUtils.callListApi(pageId, 0);
            updateConnectionView(true);
        } else {
            updateConnectionView(false);
        }

    }

    private void initViews() {
        db = DB.getInstance(this);
        preferencesHelper = new AppPreferencesHelper();
        whiteColor = ContextCompat.getColor(ActivityCustomPage.this, android.R.color.white);
        headerBlackColor = ContextCompat.getColor(ActivityCustomPage.this, R.color.nordevia_header_black);
        imageLoader = new ImageUrlLoader();
        View headerMain = findViewById(R.id.cms_include_appbar);
        appBar = headerMain.findViewById(R.id.appbar);
        CollapsingToolbarLayout collapsing_toolbar = headerMain.findViewById(R.id.collapsing_toolbar);
        // A single-space title keeps the collapsing toolbar blank, so only toolbarTitle shows
        // text.
        collapsing_toolbar.setTitle(" ");
        // The app bar starts collapsed until bindPageData sizes the header.
        appBar.setExpanded(false);
        ViewCompat.setElevation(appBar, 2.0f);
        RelativeLayout relativeToolbar = headerMain.findViewById(R.id.relative_toolbar);
        relativeToolbar.setVisibility(View.VISIBLE);
        toolbarBack = headerMain.findViewById(R.id.img_toolbarback);
        toolbarTitle = headerMain.findViewById(R.id.text_toolbartitle);
        toolbarTitle.setSelected(true);
        toolbarBack.setColorFilter(ContextCompat.getColor(ActivityCustomPage.this, R.color.nordevia_header_black));
        coverHeader = headerMain.findViewById(R.id.include_cover_header);
        coverImage = coverHeader.findViewById(R.id.img_cover);
        cmsDataList = headerMain.findViewById(R.id.list_cms_data);
        noInternetLayout = findViewById(R.id.include_nointernet);
        noInternetMessage = findViewById(R.id.txt_message);
        tryAgainButton = findViewById(R.id.btn_tryagain);
        noInternetImage = findViewById(R.id.img_nointernet);
        Toolbar toolbarNointernet = noInternetLayout.findViewById(R.id.toolbar_nointernet);
        toolbarNointernet.setVisibility(View.VISIBLE);
        noInternetShadow = toolbarNointernet.findViewById(R.id.view_nointerneshadow);
        backButton = toolbarNointernet.findViewById(R.id.img_back);
    }

    private void initCmsUtils() {
        // A null pageId is passed to CmsUtils as "".
        cmsUtils = new CmsUtils(this, this, cmsDataList, "17", pageId == null ? "" : pageId, db, preferencesHelper, false);
    }

    private void setClickListeners() {
        toolbarBack.setOnClickListener(ActivityCustomPage.this);
        tryAgainButton.setOnClickListener(ActivityCustomPage.this);
        backButton.setOnClickListener(ActivityCustomPage.this);
        appBar.addOnOffsetChangedListener(ActivityCustomPage.this);
    }

    private void readIntentExtras() {
        if (UtilsClick.checkEmptyIntent(this)) {
            pageId = getIntent().getStringExtra("page_id");

        } else {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void fetchPage() {
        if (Connectivity.isConnected(ActivityCustomPage.this)) {
            updateConnectionView(true);
            cmsUtils.callListApi(pageId, 0);

        } else {
            Snackbar.make(noInternetLayout, getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();

        }
    }

    private void showLoader(boolean show) {
        if (show) {
            commonUtils.showAppLoader(this, true);
        } else {
            commonUtils.showAppLoader(this, false);
        }
    }

    @Override
    public void manageLoader(boolean show) {
        showLoader(show);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Only 113 requires RESULT_OK. 89 and 87 are forwarded for any result code. Exceptions
            // from these callbacks are only logged.
            if (requestCode == 113 && resultCode == RESULT_OK) {
                cmsUtils.onActivityResultContest();
            } else if (requestCode == 89) {
                cmsUtils.onActivityResultwishlist();
            } else if (requestCode == 87) {
                cmsUtils.onActivityResultfollow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit animation is set after super.onBackPressed() has finished the activity.
        overridePendingTransition(0, R.anim.onboarding_sliderightexit);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_back || id == R.id.img_toolbarback) {
            onBackPressed();
        } else if (id == R.id.btn_tryagain) {
            fetchPage();
        }

    }

    @Override
    public void onGetListApiResponse(CustomList apiResponse) {
        bindPageData(apiResponse);
        try {
            // The screen view is sent after binding. A missing slug is only logged.
            cmsUtils.sendScreenView(apiResponse.getData().getSlug());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int scrollRange = appBarLayout.getTotalScrollRange();
        // Fraction of the header scrolled away. Example: verticalOffset -150 with a range of 300
        // gives 0.5.
        float currentScrollPercentage = (float) Math.abs(verticalOffset) / (float) scrollRange;
        updateToolbarAlpha(currentScrollPercentage);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for every item, so all menu selections count as handled here.
        return true;
    }

    private void bindPageData(CustomList apiResponse) {
        // The toolbar title is replaced only when the server title is not blank.
        if (apiResponse.getData().getTitle().trim().length() > 0) {
            toolbarTitle.setText(apiResponse.getData().getTitle());
        }
        float calHeight;
        float screenWidth = DeviceConfigUtils.getScreenWidth(ActivityCustomPage.this);
        String tinycoverUrl = "";
        String normalCoverUrl = "";
        String mobilecoverUrl = "";


        // Tiny and normal cover URLs stay "" when missing. An empty normal cover later switches to
        // the no-cover layout.
        if (apiResponse.getData().getCover_image() != null && apiResponse.getData().getCover_image().getTiny() != null) {
            tinycoverUrl = apiResponse.getData().getCover_image().getTiny().getUrl();
        }
        if (apiResponse.getData().getCover_image() != null && apiResponse.getData().getCover_image().getCover() != null) {
            normalCoverUrl = apiResponse.getData().getCover_image().getCover().getUrl();
        }
        boolean mobileheightflag = false;
        // The mobile cover counts only when its URL is non-empty and a height string is present.
        if (apiResponse.getData().getMobile_Cover_image() != null
                && apiResponse.getData().getMobile_Cover_image().getCover() != null
                && apiResponse.getData().getMobile_Cover_image().getCover().getUrl().length() > 0) {
            mobilecoverUrl = apiResponse.getData().getMobile_Cover_image().getCover().getUrl();
            if (apiResponse.getData().getMobile_Cover_image().getCover().getSize()
                    .getHeight().length() > 0) {
                mobileheightflag = true;
            }
        }

        int toolbarPlusStatusbarHeight = Utils.getStatusBarHeight(this) + (int) getResources().getDimension(R.dimen.header_toolbar_height);

        if (mobileheightflag) {
            String height = apiResponse.getData().getMobile_Cover_image().getCover().getSize()
                    .getHeight();
            float convertedHeight = Float.parseFloat(height);
            String getWidth = apiResponse.getData().getMobile_Cover_image().getCover().getSize().getWidth();
            float convertwidth = Float.parseFloat(getWidth);
            // Scales the mobile cover to full screen width, keeping its aspect ratio. Example: a
            // 1080 px screen and a 720x360 image give 540.
            calHeight = (screenWidth / convertwidth) * convertedHeight;

            // If the scaled cover would be no taller than status bar plus toolbar, the default
            // appbar_height and normal cover are used. Otherwise the mobile cover replaces the
            // normal one.
            if (calHeight <= toolbarPlusStatusbarHeight) {
                calHeight = getResources().getDimension(R.dimen.appbar_height);
            } else {
                normalCoverUrl = mobilecoverUrl;
            }
        } else {
            calHeight = getResources().getDimension(R.dimen.appbar_height);
        }

        // noCover is always false here. The no-cover layout is reached only through the empty
        // normalCoverUrl check.
        applyHeaderLayout(false, calHeight, tinycoverUrl, normalCoverUrl);
    }

    /**
     * Apply the header layout accordingly whether the header has cover or not
     *
     * @param noCover        Boolean value to identify user has cover or not
     * @param height         Expected height of the header
     * @param tinycoverUrl   Tiny cover to be shown
     * @param normalCoverUrl Normal Cover to be shown
     */
    private void applyHeaderLayout(boolean noCover, float height, String tinycoverUrl, String normalCoverUrl) {

        if (noCover) {
            // Without a cover the app bar is only status bar plus toolbar tall. The cover and
            // title are hidden and the back icon stays dark.
            int statusBarPlusToolbarPlusCoverHeight = Utils.getStatusBarHeight(this) + (int) getResources().getDimension(R.dimen.header_toolbar_height);
            toolbarBack.setColorFilter(headerBlackColor);
            CoordinatorLayout.LayoutParams relativeParams = new CoordinatorLayout.LayoutParams(
                    CoordinatorLayout.LayoutParams.MATCH_PARENT,
                    statusBarPlusToolbarPlusCoverHeight);
            appBar.setLayoutParams(relativeParams);
            coverHeader.setVisibility(View.GONE);
            toolbarTitle.setVisibility(View.GONE);
            Utils.setStatusBarTheme(ActivityCustomPage.this, true, false);

        } else {
            if (normalCoverUrl.isEmpty()) {
                // Recurses into the no-cover branch, which ignores the height and URLs.
                applyHeaderLayout(true, 0, "", "");
                return;
            }
            int calculateHeight = (int) height;
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    calculateHeight);
            CoordinatorLayout.LayoutParams appParams = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT,
                    calculateHeight);
            coverImage.setMinimumHeight(calculateHeight);
            coverImage.setLayoutParams(relativeParams);
            appBar.setLayoutParams(appParams);
            toolbarBack.setColorFilter(whiteColor);
            toolbarTitle.setVisibility(View.VISIBLE);
            imageLoader.loadImage(tinycoverUrl, normalCoverUrl, coverImage, -2);
            // The tag marks that a cover is shown. updateToolbarAlpha fades the title and tints
            // the back icon only while it is set.
            toolbarBack.setTag("tag");

        }
    }

    /**
     * Update the connectivity view
     *
     * @param status Boolean value to identify user has connectivity or not
     */
    private void updateConnectionView(boolean status) {
        if (!status) {
            // The extra shadow view is shown only up to API 21.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                noInternetShadow.setVisibility(View.VISIBLE);
            }
            noInternetMessage.setText(getResources().getString(R.string.nointernet));
            noInternetImage.setImageResource(R.drawable.nointernet);
            // Loading "" clears any cover already shown.
            imageLoader.loadImage("", coverImage);
            appBar.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);
        } else {
            appBar.setVisibility(View.VISIBLE);
            noInternetLayout.setVisibility(View.GONE);
        }
        // The loader is hidden in both states.
        showLoader(false);
    }

    /**
     * Update the toolbar alpha depending upon the scrolling percentage
     *
     * @param currentScrollPercentage current percentage the view scrolled by user
     */
    private void updateToolbarAlpha(float currentScrollPercentage) {
        if (toolbarBack.getTag() != null) {
            toolbarTitle.setAlpha(currentScrollPercentage);
            // At 0 the back icon is white over the cover, and at 1 it is header black. The title
            // alpha follows the same fraction.
            toolbarBack.setColorFilter(ColorUtils.blendARGB(whiteColor, headerBlackColor, currentScrollPercentage));
        }
        // The title colour is set on every offset change, with or without a cover.
        toolbarTitle.setTextColor(headerBlackColor);
    }
}
