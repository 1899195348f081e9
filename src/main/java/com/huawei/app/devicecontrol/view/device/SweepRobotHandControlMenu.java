/*
 * Draws a round manual-control dial and turns touches on it into section indexes. onSizeChanged
 * sizes the dial to the view's smaller side and scales the background bitmap. It then rebuilds a
 * centre circle, four 88-degree ring wedges and an outer circle as paths and hit-test regions, in
 * coordinates centred on the view. onDraw translates the canvas to that centre and, on its first
 * run after each resize, stores the inverse canvas matrix in touchMatrix. onTouchEvent maps raw
 * points through that matrix before looking up the section. Touch progress goes to TouchListener,
 * and a press released on the section where it started goes to ClickListener.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.TypeConverter;

import com.huawei.smarthome.devicecontrol.R;

public class SweepRobotHandControlMenu extends View {
    public static final String TAG = SweepRobotHandControlMenu.class.getSimpleName();
    /**
     * Three stroke widths. It is subtracted, together with one stroke width, from half the dial
     * size to get the outer wedge radius.
     */
    public float gapSize;
    public Bitmap manualBitmap;
    public Bitmap suspendBitmap;
    public Bitmap turnOnBitmap;
    public Bitmap turnOffBitmap;
    public Bitmap turnLeftBitmap;
    public Bitmap turnRightBitmap;
    public int viewWidth;
    public int viewHeight;
    /**
     * Section recorded on ACTION_DOWN; a click fires only if ACTION_UP lands on the same one. -1
     * means there is no active press.
     */
    public int downIndex = -1;
    /**
     * Section under the finger, which onDraw highlights; it is -1 between gestures.
     */
    public int currentIndex = -1;
    public boolean isEnabled = true;
    public ClickListener clickListener;
    public TouchListener touchListener;
    public Paint maskPaint;
    public Paint strokePaint;
    public Paint textPaint;
    public Paint centerTextPaint;
    public float strokeWidth;
    public Path upPath;
    public Path downPath;
    public Path leftPath;
    public Path rightPath;
    public Path centerPath;
    public Path outerPath;
    public Region upRegion;
    public Region downRegion;
    public Region leftRegion;
    public Region rightRegion;
    public Region centerRegion;
    public Region outerRegion;
    /**
     * Maps view coordinates into the centred dial space. It is reset to identity on resize and
     * refilled by the next onDraw.
     */
    public Matrix touchMatrix;
    /**
     * When true, onSizeChanged returns before touching the matrix, sizes, bitmap or paths.
     */
    public boolean destroyed = false;

    public SweepRobotHandControlMenu(Context context) {
        this(context, null);
    }

    public SweepRobotHandControlMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SweepRobotHandControlMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    // 0: 中心, 1: 右, 2: 下, 3: 左, 4: 上, 5: 外圈, -1: 其他
    public final int getSectionAt(int x, int y) {
        // The centre is tested first, then the wedges, then the outer circle, because the outer
        // region encloses all the others. Points in the 2-degree gaps between wedges, or in the
        // thin ring around the centre circle, therefore return 5, and points beyond the outer
        // circle return -1.
        if (centerRegion.contains(x, y)) {
            return 0;
        } else if (upRegion.contains(x, y)) {
            return 4;
        } else if (rightRegion.contains(x, y)) {
            return 1;
        } else if (downRegion.contains(x, y)) {
            return 2;
        } else if (leftRegion.contains(x, y)) {
            return 3;
        } else if (outerRegion.contains(x, y)) {
            return 5;
        } else {
            return -1;
        }
    }

    public final void initView(Context context) {
        // One dp in pixels, so the stroke width and the gap both scale with screen density.
        strokeWidth = LayoutSizeUtil.dpToPx(context, 1.0f);
        gapSize = 3 * strokeWidth;
        // The path and region objects are created once here and are only rewound and refilled on
        // each resize.
        createPaths();
        maskPaint = new Paint();
        maskPaint.setColor(Color.WHITE);
        maskPaint.setAlpha(0);
        // DST_IN scales the pixels under the drawn shape by this paint's alpha; onDraw uses it to
        // mark the pressed section.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        maskPaint.setAntiAlias(true);
        maskPaint.setDither(true);
        maskPaint.setStyle(Paint.Style.STROKE);
        maskPaint.setStrokeJoin(Paint.Join.ROUND);
        maskPaint.setStrokeCap(Paint.Cap.ROUND);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(ContextCompat.getColor(getContext(), R.color.sweep_robot_hand_control_menu_paint_color));
        strokePaint.setStrokeWidth(strokeWidth);

        textPaint = new Paint();
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.sweep_robot_hand_control_menu_paint_color));
        textPaint.setTextSize(LayoutSizeUtil.spToPx(getContext(), 13.0f));
        textPaint.setAntiAlias(true);

        centerTextPaint = new Paint();
        centerTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.sweep_robot_hand_control_menu_paint_color));
        centerTextPaint.setTextSize(LayoutSizeUtil.spToPx(getContext(), 13.0f));
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setAntiAlias(true);

        touchMatrix = new Matrix();
        // The view is drawn into a software layer, so the xfermode mask composites against this
        // view's own pixels.
        this.setLayerType(LAYER_TYPE_SOFTWARE, null);

        // Each icon is decoded once here. manualBitmap is later replaced by a scaled copy on every
        // resize, while the other icons keep their decoded size.
        manualBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.image_manual_operation);
        suspendBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_suspend);
        turnOnBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_turn_on);
        turnOffBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_turn_off);
        turnLeftBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_turn_left);
        turnRightBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_turn_right);
    }

    public final void createPaths() {
        upPath = new Path();
        downPath = new Path();
        leftPath = new Path();
        rightPath = new Path();
        centerPath = new Path();
        outerPath = new Path();
        upRegion = new Region();
        downRegion = new Region();
        leftRegion = new Region();
        rightRegion = new Region();
        centerRegion = new Region();
        outerRegion = new Region();
    }

    public final void buildPaths(Region globalRegion, float radius, float startWheelDiameter) {
        // startWheelDiameter is used as a radius. Both ovals are centred on the origin, so each
        // wedge is an annular sector between radius and startWheelDiameter.
        RectF startWheelOval = new RectF(-radius, -radius, radius, radius);
        RectF endWheelOval = new RectF(-startWheelDiameter, -startWheelDiameter, startWheelDiameter, startWheelDiameter);

        // Angles start at the positive x axis and grow clockwise, since y points down. Each wedge
        // sweeps 88 degrees on the outer arc, arcTo runs back 88 degrees on the inner arc, and
        // close() joins the ends. Right spans -44 to 44, down 46 to 134, left 136 to 224 and up
        // 226 to 314, leaving 2-degree gaps on the diagonals.
        rightPath.addArc(startWheelOval, -44, 88);
        rightPath.arcTo(endWheelOval, 44, -88);
        rightPath.close();
        // setPath, clipped by globalRegion, turns the closed path into the integer area that
        // getSectionAt tests.
        rightRegion.setPath(rightPath, globalRegion);

        downPath.addArc(startWheelOval, 46, 88);
        downPath.arcTo(endWheelOval, 134, -88);
        downPath.close();
        downRegion.setPath(downPath, globalRegion);

        leftPath.addArc(startWheelOval, 136, 88);
        leftPath.arcTo(endWheelOval, 224, -88);
        leftPath.close();
        leftRegion.setPath(leftPath, globalRegion);

        upPath.addArc(startWheelOval, 226, 88);
        upPath.arcTo(endWheelOval, 314, -88);
        upPath.close();
        upRegion.setPath(upPath, globalRegion);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        // Moves the origin to the view centre, where every path and bitmap is positioned.
        canvas.translate(viewWidth / 2.0f, viewHeight / 2.0f);
        // touchMatrix is identity only before the first draw after a resize. Inverting the
        // translated canvas matrix lets onTouchEvent reach the same centred space: for a 560x560
        // view the translate is (280, 280), so a touch at (280, 280) maps to (0, 0), inside the
        // centre region.
        if (touchMatrix.isIdentity()) {
            canvas.getMatrix().invert(touchMatrix);
        }
        strokePaint.setAlpha(isEnabled ? 0x33 : 0xFF);
        // 画表盘外围手动操作图标
        canvas.drawBitmap(manualBitmap, 0.0f - manualBitmap.getWidth() / 2.0f,
                0.0f - manualBitmap.getHeight() / 2.0f, strokePaint);
        // 画表盘中心暂停图标
        canvas.drawBitmap(suspendBitmap, 0.0f - suspendBitmap.getWidth() / 2.0f,
                0.0f - suspendBitmap.getHeight() / 2.0f, strokePaint);
        // From here on, icons and labels use full opacity when enabled and 0x33 when disabled.
        strokePaint.setAlpha(isEnabled ? 0xFF : 0x33);
        textPaint.setAlpha(isEnabled ? 0xFF : 0x33);
        centerTextPaint.setAlpha(isEnabled ? 0xFF : 0x33);
        drawIcons(canvas);
        maskPaint.setColor(ContextCompat.getColor(getContext(), R.color.sweep_robot_hand_control_menu_background_color));
        // Only sections 0 to 4 get a mask; the outer ring (5) and -1 reach the default branch,
        // which only logs.
        switch (currentIndex) {
            case 0:
                canvas.drawPath(centerPath, maskPaint);
                break;
            case 1:
                canvas.drawPath(rightPath, maskPaint);
                break;
            case 2:
                canvas.drawPath(downPath, maskPaint);
                break;
            case 3:
                canvas.drawPath(leftPath, maskPaint);
                break;
            case 4:
                canvas.drawPath(upPath, maskPaint);
                break;
            default:
                LogUtil.warnWithFile(true, TAG, "onDraw other path");
                break;
        }
        maskPaint.setColor(Color.WHITE);
    }

    public final void drawIcons(Canvas canvas) {
        // Every offset below is measured from the dial centre and derived from bitmap sizes plus a
        // 4 dp margin. manualBitmap is already scaled to the dial size, so the icons spread out
        // with the view.
        int margin = LayoutSizeUtil.dpToPx(AppContextHolder.getAppContext(), 4f);
        // 画前进图标、文字
        canvas.drawBitmap(turnOnBitmap, 0.0f - turnOnBitmap.getWidth() / 2.0f,
                0.0f - manualBitmap.getHeight() / 3.0f - turnOnBitmap.getHeight()
                        / 2.0f - margin, strokePaint);
        // centerTextPaint is centre-aligned, so x = 0 centres the forward and backward labels on
        // the dial. This baseline sits a third of the dial height above centre, moved down by the
        // icon height and up by the margin.
        canvas.drawText(getResources().getString(R.string.sweep_robot_hand_forward_text),
                0.0f, 0.0f - manualBitmap.getHeight() / 3.0f + turnOnBitmap.getHeight()
                        - margin, centerTextPaint);

        // 画后退图标、文字
        canvas.drawBitmap(turnOffBitmap, 0.0f - turnOffBitmap.getWidth() / 2.0f,
                manualBitmap.getHeight() / 4.0f - turnOffBitmap.getHeight() / 2.0f
                        + margin, strokePaint);
        canvas.drawText(getResources().getString(R.string.sweep_robot_hand_backward_text),
                0.0f, manualBitmap.getHeight() / 3.0f + turnOffBitmap.getHeight() / 3.0f
                        + margin, centerTextPaint);

        // 画左转图标、文字
        canvas.drawBitmap(turnLeftBitmap, 0.0f - manualBitmap.getWidth() / 3.0f
                        - turnLeftBitmap.getWidth() / 2.0f + margin,
                0.0f - suspendBitmap.getHeight() / 2.0f - margin - margin / 2.0f, strokePaint);
        // textPaint keeps the default left alignment, so the left and right labels start at the x
        // given here instead of being centred on it.
        canvas.drawText(getResources().getString(R.string.sweep_robot_hand_left_text),
                0.0f - manualBitmap.getWidth() / 3.0f - turnLeftBitmap.getWidth() / 2.0f
                        + margin, suspendBitmap.getHeight() - margin - margin / 2.0f,
                textPaint);

        // 画右转图标、文字
        canvas.drawBitmap(turnRightBitmap, manualBitmap.getWidth() / 3.0f - turnRightBitmap.getWidth() / 2.0f
                        - margin, 0.0f - suspendBitmap.getHeight() / 2.0f - margin - margin / 2.0f,
                strokePaint);
        canvas.drawText(getResources().getString(R.string.sweep_robot_hand_right_text),
                manualBitmap.getWidth() / 3.0f - turnRightBitmap.getWidth() / 3.0f
                        - margin, suspendBitmap.getHeight() - margin - margin / 2.0f, textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures a square whose side is 70% of the smaller offered size; for example, 1000x800
        // gives min(700, 560) = 560. The spec modes are not consulted.
        int spec = Math.min(TypeConverter.floatToInt((View.MeasureSpec.getSize(widthMeasureSpec))
                        * 0.7f),
                TypeConverter.floatToInt((View.MeasureSpec.getSize(heightMeasureSpec))
                        * 0.7f));
        setMeasuredDimension(spec, spec);
    }

    @Override
    public void onSizeChanged(int widthMeasureSpec, int heightMeasureSpec,
                                 int oldMeasuredWidth, int oldMeasuredHeight) {
        super.onSizeChanged(widthMeasureSpec, heightMeasureSpec, oldMeasuredWidth, oldMeasuredHeight);
        // After setIsDestroyed(true), a resize leaves the previous matrix, sizes and paths as they
        // were.
        if (destroyed) {
            return;
        }
        touchMatrix.reset();
        // Despite their names, the parameters carry the new width and height.
        viewWidth = widthMeasureSpec;
        viewHeight = heightMeasureSpec;
        float scale;

        // For example, a 560x600 view gives size 560, which sets every radius below.
        int size = widthMeasureSpec > heightMeasureSpec ? heightMeasureSpec : widthMeasureSpec;
        Matrix scaleMatrix = new Matrix();//创建操作图片用的Matrix对象
        if (manualBitmap == null) {
            return;
        }
        int bitmapWidth = manualBitmap.getWidth();
        int bitmapHeight = manualBitmap.getHeight();
        if ((bitmapWidth != 0) && (bitmapHeight != 0)) {
            // These factors stretch manualBitmap to exactly size x size, so the icon offsets based
            // on its width and height follow the dial.
            float scaleWidth = TypeConverter.intToFloat(size) / bitmapWidth;
            float scaleHeight = TypeConverter.intToFloat(size) / bitmapHeight;
            scaleMatrix.postScale(scaleWidth, scaleHeight); //执行缩放
        }
        // The scaled copy replaces the field, so each resize scales the previous result rather
        // than the decoded resource.
        manualBitmap = Bitmap.createBitmap(manualBitmap, 0, 0,
                bitmapWidth, bitmapHeight, scaleMatrix, true);

        scale = TypeConverter.intToFloat(size) / 2.0f;
        // For example, size 560 with a 3 px stroke gives an outer wedge radius of 280 - 3 - 9 =
        // 268 and an inner radius of about 93.3. The centre circle is then 90.3 and the outer hit
        // circle 269.5.
        float sweepRobotOuterCircleRadius = scale - strokeWidth - gapSize;
        float sweepRobotInnerCircleRadius = size / 6.0f;
        // The paths are rewound first, so each size change replaces the old shapes.
        outerPath.rewind();
        centerPath.rewind();
        upPath.rewind();
        downPath.rewind();
        leftPath.rewind();
        rightPath.rewind();
        // The outer circle lies half a stroke beyond the wedge radius, so it covers the wedges and
        // the gaps between them.
        outerPath.addCircle(0, 0, sweepRobotOuterCircleRadius + strokeWidth / 2.0f,
                Path.Direction.CW);

        // The clip spans the view's whole centred coordinate range, which is larger than any
        // shape, so setPath keeps each shape whole.
        Region globalRegion = new Region(-widthMeasureSpec, -heightMeasureSpec,
                widthMeasureSpec, heightMeasureSpec);
        outerRegion.setPath(outerPath, globalRegion);
        // The centre circle is one stroke smaller than the wedges' inner radius, which leaves the
        // thin ring that getSectionAt reports as section 5.
        centerPath.addCircle(0, 0, sweepRobotInnerCircleRadius - strokeWidth, Path.Direction.CW);
        centerRegion.setPath(centerPath, globalRegion);
        // Must run after the rewinds above; otherwise the wedge arcs would be appended to the old
        // ones.
        buildPaths(globalRegion, sweepRobotOuterCircleRadius, sweepRobotInnerCircleRadius);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return true;
        }
        // Raw view coordinates are mapped into the centred space the regions were built in. Before
        // the first draw after a resize the matrix is identity, so points pass through unmapped.
        float[] pts = new float[]{event.getX(), event.getY()};
        touchMatrix.mapPoints(pts);
        int x = TypeConverter.floatToInt(pts[0]);
        int y = TypeConverter.floatToInt(pts[1]);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downIndex = getSectionAt(x, y);
                currentIndex = downIndex;
                // touchListener is called without a null check, so it has to be set before the
                // view receives touches.
                touchListener.onIndexChanged(downIndex);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving updates only the highlight; downIndex is kept for the click test on
                // release.
                currentIndex = getSectionAt(x, y);
                touchListener.onIndexChanged(currentIndex);
                break;
            case MotionEvent.ACTION_UP:
                currentIndex = getSectionAt(x, y);
                event.getEventTime();
                event.getDownTime();
                // A click needs release on the section where the press began and inside the dial,
                // so sliding onto another section drops it. The outer ring (5) can still be
                // clicked.
                if ((currentIndex == downIndex) &&
                        (currentIndex != -1) && (clickListener != null)) {
                    clickListener.onItemClick(currentIndex);
                }
                // Resetting both indexes and reporting -1 clears the highlight on the next frame.
                downIndex = -1;
                currentIndex = -1;
                touchListener.onIndexChanged(-1);
                break;
            case MotionEvent.ACTION_CANCEL:
                downIndex = -1;
                currentIndex = -1;
                touchListener.onIndexChanged(-1);
                break;
            default:
                break;
        }
        // Every event triggers a redraw and is consumed, so the view receives the rest of the
        // gesture even when it starts outside the dial.
        invalidate();
        return true;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setEnable(boolean isEnabled) {
        // Changes only the drawing opacity; touches and callbacks keep working while disabled.
        this.isEnabled = isEnabled;
        invalidate();
    }

    public void setIsDestroyed(boolean isDestroyed) {
        this.destroyed = isDestroyed;
    }

    /**
     * 点击事件接口
     *
     */
    public interface ClickListener {
        /**
         * 回调
         *
         * @param index index
         */
        void onItemClick(int index);
    }

    /**
     * 滑动事件接口
     *
     */
    public interface TouchListener {
        /**
         * 回调
         *
         * @param index index
         */
        void onIndexChanged(int index);
    }
}
