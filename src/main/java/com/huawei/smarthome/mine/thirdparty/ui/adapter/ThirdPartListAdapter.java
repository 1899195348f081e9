/*
 * Supplies a list with third-party app entries taken from ThirdPartyManager. Enabled entries come
 * first, then one fake entry that acts as a header, then the disabled ones. Each position maps to
 * one of three view types, and only non-fake entries are selectable. While building normal rows,
 * the adapter keeps the bind-state TextView and the red-dot ImageView for each third-party id.
 * refreshTextView and refreshRedDot use these to update a single row in place without rebuilding
 * the list. A row view is built only when no convertView is given; a recycled view is returned as
 * it is.
 */
package com.huawei.smarthome.mine.thirdparty.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.CommonUtil;
import cafebabe.DensityUtils2;
import cafebabe.DeviceImageHelper;
import cafebabe.ListDimensionUtil;
import cafebabe.SensitiveDataUtil;
import cafebabe.ThirdPartyAppInfo;
import cafebabe.ThirdPartyManager;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.MineDataBaseApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThirdPartListAdapter extends BaseAdapter {
    /**
     * Must equal the number of distinct values getItemViewType returns (0, 1 and 2); ListView uses
     * them as indexes into its view recycler.
     */
    private static final int VIEW_TYPE_COUNT = 3;

    private static final int VIEW_TYPE_DEVICE = 0;

    private static final int VIEW_TYPE_INVALID = 1;

    private static final int VIEW_TYPE_FADE = 2;

    private static final int MARGIN_TOP_BOTTOM = 12;

    private static final int RIGHT_ICON_WIDTH = 48;

    private static final int RIGHT_ICON_HEIGHT = 48;

    public LayoutInflater inflater;

    public List<ThirdPartyAppInfo> deviceList;
    /**
     * Keyed by third-party id, filled in createDeviceView and read by the two refresh methods. A
     * later row with the same id replaces the earlier entry.
     */
    public Map<String, TextView> textViews;
    public Map<String, ImageView> imageViews;

    public ThirdPartListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        initDeviceList();
    }

    public final void initDeviceList() {
        // An empty source yields an empty list, so getCount returns 0 and no rows are drawn.
        List<ThirdPartyAppInfo> source = ThirdPartyManager.getThirdPartyInfo();
        if (CommonUtil.isEmpty(source)) {
            deviceList = new ArrayList<>(1);
        } else {
            // The extra slot leaves room for the fake header entry.
            deviceList = new ArrayList<>(source.size() + 1);
            List<ThirdPartyAppInfo> invalidList = new ArrayList<>(1);

            for (ThirdPartyAppInfo info : source) {
                // Null entries are skipped and take no position.
                if (info == null) {
                    continue;
                }

                if (info.isThirdPartyEnabled()) {
                    deviceList.add(info);
                } else {
                    invalidList.add(info);
                }
            }
            // The fake entry is added only when disabled entries exist. With 3 enabled and 2
            // disabled entries the list becomes enabled, enabled, enabled, fake, disabled,
            // disabled, which is six positions.
            if (!CommonUtil.isEmpty(invalidList)) {
                ThirdPartyAppInfo fake = new ThirdPartyAppInfo();
                fake.setFake(true);
                deviceList.add(fake);
                deviceList.addAll(invalidList);
            }
        }

        // Both maps are recreated on each call, so views from rows built before a rebuild are no
        // longer reached by the refresh methods.
        textViews = new HashMap<>(2);
        imageViews = new HashMap<>(2);
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes the ListView ask isEnabled for each row, which is how the fake
        // header stays unclickable.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return getSelectableItem(position) != null;
    }

    public ThirdPartyAppInfo getSelectableItem(int position) {
        Object object = getItem(position);
        // Out-of-range positions and the fake entry both yield null, which makes them not
        // selectable.
        if ((object instanceof ThirdPartyAppInfo) && !((ThirdPartyAppInfo) object).isFake()) {
            return (ThirdPartyAppInfo) object;
        }
        return null;
    }

    @Override
    public int getCount() {
        return deviceList.size();
    }

    @Override
    public Object getItem(int position) {
        if (position < 0 || position >= deviceList.size()) {
            return null;
        }
        return deviceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change whenever initDeviceList reorders the
        // entries.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        Object object = getItem(position);
        if (object instanceof ThirdPartyAppInfo) {
            ThirdPartyAppInfo device = (ThirdPartyAppInfo) object;
            if (device.isFake()) {
                return VIEW_TYPE_FADE; // 渐隐卡片
            }

            // Given the order set in initDeviceList, rows before the fake entry get
            // VIEW_TYPE_DEVICE and rows after it get VIEW_TYPE_INVALID. An out-of-range position
            // also falls through to VIEW_TYPE_INVALID.
            if (device.isThirdPartyEnabled()) {
                return VIEW_TYPE_DEVICE;
            }
        }

        return VIEW_TYPE_INVALID; // 无效设备
    }

    @SuppressLint({"CutPasteId", "InflateParams"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object object = getItem(position);
        // A position with no entry yields null. Otherwise the view type picks which builder
        // inflates a fresh row.
        ThirdPartyAppInfo info = (object instanceof ThirdPartyAppInfo) ? (ThirdPartyAppInfo) object : null;
        if (info == null) {
            return null;
        }

        View view = convertView;
        if (view != null) {
            // 重用
            return view;
        }

        switch (getItemViewType(position)) {
            case VIEW_TYPE_DEVICE:
                // 普通设备
                view = createDeviceView(position, info);
                break;
            case VIEW_TYPE_INVALID:
                // 无效设备
                view = createInvalidView(position, info);
                break;
            case VIEW_TYPE_FADE:
                // 渐隐卡片
                view = createFadeView();
                break;
            default:
                break;
        }

        return view;
    }

    public final View createFadeView() {
        // Inflated with a null parent, so inflate does not apply the layout params of the XML
        // root.
        View view = inflater.inflate(R.layout.third_fade_device_list_item, null);
        View bottom = view.findViewById(R.id.fade_layout);

        // 标题
        TextView tv = view.findViewById(R.id.hwsubheader_title_left);
        if (tv != null) {
            tv.setText(R.string.third_wait_open);
        }
        // 隐藏右侧内容
        View rightContainer = view.findViewById(R.id.hwsubheader_action_right_container);
        if (rightContainer != null) {
            rightContainer.setVisibility(View.GONE);
        }

        // Side padding by screen width: 48 dp on wide screens (32 dp at 600-839 dp), 12 dp on narrow ones.
        DensityUtils2.setPaddingByBreakpointRaw(bottom, RIGHT_ICON_WIDTH, RIGHT_ICON_HEIGHT, MARGIN_TOP_BOTTOM, MARGIN_TOP_BOTTOM);
        return view;
    }

    public final View createDeviceView(int position, ThirdPartyAppInfo info) {
        View view = inflater.inflate(R.layout.third_part_list_item, null);
        if (info == null) {
            return view;
        }

        // 绑定状态
        TextView moreText = view.findViewById(R.id.most_right_text);
        if (moreText != null) {
            updateBindState(info, moreText);
            textViews.put(info.getThirdPartyId(), moreText);
        }

        // 名称
        TextView name = view.findViewById(R.id.tv_jd_device_name);
        name.setText(info.getBrandName());

        // 红点
        ImageView newTaskView = view.findViewById(R.id.image_view_item_red_dot);
        updateRedDot(info, newTaskView);
        // The view is stored even when the lookup returns null; refreshRedDot then finds null and
        // does nothing.
        imageViews.put(info.getThirdPartyId(), newTaskView);

        // 子标题
        TextView subTitle = view.findViewById(R.id.tv_jd_area);
        subTitle.setText(info.getBrandSubTitle());

        // 头像
        ImageView logo = view.findViewById(R.id.iv_device_avatar);
        if (logo != null) {
            DeviceImageHelper.loadImage(logo, info.getLogo());
        }

        ImageView rightView = view.findViewById(R.id.iv_right);
        if (rightView != null) {
            rightView.setImageResource(R.drawable.hwlist_pattern_arrow_right_mirror);
        }

        View divide = view.findViewById(R.id.iv_divide_line);
        setDividerMargin(divide);
        if (divide != null && position == 0) {
            // first item - hide the top divider
            divide.setVisibility(View.GONE);
        }

        return view;
    }

    public final void setDividerMargin(View divide) {
        int[] margins = new int[4];
        // Index 0 is list margin plus icon size plus icon-to-text gap, index 2 is the list margin
        // alone, and indexes 1 and 3 stay 0. For example, values 24, 40 and 16 give 80 at index 0.
        margins[0] = ListDimensionUtil.getListMargin() + ListDimensionUtil.getIconSize()
            + ListDimensionUtil.getIconTextGap();
        margins[1] = 0;
        margins[2] = ListDimensionUtil.getListMargin();
        DensityUtils2.setViewMargins(divide, margins);
    }

    public final View createInvalidView(int position, ThirdPartyAppInfo info) {
        View view = inflater.inflate(R.layout.third_unvalid_device_list_item, null);

        if (info == null) {
            return view;
        }

        // 名称
        TextView tv = view.findViewById(R.id.hwlistpattern_title);
        if (tv != null) {
            tv.setText(info.getBrandName());
        }

        // 图标
        ImageView logo = view.findViewById(R.id.hwlistpattern_icon);
        if (logo != null) {
            DeviceImageHelper.loadImage(logo, info.getLogo());
        }

        View divide = view.findViewById(R.id.iv_divide_line);
        if (divide != null && position == 0) {
            // first item - hide the top divider
            divide.setVisibility(View.GONE);
        }

        // A disabled row that directly follows the fake header gets no divider, so nothing is
        // drawn between the header and the first disabled entry.
        if (divide != null && position > 0) {
            ThirdPartyAppInfo previousInfo = null;
            int previousPosition = position - 1;
            // previousPosition is at least 0 here because position is above 0; the size check
            // guards the lookup.
            if (!CommonUtil.isEmpty(deviceList) && previousPosition < deviceList.size()) {
                previousInfo = deviceList.get(previousPosition);
            }

            if (previousInfo != null && previousInfo.isFake()) {
                // previous item is Fade Item
                divide.setVisibility(View.GONE);
            }

            setDividerMargin(divide);
        }

        return view;
    }

    public final void updateBindState(ThirdPartyAppInfo info, TextView moreText) {
        if (info == null) {
            return;
        }

        if (moreText != null) {
            // 更新绑定状态
            String authToken = MineDataBaseApi.getThirdAccessToken(info.getThirdPartyId());
            // An empty stored token means the entry is not bound yet, so the bind-state label is
            // shown; any stored token hides it.
            if (TextUtils.isEmpty(authToken)) {
                moreText.setText(R.string.smarthome_mine_third_device_bind_state);
                moreText.setVisibility(View.VISIBLE);
            } else {
                moreText.setVisibility(View.GONE);
            }
            // The token is passed to SensitiveDataUtil.clear on both branches, once the check is
            // done.
            SensitiveDataUtil.clear(authToken);
        }
    }

    public void refreshTextView(ThirdPartyAppInfo info) {
        if (textViews == null || info == null) {
            return;
        }

        // Only rows already built by createDeviceView have an entry, so entries that have not been
        // shown are skipped.
        TextView textView = textViews.get(info.getThirdPartyId());
        if (textView != null) {
            updateBindState(info, textView);
        }
    }

    public final void updateRedDot(ThirdPartyAppInfo info, ImageView newFlag) {
        if (info == null) {
            return;
        }
        if (newFlag != null) {
            // Visibility is recomputed from ThirdPartyManager.isInfoShowRedDot on every call, so
            // calling again after that state changes updates the dot.
            if (ThirdPartyManager.isInfoShowRedDot(info)) {
                newFlag.setVisibility(View.VISIBLE);
            } else {
                newFlag.setVisibility(View.GONE);
            }
        }
    }

    public void refreshRedDot(ThirdPartyAppInfo info) {
        if (info == null) {
            return;
        }

        // imageViews is set by initDeviceList, which the constructor calls, so the map exists
        // whenever this runs.
        ImageView view = imageViews.get(info.getThirdPartyId());
        if (view != null) {
            updateRedDot(info, view);
        }
    }
}
