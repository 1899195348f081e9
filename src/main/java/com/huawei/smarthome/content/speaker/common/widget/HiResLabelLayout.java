/*
 * Turns a JSON array of label objects into a horizontal row of child views. Entries carrying a
 * "shareLabelType" key become icon images, and entries with only a "description" become small
 * rounded text chips. setLabelData is the entry point: it clears earlier children, builds one
 * LayoutParams object and walks the array, handing each entry to getIconLabel or addTextLabel.
 * Both helpers append with that params object. A malformed entry is logged and skipped, so the
 * remaining entries are still shown.
 */
package com.huawei.smarthome.content.speaker.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * hi-res label layout
 *
 */
public class HiResLabelLayout extends LinearLayout {
    private static final String DESCRIPTION = "description";

    /**
     * Value of an entry's "memberType" key that selects the plus variant of the member icon; any
     * other value selects the regular one.
     */
    private static final String HIRES_PLUS_TYPE = "2";

    private static final String TAG = HiResLabelLayout.class.getSimpleName();

    private static final float LABEL_PADDING = 1.5f;

    private static final int LABEL_SIZE = 10;

    private static final int MARGIN_START = 4;

    private static final String TYPE = "shareLabelType";

    private static final String LOGO_TYPE = "logoType";

    private static final String HIRES_TYPE = "hiresType";

    private static final String MEMBER_TYPE = "memberType";

    private static final int DEFAULT_VALUE = 0;

    /**
     * Shared by every child added in one setLabelData call; it is created there before either
     * helper runs, and both helpers depend on it already being set.
     */
    private LayoutParams mLayoutParams;

    public HiResLabelLayout(Context context) {
        super(context);
    }

    public HiResLabelLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HiResLabelLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void addTextLabel(String text) {
        TextView label = new TextView(getContext());
        label.setText(text);
        // Horizontal padding of 1.5 dp converted to pixels; vertical padding stays zero so the
        // chip height follows the 10 dp text.
        int layoutHorizontalPadding = DensityUtils.dipToPx(LABEL_PADDING);
        label.setPadding(layoutHorizontalPadding, 0, layoutHorizontalPadding, 0);
        label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, LABEL_SIZE);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(ContextCompat.getColor(getContext(), R.color.item_play_list_hi_res_label));
        label.setBackgroundResource(R.drawable.hires_flag_corner);
        addView(label, mLayoutParams);
    }

    private void getIconLabel(JSONObject labelObj) {
        try {
            ImageView image = new ImageView(getContext());
            // getString throws JSONException when the key is absent, which lands in the catch
            // below before any view is added.
            String labelType = labelObj.getString(TYPE);
            // The three checks are independent ifs, so a type matching none of them still adds an
            // ImageView, with no image set.
            if (labelType.equals(HIRES_TYPE)) {
                image.setImageResource(R.drawable.ic_hires);
            }
            if (labelType.equals(LOGO_TYPE)) {
                image.setImageResource(R.drawable.ic_content_sonyselect);
            }
            if (labelType.equals(MEMBER_TYPE)) {
                // A member entry needs its own "memberType" key as well; if that key is missing
                // the exception skips addView and no icon appears for the entry.
                if (ObjectUtils.isEquals(labelObj.getString(MEMBER_TYPE), HIRES_PLUS_TYPE)) {
                    image.setImageResource(R.drawable.ic_content_vip_hiresplus_on);
                } else {
                    image.setImageResource(R.drawable.ic_content_viphires_on);
                }
            }
            image.setAdjustViewBounds(true);
            addView(image, mLayoutParams);
        } catch (JSONException exception) {
            Log.error(TAG, "getIconLabel JSONException");
        }
    }

    /**
     * 设置标签信息
     *
     * @param labels 音源标签
     */
    public void setLabelData(JSONArray labels) {
        // Clearing happens before the null/empty check, so passing null or an empty array leaves
        // the layout with no labels.
        removeAllViews();
        if (labels == null || labels.length() <= DEFAULT_VALUE) {
            return;
        }
        mLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mLayoutParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        mLayoutParams.setMarginEnd(DensityUtils.dipToPx(MARGIN_START));
        for (int i = DEFAULT_VALUE; i < labels.length(); i++) {
            try {
                JSONObject obj = labels.getJSONObject(i);
                // An entry with both keys is treated as an icon; the description is used only when
                // the type key is absent.
                if (obj.has(TYPE)) {
                    getIconLabel(obj);
                } else if (obj.has(DESCRIPTION)) {
                    addTextLabel(obj.getString(DESCRIPTION));
                } else {
                    Log.warn(TAG, "setLabelData can't support");
                }
            } catch (JSONException exception) {
                Log.error(TAG, "setLabelData JSONException");
            }
        }
    }
}
