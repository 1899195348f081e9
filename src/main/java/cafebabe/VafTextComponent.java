package cafebabe;

import android.graphics.Color;
import android.text.TextUtils;

import com.tmall.wireless.vaf.framework.VafContext;

/**
 * Text attributes shared by text views; -1 in maxLines or maxLength means no value has been set.
 */
public abstract class VafTextComponent extends VirtualView {
    public String description;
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
        // In right-to-left layouts the gravity is mirrored only after all values are parsed, so
        // the parsed gravity is what gets flipped.
        if (RtlLayoutUtil.isRtl()) {
            this.gravity = RtlLayoutUtil.mirrorGravity(this.gravity);
        }
    }

    public String getText() {
        return this.text;
    }

    @Override
    public boolean setFloatAttribute(int i, float f) {
        // The parent handles its keys first; this class only sees keys the parent rejected.
        boolean n0 = super.setFloatAttribute(i, f);
        if (n0) {
            return n0;
        }
        if (i != -1003668786) {
            return false;
        }
        // The float is rounded to a whole number before scaling, so 13.6 becomes 14 first.
        this.textSize = ValueConverter.roundScaled(Math.round(f));
        return true;
    }

    @Override
    public boolean setIntAttribute(int i, int i2) {
        boolean o0 = super.setIntAttribute(i, i2);
        if (o0) {
            return o0;
        }
        if (i == -1063571914) {
            this.textColor = i2;
        } else if (i == -1048634236) {
            this.textStyle = i2;
        } else if (i == -1003668786) {
            this.textSize = ValueConverter.roundScaled(i2);
        } else if (i == 102977279) {
            this.maxLines = i2;
        } else if (i != 1554823821) {
            return false;
        } else {
            this.maxLength = i2;
        }
        return true;
    }

    // Handled keys still report false here, unlike the int variant.
    @Override
    public boolean setStringAttribute(int i, String str) {
        boolean r0 = super.setStringAttribute(i, str);
        if (r0) {
            return r0;
        }
        // These keys register the string as an expression with a type tag instead of setting the
        // field directly.
        if (i == -1063571914) {
            expressionCache.put(this, -1063571914, str, 3);
        } else if (i == -1048634236) {
            expressionCache.put(this, -1048634236, str, 8);
        } else if (i == -1003668786) {
            expressionCache.put(this, -1003668786, str, 1);
        } else if (i != -675792745) {
            if (i != 3556653) {
                return false;
            }
            // Plain text is stored at once; expression text is deferred and resolved later.
            if (ValueConverter.isExpression(str)) {
                expressionCache.put(this, 3556653, str, 2);
            } else {
                this.text = str;
            }
        } else {
            this.description = str;
        }
        return false;
    }

    public void setText(String str) {
        // Null and equal strings compare through TextUtils.equals, so an unchanged value skips the
        // refresh.
        if (!TextUtils.equals(str, this.text)) {
            this.text = str;
            refresh();
        }
    }

    public void setTextColor(int i) {
        if (this.textColor != i) {
            this.textColor = i;
            // The paint is updated with the field so the next draw uses the new color.
            this.paint.setColor(i);
            refresh();
        }
    }

    @Override
    public boolean setScaledAttribute(int i, float f) {
        boolean u0 = super.setScaledAttribute(i, f);
        if (u0) {
            return u0;
        }
        if (i != -1003668786) {
            return false;
        }
        // Scaled variants convert by screen density, unlike setAttribute which uses roundScaled.
        this.textSize = ValueConverter.scaleByDensity(f);
        return true;
    }

    @Override
    public boolean setScaledAttribute(int i, int i2) {
        if (super.setScaledAttribute(i, i2)) {
            return true;
        }
        if (i != -1003668786) {
            return false;
        }
        this.textSize = ValueConverter.scaleByDensity(i2);
        return true;
    }
}
