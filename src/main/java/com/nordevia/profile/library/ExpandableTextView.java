package com.nordevia.profile.library;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that shows only its first {@link #TRIM_LENGTH} characters, followed by "..." and the
 * label given to {@link #enableClick(boolean, String)}, until it is tapped; a tap switches between
 * the short and the full text. Texts no longer than the limit are always shown whole.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int TRIM_LENGTH = 200;
    private static final String ELLIPSIS = "... ";

    // No field initializers: TextView's constructor calls setText before they would run.
    private CharSequence fullText;
    private BufferType bufferType;
    private boolean expanded;
    private String moreLabel;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With enable true a tap toggles the short and the full text; moreLabel is put after the
     * "..." of the short text (empty for none).
     */
    public void enableClick(boolean enable, String moreLabel) {
        this.moreLabel = moreLabel == null ? "" : moreLabel;
        if (enable) {
            setOnClickListener(v -> {
                expanded = !expanded;
                showText();
            });
        } else {
            setOnClickListener(null);
            setClickable(false);
        }
        showText();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        fullText = text == null ? "" : text;
        bufferType = type;
        showText();
    }

    private void showText() {
        super.setText(getDisplayedText(), bufferType == null ? BufferType.NORMAL : bufferType);
    }

    CharSequence getDisplayedText() {
        if (fullText == null || expanded || fullText.length() <= TRIM_LENGTH) {
            return fullText == null ? "" : fullText;
        }
        return new SpannableStringBuilder(fullText, 0, TRIM_LENGTH).append(ELLIPSIS)
                .append(moreLabel == null ? "" : moreLabel);
    }
}
