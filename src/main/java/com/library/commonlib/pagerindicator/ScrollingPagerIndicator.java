package com.library.commonlib.pagerindicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Page dots for a ViewPager, ViewPager2 or horizontal RecyclerView. At most visibleDotCount dots
 * are shown; with more pages the row of dots scrolls so that the selected one stays in view, and
 * a dot at an edge of the row that has more pages beyond it is drawn smaller. With fewer pages
 * than visibleDotThreshold nothing is drawn.
 */
public class ScrollingPagerIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator colorEvaluator = new ArgbEvaluator();

    private final int dotColor;
    private final int selectedDotColor;
    private final int dotNormalSize;
    private final int dotSelectedSize;
    private final int dotMinimumSize;
    private final int spaceBetweenDotCenters;
    private int visibleDotCount;
    private int visibleDotThreshold;

    private int dotCount;
    private int selectedPosition;
    private float offset;

    private Runnable detacher;

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        dotColor = 0x66000000;
        selectedDotColor = 0xFF000000;
        dotNormalSize = (int) (6 * density);
        dotSelectedSize = (int) (8 * density);
        dotMinimumSize = dotNormalSize / 2;
        spaceBetweenDotCenters = (int) (4 * density) + dotNormalSize;
        visibleDotCount = 5;
        visibleDotThreshold = 2;
    }

    public void setVisibleDotCount(int visibleDotCount) {
        this.visibleDotCount = Math.max(1, visibleDotCount);
        requestLayout();
        invalidate();
    }

    public int getVisibleDotCount() {
        return visibleDotCount;
    }

    public void setVisibleDotThreshold(int visibleDotThreshold) {
        this.visibleDotThreshold = visibleDotThreshold;
        invalidate();
    }

    public void setDotCount(int count) {
        dotCount = Math.max(0, count);
        if (selectedPosition >= dotCount) {
            selectedPosition = Math.max(0, dotCount - 1);
        }
        requestLayout();
        invalidate();
    }

    public int getDotCount() {
        return dotCount;
    }

    public int getCurrentPosition() {
        return selectedPosition;
    }

    /**
     * Selects the dot of position (kept within the pages), with no scroll in progress.
     */
    public void setCurrentPosition(int position) {
        if (dotCount == 0) {
            selectedPosition = 0;
        } else {
            selectedPosition = Math.max(0, Math.min(position, dotCount - 1));
        }
        offset = 0f;
        invalidate();
    }

    /**
     * Moves the selection while a page is being scrolled: offset is how far (0 to 1) the next
     * page has come in.
     */
    public void onPageScrolled(int page, float offset) {
        if (dotCount == 0) {
            return;
        }
        this.selectedPosition = Math.max(0, Math.min(page, dotCount - 1));
        this.offset = page >= dotCount - 1 ? 0f : Math.max(0f, Math.min(offset, 1f));
        invalidate();
    }

    /**
     * The index of the first dot of the visible row: the row is centred on the selected dot and
     * kept within the pages.
     */
    public int firstVisibleDot() {
        if (dotCount <= visibleDotCount) {
            return 0;
        }
        int first = selectedPosition - visibleDotCount / 2;
        return Math.max(0, Math.min(first, dotCount - visibleDotCount));
    }

    public void attachToPager(final ViewPager pager) {
        detachFromPager();
        final ViewPager.OnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                ScrollingPagerIndicator.this.onPageScrolled(position, positionOffset);
            }
        };
        final PagerAdapter adapter = pager.getAdapter();
        final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                setDotCount(adapter.getCount());
            }
        };
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            setDotCount(adapter.getCount());
        }
        pager.addOnPageChangeListener(listener);
        setCurrentPosition(pager.getCurrentItem());
        detacher = () -> {
            pager.removeOnPageChangeListener(listener);
            if (adapter != null) {
                adapter.unregisterDataSetObserver(observer);
            }
        };
    }

    public void attachToPager(final ViewPager2 pager) {
        detachFromPager();
        final ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                ScrollingPagerIndicator.this.onPageScrolled(position, positionOffset);
            }
        };
        final RecyclerView.Adapter<?> adapter = pager.getAdapter();
        final RecyclerView.AdapterDataObserver observer = countObserver(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            setDotCount(adapter.getItemCount());
        }
        pager.registerOnPageChangeCallback(callback);
        setCurrentPosition(pager.getCurrentItem());
        detacher = () -> {
            pager.unregisterOnPageChangeCallback(callback);
            if (adapter != null) {
                adapter.unregisterAdapterDataObserver(observer);
            }
        };
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView, 0);
    }

    /**
     * Follows a horizontal list whose pages start currentPageOffset pixels from its left edge.
     * The page whose start is nearest to that line is the selected one.
     */
    public void attachToRecyclerView(final RecyclerView recyclerView, final int currentPageOffset) {
        detachFromPager();
        final RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                updateFromList(rv, currentPageOffset);
            }
        };
        final RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        final RecyclerView.AdapterDataObserver observer = countObserver(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            setDotCount(adapter.getItemCount());
        }
        recyclerView.addOnScrollListener(listener);
        detacher = () -> {
            recyclerView.removeOnScrollListener(listener);
            if (adapter != null) {
                adapter.unregisterAdapterDataObserver(observer);
            }
        };
    }

    public void detachFromPager() {
        if (detacher != null) {
            detacher.run();
            detacher = null;
        }
    }

    private RecyclerView.AdapterDataObserver countObserver(final RecyclerView.Adapter<?> adapter) {
        return new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                setDotCount(adapter.getItemCount());
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }
        };
    }

    private void updateFromList(RecyclerView recyclerView, int pageOffset) {
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = manager.findFirstVisibleItemPosition();
        View firstView = manager.findViewByPosition(first);
        if (first == RecyclerView.NO_POSITION || firstView == null || firstView.getWidth() == 0) {
            return;
        }
        // How far the first visible page has moved past the page line, as a part of its width.
        float passed = (pageOffset - firstView.getLeft()) / (float) firstView.getWidth();
        if (passed < 0f && first > 0) {
            onPageScrolled(Math.max(0, first - 1), 1f + passed);
        } else {
            onPageScrolled(first, passed);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int shown = Math.min(dotCount, visibleDotCount);
        int width = Math.max(0, shown - 1) * spaceBetweenDotCenters + dotSelectedSize
                + getPaddingLeft() + getPaddingRight();
        int height = dotSelectedSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dotCount < visibleDotThreshold || dotCount == 0) {
            return;
        }
        int first = firstVisibleDot();
        int shown = Math.min(dotCount, visibleDotCount);
        float rowWidth = (shown - 1) * spaceBetweenDotCenters;
        float startX = (getWidth() - rowWidth) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < shown; i++) {
            int dot = first + i;
            float selection = 0f;
            if (dot == selectedPosition) {
                selection = 1f - offset;
            } else if (dot == selectedPosition + 1) {
                selection = offset;
            }
            float size = dotNormalSize + (dotSelectedSize - dotNormalSize) * selection;
            boolean moreBefore = i == 0 && dot > 0;
            boolean moreAfter = i == shown - 1 && dot < dotCount - 1;
            if ((moreBefore || moreAfter) && selection == 0f) {
                size = dotMinimumSize;
            }
            paint.setColor((Integer) colorEvaluator.evaluate(selection, dotColor, selectedDotColor));
            canvas.drawCircle(startX + i * spaceBetweenDotCenters, cy, size / 2f, paint);
        }
    }
}
