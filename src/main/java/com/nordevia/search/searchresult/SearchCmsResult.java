/*
 * Drives the CMS result section of a search screen. It binds the result list, footer and chatbot
 * button in a parent view, gives the list to a CmsUtils instance and reacts to that instance's
 * SearchListener callbacks. initCmsResult must run before any click or callback, because it sets
 * the context, views and CmsUtils those paths use. When loading ends, the footer shows the
 * searched location, and a tap on it opens lead generation with that location.
 */
package com.nordevia.search.searchresult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.chatbot.ActivityChatBotHome;
import com.nordevia.homepage.utils.CmsUtils;
import com.nordevia.lead.ActivityLeadgen;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.library.commonlib.floatingbutton.FloatingActionButton;
import com.nordevia.search.ActivitySearch;
import com.nordevia.search.models.ModelSearch;

public class SearchCmsResult implements View.OnClickListener, CmsUtils.SearchListener {
    private ModelSearch search;
    private RecyclerView resultList;
    private LinearLayout tempLayout;
    private GoogleAnalyticsTraking analytics;
    private View footerView;
    private FloatingActionButton chatbotButton;
    private AppPreferencesHelper preferences;
    private TextView packageText;
    private TextView packageLocationText;
    private DB db;
    private Context context;
    private String location;
    private String query;
    private String screenName;
    private CmsUtils cmsUtils;
    /**
     * Guards one-time setup; once true, later initCmsResult calls skip view lookup and CmsUtils
     * creation.
     */
    private boolean initialized;

    public SearchCmsResult() {
        analytics = new GoogleAnalyticsTraking();
        location = "";
        query = "";
        initialized = false;
        cmsUtils = null;
        screenName = "";
    }

    public void initCmsResult(Context hostContext, View parentView, ModelSearch searchModel, String searchQuery, String pageNavigation) {
        try {
            context = hostContext;
            screenName = pageNavigation;
            search = searchModel;
            query = searchQuery;
            readLocation(searchModel);
            // Later calls reuse the bound views and call resetData on the existing CmsUtils before
            // the new request, instead of building a second one.
            if (!initialized) {
                initViews(parentView);
                initCmsUtils();
                initialized = true;
            } else {
                cmsUtils.resetData();
            }
            // Unlike readLocation, this line does not null-check; a missing nordevia or data node
            // throws and lands in the catch.
            cmsUtils.setSearchLocationModel(search.getNordevia().getData().getLocation());
            // Asks for page 0 with this call's query; the query passed to the CmsUtils constructor
            // is the one from the first call only.
            cmsUtils.callApi(0, searchQuery, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initCmsUtils() {
        resultList.setVisibility(View.VISIBLE);
        // Needs initViews to have run first, because resultList, db and preferences are set there.
        cmsUtils = new CmsUtils(context, this, resultList, "search", query, db, preferences, false);
    }

    @Override
    public void manageLoader(boolean mustShow) {
        if (!mustShow) {
            Context hostContext = context;
            if (hostContext instanceof ActivitySearch) {
                ((ActivitySearch) hostContext).showLoader(false);
            }
            setFooterVisible(true);
            showSearchTitle();
        }
    }

    @Override
    public void onNoDataFound() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.floatingbutton_chatbot) {
            if (id == R.id.view_footer) {
                bookSimilar();
            }
        } else {
            openChatBot();
        }
    }

    public CmsUtils getCmsUtils() {
        return cmsUtils;
    }

    private void openChatBot() {
        // This method and bookSimilar both cast context to Activity for the transition, so
        // initCmsResult must receive an Activity.
        context.startActivity(new Intent(context, ActivityChatBotHome.class));
        ((Activity) context).overridePendingTransition(R.anim.onboarding_slideleftenter, R.anim.onboarding_slideleftexit);
        analytics.sendSearchEvents(screenName, "chatbot", context.getString(R.string.click));
    }

    private void bookSimilar() {
        analytics.sendSearchEvents(screenName, "book_similar", context.getString(R.string.click));
        // Offline, no screen opens and a short toast is shown instead.
        if (Connectivity.isConnected(context)) {
            // The ad-form identifier is sent as both identifier and slug; this chain has no null
            // check on the nordevia or data node.
            String slug = search.getNordevia().getData().getAdformIdentifier();
            Intent intent = new Intent(context, ActivityLeadgen.class);
            intent.putExtra("identifier", slug);
            intent.putExtra("slug", slug);
            intent.putExtra("type", "search");
            intent.putExtra("Location", location);
            intent.putExtra("source_class", SearchCmsResult.class.getSimpleName());
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            return;
        }
        Context hostContext = context;
        Toast.makeText(hostContext, hostContext.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
    }

    private void initViews(View parentView) {
        analytics = new GoogleAnalyticsTraking();
        db = DB.getInstance(context);
        preferences = new AppPreferencesHelper();
        preferences.getCurrentUserId();
        preferences.getCurrentUserHandle();
        preferences.getCurrentUserAuth();
        tempLayout = parentView.findViewById(R.id.linear_temp);
        footerView = parentView.findViewById(R.id.view_footer);
        packageText = footerView.findViewById(R.id.text_package);
        packageLocationText = footerView.findViewById(R.id.text_package_location);
        resultList = parentView.findViewById(R.id.list_cms_result);
        resultList.setLayoutManager(new LinearLayoutManager(context));
        chatbotButton = parentView.findViewById(R.id.floatingbutton_chatbot);
        chatbotButton.setButtonSize(1);
        // 16 dp converted to pixels for the screen density, passed with the chatbot icon.
        int padding = Utils.dpToPx(context, 16);
        chatbotButton.setButtonImageResource(R.drawable.chatbot_logo_white, padding);
        // This object listens for both views; onClick tells them apart by id.
        footerView.setOnClickListener(this);
        chatbotButton.setOnClickListener(this);
    }

    private void setFooterVisible(boolean shouldVisible) {
        if (shouldVisible) {
            tempLayout.setVisibility(View.VISIBLE);
            footerView.setVisibility(View.VISIBLE);
            chatbotButton.setVisibility(View.VISIBLE);
            return;
        }
        tempLayout.setVisibility(View.GONE);
        footerView.setVisibility(View.GONE);
        chatbotButton.setVisibility(View.GONE);
    }

    private void showSearchTitle() {
        try {
            // With no location, the footer shows the plain package title and clears the location
            // line; with a location such as "Paris", it shows the search_package text plus " for
            // ", and "Paris" goes in the second view.
            if (location == null || location.length() <= 0) {
                packageText.setText(context.getString(R.string.search_package));
                packageLocationText.setText("");
                return;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(context.getResources().getString(R.string.search_package));
            sb.append(" for ");
            packageText.setText(sb.toString());
            packageLocationText.setText(location);
        } catch (Exception e) {
            e.printStackTrace();
            packageText.setText(context.getString(R.string.search_package));
            packageLocationText.setText("");
        }
    }

    private void readLocation(ModelSearch searchModel) {
        // Copies the name only when every node in the chain exists; otherwise location keeps its
        // earlier value, which is "" before any search found one.
        if (!(searchModel.getNordevia() == null || searchModel.getNordevia().getData() == null || searchModel.getNordevia().getData().getLocation() == null)) {
            location = searchModel.getNordevia().getData().getLocation().getName();
        }
    }
}
