// Stand-in for Mux Data core (com.mux.stats.sdk), which no registry here serves.
// The customer's player metadata; the app sets the environment key.
package com.mux.stats.sdk.core.model;

public class CustomerPlayerData {

    private String environmentKey;

    public String getEnvironmentKey() {
        return environmentKey;
    }

    public void setEnvironmentKey(String environmentKey) {
        this.environmentKey = environmentKey;
    }
}
