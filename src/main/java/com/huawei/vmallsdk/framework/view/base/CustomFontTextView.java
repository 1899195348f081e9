/*
 * Text view that reads a font style attribute and, on Android P or later, replaces its typeface
 * with the system default at weight 500 or 400. Only the two-argument constructor reads
 * attributes; the other two constructors just store the context.
 */
package com.huawei.vmallsdk.framework.view.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.huawei.vmallsdk.framework.R;

/**
 * 部分字体需要使用系统字体
 */
public class CustomFontTextView extends AppCompatTextView {
    public static final int FONT_STYLE_INDEX = R.styleable.Font_font_style;

    public final Context mContext;

    public String mFontStyle;

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Font);
        mFontStyle = ta.getString(FONT_STYLE_INDEX);

        // Typeface.create with a weight needs API 28, so older devices and views without the
        // attribute keep the inflated typeface.
        if (mFontStyle != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 需要改为系统字体的字体请在此添加typeface
            Typeface typeface = null;

            // A style name other than the two listed leaves typeface null, so the view's current
            // typeface stays.
            switch (mFontStyle) {
                case "FONT_MEDIUM":
                    typeface = Typeface.create(Typeface.DEFAULT, 500, false);
                    break;
                case "FONT_REGULAR":
                    typeface = Typeface.create(Typeface.DEFAULT, 400, false);
                    break;
                default:
                    break;
            }

            if (typeface != null) {
                setTypeface(typeface);
            }
        }

        // Reached on every path, including when the style is null or the API level is too low.
        ta.recycle();
    }

    public CustomFontTextView(Context context) {
        super(context);
        mContext = context;
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }
}
