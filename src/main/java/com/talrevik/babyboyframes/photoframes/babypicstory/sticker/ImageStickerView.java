package com.talrevik.babyboyframes.photoframes.babypicstory.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;

/**
 * A bitmap placed at a centre point with a scale and a rotation. The view fills its parent and
 * draws the bitmap through a matrix, so several stickers can overlap in one FrameLayout. A touch
 * that misses the bitmap and its handles is not consumed and goes on to the views below.
 * <p>
 * In edit mode a border is drawn around the bitmap (padding pixels outside it, before scaling)
 * with three handles on its corners: delete (top left), bring to front (top right) and
 * scale/rotate (bottom right). Out of edit mode only the bitmap is drawn.
 * <p>
 * The geometry is kept in the static methods below so TextStickerView can share it.
 */
public class ImageStickerView extends View {
    static final int HANDLE_NONE = 0;
    static final int HANDLE_DELETE = 1;
    static final int HANDLE_TOP = 2;
    static final int HANDLE_RESIZE = 3;
    /**
     * The smallest scale the resize handle allows, so a sticker cannot shrink to nothing.
     */
    static final float MIN_SCALE = 0.1f;
    static final int HANDLE_SIZE_DP = 24;
    static final int BORDER_WIDTH_DP = 2;
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_RESIZE = 2;

    Bitmap bitmap;
    float centreX, centreY;
    float scale;
    /**
     * Degrees, clockwise.
     */
    float rotation;
    final int padding;
    boolean inEdit;
    /**
     * Side of a drawn handle in pixels. A touch within this distance of a handle's centre hits it.
     */
    final float handleSize;
    private OperationListener operationListener;
    private final Matrix matrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable deleteIcon, topIcon, resizeIcon;
    private int mode = MODE_NONE;
    private float lastX, lastY;
    private float downX, downY, downScale, downRotation;

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(ImageStickerView imageStickerView);

        void onTop(ImageStickerView imageStickerView);
    }

    /**
     * @param name     a name for the sticker, used as its content description when not empty (the
     *                 editor passes "")
     * @param centreX  where the bitmap centre sits, in this view's coordinates
     * @param rotation degrees, clockwise
     * @param padding  the gap between the bitmap and its edit border, in unscaled pixels
     */
    public ImageStickerView(Context context, String name, int centreX, int centreY, float scale, float rotation, int padding) {
        super(context);
        this.centreX = centreX;
        this.centreY = centreY;
        this.scale = scale;
        this.rotation = rotation;
        this.padding = padding;
        if (name != null && !name.isEmpty()) {
            setContentDescription(name);
        }
        float density = getResources().getDisplayMetrics().density;
        handleSize = HANDLE_SIZE_DP * density;
        int themeColor = context.getColor(R.color.theme_color);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(BORDER_WIDTH_DP * density);
        borderPaint.setColor(themeColor);
        handlePaint.setColor(themeColor);
        deleteIcon = context.getDrawable(R.drawable.sticker_ic_close_white_18dp);
        topIcon = context.getDrawable(R.drawable.icon_top_enable);
        resizeIcon = context.getDrawable(R.drawable.sticker_ic_scale_white_18dp);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * Bitmap pixels to view pixels: the bitmap centre goes to (centreX, centreY), scaled, then
     * rotated about that centre.
     */
    Matrix getStickerMatrix() {
        matrix.reset();
        if (bitmap != null) {
            matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        }
        matrix.postScale(scale, scale);
        matrix.postRotate(rotation);
        matrix.postTranslate(centreX, centreY);
        return matrix;
    }

    /**
     * The bitmap bounds widened by padding, in bitmap pixels.
     */
    private RectF getBorderRect() {
        return new RectF(-padding, -padding, bitmap.getWidth() + padding, bitmap.getHeight() + padding);
    }

    /**
     * The border corners in view coordinates: top left, top right, bottom right, bottom left, as
     * x, y pairs. Needs a bitmap.
     */
    float[] getBorderCorners() {
        return mapCorners(getStickerMatrix(), getBorderRect());
    }

    /**
     * Which handle (HANDLE_DELETE, HANDLE_TOP, HANDLE_RESIZE) a touch at (x, y) hits, or
     * HANDLE_NONE. Handles exist only in edit mode.
     */
    int findHandle(float x, float y) {
        if (!inEdit || bitmap == null) {
            return HANDLE_NONE;
        }
        float[] corners = getBorderCorners();
        if (isNear(corners[0], corners[1], x, y, handleSize)) {
            return HANDLE_DELETE;
        }
        if (isNear(corners[2], corners[3], x, y, handleSize)) {
            return HANDLE_TOP;
        }
        if (isNear(corners[4], corners[5], x, y, handleSize)) {
            return HANDLE_RESIZE;
        }
        return HANDLE_NONE;
    }

    /**
     * Whether (x, y) lies on the bitmap or its padding, rotation included.
     */
    boolean containsPoint(float x, float y) {
        return bitmap != null && isInside(getStickerMatrix(), getBorderRect(), x, y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, getStickerMatrix(), bitmapPaint);
        if (inEdit) {
            float[] corners = getBorderCorners();
            drawBorder(canvas, corners, borderPaint);
            drawHandle(canvas, deleteIcon, corners[0], corners[1], handleSize, handlePaint);
            drawHandle(canvas, topIcon, corners[2], corners[3], handleSize, handlePaint);
            drawHandle(canvas, resizeIcon, corners[4], corners[5], handleSize, handlePaint);
        }
    }

    /**
     * A touch on the delete handle calls onDeleteClick, on the top handle brings the view to the
     * front and calls onTop, on the resize handle starts scaling and rotating, and on the bitmap
     * calls onEdit and starts a drag. A touch elsewhere leaves edit mode and is not consumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                int handle = findHandle(x, y);
                if (handle == HANDLE_DELETE) {
                    if (operationListener != null) {
                        operationListener.onDeleteClick();
                    }
                    return true;
                }
                if (handle == HANDLE_TOP) {
                    bringToFront();
                    if (operationListener != null) {
                        operationListener.onTop(this);
                    }
                    return true;
                }
                if (handle == HANDLE_RESIZE) {
                    mode = MODE_RESIZE;
                    downX = x;
                    downY = y;
                    downScale = scale;
                    downRotation = rotation;
                    return true;
                }
                if (containsPoint(x, y)) {
                    mode = MODE_DRAG;
                    lastX = x;
                    lastY = y;
                    if (operationListener != null) {
                        operationListener.onEdit(this);
                    }
                    return true;
                }
                if (inEdit) {
                    setInEdit(false);
                }
                return false;

            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    centreX += x - lastX;
                    centreY += y - lastY;
                    lastX = x;
                    lastY = y;
                    invalidate();
                } else if (mode == MODE_RESIZE) {
                    scale = scaleAfterDrag(downScale, centreX, centreY, downX, downY, x, y);
                    rotation = rotationAfterDrag(downRotation, centreX, centreY, downX, downY, x, y);
                    invalidate();
                }
                return mode != MODE_NONE;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean handled = mode != MODE_NONE;
                mode = MODE_NONE;
                return handled;
        }
        return mode != MODE_NONE;
    }

    // ----- Geometry shared with TextStickerView -----

    static float distance(float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * The direction from (cx, cy) to (x, y) in degrees, clockwise from the x axis in view
     * coordinates (y grows downwards).
     */
    static float angle(float cx, float cy, float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
    }

    static boolean isNear(float handleX, float handleY, float x, float y, float radius) {
        return distance(handleX, handleY, x, y) <= radius;
    }

    /**
     * The scale after a handle moved from (downX, downY) to (x, y): startScale times the ratio of
     * their distances to the centre, never below MIN_SCALE. A drag starting at the centre keeps
     * startScale.
     */
    static float scaleAfterDrag(float startScale, float cx, float cy, float downX, float downY, float x, float y) {
        float startDistance = distance(cx, cy, downX, downY);
        if (startDistance == 0f) {
            return startScale;
        }
        return Math.max(MIN_SCALE, startScale * distance(cx, cy, x, y) / startDistance);
    }

    /**
     * The rotation after a handle moved from (downX, downY) to (x, y): startRotation plus the
     * change of the handle's angle around the centre.
     */
    static float rotationAfterDrag(float startRotation, float cx, float cy, float downX, float downY, float x, float y) {
        return startRotation + angle(cx, cy, x, y) - angle(cx, cy, downX, downY);
    }

    /**
     * The corners of rect mapped by matrix: top left, top right, bottom right, bottom left.
     */
    static float[] mapCorners(Matrix matrix, RectF rect) {
        float[] points = {rect.left, rect.top, rect.right, rect.top, rect.right, rect.bottom, rect.left, rect.bottom};
        matrix.mapPoints(points);
        return points;
    }

    /**
     * Whether the view point (x, y) falls in rect once mapped back through matrix.
     */
    static boolean isInside(Matrix matrix, RectF rect, float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return rect.contains(point[0], point[1]);
    }

    static void drawBorder(Canvas canvas, float[] corners, Paint paint) {
        for (int i = 0; i < 4; i++) {
            int next = (i + 1) % 4;
            canvas.drawLine(corners[2 * i], corners[2 * i + 1], corners[2 * next], corners[2 * next + 1], paint);
        }
    }

    /**
     * A filled circle with the icon over it, centred on (x, y).
     */
    static void drawHandle(Canvas canvas, Drawable icon, float x, float y, float size, Paint background) {
        float half = size / 2f;
        canvas.drawCircle(x, y, half, background);
        if (icon != null) {
            icon.setBounds(Math.round(x - half), Math.round(y - half), Math.round(x + half), Math.round(y + half));
            icon.draw(canvas);
        }
    }
}
