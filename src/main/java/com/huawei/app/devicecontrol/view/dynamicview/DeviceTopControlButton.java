/*
 * Top-row control button that shows a title, a value with an optional unit, and an arrow. In
 * single style it only displays values. In multi style, setStyle builds a popup list of labels; a
 * click on the enabled button sizes that list with fitListView, places it with
 * calculatePopupLocation and shows it above the button. Choosing a row shows its label and hands
 * the value at the same index to the MultiClickListener. labels and values are parallel lists set
 * through setMultiParam, and setMultiValue maps a device value back to its label. The width of the
 * value line is capped, so long texts are held to a fixed width.
 */
package com.huawei.app.devicecontrol.view.dynamicview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.DensityUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.smarthome.common.ui.view.EmuiListView;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级控制按钮
 */
public class DeviceTopControlButton extends BaseControlButton {
    public static final String TAG = DeviceTopControlButton.class.getSimpleName();
    /**
     * These sizes are converted from dp to pixels once, when the class loads, using the
     * application context's density.
     */
    public static final int BASE_VALUE_WIDTH = DensityUtils.dpToPxFor(AppContextHolder.getAppContext(), 110f);
    public static final int POPUP_MIN_WIDTH = DensityUtils.dpToPxFor(AppContextHolder.getAppContext(), 136f);
    public static final int POPUP_MAX_WIDTH = DensityUtils.dpToPxFor(AppContextHolder.getAppContext(), 260f);

    /**
     * 单一样式：即只展示单项信息
     */
    public static final int SINGLE_STYLE = 1;

    /**
     * 一对多样式：下拉设值样式
     */
    public static final int MULTI_STYLE = 2;


    public TextView titleText;

    public TextView valueText;

    public TextView unitText;

    public ImageView arrowImage;

    //单一样式还是一对多下拉样式（多个选项一个框展示，点击下拉展示多个选项）
    public int style;

    /**
     * Runs parallel to values: the label at index i is shown for the value at index i.
     * LabelAdapter reads this list directly.
     */
    public List<String> labels;

    public List<?> values;

    /**
     * Filled only on the first setMultiParam call that has non-null labels; later calls leave it
     * unchanged.
     */
    public List<String> cachedLabels = new ArrayList<>(10);

    /**
     * Created by initPopup, which is called only by setStyle(MULTI_STYLE); the field stays null
     * for other styles.
     */
    public PopupWindow popupWindow;

    public MultiClickListener multiClickListener;

    public ListView listView;

    public LabelAdapter adapter;

    public DeviceTopControlButton(Context context) {
        // Goes through the AttributeSet constructor with null attributes.
        this(context, null);
    }

    public DeviceTopControlButton(Context context, String serviceId, final CharacteristicInfo characteristicInfo) {
        super(context, serviceId, characteristicInfo);
    }

    public DeviceTopControlButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindValue(Object value) {
        // A null value leaves the current text; otherwise the value's toString() is shown.
        if (value == null) {
            return;
        }
        setValue(value.toString());
    }

    @Override
    public View createView(Context context) {
        View innerView = LayoutInflater.from(context).inflate(R.layout.layout_device_control_button2, null);
        titleText = innerView.findViewById(R.id.device_control_btn2_title);
        valueText = innerView.findViewById(R.id.device_control_btn2_value);
        unitText = innerView.findViewById(R.id.device_control_btn2_unit);
        arrowImage = innerView.findViewById(R.id.device_control_btn2_arrow);
        return innerView;
    }

    /**
     * Keeps the horizontally centered, wrap-content params that setupLayout set.
     */
    @Override
    public void adjustLayoutParams() {

    }

    /**
     * Each call builds a new list and a new popup and replaces the button's click listener, so
     * calling setStyle(MULTI_STYLE) again swaps in a fresh popup.
     */
    public final void initPopup(Context context) {
        listView = new EmuiListView(context);
        listView.setBackgroundResource(R.drawable.spinner_menu);
        listView.setDivider(ContextCompat.getDrawable(context, R.drawable.seprator_list_view_16));
        listView.setDividerHeight(1);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        listView.setLayoutParams(layoutParams);
        adapter = new LabelAdapter(context);
        listView.setAdapter(adapter);

        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(listView);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setWidth(LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @HAInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position outside labels does nothing except the instrumentation call. The
                // listener gets a value only when values has an entry at the same position.
                if (labels != null && position >= 0 && position < labels.size()) {
                    setValue(labels.get(position));
                    popupWindow.dismiss();
                    if (multiClickListener != null && values != null && position < values.size()) {
                        multiClickListener.onItemSelected(DeviceTopControlButton.this, values.get(position));
                    }
                }
                ViewClickInstrumentation.clickOnListView(parent, view, position);
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // A disabled button shows no popup, but the click is still reported to the
                // instrumentation.
                if (!isEnabled()) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                // fitListView must run first, because it writes the list's width and height into
                // its layout params, and calculatePopupLocation reads those back as the popup
                // size.
                fitListView(listView);
                int[] loc = calculatePopupLocation(DeviceTopControlButton.this, listView);
                popupWindow.setWidth(loc[2]);
                popupWindow.setHeight(loc[3]);
                popupWindow.showAtLocation(DeviceTopControlButton.this, Gravity.NO_GRAVITY, loc[0], loc[1]);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Returns {x, y, width, height} in screen pixels. The size comes from positive layout params;
     * otherwise the view is measured with unspecified specs. The popup's bottom sits 30 px above
     * the anchor's bottom. For example, an anchor at y 1000 with height 150 and a popup height of
     * 500 gives y = 1000 - (500 + 30 - 150) = 620, so the bottom is at 1120.
     */
    public final int[] calculatePopupLocation(View anchorView, View popupView) {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        ViewGroup.LayoutParams layoutParams = popupView.getLayoutParams();
        int layoutParamWidth = 0;
        int layoutParamHeight = 0;
        int w = 0;
        int h = 0;
        if (layoutParams != null) {
            w = layoutParamWidth = layoutParams.width > 0 ? layoutParams.width : 0;
            h = layoutParamHeight = layoutParams.height > 0 ? layoutParams.height : 0;
        }

        if (w <= 0 || h <= 0) {
            popupView.measure(0, 0);
            w = layoutParamWidth > 0 ? layoutParamWidth : popupView.getMeasuredWidth();
            h = layoutParamHeight > 0 ? layoutParamHeight : popupView.getMeasuredHeight();
        }
        //垂直方向额外上移30像素
        int[] result = {location[0], location[1], w, h};
        // x is shifted only when the anchor's left edge is no further right than the popup width,
        // so that the right edges line up. For example, anchor x 100, anchor width 300 and popup
        // width 400 give x = 100 - (400 - 300) = 0. Otherwise x stays at the anchor's left edge.
        if (location[0] <= w) {
            result[0] = location[0] - (w - anchorView.getMeasuredWidth());
        }

        result[1] = location[1] - (h + 30 - anchorView.getHeight());
        return result;
    }

    /**
     * 设置列表自适应
     *
     * @param listView 目标的listview
     */
    public final void fitListView(ListView listView) {
        // Writes a clamped width and the summed row height into the list's layout params without a
        // full layout pass; a list without an adapter is left unchanged.
        Adapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int allHeight = 0;
        listView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        if (layoutParams != null) {
            // The width is clamped to the range POPUP_MIN_WIDTH to POPUP_MAX_WIDTH. The
            // WRAP_CONTENT value (-2) set in initPopup is below the minimum, so the list gets
            // POPUP_MIN_WIDTH.
            if (layoutParams.width < POPUP_MIN_WIDTH) {
                layoutParams.width = POPUP_MIN_WIDTH;
            } else {
                if (layoutParams.width > POPUP_MAX_WIDTH) {
                    layoutParams.width = POPUP_MAX_WIDTH;
                }
            }
        }
        int maxDefaultShowCount = 9;
        int totalCount = adapter.getCount();
        // At most ten rows are measured, indices 0 through 9; rows after these add no height.
        for (int i = 0; i < totalCount && i <= maxDefaultShowCount; i++) {
            View item = adapter.getView(i, null, listView);
            if (item == null) {
                continue;
            }
            item.measure(0, 0);
            allHeight += item.getMeasuredHeight();
        }
        // Divider space plus 7.5 dp is added. For example, four rows of 48 px with 1 px dividers
        // give 192 + 3 px plus 7.5 dp. With more than nine rows, the divider count is fixed at
        // eight.
        if (totalCount > maxDefaultShowCount) {
            allHeight += (listView.getDividerHeight() * (maxDefaultShowCount - 1))
                    + DensityUtils.dpToPxFor(AppContextHolder.getAppContext(), 7.5f);
        } else {
            allHeight += (listView.getDividerHeight() * (totalCount - 1))
                    + DensityUtils.dpToPxFor(AppContextHolder.getAppContext(), 7.5f);
        }
        if (layoutParams != null) {
            layoutParams.height = allHeight;
            listView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 设置底部标题
     *
     * @param title 底部标题textId
     */
    public void setTitle(int title) {
        // Like setTitleAlpha, setUnitTextAlpha, setUnit(int) and setArrowVisible, this method has
        // no null check and needs createView to have set the views.
        titleText.setText(title);
    }

    /**
     * 设置底部标题
     *
     * @param title 底部标题
     */
    public void setTitle(CharSequence title) {
        titleText.setText(title);
    }

    /**
     * 设置标题的色值
     *
     * @param color 色值
     */
    public void setTitleColor(int color) {
        if (titleText == null) {
            return;
        }
        titleText.setTextColor(color);
    }

    /**
     * 设置底部值
     *
     * @param value 底部值
     */
    public void setValue(CharSequence value) {
        // Example at density 3: BASE_VALUE_WIDTH is 330 px and the cap is 242 px, since 88 is in
        // pixels, not dp. A text measuring 300 px gets a fixed width of 242 px, while a 200 px
        // text wraps its content. The width is reset on every call, so a shorter later value
        // shrinks back.
        if (value == null) {
            return;
        }
        valueText.setText(value);
        float length = valueText.getPaint().measureText(value.toString());
        if (length > BASE_VALUE_WIDTH - 88) {
            ViewGroup.LayoutParams layoutParams = valueText.getLayoutParams();
            layoutParams.width = BASE_VALUE_WIDTH - 88;
            valueText.requestLayout();
        } else {
            ViewGroup.LayoutParams layoutParams = valueText.getLayoutParams();
            layoutParams.width = LayoutParams.WRAP_CONTENT;
            valueText.requestLayout();
        }


    }

    @Override
    public void updateText(CharSequence text) {
        // Formatted values that arrive through updateText follow the same width rule as setValue.
        setValue(text);
    }

    /**
     * 设置底部值的色值
     *
     * @param color 色值
     */
    public void setValueTextColor(int color) {
        if (valueText == null) {
            return;
        }
        valueText.setTextColor(color);
    }

    /**
     * 设置单位
     *
     * @param unit 单位
     */
    public void setUnit(String unit) {
        // A null unit leaves the unit view's visibility as it was; any string, even an empty one,
        // makes the view visible.
        if (unit == null) {
            return;
        }
        unitText.setVisibility(View.VISIBLE);
        unitText.setText(unit);
    }

    /**
     * 设置单位
     *
     * @param uniId 单位id
     */
    public void setUnit(int uniId) {
        unitText.setVisibility(View.VISIBLE);
        unitText.setText(uniId);
    }

    /**
     * 设置单位的色值
     *
     * @param color 色值
     */
    public void setUnitTextColor(int color) {
        if (unitText == null) {
            return;
        }
        unitText.setTextColor(color);
    }

    /**
     * 设置标题的透明度
     *
     * @param alpha 透明度
     */
    public void setTitleAlpha(float alpha) {
        titleText.setAlpha(alpha);
    }

    /**
     * 设置Value 的透明度
     *
     * @param alpha 透明度
     */
    public void setValueTextAlpha(float alpha) {
        if (valueText == null) {
            return;
        }
        valueText.setAlpha(alpha);
    }

    /**
     * 设置单位 的透明度
     *
     * @param alpha 透明度
     */
    public void setUnitTextAlpha(float alpha) {
        unitText.setAlpha(alpha);
    }

    public void setArrowVisible(boolean visible) {
        arrowImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置箭头的图片id
     *
     * @param resId 图片id
     */
    public void setArrowImageResource(int resId) {
        if (arrowImage == null) {
            return;
        }
        arrowImage.setImageResource(resId);
    }

    /**
     * 设置按钮的展示样式（单项展示、下拉选择多个选项）
     *
     * @param style 样式
     */
    public void setStyle(int style) {
        this.style = style;
        // SINGLE_STYLE hides the arrow, and MULTI_STYLE shows it and builds the popup. Any other
        // value shows the arrow and builds no popup.
        if (style == SINGLE_STYLE) {
            arrowImage.setVisibility(View.GONE);
        } else if (style == MULTI_STYLE) {
            arrowImage.setVisibility(View.VISIBLE);
            initPopup(getContext());
        } else {
            arrowImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置所有选项，以便后续的选项更新
     *
     * @param labels 选项的文本集合
     * @param values 可能的数值集合
     */
    public void setMultiParam(List<String> labels, List<?> values) {
        // setStyle(MULTI_STYLE) must be called first; otherwise labels and values are not stored.
        // The first label is shown as the initial value.
        if (style != MULTI_STYLE) {
            return;
        }
        this.labels = labels;
        if (labels != null && !labels.isEmpty()) {
            setValue(labels.get(0));
        }
        this.values = values;
        if (cachedLabels.isEmpty() && this.labels != null) {
            cachedLabels.addAll(this.labels);
        }
    }

    /**
     * 根据选中值更新显示的label
     *
     * @param value 选中取值
     */
    public void setMultiValue(Object value) {
        // Only SINGLE_STYLE is skipped, so a style that was never set (0) still maps values.
        // indexOf uses equals, so the value's type must match: Integer 1 does not find Long 1.
        if (style == SINGLE_STYLE) {
            return;
        }
        if (values == null) {
            return;
        }
        int index = values.indexOf(value);
        if (index >= 0 && labels != null && index < labels.size()) {
            setValue(labels.get(index));
        }
    }

    /**
     * 设置多选项点击监听
     *
     * @param multiClickListener 所有监听事件
     */
    public void setOnMultiClickListener(MultiClickListener multiClickListener) {
        this.multiClickListener = multiClickListener;
    }

    public static int getPopupMinWidth() {
        return POPUP_MIN_WIDTH;
    }

    public static int getPopupMaxWidth() {
        return POPUP_MAX_WIDTH;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // When enabled, the title stays dimmer than the value at 0.7 alpha; when disabled, all
        // four views drop to 0.3. This overrides any alpha set earlier by setTitleAlpha and the
        // similar setters.
        super.setEnabled(enabled);
        titleText.setEnabled(enabled);
        if (enabled) {
            titleText.setAlpha(0.7f);
            valueText.setAlpha(1f);
            unitText.setAlpha(1f);
            arrowImage.setAlpha(1f);
        } else {
            titleText.setAlpha(0.3f);
            valueText.setAlpha(0.3f);
            unitText.setAlpha(0.3f);
            arrowImage.setAlpha(0.3f);
        }
    }

    /**
     * 选项点击的回调
     */
    public interface MultiClickListener {
        /**
         * view is the button itself, and value is the entry in values at the chosen row.
         */
        void onItemSelected(View view, Object value);
    }

    public class LabelAdapter extends BaseAdapter {
        public Context context;

        public LabelAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // Reads the outer labels on every call, so it follows whatever setMultiParam stored
            // last.
            return labels == null ? 0 : labels.size();
        }

        @Override
        public String getItem(int position) {
            if (labels == null || position < 0 || position >= labels.size()) {
                return null;
            }
            return labels.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // The row is inflated against the parent without being attached, so it gets list
                // layout params that are clamped below. The ViewHolder kept in the tag saves the
                // findViewById call on reused rows.
                convertView = LayoutInflater.from(context).inflate(R.layout.layout_device_control_button_item, parent,
                        false);
            }
            Object object = convertView.getTag();
            ViewHolder viewHolder;
            if (object instanceof ViewHolder) {
                viewHolder = (ViewHolder) object;
            } else {
                viewHolder = new ViewHolder();
                viewHolder.nameText = convertView.findViewById(R.id.device_control_btn_item_name);
                convertView.setTag(viewHolder);
            }
            viewHolder.nameText.setText(getItem(position));
            convertView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
            ViewGroup.LayoutParams layoutParams = convertView.getLayoutParams();
            if (layoutParams != null) {
                // Rows get the same width clamp as the list in fitListView, so rows and list share
                // one width range.
                if (layoutParams.width < DeviceTopControlButton.getPopupMinWidth()) {
                    layoutParams.width = DeviceTopControlButton.getPopupMinWidth();
                } else {
                    if (layoutParams.width > DeviceTopControlButton.getPopupMaxWidth()) {
                        layoutParams.width = DeviceTopControlButton.getPopupMaxWidth();
                    }
                }
                convertView.setLayoutParams(layoutParams);
            }
            return convertView;
        }

        public class ViewHolder {
            public TextView nameText;
        }
    }
}
