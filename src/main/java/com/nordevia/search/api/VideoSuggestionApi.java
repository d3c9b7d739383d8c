/*
 * Fetches video suggestions from Vimeo by tag and from YouTube search through the app's Volley
 * queue, turns each result into a map of string fields and hands the list to the subclass's
 * OnComplete. Each provider keeps its own list field. A first-page request clears it and a
 * next-page request appends to it, so the same growing list instance is reported after every page.
 * Callers page by passing back the pageToken stored in the returned maps. Requests are queued
 * under one tag per provider, and the two Cancel methods use those tags to drop pending ones.
 */
package com.nordevia.search.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class VideoSuggestionApi {

    /**
     * Accumulates YouTube results across pages. It is cleared on a first-page success or on any
     * error, and it is passed to OnComplete by reference rather than copied.
     */
    private final ArrayList<HashMap<String, String>> youtubeVideos = new ArrayList<>();
    /**
     * Vimeo counterpart of youtubeVideos, with the same clear-and-append rules.
     */
    private final ArrayList<HashMap<String, String>> vimeoVideos = new ArrayList<>();

    /**
     * The tag must match the one passed to addToRequestQueue in getVimeoVideos, or pending Vimeo
     * requests are not found.
     */
    public void CancelVimeoSuggestionApi() {
        NordeviaApp.getInstance().cancelPendingTagRequests("TAG_VIMEO_SUGGESTION_API");
    }

    public void CancelYouTubeSuggestionApi() {
        NordeviaApp.getInstance().cancelPendingTagRequests("TAG_YOUTUBE_SUGGESTION_API");
    }

    /**
     * When isNextPage is true, nextPagePath is a paging path taken from an earlier response's "paging.next". It
     * is appended to the host unchanged and query is ignored. When isNextPage is false, query is
     * looked up as a tag. A null query throws here, and OnComplete(null, false) is reported.
     */
    public void getVimeoVideos(Context context, String query, boolean isNextPage, String nextPagePath) {
        // When offline, no request is built and OnComplete receives null instead of a list, which
        // callers can tell apart from an empty result.
        if (Connectivity.isConnected(context)) {

            try {
                // Only spaces are escaped, so "new york" becomes "new%20york". The trim runs
                // first, so edge spaces are dropped rather than turned into %20.
                query = query.trim().replaceAll(" ", "%20");
                String url;
                if (isNextPage) {
                    // The paging path already carries its own query string, so no key or field
                    // list is added here.
                    url = "https://api.vimeo.com" + nextPagePath;
                } else {
                    // Asks for 10 videos per page and only the name, link and pictures fields,
                    // which are the ones the response handler reads.
                    url = "https://api.vimeo.com/tags/" + query + "/videos?per_page=10&access_token=" + context.getResources().getString(R.string.vimeoApiKey)
                            + "&fields=name,link,pictures";
                }
                StringRequest req = new StringRequest(Request.Method.GET, url, response -> {
                    try {
                        // Clearing only on a first page makes later pages append, so after two
                        // pages of 10 the list holds up to 20 entries.
                        if (!isNextPage) {
                            vimeoVideos.clear();
                        }

                        final JsonParser parser = new JsonParser();
                        final JsonElement rootElement = parser.parse(response);
                        JsonObject rootObj = null;
                        if (rootElement.isJsonObject()) {
                            rootObj = rootElement.getAsJsonObject();
                        }
                        // The videos sit under "data", and this array drives the loop.
                        JsonArray items = rootObj.get("data").getAsJsonArray();

                        for (int i = 0; i < items.size(); i++) {
                            JsonArray sizes = new JsonArray();

                            // Items with a pictures object are kept only when
                            // CommonUtils.isInteger accepts the last "/"-separated segment of
                            // link; a link ending in "/123" yields "123". Items without pictures
                            // skip that check and get empty thumbnail URLs.
                            if (items.get(i).getAsJsonObject().has("pictures")) {
                                if (items.get(i).getAsJsonObject().get("pictures").isJsonObject()) {
                                    sizes = items.get(i).getAsJsonObject().get("pictures").getAsJsonObject().get("sizes").getAsJsonArray();
                                    String linkUrl[] = items.get(i).getAsJsonObject().get("link").getAsString().split("/");
                                    if (!CommonUtils.isInteger(linkUrl[linkUrl.length - 1])) {
                                        continue;
                                    }
                                }
                            }


                            final HashMap<String, String> map = new HashMap<>();

                            map.put("title", items.get(i).getAsJsonObject().get("name").getAsString());
                            map.put("videoId", items.get(i).getAsJsonObject().get("link").getAsString());
                            // The first entry of pictures.sizes becomes defaultUrl and the last
                            // becomes highUrl. With 4 sizes that is index 0 and index 3, and with
                            // none both are "".
                            map.put("defaultUrl", sizes.size() > 0 ? sizes.get(0).getAsJsonObject().get("link").getAsString() : "");
                            map.put("highUrl", sizes.size() > 0 ? sizes.get(sizes.size() - 1).getAsJsonObject().get("link").getAsString() : "");
                            map.put("type", "vimeo");
                            // totalResults and pageToken describe the whole page, so every map of
                            // one page carries the same values and the caller can read them from
                            // any entry.
                            map.put("totalResults", rootObj.get("total").getAsString());
                            // A missing paging object or next field lands in the catch, and a JSON
                            // null next is mapped directly, so on the last page pageToken is ""
                            // either way.
                            try {
                                JsonObject obj = rootObj.getAsJsonObject().get("paging").getAsJsonObject();
                                map.put("pageToken", obj.get("next").isJsonNull() ? "" : obj.get("next").getAsString());
                            } catch (Exception e) {
                                map.put("pageToken", "");
                                e.printStackTrace();
                            }
                            vimeoVideos.add(map);
                        }
                        OnComplete(vimeoVideos, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, error -> {
                    // Every Volley error, timeout or otherwise, ends the same way: the list is
                    // emptied and reported, so earlier pages are dropped too.
                    try {
                        vimeoVideos.clear();
                        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                            OnComplete(vimeoVideos, false);
                        } else {
                            OnComplete(vimeoVideos, false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        OnComplete(null, false);
                    }
                }) {
                };
                // 15000 ms initial timeout, one retry, and a backoff multiplier of 1, so the retry
                // keeps the same timeout.
                req.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1f));

                NordeviaApp.getInstance().addToRequestQueue(req, "TAG_VIMEO_SUGGESTION_API");
            } catch (Exception e) {
                e.printStackTrace();
                // Setup failures report null just like the offline case.
                OnComplete(null, false);
            }
        } else {
            OnComplete(null, false);
        }
    }

    /**
     * isNextPage true requests the page named by the token nextPageToken for the same query. false starts a new
     * search. Results are reported with isYoutubeVideos set to true.
     */
    public void getYoutubeVideos(Context context, String query, boolean isNextPage, String nextPageToken) {
        if (Connectivity.isConnected(context)) {
            try {
                // Same escaping as for Vimeo; other characters in the query go into the URL as
                // they are.
                query = query.trim().replaceAll(" ", "%20");
                String url;
                // Differs from the first-page URL only by the trailing pageToken parameter.
                if (isNextPage) {
                    url = "https://www.googleapis.com/youtube/v3/search?order=viewCount&part=snippet&q=" + query
                            + "&maxResults=10&key=" + context.getResources().getString(R.string.googleApiKey)
                            + "&fields=items(id/videoId,snippet/title,snippet/publishedAt,snippet/thumbnails/high/url,snippet/thumbnails/medium/url),pageInfo,nextPageToken&type=video&pageToken="
                            + nextPageToken;
                } else {
                    // order=viewCount sorts by view count and maxResults=10 gives pages of 10. The
                    // fields filter keeps only the ids, titles, two thumbnail sizes, pageInfo and
                    // nextPageToken that the handler reads.
                    url = "https://www.googleapis.com/youtube/v3/search?order=viewCount&part=snippet&q=" + query
                            + "&maxResults=10&key=" + context.getResources().getString(R.string.googleApiKey)
                            + "&fields=items(id/videoId,snippet/title,snippet/publishedAt,snippet/thumbnails/high/url,snippet/thumbnails/medium/url),pageInfo,nextPageToken&type=video";
                }

                StringRequest req = new StringRequest(Request.Method.GET, url, response -> {
                    try {
                        if (!isNextPage) {
                            youtubeVideos.clear();
                        }

                        final JsonParser parser = new JsonParser();
                        final JsonElement rootElement = parser.parse(response);
                        JsonObject rootObj = null;
                        if (rootElement.isJsonObject()) {
                            rootObj = rootElement.getAsJsonObject();
                        }
                        JsonArray items = rootObj.get("items").getAsJsonArray();

                        for (int i = 0; i < items.size(); i++) {
                            // id.videoId, snippet.title and both the medium and high thumbnails
                            // are read without a presence check on each item.
                            JsonObject id = items.get(i).getAsJsonObject().get("id").getAsJsonObject();
                            JsonObject snippet = items.get(i).getAsJsonObject().get("snippet").getAsJsonObject();
                            JsonObject thumbnails = snippet.get("thumbnails").getAsJsonObject();
                            JsonObject pageInfo = rootObj.get("pageInfo").getAsJsonObject();

                            // medium is stored as defaultUrl and high as highUrl, matching the
                            // smaller/larger split used for Vimeo.
                            JsonObject defaultThumbnail = thumbnails.get("medium").getAsJsonObject();
                            JsonObject highThumbnail = thumbnails.get("high").getAsJsonObject();

                            final HashMap<String, String> map = new HashMap<>();

                            map.put("title", snippet.get("title").getAsString());
                            map.put("videoId", id.get("videoId").getAsString());
                            map.put("defaultUrl", defaultThumbnail.get("url").getAsString());
                            map.put("highUrl", highThumbnail.get("url").getAsString());
                            map.put("type", "youtube");
                            // nextPageToken and totalResults are page-level values copied into
                            // every map of the page.
                            map.put("pageToken", rootObj.get("nextPageToken").getAsString());
                            map.put("totalResults", pageInfo.get("totalResults").getAsString());
                            youtubeVideos.add(map);
                        }
                        OnComplete(youtubeVideos, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, error -> {
                    try {
                        // As with Vimeo, any error empties the accumulated list before it is
                        // reported.
                        youtubeVideos.clear();
                        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                            OnComplete(youtubeVideos, true);
                        } else {
                            OnComplete(youtubeVideos, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        OnComplete(null, true);
                    }
                }) {
                };
                req.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1f));

                NordeviaApp.getInstance().addToRequestQueue(req, "TAG_YOUTUBE_SUGGESTION_API");
            } catch (Exception e) {
                e.printStackTrace();
                OnComplete(null, true);
            }
        } else {
            OnComplete(null, true);
        }
    }

    /**
     * Receives the provider's shared list, an emptied list after a request error, or null when no
     * request could be sent. isYoutubeVideos is true only for results from getYoutubeVideos.
     */
    protected abstract void OnComplete(ArrayList<HashMap<String, String>> list, boolean isYoutubeVideos);
}
