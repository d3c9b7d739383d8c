// Stand-in for Mux Data core (com.mux.stats.sdk), which no registry here serves.
// The host's network API, through which MuxExceptionTracker posts its JSON reports.
package com.mux.stats.sdk.muxstats;

import org.json.JSONObject;

import java.net.URL;
import java.util.Hashtable;

public interface INetworkRequest {

    void post(URL url, JSONObject body, Hashtable<String, String> headers);
}
