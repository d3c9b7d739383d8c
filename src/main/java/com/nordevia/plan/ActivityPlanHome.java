/*
 * Shows one travel plan: a collapsing header with cover image, price and date of the first slot, a
 * list of plan items with sticky headers, and buttons for booking and a chatbot. onCreate binds
 * views, reads the plan slug from the intent, then ViewPlanApi loads the plan and onPlanResult
 * fills the header and adapter. Scrolling near the end asks GetAllPlanItemsApi for the next ten
 * items, and its reply goes through onPlanResult too, replacing the shared result field. Booking
 * opens a lead form with the chosen slot's budget, and failures switch the screen to a no-internet
 * or no-data panel with a retry button.
 */
package com.nordevia.plan;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.nordevia.R;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.chatbot.ActivityChatBotHome;
import com.library.commonlib.VerticalSpaceItemDecoration;
import com.nordevia.lead.ActivityLeadgen;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.ImageUrlLoader;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;
import com.library.commonlib.floatingbutton.FloatingActionButton;
import com.nordevia.plan.api.GetAllPlanItemsApi;
import com.nordevia.plan.api.GetPlanTagsApi;
import com.nordevia.plan.api.ViewPlanApi;
import com.nordevia.plan.model.Plans;
import com.nordevia.plan.model.Slots;
import com.nordevia.plan.model.Tags;
import com.nordevia.profile.library.EndlessRecyclerOnScrollListener;
import com.library.commonlib.stickyheader.StickyRecyclerHeadersDecoration;

import java.util.Arrays;
import java.util.LinkedList;

public class ActivityPlanHome extends AppCompatActivity implements View.OnClickListener, AppBarLayout.OnOffsetChangedListener {
    private AppBarLayout appBar;
    private RecyclerView planList;
    private CoordinatorLayout coordinatorLayout;
    private LinearLayout slotInfoLayout;

    private ImageView coverImageView, backImageView;
    private TextView dateTextView;
    private TextView priceTextView;
    private TextView currencySymbolTextView;
    private TextView strikePriceTextView;
    private Button bookNowButton;

    private String authToken;
    private FloatingActionButton chtbotFloatButton;
    private View includetoolbar;
    private View include_nointernet;
    private LinearLayoutManager layoutManager;
    private TextView txtMessage;
    private ImageView imgNoInternet;
    private Button btnTryAgain;
    private View viewNoInterShadow;
    private AdapterViewPlan adapter;
    private final ImageUrlLoader imageUrlLoader = ImageUrlLoader.INSTANCE;
    private GetAllPlanItemsApi getAllPlanItemsApi;
    private GetPlanTagsApi getPlanTagsApi;
    private GoogleAnalyticsTraking googleAnalyticsTraking;
    private ImageView dropDownImageView;

    /**
     * Plan identifier read from the intent and sent to every plan API call and analytics event.
     */
    private String slug = "";
    /**
     * Holds the latest plan returned by either the view or the paging API; header, paging and
     * booking all read from it.
     */
    private Plans result = new Plans();
    /**
     * This same instance is passed to GetPlanTagsApi and then handed to the adapter when the tags
     * call succeeds.
     */
    private final Tags tags = new Tags();
    private StickyRecyclerHeadersDecoration stickyRecyclerHeadersDecoration;
    private final Utils utils = new Utils();
    /**
     * Optional lead-form identifier from the intent; when empty, bookSlot falls back to the plan's
     * own identifier.
     */
    private String identifier = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView so the chosen theme applies to the inflated layout.
        applyIntrinsicTheme();
        setContentView(R.layout.plan_activity_viewplan);
        // bindViews creates the analytics tracker and reads the auth token, so it has to come
        // before readIntent and loadPlan, which use both.
        bindViews();
        readIntent();
        setupAdapter();
        loadPlan();
        initPlanItemsApi();
        initTagsApi();
        addPagingListener();
    }

    private void loadPlan() {
        // The loader stays on until onPlanResult is called with any message.
        setLoading(true);

        new ViewPlanApi(){
            @Override
            protected void onComplete(String msg, Plans plan) {
                onPlanResult(msg, plan);
            }
        }.viewPlan(ActivityPlanHome.this, slug, authToken);
    }

    private void readIntent() {
        Intent intent = getIntent();
        try {
            // When the intent carries no usable data the screen shows a message and closes instead
            // of loading.
            if(UtilsClick.checkEmptyIntent(this)) {
                slug = intent.getStringExtra("slug");
                if(intent.hasExtra("identifier")) {
                    identifier = intent.getStringExtra("identifier");
                }
                googleAnalyticsTraking.sendScreenView(getString(R.string.category_plan), slug);
            } else {
                Toast.makeText(this, getResources().getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showContent() {
        planList.setVisibility(View.VISIBLE);
        chtbotFloatButton.setVisibility(View.VISIBLE);

    }


    //Paging support
    private void addPagingListener() {
        //call on scroll of recycler view, use to load more data
        planList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                try {
                    if (Connectivity.isConnected(ActivityPlanHome.this)) {
                        // Pages hold 10 items, so page 3 starts at offset 20; page 1 is never
                        // requested here.
                        int offset = (current_page - 1) * 10;
                        if (current_page > 1) {
                            // The next page is requested only while the server's total item count
                            // is above the offset, for example 25 items allows offset 20 but not
                            // 30.
                            if (getItemsCount() > offset) {
                                // The reply arrives in onPlanResult through the listener set up in
                                // initPlanItemsApi.
                                getAllPlanItemsApi.getItems(ActivityPlanHome.this, result, authToken, result.getList_id(), "10", "" + offset);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void applyIntrinsicTheme() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTheme(R.style.AppTheme);
        } else {
            Utils.setStatusBarTheme(this, false, false);
        }
    }

    private void loadCardImage() {
        try{
            if (result.getCard_image() != null) {
                String sUrl = result.getCard_image().getLarge().getUrl();
                String thumbnailUrl = result.getCard_image().getTiny().getUrl();
                // The tiny image URL goes in as a thumbnail next to the large URL for the cover.
                imageUrlLoader.loadImage(thumbnailUrl, sUrl, coverImageView, -2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void manageBack() {
        finish();
        // A zero enter animation with a slide-down exit makes the screen leave downwards.
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    /**
     * Fills the collapsed toolbar from the first slot only; other slots are reachable through the
     * slots dialog.
     */
    private void bindPlanDetails() {
        includetoolbar.setVisibility(View.VISIBLE);
        backImageView.setVisibility(View.VISIBLE);
        bookNowButton.setVisibility(View.VISIBLE);

        bookNowButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        dateTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        strikePriceTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        currencySymbolTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        priceTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        try {
            if(result.getSlots() != null && result.getSlots().length > 0) {
                String price = null;
                String strikeprice = null;
                Slots.TotalCost cost = result.getSlots()[0].getTotal_cost();
                if(cost != null) {
                    price = cost.getAmount();
                    strikeprice = cost.getStrikeoutPrice();
                    if(price != null) {
                        priceTextView.setText(price);
                        currencySymbolTextView.setText(cost.getCurrency().getSymbol());
                    }
                    if(strikeprice != null) {
                        strikePriceTextView.setText(strikeprice);
                        // Builds the strike-through flags from the price view's flags, so the old
                        // price is drawn struck out while keeping the price text's other paint
                        // flags.
                        strikePriceTextView.setPaintFlags(priceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        strikePriceTextView.setVisibility(View.VISIBLE);
                    } else {
                        strikePriceTextView.setVisibility(View.GONE);
                    }
                }
                // A null date falls through to the duration text, and with no duration to the plan
                // title.
                String date = Utils.millisecondToDate("MMM dd, yyyy", result.getSlots()[0].getStart_date());
                if(date != null) {
                    dateTextView.setText(date);
                } else {
                    if(result.getDuration() != null) {
                        // Duration "1" reads "1 Day" and any other number reads "N Days"; a
                        // non-numeric duration throws and is caught below, leaving the date text
                        // unchanged.
                        if(Integer.parseInt(result.getDuration()) == 1) {
                            dateTextView.setText("Duration " + getResources().getString(R.string.dot) + " " + result.getDuration() + " Day");
                        } else {
                            dateTextView.setText("Duration " + getResources().getString(R.string.dot) + " " + result.getDuration() + " Days");
                        }
                    } else {
                        dateTextView.setText(result.getTitle());
                    }
                }
                // The dropdown arrow and the tappable date are shown only when there is more than
                // one slot to choose from.
                if(result.getSlots().length > 1) {
                    dropDownImageView.setVisibility(View.VISIBLE);
                    dateTextView.setEnabled(true);
                } else {
                    dropDownImageView.setVisibility(View.GONE);
                    dateTextView.setEnabled(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        //on back button click
        manageBack();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back: {
                //toolbar back button
                manageBack();
                break;
            }
            case R.id.floatingbutton_chatbot: {
                //Floating button
                openChatbot();
                break;
            }
            case R.id.linear_slotinfo: {
                showSlotsDialog();
                break;
            }
            case R.id.btn_booknow: {
                // The toolbar button always books the first slot.
                bookSlot(0);
                break;
            }
            case R.id.btn_tryagain: {
                retryLoad();
                break;
            }

        }
    }

    /**
     * Lists every slot in a bottom sheet, and tapping a slot's button books that slot by its
     * index.
     */
    public void showSlotsDialog() {
        googleAnalyticsTraking.sendPlanEvents(this, "slots_" + slug, getString(R.string.click));
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);//Our custom bottomsheet
        View bottomsheet = getLayoutInflater().inflate(R.layout.plan_dialog_slots, null);
        bottomSheetDialog.setContentView(bottomsheet);


        bottomSheetDialog.show();

        bottomsheet.findViewById(R.id.relative_header).setVisibility(View.VISIBLE);
        RecyclerView slotsRecyclerView = (RecyclerView) bottomsheet.findViewById(R.id.list_slots);
        ImageView closeImageView = (ImageView) bottomsheet.findViewById(R.id.img_close);
        slotsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        closeImageView.setOnClickListener(view -> bottomSheetDialog.dismiss());
        AdapterPlanSlots adapter = new AdapterPlanSlots(this, result.getSlots()) {
            @Override
            protected void onItemClick(int position) {
                bookSlot(position);
            }
        };
        slotsRecyclerView.setAdapter(adapter);
        slotsRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(Utils.GetScaledSize(this, 20.0)));

    }

    private void retryLoad() {
        if (Connectivity.isConnected(this)) {
            // Hides the error panel before reloading so the loader and content appear in its
            // place.
            setErrorState(false, false);
            loadPlan();
        }

        else {
            Snackbar.make(btnTryAgain, getResources().getString(R.string.no_internet), Snackbar.LENGTH_LONG).show();

        }
    }
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int maxScroll = appBarLayout.getTotalScrollRange();
        // The ratio reaches 1 only when the app bar is fully collapsed, for example an offset of
        // -300 with a scroll range of 300.
        float percentage = (float) Math.abs(verticalOffset) / (float) maxScroll;
        if (percentage == 1f) {
            backImageView.setImageResource(R.drawable.search_black_back);
            // The compact price and slot row shows only in the fully collapsed toolbar, with a
            // dark back icon to suit it.
            slotInfoLayout.setVisibility(View.VISIBLE);
        } else {
            backImageView.setImageResource(R.drawable.publishtrip_white_back);
            slotInfoLayout.setVisibility(View.GONE);
        }
    }
    private int getItemsCount() {
        //Used to check if more "page calls" should be processed or not
        String items = result.getCounts().getItems();
        if (items != null && items.length() > 0) {
            // The total comes from the server as text and is parsed here; an empty or missing
            // value means no more pages.
            return Integer.parseInt(items);
        } else {
            return 0;
        }
    }

    private void bindViews() {
        // The token is read once here and reused for every API call made by this screen.
        authToken = new AppPreferencesHelper().getCurrentUserAuth();
        layoutManager = new LinearLayoutManager(this);
        googleAnalyticsTraking = new GoogleAnalyticsTraking();
        appBar = (AppBarLayout) findViewById(R.id.appbar);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        includetoolbar = findViewById(R.id.include_toolbar);
        backImageView = includetoolbar.findViewById(R.id.img_back);
        slotInfoLayout = includetoolbar.findViewById(R.id.linear_slotinfo);
        currencySymbolTextView = includetoolbar.findViewById(R.id.text_currency_symbol);
        priceTextView = includetoolbar.findViewById(R.id.text_price);
        dropDownImageView = includetoolbar.findViewById(R.id.img_dropdown);
        strikePriceTextView = includetoolbar.findViewById(R.id.text_strikeoutprice);
        dateTextView = includetoolbar.findViewById(R.id.text_date);
        bookNowButton = includetoolbar.findViewById(R.id.btn_booknow);

        coverImageView = (ImageView) findViewById(R.id.img_cover);
        planList = (RecyclerView) findViewById(R.id.list_plan);
        planList.setLayoutManager(layoutManager);
        chtbotFloatButton = (FloatingActionButton) findViewById(R.id.floatingbutton_chatbot);
        int imgpadding = Utils.dpToPx(this, 20);
        chtbotFloatButton.setButtonImageResource(R.drawable.chatbot_logo_white, imgpadding);
        include_nointernet = findViewById(R.id.include_nointernet);
        imgNoInternet = include_nointernet.findViewById(R.id.img_nointernet);
        txtMessage = include_nointernet.findViewById(R.id.txt_message);
        btnTryAgain = include_nointernet.findViewById(R.id.btn_tryagain);
        Toolbar toolbarNoInternet = include_nointernet.findViewById(R.id.toolbar_nointernet);
        toolbarNoInternet.setVisibility(View.VISIBLE);
        viewNoInterShadow = include_nointernet.findViewById(R.id.view_nointerneshadow);
        backImageView.setOnClickListener(this);
        chtbotFloatButton.setOnClickListener(this);
        bookNowButton.setOnClickListener(this);
        slotInfoLayout.setOnClickListener(this);
        btnTryAgain.setOnClickListener(this);
        appBar.addOnOffsetChangedListener(this);

    }

    /**
     * Paging replies share onPlanResult with the first load, so each page replaces result and
     * resets the adapter data.
     */
    private void initPlanItemsApi() {
        //we are adding data to our result
        getAllPlanItemsApi = new GetAllPlanItemsApi(){
            @Override
            protected void onComplete(String msg, Plans plan) {
                onPlanResult(msg, plan);
            }
        };
    }
    private void setupAdapter() {
        adapter = new com.nordevia.plan.AdapterViewPlan(this);
        planList.setAdapter(adapter);
        // The decoration caches header views, so the observer below clears that cache whenever the
        // data set changes.
        stickyRecyclerHeadersDecoration = new StickyRecyclerHeadersDecoration(adapter);
        planList.addItemDecoration(stickyRecyclerHeadersDecoration);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                stickyRecyclerHeadersDecoration.invalidateHeaders();
            }
        });

    }
    private void initTagsApi() {
        getPlanTagsApi = new GetPlanTagsApi() {
            @Override
            protected void onComplete(String msg, Tags tags) {
                // On success the adapter gets the tags object that was passed into getTag and
                // filled there.
                if(msg.equalsIgnoreCase("onSuccess")) {
                    adapter.setTags(ActivityPlanHome.this.tags);
                }
            }
        };
    }
    private void onPlanResult(String msg, Plans resultplan) {
        setLoading(false);
        try {
            // result is replaced before the message is checked, so on failure it holds whatever
            // plan object was returned.
            result = resultplan;
            if(msg.equalsIgnoreCase("onSuccess")) {
                showContent();
                bindPlanDetails();
                loadCardImage();
                // Tags are fetched only when the plan names a button list.
                if(resultplan.getButtonListId() != null) {
                    getPlanTagsApi.getTag(this, tags, authToken, resultplan.getButtonListId(), "10", "0");
                }
                // The item array is copied into a new list so the adapter gets a list it can
                // change in size.
                LinkedList ls = new LinkedList<>(Arrays.asList(result.getItems()));
                adapter.setData(ls, result);
                ViewCompat.setElevation(appBar, 10);
            } else {
                // Messages other than onSuccess, noInternet and noData only hide the loader and
                // leave the screen as it was.
                if(msg.equalsIgnoreCase("noInternet")) {
                    setErrorState(true, false);
                } else if(msg.equalsIgnoreCase("noData")) {
                    setErrorState(true, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void setErrorState(boolean shown, boolean nodata) {
        if(shown) {
            // The shadow view is turned on only up to API 21; on newer versions it keeps its
            // layout state.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                viewNoInterShadow.setVisibility(View.VISIBLE);
            }
            if(nodata) {
                txtMessage.setText(getResources().getString(R.string.nodata));
                imgNoInternet.setImageResource(R.drawable.nodata);
            } else {
                txtMessage.setText(getResources().getString(R.string.nointernet));
                imgNoInternet.setImageResource(R.drawable.nointernet);
            }
            // The error panel and the main content swap visibility, so only one is shown at a
            // time.
            coordinatorLayout.setVisibility(View.GONE);
            include_nointernet.setVisibility(View.VISIBLE);
        } else {
            coordinatorLayout.setVisibility(View.VISIBLE);
            include_nointernet.setVisibility(View.GONE);
        }
    }
    private void setLoading(boolean isado) {
        if (isado) {
            utils.showAppLoader(this, true);
        } else {
            utils.showAppLoader(this, false);
        }
    }
    private void openChatbot() {
        googleAnalyticsTraking.sendPlanEvents(this, "chatbot_" + slug, getString(R.string.click));
        Intent intent = new Intent(ActivityPlanHome.this, ActivityChatBotHome.class);
        intent.putExtra("slug", result.getSlug());
        intent.putExtra("chatbotPromt", "plans");
        startActivity(intent);
        overridePendingTransition(R.anim.onboarding_slideleftenter, R.anim.onboarding_slideleftexit);
    }
    private void bookSlot(int position) {
        try {
            googleAnalyticsTraking.sendPlanEvents(this, "book_similar_" + slug, getString(R.string.click));
            Intent in = new Intent(ActivityPlanHome.this, ActivityLeadgen.class);
            // An identifier passed in the intent wins over the one the plan carries.
            String identifierLeadgen = identifier != null && identifier.length() > 0 ? identifier : result.getAdformIdentifier();
            in.putExtra("identifier", identifierLeadgen);
            in.putExtra("type", "plan");
            in.putExtra("slug", result.getSlug());
            in.putExtra("name", result.getTitle());
            // Only the first slot is checked for presence before indexing by position, so position
            // must be a valid slot index from the dialog or 0.
            if(result.getSlots() != null && result.getSlots().length > 0 && result.getSlots()[position].getTotal_cost() != null) {
                // Budget is the currency short name, a space and the amount, for example "USD" and
                // "120" give "USD 120".
                in.putExtra("budget", result.getSlots()[position].getTotal_cost().getCurrency().getShort_name() + " " + result.getSlots()[position].getTotal_cost().getAmount());
            }
            in.putExtra("source_class", getClass().getSimpleName());
            startActivity(in);
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}// ActivityPlanHome
