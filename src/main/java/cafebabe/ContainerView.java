/*
 * Base class for virtual views that hold an ordered list of child views. Adding a child links it
 * to this parent and attaches it at once. Lifecycle calls (attach, refresh, reset, destroy) run on
 * this view first and then on each child in list order. Drawing also follows list order, so later
 * children paint over earlier ones. Touch events and clicks test children from last to first, so
 * the topmost child is asked first, and fall back to this view only when no child consumes them.
 * The nested LayoutParams stores per-child margins, padding and a width, set through numeric
 * attribute keys.
 */
package cafebabe;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.tmall.wireless.vaf.framework.VafContext;

import java.util.ArrayList;
import java.util.List;

public abstract class ContainerView extends VirtualView {
    /**
     * List order is both draw order and reverse hit-test order; addSubView appends to it and
     * destroy empties it.
     */
    public List<VirtualView> subViews;

    public ContainerView(VafContext vafContext, VafViewNode vafComponentData) {
        super(vafContext, vafComponentData);
        this.subViews = new ArrayList<>();
    }

    // Builds a child measure spec from the parent spec, the space already used and the requested
    // child size (-1 fills the remaining space, -2 wraps its content).
    public static int resolveChildMeasureSpec(int i, int i2, int i3) {
        // The mode constants are those of View.MeasureSpec: Integer.MIN_VALUE is AT_MOST, 0 is
        // UNSPECIFIED and 1073741824 is EXACTLY. i4 begins as UNSPECIFIED and becomes the child's
        // mode.
        int mode = View.MeasureSpec.getMode(i);
        // Space left for the child is clamped at zero, so a parent size of 300 with 320 already
        // used gives 0 rather than -20.
        int size = Math.max(0, View.MeasureSpec.getSize(i) - i2);
        int i4 = 0;
        if (mode != Integer.MIN_VALUE) {
            if (mode != 0) {
                if (mode != 1073741824) {
                    // A mode outside the three known ones results in size 0 with mode UNSPECIFIED.
                    i3 = 0;
                } else if (i3 >= 0) {
                    // Under an EXACTLY parent, a fixed request is kept as is and made exact; a
                    // request of 50 gives EXACTLY 50.
                    i4 = 1073741824;
                } else if (i3 == -1) {
                    // Parent EXACTLY 300 with 20 used gives the filling child EXACTLY 280.
                    i3 = size;
                    i4 = 1073741824;
                } else if (i3 == -2) {
                    // A wrapping child under an exact parent gets the remaining space as an
                    // AT_MOST limit, for example AT_MOST 280.
                    i3 = size;
                    i4 = Integer.MIN_VALUE;
                } else {
                    // Negative requests other than -1 and -2 collapse to size 0, UNSPECIFIED.
                    i3 = 0;
                }
            } else if (i3 >= 0) {
                // Under an UNSPECIFIED parent, a fixed request is still exact.
                i4 = 1073741824;
            } else if (i3 == -1 || i3 == -2) {
                // Fill and wrap both receive the remaining size, but the mode stays UNSPECIFIED.
                i3 = size;
            } else {
                i3 = 0;
            }
        } else if (i3 >= 0) {
            // Under an AT_MOST parent a fixed request becomes exact, even when it is larger than
            // the space left.
            i4 = 1073741824;
        } else if (i3 == -1 || i3 == -2) {
            // Fill and wrap are treated alike here: parent AT_MOST 300 with 20 used gives AT_MOST
            // 280.
            i3 = size;
            i4 = Integer.MIN_VALUE;
        } else {
            i3 = 0;
        }
        return View.MeasureSpec.makeMeasureSpec(i3, i4);
    }

    /**
     * The child's onAttached runs here, and runs again each time this container's own onAttached
     * forwards to its children.
     */
    public void addSubView(VirtualView baseView2) {
        this.subViews.add(baseView2);
        baseView2.parent = this;
        baseView2.onAttached();
    }

    /**
     * Returns params with every margin, padding and width at 0 and all has-flags false.
     */
    public LayoutParams createLayoutParams() {
        return new LayoutParams();
    }

    /**
     * Returns the backing list itself, so changes made through it affect drawing and event order.
     */
    public final List<VirtualView> getSubViews() {
        return this.subViews;
    }

    public void measureSubView(VirtualView baseView2, int i, int i2) {
        LayoutParams comLayoutParams = baseView2.getComLayoutParams();
        // On both axes, this container's padding and twice its border width (one per side, via <<
        // 1) are subtracted from the parent spec along with values from the child's params;
        // padding 10 on each side and a border of 2 remove 24 before those values.
        baseView2.comMeasure(resolveChildMeasureSpec(i, this.paddingLeft + this.paddingRight + (this.borderWidth << 1) + comLayoutParams.marginRight + comLayoutParams.marginBottom, comLayoutParams.marginLeft), resolveChildMeasureSpec(i2, this.paddingTop + this.paddingBottom + (this.borderWidth << 1) + comLayoutParams.paddingLeft + comLayoutParams.paddingTop, comLayoutParams.marginTop));
    }

    @Override
    public boolean handleEvent(int i, int i2) {
        boolean z = false;
        // Children are tried from the end of the list, so the one drawn last, and so on top, gets
        // the event first. The loop stops at the first child that returns true.
        for (int size = this.subViews.size() - 1; size >= 0; size--) {
            VirtualView baseView2 = this.subViews.get(size);
            int left = baseView2.getComLeft();
            int top = baseView2.getComTop();
            int comMeasuredWidth = baseView2.getComMeasuredWidth();
            int comMeasuredHeight = baseView2.getComMeasuredHeight();
            // Only children whose measured box contains the point are asked; a child at left 10
            // with width 50 covers x from 10 to 59.
            if (i >= left && i < left + comMeasuredWidth && i2 >= top && i2 <= top + comMeasuredHeight && (z = baseView2.handleEvent(i, i2))) {
                break;
            }
        }
        // This view handles the event itself only when no child consumed it.
        return !z ? super.handleEvent(i, i2) : z;
    }

    @Override
    public void onComDraw(Canvas canvas) {
        super.onComDraw(canvas);
        // Decoration is drawn after the base content, so it appears on top of it.
        drawDecoration(canvas);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The paint is created only once and then reused on later prepares; it is a filling,
        // anti-aliased paint.
        if (this.paint == null) {
            Paint paint = new Paint();
            this.paint = paint;
            paint.setStyle(Paint.Style.FILL);
            this.paint.setAntiAlias(true);
        }
    }

    @Override
    public void refreshState() {
        // This view refreshes itself before its children; reset, attach and destroy follow the
        // same order.
        super.refreshState();
        int size = this.subViews.size();
        for (int i = 0; i < size; i++) {
            this.subViews.get(i).refreshState();
        }
    }

    @Override
    public boolean onAttached() {
        // The returned value is only this view's own attach result; the children's results are
        // ignored.
        boolean attached = super.onAttached();
        int size = this.subViews.size();
        for (int i = 0; i < size; i++) {
            this.subViews.get(i).onAttached();
        }
        return attached;
    }

    @Override
    public void resetState() {
        super.resetState();
        int size = this.subViews.size();
        for (int i = 0; i < size; i++) {
            this.subViews.get(i).resetState();
        }
    }

    @Override
    public boolean click(int i, int i2, boolean z) {
        boolean z2 = false;
        // Uses the same top-first hit test as handleEvent and passes the flag z on unchanged to
        // each child.
        for (int size = this.subViews.size() - 1; size >= 0; size--) {
            VirtualView baseView2 = this.subViews.get(size);
            int left = baseView2.getComLeft();
            int top = baseView2.getComTop();
            int comMeasuredWidth = baseView2.getComMeasuredWidth();
            int comMeasuredHeight = baseView2.getComMeasuredHeight();
            if (i >= left && i < left + comMeasuredWidth && i2 >= top && i2 <= top + comMeasuredHeight && (z2 = baseView2.click(i, i2, z))) {
                break;
            }
        }
        return !z2 ? super.click(i, i2, z) : z2;
    }

    @Override
    public boolean setFloatAttribute(int i, float f) {
        // This container handles no attribute keys of its own, so it returns whatever the base
        // class returns; the other setters below work the same way.
        boolean result = super.setFloatAttribute(i, f);
        return !result ? false : result;
    }

    @Override
    public void draw(Canvas canvas) {
        // The container draws itself first so its children paint over it; children that are not
        // visible are skipped.
        super.draw(canvas);
        int size = this.subViews.size();
        for (int i = 0; i < size; i++) {
            VirtualView baseView2 = this.subViews.get(i);
            if (baseView2.isVisible()) {
                baseView2.draw(canvas);
            }
        }
    }

    @Override
    public boolean setIntAttribute(int i, int i2) {
        boolean result = super.setIntAttribute(i, i2);
        return !result ? false : result;
    }

    @Override
    public void destroy() {
        super.destroy();
        int size = this.subViews.size();
        for (int i = 0; i < size; i++) {
            this.subViews.get(i).destroy();
        }
        // Children are destroyed before the list is emptied, so this container keeps no references
        // to them.
        this.subViews.clear();
    }

    @Override
    public boolean setStringAttribute(int i, String str) {
        boolean result = super.setStringAttribute(i, str);
        return !result ? false : result;
    }

    @Override
    public VirtualView findViewByName(String str) {
        // The search is depth-first: this view first, then each child's subtree in list order. The
        // first match wins, and null is returned when nothing matches or there are no children.
        VirtualView found = super.findViewByName(str);
        if (found != null) {
            return found;
        }
        int size = this.subViews.size();
        VirtualView baseView2 = null;
        for (int i = 0; i < size; i++) {
            baseView2 = this.subViews.get(i).findViewByName(str);
            if (baseView2 != null) {
                return baseView2;
            }
        }
        return baseView2;
    }

    @Override
    public boolean setFloatValue(int i, float f) {
        boolean result = super.setFloatValue(i, f);
        return !result ? false : result;
    }

    @Override
    public boolean setIntValue(int i, int i2) {
        boolean result = super.setIntValue(i, i2);
        return !result ? false : result;
    }

    /**
     * The has-flags record which fields were set through their own key, so the shared key
     * 1697244536 does not overwrite them.
     */
    public static class LayoutParams {
        public boolean hasMarginBottom;
        public boolean hasMarginRight;
        public boolean hasPaddingLeft;
        public boolean hasPaddingTop;
        public int paddingLeft = 0;
        public int paddingTop = 0;
        public int marginLeft = 0;
        public int marginTop = 0;
        public int marginRight = 0;
        public int marginBottom = 0;
        public int width = 0;

        public boolean setObjectAttribute(int i, AttributeValue value) {
            // Object-valued attributes are never handled here; both object setters return false.
            return false;
        }

        public boolean setObjectAttributeFromInt(int i, int i2) {
            return false;
        }

        public boolean setFloatAttribute(int i, float f) {
            boolean z = true;
            // Returns true for the seven recognised keys and false for any other key, which
            // changes nothing. For marginTop (1557524721) and marginLeft (2003872956), positive
            // values go through ValueConverter.roundScaled, while zero and negative values are
            // only cast, so -1.7f becomes -1.
            if (i != 1557524721) {
                if (i != 1697244536) {
                    switch (i) {
                        case 2003872956:
                            if (f > 0.0f) {
                                this.marginLeft = ValueConverter.roundScaled(f);
                            } else {
                                this.marginLeft = (int) f;
                            }
                            break;
                        default:
                            z = false;
                            break;
                        case -2037919555:
                            this.paddingLeft = ValueConverter.roundScaled(f);
                            this.hasPaddingLeft = true;
                            break;
                        case 1248755103:
                            this.marginRight = ValueConverter.roundScaled(f);
                            this.hasMarginRight = true;
                            break;
                        case 1481142723:
                            this.paddingTop = ValueConverter.roundScaled(f);
                            this.hasPaddingTop = true;
                            break;
                        case 62363524:
                            this.marginBottom = ValueConverter.roundScaled(f);
                            this.hasMarginBottom = true;
                            break;
                    }
                    return z;
                }
                // The width value also fills marginRight, marginBottom, paddingLeft and paddingTop
                // unless they were set individually. If key 1248755103 is set before this one,
                // marginRight keeps its value while the other three take the new one. marginLeft
                // and marginTop have no flag and are never touched here.
                int roundScaled = ValueConverter.roundScaled(f);
                this.width = roundScaled;
                if (!this.hasMarginRight) {
                    this.marginRight = roundScaled;
                }
                if (!this.hasMarginBottom) {
                    this.marginBottom = roundScaled;
                }
                if (!this.hasPaddingLeft) {
                    this.paddingLeft = roundScaled;
                }
                if (!this.hasPaddingTop) {
                    this.paddingTop = roundScaled;
                }
                return z;
            }
            if (f > 0.0f) {
                this.marginTop = ValueConverter.roundScaled(f);
            } else {
                this.marginTop = (int) f;
            }
            return z;
        }

        public boolean setFloatAttributeFromFloat(int i, float f) {
            boolean z = true;
            // Handles the same keys as setFloatAttribute, but every value goes through
            // ValueConverter.scaleByDensity; zero and negative margins are converted too, not kept
            // raw.
            if (i != 1557524721) {
                if (i != 1697244536) {
                    switch (i) {
                        case 2003872956:
                            this.marginLeft = ValueConverter.scaleByDensity(f);
                            break;
                        case -2037919555:
                            this.paddingLeft = ValueConverter.scaleByDensity(f);
                            this.hasPaddingLeft = true;
                            break;
                        case 1248755103:
                            this.marginRight = ValueConverter.scaleByDensity(f);
                            this.hasMarginRight = true;
                            break;
                        case 1481142723:
                            this.paddingTop = ValueConverter.scaleByDensity(f);
                            this.hasPaddingTop = true;
                            break;
                        case 62363524:
                            this.marginBottom = ValueConverter.scaleByDensity(f);
                            this.hasMarginBottom = true;
                            break;
                        default:
                            z = false;
                            break;
                    }
                    return z;
                }
                int scaleByDensity = ValueConverter.scaleByDensity(f);
                this.width = scaleByDensity;
                if (!this.hasMarginRight) {
                    this.marginRight = scaleByDensity;
                }
                if (!this.hasMarginBottom) {
                    this.marginBottom = scaleByDensity;
                }
                if (!this.hasPaddingLeft) {
                    this.paddingLeft = scaleByDensity;
                }
                if (!this.hasPaddingTop) {
                    this.paddingTop = scaleByDensity;
                }
                return z;
            }
            this.marginTop = ValueConverter.scaleByDensity(f);
            return z;
        }

        public boolean setFloatAttributeFromInt(int i, int i2) {
            boolean z = true;
            // Handles the same keys as setFloatAttributeFromFloat, converting the int through
            // ValueConverter.scaleByDensity.
            if (i != 1557524721) {
                if (i != 1697244536) {
                    switch (i) {
                        case 2003872956:
                            this.marginLeft = ValueConverter.scaleByDensity(i2);
                            break;
                        case -2037919555:
                            this.paddingLeft = ValueConverter.scaleByDensity(i2);
                            this.hasPaddingLeft = true;
                            break;
                        case 1248755103:
                            this.marginRight = ValueConverter.scaleByDensity(i2);
                            this.hasMarginRight = true;
                            break;
                        case 1481142723:
                            this.paddingTop = ValueConverter.scaleByDensity(i2);
                            this.hasPaddingTop = true;
                            break;
                        case 62363524:
                            this.marginBottom = ValueConverter.scaleByDensity(i2);
                            this.hasMarginBottom = true;
                            break;
                        default:
                            z = false;
                            break;
                    }
                    return z;
                }
                int scaleByDensity = ValueConverter.scaleByDensity(i2);
                this.width = scaleByDensity;
                if (!this.hasMarginRight) {
                    this.marginRight = scaleByDensity;
                }
                if (!this.hasMarginBottom) {
                    this.marginBottom = scaleByDensity;
                }
                if (!this.hasPaddingLeft) {
                    this.paddingLeft = scaleByDensity;
                }
                if (!this.hasPaddingTop) {
                    this.paddingTop = scaleByDensity;
                }
                return z;
            }
            this.marginTop = ValueConverter.scaleByDensity(i2);
            return z;
        }

        public boolean setIntAttribute(int i, int i2) {
            boolean z = true;
            // Handles the same keys as setFloatAttribute: positive marginTop and marginLeft values
            // go through roundScaled, while zero or negative values are stored unchanged.
            if (i != 1557524721) {
                if (i != 1697244536) {
                    switch (i) {
                        case 2003872956:
                            if (i2 > 0) {
                                this.marginLeft = ValueConverter.roundScaled(i2);
                            } else {
                                this.marginLeft = i2;
                            }
                            break;
                        default:
                            z = false;
                            break;
                        case -2037919555:
                            this.paddingLeft = ValueConverter.roundScaled(i2);
                            this.hasPaddingLeft = true;
                            break;
                        case 1248755103:
                            this.marginRight = ValueConverter.roundScaled(i2);
                            this.hasMarginRight = true;
                            break;
                        case 1481142723:
                            this.paddingTop = ValueConverter.roundScaled(i2);
                            this.hasPaddingTop = true;
                            break;
                        case 62363524:
                            this.marginBottom = ValueConverter.roundScaled(i2);
                            this.hasMarginBottom = true;
                            break;
                    }
                    return z;
                }
                int roundScaled = ValueConverter.roundScaled(i2);
                this.width = roundScaled;
                if (!this.hasMarginRight) {
                    this.marginRight = roundScaled;
                }
                if (!this.hasMarginBottom) {
                    this.marginBottom = roundScaled;
                }
                if (!this.hasPaddingLeft) {
                    this.paddingLeft = roundScaled;
                }
                if (!this.hasPaddingTop) {
                    this.paddingTop = roundScaled;
                }
                return z;
            }
            if (i2 > 0) {
                this.marginTop = ValueConverter.roundScaled(i2);
            } else {
                this.marginTop = i2;
            }
            return z;
        }
    }
}
