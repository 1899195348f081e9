/*
 * Button styled from two integer attributes: a level that picks the background and text color, and
 * a button size that picks minimum width, height and text size. Styling runs initStyle, then
 * initSizeStyle, then initLevelStyle. Any level that initLevelStyle does not list falls back to
 * applyBackgroundStyle and then to applyCircleStyle. Each color choice goes through
 * applyTextColor, which records the style code in textStyle so setEnabled can reapply it with the
 * new enabled state.
 */
package com.huawei.vmallsdk.framework.view.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;

import cafebabe.AppLog;
import cafebabe.BaseUtils;

import com.huawei.vmallsdk.framework.R;

/**
 * 自定义按钮
 */
public class VmallButton extends Button {
    /**
     * Color style codes read by applyTextColor; TEXT_COLOR_BLACK is the only one whose color
     * depends on the enabled state.
     */
    private static final int TEXT_COLOR_WHITE = 1;

    private static final int TEXT_COLOR_BLACK = 2;

    private static final int TEXT_COLOR_RED = 3;

    private static final int TEXT_COLOR_BLACK_BUY = 4;

    private static final int TEXT_COLOR_ORANGE = 5;

    private static final int TEXT_COLOR_DEFAULT = 6;

    /**
     * Read from the level attribute with default 0; level 0 is not listed in initLevelStyle and
     * falls through to applyBackgroundStyle, which gives dialog_btn_selector with white text.
     */
    public int level = 0;

    /**
     * Read from the buttonSize attribute with default 0, which gives a 70dp minimum width, 28dp
     * height and 13dp text.
     */
    public int buttonSize = 0;

    /**
     * Last code passed to applyTextColor; while it is 0 no case matches, so setEnabled leaves the
     * text color unchanged.
     */
    public int textStyle = 0;

    public VmallButton(Context context) {
        this(context, null, 0);
    }

    public VmallButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VmallButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // defStyle is passed as the default style attribute, so a theme can supply level and
        // buttonSize when the XML omits them.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VmallButton, defStyle, 0);
        level = a.getInteger(R.styleable.VmallButton_level, 0);
        buttonSize = a.getInteger(R.styleable.VmallButton_buttonSize, 0);
        a.recycle();

        initStyle(level, buttonSize);
    }

    /**
     * White text is a baseline. Levels that reach applyTextColor overwrite it, and a level with no
     * match anywhere keeps it. For example, level 50 passes through all three switches without a
     * match, ending with white text, alpha 1 and an unchanged background.
     */
    public final void initStyle(int level, int buttonSize) {
        AppLog.log("VmallButton", "level = " + level + " size:" + buttonSize);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        initSizeStyle(buttonSize);

        initLevelStyle(level);
    }

    /**
     * End of the fallback chain: only level 191 is styled, with a circle background at 30% alpha;
     * any other level changes nothing here.
     */
    public final void applyCircleStyle(int level) {
        switch (level) {
            case 191: {
                setBackgroundResource(R.drawable.circle_hm_button);
                setAlpha(0.3f);
                applyTextColor(isEnabled(), TEXT_COLOR_WHITE);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Reached for levels that initLevelStyle does not list. Levels 2 and 9 share one style, and
     * level 30 sets red text but keeps the current background. Levels still unmatched go on to
     * applyCircleStyle.
     */
    public final void applyBackgroundStyle(int level) {
        switch (level) {
            case 2:
            case 9: {
                setBackgroundResource(R.drawable.dialog_btn_normal);
                applyTextColor(isEnabled(), TEXT_COLOR_RED);
                break;
            }
            // Same drawable as level 191 but at the full alpha that initLevelStyle set.
            case 19: {
                setBackgroundResource(R.drawable.circle_hm_button);
                applyTextColor(isEnabled(), TEXT_COLOR_WHITE);
                break;
            }
            case 30: {
                applyTextColor(isEnabled(), TEXT_COLOR_RED);
                break;
            }
            case 7: {
                setBackgroundResource(R.drawable.dialog_btn_positive);
                applyTextColor(isEnabled(), TEXT_COLOR_RED);
                break;
            }
            case 8: {
                setBackgroundResource(R.drawable.dialog_btn_negative);
                applyTextColor(isEnabled(), TEXT_COLOR_BLACK);
                break;
            }
            case 11: {
                setBackgroundResource(R.drawable.dialog_btn_single);
                applyTextColor(isEnabled(), TEXT_COLOR_BLACK);
                break;
            }
            case 0: {
                setBackgroundResource(R.drawable.dialog_btn_selector);
                applyTextColor(isEnabled(), TEXT_COLOR_WHITE);
                break;
            }
            case 17: {
                setBackgroundResource(R.drawable.circle_watch_button);
                applyTextColor(isEnabled(), TEXT_COLOR_WHITE);
                break;
            }
            case 14: {
                setBackgroundResource(R.drawable.reb_cornor_20);
                applyTextColor(isEnabled(), TEXT_COLOR_WHITE);
                break;
            }
            case 15: {
                setBackgroundResource(R.drawable.gray_cornor_20);
                applyTextColor(isEnabled(), TEXT_COLOR_DEFAULT);
                break;
            }
            case 16: {
                setBackgroundResource(R.drawable.circle_red_press);
                applyTextColor(isEnabled(), TEXT_COLOR_DEFAULT);
                break;
            }
            default:
                applyCircleStyle(level);
                break;
        }
    }

    /**
     * Alpha is reset to 1 first so a translucent earlier level such as 6 or 191 does not carry
     * over when the button is restyled. Levels 100, 12 and 13 use a transparent background color
     * instead of a drawable.
     */
    public void initLevelStyle(int level) {
        AppLog.log("VmallButton", "initLevelStyle level:" + level);
        setAlpha(1.0f);
        switch (level) {
            case 1: {
                setBackgroundResource(R.drawable.big_btn_orange);
                applyTextColor(isEnabled(), TEXT_COLOR_WHITE);
                break;
            }

            // The default label sits mid-switch but runs only when no case matches.
            default:
                applyBackgroundStyle(level);
                break;
            case 4: {
                setBackgroundResource(R.drawable.btn_red_color_selector);
                applyTextColor(isEnabled(), TEXT_COLOR_WHITE);
                break;
            }
            case 3: {
                setBackgroundResource(R.drawable.big_btn_white);
                applyTextColor(isEnabled(), TEXT_COLOR_BLACK);
                break;
            }
            case 100: {
                setBackgroundColor(getResources().getColor(R.color.transparent));
                applyTextColor(isEnabled(), TEXT_COLOR_RED);
                break;
            }
            case 10: {
                setBackgroundResource(R.color.vmall_white);
                applyTextColor(isEnabled(), TEXT_COLOR_BLACK_BUY);
                break;
            }
            case 12: {
                setBackgroundColor(getResources().getColor(R.color.transparent));
                applyTextColor(isEnabled(), TEXT_COLOR_BLACK_BUY);
                break;
            }
            case 13: {
                setBackgroundColor(getResources().getColor(R.color.transparent));
                applyTextColor(isEnabled(), TEXT_COLOR_ORANGE);
                break;
            }
            case 5: {
                setBackgroundResource(R.drawable.btn_orange_color_selector);
                applyTextColor(isEnabled(), TEXT_COLOR_WHITE);
                break;
            }
            // Level 6 is the last case, so no break is needed; its 30% alpha is undone the next
            // time initLevelStyle runs.
            case 6: {
                setBackgroundResource(R.color.home_goods_price_color);
                setAlpha(0.3f);
                applyTextColor(isEnabled(), TEXT_COLOR_WHITE);
            }
        }
    }

    /**
     * Sizes 0 and 1 set a minimum width and a height converted from dp to pixels, plus a text
     * size. Sizes 2 to 5 set only the text size, and any other size changes nothing. For example,
     * size 1 gives a 60dp minimum width, 20dp height and 11dp text.
     */
    public final void initSizeStyle(int buttonSize) {
        AppLog.log("VmallButton", "initSizeStyle size:" + buttonSize);

        switch (buttonSize) {
            default: {
                break;
            }
            case 1: {
                setMinWidth(BaseUtils.dipToPx(getContext(), 60.0f));
                setHeight(BaseUtils.dipToPx(getContext(), 20.0f));
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                break;
            }
            case 0: {
                setMinWidth(BaseUtils.dipToPx(getContext(), 70.0f));
                setHeight(BaseUtils.dipToPx(getContext(), 28.0f));
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                break;
            }
            case 2: {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                break;
            }
            case 3:
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                break;
            case 4:
            case 5:
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                break;
        }
    }

    /**
     * The code is stored before the switch, so an unknown code is still remembered even though it
     * leaves the color unchanged. isEnable matters only for TEXT_COLOR_BLACK, which uses
     * time_title when enabled and without_product when disabled.
     */
    public final void applyTextColor(boolean isEnable, int textStyle) {
        this.textStyle = textStyle;
        switch (textStyle) {
            case TEXT_COLOR_WHITE:
                setTextColor(getResources().getColor(R.color.vmall_white));
                break;
            case TEXT_COLOR_BLACK:

                if (isEnable) {
                    setTextColor(getResources().getColor(R.color.time_title));
                } else {
                    setTextColor(getResources().getColor(R.color.without_product));
                }

                break;
            case TEXT_COLOR_RED:
                setTextColor(getResources().getColor(R.color.vmall_default_red));
                break;
            case TEXT_COLOR_BLACK_BUY:
                setTextColor(getResources().getColor(R.color.black_F4D));
                break;
            case TEXT_COLOR_ORANGE:
                setTextColor(getResources().getColor(R.color.gray_F80));
                break;
            case TEXT_COLOR_DEFAULT:
                setTextColor(getResources().getColor(R.color.vmall_reply_red));
                break;
            default:
                break;
        }
    }

    /**
     * super runs first, then the stored style is reapplied with the new state; for example,
     * disabling a level 3 button turns its black text to the without_product color.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        applyTextColor(enabled, textStyle);
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
    }
}
