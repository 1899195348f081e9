/*
 * Draws a horizontal progress bar as a rectangle filled with the paint colour inside the padding.
 * Its width is a fixed base width plus a share of the remaining space. Attributes arrive through
 * setIntAttribute and setFloatAttribute only after the base class declines them. reset returns the
 * width and progress values to zero but leaves colour and mode alone. ProgressBarViewFactory
 * creates instances for the view framework.
 */
package cafebabe;

import android.graphics.Canvas;
import android.graphics.Color;

import com.tmall.wireless.vaf.framework.VafContext;

/**
 * Vaf Progress Bar View
 */
public class ProgressBarView extends VafViewAdapter {
    public int mode = 1;
    public int progressWidth = 0;
    public int progressColor = Color.BLUE;
    public int progressRate = 0;
    public int progressTotal = 0;

    public ProgressBarView(VafContext context, VafViewNode viewNode) {
        super(context, viewNode);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int progressWidth = this.progressWidth;
        // The base width is extended by progressRate/progressTotal of the width left after the
        // base and both paddings, using integer division. Example: measuredWidth 200, paddings 10
        // and 10, base 20, rate 30 and total 100 give 20 + 160*30/100 = 68 pixels.
        if (progressRate > 0) {
            progressWidth += (measuredWidth - progressWidth - paddingLeft - paddingRight) * progressRate
                / progressTotal;
        }
        // A zero width, which is the state after reset with no base width, draws nothing.
        if (progressWidth > 0) {
            canvas.drawRect(paddingLeft, paddingTop, paddingLeft + progressWidth, measuredHeight - paddingBottom,
                paint);
        }
    }

    @Override
    public void onLayoutDone() {
        super.onLayoutDone();
    }

    @Override
    public void reset() {
        super.reset();

        progressWidth = 0;
        progressRate = 0;
        progressTotal = 0;
    }

    @Override
    public boolean setFloatAttribute(int attr, float floatValue) {
        boolean used = super.setFloatAttribute(attr, floatValue);
        // Only the width attribute is accepted as a float, and it is rounded through the same
        // converter as the int form.
        if (!used) {
            switch (attr) {
                // 进度宽度属性
                case -266541503:
                    progressWidth = ValueConverter.roundScaled(floatValue);
                    used = true;
                    break;
                default:
                    break;
            }
        }
        return used;
    }

    @Override
    public boolean setIntAttribute(int attr, int intValue) {
        boolean used = super.setIntAttribute(attr, intValue);
        if (!used) {
            switch (attr) {
                // 模式属性
                case 3575610:
                    mode = intValue;
                    break;
                // 进度宽度属性
                case -266541503:
                    progressWidth = ValueConverter.roundScaled(intValue);
                    break;
                // 颜色属性
                case 94842723:
                    // The colour is also pushed into paint because onDraw draws with paint, not
                    // with progressColor.
                    progressColor = intValue;
                    paint.setColor(intValue);
                    break;
                default:
                    // Unknown attributes return false at once. Each handled case falls through to
                    // mark the attribute as used.
                    return false;
            }
            used = true;
        }
        return used;
    }

    public static class ProgressBarViewFactory implements VirtualView.ViewFactory {
        @Override
        public VirtualView create(VafContext tnContext, VafViewNode node) {
            return new ProgressBarView(tnContext, node);
        }
    }
}
