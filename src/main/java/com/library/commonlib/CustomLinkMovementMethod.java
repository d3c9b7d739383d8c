package com.library.commonlib;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Hands a tapped link to {@link #onLinkClick} instead of opening it. The type tells what the link
 * is: "https" for web links (http too), "tel", "mailto", or "other" for anything else.
 */
public abstract class CustomLinkMovementMethod extends LinkMovementMethod {

    public CustomLinkMovementMethod(Context context) {
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Layout layout = widget.getLayout();
            if (layout != null) {
                // View coordinates to text coordinates: padding off, scroll on.
                int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
                int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
                int line = layout.getLineForVertical(y);
                int offset = layout.getOffsetForHorizontal(line, x);
                URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
                if (links.length != 0) {
                    String url = links[0].getURL();
                    onLinkClick(url, linkType(url));
                    return true;
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    static String linkType(String url) {
        if (url.startsWith("http")) {
            return "https";
        } else if (url.startsWith("tel")) {
            return "tel";
        } else if (url.startsWith("mailto")) {
            return "mailto";
        }
        return "other";
    }

    protected abstract void onLinkClick(String url, String type);
}
