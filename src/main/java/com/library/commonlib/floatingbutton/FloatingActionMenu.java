package com.library.commonlib.floatingbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A menu button (see {@link #setMenuIcon}) with the action buttons declared inside it
 * stacked above. The actions are hidden until the menu button is tapped; a second tap hides
 * them again.
 */
public class FloatingActionMenu extends LinearLayout {

    private final FloatingActionButton menuButton;
    private boolean opened;

    public FloatingActionMenu(Context context) {
        this(context, null);
    }

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingActionMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
        menuButton = new FloatingActionButton(context);
        menuButton.setOnClickListener(v -> toggle(true));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(menuButton);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != menuButton) {
                child.setVisibility(GONE);
            }
        }
    }

    public void setMenuIcon(Drawable icon) {
        menuButton.setImageDrawable(icon);
    }

    public boolean isOpened() {
        return opened;
    }

    public FloatingActionButton getMenuButton() {
        return menuButton;
    }

    public void toggle(boolean animate) {
        if (opened) {
            close(animate);
        } else {
            open(animate);
        }
    }

    public void open(boolean animate) {
        setActionsShown(true, animate);
    }

    public void close(boolean animate) {
        setActionsShown(false, animate);
    }

    private void setActionsShown(boolean shown, boolean animate) {
        opened = shown;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == menuButton) {
                continue;
            }
            child.setVisibility(shown ? VISIBLE : GONE);
            if (shown && animate) {
                child.setAlpha(0f);
                child.animate().alpha(1f).setDuration(150).start();
            }
        }
        menuButton.animate().rotation(shown ? 45f : 0f).setDuration(animate ? 150 : 0).start();
    }
}
