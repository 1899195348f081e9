/*
 * Compound view showing three text lines for one ranking entry, a rank, a title and a description,
 * each with its own text, size and color attributes. The constructor reads all attributes into
 * fields, recycles the typed array, inflates a layout into itself and then applies each stored
 * style to its text view. Later the public setters change one line at a time; each setter does
 * nothing while its text view is missing, and the color setters also record the new value.
 */
package com.huawei.smarthome.homeskill.index.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.RtlLocaleHelper;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.smarthome.homeskill.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 技能使用排名中的排名，名称，使用次数
 *
 */
public class RankDescriptionView extends RelativeLayout {
    public Context context;

    public HwTextView rankTextView;

    public String rankText;

    public String descriptionText;

    public String titleText;

    /**
     * -1 marks an unset color: it is the attribute default, the set methods skip it, and the apply
     * methods fall back to the theme's primary color.
     */
    public int rankTextColor;

    public HwTextView titleTextView;

    public int titleTextColor;

    public HwTextView descriptionTextView;

    public int descriptionTextColor;

    /**
     * Sizes are kept in dp, not pixels, because the apply methods pass them with COMPLEX_UNIT_DIP.
     */
    public float rankTextSize;

    public float titleTextSize;

    public float descriptionTextSize;

    public RankDescriptionView(Context context) {
        this(context, null);
    }

    public RankDescriptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankDescriptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor ends here; with a non-null context the attributes are read and the
     * layout inflated now, so the child views exist before any setter runs.
     */
    public RankDescriptionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Converts sp to whole pixels by scaledDensity, rounding half up: 12 sp at 3.0 gives 36.
     * Without a context, resources or metrics it returns the sp value truncated and unscaled.
     */
    public static int spToPx(Context context, float spValue) {
        if (context == null) {
            return (int) spValue;
        }

        Resources resources = context.getResources();
        if (resources == null) {
            return (int) spValue;
        }

        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (displayMetrics == null) {
            return (int) spValue;
        }

        float res = spValue * displayMetrics.scaledDensity;
        return (int) (res + 0.5f);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        if (context == null) {
            return;
        }

        this.context = context;
        // Attributes are resolved against this view's styleable, with defStyleAttr as the fallback
        // theme attribute and no default style resource.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RankDescriptionView, defStyleAttr, 0);
        if (array != null) {
            // Default size for all three lines is 12 sp in pixels, used only when the XML gives no
            // size for a line.
            int defaultTextSize = spToPx(context, 12.0f);
            rankText = array.getString(R.styleable.RankDescriptionView_rankText);
            // The pixel size is passed through DensityUtils.pxToDip and stored as the dp value the
            // apply method later sets with the dip unit.
            rankTextSize = DensityUtils.pxToDip(this.context,
                    array.getDimensionPixelSize(R.styleable.RankDescriptionView_rankTextSize, defaultTextSize));
            rankTextColor = array.getColor(R.styleable.RankDescriptionView_rankTextColor, -1);
            titleText = array.getString(R.styleable.RankDescriptionView_titleText);
            titleTextSize = DensityUtils.pxToDip(this.context,
                    array.getDimensionPixelSize(R.styleable.RankDescriptionView_titleTextSize, defaultTextSize));
            titleTextColor = array.getColor(R.styleable.RankDescriptionView_titleTextColor, -1);
            descriptionText = array.getString(R.styleable.RankDescriptionView_descriptionText);
            descriptionTextSize = DensityUtils.pxToDip(this.context,
                    array.getDimensionPixelSize(R.styleable.RankDescriptionView_descriptionTextSize, defaultTextSize));
            descriptionTextColor = array.getColor(R.styleable.RankDescriptionView_descriptionTextColor, -1);

            // Theme primary color, used for each line whose color attribute is unset.
            int defaultTextColor = ContextCompat.getColor(context, R.color.emui_color_primary);
            // 0 means no background attribute; initViews then leaves the inflated layout's own
            // background alone.
            int backgroundColor = array.getColor(R.styleable.RankDescriptionView_rankDescriptionViewBackground, 0);
            // Recycling comes after every needed value is copied into fields or locals, since the
            // array may not be read once recycled.
            array.recycle();
            initViews(defaultTextColor, backgroundColor);
        }
    }

    public final void initViews(int defaultTextColor, int backgroundColor) {
        // Inflating with this view as root attaches the layout as children and returns this view,
        // so the background color lands on the RankDescriptionView itself.
        View view = LayoutInflater.from(context).inflate(R.layout.usage_ranking_description_layout, this);
        if (backgroundColor != 0) {
            view.setBackgroundColor(backgroundColor);
        }

        // Each text view is found before its apply method runs, because the apply methods read the
        // field and the setters skip a null view.
        rankTextView = view.findViewById(R.id.usage_ranking_number);
        applyRankStyle(defaultTextColor);
        titleTextView = view.findViewById(R.id.usage_ranking_name);
        applyTitleStyle(defaultTextColor);
        descriptionTextView = view.findViewById(R.id.usage_ranking_times);
        applyDescriptionStyle(defaultTextColor);
    }

    public final void applyDescriptionStyle(int defaultTextColor) {
        // The shared RtlLocaleHelper is applied to this line first, then its stored text, size and
        // color.
        RtlLocaleHelper.getInstance().applyRtlLayout(this.descriptionTextView);
        // Empty stored text keeps the layout's own text, a size of -1 skips sizing, and a color of
        // -1 falls back to defaultTextColor.
        if (!TextUtils.isEmpty(this.descriptionText)) {
            setDescriptionText(this.descriptionText);
        }
        if (this.descriptionTextSize != -1.0f) {
            setDescriptionTextSize(TypedValue.COMPLEX_UNIT_DIP, this.descriptionTextSize);
        }
        if (this.descriptionTextColor != -1) {
            setDescriptionTextColor(this.descriptionTextColor);
        } else {
            setDescriptionTextColor(defaultTextColor);
        }
    }

    public final void applyRankStyle(int defaultTextColor) {
        RtlLocaleHelper.getInstance().applyRtlLayout(this.rankTextView);
        if (!TextUtils.isEmpty(this.rankText)) {
            setRankText(this.rankText);
        }
        if (this.rankTextSize != -1.0f) {
            setRankTextSize(TypedValue.COMPLEX_UNIT_DIP, this.rankTextSize);
        }
        if (this.rankTextColor != -1) {
            setRankTextColor(this.rankTextColor);
        } else {
            setRankTextColor(defaultTextColor);
        }
    }

    public final void applyTitleStyle(int defaultTextColor) {
        RtlLocaleHelper.getInstance().applyRtlLayout(this.titleTextView);
        if (!TextUtils.isEmpty(this.titleText)) {
            setTitleText(this.titleText);
        }
        if (this.titleTextSize != -1.0f) {
            setTitleTextSize(TypedValue.COMPLEX_UNIT_DIP, this.titleTextSize);
        }
        if (this.titleTextColor != -1) {
            setTitleTextColor(this.titleTextColor);
        } else {
            setTitleTextColor(defaultTextColor);
        }
    }

    /**
     * Text setters write straight to the child view and are skipped without error when that view
     * was never found.
     */
    public void setDescriptionText(CharSequence descriptionText) {
        TextView textView = this.descriptionTextView;
        if (textView != null) {
            textView.setText(descriptionText);
        }
    }

    /**
     * -1 is ignored and the field left unchanged; any other color is stored and then applied.
     */
    public void setDescriptionTextColor(int textColor) {
        if (textColor == -1) {
            return;
        }

        this.descriptionTextColor = textColor;
        TextView textView = this.descriptionTextView;
        if (textView != null) {
            textView.setTextColor(textColor);
        }
    }

    /**
     * Goes through HwTextView's setAutoTextSize rather than setTextSize, with the unit chosen by
     * the caller.
     */
    public void setDescriptionTextSize(int unit, float size) {
        com.huawei.uikit.hwtextview.widget.HwTextView hwTextView = this.descriptionTextView;
        if (hwTextView != null) {
            hwTextView.setAutoTextSize(unit, size);
        }
    }

    public void setRankText(CharSequence rankText) {
        TextView textView = this.rankTextView;
        if (textView != null) {
            textView.setText(rankText);
        }
    }

    public void setRankTextColor(int textColor) {
        if (textColor == -1) {
            return;
        }
        this.rankTextColor = textColor;
        TextView textView = this.rankTextView;
        if (textView != null) {
            textView.setTextColor(textColor);
        }
    }

    public void setRankTextSize(int unit, float size) {
        com.huawei.uikit.hwtextview.widget.HwTextView hwTextView = this.rankTextView;
        if (hwTextView != null) {
            hwTextView.setAutoTextSize(unit, size);
        }
    }

    public void setTitleText(CharSequence titleText) {
        TextView textView = this.titleTextView;
        if (textView != null) {
            textView.setText(titleText);
        }
    }

    /**
     * Sets the title's automatic text size range, with both bounds in dp.
     */
    public void setTitleTextAutoTextInfo(int minTextSize, int maxTextSize) {
        com.huawei.uikit.hwtextview.widget.HwTextView hwTextView = this.titleTextView;
        if (hwTextView != null) {
            hwTextView.setAutoTextInfo(minTextSize, maxTextSize, TypedValue.COMPLEX_UNIT_DIP);
        }
    }

    public void setTitleTextColor(int textColor) {
        if (textColor == -1) {
            return;
        }

        this.titleTextColor = textColor;
        TextView textView = this.titleTextView;
        if (textView != null) {
            textView.setTextColor(textColor);
        }
    }

    public void setTitleTextSize(int unit, float size) {
        com.huawei.uikit.hwtextview.widget.HwTextView hwTextView = this.titleTextView;
        if (hwTextView != null) {
            hwTextView.setAutoTextSize(unit, size);
        }
    }

    /**
     * Resolves the resource id through the view's context and hands the text to the CharSequence
     * overload; -1 is skipped, and so is a missing context or missing resources.
     */
    public void setDescriptionText(int resId) {
        if (resId == -1) {
            return;
        }

        Resources resources = null;
        if (this.context != null) {
            resources = this.context.getResources();
        }

        if (resources != null) {
            setDescriptionText(resources.getText(resId));
        }
    }

    public void setRankText(int resId) {
        if (resId == -1) {
            return;
        }

        Resources resources = null;
        if (this.context != null) {
            resources = this.context.getResources();
        }

        if (resources != null) {
            setRankText(resources.getText(resId));
        }
    }

    public void setTitleText(int resId) {
        if (resId == -1) {
            return;
        }

        Resources resources = null;
        if (this.context != null) {
            resources = this.context.getResources();
        }

        if (resources != null) {
            setTitleText(resources.getText(resId));
        }
    }
}
