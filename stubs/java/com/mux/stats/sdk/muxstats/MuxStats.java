// Stand-in for Mux Data core (com.mux.stats.sdk), which no registry here serves.
// The host device and network API that the player integration registers; both are null until
// it does.
package com.mux.stats.sdk.muxstats;

public class MuxStats {

    private static IDevice hostDevice;
    private static INetworkRequest hostNetworkApi;

    public static synchronized IDevice getHostDevice() {
        return hostDevice;
    }

    public static synchronized void setHostDevice(IDevice device) {
        hostDevice = device;
    }

    public static synchronized INetworkRequest getHostNetworkApi() {
        return hostNetworkApi;
    }

    public static synchronized void setHostNetworkApi(INetworkRequest networkApi) {
        hostNetworkApi = networkApi;
    }
}
