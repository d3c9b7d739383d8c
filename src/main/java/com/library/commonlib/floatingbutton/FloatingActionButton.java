package com.library.commonlib.floatingbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.library.R;

/**
 * A round action button: its icon (android:src) on a circle of fab_colorNormal, rippling in
 * fab_colorPressed. fab_label is kept as the button's label (also its content description).
 */
public class FloatingActionButton extends AppCompatImageButton {

    private final GradientDrawable circle = new GradientDrawable();
    private int colorPressed;
    private String label;

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FloatingActionButton, defStyleAttr, 0);
        int colorNormal = a.getColor(R.styleable.FloatingActionButton_fab_colorNormal, 0xFFDA4336);
        colorPressed = a.getColor(R.styleable.FloatingActionButton_fab_colorPressed, 0xFFE75043);
        label = a.getString(R.styleable.FloatingActionButton_fab_label);
        a.recycle();
        circle.setShape(GradientDrawable.OVAL);
        setColorNormal(colorNormal);
        if (label != null) {
            setContentDescription(label);
        }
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
}
