/*
 * Draws a map scale bar: a label plus a horizontal bar with end ticks, each stroked twice, first
 * as a thick contrast halo and then in the scale color. attachTo computes the first length and
 * label from the camera zoom and latitude through ScaleBar, adds the view to the parent
 * FrameLayout and registers it as a camera-move listener. Each camera move then runs updateScale,
 * which repaints only when the label or length changed. The unit mode is a static field shared by
 * all instances, and dimensions given in density-independent units are converted to pixels once,
 * in initPaints.
 */
package com.huawei.hms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.hms.maps.provider.huawei.adv.R;
import com.huawei.map.mapapi.HWMap;

import java.util.HashMap;
import java.util.Map;

public class ScaleView extends View implements HWMap.OnCameraMoveListener {

    /**
     * Static, so one unit mode applies to every ScaleView instance; value 1 makes onDraw stretch
     * the bar by the ratio stored in unitMetrics for the current label.
     */
    private static int scaleUnit;

    private MapImpl controller;

    /**
     * Bar length in pixels as returned by ScaleBar; onDraw derives scaleWidth from it on each
     * pass, so scaleWidth only holds what was last drawn.
     */
    private int scaleLength = MIN_SCALE_WIDTH;

    private int scaleWidth = MIN_SCALE_WIDTH;

    private int tickLength = 4;

    private ScaleBar scaleCalculator;

    private String scaleText = "";

    private int textBaseline = 10;

    private int textStroke = 3;

    private int lineStroke = 1;

    private int offsetX = 3;

    /**
     * Set by attachTo and reused as the right margin when gravity is not LEFT.
     */
    private int anchorX;

    private int topPadding = 3;

    private float textX = 2;

    private float textOffset = 2;

    private Rect bounds = new Rect();

    private int scaleColor = Color.BLACK;

    private int gravity = Gravity.LEFT;

    private static final int MIN_SCALE_WIDTH = 100;

    private TextPaint textPaint;

    private Paint paint;

    private float density;

    /**
     * Per-label stretch ratios filled by initUnitLengths; keys must match the ScaleBar label text
     * exactly, and an unmatched label falls back to 1.3 in onDraw.
     */
    Map<String, Double> unitMetrics = new HashMap<>();

    public ScaleView(Context context, AttributeSet paramAttributeSet, int paramInt, MapImpl mapImpl) {
        super(context, paramAttributeSet, paramInt);
        // Falls back to a density of 4 when no resources are available; this density drives all
        // later pixel conversions.
        this.density = getResources() != null ? getResources().getDisplayMetrics().density : 4f;
        this.controller = mapImpl;
        // initPaints must run only once, because it multiplies the dimension fields in place and a
        // second call would scale them by density again.
        initPaints();
    }

    private int measureWidth(int paramInt) {
        int i = MeasureSpec.getSize(paramInt);
        // Takes the spec's size whatever its mode and adds offsetX.
        return i + this.offsetX;
    }

    private int measureHeight(int paramInt) {
        int i;
        int j = MeasureSpec.getMode(paramInt);
        switch (j) {
            case MeasureSpec.UNSPECIFIED:
                // With no constraint, the height is at least the label baseline plus top padding
                // plus tick length.
                i = Math.max(this.textBaseline + this.topPadding + this.tickLength,
                        MeasureSpec.getSize(paramInt));
                break;
            case MeasureSpec.EXACTLY:
                i = MeasureSpec.getSize(paramInt);
                break;
            case MeasureSpec.AT_MOST:
                // AT_MOST ignores the offered size and uses the content height; at density 2 that
                // is 20 + 6 + 8 = 34, and 40 after offsetX.
                i = this.textBaseline + this.topPadding + this.tickLength;
                break;
            default:
                i = 0;
        }
        // offsetX is added in every mode, so even EXACTLY returns more than the spec's size.
        return i + this.offsetX;
    }

    /**
     * Creates the calculator lazily with this view's density; setMode is static on ScaleBar and is
     * set on every call, so the mode matches the shared unit before each calculation.
     */
    private ScaleBar getScaleCalculator(int scaleUnit) {
        if (this.scaleCalculator == null) {
            this.scaleCalculator = new ScaleBar(this.density);
        }
        ScaleBar.setMode(scaleUnit);
        return this.scaleCalculator;
    }

    @Override
    public void onCameraMove() {
        // updateScale returns early on a null camera position, leaving the bar unchanged.
        updateScale(controller.getCameraPosition());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (controller != null) {
            // Unregisters so a detached view stops receiving camera updates.
            controller.removeCameraMoveListener(this);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }

        // Example in unit mode 1: label "2mi" gives ratio 1.553, so a scaleLength of 100 draws a
        // 155-pixel bar; an unlisted label uses 1.3 and gives 130.
        if (ScaleView.scaleUnit == 1) {
            Double ratio = unitMetrics.get(scaleText);
            this.scaleWidth = (int) (scaleLength * (ratio == null ? 1.3 : ratio));
        } else {
            this.scaleWidth = scaleLength;
        }

        // LEFT draws from x = offsetX; any other gravity right-aligns the bar at getWidth() minus
        // offsetX * textOffset.
        if (this.gravity == Gravity.LEFT) {
            // Halo pass with a thick stroke in a contrasting color: a black halo for a white
            // scale, a white halo otherwise.
            textPaint.setStrokeWidth(textStroke);
            if (scaleColor == Color.WHITE) {
                textPaint.setColor(getResources().getColor(R.color.scale_cheek_black));
            } else {
                textPaint.setColor(getResources().getColor(R.color.scale_cheek_white));
            }
            textPaint.getTextBounds(scaleText, 0, scaleText.length(), bounds);
            canvas.drawText(this.scaleText, this.textX, this.textBaseline, textPaint);
            // Second pass with zero stroke in the real color draws the label over its halo.
            textPaint.setStrokeWidth(0);
            textPaint.setColor(scaleColor);
            canvas.drawText(this.scaleText, this.textX, this.textBaseline, textPaint);

            paint.setStrokeWidth(this.offsetX);
            if (scaleColor == Color.WHITE) {
                paint.setColor(getResources().getColor(R.color.scale_cheek_black));
            } else {
                paint.setColor(getResources().getColor(R.color.scale_cheek_white));
            }
            // Bottom of the drawing area; ticks rise from one density above it, halo ticks 4
            // densities tall and foreground ticks 3.
            float baseline = this.textBaseline + this.topPadding + this.tickLength;

            canvas.drawLine(this.offsetX, baseline - this.density, this.offsetX,
                    baseline - this.density - this.density * 4, paint);
            // The halo bar runs 1.5 densities past each tick so the halo also frames the bar ends.
            canvas.drawLine(this.offsetX - this.density * 1.5f, baseline - this.density - 1,
                    this.scaleWidth + this.density * 1.5f, baseline - this.density - 1, paint);
            canvas.drawLine(this.scaleWidth, baseline - this.density, this.scaleWidth,
                    baseline - this.density - this.density * 4, paint);

            // Foreground pass with the thin line stroke in the scale color, drawn over the halo.
            paint.setStrokeWidth(this.lineStroke);
            paint.setColor(scaleColor);

            canvas.drawLine(this.offsetX, baseline - this.density, this.offsetX,
                    baseline - this.density - this.density * 3, paint);
            canvas.drawLine(this.offsetX, baseline - this.density - 1, this.scaleWidth, baseline - this.density - 1,
                    paint);
            canvas.drawLine(this.scaleWidth, baseline - this.density, this.scaleWidth,
                    baseline - this.density - this.density * 3, paint);

        } else {

            textPaint.setStrokeWidth(textStroke);
            if (scaleColor == Color.WHITE) {
                textPaint.setColor(getResources().getColor(R.color.scale_cheek_black));
            } else {
                textPaint.setColor(getResources().getColor(R.color.scale_cheek_white));
            }
            textPaint.getTextBounds(scaleText, 0, scaleText.length(), bounds);
            // The label starts at the bar's left end; with width 300, scaleWidth 100 and density 2
            // (offsetX 6, textOffset 4) it sits at 300 - 100 - 24 = 176.
            canvas.drawText(this.scaleText, getWidth() - this.scaleWidth - this.offsetX * this.textOffset,
                    this.textBaseline, textPaint);
            textPaint.setStrokeWidth(0);
            textPaint.setColor(scaleColor);
            canvas.drawText(this.scaleText, getWidth() - this.scaleWidth - this.offsetX * this.textOffset,
                    this.textBaseline, textPaint);

            paint.setStrokeWidth(this.offsetX);
            if (scaleColor == Color.WHITE) {
                paint.setColor(getResources().getColor(R.color.scale_cheek_black));
            } else {
                paint.setColor(getResources().getColor(R.color.scale_cheek_white));
            }
            float baseline = this.textBaseline + this.topPadding + this.tickLength;

            // The right tick sits at the fixed right inset and the left tick scaleWidth further
            // left, matching the label's x.
            canvas.drawLine(getWidth() - this.offsetX * this.textOffset, baseline - this.density,
                    getWidth() - this.offsetX * this.textOffset,
                    baseline - this.density - this.density * 4, paint);
            canvas.drawLine(getWidth() - this.scaleWidth - this.density * 1.5f - this.offsetX * this.textOffset,
                    baseline - this.density - 1,
                    getWidth() + this.density * 1.5f - this.offsetX * this.textOffset, baseline - this.density - 1,
                    paint);
            canvas.drawLine(getWidth() - this.scaleWidth - this.offsetX * this.textOffset, baseline - this.density,
                    getWidth() - this.scaleWidth - this.offsetX * this.textOffset,
                    baseline - this.density - this.density * 4, paint);

            paint.setStrokeWidth(this.lineStroke);
            paint.setColor(scaleColor);

            canvas.drawLine(getWidth() - this.offsetX * this.textOffset, baseline - this.density,
                    getWidth() - this.offsetX * this.textOffset,
                    baseline - this.density - this.density * 3, paint);
            canvas.drawLine(getWidth() - this.scaleWidth - this.offsetX * this.textOffset,
                    baseline - this.density - 1, getWidth() - this.offsetX * this.textOffset,
                    baseline - this.density - 1, paint);
            canvas.drawLine(getWidth() - this.scaleWidth - this.offsetX * this.textOffset, baseline - this.density,
                    getWidth() - this.scaleWidth - this.offsetX * this.textOffset,
                    baseline - this.density - this.density * 3, paint);

        }
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Replaces the size measured by super with the custom width and height.
        setMeasuredDimension(measureWidth(widthSpec), measureHeight(heightSpec));
    }

    /**
     * Also sets paint at once, although onDraw resets both paints' colors on each pass; invalidate
     * schedules the repaint.
     */
    public void setScaleColor(int scaleColor) {
        this.scaleColor = scaleColor;
        this.paint.setColor(scaleColor);
        invalidate();
    }

    /**
     * No redraw or relayout happens here; onDraw uses the new gravity on its next pass, while
     * layout params change only on the next attachTo or updateLayout.
     */
    public void setScaleGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setScaleUnit(int scaleUnit) {
        // Ignored without a controller or when unchanged; since the field is static the change
        // reaches every instance, but only this one is recalculated here.
        if (controller != null && ScaleView.scaleUnit != scaleUnit) {
            ScaleView.scaleUnit = scaleUnit;
            updateScale(controller.getCameraPosition());
        }
    }

    @Override
    public void setVisibility(int visibility) {
        if (controller != null) {
            // isShown() still reports the previous state because super.setVisibility runs last, so
            // the listener is added only on a change from not shown to visible.
            if (visibility == View.VISIBLE && !isShown()) {
                controller.addCameraMoveListener(this);
                updateScale(controller.getCameraPosition());
            } else if (visibility == View.GONE && isShown()) {
                controller.removeCameraMoveListener(this);
            }

        }
        super.setVisibility(visibility);
    }

    private FrameLayout.LayoutParams createRightParams(int x, int y) {
        FrameLayout.LayoutParams rightParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        rightParams.gravity = Gravity.END | Gravity.BOTTOM;
        // Margins come in density-independent units and are truncated to pixels, e.g. 10 at
        // density 2.75 gives 27.
        rightParams.rightMargin = Float.valueOf(x * this.density).intValue();
        rightParams.bottomMargin = Float.valueOf(y * this.density).intValue();
        return rightParams;
    }

    private FrameLayout.LayoutParams createLeftParams(int x, int y) {
        FrameLayout.LayoutParams leftParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        leftParams.gravity = Gravity.START | Gravity.BOTTOM;
        leftParams.leftMargin = Float.valueOf(x * this.density).intValue();
        leftParams.bottomMargin = Float.valueOf(y * this.density).intValue();
        return leftParams;
    }

    /**
     * Changes only the layout params for the current gravity; updateViewLayout needs the view to
     * already be a child of this parent.
     */
    public ScaleView updateLayout (FrameLayout scaleParentLayout, CameraPosition2 cameraPosition, int x, int y) {
        FrameLayout.LayoutParams layoutParams = this.gravity == Gravity.LEFT ? createLeftParams(x, y)
                : createRightParams(x, y);
        scaleParentLayout.updateViewLayout(this, layoutParams);
        return this;
    }

    private void initPaints() {
        // Converts the base dimensions to pixels in place; at density 3 textBaseline 10 becomes
        // 30, which also serves as the text size.
        this.textBaseline = (int) (this.textBaseline * density);
        this.textStroke = (int) (this.textStroke * density);
        this.lineStroke = (int) (this.lineStroke * density);
        this.offsetX = (int) (this.offsetX * density);
        this.topPadding = (int) (this.topPadding * density);
        this.tickLength = (int) (this.tickLength * density);
        this.textX = this.textX * density;
        this.textOffset = this.textOffset * density;
        paint = new Paint();
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        paint.setTextSize(this.textBaseline);
        textPaint = new TextPaint();
        textPaint.setFakeBoldText(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(this.textBaseline);
        initUnitLengths();
    }

    /**
     * Returns -1 as a sentinel when there is no controller or when the result counts as zero under
     * MathUtils.isEqual.
     */
    private float metersPerPixel(double zoom) {
        if (controller == null) {
            return -1f;
        }
        // equatorial circumference of the Earth in meters, spread over the tiles of the zoom level
        Double baseDistPerPixel = (4.007501668557849E07 / (density * 256))
                / Math.pow(2d, zoom);
        // Example: density 1 and zoom 10 give about 40,075,017 / 256 / 1024, roughly 152.9 meters
        // per pixel.
        float metersPerPixel = baseDistPerPixel.floatValue();
        if (MathUtils.isEqual(0F, metersPerPixel)) {
            return -1F;
        } else {
            return metersPerPixel;
        }
    }

    public ScaleView attachTo(FrameLayout scaleParentLayout, CameraPosition2 cameraPosition, int offsetX, int offsetY) {
        // Applies the cosine of the target latitude unconditionally, whereas updateScale uses
        // latitude 0 on a sphere.
        float factor = (float) (metersPerPixel(cameraPosition.zoom)
                * Math.cos(Math.toRadians(cameraPosition.target.latitude)));
        ScaleBar scaleBar = getScaleCalculator(ScaleView.scaleUnit);
        Pair<Integer, String> scale = scaleBar.getScaleBar(cameraPosition.zoom, factor);
        this.anchorX = offsetX;
        this.scaleText = scale.second;
        this.scaleLength = scale.first;
        // Removing first lets repeated calls re-add the view instead of adding a view that already
        // has a parent.
        scaleParentLayout.removeView(this);
        FrameLayout.LayoutParams layoutParams = this.gravity == Gravity.LEFT ? createLeftParams(offsetX, offsetY)
                : createRightParams(this.anchorX, offsetY);
        scaleParentLayout.addView(this, layoutParams);
        if (controller != null) {
            // This registration is what drives onCameraMove; without a controller the bar keeps
            // this first value.
            controller.addCameraMoveListener(this);
        }
        return this;
    }

    /**
     * Pairs ScaleBar labels with a stretch ratio used only in unit mode 1; labels missing here
     * fall back to 1.3.
     */
    public void initUnitLengths() {
        unitMetrics.put("5000mi", 1.243);
        unitMetrics.put("2000mi", 1.553);
        unitMetrics.put("1000mi", 1.243);

        unitMetrics.put("500mi", 1.243);
        unitMetrics.put("200mi", 1.553);
        unitMetrics.put("100mi", 1.243);
        unitMetrics.put("50mi", 1.243);
        unitMetrics.put("20mi", 1.553);
        unitMetrics.put("10mi", 1.243);
        unitMetrics.put("5mi", 1.243);
        unitMetrics.put("2mi", 1.553);
        unitMetrics.put("1mi", 1.243);

        unitMetrics.put("2000ft", 1.64);
        unitMetrics.put("1000ft", 1.64);
        unitMetrics.put("500ft", 1.312);
        unitMetrics.put("200ft", 1.64);
        unitMetrics.put("100ft", 1.64);
        unitMetrics.put("50ft", 1.312);
        unitMetrics.put("20ft", 1.64);
        unitMetrics.put("10ft", 1.64);
        unitMetrics.put("5ft", 1.312);
    }

    private void updateScale(CameraPosition2 cameraPosition) {
        if (cameraPosition == null) {
            return;
        }
        double zoom = Double.parseDouble(String.valueOf(cameraPosition.zoom));
        ScaleBar scaleBar = getScaleCalculator(ScaleView.scaleUnit);
        // On a sphere, latitude 0 makes the cosine 1, so the equatorial scale is used.
        double latitude = controller.isSphere() ? 0d : cameraPosition.target.latitude;
        float factor = (float) (metersPerPixel(zoom) * Math.cos(Math.toRadians(latitude)));
        Pair<Integer, String> scale = scaleBar.getScaleBar(zoom, factor);
        String newScaleText = scale.second;
        int newScaleLength = scale.first;
        // Repaints only when the label changed, or when the length changed to a value other than
        // -1; a -1 length with the same label keeps the old bar.
        if (!scaleText.equals(newScaleText)
                || (newScaleLength != scaleLength && -1 != newScaleLength)) {
            scaleText = newScaleText;
            scaleLength = newScaleLength;
            invalidate();
        }
    }

}
