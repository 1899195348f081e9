/*
 * Paints a soft drop shadow around a FrameLayout's children, inside the view's own bounds.
 * Attributes read once at construction set the shadow color, the shadow width (shadowRadius), the
 * corner radius, a side mask, a shape code and a per-corner rounding mask. onMeasure pads the
 * children inward by the shadow width on each flagged side, and onSizeChanged records the size
 * from which every drawing coordinate is computed. onDraw draws only when the shape code is 0x100
 * and all four side bits are set, then picks one of fifteen branches by which corners are rounded.
 * Each branch covers the border with edge rectangles shaded by linear gradients, wedges of radius
 * shadowRadius + roundRadius at rounded corners and wedges of radius shadowRadius at square
 * corners, all drawn with one shared Paint whose shader is replaced before each piece.
 */
package com.huawei.hiscenario.discovery.secondpage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.core.R;

public class HiShadowView extends FrameLayout {
    /**
     * Side flags for shadowSide. Each value is a separate bit (bits 0, 4, 8 and 12), so they
     * combine with | and are tested with &; all four together make 0x1111.
     */
    private static final int LEFT = 0x001;
    private static final int TOP = 0x010;
    private static final int RIGHT = 0x100;
    private static final int BOTTOM = 0x1000;
    // Bits of roundCorner, one per corner
    private static final int TOP_LEFT_CORNER = 0x001;
    /**
     * The corner bits share the four values of the side bits, so the all-corners default of
     * roundCorner is also 0x1111.
     */
    private static final int BOTTOM_LEFT_CORNER = 0x010;
    private static final int TOP_RIGHT_CORNER = 0x100;
    private static final int BOTTOM_RIGHT_CORNER = 0x1000;
    /**
     * One Paint serves every piece of the shadow. Each draw helper installs its own shader on it
     * just before drawing, so the shader left on it after onDraw is whatever the last piece used.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Color at the dark end of every gradient. The 0 initializer is replaced in initAttributes,
     * whose fallback is black.
     */
    public int shadowColor = 0;
    /**
     * Width in pixels of the shadow band along each side. onMeasure also uses it, truncated to an
     * int, as the padding that keeps children clear of the band, and square corners are wedges of
     * exactly this radius.
     */
    public float shadowRadius = 0;
    /**
     * Rounded corners of the view, default value is all four corners
     */
    public int roundCorner = TOP_LEFT_CORNER | BOTTOM_LEFT_CORNER | TOP_RIGHT_CORNER | BOTTOM_RIGHT_CORNER;
    /**
     * Shadow shape, only 0x100 is drawn
     */
    public int shadowShape = 0x100;
    /**
     * Rounded corner radius, default value is 10
     */
    public float roundRadius = 10;
    /**
     * Add shadow to which side, default value is
     * TOP | LEFT | BOTTOM | RIGHT
     */
    public int shadowSide = TOP | LEFT | BOTTOM | RIGHT;
    /**
     * View size in pixels, copied in onSizeChanged. Every right- and bottom-side piece is placed
     * from these values, and they are 0 until the first size change.
     */
    public int height;
    public int width;
    /**
     * Gradient colors handed to the draw calls in onDraw. The array is rebuilt on every draw, and
     * each branch switches it from the three-entry edge array to the two-entry corner array before
     * drawing square corners.
     */
    public int[] colors;

    /**
     * Code-created instance: chains to the full constructor with no XML attributes, so the
     * fallbacks in initAttributes decide the shadow.
     */
    public HiShadowView(@NonNull final Context context) {
        this(context, null);
    }

    public HiShadowView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so initAttributes runs exactly once per instance, after the
     * superclass call that makes getContext() usable.
     */
    public HiShadowView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    /**
     * Sets the drawing flags and reads the Hi_ShadowView attributes into the public fields.
     * Because it is public it can be called again with another AttributeSet, and each call
     * re-reads every field from that set or its fallbacks.
     */
    public final void initAttributes(AttributeSet attrs) {
        // The view renders through a software layer. The null Paint means the layer is composited
        // with no extra alpha, color filter or blend mode.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // A ViewGroup such as FrameLayout is flagged not to draw by default, which skips onDraw;
        // clearing the flag is what lets the shadow be painted at all.
        setWillNotDraw(false);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.Hi_ShadowView);
        // When a TypedArray is returned, every field below is overwritten by its attribute or by
        // the fallback given here, not by the field initializer. For example, with no
        // hi_shadowRoundRadius attribute, roundRadius ends up at the 0-dip fallback instead of the
        // initializer's 10.
        if (typedArray != null) {
            shadowColor = typedArray.getColor(R.styleable.Hi_ShadowView_hi_shadowColor,
                    getContext().getResources().getColor(android.R.color.black));
            // Both dimension fallbacks are 0 dip passed through DensityUtils.dipToPx. getDimension
            // returns a present attribute already converted to pixels.
            shadowRadius = typedArray.getDimension(R.styleable.Hi_ShadowView_hi_shadowRadius,
                    DensityUtils.dipToPx(getContext(), 0));
            roundRadius = typedArray.getDimension(R.styleable.Hi_ShadowView_hi_shadowRoundRadius,
                    DensityUtils.dipToPx(getContext(), 0));
            // The side and corner masks are read as plain ints and used only through & tests, so
            // bits outside the four flags have no effect in onDraw or onMeasure.
            shadowSide = typedArray.getInt(R.styleable.Hi_ShadowView_hi_shadowSide, TOP | LEFT | BOTTOM | RIGHT);
            shadowShape = typedArray.getInt(R.styleable.Hi_ShadowView_hi_shadowShape, 0x100);
            roundCorner = typedArray.getInt(R.styleable.Hi_ShadowView_hi_round_corner,
                    TOP_LEFT_CORNER | BOTTOM_LEFT_CORNER | TOP_RIGHT_CORNER | BOTTOM_RIGHT_CORNER);
            // Recycling returns the array to the framework, so it must come after the last read;
            // the values already copied into fields stay valid.
            typedArray.recycle();
        }
        // reset() clears every Paint setting, including the anti-alias flag given at construction,
        // so anti-aliasing is switched on again right after.
        paint.reset();
        paint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Resetting each frame drops the shader left by the previous frame's last piece; every
        // piece below installs a fresh one anyway.
        paint.reset();
        paint.setAntiAlias(true);

        // Starting value only. Every branch below replaces it, so it stays unchanged only when
        // nothing is drawn.
        colors = new int[]{shadowColor, 0x00FFFFFF};

        // Only shape code 0x100 has drawing code. Any other value leaves the view with no shadow,
        // while onMeasure still applies the padding.
        if (shadowShape == 0x100) {
            // All four side bits must be set. A mask missing any side draws nothing, although
            // onMeasure still pads the sides that are flagged.
            if ((shadowSide & TOP) == TOP && (shadowSide & LEFT) == LEFT && (shadowSide & BOTTOM) == BOTTOM
                    && (shadowSide & RIGHT) == RIGHT) {
                // Fifteen branches follow, one for each non-empty combination of the four corner
                // bits. Each tests all four bits, so at most one matches, and a mask with none of
                // them draws nothing. This first branch rounds every corner.
                if ((roundCorner & TOP_LEFT_CORNER) == TOP_LEFT_CORNER
                        && (roundCorner & BOTTOM_LEFT_CORNER) == BOTTOM_LEFT_CORNER
                        && (roundCorner & BOTTOM_RIGHT_CORNER) == BOTTOM_RIGHT_CORNER
                        && (roundCorner & TOP_RIGHT_CORNER) == TOP_RIGHT_CORNER) {
                    // All corners rounded, so every edge stops at outer = shadowRadius +
                    // roundRadius from each end. With a 300 x 200 view, shadowRadius 10 and
                    // roundRadius 20, outer is 30: the top edge covers x 30..270 and y 0..30, the
                    // left edge x 0..30 and y 30..170, the bottom and right edges mirror these,
                    // and each corner wedge sits in a 60 x 60 box at its corner.
                    float[] edge_stops = createEdgeStops();
                    colors = createEdgeColors();
                    drawTopLeftOuterCorner(canvas, colors, edge_stops);
                    drawTopEdge(canvas, colors, edge_stops, shadowRadius + roundRadius, width - (shadowRadius + roundRadius),
                            shadowRadius + roundRadius);
                    drawLeftEdge(canvas, colors, edge_stops, shadowRadius + roundRadius, shadowRadius + roundRadius,
                            height - (shadowRadius + roundRadius));
                    drawBottomLeftOuterCorner(canvas, colors, edge_stops);
                    drawBottomEdge(canvas, colors, edge_stops, shadowRadius + roundRadius, height - (shadowRadius + roundRadius),
                            width - (shadowRadius + roundRadius), height);
                    drawBottomRightOuterCorner(canvas, colors, edge_stops);
                    drawRightEdge(canvas, colors, edge_stops, width - (shadowRadius + roundRadius), shadowRadius + roundRadius,
                            width, height - (shadowRadius + roundRadius));
                    drawTopRightOuterCorner(canvas, colors, edge_stops);
                } else if ((roundCorner & TOP_LEFT_CORNER) == TOP_LEFT_CORNER
                        && (roundCorner & BOTTOM_LEFT_CORNER) != BOTTOM_LEFT_CORNER
                        && (roundCorner & BOTTOM_RIGHT_CORNER) != BOTTOM_RIGHT_CORNER
                        && (roundCorner & TOP_RIGHT_CORNER) != TOP_RIGHT_CORNER) {//左上角圆角
                    // Edges that touch the rounded top-left corner start at outer from it. Their
                    // other ends stop at shadowRadius, where the square-corner wedges are
                    // centered; the bottom edge, for example, runs from shadowRadius to width -
                    // shadowRadius.
                    float[] edge_stops = createEdgeStops();
                    colors = createEdgeColors();
                    drawTopLeftOuterCorner(canvas, colors, edge_stops);
                    drawTopEdge(canvas, colors, edge_stops, shadowRadius + roundRadius, width - shadowRadius,
                            shadowRadius + roundRadius);
                    drawLeftEdge(canvas, colors, edge_stops, shadowRadius + roundRadius, shadowRadius + roundRadius,
                            height - shadowRadius);
                    drawBottomEdge(canvas, colors, edge_stops, shadowRadius, height - shadowRadius, width - shadowRadius,
                            height);
                    drawRightEdge(canvas, colors, edge_stops, width - shadowRadius - roundRadius, shadowRadius, width,
                            height - shadowRadius);

                    // Gradient shaders need colors and stops of equal length. colors is therefore
                    // replaced with the two-entry corner array before these calls, and the
                    // three-entry edge stops must not be paired with it.
                    float[] angle_stops = createCornerStops();
                    colors = createCornerColors();
                    drawBottomLeftCorner(canvas, colors, angle_stops);
                    drawBottomRightCorner(canvas, colors, angle_stops);
                    drawTopRightCorner(canvas, colors, angle_stops);
                } else if ((roundCorner & TOP_LEFT_CORNER) != TOP_LEFT_CORNER
                        && (roundCorner & BOTTOM_LEFT_CORNER) == BOTTOM_LEFT_CORNER
                        && (roundCorner & BOTTOM_RIGHT_CORNER) != BOTTOM_RIGHT_CORNER
                        && (roundCorner & TOP_RIGHT_CORNER) != TOP_RIGHT_CORNER) {
                    // Only bottom-left is rounded. Its wedge is drawn first, the left edge ends at
                    // height - shadowRadius - roundRadius and the bottom edge starts at
                    // shadowRadius + roundRadius, while the top and right edges run between the
                    // square-corner insets.
                    float[] edge_stops = createEdgeStops();
                    colors = createEdgeColors();
                    drawBottomLeftOuterCorner(canvas, colors, edge_stops);
                    drawTopEdge(canvas, colors, edge_stops, shadowRadius, width - shadowRadius,
                            shadowRadius + roundRadius);
                    drawLeftEdge(canvas, colors, edge_stops, shadowRadius, shadowRadius + roundRadius,
                            height - shadowRadius - roundRadius);
                    drawBottomEdge(canvas, colors, edge_stops, shadowRadius + roundRadius,
                            height - shadowRadius, width - shadowRadius, height);
                    drawRightEdge(canvas, colors, edge_stops, width - shadowRadius - roundRadius, shadowRadius,
                            width, height - shadowRadius);

                    // The three square corners get wedges of radius shadowRadius, each full
                    // shadowColor at its center and transparent at the view border.
                    float[] angle_stops = createCornerStops();
                    colors = createCornerColors();
                    drawTopLeftCorner(canvas, colors, angle_stops);
                    drawBottomRightCorner(canvas, colors, angle_stops);
                    drawTopRightCorner(canvas, colors, angle_stops);
                } else if ((roundCorner & TOP_LEFT_CORNER) != TOP_LEFT_CORNER
                        && (roundCorner & BOTTOM_LEFT_CORNER) != BOTTOM_LEFT_CORNER
                        && (roundCorner & BOTTOM_RIGHT_CORNER) == BOTTOM_RIGHT_CORNER
                        && (roundCorner & TOP_RIGHT_CORNER) != TOP_RIGHT_CORNER) {
                    // Only bottom-right is rounded. The bottom edge stops at width - shadowRadius
                    // - roundRadius and the right edge at height - shadowRadius - roundRadius,
                    // leaving that corner's box to the wedge drawn first.
                    float[] edge_stops = createEdgeStops();
                    colors = createEdgeColors();
                    drawBottomRightOuterCorner(canvas, colors, edge_stops);
                    drawTopEdge(canvas, colors, edge_stops, shadowRadius, width - shadowRadius,
                            shadowRadius + roundRadius);
                    drawLeftEdge(canvas, colors, edge_stops, shadowRadius, shadowRadius + roundRadius, height - shadowRadius);
                    drawBottomEdge(canvas, colors, edge_stops, shadowRadius, height - shadowRadius,
                            width - shadowRadius - roundRadius, height);
                    drawRightEdge(canvas, colors, edge_stops, width - shadowRadius - roundRadius, shadowRadius, width,
                            height - shadowRadius - roundRadius);

                    float[] angle_stops = createCornerStops();
                    colors = createCornerColors();
                    drawTopLeftCorner(canvas, colors, angle_stops);
                    drawBottomLeftCorner(canvas, colors, angle_stops);
                    drawTopRightCorner(canvas, colors, angle_stops);
                } else if ((roundCorner & TOP_LEFT_CORNER) != TOP_LEFT_CORNER
                        && (roundCorner & BOTTOM_LEFT_CORNER) != BOTTOM_LEFT_CORNER
                        && (roundCorner & BOTTOM_RIGHT_CORNER) != BOTTOM_RIGHT_CORNER
                        && (roundCorner & TOP_RIGHT_CORNER) == TOP_RIGHT_CORNER) {
                    // Only top-right is rounded. The top edge ends and the right edge begins at
                    // shadowRadius + roundRadius from that corner, and the left and bottom edges
                    // span the full length between the square-corner insets.
                    float[] edge_stops = createEdgeStops();
                    colors = createEdgeColors();
                    drawTopRightOuterCorner(canvas, colors, edge_stops);
                    drawTopEdge(canvas, colors, edge_stops, shadowRadius, width - shadowRadius - roundRadius,
                            shadowRadius + roundRadius);
                    drawLeftEdge(canvas, colors, edge_stops, shadowRadius, shadowRadius + roundRadius, height - shadowRadius);
                    drawBottomEdge(canvas, colors, edge_stops, shadowRadius, height - shadowRadius, width - shadowRadius, height);
                    drawRightEdge(canvas, colors, edge_stops, width - shadowRadius - roundRadius, shadowRadius + roundRadius,
                            width, height - shadowRadius);

                    float[] angle_stops = createCornerStops();
                    colors = createCornerColors();
                    drawTopLeftCorner(canvas, colors, angle_stops);
                    drawBottomLeftCorner(canvas, colors, angle_stops);
                    drawBottomRightCorner(canvas, colors, angle_stops);
                } else if ((roundCorner & TOP_LEFT_CORNER) == TOP_LEFT_CORNER
                        && (roundCorner & BOTTOM_LEFT_CORNER) == BOTTOM_LEFT_CORNER
                        && (roundCorner & BOTTOM_RIGHT_CORNER) != BOTTOM_RIGHT_CORNER
                        && (roundCorner & TOP_RIGHT_CORNER) != TOP_RIGHT_CORNER) {
                    // Both left corners are rounded. The left edge is trimmed at both ends to run
                    // from shadowRadius + roundRadius to height - shadowRadius - roundRadius. The
                    // top and bottom edges start at that same inset from the left and end at
                    // shadowRadius from the right.
                    float[] edge_stops = createEdgeStops();
                    colors = createEdgeColors();
                    drawTopLeftOuterCorner(canvas, colors, edge_stops);
                    drawTopEdge(canvas, colors, edge_stops, shadowRadius + roundRadius, width - shadowRadius,
                            shadowRadius + roundRadius);
                    drawLeftEdge(canvas, colors, edge_stops, shadowRadius + roundRadius, shadowRadius + roundRadius,
                            height - shadowRadius - roundRadius);
                    drawBottomLeftOuterCorner(canvas, colors, edge_stops);
                    drawBottomEdge(canvas, colors, edge_stops, shadowRadius + roundRadius,
                            height - shadowRadius - roundRadius, width - shadowRadius, height);
                    drawRightEdge(canvas, colors, edge_stops, width - shadowRadius - roundRadius, shadowRadius,
                            width, height - shadowRadius);

                    float[] angle_stops = createCornerStops();
                    colors = createCornerColors();
                    drawTopRightCorner(canvas, colors, angle_stops);
                    drawBottomRightCorner(canvas, colors, angle_stops);
                } else if ((roundCorner & TOP_LEFT_CORNER) == TOP_LEFT_CORNER
                        && (roundCorner & BOTTOM_LEFT_CORNER) != BOTTOM_LEFT_CORNER
                        && (roundCorner & BOTTOM_RIGHT_CORNER) == BOTTOM_RIGHT_CORNER
                        && (roundCorner & TOP_RIGHT_CORNER) != TOP_RIGHT_CORNER) {
                    // Diagonal pair, top-left and bottom-right. Each edge is shortened only at the
                    // end touching a rounded corner: the top edge runs from shadowRadius +
                    // roundRadius to width - shadowRadius, and the bottom edge from shadowRadius
                    // to width - shadowRadius - roundRadius.
                    float[] edge_stops = createEdgeStops();
                    colors = createEdgeColors();
                    drawTopLeftOuterCorner(canvas, colors, edge_stops);
                    drawBottomRightOuterCorner(canvas, colors, edge_stops);
                    drawTopEdge(canvas, colors, edge_stops, shadowRadius + roundRadius,
                            width - shadowRadius, shadowRadius + roundRadius);
                    drawLeftEdge(canvas, colors, edge_stops, shadowRadius + roundRadius, shadowRadius +
                            roundRadius, height - shadowRadius);
                    drawBottomEdge(canvas, colors, edge_stops, shadowRadius, height - shadowRadius - roundRadius,
                            width - shadowRadius - roundRadius, height);
                    drawRightEdge(canvas, colors, edge_stops, width - shadowRadius - roundRadius, shadowRadius,
                            width, height - shadowRadius - roundRadius);
                    float[] angle_stops = createCornerStops();
                    colors = createCornerColors();
                    drawTopRightCorner(canvas, colors, angle_stops);
                    drawBottomLeftCorner(canvas, colors, angle_stops);
                } else if ((roundCorner & TOP_LEFT_CORNER) == TOP_LEFT_CORNER
                        && (roundCorner & BOTTOM_LEFT_CORNER) != BOTTOM_LEFT_CORNER
                        && (roundCorner & BOTTOM_RIGHT_CORNER) != BOTTOM_RIGHT_CORNER
                        && (roundCorner & TOP_RIGHT_CORNER) == TOP_RIGHT_CORNER) {
                    // Both top corners are rounded. The top edge is trimmed by outer at each end,
                    // and the left and right edges start below the corners at shadowRadius +
                    // roundRadius and run down to height - shadowRadius.
                    float[] edge_stops = createEdgeStops();
                    colors = createEdgeColors();
                    drawTopLeftOuterCorner(canvas, colors, edge_stops);
                    drawTopRightOuterCorner(canvas, colors, edge_stops);
                    drawTopEdge(canvas, colors, edge_stops, shadowRadius + roundRadius,
                            width - shadowRadius - roundRadius, shadowRadius + roundRadius);
                    drawLeftEdge(canvas, colors, edge_stops, shadowRadius + roundRadius, shadowRadius + roundRadius, height - shadowRadius);
                    drawBottomEdge(canvas, colors, edge_stops, shadowRadius, height - shadowRadius - roundRadius,
                            width - shadowRadius, height);
                    drawRightEdge(canvas, colors, edge_stops, width - shadowRadius - roundRadius, shadowRadius + roundRadius, width, height - shadowRadius);
                    float[] angle_stops = createCornerStops();
                    colors = createCornerColors();
                    drawBottomRightCorner(canvas, colors, angle_stops);
                    drawBottomLeftCorner(canvas, colors, angle_stops);
                } else if ((roundCorner & TOP_LEFT_CORNER) != TOP_LEFT_CORNER
                        && (roundCorner & BOTTOM_LEFT_CORNER) == BOTTOM_LEFT_CORNER
                        && (roundCorner & BOTTOM_RIGHT_CORNER) == BOTTOM_RIGHT_CORNER
                        && (roundCorner & TOP_RIGHT_CORNER) != TOP_RIGHT_CORNER) {
                    // Both bottom corners are rounded, mirroring the top pair. The bottom edge is
                    // trimmed at both ends, and the side edges start at shadowRadius and stop at
                    // height - shadowRadius - roundRadius.
                    float[] edge_stops = createEdgeStops();
                    colors = createEdgeColors();
                    drawBottomRightOuterCorner(canvas, colors, edge_stops);
                    drawBottomLeftOuterCorner(canvas, colors, edge_stops);
                    drawTopEdge(canvas, colors, edge_stops, shadowRadius, width - shadowRadius,
                            shadowRadius + roundRadius);
                    drawLeftEdge(canvas, colors, edge_stops, shadowRadius, shadowRadius +
                            roundRadius, height - shadowRadius - roundRadius);
                    drawBottomEdge(canvas, colors, edge_stops, shadowRadius + roundRadius,
                            height - shadowRadius - roundRadius, width - shadowRadius - roundRadius, height);
                    drawRightEdge(canvas, colors, edge_stops, width - shadowRadius - roundRadius,
                            shadowRadius, width, height - shadowRadius - roundRadius);
                    float[] angle_stops = createCornerStops();
                    colors = createCornerColors();
                    drawTopLeftCorner(canvas, colors, angle_stops);
                    drawTopRightCorner(canvas, colors, angle_stops);
                } else if ((roundCorner & TOP_LEFT_CORNER) != TOP_LEFT_CORNER
                        && (roundCorner & BOTTOM_LEFT_CORNER) == BOTTOM_LEFT_CORNER
                        && (roundCorner & BOTTOM_RIGHT_CORNER) != BOTTOM_RIGHT_CORNER
                        && (roundCorner & TOP_RIGHT_CORNER) == TOP_RIGHT_CORNER) {
                    // The other diagonal, bottom-left and top-right. The top edge ends and the
                    // right edge starts at the top-right inset, while the left edge ends and the
                    // bottom edge starts at the bottom-left inset.
                    float[] edge_stops = createEdgeStops();
                    colors = createEdgeColors();
                    drawTopRightOuterCorner(canvas, colors, edge_stops);
                    drawBottomLeftOuterCorner(canvas, colors, edge_stops);
                    drawTopEdge(canvas, colors, edge_stops, shadowRadius, width - shadowRadius - roundRadius,
                            shadowRadius + roundRadius);
                    drawLeftEdge(canvas, colors, edge_stops, shadowRadius, shadowRadius + roundRadius,
                            height - shadowRadius - roundRadius);
                    drawBottomEdge(canvas, colors, edge_stops, shadowRadius + roundRadius,
                            height - shadowRadius - roundRadius, width - shadowRadius, height);
                    drawRightEdge(canvas, colors, edge_stops, width - shadowRadius - roundRadius,
                            shadowRadius + roundRadius, width, height - shadowRadius);
                    float[] angle_stops = createCornerStops();
                    colors = createCornerColors();
                    drawTopLeftCorner(canvas, colors, angle_stops);
                    drawBottomRightCorner(canvas, colors, angle_stops);
                } else if ((roundCorner & TOP_LEFT_CORNER) != TOP_LEFT_CORNER
                        && (roundCorner & BOTTOM_LEFT_CORNER) != BOTTOM_LEFT_CORNER
                        && (roundCorner & BOTTOM_RIGHT_CORNER) == BOTTOM_RIGHT_CORNER
                        && (roundCorner & TOP_RIGHT_CORNER) == TOP_RIGHT_CORNER) {
                    // Both right corners are rounded. The right edge runs from shadowRadius +
                    // roundRadius to height - shadowRadius - roundRadius, and the top and bottom
                    // edges stop that far from the right.
                    float[] edge_stops = createEdgeStops();
                    colors = createEdgeColors();
                    drawTopRightOuterCorner(canvas, colors, edge_stops);
                    drawBottomRightOuterCorner(canvas, colors, edge_stops);
                    drawTopEdge(canvas, colors, edge_stops, shadowRadius, width - shadowRadius - roundRadius,
                            shadowRadius + roundRadius);
                    drawLeftEdge(canvas, colors, edge_stops, shadowRadius, shadowRadius + roundRadius, height - shadowRadius);
                    drawBottomEdge(canvas, colors, edge_stops, shadowRadius, height - shadowRadius - roundRadius,
                            width - shadowRadius - roundRadius, height);
                    drawRightEdge(canvas, colors, edge_stops, width - shadowRadius - roundRadius,
                            shadowRadius + roundRadius, width, height - shadowRadius - roundRadius);

                    float[] angle_stops = createCornerStops();
                    colors = createCornerColors();
                    drawTopLeftCorner(canvas, colors, angle_stops);
                    drawBottomLeftCorner(canvas, colors, angle_stops);
                } else if ((roundCorner & TOP_LEFT_CORNER) == TOP_LEFT_CORNER
                        && (roundCorner & BOTTOM_LEFT_CORNER) == BOTTOM_LEFT_CORNER
                        && (roundCorner & BOTTOM_RIGHT_CORNER) == BOTTOM_RIGHT_CORNER
                        && (roundCorner & TOP_RIGHT_CORNER) != TOP_RIGHT_CORNER) {
                    // Every corner but top-right is rounded. The top edge reaches width -
                    // shadowRadius and the right edge starts at shadowRadius, meeting the single
                    // square wedge; all other ends are trimmed by outer.
                    float[] edge_stops = createEdgeStops();
                    colors = createEdgeColors();
                    drawTopLeftOuterCorner(canvas, colors, edge_stops);
                    drawTopEdge(canvas, colors, edge_stops, shadowRadius + roundRadius, width - shadowRadius,
                            shadowRadius + roundRadius);
                    drawLeftEdge(canvas, colors, edge_stops, shadowRadius + roundRadius, shadowRadius + roundRadius,
                            height - shadowRadius - roundRadius);
                    drawBottomLeftOuterCorner(canvas, colors, edge_stops);
                    drawBottomEdge(canvas, colors, edge_stops, shadowRadius + roundRadius,
                            height - shadowRadius - roundRadius, width - roundRadius - shadowRadius, height);
                    drawBottomRightOuterCorner(canvas, colors, edge_stops);
                    drawRightEdge(canvas, colors, edge_stops, width - shadowRadius - roundRadius,
                            shadowRadius, width, height - roundRadius - shadowRadius);
                    float[] angle_stops = createCornerStops();
                    colors = createCornerColors();
                    drawTopRightCorner(canvas, colors, angle_stops);
                } else if ((roundCorner & TOP_LEFT_CORNER) == TOP_LEFT_CORNER
                        && (roundCorner & BOTTOM_LEFT_CORNER) == BOTTOM_LEFT_CORNER
                        && (roundCorner & BOTTOM_RIGHT_CORNER) != BOTTOM_RIGHT_CORNER
                        && (roundCorner & TOP_RIGHT_CORNER) == TOP_RIGHT_CORNER) {
                    // Every corner but bottom-right is rounded. The bottom edge runs to width -
                    // shadowRadius and the right edge down to height - shadowRadius, where the one
                    // square wedge is centered.
                    float[] edge_stops = createEdgeStops();
                    colors = createEdgeColors();
                    drawTopLeftOuterCorner(canvas, colors, edge_stops);
                    drawTopEdge(canvas, colors, edge_stops, shadowRadius + roundRadius,
                            width - shadowRadius - roundRadius, shadowRadius + roundRadius);
                    drawLeftEdge(canvas, colors, edge_stops, shadowRadius + roundRadius,
                            shadowRadius + roundRadius, height - shadowRadius - roundRadius);
                    drawBottomLeftOuterCorner(canvas, colors, edge_stops);
                    drawBottomEdge(canvas, colors, edge_stops, shadowRadius + roundRadius,
                            height - shadowRadius - roundRadius, width - shadowRadius, height);
                    drawRightEdge(canvas, colors, edge_stops, width - shadowRadius - roundRadius,
                            shadowRadius + roundRadius, width, height - shadowRadius);
                    drawTopRightOuterCorner(canvas, colors, edge_stops);

                    float[] angle_stops = createCornerStops();
                    colors = createCornerColors();
                    drawBottomRightCorner(canvas, colors, angle_stops);
                } else if ((roundCorner & TOP_LEFT_CORNER) == TOP_LEFT_CORNER
                        && (roundCorner & BOTTOM_LEFT_CORNER) != BOTTOM_LEFT_CORNER
                        && (roundCorner & BOTTOM_RIGHT_CORNER) == BOTTOM_RIGHT_CORNER
                        && (roundCorner & TOP_RIGHT_CORNER) == TOP_RIGHT_CORNER) {
                    // Every corner but bottom-left is rounded. The left edge runs down to height -
                    // shadowRadius and the bottom edge starts at shadowRadius; the remaining ends
                    // stop at outer from their corners.
                    float[] edge_stops = createEdgeStops();
                    colors = createEdgeColors();
                    drawTopLeftOuterCorner(canvas, colors, edge_stops);
                    drawTopEdge(canvas, colors, edge_stops, shadowRadius + roundRadius,
                            width - shadowRadius - roundRadius, shadowRadius + roundRadius);
                    drawLeftEdge(canvas, colors, edge_stops, shadowRadius + roundRadius,
                            shadowRadius + roundRadius, height - shadowRadius);
                    drawBottomEdge(canvas, colors, edge_stops, shadowRadius, height -
                            shadowRadius - roundRadius, width - shadowRadius - roundRadius, height);
                    drawRightEdge(canvas, colors, edge_stops, width - shadowRadius
                            - roundRadius, shadowRadius + roundRadius, width, height - shadowRadius - roundRadius);
                    drawTopRightOuterCorner(canvas, colors, edge_stops);
                    drawBottomRightOuterCorner(canvas, colors, edge_stops);

                    float[] angle_stops = createCornerStops();
                    colors = createCornerColors();
                    drawBottomLeftCorner(canvas, colors, angle_stops);
                } else if ((roundCorner & TOP_LEFT_CORNER) != TOP_LEFT_CORNER
                        && (roundCorner & BOTTOM_LEFT_CORNER) == BOTTOM_LEFT_CORNER
                        && (roundCorner & BOTTOM_RIGHT_CORNER) == BOTTOM_RIGHT_CORNER
                        && (roundCorner & TOP_RIGHT_CORNER) == TOP_RIGHT_CORNER) {
                    // Every corner but top-left is rounded. The top edge and the left edge both
                    // start at shadowRadius, leaving the top-left for the square wedge drawn last.
                    float[] edge_stops = createEdgeStops();
                    colors = createEdgeColors();
                    drawBottomLeftOuterCorner(canvas, colors, edge_stops);
                    drawTopEdge(canvas, colors, edge_stops, shadowRadius, width - shadowRadius -
                            roundRadius, shadowRadius + roundRadius);
                    drawLeftEdge(canvas, colors, edge_stops, shadowRadius, shadowRadius + roundRadius, height - shadowRadius - roundRadius);
                    drawBottomEdge(canvas, colors, edge_stops, shadowRadius + roundRadius, height - shadowRadius - roundRadius,
                            width - shadowRadius - roundRadius, height);
                    drawRightEdge(canvas, colors, edge_stops, width - shadowRadius - roundRadius, shadowRadius + roundRadius, width, height - shadowRadius - roundRadius);
                    drawTopRightOuterCorner(canvas, colors, edge_stops);
                    drawBottomRightOuterCorner(canvas, colors, edge_stops);
                    float[] angle_stops = createCornerStops();
                    colors = createCornerColors();
                    drawTopLeftCorner(canvas, colors, angle_stops);
                }
            }
        }
    }


    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Padding per side is shadowRadius truncated to whole pixels, and only flagged sides get
        // it. For example, 8.6 px gives 8, so on a 200 x 100 view with all sides flagged the area
        // left for children is 184 x 84.
        int paddingLeft = (shadowSide & LEFT) == LEFT ? (int) shadowRadius : 0;
        int paddingRight = (shadowSide & RIGHT) == RIGHT ? (int) shadowRadius : 0;
        int paddingTop = (shadowSide & TOP) == TOP ? (int) shadowRadius : 0;
        int paddingButton = (shadowSide & BOTTOM) == BOTTOM ? (int) shadowRadius : 0;
        // This replaces any padding from XML or from callers on every measure pass.
        setPadding(paddingLeft, paddingTop, paddingRight, paddingButton);
        // Measuring again applies the new padding to the children and to this pass's result; the
        // first super call ran before the padding was set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        // The stored size is what onDraw positions every right- and bottom-side piece from.
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
        width = w;
    }

    /**
     * Stops for the three-entry edge colors: transparent up to the fraction roundRadius /
     * (shadowRadius + roundRadius), a hard switch to shadowColor there, then a fade to transparent
     * at 1. With shadowRadius 10 and roundRadius 20 the stops are 0.667, 0.667, 1, so along a
     * 30-px gradient the first 20 px stay clear and the outer 10 px fade. With roundRadius 0 the
     * stops are 0, 0, 1 and the fade fills the whole band; with both radii 0 the float division
     * yields NaN.
     */
    public final float[] createEdgeStops() {
        float outerRoundRadius = shadowRadius + roundRadius;
        return new float[]{roundRadius / outerRoundRadius, roundRadius / outerRoundRadius, 1};
    }

    /**
     * The gradient runs from y = outer up to y = 0 in canvas coordinates, independent of the rect.
     * The shadow is therefore full at y = shadowRadius and transparent at the top border. The rect
     * always starts at y = 0; callers choose its left, right and bottom.
     */
    public final void drawTopEdge(Canvas canvas, int[] edge_colors, float[] edge_stops, float left, float right, float bottom) {
        float outerRoundRadius = shadowRadius + roundRadius;
        RectF rectF = new RectF(left, 0, right, bottom);
        LinearGradient lg = new LinearGradient(0, outerRoundRadius, 0, 0, edge_colors, edge_stops, Shader.TileMode.CLAMP);
        paint.setShader(lg);
        canvas.drawRect(rectF, paint);
    }

    /**
     * The gradient runs from height - outer down to height, so the shadow is full at height -
     * shadowRadius. A rect top above that line only adds transparent rows, because that part of
     * the gradient is clamped to the transparent first color. This is why callers can pass either
     * height - shadowRadius or height - outer as top with the same visible result.
     */
    public final void drawBottomEdge(Canvas canvas, int[] edge_colors, float[] edge_stops, float left, float top, float right, float bottom) {
        float outerRoundRadius = shadowRadius + roundRadius;
        RectF rectF = new RectF(left, top, right, bottom);
        LinearGradient lg = new LinearGradient(0, height - outerRoundRadius, 0, height, edge_colors, edge_stops, Shader.TileMode.CLAMP);
        paint.setShader(lg);
        canvas.drawRect(rectF, paint);
    }

    /**
     * Horizontal counterpart of the top edge: the gradient runs from x = outer to x = 0 and is
     * full at x = shadowRadius. The rect always starts at x = 0, and its right side is passed in.
     */
    public final void drawLeftEdge(Canvas canvas, int[] edge_colors, float[] edge_stops, float top, float right, float bottom) {
        float outerRoundRadius = shadowRadius + roundRadius;
        RectF rectF = new RectF(0, top, right, bottom);
        LinearGradient lg = new LinearGradient(outerRoundRadius, 0, 0, 0, edge_colors, edge_stops, Shader.TileMode.CLAMP);
        paint.setShader(lg);
        canvas.drawRect(rectF, paint);
    }

    /**
     * The gradient runs from width - outer to width, so the shadow is full at width - shadowRadius
     * and gone at the right border. As with the bottom edge, any part of the rect left of that
     * line is clamped transparent.
     */
    public final void drawRightEdge(Canvas canvas, int[] edge_colors, float[] edge_stops, float left, float top, float right, float bottom) {
        float outerRoundRadius = shadowRadius + roundRadius;
        RectF rectF = new RectF(left, top, right, bottom);
        LinearGradient lg = new LinearGradient(width - outerRoundRadius, 0, width, 0, edge_colors, edge_stops, Shader.TileMode.CLAMP);
        paint.setShader(lg);
        canvas.drawRect(rectF, paint);
    }

    /**
     * Stops for square-corner wedges: shadowColor from the center out to 1% of the radius, then a
     * fade to transparent at the radius.
     */
    public static float[] createCornerStops() {
        return new float[]{0.01f, 1f};
    }

    /**
     * Two entries, to pair with createCornerStops. 0x00FFFFFF has alpha 0, so the fade ends fully
     * transparent.
     */
    public final int[] createCornerColors() {
        return new int[]{shadowColor, 0x00FFFFFF};
    }

    /**
     * Three entries, to pair with createEdgeStops. The leading transparent entry covers the inner
     * roundRadius band, the middle one is the full shadow and the last is the transparent border.
     */
    public final int[] createEdgeColors() {
        return new int[]{0x00FFFFFF, shadowColor, 0x00FFFFFF};
    }

    /**
     * Installs a radial gradient centered at (x, y) and paints a 90-degree pie wedge of rectF
     * starting at startAngle. Angles run clockwise from the positive x axis, so start angles 0,
     * 90, 180 and 270 give the bottom-right, bottom-left, top-left and top-right quadrants.
     * RadialGradient rejects a radius of 0 or less, so radius must be positive.
     */
    public final void drawRadialArc(Canvas canvas, float x, float y, float radius, int[] cornerColors, float[] cornerStops, Shader.TileMode cornerTileMode, RectF rectF, float startAngle) {
        RadialGradient radialGradient = new RadialGradient(x, y, radius, cornerColors, cornerStops, cornerTileMode);
        paint.setShader(radialGradient);
        canvas.drawArc(rectF, startAngle, 90, true, paint);
    }

    /**
     * Rounded top-left corner: a wedge of radius outer centered outer in from the left and top,
     * inside a 2 * outer square at the origin, starting at 180 degrees. With the edge stops the
     * inner roundRadius stays clear and the shadow arcs around it, continuing the gradient of the
     * adjoining edges.
     */
    public final void drawTopLeftOuterCorner(Canvas canvas, int[] corner_colors, float[] corner_stops) {
        float x = shadowRadius + roundRadius;
        float y = shadowRadius + roundRadius;
        float outerRoundRadius = shadowRadius + roundRadius;
        float left = 0;
        float top = 0;
        float right = (shadowRadius + roundRadius) * 2;
        float bottom = (shadowRadius + roundRadius) * 2;
        drawRadialArc(canvas, x, y, outerRoundRadius, corner_colors, corner_stops, Shader.TileMode.CLAMP, new RectF(left, top, right, bottom), 180);
    }

    /**
     * Top-right mirror of the rounded corner. The center is (width - outer, outer), the box spans
     * width - 2 * outer to width, and a start of 270 covers 12 to 3 o'clock.
     */
    public final void drawTopRightOuterCorner(Canvas canvas, int[] corner_colors, float[] corner_stops) {
        float x = width - (shadowRadius + roundRadius);
        float y = shadowRadius + roundRadius;
        float outerRoundRadius = shadowRadius + roundRadius;
        float left = width - (shadowRadius + roundRadius) * 2;
        float top = 0;
        float right = width;
        float bottom = (shadowRadius + roundRadius) * 2;
        drawRadialArc(canvas, x, y, outerRoundRadius, corner_colors, corner_stops, Shader.TileMode.CLAMP, new RectF(left, top, right, bottom), 270);
    }

    /**
     * Bottom-left rounded corner, centered at (outer, height - outer). A start of 90 covers 6 to 9
     * o'clock within the box at the bottom-left.
     */
    public final void drawBottomLeftOuterCorner(Canvas canvas, int[] corner_colors, float[] corner_stops) {
        float x = shadowRadius + roundRadius;
        float y = height - (shadowRadius + roundRadius);
        float outerRoundRadius = shadowRadius + roundRadius;
        float left = 0;
        float top = height - (shadowRadius + roundRadius) * 2;
        float right = (shadowRadius + roundRadius) * 2;
        float bottom = height;
        drawRadialArc(canvas, x, y, outerRoundRadius, corner_colors, corner_stops, Shader.TileMode.CLAMP, new RectF(left, top, right, bottom), 90);
    }

    /**
     * Bottom-right rounded corner, centered outer in from both far sides. A start of 0 covers 3 to
     * 6 o'clock.
     */
    public final void drawBottomRightOuterCorner(Canvas canvas, int[] corner_colors, float[] corner_stops) {
        float x = width - (shadowRadius + roundRadius);
        float y = height - (shadowRadius + roundRadius);
        float outerRoundRadius = shadowRadius + roundRadius;
        float left = width - (shadowRadius + roundRadius) * 2;
        float top = height - (shadowRadius + roundRadius) * 2;
        float right = width;
        float bottom = height;
        drawRadialArc(canvas, x, y, outerRoundRadius, corner_colors, corner_stops, Shader.TileMode.CLAMP, new RectF(left, top, right, bottom), 0);
    }

    /**
     * Square top-left corner: a wedge of radius shadowRadius centered at (shadowRadius,
     * shadowRadius), the point where the top and left shadow bands begin, fading to transparent at
     * the border.
     */
    public final void drawTopLeftCorner(Canvas canvas, int[] corner_colors, float[] corner_stops) {
        float x = shadowRadius;
        float y = shadowRadius;
        float outerRoundRadius = shadowRadius;
        float left = 0;
        float top = 0;
        float right = shadowRadius * 2;
        float bottom = shadowRadius * 2;
        drawRadialArc(canvas, x, y, outerRoundRadius, corner_colors, corner_stops, Shader.TileMode.CLAMP, new RectF(left, top, right, bottom), 180);
    }

    /**
     * With width 300 and shadowRadius 10, the center is (290, 10) and the box spans x 280..300 and
     * y 0..20, with the wedge from 12 to 3 o'clock.
     */
    public final void drawTopRightCorner(Canvas canvas, int[] corner_colors, float[] corner_stops) {
        float x = width - shadowRadius;
        float y = shadowRadius;
        float outerRoundRadius = shadowRadius;
        float left = width - shadowRadius * 2;
        float top = 0;
        float right = width;
        float bottom = shadowRadius * 2;
        drawRadialArc(canvas, x, y, outerRoundRadius, corner_colors, corner_stops, Shader.TileMode.CLAMP, new RectF(left, top, right, bottom), 270);
    }

    /**
     * Centered at (shadowRadius, height - shadowRadius); a start of 90 puts the wedge between the
     * left and bottom shadow bands.
     */
    public final void drawBottomLeftCorner(Canvas canvas, int[] corner_colors, float[] corner_stops) {
        float x = shadowRadius;
        float y = height - shadowRadius;
        float outerRoundRadius = shadowRadius;
        float left = 0;
        float top = height - shadowRadius * 2;
        float right = shadowRadius * 2;
        float bottom = height;
        drawRadialArc(canvas, x, y, outerRoundRadius, corner_colors, corner_stops, Shader.TileMode.CLAMP, new RectF(left, top, right, bottom), 90);
    }

    /**
     * Centered shadowRadius in from the right and bottom; a start of 0 fills the quadrant between
     * the right and bottom bands.
     */
    public final void drawBottomRightCorner(Canvas canvas, int[] corner_colors, float[] corner_stops) {
        float x = width - shadowRadius;
        float y = height - shadowRadius;
        float outerRoundRadius = shadowRadius;
        float left = width - shadowRadius * 2;
        float top = height - shadowRadius * 2;
        float right = width;
        float bottom = height;
        drawRadialArc(canvas, x, y, outerRoundRadius, corner_colors, corner_stops, Shader.TileMode.CLAMP, new RectF(left, top, right, bottom), 0);
    }

}
