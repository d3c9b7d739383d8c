package com.nordevia.homepage.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.library.commonlib.cms.utils.CmsUtilsCoupons;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.homepage.models.CouponsData;
import com.nordevia.library.common.Utils;

/**
 * Redeems a coupon card of a CMS page: the current coupon dialog (CmsUtilsCoupons) shows the
 * coupon, asks for a missing email or mobile, redeems it and shows the code. The CMS coupon model
 * has the same JSON keys as the one the dialog reads, so it is carried over through its JSON form.
 */
class CouponRedeemer {

    private final Context context;
    private final AppPreferencesHelper prefs;
    private final Gson gson = new Gson();

    CouponRedeemer(Context context, String userHandle, String userAuth, DB database, AppPreferencesHelper prefs, Utils utils, String pageType, String listSlug) {
        this.context = context;
        this.prefs = prefs;
    }

    /**
     * With code or warning null, opens the dialog for the coupon; otherwise shows them in it.
     */
    void redeem(CouponsData couponsData, String code, String warning) {
        com.library.commonlib.cms.modal.CouponsData coupon = couponsData == null ? null
                : gson.fromJson(gson.toJson(couponsData), com.library.commonlib.cms.modal.CouponsData.class);
        new CmsUtilsCoupons(context, prefs).redeemCouponDialog(coupon, code, warning);
    }
}
