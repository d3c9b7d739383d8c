/*
 * Takes over taps on links in a TextView and routes them to the subclass. When the finger lifts,
 * the touch point is mapped to a character offset and the first URLSpan at that offset is sorted
 * by URL prefix. Web, tel and mailto links go to onLinkClick. Other URLs are split on '/' so that
 * travel-guide, profile and share_trip paths go to onOtherPageClick. Touches that hit no link, and
 * every action other than a lift, go to LinkMovementMethod's own handling.
 */
package com.nordevia.viewtrips.library;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public abstract class ViewTripCustomLinkMovementMethod extends LinkMovementMethod {

    /**
     * The context is not kept or used.
     */
    public  ViewTripCustomLinkMovementMethod(Context context) {
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Turns view coordinates into layout coordinates: padding is removed and scroll is
            // added, so taps on scrolled text still hit the right character.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            URLSpan[] links = buffer.getSpans(off, off, URLSpan.class);

            if (links.length != 0) {
                String url = links[0].getURL();
                // "http" also matches "https" URLs, and both are reported with the type "https".
                if (url.startsWith("https") || url.startsWith("http")) {
                    onLinkClick(url, "https");
                } else if (url.startsWith("tel")) {
                    onLinkClick(url, "tel");
                } else if (url.startsWith("mailto")) {
                    onLinkClick(url, "mailto");
                } else {
                    try {
                        // "/profile/abc" splits into "", "profile" and "abc", so split[1] names
                        // the section and split[2] carries its data. A URL with no '/' makes
                        // split[1] throw, and that is caught below.
                        String[] split = url.split("/");
                        if (split[1].startsWith("travel-guide")) {
                            if (split.length > 2) {
                                onOtherPageClick("travel-guide", split[2]);
                            }
                        } else if (split[1].startsWith("profile")) {
                            if (split.length > 2) {
                                onOtherPageClick("profile", split[2]);
                            }
                        } else if (split[1].startsWith("share_trip")) {
                            onOtherPageClick("share_trip", "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The event is consumed whenever a link was under the finger, even if no callback
                // matched it.
                return true;
            }
        }

        return super.onTouchEvent(widget, buffer, event);
    }

    protected abstract void onLinkClick(String url, String type);
    protected abstract void onOtherPageClick(String type, String data);
}
