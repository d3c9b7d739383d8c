/*
 * ViewPager whose swiping can be switched off: while paging is disabled, both touch handlers
 * return false, so swipes neither change pages nor are taken away from child views.
 */
package com.library.commonlib;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class DeactiveViewPager extends ViewPager {

    private boolean pagingEnabled = false;

    public DeactiveViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Paging starts enabled for inflated instances, overriding the field's false default; call
        // setPagingEnabled(false) to lock the pager.
        pagingEnabled = true;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (pagingEnabled) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        if (pagingEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    public void setPagingEnabled(final boolean enabled) {
        pagingEnabled = enabled;
    }
}
