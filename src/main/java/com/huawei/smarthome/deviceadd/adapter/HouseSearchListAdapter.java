/*
 * Backs a ListView of house search results in the add-device flow, showing each house's name with
 * the search keyword highlighted. setData stores the results and keyword and refreshes the list.
 * getView reuses or inflates a row and binds the name through bindHomeName. Rows whose house has
 * no host are dimmed, made non-clickable and show a tip. Row padding is computed once, from the
 * screen category, by initLayout in the constructor, and taps go through onItemClicked, which
 * forwards only houses with a host to the HouseItemClickListener.
 */
package com.huawei.smarthome.deviceadd.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cafebabe.KeywordHighlighter;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.house.bean.HouseBasicInfoBean;
import com.huawei.smarthome.deviceadd.ui.R;

import java.util.List;

/**
 * 添加设备搜索家庭流程，家庭搜索后的结果Adapter
 */
public class HouseSearchListAdapter extends BaseAdapter {
    public static final String TAG = HouseSearchListAdapter.class.getSimpleName();

    public Context context;

    public List<HouseBasicInfoBean> items;

    public String searchKeyword;

    /**
     * Screen category from LayoutSizeUtil, set once in initLayout; it decides both the padding
     * value and whether getView applies it.
     */
    public String columnsType;

    /**
     * Left and right row padding in pixels, computed by initLayout.
     */
    public int itemPadding;

    public HouseItemClickListener itemClickListener;

    /**
     * 回调接口，点击item返回点击的位置及对应的家庭信息
     */
    public interface HouseItemClickListener {
        /**
         * 搜索结果item Click事件回调
         * @param position 当前位置
         * @param items entity对象
         */
        void onItemClick(int position, HouseBasicInfoBean items);
    }

    /**
     * 构造函数
     *
     * @param context 上下文，用于布局
     */
    public HouseSearchListAdapter(Context context) {
        this.context = context;
        initLayout();
    }

    /**
     * Pad and big-phone categories get 24 - 12 = 12 dp, and every other category gets 12 - 12 = 0
     * dp. getView applies the value only outside "normal" and "pad_small", so "pad_land" gets 12
     * dp on each side.
     */
    public final void initLayout() {
        columnsType = LayoutSizeUtil.getScreenCategory(context);
        int defaultPadding = 24;
        if (TextUtils.equals(columnsType, "pad_land")
            || TextUtils.equals(columnsType, "pad_port")
            || TextUtils.equals(columnsType, "big_phone")) {
            int differ = 12;
            itemPadding = LayoutSizeUtil.dpToPxFor(context, defaultPadding - differ);
        } else {
            LogUtil.infoWithFile(true, TAG, "use default itemPadding");
            defaultPadding = 12;
            itemPadding = LayoutSizeUtil.dpToPxFor(context, defaultPadding - 12);
        }
        LogUtil.infoWithFile(true, TAG, "search result mItemPadding = ",
            itemPadding, ", mColumnsType = ", columnsType);
    }

    /**
     * Returns null for a null list or a position outside 0..size-1, so callers must handle a
     * missing item.
     */
    @Override
    public HouseBasicInfoBean getItem(int position) {
        return (items == null || items.size() <= position || position < 0) ? null : items.get(position);
    }

    /**
     * Row ids are simply positions, so an id does not follow a house across setData calls.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Invalid positions and null entries return the incoming convertView unchanged.
        if (items == null || position >= getCount() || position < 0) {
            return convertView;
        }

        HouseBasicInfoBean entity = items.get(position);
        if (entity == null) {
            return convertView;
        }

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.register_search_home_item, parent, false);
        }
        final View newConvertView = convertView;
        // A new listener is set on every bind so the captured position and entity match the row's
        // current content.
        convertView.setOnClickListener(view -> this.onItemClicked(position, entity, view));

        bindHomeName(newConvertView, entity);

        TextView homeTips = convertView.findViewById(R.id.register_home_tips);
        // A house without a host gets 40% alpha, a non-clickable row and a visible tip; the other
        // branch restores full alpha and clickability because a recycled view may carry either
        // state.
        if (entity.getHouseWithHost()) {
            convertView.setAlpha(1.0f);
            convertView.setClickable(true);
            homeTips.setVisibility(View.GONE);
        } else {
            convertView.setAlpha(0.4f);
            convertView.setClickable(false);
            homeTips.setVisibility(View.VISIBLE);
        }

        View itemDivider = convertView.findViewById(R.id.search_home_divider_line);
        // The divider is hidden only under the last row.
        if (position == items.size() - 1) {
            itemDivider.setVisibility(View.GONE);
        } else {
            itemDivider.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.equals(columnsType, "normal")
            && !TextUtils.equals(columnsType, "pad_small")) {
            convertView.setPadding(itemPadding, 0, itemPadding, 0);
        }
        return convertView;
    }

    /**
     * getHouseWithHost is checked again here, so a hostless row that still receives a click is not
     * forwarded; clickOnView runs on every path.
     */
    @HAInstrumented
    public final void onItemClicked(int position, HouseBasicInfoBean entity, View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        LogUtil.infoWithFile(true, TAG, "initListener onClick position = ", position);
        if (itemClickListener != null && entity.getHouseWithHost()) {
            itemClickListener.onItemClick(position, entity);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * An empty home name falls back to a fixed string resource and is never highlighted. Otherwise
     * KeywordHighlighter marks the keyword in the name when a keyword is set, and the plain name
     * is shown when it is empty.
     */
    public final void bindHomeName(View convertView, HouseBasicInfoBean entity) {
        TextView homeName = convertView.findViewById(R.id.register_home_name);
        String defaultLevelName = entity.getHomeName();
        if (TextUtils.isEmpty(defaultLevelName)) {
            homeName.setText(R.string.nfc_my_ailife);
            return;
        }
        if (TextUtils.isEmpty(searchKeyword)) {
            homeName.setText(defaultLevelName);
        } else {
            KeywordHighlighter highlighter = new KeywordHighlighter(defaultLevelName, searchKeyword, context);
            homeName.setText(highlighter.highlight());
        }
    }

    /**
     * 设置列表数据
     *
     * @param data 数据列表
     * @param keyword 传入的搜索字段
     */
    public void setData(List<HouseBasicInfoBean> data, String keyword) {
        // List and keyword are replaced together so the highlighting matches the current results.
        this.items = data;
        this.searchKeyword = keyword;
        notifyDataSetChanged();
    }

    /**
     * 设置家庭点击监听事件
     *
     * @param listener 监听事件
     */
    public void setOnItemClickListener(HouseItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }
}
