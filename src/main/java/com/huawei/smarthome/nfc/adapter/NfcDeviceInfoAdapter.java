/*
 * Renders at most one card for deviceEntity's NFC "business" binding and routes the card's taps.
 * onBindViewHolder reads the binding map and passes it to bindBusinessInfo. That method resolves
 * the bound device's name and icon from the local device table, maps the type code to a title, and
 * hands both to fillViews. fillViews wires four targets. The change link opens
 * NfcSmartPlayActivity. The arrow, content area and icon go to onSceneItemClick, which opens the
 * HiScenario scene detail for type "5" and NfcDeviceOpenActivity for other types. The recommend
 * image opens a help web page. Scene changes reported by the SDK come back through onSceneChanged
 * and redraw the card.
 */
package com.huawei.smarthome.nfc.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityStackManager;
import cafebabe.ActivityStarter;
import cafebabe.AiLifeDeviceHelper;
import cafebabe.AppGlobals;
import cafebabe.DeviceRepository2;
import cafebabe.LayoutSizeUtil;
import cafebabe.NfcScenarioNotifier;
import cafebabe.NormalStartActivityUtil;
import cafebabe.ResultCallback14;
import cafebabe.Throttle;

import com.huawei.hiscenario.HiScenario;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.nfc.activity.NfcDeviceOpenActivity;
import com.huawei.smarthome.nfc.activity.NfcH5recommendActivity;
import com.huawei.smarthome.nfc.activity.NfcSmartPlayActivity;

import java.util.Map;

/**
 * 展示一碰智控卡片适配器
 *
 */
public class NfcDeviceInfoAdapter extends RecyclerView.Adapter<NfcDeviceInfoAdapter.ContentViewHolder> {
    /**
     * Static, so it is shared by every adapter instance; it holds the time of the last accepted
     * change-link click in milliseconds, starting at 0 so the first click passes.
     */
    public static long lastClickTime;

    /**
     * When null, getItemCount returns 0 and onBindViewHolder returns early.
     */
    public AiLifeDeviceEntity deviceEntity;

    /**
     * 构造方法
     */
    public NfcDeviceInfoAdapter(AiLifeDeviceEntity deviceEntity) {
        // The entity may be null; the card then simply does not appear.
        this.deviceEntity = deviceEntity;
    }

    public final void bindBusinessInfo(ContentViewHolder holder, Map<String, String> infoMap) {
        // The binding's target device may differ from deviceEntity; it is looked up by the map's
        // "deviceId".
        String deviceId = infoMap.get("deviceId");
        DeviceInfoTable deviceInfo = DeviceInfoManager.getDevice(deviceId);
        // Default detail text used when the local table has no such device; the icon is then not
        // loaded.
        String deviceName = AppGlobals.getAppContext().getString(R.string.device_had_deleted);
        // 设备存在时显示设备名称和图标
        if (deviceInfo != null) {
            deviceName = deviceInfo.getDeviceName();
            // 获取产品ID productid
            String productId = deviceInfo.getProductId();
            // 获取iconimage图标
            ImageView iconImage = ContentViewHolder.getIconImage(holder);
            // The icon is resolved from both the product ID and the device ID.
            DeviceRepository2.loadDeviceIcon(iconImage, productId, deviceId);
        }
        // 获取type标记
        String type = infoMap.get("type");
        // 为item条目实现类点击监听,并返回监听
        View.OnClickListener listener = createItemClickListener(type, ContentViewHolder.getContext(holder));
        createHelpClickListener();
        // businessHMap 获取名称name
        String text = infoMap.get("name");
        // 空判
        if (TextUtils.isEmpty(type)) {
            return;
        }
        String sceneName;
        // Codes "1", "2" and "4" use a fixed title and show the device name as detail. Code "5"
        // keeps the map's "name" as detail. Any other code blanks both. For example, type "2" with
        // device "Lamp" shows the one-key switch title over "Lamp".
        switch (type) {
            case "1":
                sceneName = AppGlobals.getString(R.string.smartplay_onekeydetail);
                text = deviceName;
                break;
            case "2":
                sceneName = AppGlobals.getString(R.string.smartplay_onekeyopen);
                text = deviceName;
                break;
            case "4":
                sceneName = AppGlobals.getString(R.string.smartplay_onekeyprint);
                text = deviceName;
                break;
            case "5":
                sceneName = AppGlobals.getString(R.string.smartplay_scene);
                break;
            default:
                sceneName = "";
                text = "";
                break;
        }
        fillViews(holder, sceneName, text, listener);
    }

    /**
     * 填充卡片内容并设置点击监听
     *
     * @param holder    holder
     * @param sceneName sceneName
     * @param detail    detail
     * @param listener  listener
     */
    public final void fillViews(ContentViewHolder holder, String sceneName, String detail,
        View.OnClickListener listener) {
        // 场景名称
        ContentViewHolder.getSceneNameText(holder).setText(sceneName);
        // smartTextDetail
        ContentViewHolder.getDetailText(holder).setText(detail);
        // 修改一碰智控
        ContentViewHolder.getChangeUrlText(holder)
            .setOnClickListener(view -> openSmartPlay(view));
        // 箭头
        ContentViewHolder.getArrowImage(holder).setOnClickListener(listener);
        // 内容
        ContentViewHolder.getContentLayout(holder).setOnClickListener(listener);
        // iconimage图标
        ContentViewHolder.getIconImage(holder).setOnClickListener(listener);
        // recommend
        ContentViewHolder.getRecommendImage(holder).setOnClickListener(createHelpClickListener());
    }

    /**
     * Each call returns a new lambda bound to the given type and context.
     */
    public final View.OnClickListener createItemClickListener(String type, Context context) {
        return view -> {
            onSceneItemClick(type,context,view);
        };
    }

    /**
     * Each call returns a new listener; the click is forwarded to the static openHelpPage.
     */
    public final View.OnClickListener createHelpClickListener() {
        return view -> {
            // 在点击事件处理逻辑中调用 openHelpPage() 方法
            openHelpPage(view);
        };
    }

    /**
     * 判断点击间隔是否合理
     */
    public final boolean isRapidClick() {
        // A click is rapid when it comes less than 1000 ms after the last accepted one;
        // lastClickTime moves only on accepted clicks. For example, with an accepted click at
        // 5000, a click at 5600 gives 600 and is rejected. A click at 6100 gives 1100 and is
        // accepted. A negative interval, from the clock going back, is treated as not rapid.
        long currentTime = System.currentTimeMillis();
        long timeInterval = currentTime - lastClickTime;
        if (timeInterval > -1 && timeInterval < 1000) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    /**
     * 开启一碰智控
     *
     */
    public final void openSmartPlay(View view) {
        if (isRapidClick()) {
            return;
        }
        Intent it = new Intent();
        // 目标页面为一碰智控玩法选择页
        it.setClass(AppGlobals.getAppContext(), NfcSmartPlayActivity.class);
        it.putExtra("cloudEntity", deviceEntity);
        // 开启普通路线
        it.putExtra("isCardclick", false);
        // 添加标志位
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 安全启动Activity
        ActivityStarter.getInstance().startActivityChecked(AppGlobals.getAppContext(), it);
    }

    /**
     * 消息通知
     */
    public final void onSceneChanged(int code, String msg, Object data) {
        // 通知数据集发生变化，更新界面
        notifyDataSetChanged();
    }

    /**
     * 用户界面响应
     */
    public final void onSceneItemClick(String type, Context context, View view) {
        // 检查点击间隔是否合理
        if (Throttle.checkInterval(1000L)) {
            return;
        }
        // 检查 type 是否等于 "5"
        if (TextUtils.equals(type, "5")) {
            // 检查 deviceEntity 是否为 null
            if (deviceEntity == null) {
                return;
            }

            // 获取服务数据映射
            Map<String, String> infoMap = AiLifeDeviceHelper.getServiceDataMap(deviceEntity, "business");
            // 检查 infoMap 是否为 null
            if (infoMap == null) {
                return;
            }

            // 获取 scenarioId
            String scenarioId = infoMap.get("sceneId");
            // 创建并填充 Bundle
            Bundle params = new Bundle();
            // Asks the SDK deep link for the scenario detail page of scenarioId, tagged with the
            // NFC origin.
            params.putString("type", "scenario");
            params.putString("subType", "sceneDetail");
            params.putString("scenarioId", scenarioId);
            params.putString("from", "SmartHome-NFC");

            // 创建回调
            ResultCallback14 callback = (code, msg, data) -> onSceneChanged(code, msg, data);

            // 获取 HiScenario 实例并设置回调
            HiScenario sdkInstance = HiScenario.INSTANCE;
            // The notifier is set before the deep link starts so the callback is in place when the
            // scene page reports changes.
            sdkInstance.setScenarioInfoNotify(NfcScenarioNotifier.withDeviceAndCallback(deviceEntity, callback));

            // 启动深度链接活动
            sdkInstance.startDeepLinkActivity(context, params);
        } else {
            // Any other code, including blank or unknown ones, opens the device page with that
            // code as "scenetype"; NEW_TASK is needed because of the application context.
            Intent intent = new Intent(AppGlobals.getAppContext(), NfcDeviceOpenActivity.class);
            intent.putExtra("cloudEntity", deviceEntity);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 当前场景非场景模式
            intent.putExtra("scenetype", type);
            // 开启普通路线
            intent.putExtra("isCardclick", false);
            // 安全启动Activity
            ActivityStarter.getInstance().startActivityChecked(AppGlobals.getAppContext(), intent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder holder, int position) {
        if (deviceEntity == null) {
            return;
        }
        // Same condition as in onCreateViewHolder: on phones and on pads in the landscape "magic"
        // state the item margins are adjusted.
        if (LayoutSizeUtil.isPadLandscapeMagic(ActivityStackManager.getInstance().getCurrentActivity())
            || !LayoutSizeUtil.isPadDevice()) {
            holder.adjustMargin();
        }
        // The map is read again on each bind, so a changed binding shows up after
        // notifyDataSetChanged.
        Map<String, String> infoMap = AiLifeDeviceHelper.getServiceDataMap(deviceEntity, "business");
        bindBusinessInfo(holder, infoMap);
    }

    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ContentViewHolder holder;
        // Phones and landscape-magic pads get 12 raw pixels of padding on the info item, since
        // setPadding takes pixels.
        if (LayoutSizeUtil.isPadLandscapeMagic(ActivityStackManager.getInstance().getCurrentActivity())
            || !LayoutSizeUtil.isPadDevice()) {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_nfc_device_info, parent, false);
            holder = new ContentViewHolder(view);
            // 设置android:id="@+id/nfc_device_info_item"布局的边距
            ContentViewHolder.getInfoItem(holder).setPadding(12, 12, 12, 12);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_nfc_device_info, parent, false);
            holder = new ContentViewHolder(view);
            // 卡片左右和下方留12dp边距
            int margin12 = LayoutSizeUtil.dpToPx(12.0F);
            // 设置android:id="@+id/nfc_item_view"布局的边距
            ContentViewHolder.getRootLayout(holder).setPadding(margin12, 0, margin12, margin12);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        if (deviceEntity == null) {
            return 0;
        }
        // A single card is shown whenever an entity is set.
        return 1;
    }

    /**
     * 打开使用帮助页面
     *
     * @param view 点击事件
     */
    public static void openHelpPage(View view) {
        // 获取path配置
        String url = DomainConfig.getInstance().getProperty("domain_ailife_base_url_http")
            + "/thirdparty/hilink/content/detail?id=5864";
        // 获取context。并将url放到Intent中
        Context context = AppGlobals.getAppContext();
        Intent intent = new Intent(context, NfcH5recommendActivity.class);
        // NEW_TASK is required because the start uses the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        // 启动内置浏览器
        NormalStartActivityUtil.startActivity(context, intent);
    }

    /**
     * 设置一碰智控实体类
     *
     * @param deviceEntity deviceEntity
     */
    public void setAiLifeDeviceEntity(AiLifeDeviceEntity deviceEntity) {
        // Does not refresh the list by itself; a redraw needs notifyDataSetChanged.
        this.deviceEntity = deviceEntity;
    }

    /**
     * 卡片ViewHolder类
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        /**
         * Context of the inflated item view; onSceneItemClick uses it to start the SDK deep link.
         */
        public Context context;

        public RelativeLayout infoItem;

        public ImageView iconImage;

        public LinearLayout contentLayout;

        public TextView detailText;

        public TextView sceneNameText;

        public TextView changeUrlText;

        public ImageView arrowImage;

        public ImageView recommendImage;

        public LinearLayout rootLayout;

        /**
         *  view
         *
         * @param view view
         */
        public ContentViewHolder(View view) {
            // Each view is looked up once here, and the static getters below return these
            // references.
            super(view);
            context = view.getContext();
            rootLayout = view.findViewById(R.id.nfc_item_view);
            changeUrlText = view.findViewById(R.id.item_nfc_device_change_url);
            infoItem = view.findViewById(R.id.nfc_device_info_item);
            iconImage = view.findViewById(R.id.item_nfc_device_icon);
            detailText = view.findViewById(R.id.item_nfc_device_detail);
            sceneNameText = view.findViewById(R.id.item_nfc_device_scenename);
            arrowImage = view.findViewById(R.id.item_nfc_device_arrow_right);
            contentLayout = view.findViewById(R.id.item_nfc_device_content);
            recommendImage = view.findViewById(R.id.item_nfc_device_recommond);
        }

        /**
         *  获取rootlayout
         *
         * @param contentViewHolder contentViewHolder
         * @return rootlayout
         */
        public static LinearLayout getRootLayout(ContentViewHolder contentViewHolder) {
            return contentViewHolder.rootLayout;
        }

        /**
         *  获取infoitem
         *
         * @param contentViewHolder contentViewHolder
         * @return infoitem
         */
        public static RelativeLayout getInfoItem(ContentViewHolder contentViewHolder) {
            return contentViewHolder.infoItem;
        }

        /**
         *  获取iconimage图标
         *
         * @param contentViewHolder contentViewHolder
         * @return imageview
         */
        public static ImageView getIconImage(ContentViewHolder contentViewHolder) {
            return contentViewHolder.iconImage;
        }

        /**
         *  获取上下文
         *
         * @param contentViewHolder contentViewHolder
         * @return context
         */
        public static Context getContext(ContentViewHolder contentViewHolder) {
            return contentViewHolder.context;
        }

        /**
         *  获取scene
         *
         * @param contentViewHolder contentViewHolder
         * @return textview
         */
        public static TextView getSceneNameText(ContentViewHolder contentViewHolder) {
            return contentViewHolder.sceneNameText;
        }

        /**
         *  获取detailText
         *
         * @param contentViewHolder contentViewHolder
         * @return textview
         */
        public static TextView getDetailText(ContentViewHolder contentViewHolder) {
            return contentViewHolder.detailText;
        }

        /**
         *  获取changeurltext
         *
         * @param contentViewHolder contentViewHolder
         * @return textview
         */
        public static TextView getChangeUrlText(ContentViewHolder contentViewHolder) {
            return contentViewHolder.changeUrlText;
        }

        /**
         *  获取arrowimage
         *
         * @param contentViewHolder contentViewHolder
         * @return imageview
         */
        public static ImageView getArrowImage(ContentViewHolder contentViewHolder) {
            return contentViewHolder.arrowImage;
        }

        /**
         *  获取contentlayout
         *
         * @param contentViewHolder contentViewHolder
         * @return linearlayout
         */
        public static LinearLayout getContentLayout(ContentViewHolder contentViewHolder) {
            return contentViewHolder.contentLayout;
        }

        /**
         *  获取recommendimage
         *
         * @param contentViewHolder contentViewHolder
         * @return imageview
         */
        public static ImageView getRecommendImage(ContentViewHolder contentViewHolder) {
            return contentViewHolder.recommendImage;
        }

        /**
         *  外边距
         *
         */
        public void adjustMargin(){
            // RootLayout的边距
            LayoutSizeUtil.setMarginsAlt(itemView, 12, 2);
        }
    }
}
