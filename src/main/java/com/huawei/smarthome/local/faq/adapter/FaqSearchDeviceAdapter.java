/*
 * Searches a list of the user's devices by keyword and shows the matches with the matched text
 * coloured. setSearchDevices drops duplicates, fetchHomesAndApply looks up the user's homes
 * asynchronously, and its callback stores the devices in mAllDevices and builds a SearchEngine
 * index over them. searchDevices fills mSearchDevices from that engine, or by a lowercase
 * substring match on names while no index exists. Binding reads mSearchDevices by position, picks
 * a rounded background from the row's place in the list, and colours the title and home name
 * through KeywordHighlighter. Taps go to the registered listener and to the analytics click hook.
 */
package com.huawei.smarthome.local.faq.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DataCallback;
import cafebabe.FaqUtils;
import cafebabe.ImageLoader;
import cafebabe.JsonUtil;
import cafebabe.Logger;
import cafebabe.SearchEngine;
import cafebabe.SearchEntry;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.model.response.FaqMyDevicesResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import cafebabe.JsonUtil2;

/**
 * FAQ搜索设备适配器，用于展示搜索结果列表并处理设备项的点击事件
 */
public class FaqSearchDeviceAdapter extends RecyclerView.Adapter<FaqSearchDeviceAdapter.SearchViewHolder> {
    public static final String TAG = FaqSearchDeviceAdapter.class.getSimpleName();

    public Context mContext;
    /**
     * The full set searched over. It starts empty and is replaced as a whole each time the home
     * lookup answers.
     */
    public List<FaqMyDevicesResponse.FaqMyDevice> mAllDevices;
    /**
     * Current results shown by the list. Each search clears it first, and every binding method
     * reads it.
     */
    public List<FaqMyDevicesResponse.FaqMyDevice> mSearchDevices;
    public OnSearchItemClickListener mItemClickListener;

    /**
     * Null until buildSearchIndex first runs with a non-empty mAllDevices. Until then
     * searchDevices uses substring matching, and highlightMatches returns without setting text.
     */
    public SearchEngine mSearchManager;
    /**
     * Lowercased keyword of the last non-empty search, null before the first one. It is also
     * passed to splitTokens for highlighting.
     */
    public String mKeyword;

    /**
     * 构造函数，初始化适配器
     *
     * @param context 上下文环境，用于资源访问
     */
    public FaqSearchDeviceAdapter(Context context) {
        mContext = context;
        mAllDevices = new ArrayList<>();
        mSearchDevices = new ArrayList<>();
    }

    /**
     * 根据当前搜索结果数量调整item的背景资源
     * <p>
     * 背景资源会根据item在列表中的位置和列表总长度动态设置：
     * - 单个item：使用完整圆角背景
     * - 首个item：顶部圆角背景
     * - 末尾item：底部圆角背景
     * - 中间item：普通卡片背景
     *
     * @param itemView item视图，不能为null
     * @param position item在列表中的位置索引
     */
    public final void applyItemBackground(View itemView, int position) {
        // Example: with 3 results, position 0 gets the top-corner drawable, 1 the plain panel
        // colour and 2 the bottom-corner drawable. The size check comes first, so a lone result at
        // position 0 gets the all-corner drawable instead.
        if (mSearchDevices.size() == 1) {
            itemView.setBackgroundResource(R.drawable.emui11_1_card_view_corner);
        } else if (position == 0) {
            itemView.setBackgroundResource(R.drawable.emui11_1_card_view_top_corner);
        } else if (position == mSearchDevices.size() - 1) {
            itemView.setBackgroundResource(R.drawable.emui11_1_card_view_bottom_corner);
        } else {
            itemView.setBackgroundResource(R.color.emui_card_panel_bg);
        }
    }

    /**
     * 根据位置索引获取对应的设备对象
     *
     * @param position 设备在列表中的位置索引
     * @return 指定位置的设备对象，如果索引越界或列表为空则返回null
     */
    public final FaqMyDevicesResponse.FaqMyDevice getDeviceAt(int position) {
        // The bound comes from getItemCount, which is 0 when mSearchDevices is null, so the null
        // test and the range test agree.
        if (mSearchDevices == null || position < 0 || position >= getItemCount()) {
            return null;
        }
        return mSearchDevices.get(position);
    }

    /**
     * 为指定位置的ViewHolder绑定点击事件
     *
     * @param viewHolder ViewHolder实例
     * @param position 当前item的位置
     * @param device 与当前item对应的设备对象
     */
    public final void bindItemClick(SearchViewHolder viewHolder, int position,
        FaqMyDevicesResponse.FaqMyDevice device) {
        // The position and device are captured at bind time. The listener is replaced on every
        // bind, so a recycled holder reports its current item.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position, device);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * 为指定ViewHolder绑定设备数据
     *
     * @param viewHolder ViewHolder实例，为null时直接返回
     * @param position 数据项的位置索引
     */
    @Override
    public void onBindViewHolder(SearchViewHolder viewHolder, int position) {
        if (viewHolder == null) {
            return;
        }
        // A position outside the results leaves the holder as it was.
        FaqMyDevicesResponse.FaqMyDevice device = getDeviceAt(position);
        if (device == null) {
            return;
        }
        applyItemBackground(viewHolder.mItemContainer, position);
        // The last row gets no divider, matching its bottom-rounded background.
        if (position == mSearchDevices.size() - 1) {
            viewHolder.mDividerView.setVisibility(View.GONE);
        } else {
            viewHolder.mDividerView.setVisibility(View.VISIBLE);
        }

        loadDeviceIcon(viewHolder, device);
        highlightMatches(viewHolder.mTitleView, device.getDeviceName());
        highlightMatches(viewHolder.mHomeNameView, device.getHomeName());
        bindItemClick(viewHolder, position, device);
        // The home name text is still set above, so only visibility differs: personal devices hide
        // the home name row and all others show it.
        if (device.isPersonalDevice()) {
            viewHolder.mHomeNameView.setVisibility(View.GONE);
        } else {
            viewHolder.mHomeNameView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 创建ViewHolder实例
     *
     * @param parent 父视图容器
     * @param viewType 视图类型
     * @return 返回创建的ViewHolder实例
     */
    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.layout_faq_search_item, parent, false);
        return new SearchViewHolder(itemView);
    }

    /**
     * 获取所有家庭信息并应用到设备列表中
     * 通过FaqUtils.queryAllHomes获取家庭数据，成功后将家庭名称应用到设备列表
     *
     * @param searchDevices 待处理的设备列表，不能为null
     */
    public final void fetchHomesAndApply(List<FaqMyDevicesResponse.FaqMyDevice> searchDevices) {
        // The callback arrives later, so mAllDevices and the index change only then. Until it
        // does, searches run over whatever was stored before.
        FaqUtils.queryAllHomes(new DataCallback() {
            @Override
            public void onResult(int code, String resultMsg, @Nullable Object resultData) {
                // Code 0 is the success case. On any other code the devices are stored with the
                // home names they arrived with and are indexed anyway, so search still works.
                // Neither branch refreshes the list, so the shown results change only on the next
                // searchDevices call.
                if (code == 0) {
                    applyHomeNames(resultData, searchDevices);
                } else {
                    Logger.w(true, TAG, "CommControl getAllHome failed");
                    mAllDevices.clear();
                    mAllDevices.addAll(searchDevices);
                    buildSearchIndex();
                }
            }
        });
    }

    /**
     * 根据关键字过滤设备列表
     * 遍历所有设备，将设备名称中包含关键字的设备添加到显示列表中
     * 使用小写字母进行不区分大小写的匹配
     */
    public final void filterDevicesByKeyword() {
        // Appends to mSearchDevices without clearing it and compares against mKeyword. It
        // therefore relies on searchDevices having cleared the list and lowercased the keyword
        // first. Example: the keyword lamp matches the name Desk Lamp, because both sides are
        // compared in lowercase.
        for (int i = 0; i < mAllDevices.size(); i++) {
            FaqMyDevicesResponse.FaqMyDevice faqMyDevice = mAllDevices.get(i);
            if (faqMyDevice == null) {
                continue;
            }
            String deviceName = faqMyDevice.getDeviceName();
            if (TextUtils.isEmpty(deviceName)) {
                continue;
            }
            deviceName = deviceName.toLowerCase(Locale.ENGLISH);
            if (deviceName.contains(mKeyword)) {
                mSearchDevices.add(faqMyDevice);
            }
        }
    }

    /**
     * 根据关键字搜索设备
     *
     * @param keyword 搜索关键字，为null或空字符串时不搜索
     */
    public void searchDevices(String keyword) {
        // Empty input returns before mKeyword changes, so the previous results and highlight
        // keyword stay in place.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        // 将关键字转换为小写以实现不区分大小写的搜索
        mKeyword = keyword.toLowerCase(Locale.ENGLISH);
        if (mAllDevices == null || mSearchDevices == null) {
            return;
        }

        // 清空上一次的搜索结果
        mSearchDevices.clear();
        if (mSearchManager == null) {
            // 如果搜索管理器不可用，使用关键词过滤设备
            filterDevicesByKeyword();
        } else {
            // 使用搜索管理器执行搜索操作
            List<SearchEntry> searchResults = mSearchManager.search(mKeyword);
            // A null engine result stops here and leaves mSearchDevices empty.
            if (searchResults == null) {
                return;
            }

            // 将搜索结果中的设备自定义数据提取到结果列表中
            for (SearchEntry entry : searchResults) {
                if (entry == null) {
                    continue;
                }
                // buildSearchIndex attaches each device object as custom data, so the results are
                // the same instances held in mAllDevices, in the engine's result order.
                Object customData = entry.getCustomData();
                if (customData instanceof FaqMyDevicesResponse.FaqMyDevice) {
                    mSearchDevices.add((FaqMyDevicesResponse.FaqMyDevice) customData);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 加载设备图标到指定ViewHolder中
     *
     * @param viewHolder ViewHolder实例，不能为null
     * @param faqMyDevice 设备对象，包含设备图标URL信息
     */
    public final void loadDeviceIcon(@NonNull SearchViewHolder viewHolder,
        FaqMyDevicesResponse.FaqMyDevice faqMyDevice) {
        if (faqMyDevice == null) {
            return;
        }

        String iconUrl = faqMyDevice.getDeviceIconUrl();
        // An empty URL shows the default icon.
        if (TextUtils.isEmpty(iconUrl)) {
            viewHolder.mIconView.setImageResource(R.drawable.device_img_default);
            return;
        }
        ImageLoader.setImageWithDefault(viewHolder.mIconView, iconUrl, R.drawable.device_img_default);
    }

    /**
     * 构建搜索索引
     * 将设备列表中的设备信息转换为搜索引擎可识别的搜索条目，并建立索引
     */
    public final void buildSearchIndex() {
        // With no devices the method returns, and any existing index is left as it was.
        if (mAllDevices == null || mAllDevices.isEmpty()) {
            return;
        }

        // 创建搜索条目列表，用于存储所有设备的索引信息
        List<SearchEntry> searchEntries = new ArrayList<>();

        // 遍历所有设备，构建搜索条目
        for (FaqMyDevicesResponse.FaqMyDevice faqMyDevice : mAllDevices) {
            if (faqMyDevice == null) {
                continue;
            }

            // 创建设备属性映射，包含设备名称、类型和家庭名称
            Map<String, String> entryMap = new HashMap<>();
            entryMap.put("deviceName", faqMyDevice.getDeviceName());
            entryMap.put("deviceTypeName", DeviceInfoUtils.getDeviceTypeName(faqMyDevice.getDeviceType()));
            entryMap.put("homeName", faqMyDevice.getHomeName());

            // 创建搜索条目并设置自定义数据和厂商ID
            SearchEntry searchEntry = new SearchEntry(entryMap);
            // Storing the device object lets searchDevices map each hit back to its device. The
            // manufacturer id travels with the entry for the engine's use.
            searchEntry.setCustomData(faqMyDevice);
            searchEntry.setManufacturerId(faqMyDevice.getManufacturerId());
            // 设置主要搜索键
            searchEntry.setMainlyKey("deviceName");

            searchEntries.add(searchEntry);
        }

        // 根据搜索管理器的状态，创建新的或更新现有的搜索索引
        if (mSearchManager == null) {
            mSearchManager = new SearchEngine(searchEntries);
        } else {
            mSearchManager.indexItems(searchEntries);
        }
    }

    /**
     * 为TextView设置高亮显示的文本匹配内容
     *
     * @param textView 目标TextView，不能为null
     * @param text 原始文本，不能为null或空字符串
     */
    public final void highlightMatches(@NonNull TextView textView, @NonNull String text) {
        // Null or empty text is set directly, with no spans.
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            textView.setText(text);
            return;
        }
        if (mSearchManager == null) {
            Logger.w(true, TAG, "setSpannableTextView mSearchManager is null");
            return;
        }
        // splitTokens, given the text and the current keyword, supplies the pieces to colour. The
        // highlighter colours them in order, and a null spannable means nothing was coloured in a
        // forward match, so the plain text is shown.
        List<String> result = mSearchManager.splitTokens(text, mKeyword);

        KeywordHighlighter highlighter = new KeywordHighlighter(text, result);
        Spannable spannable = highlighter.buildHighlightedText();

        if (spannable != null) {
            textView.setText(spannable);
        } else {
            textView.setText(text);
        }
    }

    public final void applyHomeNames(@Nullable Object response, List<FaqMyDevicesResponse.FaqMyDevice> searchDevices) {
        // JsonUtil2 turns the callback payload into home entities. Each device whose homeId equals
        // a home's id then gets that home's name. The new ArrayList holds the same device objects,
        // so the caller's devices are renamed too. Example: a home H1 named Home A gives every
        // device with homeId H1 the home name Home A, and devices with no matching home keep their
        // old name.
        List<AiLifeHomeEntity> homeList = JsonUtil2.convertToList(response, AiLifeHomeEntity.class);
        List<FaqMyDevicesResponse.FaqMyDevice> list = new ArrayList<>(searchDevices);
        for (int i = 0; i < homeList.size(); i++) {
            HomeInfoEntity infoEntity = homeList.get(i);
            if (infoEntity == null) {
                continue;
            }
            for (int j = 0; j < list.size(); j++) {
                FaqMyDevicesResponse.FaqMyDevice faqMyDevice = list.get(j);
                if (faqMyDevice != null && TextUtils.equals(infoEntity.getHomeId(), faqMyDevice.getHomeId())) {
                    faqMyDevice.setHomeName(infoEntity.getName());
                }
            }
        }
        // mAllDevices is replaced only after the names are applied, so the index built next
        // includes the home names.
        mAllDevices.clear();
        mAllDevices.addAll(list);
        buildSearchIndex();
    }

    /**
     * 获取列表项的数量
     *
     * @return 返回列表项的数量，如果列表为空则返回0
     */
    @Override
    public int getItemCount() {
        return mSearchDevices == null ? 0 : mSearchDevices.size();
    }

    /**
     * 设置搜索项点击监听器
     *
     * @param listener 搜索项点击监听器实例
     */
    public void setOnItemClickListener(OnSearchItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * 设置搜索设备并自动与家庭信息关联
     *
     * @param searchDevices 待搜索的设备列表，不能为null或空列表
     */
    public void setSearchDevices(List<FaqMyDevicesResponse.FaqMyDevice> searchDevices) {
        if (searchDevices == null || searchDevices.isEmpty() || mAllDevices == null) {
            return;
        }

        HashSet<String> seenProdIdHomeIds = new HashSet<>();
        List<FaqMyDevicesResponse.FaqMyDevice> uniqueDevices = new ArrayList<>();
        // 去除重复设备
        for (int i = 0; i < searchDevices.size(); i++) {
            FaqMyDevicesResponse.FaqMyDevice device = searchDevices.get(i);
            if (device == null) {
                continue;
            }
            // The key joins the product id and the home name as given, for example P1 and Home A
            // give P1-Home A. A null home name becomes the text null. Later devices with an equal
            // key are dropped and the first one is kept.
            String key = device.getProdId() + "-" + device.getHomeName();
            if (!seenProdIdHomeIds.contains(key)) {
                uniqueDevices.add(device);
                seenProdIdHomeIds.add(key);
            }
        }
        // The unique list passes through the asynchronous home lookup before it is stored or
        // indexed.
        fetchHomesAndApply(uniqueDevices);
    }

    /**
     * 用于列表Item的点击。
     *
     */
    public interface OnSearchItemClickListener {
        /**
         * Item的点击事件
         *
         * @param position 位置
         * @param faqMyDevice 设备
         */
        void onItemClick(int position, FaqMyDevicesResponse.FaqMyDevice faqMyDevice);
    }

    /**
     * 搜索结果视图容器类，用于缓存和管理单个搜索项的视图元素
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {
        // 搜索项容器视图
        public View mItemContainer;
        // 设备类型图标视图
        public ImageView mIconView;
        // 设备名称标题视图，显示设备的名称
        public TextView mTitleView;
        // 家庭名称视图，显示设备所在家庭的名称
        public TextView mHomeNameView;
        // 右侧图标视图
        public ImageView mRightIconView;
        // 分割线视图，用于在列表项之间创建视觉分隔
        public View mDividerView;

        public SearchViewHolder(View itemView) {
            super(itemView);
            mItemContainer = itemView.findViewById(R.id.faq_search_item_container);
            mIconView = itemView.findViewById(R.id.icon_item_type);
            mTitleView = itemView.findViewById(R.id.item_title);
            mHomeNameView = itemView.findViewById(R.id.item_home_name);
            mRightIconView = itemView.findViewById(R.id.icon_item_right);
            // onBindViewHolder hides this divider on the last row.
            mDividerView = itemView.findViewById(R.id.line_divide_list_top);
        }
    }

    /**
     * 关键词高亮器类，用于在文本中高亮显示匹配的关键词
     * 支持不区分大小写的匹配
     */
    public class KeywordHighlighter {
        /**
         * Text to colour, in its original case. Match offsets are found in its lowercase form.
         */
        public String text;
        /**
         * Keywords in the order they are searched for. A match advances the scan only if it starts
         * at or after the previous match's end.
         */
        public List<String> keywords;

        /**
         * 构建高亮显示的文本内容
         * 该方法会遍历文本中的关键词进行匹配，并为匹配的部分设置前景色高亮显示
         *
         * @return Spannable 带有高亮样式的文本对象，如果原始文本为空则返回空字符串，没有向后推进的匹配时返回null
         */
        public Spannable buildHighlightedText() {
            // 边界情况：文本为空时返回空字符串
            if (TextUtils.isEmpty(text)) {
                return new SpannableString("");
            }
            Spannable spannable = new SpannableString(text);
            int lastEndPosition = 0;
            for (String keyword : keywords) {
                if (TextUtils.isEmpty(keyword)) {
                    continue;
                }
                // The search starts at lastEndPosition, so keywords match left to right without
                // overlap. Example: on Living Room Lamp, the keywords room then lamp colour 7..11
                // and then 12..16.
                int matchStart = text.toLowerCase(Locale.ENGLISH).indexOf(keyword.toLowerCase(Locale.ENGLISH),
                    lastEndPosition);
                if (matchStart != -1) {
                    int matchEnd = matchStart + keyword.length();
                    if (matchEnd > lastEndPosition) {
                        // The colour is read through the enclosing adapter's mContext, so the
                        // highlighter depends on that context.
                        int highlightColor = ContextCompat.getColor(mContext, R.color.smarthome_functional_blue);
                        spannable.setSpan(new ForegroundColorSpan(highlightColor), matchStart, matchEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        lastEndPosition = matchEnd;
                    }
                    continue;
                }

                // 之后没有匹配时，高亮已扫过区域内的匹配，但不推进位置
                int earlierStart = text.toLowerCase(Locale.ENGLISH).indexOf(keyword.toLowerCase(Locale.ENGLISH));
                // Example: the keywords lamp then room on Living Room Lamp. lamp ends at 16, and
                // room is not found after it, so its first match 7..11 is coloured while
                // lastEndPosition stays at 16.
                if (earlierStart != -1 && earlierStart < lastEndPosition) {
                    int earlierEnd = earlierStart + keyword.length();
                    int highlightColor = ContextCompat.getColor(mContext, R.color.smarthome_functional_blue);
                    spannable.setSpan(new ForegroundColorSpan(highlightColor), earlierStart, earlierEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // A lastEndPosition above 0 means at least one forward match was coloured. Otherwise
            // null is returned, and highlightMatches shows the plain text.
            return lastEndPosition > 0 ? spannable : null;
        }

        /**
         * 构造函数
         *
         * @param keywords 关键词列表，不能为null
         * @param text 原始文本，不能为null
         */
        public KeywordHighlighter(@NonNull String text, @NonNull List<String> keywords) {
            this.text = text;
            this.keywords = keywords;
        }
    }
}
