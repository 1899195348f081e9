/*
 * Lists the user's FAQ devices in a RecyclerView and reports taps on them. setDeviceData keeps
 * devices of the current home, or the whole input when none match, moves recently used products to
 * the top, trims the list to mMaxCount and stores it in mMyDevices, which every count and binding
 * method reads. onCreateViewHolder and onBindViewHolder choose a device row or a home-name
 * subheader from the item's type. A tap goes to the registered listener and then to the analytics
 * click hook. recordProductClick keeps per-product tap counts shared by all adapter instances and
 * saves them as JSON to internal storage.
 */
package com.huawei.smarthome.local.faq.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FeedbackFileUtils;
import cafebabe.ImageLoader;
import cafebabe.Logger;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.model.response.FaqMyDevicesResponse.FaqMyDevice;
import com.huawei.smarthome.local.holder.HomeDeviceViewHolder;
import com.huawei.smarthome.local.holder.HomeNameViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Faq我的设备列表适配器
 *
 */
public class FaqMyDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = FaqMyDeviceAdapter.class.getSimpleName();

    /**
     * 主页设备点击计数器
     * key为设备的productId，value为点击计数
     */
    @NonNull
    public static volatile HashMap<String, Integer> sMainDeviceClickCount = new HashMap<>();

    /**
     * 计数锁，用于保证点击计数操作的线程安全
     */
    public static final Object COUNT_LOCK = new Object();

    public Context mContext;

    /**
     * Rows currently shown. The list stays null until setDeviceData first receives a non-empty
     * list, which is why every reader checks for null first.
     */
    public List<FaqMyDevice> mMyDevices;

    /**
     * Null unless setOnItemClickListener was called. While it is null, onDeviceItemClicked only
     * reports the click to analytics.
     */
    public OnItemClickListener mItemClickListener;

    /**
     * Upper bound on the rows kept by setDeviceData. It starts at 0, and input to setDeviceData is
     * never empty, so setMaxCount must run first or no device is kept.
     */
    public int mMaxCount;

    /**
     * 适配器构造函数
     *
     * @param context 上下文对象
     */
    public FaqMyDeviceAdapter(Context context) {
        mContext = context;
    }

    /**
     * 获取指定产品ProductId的点击次数
     *
     * @param productId 产品ID
     * @return 该产品的点击次数
     */
    private int getProductClickCount(String productId) {
        // Reads under the same lock that recordProductClick writes with. A product never clicked
        // counts as 0, because calling get on a missing key would return null and unboxing it
        // would throw.
        synchronized (COUNT_LOCK) {
            if (!sMainDeviceClickCount.containsKey(productId)) {
                return 0;
            }
            return sMainDeviceClickCount.get(productId);
        }
    }

    private void bindDeviceHolder(HomeDeviceViewHolder homeDeviceViewHolder, int position) {
        // getItem returns null for an out-of-range position. The instanceof check rejects that
        // null as well as any entry that is not a device, so nothing is bound.
        Object item = getItem(position);
        if (!(item instanceof FaqMyDevice)) {
            return;
        }
        FaqMyDevice faqMyDevice = (FaqMyDevice) item;
        loadDeviceIcon(homeDeviceViewHolder, faqMyDevice.getDeviceIconUrl());
        bindDeviceName(homeDeviceViewHolder, faqMyDevice.getDeviceName());
        bindClickListener(homeDeviceViewHolder, faqMyDevice, position);
    }

    private void bindNameHolder(HomeNameViewHolder homeNameViewHolder, int position) {
        Object item = getItem(position);
        if (!(item instanceof String)) {
            return;
        }
        String homeName = (String) item;
        // An empty name hides the subheader so no blank title row takes space. setText still runs
        // afterwards, so a recycled holder never keeps an old name.
        if (TextUtils.isEmpty(homeName)) {
            homeNameViewHolder.getHomeName().setVisibility(View.GONE);
        } else {
            homeNameViewHolder.getHomeName().setVisibility(View.VISIBLE);
        }
        homeNameViewHolder.getHomeName().setText(homeName);
    }

    private void loadDeviceIcon(HomeDeviceViewHolder viewHolder, String iconUrl) {
        // 加载设备图标
        if (viewHolder == null || viewHolder.getDeviceIcon() == null) {
            return;
        }
        ImageLoader.setImageWithDefault(viewHolder.getDeviceIcon(), iconUrl, R.drawable.device_img_default);
    }

    private void bindDeviceName(HomeDeviceViewHolder viewHolder, String name) {
        // 绑定设备名称
        if (viewHolder == null || viewHolder.getDeviceName() == null) {
            return;
        }
        viewHolder.getDeviceName().setText(name);
        // When the system font is scaled above 100%, for example to 1.15, the name may wrap onto
        // up to three lines.
        if (LanguageUtil.getFontScale() > 1.0F && viewHolder.getDeviceName() != null) {
            viewHolder.getDeviceName().setMaxLines(3);
        }
    }

    /**
     * The lambda captures the position and the device at bind time. Each rebind replaces the
     * listener, so a recycled row reports its new item.
     */
    private void bindClickListener(HomeDeviceViewHolder viewHolder, FaqMyDevice faqMyDevice, int position) {
        // 绑定项点击事件
        viewHolder.itemView.setOnClickListener(view -> onDeviceItemClicked(position, faqMyDevice, view));
    }

    /**
     * Returns null both when no data has been set and when position lies outside 0..size-1, so
     * callers only need a type check.
     */
    private Object getItem(int position) {
        // 获取刷新列表中对应坐标的item
        if (mMyDevices == null || !isValidPosition(position)) {
            return null;
        }
        return mMyDevices.get(position);
    }

    /**
     * Keeps devices whose homeId equals the stored current home id. If that id is empty or no
     * device matches, the input list object itself is returned, and setDeviceData's reordering
     * then acts on the caller's list. Example: with current home H1, devices in H1, H2 and H1
     * yield the two H1 devices. With current home H3, all three come back.
     */
    public final List<FaqMyDevice> filterCurrentHome(List<FaqMyDevice> faqMyDevices) {
        String currentHomeId = DataBaseApi.getCurrentHomeId();

        List<FaqMyDevice> filteredList = new ArrayList<>();
        if (!TextUtils.isEmpty(currentHomeId)) {
            for (int i = 0; i < faqMyDevices.size(); i++) {
                FaqMyDevice faqMyDevice = faqMyDevices.get(i);
                if (faqMyDevice != null && TextUtils.equals(currentHomeId, faqMyDevice.getHomeId())) {
                    filteredList.add(faqMyDevice);
                }
            }
        }
        if (filteredList.isEmpty()) {
            Logger.i(true, TAG, "current home has no device");
            return faqMyDevices;
        }
        return filteredList;
    }

    /**
     * 获取当前设备列表中的设备数量
     *
     * @return 设备数量，如果数据为null则返回0
     */
    public int getDeviceCount() {
        if (mMyDevices == null) {
            return 0;
        }
        // Counts only non-null device entries, so the result can be lower than getItemCount, which
        // counts every slot.
        int deviceCount = 0;
        for (Object object : mMyDevices) {
            if (object == null || !(object instanceof FaqMyDevice)) {
                continue;
            }
            deviceCount++;
        }
        return deviceCount;
    }

    /**
     * 是否是合法的列表坐标
     *
     * @param position 列表坐标
     * @return 是否是合法的列表坐标
     */
    public boolean isValidPosition(int position) {
        return mMyDevices != null && position >= 0 && position < mMyDevices.size();
    }

    /**
     * 处理设备项点击事件
     *
     * @param position 点击项的位置索引
     * @param faqMyDevice 被点击的设备对象
     * @param view 被点击的视图
     */
    @HAInstrumented
    public final void onDeviceItemClicked(int position, FaqMyDevice faqMyDevice, View view) {
        // The analytics hook runs on both paths, after the listener in the normal case, so every
        // tap is recorded whether or not a listener is set.
        if (mItemClickListener == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        // 接口回调
        mItemClickListener.onItemClick(position, faqMyDevice);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 记录指定产品的点击次数并保存到内部存储
     *
     * @param productId 需要记录点击的产品ID，为空时不记录
     */
    public void recordProductClick(String productId) {
        // Null or empty ids are ignored, so no blank key enters the saved map.
        if (TextUtils.isEmpty(productId)) {
            return;
        }

        // 获取当前点击次数并加一
        int newClickCount = getProductClickCount(productId) + 1;
        synchronized (COUNT_LOCK) {
            // 更新静态点击次数Map
            sMainDeviceClickCount.put(productId, newClickCount);
            // 将更新后的Map转换为JSON字符串并保存到内部存储
            String json = JSON.toJSONString(sMainDeviceClickCount);
            DataBaseApi.setInternalStorage("feedback_main_device_click_pid", json);
        }
    }

    /**
     * 将最近使用的设备移动到列表最前面
     * 按照最近使用的设备产品ID顺序，将对应的设备移动到列表首位
     *
     * @param faqMyDevices 待处理的设备列表，为null或空时直接返回
     */
    public final void moveLastUsedToFront(List<FaqMyDevice> faqMyDevices) {
        // 边界情况：设备列表为空或null
        if (faqMyDevices == null || faqMyDevices.isEmpty()) {
            return;
        }

        // 获取最近使用的设备产品ID列表
        List<String> lastUseProductIds = FeedbackFileUtils.getLastUseProductIds();
        if (lastUseProductIds == null || lastUseProductIds.isEmpty()) {
            return;
        }

        // 从后往前遍历最近使用列表，使排在前面的产品最终位于列表最前
        for (int i = lastUseProductIds.size() - 1; i >= 0; i--) {
            // Example: last-used ids [A, B] and list [X, B, A]. B moves first, giving [B, X, A],
            // then A, giving [A, B, X]. Only the first device carrying a product id is moved, and
            // ids absent from the list change nothing.
            String lastUseProductId = lastUseProductIds.get(i);
            if (TextUtils.isEmpty(lastUseProductId)) {
                continue;
            }

            FaqMyDevice targetFaq = null;
            // foundIndex is read only once targetFaq has been set, so its starting value of 0 is
            // never used as a real index.
            int foundIndex = 0;
            // 在设备列表中查找匹配的产品ID
            for (int j = 0; j < faqMyDevices.size(); j++) {
                FaqMyDevice faqMyDevice = faqMyDevices.get(j);
                if (faqMyDevice == null) {
                    continue;
                }

                // 找到匹配的设备，标记并跳出内层循环
                if (TextUtils.equals(lastUseProductId, faqMyDevice.getProdId())) {
                    targetFaq = faqMyDevice;
                    foundIndex = j;
                    break;
                }
            }

            // 如果找到了匹配的设备，执行移动操作
            if (targetFaq != null) {
                // 先从原位置移除
                faqMyDevices.remove(foundIndex);
                // 再添加到列表首位
                faqMyDevices.add(0, targetFaq);
            }
        }
    }

    @Override
    public int getItemCount() {
        // 列表元素的条目数
        return mMyDevices == null ? 0 : mMyDevices.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position itself, so it changes whenever rows move.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // 根据当前位置返回不同item类型
        if (getItem(position) instanceof String) {
            return 0;
        } else if (getItem(position) instanceof FaqMyDevice) {
            return 1;
        } else {
            Logger.w(true, TAG, "getItemViewType: Undefined itemViewType is detected");
            return -1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // 针对列表的不同项，进行不同的数据绑定
        if (viewHolder == null || !isValidPosition(position)) {
            Logger.w(TAG, "view holder is null or invalid position");
            return;
        }
        // Dispatch goes by holder class, which onCreateViewHolder chose from the type returned by
        // getItemViewType.
        if (viewHolder instanceof HomeDeviceViewHolder) {
            bindDeviceHolder((HomeDeviceViewHolder) viewHolder, position);
        } else if (viewHolder instanceof HomeNameViewHolder) {
            bindNameHolder((HomeNameViewHolder) viewHolder, position);
        } else {
            Logger.w(true, TAG, "onBindViewHolder undefined viewHolder is detected");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // 针对列表不同类型的item，加载不同的布局
        if (viewGroup == null) {
            Logger.w(true, TAG, "viewGroup is null");
            return null;
        }
        // The cases match getItemViewType: 0 inflates the subheader layout and 1 the device row.
        // Passing false to inflate leaves the view unattached, so RecyclerView can attach it
        // itself.
        switch (viewType) {
            case 0:
                View nameView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.hwsubheader_title, viewGroup, false);
                return new HomeNameViewHolder(nameView);
            case 1:
                View deviceView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.faq_adapter_main, viewGroup, false);
                return new HomeDeviceViewHolder(deviceView);
            default:
                Logger.w(true, TAG, "onCreateViewHolder: Undefined viewType is detected");
                return null;
        }
    }

    /**
     * 设置设备列表数据
     * 包括过滤当前家庭、移动最近使用设备到前面、限制显示数量等操作
     *
     * @param devices 原始设备列表数据，不能为null或空列表，否则会直接返回不执行任何操作
     */
    public void setDeviceData(List<FaqMyDevice> devices) {
        // A null or empty list leaves the current rows untouched, so this method cannot be used to
        // clear the list.
        if (devices == null || devices.isEmpty()) {
            return;
        }
        if (mMyDevices == null) {
            mMyDevices = new ArrayList<>();
        } else {
            mMyDevices.clear();
        }
        // The order matters. Filtering comes first, so only current-home devices are moved
        // forward, and the trim below then keeps the recently used ones. Example: with mMaxCount 4
        // and 6 filtered devices, the first 4 after reordering are kept.
        List<FaqMyDevice> filterList = filterCurrentHome(devices);
        moveLastUsedToFront(filterList);

        // 根据最大数量限制添加设备到适配器列表
        if (filterList.size() > mMaxCount) {
            mMyDevices.addAll(filterList.subList(0, mMaxCount));
        } else {
            mMyDevices.addAll(filterList);
        }
        // The whole dataset is refreshed, since any row may have changed.
        notifyDataSetChanged();
    }

    /**
     * 设置最大显示数量
     *
     * @param maxCount 最大显示数量
     */
    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
    }

    /**
     * 用于列表Item的点击。
     *
     */
    public interface OnItemClickListener {
        /**
         * onItemClick
         *
         * @param position 用于标识点击列表位置
         * @param faqMyDevice data
         */
        void onItemClick(int position, FaqMyDevice faqMyDevice);
    }

    /**
     * 提供给外部添加列表中项点击监听器
     *
     * @param itemClickListener 项点击监听器
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
