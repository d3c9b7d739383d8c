// Stand-in for the Fabric SDK (io.fabric.sdk.android), which no registry here serves: the base of
// the kits passed to Fabric.with.
package io.fabric.sdk.android;

public abstract class Kit {

    public abstract String getIdentifier();
}
