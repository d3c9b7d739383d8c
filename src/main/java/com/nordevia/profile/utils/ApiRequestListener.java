/*
 * Callback for a package request: success passes the package, one of the four TYPE_ codes and a
 * position, while failure passes nothing.
 */
package com.nordevia.profile.utils;

import com.nordevia.profile.model.packages.PackageModel;

public interface ApiRequestListener {
    public static final int TYPE_PLAN_INACTIVE = 0x01;
    public static final int TYPE_PLAN_ACTIVE = 0x02;
    public static final int TYPE_FORM_INACTIVE = 0x03;
    public static final int TYPE_FORM_ACTIVE = 0x04;
    public void onCompleteRequest(PackageModel packageModel, int type, int position);
    void onFailedRequest();
}
