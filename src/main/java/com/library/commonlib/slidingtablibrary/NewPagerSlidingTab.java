package com.library.commonlib.slidingtablibrary;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of text tabs for a ViewPager, one per page title. The tab of the current page is drawn in
 * the active colour and underlined by the indicator, which slides along while the pages scroll;
 * a tap on a tab opens its page. The row scrolls sideways when the tabs are wider than the view,
 * or, with shouldExpand, the tabs share the width equally.
 */
public class NewPagerSlidingTab extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private final Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    private ViewPager pager;
    private PagerAdapter adapter;
    private int currentPosition;
    private float currentPositionOffset;

    private int indicatorColor = 0xFF666666;
    private int underlineColor = 0x1A000000;
    private int dividerColor = 0x1A000000;
    private int indicatorHeight;
    private int underlineHeight;
    private int dividerPadding;
    private final int tabPadding;
    private final int scrollOffset;
    private int textSizeSp = 12;
    private int textColor = 0xFF666666;
    private int activeColor;
    private int inactiveColor;
    private boolean activeColorSet;
    private boolean allCaps = true;
    private boolean shouldExpand;
    private Typeface typeface;
    private int typefaceStyle = Typeface.NORMAL;

    public NewPagerSlidingTab(Context context) {
        this(context, null);
    }

    public NewPagerSlidingTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewPagerSlidingTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        float density = getResources().getDisplayMetrics().density;
        indicatorHeight = (int) (3 * density);
        underlineHeight = (int) (2 * density);
        dividerPadding = (int) (12 * density);
        tabPadding = (int) (24 * density);
        scrollOffset = (int) (52 * density);
        dividerPaint.setStrokeWidth(density);
    }

    public void setViewPager(ViewPager pager) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(adapterObserver);
        }
        this.pager = pager;
        adapter = pager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        adapter.registerDataSetObserver(adapterObserver);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                currentPositionOffset = positionOffset;
                scrollToChild(position, positionOffset);
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyles();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    scrollToChild(NewPagerSlidingTab.this.pager.getCurrentItem(), 0f);
                }
            }
        });
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tabs from the adapter's page titles.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            final int position = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            LinearLayout.LayoutParams params = shouldExpand
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            tabsContainer.addView(tab, params);
        }
        currentPosition = pager == null ? 0 : pager.getCurrentItem();
        currentPositionOffset = 0f;
        updateTabStyles();
        invalidate();
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    private void updateTabStyles() {
        int selected = pager == null ? 0 : pager.getCurrentItem();
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View child = tabsContainer.getChildAt(i);
            if (!(child instanceof TextView)) {
                continue;
            }
            TextView tab = (TextView) child;
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            tab.setTypeface(typeface, typefaceStyle);
            tab.setAllCaps(allCaps);
            if (activeColorSet) {
                tab.setTextColor(i == selected ? activeColor : inactiveColor);
            } else {
                tab.setTextColor(textColor);
            }
        }
    }

    private void scrollToChild(int position, float offset) {
        View tab = tabsContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        int target = tab.getLeft() + (int) (offset * tab.getWidth());
        if (position > 0 || offset > 0) {
            target -= scrollOffset;
        }
        scrollTo(target, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        if (isInEditMode() || count == 0) {
            return;
        }
        int height = getHeight();

        View current = tabsContainer.getChildAt(Math.min(currentPosition, count - 1));
        float lineLeft = current.getLeft();
        float lineRight = current.getRight();
        // While scrolling the indicator moves and stretches towards the next tab.
        if (currentPositionOffset > 0f && currentPosition < count - 1) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            lineLeft += (next.getLeft() - lineLeft) * currentPositionOffset;
            lineRight += (next.getRight() - lineRight) * currentPositionOffset;
        }
        rectPaint.setColor(indicatorColor);
        canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, rectPaint);

        rectPaint.setColor(underlineColor);
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, rectPaint);

        dividerPaint.setColor(dividerColor);
        for (int i = 0; i < count - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(), height - dividerPadding, dividerPaint);
        }
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setIndicatorColorResource(int resId) {
        setIndicatorColor(ContextCompat.getColor(getContext(), resId));
    }

    public void setIndicatorHeight(int heightPx) {
        indicatorHeight = heightPx;
        invalidate();
    }

    public void setUnderlineColor(int color) {
        underlineColor = color;
        invalidate();
    }

    public void setUnderlineHeight(int heightPx) {
        underlineHeight = heightPx;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setDividerColorResource(int resId) {
        setDividerColor(ContextCompat.getColor(getContext(), resId));
    }

    public void setDividerPadding(int paddingPx) {
        dividerPadding = paddingPx;
        invalidate();
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        if (adapter != null) {
            notifyDataSetChanged();
        }
    }

    public void setAllCaps(boolean allCaps) {
        this.allCaps = allCaps;
        updateTabStyles();
    }

    /**
     * Text size of the tabs, in sp.
     */
    public void setTextSize(int textSizeSp) {
        this.textSizeSp = textSizeSp;
        updateTabStyles();
    }

    public void setTextColor(int color) {
        textColor = color;
        updateTabStyles();
    }

    /**
     * Colours the current page's tab with active and the others with inactive.
     */
    public void setActiveColor(int active, int inactive) {
        activeColor = active;
        inactiveColor = inactive;
        activeColorSet = true;
        updateTabStyles();
    }

    public void setTypeface(Typeface typeface, int style) {
        this.typeface = typeface;
        typefaceStyle = style;
        updateTabStyles();
    }
}
