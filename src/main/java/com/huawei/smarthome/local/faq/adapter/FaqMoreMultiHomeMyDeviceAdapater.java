/*
 * Groups a flat list of FAQ devices into titled sections (personal devices, one section per home,
 * point-to-point shared devices and, in some regions, unbound local devices) and feeds them to a
 * RecyclerView as one mixed list of String titles and device rows. setDeviceList resets the shared
 * item and offset lists, classifies the devices into buckets, then builds the sections either at
 * once or after an asynchronous home query, and finally posts message 1 to the handler. Inside
 * each section devices are ordered by stored click count, highest first, then by locale-aware
 * name. A click informs the listener, stores count increments, and re-sorts the part of the
 * section that the new count can affect.
 */
package com.huawei.smarthome.local.faq.adapter;

import cafebabe.ImageLoader;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityHandler;
import cafebabe.DataCallback3;
import cafebabe.DeviceIftttHelper;
import cafebabe.DeviceUtil2;
import cafebabe.FaqDeviceController;
import cafebabe.FaqUtils;
import cafebabe.ImageLoader2;
import cafebabe.JsonUtil2;
import cafebabe.Logger4;
import cafebabe.ServiceChecker;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.model.response.FaqMyDevicesResponse;
import com.huawei.smarthome.local.faq.ui.FaqMoreActivity;
import com.huawei.smarthome.local.holder.HomeDeviceViewHolder;
import com.huawei.smarthome.local.holder.HomeNameViewHolder;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;

/**
 * FAQ更多页面中按家庭分组显示我的设备的列表适配器
 */
public class FaqMoreMultiHomeMyDeviceAdapater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = FaqMoreMultiHomeMyDeviceAdapater.class.getSimpleName();

    /**
     * Static, so it is shared by every adapter instance; it guards classification and section
     * building, and building may run on the home-query callback instead of the caller's thread.
     */
    public static final Object SYNC_LOCK = new Object();

    /**
     * Flat display list indexed by adapter position: String entries are section titles (view type
     * 0) and FaqMyDevice entries are device rows (view type 1).
     */
    public List<Object> mItems;
    /**
     * Index in mItems where each section begins, appended in ascending order by addSection, which
     * is what lets findSectionStart binary-search it.
     */
    public List<Integer> mSectionOffsets;
    /**
     * When non-empty, loadDevices skips the home query and orders home sections by this list; it
     * is only assigned by a successful query.
     */
    public List<AiLifeHomeEntity> mHomeList;
    public Context mContext;
    public Handler mHandler;
    /**
     * When true, addSection still records section offsets but adds no title strings, so the list
     * holds device rows only.
     */
    public boolean mIsShowSharedInMySmartHome;

    public OnItemClickListener mItemClickListener;

    /**
     * Created lazily by resetData, addSection or reorderAfterClick; it loads and increments the
     * persisted click counts.
     */
    public FaqDeviceController mFaqDeviceController;

    /**
     * 设备点击计数哈希表，用于存储每个设备的点击次数，并提供根据设备 ID 查询点击次数的功能
     */
    public static volatile HashMap mDeviceClickCountMap;

    /**
     * The handler receives message 1 once sections are built; the lists stay null until
     * setDeviceList runs, so getItemCount reports 0 until then.
     */
    public FaqMoreMultiHomeMyDeviceAdapater(Context context, ActivityHandler<FaqMoreActivity> handler) {
        this.mContext = context;
        this.mHandler = handler;
    }

    @Override
    public int getItemViewType(int position) {
        // A null item from an out-of-range position matches neither branch and gives -1, which
        // onCreateViewHolder logs and maps to null.
        if (getItem(position) instanceof String) {
            return 0;
        } else if (getItem(position) instanceof FaqMyDevicesResponse.FaqMyDevice) {
            return 1;
        } else {
            Logger4.warnWithFile(true, TAG, "getItemViewType: Undefined itemViewType is detected");
            return -1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the view type, picks the binder, so a title holder never binds a
        // device row.
        if (holder == null || !isValidPosition(position)) {
            return;
        }
        if (holder instanceof HomeDeviceViewHolder) {
            bindDeviceHolder((HomeDeviceViewHolder) holder, position);
        } else if (holder instanceof HomeNameViewHolder) {
            bindHomeNameHolder((HomeNameViewHolder) holder, position);
        } else {
            Logger4.warnWithFile(true, TAG, "onBindViewHolder: Undefined viewHolder is detected");
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        // These cases must match the values returned by getItemViewType: 0 inflates a title
        // header, 1 a device row.
        switch (viewType) {
            case 0:
                return new HomeNameViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.hwsubheader_title, parent, false));
            case 1:
                return new HomeDeviceViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.faq_adapter_main, parent, false));
            default:
                Logger4.warnWithFile(true, TAG, "onCreateViewHolder: Undefined viewType is detected");
                return null;
        }
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * 设置要显示的设备列表。
     *
     * @param deviceList 要显示的设备列表
     * @param isShowSharedInMySmartHome 为 true 时不添加分组标题
     */
    public void setDeviceList(List<FaqMyDevicesResponse.FaqMyDevice> deviceList,
                              boolean isShowSharedInMySmartHome) {
        // Null or empty input returns before resetData, so the previously shown items and offsets
        // stay as they were.
        if (deviceList == null || deviceList.isEmpty()) {
            return;
        }
        // 清理并初始化数据结构
        resetData();
        // The flag has to be set before loadDevices, because addSection reads it while the
        // sections are being built.
        mIsShowSharedInMySmartHome = isShowSharedInMySmartHome;
        loadDevices(deviceList);
    }

    /**
     * Lists are cleared in place, so a list handed in through setMixedData is emptied as well; the
     * click map is reloaded so the sorting uses the current stored counts.
     */
    public final void resetData() {
        if (mItems == null) {
            mItems = new ArrayList<>(10);
        } else {
            mItems.clear();
        }
        if (mSectionOffsets == null) {
            mSectionOffsets = new ArrayList<>(10);
        } else {
            mSectionOffsets.clear();
        }
        // 初始化 mFaqDeviceController - 不用每次重新创建
        if (mFaqDeviceController == null) {
            mFaqDeviceController = new FaqDeviceController();
        }
        // 加载点击计数数据
        mDeviceClickCountMap = mFaqDeviceController.loadClickCountMap(
                "feedback_more_device_click_deviceId");
    }

    public final void loadDevices(List<FaqMyDevicesResponse.FaqMyDevice> deviceList) {
        // 初始化各个设备分类列表，用于存储不同类型的设备，赋予初始容量
        List<FaqMyDevicesResponse.FaqMyDevice> myDevices = new ArrayList<>(10);
        // Four buckets, filled by classifyDevices and then read by buildDeviceSections, which
        // turns each non-empty bucket into a section.
        Map<String, List<FaqMyDevicesResponse.FaqMyDevice>> devicesByHomeId = new HashMap<>(10);
        List<FaqMyDevicesResponse.FaqMyDevice> sharedDevices = new ArrayList<>(10);
        List<FaqMyDevicesResponse.FaqMyDevice> pointToPointDevices = new ArrayList<>(10);

        synchronized (SYNC_LOCK) {
            // 分类所有设备
            classifyDevices(deviceList, myDevices, devicesByHomeId, sharedDevices, pointToPointDevices);
        }
        // 确保家庭列表已加载
        if (mHomeList == null || mHomeList.isEmpty()) {
            // 获取家庭列表
            fetchHomesAndBuild(myDevices, devicesByHomeId, sharedDevices, pointToPointDevices);
        }
        else {
            // 构建设备展示结构
            buildDeviceSections(myDevices, devicesByHomeId, sharedDevices, pointToPointDevices, true);
        }
    }


    /**
     * 分类所有设备到相应的类别中。
     * 同一家庭ID和产品ID组合只保留第一个设备，其余设备依次分类到个人设备、点对点共享设备、
     * 未绑定设备或按家庭分组的设备中。
     *
     * @param deviceList 设备列表，包含所有的设备信息
     * @param myDevices 存储个人设备的列表
     * @param devicesByHomeId 按家庭分组的映射表，键为家庭ID，值为该家庭下的设备列表
     * @param sharedDevices 存储点对点共享设备的列表
     * @param pointToPointDevices 存储未绑定设备的列表
     */
    public final void classifyDevices(List<FaqMyDevicesResponse.FaqMyDevice> deviceList,
                                 List<FaqMyDevicesResponse.FaqMyDevice> myDevices,
                                 Map<String, List<FaqMyDevicesResponse.FaqMyDevice>> devicesByHomeId,
                                 List<FaqMyDevicesResponse.FaqMyDevice> sharedDevices,
                                 List<FaqMyDevicesResponse.FaqMyDevice> pointToPointDevices) {
        // 用来记录已加入的未绑定设备ID
        Set<String> nullDeviceList = new HashSet<>();
        // 用来存储家庭id+prodId组合.方便过滤重复设备列表
        List<String> deviceIdList = new ArrayList<>();
        for (int i = 0; i < deviceList.size(); i++) {
            FaqMyDevicesResponse.FaqMyDevice deviceMap = deviceList.get(i);
            if (deviceMap == null) {
                continue;
            }
            // Only the first device for each home id plus product id pair survives, e.g. home "h1"
            // and product "p9" give the key "h1p9", so a second device of that product in the same
            // home is dropped; a null part is concatenated as the text null.
            String homeIdAndProdId = deviceMap.getHomeId()+deviceMap.getProdId();
            if (!deviceIdList.contains(homeIdAndProdId)) {
                deviceIdList.add(homeIdAndProdId);
            }
            else {
                continue;
            }
            String deviceId = deviceMap.getDeviceId();
            // The checks run in order (personal, point-to-point share, local id, home), so each
            // device that survives the pair filter lands in exactly one bucket.
            if (DeviceUtil2.isPersonalDeviceById(deviceId)) {  // 判断是否是自己的设备
                if (!myDevices.contains(deviceMap)) {
                    myDevices.add(deviceMap);
                }
            } else if (DeviceIftttHelper.isPointToPointShareDevice(deviceId)) {// 判断是否是点到点共享设备
                if (!sharedDevices.contains(deviceMap)) {
                    sharedDevices.add(deviceMap);
                }
            } else {
                // Local ids are deduplicated by device id through the set; this bucket is later
                // shown under the unbind title, and only in some regions.
                if (DeviceIftttHelper.isLocalDeviceId(deviceId)) {
                    // 过滤重复的设备ID
                    if (!nullDeviceList.contains(deviceId)) {
                        nullDeviceList.add(deviceId);
                        pointToPointDevices.add(deviceMap);
                    }
                }
                else {
                    String homeId = deviceMap.getHomeId();
                    List<FaqMyDevicesResponse.FaqMyDevice> deviceList2 = devicesByHomeId.get(
                            homeId);
                    // The list is created on a home's first device; the put then stores it, and
                    // later puts store the same list again.
                    if (deviceList2 == null) {
                        deviceList2 = new ArrayList<>(10);
                    }
                    if (!deviceList2.contains(deviceMap)) {
                        deviceList2.add(deviceMap);
                    }
                    devicesByHomeId.put(homeId, deviceList2);
                }
            }
        }
    }

    /**
     * 构建设备展示结构，并添加各个设备分类的部分到展示结构中。
     *
     * @param myDevices 个人设备列表
     * @param devicesByHomeId 按家庭ID分组的设备映射表，键为家庭ID，值为该家庭下的设备列表
     * @param sharedDevices 点对点共享设备列表
     * @param pointToPointDevices 未绑定设备列表
     * @param isHomeListLoaded 是否已加载家庭列表
     */
    public final void buildDeviceSections(List<FaqMyDevicesResponse.FaqMyDevice> myDevices,
                                     Map<String, List<FaqMyDevicesResponse.FaqMyDevice>> devicesByHomeId,
                                     List<FaqMyDevicesResponse.FaqMyDevice> sharedDevices,
                                     List<FaqMyDevicesResponse.FaqMyDevice> pointToPointDevices,
                                     boolean isHomeListLoaded) {
        // Held for the whole build, so mItems and mSectionOffsets are never half-filled while
        // another build runs on the same lock.
        synchronized (SYNC_LOCK) {
            // 添加个人设备
            addSection(mContext.getString(R.string.faq_personal_device_title), myDevices);

            // 添加各家庭的设备（根据家庭顺序或直接添加）
            if (isHomeListLoaded) {
                // With a home list, titles are home names in home-list order; without one, titles
                // are the raw home ids in HashMap iteration order.
                addSectionsByHomeOrder(devicesByHomeId);
            }
            else {
                addSectionsFromMap(devicesByHomeId);
            }

            // 添加点到点共享设备
            addSection(mContext.getString(R.string.faq_p2p_shared_device_title), sharedDevices);
            // The unbound section is added only in the global region when ServiceChecker reports a
            // restriction; otherwise those devices are not shown at all.
            if (CustCommUtil.isGlobalRegion() && ServiceChecker.isRestricted()) {
                //全球包也需要添加已解绑的设备
                addSection(mContext.getString(R.string.faq_unbind_device_title), pointToPointDevices);
            }
            // 通知数据更新
            Message.obtain(mHandler, 1, null).sendToTarget();
        }
    }

    /**
     * 按照家庭列表的顺序，将设备添加到相应的部分。
     *
     * @param devicesByHomeId 按家庭ID分组的设备映射表，键为家庭ID，值为该家庭下的设备列表
     */
    public final void addSectionsByHomeOrder(Map<String, List<FaqMyDevicesResponse.FaqMyDevice>> devicesByHomeId) {
        if (mHomeList == null || mHomeList.isEmpty()) {
            return;
        }
        // A home's index in homeOrder is its position in mHomeList, and the comparator below
        // orders entries by that index.
        List<String> homeOrder = new ArrayList<>(10);
        Map<String, String> homeNames = new HashMap<>(10);
        // 构建家庭ID列表和名称映射
        for (AiLifeHomeEntity home : mHomeList) {
            if (home == null) {
                continue;
            }
            homeOrder.add(home.getHomeId());
            homeNames.put(home.getHomeId(), home.getName());
        }
        // 按家庭列表中的顺序排列
        PriorityQueue<Map.Entry<String, List<FaqMyDevicesResponse.FaqMyDevice>>> priorityQueue = new PriorityQueue<>(10,
                (entry1, entry2) -> {
                    String key1 = entry1.getKey();
                    String key2 = entry2.getKey();
                    int sign = 1;
                    // 仅一方在家庭列表中时取反，使列表中的家庭排在前面
                    if ((homeOrder.contains(key1) && !homeOrder.contains(key2)) || (
                            !homeOrder.contains(key1) && homeOrder.contains(key2))) {
                        sign = -1;
                    }
                    return sign * (homeOrder.indexOf(key1) - homeOrder.indexOf(key2));
                });
        // 将各家庭的设备加入优先队列
        for (Map.Entry<String, List<FaqMyDevicesResponse.FaqMyDevice>> entry : devicesByHomeId.entrySet()) {
            if (entry == null) {
                continue;
            }
            // The HashMap entries go into the queue so that polling returns them in home-list
            // order regardless of how the map iterates.
            priorityQueue.offer(entry);
        }
        // 生成带有homeID顺序的显示集合
        while (!priorityQueue.isEmpty()) {
            Map.Entry<String, List<FaqMyDevicesResponse.FaqMyDevice>> entry = priorityQueue.poll();
            if (entry == null) {
                continue;
            }
            // A home that is missing from mHomeList gets a null name, and addSection drops
            // sections with an empty title, so its devices are not shown.
            String homeName = homeNames.get(entry.getKey());
            addSection(homeName, entry.getValue());
        }
    }

    /**
     * 从 Map 中添加设备部分到展示结构中。
     *
     * @param devicesByHomeId 按家庭ID分组的设备映射表，键为家庭ID，值为该家庭下的设备列表
     */
    public final void addSectionsFromMap(Map<String, List<FaqMyDevicesResponse.FaqMyDevice>> devicesByHomeId) {
        for (Map.Entry<String, List<FaqMyDevicesResponse.FaqMyDevice>> entry : devicesByHomeId.entrySet()) {
            if (entry == null) {
                continue;
            }
            // Each title here is the home id, because no home names are available on this path.
            addSection(entry.getKey(), entry.getValue());
        }
    }

    /**
     * 查询所有家庭后构建设备展示结构，查询失败时不按家庭顺序构建。
     */
    public final void fetchHomesAndBuild(
            List<FaqMyDevicesResponse.FaqMyDevice> myDevices,
            Map<String, List<FaqMyDevicesResponse.FaqMyDevice>> devicesByHomeId,
            List<FaqMyDevicesResponse.FaqMyDevice> sharedDevices,
            List<FaqMyDevicesResponse.FaqMyDevice> p2pDevices){
        // The callback may run after this method returns; on failure the sections are built with
        // home ids as titles and mHomeList stays unset.
        FaqUtils.queryAllHomes(new DataCallback3() {
            @Override
            public void onResult(int errorCode, String message, @Nullable Object data) {
                if (errorCode != 0) {
                    Logger4.warnWithFile(true, TAG, "CommControl getAllHome failed");
                    buildDeviceSections(myDevices, devicesByHomeId, sharedDevices, p2pDevices, false);
                    return;
                }
                // Stored so that later loads take the synchronous path with home ordering.
                mHomeList = JsonUtil2.convertToList(data, AiLifeHomeEntity.class);
                buildDeviceSections(myDevices, devicesByHomeId, sharedDevices, p2pDevices, true);
            }
        });
    }

    public final void addSection(String title, List<FaqMyDevicesResponse.FaqMyDevice> devices) {
        // An empty title or an empty device list adds nothing, including no offset, so every
        // recorded section holds at least one device.
        if (TextUtils.isEmpty(title) || devices == null || devices.isEmpty()) {
            return;
        }
        // 初始化存储点击计数的集合
        if (mFaqDeviceController == null) {
            mFaqDeviceController = new FaqDeviceController();
        }
        if (mDeviceClickCountMap == null) {
            mDeviceClickCountMap = mFaqDeviceController.loadClickCountMap("feedback_more_device_click_deviceId");
        }
        // 根据设备的点击次数和字典排序设备，保证设备有序性
        sortDevices(devices);
        // 添加部分
        mSectionOffsets.add(mItems.size());
        if (!mIsShowSharedInMySmartHome) {
            mItems.add(title);
        }
        mItems.addAll(devices);
    }

    @HAInstrumented
    public final void handleDeviceClick(int position, FaqMyDevicesResponse.FaqMyDevice device, View view) {
        if (mItemClickListener == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        mItemClickListener.onItemClick(position, device);
        reorderAfterClick(position);

        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 获取设备的点击计数。
     *
     * @param device 待查询点击计数的设备对象
     * @return 设备的点击计数，如果设备 ID 为空则返回 0
     */
    public final int getClickCount(@NonNull FaqMyDevicesResponse.FaqMyDevice device) {
        // Expects mDeviceClickCountMap to be loaded; stored counts are strings, and a missing,
        // non-string or unparsable value counts as 0.
        if (TextUtils.isEmpty(device.getDeviceId())) {
            return 0;
        }
        Object countObj = mDeviceClickCountMap.get(device.getDeviceId());
        String countStr = countObj instanceof String ? (String) countObj : "";
        int clickCount = 0;
        try {
            if (!TextUtils.isEmpty(countStr)) {
                clickCount = Integer.parseInt(countStr);
            }
        } catch (NumberFormatException e) {
            Logger4.errorWithFile(true, TAG, "getDeviceClickCount: NumberFormatException exception");
        }
        return clickCount;
    }

    /**
     * 比较设备点击次数与字典顺序。
     *
     * @param d1 第一个设备对象
     * @param d2 第二个设备对象
     * @return 比较结果：小于 0 表示 d1 在前，0 表示设备点击次数相同且字典顺序相同，
     *         大于 0 表示 d2 在前
     */
    public final int compareDevices(FaqMyDevicesResponse.FaqMyDevice d1, FaqMyDevicesResponse.FaqMyDevice d2) {
        // Orders by count, highest first: counts 5 and 2 give 2 - 5 = -3, so d1 sorts first. Equal
        // counts fall back to a Collator for the current locale, or Locale.US, and a null name on
        // either side makes the two devices compare as equal.
        int clickCount1 = getClickCount(d1);
        int clickCount2 = getClickCount(d2);

        // 如果两设备的点击次数相同，则按字典顺序排序
        if (clickCount1 == clickCount2) {
            Locale locale = LanguageUtil.getCurrentLocale();
            if (locale == null) {
                locale = Locale.US;
            }
            if (locale == null) {
                return 0;
            }
            Collator collator = Collator.getInstance(locale);
            if (collator == null || d1.getDeviceName() == null || d2.getDeviceName() == null) {
                return 0;
            }
            // 按字典顺序比较设备名
            return collator.compare(d1.getDeviceName(), d2.getDeviceName());
        }

        return clickCount2 - clickCount1;
    }

    /**
     * 根据点击次数和设备名称的字典顺序对设备列表进行排序。
     *
     * @param devices 待排序的设备列表
     */
    public final void sortDevices(List<FaqMyDevicesResponse.FaqMyDevice> devices) {
        if (devices == null || devices.isEmpty()) {
            Logger4.errorWithFile(true, TAG, "sortDevicesWithClickCountAndDictionaryOrder: devices list is null or empty");
            return;
        }

        // Collections.sort is stable, so devices that compare as 0 keep their input order.
        Collections.sort(devices, (d1, d2) -> compareDevices(d1, d2));
    }

    /**
     * 更新指定范围内的设备的顺序并记录点击事件。
     *
     * @param position 被点击设备的位置。
     */
    public final void reorderAfterClick(int position) {
        Object item = getItem(position);
        if (!(item instanceof FaqMyDevicesResponse.FaqMyDevice)) {
            return;
        }
        FaqMyDevicesResponse.FaqMyDevice device = (FaqMyDevicesResponse.FaqMyDevice) item;
        if (TextUtils.isEmpty(device.getDeviceId())) {
            return;
        }
        if (mFaqDeviceController == null) {
            mFaqDeviceController = new FaqDeviceController();
        }
        // Reloaded so that the old count is the stored one; newClickCount, the old count plus one,
        // is the threshold for the backward scan below.
        mDeviceClickCountMap = mFaqDeviceController.loadClickCountMap("feedback_more_device_click_deviceId");
        // 保存设备的点击次数
        int newClickCount = getClickCount(device) + 1;
        // Two counters are kept: one per device id and one per product id, each under its own
        // storage key.
        mFaqDeviceController.incrementClickCount("feedback_more_device_click_deviceId", device.getDeviceId(),1);
        // 保存prodId点击次数
        mFaqDeviceController.incrementClickCount("feedback_main_device_click_pid", device.getProdId(),1);

        // The scan starts at the row just above the clicked one.
        int insertIndex = position - 1;
        // With titles, the offset is the title's index; without titles it points at the first
        // device, so 1 is subtracted. In both cases sectionStart is the index just before the
        // section's first device.
        int sectionStart = findSectionStart(position) - (mIsShowSharedInMySmartHome ? 1 : 0);
        // 如果被点击的设备已是分组中的第一项，则不需要移动
        if (insertIndex != sectionStart) {
            // 从被点击位置向前搜索，找到新的插入位置
            while (isValidPosition(insertIndex) && insertIndex > sectionStart) {
                Object item1 = getItem(insertIndex);
                if (!(item1 instanceof FaqMyDevicesResponse.FaqMyDevice)
                        || getClickCount((FaqMyDevicesResponse.FaqMyDevice) item1) > newClickCount) {
                    break;
                }
                insertIndex--;
            }

            // The first row that may move: just below where the scan stopped, never above the
            // section's first device.
            int startPosition = sectionStart > insertIndex
                    ? sectionStart
                    : insertIndex + 1;

            // 执行排序
            sortRange(startPosition, position);
            // Redraws exactly the re-sorted span, position - startPosition + 1 rows, e.g. 3 rows
            // for 5..7.
            notifyItemRangeChanged(startPosition, position - startPosition + 1);
        }
    }

    /**
     * 对指定范围内的数据项进行排序。
     *
     * @param start 起始索引
     * @param end   结束索引
     */
    public final void sortRange(int start, int end) {
        // The range is inclusive; a single row or an inverted range is left unchanged.
        if (end <= start) {
            return;
        }
        List<FaqMyDevicesResponse.FaqMyDevice> movedDevices = new ArrayList<>(10);
        // 收集要移动的项目
        for (int i = start; i <= end; i++) {
            // Only device objects are collected; the list is re-sorted after each addition and
            // only the final order is written back.
            Object object = mItems.get(i);
            if (object instanceof FaqMyDevicesResponse.FaqMyDevice) {
                movedDevices.add((FaqMyDevicesResponse.FaqMyDevice) object);
            }
            sortDevices(movedDevices);
        }
        // 在新位置重新插入项目
        for (int i = 0; i < movedDevices.size(); i++) {
            // Written back from start onward with set, so the length of mItems and all section
            // offsets stay unchanged.
            mItems.set(start + i, movedDevices.get(i));
        }
    }

    /**
     * 获取指定位置的项目。如果位置无效，则返回 null。
     *
     * @param position 项目的索引
     * @return 指定位置的项目，如果位置无效则返回 null
     */
    private Object getItem(int position) {
        // Out-of-range positions give null instead of throwing, and callers treat null as neither
        // a title nor a device.
        if (mItems == null || !isValidPosition(position)) {
            return null;
        }
        return mItems.get(position);
    }

    /**
     * 检查给定的位置是否有效。
     *
     * @param position 需要检查的位置
     * @return 如果位置有效，返回 true；否则返回 false
     */
    public boolean isValidPosition(int position) {
        return mItems != null && position >= 0 && position < mItems.size();
    }

    /**
     * 找到给定节位置的开始索引。
     *
     * @param position 节中的位置
     * @return 节的开始索引
     */
    public int findSectionStart(int position) {
        // Returns 0 when no sections are recorded or the position is outside mItems.
        if (mSectionOffsets == null || mSectionOffsets.isEmpty() || !isValidPosition(position)) {
            return 0;
        }

        int low = 0;
        int high = mSectionOffsets.size() - 1;

        // A position past the last offset belongs to the last section, so the search is skipped.
        if (mSectionOffsets.get(high) < position) {
            return mSectionOffsets.get(high);
        }
        // 二分查找
        while (low <= high) {
            // Finds the greatest offset not above position: offsets [0,4,9] and position 6 give
            // mid 1 (4 ≤ 6, low 2), then mid 2 (9 > 6, high 1), so the result is 4. This relies on
            // the first offset being at most position, which holds when the first section starts
            // at 0.
            int mid = low + (high - low) / 2;
            if (mSectionOffsets.get(mid) <= position) {
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return mSectionOffsets.get(high);
    }

    public void setMixedData(List<Object> items) {
        // Only the list reference is replaced; mSectionOffsets is left as it was, and null or
        // empty input is ignored.
        if (items != null && !items.isEmpty()) {
            mItems = items;
        }
    }

    public final void loadDeviceIcon(HomeDeviceViewHolder holder, String deviceIconUrl) {
        if (holder != null && holder.getDeviceIcon() != null) {
            // Passes the URL together with a default device drawable for the icon view.
            ImageLoader.setImageWithDefault(holder.getDeviceIcon(), deviceIconUrl, R.drawable.device_img_default);
        }
    }

    public final void bindDeviceName(HomeDeviceViewHolder holder, String deviceName) {
        if (holder != null && holder.getDeviceName() != null) {
            holder.getDeviceName().setText(deviceName);
            final float maxFontSize = 1.0f;
            // Above normal font scale the name may wrap to three lines; otherwise the layout's own
            // line limit is kept.
            if (LanguageUtil.getLimitedFontScale() > maxFontSize && holder.getDeviceName() != null) {
                holder.getDeviceName().setMaxLines(3);
            }
        }
    }

    public final void bindDeviceHolder(HomeDeviceViewHolder holder, int pos) {
        Object item = getItem(pos);
        if (!(item instanceof FaqMyDevicesResponse.FaqMyDevice)) {
            return;
        }
        FaqMyDevicesResponse.FaqMyDevice device = (FaqMyDevicesResponse.FaqMyDevice) item;
        // 加载设备图标
        loadDeviceIcon(holder, device.getDeviceIconUrl());
        // 此处为绑定设备名称
        bindDeviceName(holder, device.getDeviceName());
        // 绑定点击监听器
        bindClickListener(holder, device, pos);
    }

    /**
     * 为设备项绑定点击事件监听器。
     *
     * @param holder 设备项的ViewHolder
     * @param device 设备数据
     * @param pos 设备在列表中的位置
     */
    public final void bindClickListener(HomeDeviceViewHolder holder, FaqMyDevicesResponse.FaqMyDevice device, int pos) {
        // The lambda captures pos and device at bind time; the range notify after a reorder
        // rebinds the moved rows, which refreshes these captures.
        holder.itemView.setOnClickListener(v -> handleDeviceClick(pos, device, v));
    }

    public final void bindHomeNameHolder(HomeNameViewHolder holder, int pos) {
        Object item = getItem(pos);
        // Only String items are shown, as the section title text.
        if (item instanceof String) {
            String homeName = (String) item;
            holder.getHomeName().setText(homeName);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * 定义 RecyclerView 中设备项点击事件的接口。
     */
    public interface OnItemClickListener {
        /**
         * 当设备项被点击时调用。
         */
        void onItemClick(int position, FaqMyDevicesResponse.FaqMyDevice device);
    }
}
