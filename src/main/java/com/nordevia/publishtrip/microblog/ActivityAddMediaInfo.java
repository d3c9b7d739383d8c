/*
 * Shows media items, received as a JSON list in the "data" extra, one per page in a pager with a
 * dot indicator and an "n/total" counter, and returns the list as JSON when the user saves.
 * onCreate runs its steps in a fixed order. It reads the start position, then finds the views,
 * then builds the adapter and jumps to that position, and only then wires the page listener,
 * because the counter needs the adapter. The adapter and pager fields are shared by the counter,
 * the save path and the current-page lookup.
 */
package com.nordevia.publishtrip.microblog;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;
import com.library.commonlib.pagerindicator.ScrollingPagerIndicator;
import com.library.commonlib.AndroidBug5497Workaround;
import com.nordevia.publishtrip.library.NoSwipePager;
import com.nordevia.publishtrip.model.models.ModelSpotDocuments;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

public class ActivityAddMediaInfo extends AppCompatActivity implements View.OnClickListener {

    private NoSwipePager pager;
    private AdapterAddMediaInfo adapter;
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    /**
     * Page the pager opens on; read from the "pos" extra, and left at 0 when the extra is missing
     * or reading it throws.
     */
    private int initialPosition = 0;
    private ScrollingPagerIndicator pagerIndicator;
    private TextView mediaCountText;

    private void initViews() {
        AndroidBug5497Workaround.assistActivity(this);
        ImageView closeButton = findViewById(R.id.img_close);
       mediaCountText = findViewById(R.id.text_media_count);
       mediaCountText.setVisibility(View.VISIBLE);
        pager = findViewById(R.id.pager);
        View btnDone = findViewById(R.id.btn_save);
        View pagerIndicatorLayout = findViewById(R.id.include_pagerindicator);
        pagerIndicator = pagerIndicatorLayout.findViewById(R.id.indicator);
        // The indicator layout's own count text is hidden; the visible counter is mediaCountText,
        // which updatePageCounter fills.
        TextView oldMediaCountText = pagerIndicatorLayout.findViewById(R.id.text_count);
        oldMediaCountText.setVisibility(View.GONE);
        pagerIndicatorLayout.setVisibility(View.VISIBLE);

        btnDone.setOnClickListener(this);
        closeButton.setOnClickListener(this);

    }

    private void readIntentPosition() {
        try {
            // When the check fails, a toast is shown and finish() is called; any exception is only
            // printed, so initialPosition keeps its value of 0.
            if (UtilsClick.checkEmptyIntent(this))
                initialPosition = Objects.requireNonNull(getIntent().getExtras()).getInt("pos");
            else {
                Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupPageListener() {
        // Sets the counter before any page event arrives. If loadMediaList created no adapter (no
        // "data" extra, or JSON that parsed to null), adapter is null and the counter is left unset.
        updatePageCounter(0);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Guards a one-time call: the first scroll callback whose offsets are both zero,
            // meaning the page is at rest and not mid-swipe, calls onPageSelected(0) and then
            // clears the flag so it never repeats.
            boolean initialScroll = true;

            @Override
            public void onPageScrolled(int i, float v, int i1) {
                if (initialScroll && (v == 0 || v == 0.0) && i1 == 0) {
                    onPageSelected(0);
                    initialScroll = false;
                }
            }

            @Override
            public void onPageSelected(int index) {
                updatePageCounter(index);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void sendScreenView() {
        analytics.sendScreenView(getResources().getString(R.string.category_addphoto), "add_media_info");
    }

    private void loadMediaList(){
        // Without a "data" extra, or when the JSON parses to null, no adapter is set; the counter
        // stays empty and the save button does nothing.
        if (getIntent().hasExtra("data")) {
            String strList = getIntent().getExtras().getString("data");
            Type listType = new TypeToken<ArrayList<ModelSpotDocuments>>() {
            }.getType();
            // The TypeToken carries the generic list type, so Gson builds ModelSpotDocuments
            // elements rather than untyped maps.
            ArrayList<ModelSpotDocuments> mediaList = new Gson().fromJson(strList, listType);
            if(mediaList != null){
                adapter = new AdapterAddMediaInfo(getSupportFragmentManager(), mediaList);
                pager.setAdapter(adapter);
                // Runs only after setAdapter so the pager has pages; setCurrentItem relies on
                // initialPosition, which readIntentPosition set earlier in onCreate.
                pagerIndicator.attachToPager(pager);
                pager.setCurrentItem(initialPosition);
            }
        }
    }

    private Fragment getCurrentFragment(){
        try{
            // On a FragmentStatePagerAdapter, instantiateItem returns the fragment already held
            // for that position or creates one through getItem. A failure returns null, which
            // collectMediaItems treats as having no page to act on.
            return (Fragment) adapter.instantiateItem(pager, pager.getCurrentItem());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void sendAnalyticEvent(String label, String action) {
        analytics.sendMicroblogEvents(getResources().getString(R.string.category_addphoto), action, label);
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first; the keyboard is then hidden and the exit animation is
        // replaced with push_out_right.
        super.onBackPressed();
        try {
            Utils.hideSoftKeyboard(this);
            overridePendingTransition(0, R.anim.push_out_right);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                saveAndFinish();
                break;

            case R.id.img_close:
                sendAnalyticEvent(getString(R.string.click), "add_mediainfo_close");
                onBackPressed();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.microblog_include_addimageinfo);
        readIntentPosition();
        initViews();
        loadMediaList();
        setupPageListener();
    }

    @Override
    protected void onDestroy() {
        // Releases the player held by the application singleton when this screen is destroyed.
        NordeviaApp.getInstance().getExoPlayerUtils().releasePlayer();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        sendScreenView();
        super.onStart();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        try {
            // Asks the pager's parent not to intercept the current touch sequence; if this throws,
            // the exception is printed and the touch is still handled by super.
            pager.getParent().requestDisallowInterceptTouchEvent(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onTouchEvent(motionEvent);
    }

    private void updatePageCounter(int currentPage){
        if (adapter == null) return;
        // The counter is 1-based: currentPage 2 with 5 items gives "3/5".
        String pageCount = (currentPage + 1) + "/" + adapter.getCount();
        mediaCountText.setText(pageCount);
    }

    private void saveAndFinish(){
        if (adapter != null) {
            // The current page fragment is passed in so the adapter can act on it before the list
            // is returned.
            ArrayList<ModelSpotDocuments> result = adapter.collectMediaItems(getCurrentFragment());
            Intent intent = new Intent();
            intent.putExtra("result", new Gson().toJson(result));
            // The result is set before onBackPressed finishes the activity, so the caller gets
            // RESULT_OK with the list as JSON under "result".
            setResult(RESULT_OK, intent);
            sendAnalyticEvent(getString(R.string.click), "add_media_info_done");
            onBackPressed();
        }
    }
}
