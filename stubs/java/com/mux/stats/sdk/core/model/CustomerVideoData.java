// Stand-in for Mux Data core (com.mux.stats.sdk), which no registry here serves.
// The customer's video metadata; the app sets the title.
package com.mux.stats.sdk.core.model;

public class CustomerVideoData {

    private String videoTitle;

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }
}
