package com.library.commonlib.floatingbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * A round action button: its icon (android:src) on a coloured circle that ripples when pressed.
 * The label is kept as the button's content description.
 */
public class FloatingActionButton extends AppCompatImageButton {

    private final GradientDrawable circle = new GradientDrawable();
    private final int colorPressed = 0xFFE75043;
    private String label;

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circle.setShape(GradientDrawable.OVAL);
        setColorNormal(0xFFDA4336);
    }

    public void setColorNormal(int color) {
        circle.setColor(color);
        setBackground(new RippleDrawable(ColorStateList.valueOf(colorPressed), circle, null));
    }

    public String getLabelText() {
        return label;
    }

    public void setLabelText(String label) {
        this.label = label;
        setContentDescription(label);
    }

    /** Size 1 is the mini button (40dp across), any other size the normal one (56dp). */
    public void setButtonSize(int size) {
        int side = Math.round((size == 1 ? 40 : 56) * getResources().getDisplayMetrics().density);
        setMinimumWidth(side);
        setMinimumHeight(side);
    }

    /** The icon, inset by the given padding on every side. */
    public void setButtonImageResource(int resId, int padding) {
        setImageResource(resId);
        setPadding(padding, padding, padding, padding);
    }
}
