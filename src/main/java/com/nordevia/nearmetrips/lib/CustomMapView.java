/*
 * A MapView that takes the touch stream from its ancestors while a finger is down, so drags reach
 * the map instead of a surrounding scroller. setViewParent chooses which parent gets these
 * requests; otherwise the direct parent is used.
 */
package com.nordevia.nearmetrips.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;

public class CustomMapView extends MapView
{
    private ViewParent parent;

    public CustomMapView(Context context)
    {
        super(context);
    }

    public CustomMapView(Context context, GoogleMapOptions options)
    {
        super(context, options);
    }

    public CustomMapView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CustomMapView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        switch (ev.getAction())
        {
            // On touch-down the chosen parent is asked to stop intercepting, and a ViewGroup
            // passes that request on up through its own ancestors.
            case MotionEvent.ACTION_DOWN:
                if (parent != null)
                {
                    parent.requestDisallowInterceptTouchEvent(true);
                } else
                {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            // Lifting the finger gives interception back to the parent. The map's own interception
            // result is still returned unchanged below.
            case MotionEvent.ACTION_UP:
                if (parent != null)
                {
                    parent.requestDisallowInterceptTouchEvent(false);
                } else
                {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Passing null restores the default of using getParent().
     */
    public void setViewParent(ViewParent parent)
    {
        this.parent = parent;
    }
}
