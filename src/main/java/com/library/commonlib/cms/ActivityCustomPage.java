/*
 * Shows a CMS page whose id comes from the intent extra "page_id", as a list under a collapsing
 * cover header. onCreate reads the extras, sets up views and listeners, then builds a CmsUtils
 * bound to the list and starts the first request when the device is online. The list response
 * callback sets the title and sizes the header from the cover image's dimensions. App bar offset
 * changes fade the toolbar title and tint the back icon, but only after a cover has been shown.
 * When offline, a no-internet panel replaces the app bar, and its retry button repeats the fetch.
 */
package com.library.commonlib.cms;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.library.R;
import com.library.base.BaseActivity;
import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.Connectivity;
import com.library.commonlib.Constants;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.cms.modal.ItemsData;
import com.library.commonlib.cms.modal.custompage.CustomList;
import com.library.commonlib.cms.modal.custompage.Data;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.DeviceConfigUtils;
import com.library.commonlib.utils.ThemeUtils;
import com.library.databinding.CmsActivityCustomPageBinding;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;

import javax.inject.Inject;

/**
 * Custom Page Activity used to display the custom page data (extra "page_id") as a CMS list under
 * a collapsing cover header.
 */
public class ActivityCustomPage extends BaseActivity<CmsActivityCustomPageBinding, CustomPageViewModel>
        implements CustomPageNavigator, AppBarLayout.OnOffsetChangedListener, View.OnClickListener {
    @Inject
    ViewModelProviderFactory factory;
    @Inject
    GoogleAnalyticsTraking googleAnalyticsTracking;
    @Inject
    AppPreferencesHelper pref;
    @Inject
    DB db;

    /**
     * Taken from getViewDataBinding in onCreate; every view method below reads it, so none of them
     * may run before onCreate.
     */
    private CmsActivityCustomPageBinding binding;
    /**
     * May be null when the extra is absent; initCmsUtils hands CmsUtils an empty string in that
     * case.
     */
    private String pageId;
    private CmsUtils cmsUtils;
    /**
     * Resolved in initViews. It is the back-icon tint when there is no cover, and the end colour
     * of the scroll blend.
     */
    private int headerBlackColor;
    private int whiteColor;

    @Override
    public CmsActivityCustomPageBinding getLayoutId() {
        return CmsActivityCustomPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public CustomPageViewModel getmViewModel() {
        return new ViewModelProvider(this, factory).get(CustomPageViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        getViewModel().setNavigator(this);
        // readIntentExtras can call finish() on an empty intent; the setup steps after it still
        // run during this call.
        readIntentExtras();
        initViews();
        setClickListeners();
        // CmsUtils is built last because it needs the list from initViews and pageId from
        // readIntentExtras.
        initCmsUtils();

        if (Connectivity.isConnected(this)) {
            // The first page is requested at offset 0. Each CmsUtils callback calls hideLoading,
            // so this spinner is cleared on success and on error.
            showLoading();
            cmsUtils.hitListApi(pageId, 0);
            updateConnectionView(true);
        } else {
            updateConnectionView(false);
        }
    }

    /**
     * Starts the header in a collapsed, no-cover state with a black back icon; bindPageData
     * decides the final layout once data arrives.
     */
    private void initViews() {
        whiteColor = ContextCompat.getColor(this, android.R.color.white);
        headerBlackColor = ContextCompat.getColor(this, R.color.nordevia_header_black);
        // A single-space title keeps the collapsing toolbar blank, so only the toolbar title
        // shows text.
        binding.collapsingToolbar.setTitle(" ");
        binding.appbar.setExpanded(false);
        ViewCompat.setElevation(binding.appbar, 2.0f);
        binding.relativeToolbar.setVisibility(View.VISIBLE);
        binding.textToolbarTitle.setSelected(true);
        binding.imgToolbarBack.setColorFilter(headerBlackColor);
        // Only the toolbar inside the no-internet include is shown here; updateConnectionView
        // controls whether the include itself is visible.
        binding.includeNointernet.toolbarNointernet.setVisibility(View.VISIBLE);
    }

    private void initCmsUtils() {
        // Every callback hides the loader. Only a non-null list response updates the header;
        // processed-item and error callbacks change nothing else.
        cmsUtils = new CmsUtils(this, binding.listCmsData, "17", pageId == null ? "" : pageId, pref) {
            @Override
            public void onGetListApiResponse(int type, CustomList list) {
                hideLoading();
                if (list != null) {
                    bindPageData(list);
                }
            }

            @Override
            public void onCmsApiResponseProcessed(int type, ItemsData item) {
                hideLoading();
            }

            @Override
            public void onApiError() {
                hideLoading();
            }
        };
        cmsUtils.setAppBar(binding.appbar);
    }

    private void setClickListeners() {
        binding.imgToolbarBack.setOnClickListener(this);
        binding.includeNointernet.btnTryagain.setOnClickListener(this);
        binding.includeNointernet.imgBack.setOnClickListener(this);
        // Makes this activity receive offset changes, which drive updateToolbarAlpha while the
        // header scrolls.
        binding.appbar.addOnOffsetChangedListener(this);
    }

    private void readIntentExtras() {
        // When checkEmptyIntent returns false, the activity shows a toast and finishes instead of
        // reading page_id.
        if (CommonUtils.checkEmptyIntent(this)) {
            pageId = getIntent().getStringExtra("page_id");
        } else {
            showToast(getString(R.string.no_relevant_data_found), 0, false, Toast.LENGTH_SHORT);
            finish();
        }
    }

    /**
     * Retry path. Unlike onCreate, when offline it leaves the panel as it is and only shows a
     * snackbar.
     */
    private void fetchPage() {
        if (Connectivity.isConnected(this)) {
            updateConnectionView(true);
            showLoading();
            cmsUtils.hitListApi(pageId, 0);
        } else {
            Snackbar.make(binding.includeNointernet.getRoot(), getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards login and contest results to CmsUtils. Only the contest request needs
        // RESULT_OK; wishlist and follow are forwarded for any result code. Exceptions are printed
        // and swallowed.
        try {
            if (requestCode == Constants.openContest && resultCode == RESULT_OK) {
                cmsUtils.onActivityResultContest();
            } else if (requestCode == Constants.LoginRequestForWishList) {
                cmsUtils.onActivityResultwishlist();
            } else if (requestCode == Constants.LoginRequestForFollow) {
                cmsUtils.onActivityResultFollow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the exit slide animation replaces the default transition of the
        // finishing activity.
        overridePendingTransition(0, R.anim.onboarding_sliderightexit);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_back || id == R.id.img_toolbar_back) {
            onBackPressed();
        } else if (id == R.id.btn_tryagain) {
            fetchPage();
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int scrollRange = appBarLayout.getTotalScrollRange();
        // Fraction of the header scrolled away, from 0 (expanded) to 1 (collapsed). For example, a
        // range of 300 and an offset of -150 give 0.5.
        float currentScrollPercentage = (float) Math.abs(verticalOffset) / (float) scrollRange;
        updateToolbarAlpha(currentScrollPercentage);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    private void bindPageData(CustomList apiResponse) {
        // getData() is dereferenced without a check, so the response must carry data. The title is
        // applied only when it is not blank.
        Data data = apiResponse.getData();
        if (data.getTitle() != null && data.getTitle().trim().length() > 0) {
            binding.textToolbarTitle.setText(data.getTitle());
            binding.textHeaderTitle.setText(data.getTitle());
        }
        float calHeight;
        float screenWidth = DeviceConfigUtils.getScreenWidth(this);
        String tinycoverUrl = "";
        String normalCoverUrl = "";
        String mobilecoverUrl = "";

        if (data.getCover_image() != null && data.getCover_image().getTiny() != null) {
            tinycoverUrl = data.getCover_image().getTiny().getUrl();
        }
        if (data.getCover_image() != null && data.getCover_image().getCover() != null) {
            normalCoverUrl = data.getCover_image().getCover().getUrl();
        }
        boolean mobileheightflag = false;
        // A mobile cover counts only when its URL is non-empty. Its scaled height is used only
        // when a height string is also present.
        if (data.getMobile_Cover_image() != null
                && data.getMobile_Cover_image().getCover() != null
                && data.getMobile_Cover_image().getCover().getUrl().length() > 0) {
            mobilecoverUrl = data.getMobile_Cover_image().getCover().getUrl();
            if (data.getMobile_Cover_image().getCover().getSize().getHeight().length() > 0) {
                mobileheightflag = true;
            }
        }

        // Threshold height: a scaled mobile cover no taller than the status bar plus toolbar is
        // not used.
        int toolbarPlusStatusbarHeight = ThemeUtils.getStatusBarHeight(this) + (int) getResources().getDimension(R.dimen.header_toolbar_height);

        if (mobileheightflag) {
            float convertedHeight = Float.parseFloat(data.getMobile_Cover_image().getCover().getSize().getHeight());
            float convertwidth = Float.parseFloat(data.getMobile_Cover_image().getCover().getSize().getWidth());
            // Scales the mobile cover to the screen width. Example: a 1080 px screen with a
            // 720×480 cover gives 1080/720×480 = 720 px. Above the threshold, the mobile cover URL
            // replaces the desktop cover.
            calHeight = (screenWidth / convertwidth) * convertedHeight;

            if (calHeight <= toolbarPlusStatusbarHeight) {
                calHeight = getResources().getDimension(R.dimen.appbar_height);
            } else {
                normalCoverUrl = mobilecoverUrl;
            }
        } else {
            // Without a usable mobile height, the fixed appbar_height is used with the desktop
            // cover.
            calHeight = getResources().getDimension(R.dimen.appbar_height);
        }

        applyHeaderLayout(calHeight, tinycoverUrl, normalCoverUrl);
    }

    /**
     * Apply the header layout accordingly whether the header has cover or not
     *
     * @param height         Expected height of the header
     * @param tinycoverUrl   Tiny cover to be shown
     * @param normalCoverUrl Normal Cover to be shown; an empty one gives the no-cover header
     */
    private void applyHeaderLayout(float height, String tinycoverUrl, String normalCoverUrl) {
        // No cover: the app bar shrinks to status bar plus toolbar height, the cover area and
        // toolbar title are hidden, and the back icon stays black.
        if (normalCoverUrl == null || normalCoverUrl.isEmpty()) {
            int statusBarPlusToolbarHeight = ThemeUtils.getStatusBarHeight(this) + (int) getResources().getDimension(R.dimen.header_toolbar_height);
            binding.imgToolbarBack.setColorFilter(headerBlackColor);
            binding.appbar.setLayoutParams(new CoordinatorLayout.LayoutParams(
                    CoordinatorLayout.LayoutParams.MATCH_PARENT, statusBarPlusToolbarHeight));
            binding.relativeCoverParent.setVisibility(View.GONE);
            binding.textToolbarTitle.setVisibility(View.GONE);
            ThemeUtils.setStatusBarTheme(this, true, false);
        } else {
            // The float height is truncated to whole pixels. The cover image and the app bar get
            // the same height, so the image fills the header.
            int calculateHeight = (int) height;
            binding.imgCover.setMinimumHeight(calculateHeight);
            binding.imgCover.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, calculateHeight));
            binding.appbar.setLayoutParams(new CoordinatorLayout.LayoutParams(
                    CoordinatorLayout.LayoutParams.MATCH_PARENT, calculateHeight));
            binding.imgToolbarBack.setColorFilter(whiteColor);
            binding.textToolbarTitle.setVisibility(View.VISIBLE);
            ImageUrlLoader.INSTANCE.loadImage(tinycoverUrl, normalCoverUrl, binding.imgCover);
            // A non-null tag marks cover mode. updateToolbarAlpha fades the title and icon only
            // while this tag is set.
            binding.imgToolbarBack.setTag("tag");
        }
    }

    /**
     * Update the connectivity view
     *
     * @param status Boolean value to identify user has connectivity or not
     */
    private void updateConnectionView(boolean status) {
        if (!status) {
            // The extra shadow view is shown only on API 21 and below.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                binding.includeNointernet.viewNointerneshadow.setVisibility(View.VISIBLE);
            }
            binding.includeNointernet.txtMessage.setText(getResources().getString(R.string.nointernet));
            binding.includeNointernet.imgNointernet.setImageResource(R.drawable.nointernet);
            ImageUrlLoader.INSTANCE.loadImage("", binding.imgCover);
            // Offline hides the whole app bar and shows the panel in its place. The loader is also
            // hidden, since no request will complete.
            binding.appbar.setVisibility(View.GONE);
            binding.includeNointernet.getRoot().setVisibility(View.VISIBLE);
            hideLoading();
        } else {
            // Online restores the app bar and hides the panel. Loading is started separately by
            // the caller.
            binding.appbar.setVisibility(View.VISIBLE);
            binding.includeNointernet.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Update the toolbar alpha depending upon the scrolling percentage
     *
     * @param currentScrollPercentage current percentage the view scrolled by user
     */
    private void updateToolbarAlpha(float currentScrollPercentage) {
        // In cover mode, alpha and tint follow the fraction. At 0.5 the title is half transparent
        // and the icon is halfway between white and black.
        if (binding.imgToolbarBack.getTag() != null) {
            binding.textToolbarTitle.setAlpha(currentScrollPercentage);
            binding.imgToolbarBack.setColorFilter(ColorUtils.blendARGB(whiteColor, headerBlackColor, currentScrollPercentage));
        }
        // Applied on every offset change, cover or not.
        binding.textToolbarTitle.setTextColor(headerBlackColor);
    }
}
