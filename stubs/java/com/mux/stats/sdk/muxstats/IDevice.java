// Stand-in for Mux Data core (com.mux.stats.sdk), which no registry here serves.
// The host device and player facts that MuxExceptionTracker reports.
package com.mux.stats.sdk.muxstats;

public interface IDevice {

    String getHardwareArchitecture();

    String getOSFamily();

    String getOSVersion();

    String getManufacturer();

    String getModelName();

    String getPlayerVersion();

    String getPluginName();

    String getPluginVersion();
}
