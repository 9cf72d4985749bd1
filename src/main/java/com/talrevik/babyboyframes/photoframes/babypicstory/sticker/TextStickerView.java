package com.talrevik.babyboyframes.photoframes.babypicstory.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import com.talrevik.babyboyframes.photoframes.babypicstory.R;

/**
 * A text placed at a centre point (layoutX, layoutY) with a scale and a rotation, over a frame of
 * frameWidth x frameHeight pixels; the view measures to that size. The text is laid out with a
 * StaticLayout: the font gives the colour, the typeface and the size as a fraction of the frame
 * width; alignment, opacity, underline, strike-through, letter spacing (in ems) and line spacing
 * (extra pixels between lines) apply on top.
 * <p>
 * In edit mode a border is drawn around the text with three handles on its corners: delete (top
 * left), edit (top right) and scale/rotate (bottom right). Out of edit mode the text is drawn
 * alone. A touch that misses the text and its handles is not consumed.
 */
public class TextStickerView extends View {
    static final int HANDLE_NONE = 0;
    static final int HANDLE_DELETE = 1;
    static final int HANDLE_EDIT = 2;
    static final int HANDLE_RESIZE = 3;
    /**
     * The gap between the text and its edit border, in unscaled pixels.
     */
    static final int BORDER_GAP_DP = 6;
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_RESIZE = 2;

    final int frameWidth, frameHeight;
    String text = "";
    Font font = new Font();
    float layoutX, layoutY;
    /**
     * Degrees, clockwise.
     */
    float rotateAngle;
    float scale = 1f;
    int textPaddingLeft, textPaddingRight;
    Layout.Alignment align = Layout.Alignment.ALIGN_CENTER;
    /**
     * 0 (invisible) to 255 (the font colour's own alpha).
     */
    int opacity = 255;
    boolean underLine, strikethrough;
    float letterSpacing;
    float lineSpacing;
    boolean inEdit;
    final float handleSize;
    final float borderGap;
    private OperationListener operationListener;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final Drawable deleteIcon, editIcon, resizeIcon;
    /**
     * Built on demand and dropped by every setter that changes the text or its style.
     */
    private StaticLayout textLayout;
    private int mode = MODE_NONE;
    private float lastX, lastY;
    private float downX, downY, downScale, downRotateAngle;

    public interface OperationListener {
        void onDelete(TextStickerView textStickerView);

        void onEdit(TextStickerView textStickerView);

        void onTouch(TextStickerView textStickerView);

        void onSelect(TextStickerView textStickerView);

        void onUnselect(TextStickerView textStickerView);
    }

    public TextStickerView(Context context, int frameWidth, int frameHeight) {
        super(context);
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        float density = getResources().getDisplayMetrics().density;
        handleSize = ImageStickerView.HANDLE_SIZE_DP * density;
        borderGap = BORDER_GAP_DP * density;
        int themeColor = context.getColor(R.color.theme_color);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(ImageStickerView.BORDER_WIDTH_DP * density);
        borderPaint.setColor(themeColor);
        handlePaint.setColor(themeColor);
        deleteIcon = context.getDrawable(R.drawable.sticker_ic_close_white_18dp);
        editIcon = context.getDrawable(R.drawable.icon_edit);
        resizeIcon = context.getDrawable(R.drawable.sticker_ic_scale_white_18dp);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        styleChanged();
    }

    public void setLayoutX(int layoutX) {
        this.layoutX = layoutX;
        invalidate();
    }

    public void setLayoutY(int layoutY) {
        this.layoutY = layoutY;
        invalidate();
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        invalidate();
    }

    public void setScale(float scale) {
        this.scale = scale;
        invalidate();
    }

    /**
     * Extra space left of the text inside its border, in unscaled pixels.
     */
    public void setPaddingLeft(int paddingLeft) {
        this.textPaddingLeft = paddingLeft;
        invalidate();
    }

    /**
     * Extra space right of the text inside its border, in unscaled pixels.
     */
    public void setPaddingRight(int paddingRight) {
        this.textPaddingRight = paddingRight;
        invalidate();
    }

    public Font getFont() {
        return font;
    }

    /**
     * Also call this after changing the sticker's own Font, so the text is laid out again.
     */
    public void setFont(Font font) {
        this.font = font;
        styleChanged();
    }

    public void setAlign(Layout.Alignment align) {
        this.align = align;
        styleChanged();
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
        styleChanged();
    }

    public void setUnderLine(boolean underLine) {
        this.underLine = underLine;
        styleChanged();
    }

    public void setStrikethrough(boolean strikethrough) {
        this.strikethrough = strikethrough;
        styleChanged();
    }

    /**
     * In ems, as Paint.setLetterSpacing.
     */
    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
        styleChanged();
    }

    /**
     * Extra pixels between lines (before scaling); one line of text is not affected.
     */
    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
        styleChanged();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    /**
     * Reports the sticker's edit mode (set by setInEdit), which the editor checks to keep one text
     * sticker selected at a time. Nothing in the framework reads this for a plain View.
     */
    @Override
    public boolean isInEditMode() {
        return inEdit;
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    private void styleChanged() {
        textLayout = null;
        invalidate();
    }

    /**
     * The text size in pixels for a font size given as a fraction of the frame width.
     */
    static float textSizeFor(float fontSize, int frameWidth) {
        return fontSize * frameWidth;
    }

    /**
     * The colour with its alpha multiplied by opacity / 255 (opacity clamped to 0..255).
     */
    static int colorWithOpacity(int color, int opacity) {
        int clamped = Math.max(0, Math.min(255, opacity));
        int alpha = Color.alpha(color) * clamped / 255;
        return (alpha << 24) | (color & 0x00FFFFFF);
    }

    TextPaint getTextPaint() {
        textPaint.setTypeface(font.getTypeface());
        textPaint.setTextSize(textSizeFor(font.getSize(), frameWidth));
        textPaint.setColor(colorWithOpacity(font.getColor(), opacity));
        textPaint.setUnderlineText(underLine);
        textPaint.setStrikeThruText(strikethrough);
        textPaint.setLetterSpacing(letterSpacing);
        return textPaint;
    }

    /**
     * The text laid out as wide as its longest line, so the alignment places the shorter lines.
     */
    StaticLayout getTextLayout() {
        if (textLayout == null) {
            TextPaint paint = getTextPaint();
            int width = Math.max(1, (int) Math.ceil(Layout.getDesiredWidth(text, paint)));
            textLayout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setAlignment(align)
                    .setLineSpacing(lineSpacing, 1f)
                    .setIncludePad(false)
                    .build();
        }
        return textLayout;
    }

    /**
     * The text block with its paddings, in unscaled pixels, with its top left at 0, 0.
     */
    private RectF getTextRect() {
        StaticLayout layout = getTextLayout();
        return new RectF(0, 0, textPaddingLeft + layout.getWidth() + textPaddingRight, layout.getHeight());
    }

    /**
     * Text pixels to view pixels: the text block's centre goes to (layoutX, layoutY), scaled, then
     * rotated about that centre.
     */
    Matrix getTextMatrix() {
        RectF rect = getTextRect();
        matrix.reset();
        matrix.postTranslate(-rect.width() / 2f, -rect.height() / 2f);
        matrix.postScale(scale, scale);
        matrix.postRotate(rotateAngle);
        matrix.postTranslate(layoutX, layoutY);
        return matrix;
    }

    private RectF getBorderRect() {
        RectF rect = getTextRect();
        rect.inset(-borderGap, -borderGap);
        return rect;
    }

    /**
     * The border corners in view coordinates: top left, top right, bottom right, bottom left, as
     * x, y pairs.
     */
    float[] getBorderCorners() {
        return ImageStickerView.mapCorners(getTextMatrix(), getBorderRect());
    }

    /**
     * Which handle (HANDLE_DELETE, HANDLE_EDIT, HANDLE_RESIZE) a touch at (x, y) hits, or
     * HANDLE_NONE. Handles exist only in edit mode.
     */
    int findHandle(float x, float y) {
        if (!inEdit) {
            return HANDLE_NONE;
        }
        float[] corners = getBorderCorners();
        if (ImageStickerView.isNear(corners[0], corners[1], x, y, handleSize)) {
            return HANDLE_DELETE;
        }
        if (ImageStickerView.isNear(corners[2], corners[3], x, y, handleSize)) {
            return HANDLE_EDIT;
        }
        if (ImageStickerView.isNear(corners[4], corners[5], x, y, handleSize)) {
            return HANDLE_RESIZE;
        }
        return HANDLE_NONE;
    }

    /**
     * Whether (x, y) lies within the border around the text, rotation included.
     */
    boolean containsPoint(float x, float y) {
        return ImageStickerView.isInside(getTextMatrix(), getBorderRect(), x, y);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(frameWidth, widthMeasureSpec), resolveSize(frameHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        StaticLayout layout = getTextLayout();
        canvas.save();
        canvas.concat(getTextMatrix());
        canvas.translate(textPaddingLeft, 0);
        layout.draw(canvas);
        canvas.restore();
        if (inEdit) {
            float[] corners = getBorderCorners();
            ImageStickerView.drawBorder(canvas, corners, borderPaint);
            ImageStickerView.drawHandle(canvas, deleteIcon, corners[0], corners[1], handleSize, handlePaint);
            ImageStickerView.drawHandle(canvas, editIcon, corners[2], corners[3], handleSize, handlePaint);
            ImageStickerView.drawHandle(canvas, resizeIcon, corners[4], corners[5], handleSize, handlePaint);
        }
    }

    /**
     * Touch down on the delete handle calls onDelete, on the edit handle onEdit, on the resize
     * handle onTouch and starts scaling and rotating, and on the text onSelect and onTouch and
     * starts a drag. Selecting (setInEdit(true)) is left to the listener. A touch elsewhere leaves
     * edit mode, calls onUnselect if the sticker was in edit mode, and is not consumed.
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
                        operationListener.onDelete(this);
                    }
                    return true;
                }
                if (handle == HANDLE_EDIT) {
                    if (operationListener != null) {
                        operationListener.onEdit(this);
                    }
                    return true;
                }
                if (handle == HANDLE_RESIZE) {
                    mode = MODE_RESIZE;
                    downX = x;
                    downY = y;
                    downScale = scale;
                    downRotateAngle = rotateAngle;
                    if (operationListener != null) {
                        operationListener.onTouch(this);
                    }
                    return true;
                }
                if (containsPoint(x, y)) {
                    mode = MODE_DRAG;
                    lastX = x;
                    lastY = y;
                    if (operationListener != null) {
                        operationListener.onSelect(this);
                        operationListener.onTouch(this);
                    }
                    return true;
                }
                if (inEdit) {
                    setInEdit(false);
                    if (operationListener != null) {
                        operationListener.onUnselect(this);
                    }
                }
                return false;

            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    layoutX += x - lastX;
                    layoutY += y - lastY;
                    lastX = x;
                    lastY = y;
                    invalidate();
                } else if (mode == MODE_RESIZE) {
                    scale = ImageStickerView.scaleAfterDrag(downScale, layoutX, layoutY, downX, downY, x, y);
                    rotateAngle = ImageStickerView.rotationAfterDrag(downRotateAngle, layoutX, layoutY, downX, downY, x, y);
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
}
