/*
 * Fetches home-tab list items and newsfeed data over Volley and reports the results through the
 * abstract callbacks a subclass implements. hitGetItems builds a paged list URL and sends a GET
 * with auth, device and utm headers. ItemsParseTask then parses the body off the main thread,
 * marks each container hidden or shown, and flattens the containers into card items through
 * HomeTabUtils. It ends by calling OnComplete or OnFailed. getNewsFeedData maps its response
 * straight into a Newsfeed with Gson. Both request methods set the shared context and prefsHelper
 * fields, so parseDBResponse relies on one of them having run first.
 */
package com.nordevia.homepage.apis;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.homepage.models.Items;
import com.nordevia.homepage.models.ItemsData;
import com.nordevia.homepage.utils.HomeTabUtils;
import com.library.commonlib.Connectivity;
import com.nordevia.library.common.Utils;
import com.library.commonlib.utils.DeviceConfigUtils;
import com.nordevia.newsfeed.models.Newsfeed;

import java.util.HashMap;
import java.util.Map;

public abstract class GetItems {

    private final HomeTabUtils homeTabUtils;
    /**
     * Overwritten by each request method. The latest value is what the parse task, buildItems and
     * the list request's headers read.
     */
    private Context context;
    private AppPreferencesHelper prefsHelper;

    public GetItems(){
        homeTabUtils = new HomeTabUtils();
    }

    /**
     * Both request kinds are queued under this same tag, so this drops any pending newsfeed
     * request and any pending list request.
     */
    public void CancelRequest(){
        NordeviaApp.getInstance().cancelPendingTagRequests("TAG_ANSWER_API");
    }

    public void getNewsFeedData(
            Context context, String queryStr,String authToken, String userHandle,
            DB db, int tabPosition, String granularity,
            boolean local
    ){
        this.context = context;
        prefsHelper = new AppPreferencesHelper();
        // When offline, nothing is queued and OnFailedNewsFeed is called at once with the
        // no_internet message.
        if (Connectivity.isConnected(context)){
            try{
                // queryStr is appended unchanged after the resource path, so it must carry its own
                // "?" or "&" separators.
                String url = "https://www.travelsite.example/"+context.getString(R.string.get_new_newsfeed_api)+queryStr;
                Request<String> reqList = new StringRequest(Request.Method.GET, url, response -> {
                    try{
                        // A body that Gson cannot map is only logged, and neither callback runs
                        // for it.
                        Newsfeed newsFeedData = new Gson().fromJson(response, Newsfeed.class);
                        // granularity goes through as the third argument, the one the callback
                        // declares as queryStr.
                        OnCompleteNewsFeed(tabPosition, newsFeedData, granularity, local);
                    }catch(Exception ex){ex.printStackTrace();}
                },
                        error -> OnFailedNewsFeed("", tabPosition, granularity)){
                    @Override
                    public Map<String,String> getHeaders(){
                        // The token and handle come from the caller's arguments. The utm values
                        // are read from preferences when Volley asks for the headers.
                        HashMap<String,String> params = new HashMap<>();
                        params.put("X-Authorization-Token", authToken);
                        params.put("X-User-Handle", userHandle);
                        params.put("utm-source",prefsHelper.get("utm_source"));
                        params.put("utm-medium",prefsHelper.get("utm_medium"));
                        params.put("utm-campaign",prefsHelper.get("utm_campaign"));
                        return params;
                    }
                };

                // 15000 ms timeout, one retry, and a backoff multiplier of 1.0, so the retry waits
                // the same 15000 ms.
                reqList.setRetryPolicy(new DefaultRetryPolicy( 15000, 1, 1.0f));
                NordeviaApp.getInstance().addToRequestQueue(reqList, "TAG_ANSWER_API");

            }catch (Exception ex){
                ex.printStackTrace();
                // An error while building the request reports unknown_error. A Volley network
                // error instead passes an empty message.
                OnFailedNewsFeed(context.getString(R.string.unknown_error), tabPosition, granularity);
            }
        } else{
            try{OnFailedNewsFeed(context.getString(R.string.no_internet), tabPosition, granularity);}
            catch(Exception ex){ex.printStackTrace();}
        }
    }

    public void hitGetItems(Context context, String queryStr, String id, int offset){
        this.context = context;
        prefsHelper = new AppPreferencesHelper();
        if (Connectivity.isConnected(context)){
            try{

                String query = "";
                // The URL already has "?" parameters, so extra ones are joined with "&". For
                // example, "sort=new" becomes "...&limit=10&sort=new".
                if (queryStr != null && queryStr.length()>0){
                    query = "&"+queryStr;
                }

                // Example: id "42" and offset 20 give "<lists
                // base>/42/<items>?embed=counts&offset=20&limit=10". Pages are always 10 items,
                // and the caller advances offset.
                String url = Utils.getNewApiUrl(context,R.string.lists)+"/"+id+"/"+
                                context.getString(R.string.items)+"" +
                                "?embed=counts&offset="+offset+"&limit=10"+query;

                Request<String> reqList = new StringRequest(Request.Method.GET, url, response -> {
                    try{
                        // Parsing moves to a background task, and offset travels with it so
                        // OnComplete can report which page arrived.
                        new ItemsParseTask(offset).execute(response);
                    }catch(Exception ex){ex.printStackTrace();}
                },
                        error -> {
                            // Every Volley error, whether timeout, HTTP status or no response,
                            // maps to the same unknown_error failure.
                            OnFailed(false, context.getString(R.string.unknown_error));
                        }){
                    @Override
                    public Map<String,String> getHeaders(){
                        HashMap<String,String> params = new HashMap<>();
                        // Unlike the newsfeed request, the credentials here come from the stored
                        // current user, and a device-type header is added.
                        params.put("X-Authorization-Token", prefsHelper.getCurrentUserAuth());
                        params.put("X-User-Handle", prefsHelper.getCurrentUserHandle());
                        params.put("X-Device-Type",DeviceConfigUtils.getDeviceType(GetItems.this.context));
                        params.put("utm-source",prefsHelper.get("utm_source"));
                        params.put("utm-medium",prefsHelper.get("utm_medium"));
                        params.put("utm-campaign",prefsHelper.get("utm_campaign"));
                        return params;
                    }
                };

                reqList.setRetryPolicy(new DefaultRetryPolicy( 15000, 1, 1.0f));
                NordeviaApp.getInstance().addToRequestQueue(reqList, "TAG_ANSWER_API");

            }catch (Exception ex){
                ex.printStackTrace();
                OnFailed(false, context.getString(R.string.unknown_error));
            }
        } else{OnFailed(false, context.getString(R.string.no_internet));}
    }

    /**
     * A non-static inner class, so it can reach homeTabUtils, prefsHelper, context and the
     * callbacks of the enclosing instance.
     */
    @SuppressLint("StaticFieldLeak")
    private class ItemsParseTask extends AsyncTask<String, Void, ItemsData> {
        int offset;

        public ItemsParseTask(int offset) {
            this.offset = offset;
        }

        @Override
        protected void onPreExecute() { }
        @Override
        protected ItemsData doInBackground(String... params) {
            ItemsData itemsData;
            JsonObject jObjListData;
            try{
            // Arrays and primitives are treated like a missing object, and the result becomes
            // null.
            JsonElement jsonElement = new JsonParser().parse(params[0]);
            if(jsonElement.isJsonObject()){
                jObjListData = jsonElement.getAsJsonObject();
            }else{
                jObjListData = null;
            }

            // Without a top-level "data" key there is nothing to show, so the result is null and
            // OnFailed follows.
            if(jObjListData != null && jObjListData.has("data")){
                itemsData = homeTabUtils.parseListData(jObjListData, prefsHelper);

                // The flattened card items replace the parsed containers only when at least one
                // card was produced. Otherwise the containers stay as parsed.
                Items[] itemsSet = buildItems(itemsData);

                if (itemsSet != null && itemsSet.length > 0) {
                    itemsData.setItems(itemsSet);
                }
            }else{
                itemsData = null;
            }
            }catch(Exception ex){
                ex.printStackTrace();
                itemsData = null;
            }

            return itemsData;
        }
        @Override
        protected void onPostExecute(ItemsData result) {
            // Runs on the main thread, so the callbacks can touch views. A null result always
            // reports success false.
            if (result != null){
                OnComplete(true, result, offset);
            } else{
                OnFailed(false, context.getString(R.string.unknown_error));
            }
        }
    }

    /**
     * Lets a stored JSON string follow the same parse-and-callback path as a network response for
     * the given page offset.
     */
    public void parseDBResponse(String response, int offset){
        try{
            new ItemsParseTask(offset).execute(response);
        }catch(Exception ex){ex.printStackTrace();}
    }

    /**
     * Walks the containers in order, marks each one's visibility in place, then expands it into
     * card items and appends them. Returns null instead of an empty array when no container
     * produced a card.
     */
    private Items[] buildItems(ItemsData itemsData) {
        boolean isCompact;
        Items[] containerItems = new Items[0];
        for (int i = 0; i < itemsData.getItems().length; i++) {
            // Mutates the container at index i and returns the same ItemsData, so the reads below
            // see the updated hide flag.
            itemsData = applyContainerVisibility(itemsData, i);
            String containerLayout = itemsData.getItems()[i].getData().getContainerLayout();
            // Visible containers with a "grid" layout are rendered in compact form
            isCompact = !itemsData.getItems()[i].getShouldHideContainer() && containerLayout != null && containerLayout.length() > 0 && containerLayout.equalsIgnoreCase("grid");

            // isCompact is passed in four positions of this call. The remaining arguments are
            // fixed for every container.
            Items[] cardItems = homeTabUtils.layoutTypeParser(
                    context,
                    false,
                    isCompact,
                    isCompact,
                    true,
                    "",
                    itemsData.getItems()[i],
                    isCompact,
                    null
            );

            containerItems = homeTabUtils.concat(containerItems, cardItems);
        }
        return containerItems.length > 0 ? containerItems : null;
    }

    /**
     * Has three outcomes. If should_show is false, the id and text are cleared, the type becomes
     * CUSTOM and the container is hidden. An otherwise empty container keeps its id, but its
     * heading link is cleared, its type becomes CUSTOM and it is hidden. Anything else is shown.
     */
    private ItemsData applyContainerVisibility(ItemsData itemsData, int i) {
        try {
            if(!itemsData.getItems()[i].getData().getShould_show()){
                itemsData.getItems()[i].setId("");
                itemsData.getItems()[i].getData().setH1("");
                itemsData.getItems()[i].getData().setH1_url("");
                itemsData.getItems()[i].getData().setDescription("");
                itemsData.getItems()[i].getData().setType("CUSTOM");
                itemsData.getItems()[i].setShouldHideContainer(true);
            }else if(isEmptyContainer(itemsData.getItems()[i])){
                itemsData.getItems()[i].getData().setH1_url("");
                itemsData.getItems()[i].getData().setType("CUSTOM");
                itemsData.getItems()[i].setShouldHideContainer(true);
            }else{
                itemsData.getItems()[i].setShouldHideContainer(false);
            }
        }catch (Exception ex){
            // If a field along the way is null, the exception is logged and the container keeps
            // whatever hide flag it already had.
            ex.printStackTrace();
        }
        return itemsData;
    }

    // A container is empty when it has no title, description, items, trip-list type or banner
    private boolean isEmptyContainer(Items homeApiData) {
        // A null heading, description or items array throws here. applyContainerVisibility catches
        // it.
        int h1 = homeApiData.getData().getH1().length() <= 0 ? 0 : 1;
        int descript = homeApiData.getData().getDescription().length() <= 0 ? 0 : 1;
        int items = homeApiData.getData().getItems().length <= 0 ? 0 : 1;
        boolean default_type = homeTabUtils.isFromApiTripList(homeApiData.getData().getType());
        boolean isBanner = homeApiData.getData().getIs_banner();
        return h1 == 0 && descript == 0 && items == 0 && !default_type && !isBanner;
    }

    /**
     * In the calls shown, OnComplete always gets success true and OnFailed always gets false.
     */
    protected abstract void OnComplete(boolean success, ItemsData data, int offset);
    protected abstract void OnFailed(boolean success, String message);

    /**
     * OnFailedNewsFeed receives an empty message for Volley errors, and a string resource for
     * offline or build failures.
     */
    protected abstract void OnCompleteNewsFeed(int position, Newsfeed newsfeedData, String queryStr, boolean local);
    protected abstract void OnFailedNewsFeed(String message, int position , String type);
}
