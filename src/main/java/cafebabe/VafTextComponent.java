/*
 * Text node for the Vaf virtual-view framework that holds text, color, size, style and limits,
 * filled from parsed attributes. Each attribute setter first offers the key to the parent class
 * and handles it here only when the parent declines. String values that are expressions go to
 * expressionCache instead of fields. setText and setTextColor refresh only when the value actually
 * changes.
 */
package cafebabe;

import android.graphics.Color;
import android.text.TextUtils;

import com.tmall.wireless.vaf.framework.VafContext;

public abstract class VafTextComponent extends VirtualView {
    public String description;
    /**
     * maxLines and maxLength stay -1 until an int attribute sets them.
     */
    public int maxLines = -1;
    public int maxLength = -1;
    public String text = "";
    public int textColor = Color.BLACK;
    public int textSize = ValueConverter.roundScaled(20.0d);
    public int textStyle = 0;

    public VafTextComponent(VafContext vafContext, VafViewNode vafViewNode) {
        super(vafContext, vafViewNode);
        this.viewName = "title";
    }

    @Override
    public void onParseFinished() {
        super.onParseFinished();
        // Mirroring happens after the parent parse, so it acts on the gravity that the attributes
        // produced.
        if (RtlLayoutUtil.isRtl()) {
            this.gravity = RtlLayoutUtil.mirrorGravity(this.gravity);
        }
    }

    public String getText() {
        return this.text;
    }

    @Override
    public boolean setFloatAttribute(int key, float value) {
        boolean isHandled = super.setFloatAttribute(key, value);
        if (isHandled) {
            return isHandled;
        }
        if (key != -1003668786) {
            return false;
        }
        // The float is rounded before scaling, so 14.6 becomes 15 and 14.4 becomes 14 ahead of
        // roundScaled.
        this.textSize = ValueConverter.roundScaled(Math.round(value));
        return true;
    }

    @Override
    public boolean setIntAttribute(int key, int value) {
        boolean isHandled = super.setIntAttribute(key, value);
        if (isHandled) {
            return isHandled;
        }
        if (key == -1063571914) {
            this.textColor = value;
        } else if (key == -1048634236) {
            this.textStyle = value;
        } else if (key == -1003668786) {
            this.textSize = ValueConverter.roundScaled(value);
        } else if (key == 102977279) {
            this.maxLines = value;
        } else if (key != 1554823821) {
            return false;
        } else {
            this.maxLength = value;
        }
        return true;
    }

    // Handled keys still report false here, unlike the int variant.
    @Override
    public boolean setStringAttribute(int key, String value) {
        boolean isHandled = super.setStringAttribute(key, value);
        if (isHandled) {
            return isHandled;
        }
        if (key == -1063571914) {
            // Values are queued with a type code for each key rather than converted here.
            expressionCache.put(this, -1063571914, value, 3);
        } else if (key == -1048634236) {
            expressionCache.put(this, -1048634236, value, 8);
        } else if (key == -1003668786) {
            expressionCache.put(this, -1003668786, value, 1);
        } else if (key != -675792745) {
            if (key != 3556653) {
                return false;
            }
            // Only the text key separates expressions from literals: a literal is stored directly,
            // while color, style and size strings always go through expressionCache.
            if (ValueConverter.isExpression(value)) {
                expressionCache.put(this, 3556653, value, 2);
            } else {
                this.text = value;
            }
        } else {
            this.description = value;
        }
        return false;
    }

    public void setText(String newText) {
        // TextUtils.equals treats two nulls as equal, so a repeated value or a null-to-null set
        // triggers no refresh.
        if (!TextUtils.equals(newText, this.text)) {
            this.text = newText;
            refresh();
        }
    }

    public void setTextColor(int newColor) {
        if (this.textColor != newColor) {
            this.textColor = newColor;
            // The paint color is updated together with the field so the next draw uses the new
            // color.
            this.paint.setColor(newColor);
            refresh();
        }
    }

    @Override
    public boolean setScaledAttribute(int key, float value) {
        boolean isHandled = super.setScaledAttribute(key, value);
        if (isHandled) {
            return isHandled;
        }
        if (key != -1003668786) {
            return false;
        }
        // The scaled variants convert by screen density instead of rounding, unlike
        // setFloatAttribute and setIntAttribute.
        this.textSize = ValueConverter.scaleByDensity(value);
        return true;
    }

    @Override
    public boolean setScaledAttribute(int key, int value) {
        if (super.setScaledAttribute(key, value)) {
            return true;
        }
        if (key != -1003668786) {
            return false;
        }
        this.textSize = ValueConverter.scaleByDensity(value);
        return true;
    }
}
