/*
 * Builds a share link that wraps a page URL with tracking parameters and the app package name. The
 * app name comes from a string resource once, at construction, and is reused for every link.
 */
package com.nordevia.viewtrips.triputils;

import android.content.Context;

import com.nordevia.R;

public class DynamicLinkBinder {
    private String appName;
    public DynamicLinkBinder(Context context) {
        appName=context.getResources().getString(R.string.android_app);
    }

    public String getDynamicLink(String url,String campaign,String medium,boolean afl){
        // The inner link's separators are encoded as %26, so they stay inside the outer link
        // value. For example, "a.com/x" with a null campaign becomes
        // "a.com/x?utm_source=NAME%26utm_medium=M".
        String innerLink=url+(url.contains("?")?"%26":"?")+"utm_source"+"="+appName+"%26"+(campaign!=null&&campaign.length()>0?"utm_campaign"+"="+campaign+"%26":"")+
                "utm_medium"+"="+medium;
        return "https://dynamiclinks.example/?"+"link="+innerLink+"&apn="+"com.nordevia"+(!afl?"&afl="+innerLink:"");
    }
}
