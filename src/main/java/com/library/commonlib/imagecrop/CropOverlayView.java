package com.library.commonlib.imagecrop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop window drawn over the image: the area outside it is dimmed, and the user moves it by
 * dragging its inside and resizes it by dragging its corners or edges. The window always stays
 * within the image, is never smaller than the minimum size, and keeps the aspect ratio when that
 * is fixed (an oval window is always a circle).
 */
public class CropOverlayView extends View {

    public enum CropShape { RECTANGLE, OVAL }

    /** What a drag moves. */
    enum Handle { NONE, MOVE, LEFT, TOP, RIGHT, BOTTOM, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

    private static final float INITIAL_PADDING_RATIO = 0.1f;

    private final RectF imageBounds = new RectF();
    private final RectF window = new RectF();
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidelinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path outside = new Path();

    private final float minWindowSize;
    private final float touchRadius;
    private CropShape cropShape = CropShape.RECTANGLE;
    private boolean fixAspectRatio;
    private float aspectRatio = 1f;

    private Handle activeHandle = Handle.NONE;
    private float lastX;
    private float lastY;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        minWindowSize = 42 * density;
        touchRadius = 24 * density;
        dimPaint.setColor(0xAA000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(0xAAFFFFFF);
        borderPaint.setStrokeWidth(2 * density);
        guidelinePaint.setStyle(Paint.Style.STROKE);
        guidelinePaint.setColor(0x66FFFFFF);
        guidelinePaint.setStrokeWidth(density);
    }

    public CropShape getCropShape() {
        return cropShape;
    }

    /**
     * An oval window is kept round: it fixes the aspect ratio at 1.
     */
    public void setCropShape(CropShape shape) {
        cropShape = shape;
        if (shape == CropShape.OVAL) {
            setFixedAspectRatio(1, 1);
        }
        invalidate();
    }

    public void setFixedAspectRatio(int x, int y) {
        fixAspectRatio = true;
        aspectRatio = x / (float) y;
        resetWindow();
    }

    public boolean isFixAspectRatio() {
        return fixAspectRatio;
    }

    public float getMinWindowSize() {
        return minWindowSize;
    }

    /**
     * The image's place in this view; the crop window starts over it again, 10 % in from its
     * edges.
     */
    public void setImageBounds(RectF bounds) {
        imageBounds.set(bounds);
        resetWindow();
    }

    public RectF getImageBounds() {
        return new RectF(imageBounds);
    }

    public RectF getCropWindow() {
        return new RectF(window);
    }

    void setCropWindow(RectF rect) {
        window.set(rect);
        invalidate();
    }

    private void resetWindow() {
        if (imageBounds.isEmpty()) {
            window.setEmpty();
            invalidate();
            return;
        }
        float width = imageBounds.width() * (1 - 2 * INITIAL_PADDING_RATIO);
        float height = imageBounds.height() * (1 - 2 * INITIAL_PADDING_RATIO);
        if (fixAspectRatio) {
            if (width / height > aspectRatio) {
                width = height * aspectRatio;
            } else {
                height = width / aspectRatio;
            }
        }
        float cx = imageBounds.centerX();
        float cy = imageBounds.centerY();
        window.set(cx - width / 2, cy - height / 2, cx + width / 2, cy + height / 2);
        invalidate();
    }

    /**
     * The handle under (x, y): a corner or an edge within the touch radius, else the inside of
     * the window, else none.
     */
    Handle handleAt(float x, float y) {
        boolean nearLeft = Math.abs(x - window.left) <= touchRadius;
        boolean nearRight = Math.abs(x - window.right) <= touchRadius;
        boolean nearTop = Math.abs(y - window.top) <= touchRadius;
        boolean nearBottom = Math.abs(y - window.bottom) <= touchRadius;
        boolean withinX = x >= window.left - touchRadius && x <= window.right + touchRadius;
        boolean withinY = y >= window.top - touchRadius && y <= window.bottom + touchRadius;
        if (nearLeft && nearTop) return Handle.TOP_LEFT;
        if (nearRight && nearTop) return Handle.TOP_RIGHT;
        if (nearLeft && nearBottom) return Handle.BOTTOM_LEFT;
        if (nearRight && nearBottom) return Handle.BOTTOM_RIGHT;
        if (nearLeft && withinY) return Handle.LEFT;
        if (nearRight && withinY) return Handle.RIGHT;
        if (nearTop && withinX) return Handle.TOP;
        if (nearBottom && withinX) return Handle.BOTTOM;
        if (window.contains(x, y)) return Handle.MOVE;
        return Handle.NONE;
    }

    /**
     * Shifts the window by (dx, dy), stopping at the image's edges.
     */
    void moveBy(float dx, float dy) {
        dx = Math.max(imageBounds.left - window.left, Math.min(dx, imageBounds.right - window.right));
        dy = Math.max(imageBounds.top - window.top, Math.min(dy, imageBounds.bottom - window.bottom));
        window.offset(dx, dy);
        invalidate();
    }

    /**
     * Drags the given edge or corner to (x, y). The opposite edges stay put; the moved ones stop
     * at the image's edges and at the minimum size. With a fixed aspect ratio the window takes
     * the ratio from the dragged width (or, for the top and bottom edges, the height), shrunk as
     * needed to stay within the image.
     */
    void resize(Handle handle, float x, float y) {
        float left = window.left;
        float top = window.top;
        float right = window.right;
        float bottom = window.bottom;
        boolean movesLeft = handle == Handle.LEFT || handle == Handle.TOP_LEFT || handle == Handle.BOTTOM_LEFT;
        boolean movesRight = handle == Handle.RIGHT || handle == Handle.TOP_RIGHT || handle == Handle.BOTTOM_RIGHT;
        boolean movesTop = handle == Handle.TOP || handle == Handle.TOP_LEFT || handle == Handle.TOP_RIGHT;
        boolean movesBottom = handle == Handle.BOTTOM || handle == Handle.BOTTOM_LEFT || handle == Handle.BOTTOM_RIGHT;
        if (movesLeft) left = Math.max(imageBounds.left, Math.min(x, right - minWindowSize));
        if (movesRight) right = Math.min(imageBounds.right, Math.max(x, left + minWindowSize));
        if (movesTop) top = Math.max(imageBounds.top, Math.min(y, bottom - minWindowSize));
        if (movesBottom) bottom = Math.min(imageBounds.bottom, Math.max(y, top + minWindowSize));

        if (fixAspectRatio) {
            boolean widthLeads = movesLeft || movesRight;
            float width = right - left;
            float height = bottom - top;
            if (widthLeads) {
                height = width / aspectRatio;
            } else {
                width = height * aspectRatio;
            }
            // Anchor: the edges that did not move; an edge drag keeps the other axis centred.
            float anchorX = movesLeft ? window.right : movesRight ? window.left : window.centerX();
            float anchorY = movesTop ? window.bottom : movesBottom ? window.top : window.centerY();
            float roomX = movesLeft ? anchorX - imageBounds.left : movesRight ? imageBounds.right - anchorX
                    : 2 * Math.min(anchorX - imageBounds.left, imageBounds.right - anchorX);
            float roomY = movesTop ? anchorY - imageBounds.top : movesBottom ? imageBounds.bottom - anchorY
                    : 2 * Math.min(anchorY - imageBounds.top, imageBounds.bottom - anchorY);
            float scale = Math.min(1f, Math.min(roomX / width, roomY / height));
            width *= scale;
            height *= scale;
            left = movesLeft ? anchorX - width : movesRight ? anchorX : anchorX - width / 2;
            right = left + width;
            top = movesTop ? anchorY - height : movesBottom ? anchorY : anchorY - height / 2;
            bottom = top + height;
        }
        window.set(left, top, right, bottom);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || imageBounds.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activeHandle = handleAt(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                if (activeHandle != Handle.NONE && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return activeHandle != Handle.NONE;
            case MotionEvent.ACTION_MOVE:
                if (activeHandle == Handle.MOVE) {
                    moveBy(event.getX() - lastX, event.getY() - lastY);
                } else if (activeHandle != Handle.NONE) {
                    resize(activeHandle, event.getX(), event.getY());
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activeHandle = Handle.NONE;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (window.isEmpty()) {
            return;
        }
        outside.reset();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (cropShape == CropShape.OVAL) {
            outside.addOval(window, Path.Direction.CW);
        } else {
            outside.addRect(window, Path.Direction.CW);
        }
        canvas.drawPath(outside, dimPaint);
        if (cropShape == CropShape.RECTANGLE) {
            float thirdW = window.width() / 3;
            float thirdH = window.height() / 3;
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(window.left + thirdW * i, window.top, window.left + thirdW * i, window.bottom, guidelinePaint);
                canvas.drawLine(window.left, window.top + thirdH * i, window.right, window.top + thirdH * i, guidelinePaint);
            }
            canvas.drawRect(window, borderPaint);
        } else {
            canvas.drawOval(window, borderPaint);
        }
    }
}
