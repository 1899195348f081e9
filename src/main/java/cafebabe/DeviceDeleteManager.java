/*
 * Decides which delete, return or retrieve, replace and transfer actions a home-screen device card
 * offers, and carries those actions out through confirmation dialogs and cloud, plugin or local
 * calls. The static helpers read a card from HomeGroupManager by main and sub position, with sub
 * position -1 meaning the main card. They return flags, string ids or drawable ids for menus and
 * dragging. The singleton holds the device being acted on in the device field and the open dialogs
 * in the dialog fields. deleteSubPositionDevice or returnSubPositionDevice must set device before
 * any listener or callback here runs, because those listeners and callbacks read it later. A
 * delete flows deleteSubPositionDevice → handleDeleteDevice → showUserConfirmDialog → a dialog →
 * deleteDevice → performDeleteDevice, and DeleteCallback then reports the result and clears local
 * state on success.
 */
package cafebabe;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONArray;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hiscenario.HiScenario;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.BleDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.home.AiLifeMemberEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.sharedevice.ShareDeviceInfo;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.entity.utils.SpeakerCloudHttp;
import com.huawei.smarthome.common.lib.constants.ProdIdConstants;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.content.speaker.business.skill.manager.AlarmManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceLocationSettingActivity;
import com.huawei.smarthome.deviceadd.ui.activity.FaultyDeviceReplaceActivity;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homepage.shortcut.ShortCutCreateManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.device.HiCarDeviceInfoManager;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoUtil;
import com.huawei.smarthome.homeservice.model.DeviceCardSeq;

import huawei.sle.SleAdapterIf;
import huawei.sle.SleDeviceIf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance, from getInstance, is shared by every caller. Its fields are plain mutable state
 * with no locking, so it is driven from the UI thread, with callbacks reading whatever device and
 * dialogs are current when they fire.
 */
public class DeviceDeleteManager {
    public static final String logTag = "tc2";
    /**
     * Written once under lock by getInstance. It is volatile so that a thread passing the
     * unsynchronized first null check sees a fully constructed object.
     */
    public static volatile DeviceDeleteManager instance;
    /**
     * Product ids treated as cube products by isCubeProduct, but only when the device type is also
     * "006".
     */
    public static final String[] cubeProductIds = {"108M", "108Q", "108R"};
    /**
     * getDeviceGroupType maps a card with any of these product ids to 0 before any other product
     * rule is checked.
     */
    public static final List<String> excludedProductIds = Arrays.asList("A0DZ", "A0EW", "A0F2", "A0F4");
    public static final Object lock = new Object();
    /**
     * Each dialog field keeps the last dialog of its kind. deleteDialog matters most:
     * createDeleteDialog and showHiCarDeleteDialog reuse a non-null one, so every dismiss path
     * that ends a delete sets it back to null.
     */
    public CustomDialog returnDialog;
    public CustomDialog deleteDialog;
    public CustomDialog shellDeleteDialog;
    public CustomDialog shareDeleteDialog;
    public CustomDialog remotePcDialog;
    /**
     * Target of the current delete, return or recall. It is set by deleteSubPositionDevice and
     * returnSubPositionDevice and then read by the dialogs, listeners, callbacks and success or
     * failure handlers long after the setting call has returned.
     */
    public AiLifeDeviceEntity device;
    /**
     * Created lazily on the first deleteDevice call and then reused for every later delete
     * request, whatever route the request takes.
     */
    public ResultCallback14 deleteCallback;
    /**
     * Used only for the shell unbind request in onUnbindConfirmed. It is also created lazily and
     * kept.
     */
    public ResultCallback14 unbindCallback;
    /**
     * Wall-clock millis of the latest delete attempt. reportDeleteResult subtracts it from the
     * current time to give the duration it reports.
     */
    public long deleteStartTime;

    /**
     * 获取拖动开始时设备的分组属性
     *
     * @param homeGroupManager 分组管理
     * @param position 主位置
     * @param childPosition 子位置
     * @return 返回设备属性
     */
    public static int getDragStartFlag(HomeGroupManager homeGroupManager, int position, int childPosition) {
        if (homeGroupManager == null) {
            return 0;
        }
        DeviceSelectItem deviceNodeTable = homeGroupManager.getDeviceNode(position, childPosition);
        if (deviceNodeTable == null) {
            Logger4.errorWithFile(true, logTag, "onDragStart deviceNodeTable is null");
            return 0;
        }
        // Cards with local ids never start a group drag, whatever the group style.
        if (DeviceIftttHelper.isLocalDeviceId(deviceNodeTable.getId())) {
            return 0;
        }

        // Group styles 2 and 8 with childPosition -1 mean the whole group card is being dragged.
        // It gets flag 1 only when the deviceShare feature and the group's share support allow
        // merging, and 0 otherwise. Single devices fall through to getDeviceGroupType.
        int layoutType = homeGroupManager.getGroupStyle(position);
        if ((layoutType == 2 || layoutType == 8) && childPosition == -1) {
            if (canMergeDevice(homeGroupManager, deviceNodeTable, position)) {
                return 1;
            } else {
                return 0;
            }
        }
        return getDeviceGroupType(deviceNodeTable);
    }

    /**
     * Picks the menu label for deleting a card. Own cards, and shared cards whose entity supports
     * recall, are checked in order: non-local router → unbind, device group → disband title,
     * removable stereo → the new stereo title, else plain delete. Any other shared card gets the
     * share-delete label.
     */
    public static int getDeleteTextId(HomeGroupManager homeGroupManager, int mainPosition, int subPosition) {
        if (homeGroupManager == null) {
            return R.string.hw_otherdevices_delete_share_device;
        }
        DeviceSelectItem deviceNodeTable = homeGroupManager.getDeviceNode(mainPosition, subPosition);
        if (deviceNodeTable == null) {
            return R.string.delete_device;
        }
        if (!deviceNodeTable.isSharedDevice()
                || DeviceIftttHelper.isSupportRecall(deviceNodeTable.getHiLinkEntity())) {
            if (DeviceLocalUtils.isRouterTypeNotLocal(deviceNodeTable.getDevType(), deviceNodeTable.getId())) {
                return R.string.unbind_device;
            }
            if (DeviceRepository2.isDeviceGroup(DeviceEntityManager.getDeviceById(deviceNodeTable.getId()))) {
                return R.string.select_less_two_dialog_title;
            }
            if (SpeakerStereoManager.isSupportRemove(deviceNodeTable.getDeviceId())) {
                Logger4.infoWithFile(true, logTag, "chose stereo copywriting");
                return R.string.select_less_two_dialog_title_new;
            }
            return R.string.delete_device;
        }
        return R.string.hw_otherdevices_delete_share_device;
    }
    /**
     * Owners of the card's entity get the retrieve icon. Everyone else, and any missing manager or
     * node, gets the return icon.
     */
    public static int getDeleteIconId(HomeGroupManager homeGroupManager, int mainPosition, int subPosition) {
        if (homeGroupManager == null) {
            return R.drawable.device_action_return_icon;
        }
        DeviceSelectItem deviceNodeTable = homeGroupManager.getDeviceNode(mainPosition, subPosition);
        if (deviceNodeTable == null) {
            return R.drawable.device_action_return_icon;
        }
        if (DeviceIftttHelper.isDeviceOwner(deviceNodeTable.getHiLinkEntity())) {
            return R.drawable.device_action_retrieve_icon;
        }
        return R.drawable.device_action_return_icon;
    }
    /**
     * Mirrors getDeleteIconId for the text: retrieve for the owner, return otherwise, including
     * when the manager or node is missing.
     */
    public static int getReturnTextId(HomeGroupManager homeGroupManager, int mainPosition, int subPosition) {
        if (homeGroupManager == null) {
            return R.string.return_device;
        }
        DeviceSelectItem deviceNodeTable = homeGroupManager.getDeviceNode(mainPosition, subPosition);
        if (deviceNodeTable == null) {
            return R.string.return_device;
        }
        if (DeviceIftttHelper.isDeviceOwner(deviceNodeTable.getHiLinkEntity())) {
            return R.string.retrieve_device;
        }
        return R.string.return_device;
    }
    /**
     * Maps a single card to a drag/group code. All exclusion rules return 0 first, then a remote
     * PC returns 4 before the default-profile check can return 0. After that: removable → 5, BLE
     * gateway product → 2, third-party → 3 if cloud docking supports sharing else 2,
     * share-mergeable → 2 for shared and 3 for own cards, anything else → 2.
     */
    public static int getDeviceGroupType(DeviceSelectItem deviceNodeTable) {
        if (deviceNodeTable == null || deviceNodeTable.getId() == null) {
            return 0;
        }
        // Health eco products are excluded except the ffe variants, and so is device type "347".
        // isNonDeletableDevice, by contrast, treats the ffe variants as non-deletable.
        if ((DeviceManagerHelper.isHealthEcoDevice(deviceNodeTable.getProductId())
                && !DeviceManagerHelper.isHealthEcoFfeDevice(deviceNodeTable.getProductId()))
                || "347".equals(deviceNodeTable.getDevType())) {
            return 0;
        }
        if (excludedProductIds.contains(deviceNodeTable.getProductId())) {
            return 0;
        }
        if (StringUtils3.isPolicyAlert(deviceNodeTable.getHiLinkEntity())) {
            return 0;
        }
        if (RemotePcDeviceManager.isRemotePc(deviceNodeTable.getHiLinkEntity())) {
            return 4;
        } else {
            if (ProfileSyncManager.getInstance()
                    .isDefaultProfileDevice(deviceNodeTable.getDevType(), deviceNodeTable.getProductId())) {
                return 0;
            }
            if (isSupportRemove(deviceNodeTable)) {
                return 5;
            }
            if (ProductUtils.hasBleGatewayProperty(deviceNodeTable.getProductId())) {
                return 2;
            }
            // Example: a third-party card whose cloud docking supports sharing returns 3. The same
            // card without that support returns 2, and canShareMerge is never consulted for
            // either.
            if (DeviceShareHelper.isThirdPartyDeviceById(deviceNodeTable.getDeviceId())) {
                return DeviceShareHelper.isCloudDockingSupportShare(deviceNodeTable.getDeviceId()) ? 3 : 2;
            }
            if (canShareMerge(deviceNodeTable)) {
                return deviceNodeTable.isSharedDevice() ? 2 : 3;
            }
            return 2;
        }
    }

    /**
     * Any one of four conditions makes a card non-deletable: device type "infrared", device type
     * "347", a health eco ffe product, or a local MBB router while that local manager is enabled.
     * The node must not be null because getDevType is called directly on it.
     */
    public static boolean isNonDeletableDevice(DeviceSelectItem deviceNodeTable) {
        if (TextUtils.equals(deviceNodeTable.getDevType(), "infrared")) {
            return true;
        }
        if (TextUtils.equals(deviceNodeTable.getDevType(), "347")) {
            return true;
        }
        if(DeviceManagerHelper.isHealthEcoFfeDevice(deviceNodeTable.getProductId())){
            return true;
        }
        if (isLocalMbbRouter(deviceNodeTable)) {
            return true;
        }
        return false;
    }

    /**
     * The order of checks decides the answer. Recall-capable cards are settled first, by owner
     * home or ownership, and skip every later rule. Local card ids are deletable only outside the
     * global region while their status is "offline" in any case. Home devices outside pad mode,
     * group cards of style 2 or 8, and several product rules return false. Only what remains
     * reaches isEntitySupportDelete.
     */
    public static boolean isDeviceDeletable(HomeGroupManager homeGroupManager, int mainPosition, int subPosition) {
        if (homeGroupManager == null) {
            return false;
        }
        DeviceSelectItem deviceNodeTable = homeGroupManager.getDeviceNode(mainPosition, subPosition);
        if (deviceNodeTable == null) {
            Logger4.errorWithFile(true, logTag, "isDeviceSupportDelete deviceNodeTable is null");
            return false;
        }
        if (DeviceIftttHelper.isSupportRecall(deviceNodeTable.getHiLinkEntity())) {
            if (isOwnerHomeDevice(deviceNodeTable)) {
                return true;
            }
            return DeviceIftttHelper.isDeviceOwner(deviceNodeTable.getHiLinkEntity());
        }
        if (isNonDeletableDevice(deviceNodeTable)) {
            return false;
        }
        // This check uses getId. The similar check further down uses getDeviceId, so a card can
        // pass here and still be rejected there.
        if (DeviceLocalUtils.isLocalCardId(deviceNodeTable.getId())) {
            return !CustCommUtil.isGlobalRegion() && "offline".equalsIgnoreCase(deviceNodeTable.getStatus());
        }
        if (!DeviceControlUtil.isPadMode() && DeviceTypeUtils.isHomeDevice()) {
            return false;
        }
        if (subPosition == -1 && (homeGroupManager.getGroupStyle(mainPosition) == 2
                || homeGroupManager.getGroupStyle(mainPosition) == 8)) {
            return false;
        }
        final String productId = deviceNodeTable.getProductId();
        if (TextUtils.equals(productId, "21CW") || TextUtils.equals(productId, "24P5")) {
            return false;
        }
        if (HiLinkDeviceConverter.isNfcAiPassDevice(deviceNodeTable.getProductId())) {
            return false;
        }
        // Special products are deletable only as shared cards, and then only if the entity check
        // agrees. An own special product always returns false.
        if (DeviceUtil2.isSpecialProduct(deviceNodeTable.getProductId())) {
            if (deviceNodeTable.isSharedDevice()) {
                return isEntitySupportDelete(deviceNodeTable);
            }
            return false;
        }
        if (DeviceLocalUtils.isLocalCardId(deviceNodeTable.getDeviceId())) {
            return false;
        }
        if (isDeleteMenuHidden(deviceNodeTable.getProductId())) {
            return false;
        }
        return isEntitySupportDelete(deviceNodeTable);
    }

    /**
     * Looks the entity up again by the card id. A missing entity or device info returns false.
     * Installation-removable devices that are not removable sound devices are deletable only while
     * offline. After that, each rule below can only say no, except the specific-plugin rule, which
     * hands the answer to the plugin configuration.
     */
    public static boolean isEntitySupportDelete(DeviceSelectItem deviceNodeTable) {
        AiLifeDeviceEntity deviceEntity = DeviceEntityManager.findDeviceEntity(deviceNodeTable.getId());
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            Logger4.warnWithFile(true, logTag, "isDeviceSupportDelete || device is null");
            return false;
        }

        boolean isSoundDevice = SpeakerStereoManager.isSoundSupportRemove(deviceEntity);
        if (HubDeviceUtils.isInstallationDeviceRemovable(deviceEntity) && !isSoundDevice) {
            if (DeviceUtil2.isOffline(deviceEntity)) {
                Logger4.warnWithFile(true, logTag, "isDeviceSupportDelete true || device is installation");
                return true;
            }
            Logger4.warnWithFile(true, logTag, "isDeviceSupportDelete false || device is installation");
            return false;
        }

        // A removable sound device with product id "X0A4" is never deletable here, even though it
        // skipped the installation rule above.
        if (isSoundDevice && TextUtils.equals(deviceEntity.getProdId(), "X0A4")) {
            Logger4.warnWithFile(true, logTag, "isDeviceSupportDelete || device is oversea");
            return false;
        }
        // 家庭角色的设备不能删除
        if (TextUtils.equals(deviceEntity.getRole(), "family")
                && TextUtils.equals(deviceEntity.getHomeType(), "SNSGroup")
                && AiLifeDeviceFilter.isInCurrentGroup(deviceEntity.getDeviceId())) {
            Logger4.warnWithFile(true, logTag, "isDeviceSupportDelete || device is family");
            return false;
        }

        // A device with a third-party id is blocked unless that third party is offline-capable.
        // Offline-capable ones fall through and, in performDeleteDevice, take the third-party
        // delete route.
        if (!TextUtils.isEmpty(deviceEntity.getThirdPartyId())
                && !DeviceUtil2.isThirdPartyOfflineCapable(deviceEntity.getThirdPartyId())) {
            //三方设备不可以删除
            Logger4.warnWithFile(true, logTag, "isDeviceSupportDelete || device is thirdParty");
            return false;
        }
        if (DeviceTypeUtils.isMbbDevice() && deviceEntity.getIsLocalDevice()) {
            Logger4.warnWithFile(true, logTag, "isDeviceSupportDelete || device is local Mbb");
            return false;
        }
        if (DeviceInfoManager.isSpecificPluginDevice(deviceEntity.getDeviceType(), deviceEntity.getProdId())) {
            Logger4.warnWithFile(true, logTag, "isDeviceSupportDelete || device is specific");
            return PluginConfigManager.getInstance().isSupportPressDelete(deviceEntity);
        }
        Logger4.infoWithFile(true, logTag, "isDeviceSupportDelete || is support delete");
        return true;
    }

    /**
     * Recall needs two things: the entity must support recall, and either the user owns the device
     * or a recall is currently available for it. A missing manager or node gives false.
     */
    public static boolean isSupportRecall(HomeGroupManager homeGroupManager, int mainPosition, int subPosition) {
        if (homeGroupManager == null) {
            return false;
        }
        DeviceSelectItem deviceNodeTable = homeGroupManager.getDeviceNode(mainPosition, subPosition);
        if (deviceNodeTable == null) {
            Logger4.errorWithFile(true, logTag, "isDeviceSupportDelete deviceNodeTable is null");
            return false;
        }
        if (!DeviceIftttHelper.isSupportRecall(deviceNodeTable.getHiLinkEntity())) {
            Logger4.warnWithFile(true, logTag, "isDeviceSupportDelete isSupportRecall false");
            return false;
        }
        return DeviceIftttHelper.isDeviceOwner(deviceNodeTable.getHiLinkEntity())
                || DeviceIftttHelper.isRecallAvailable(deviceNodeTable.getHiLinkEntity());
    }

    /**
     * deviceShare切面判断是否支持分享
     *
     * @param deviceNodeTable NodeTable
     * @return true支持自动合组的产品，false不支持自动合组的产品
     */
    public static boolean canShareMerge(DeviceSelectItem deviceNodeTable) {
        // With the deviceShare feature off this is false for every node. Otherwise the node must
        // allow merging and its product must be shareable.
        return !CustCommUtil.isFeatureEnabled("deviceShare") ? false
                : deviceNodeTable.isCanMerge() && DeviceUtil2.isShareableProduct(deviceNodeTable.getDeviceId());
    }

    /**
     * deviceShare切面判断是否支持加组
     *
     * @param homeGroupManager 分组管理
     * @param deviceNodeTable NodeTable
     * @param position position
     * @return true支持分享的产品，false不支持分享的产品
     */
    public static boolean canMergeDevice(HomeGroupManager homeGroupManager, DeviceSelectItem deviceNodeTable,
        int position) {
        // Same feature gate as canShareMerge. The share support is read per group position from
        // the manager instead of per product.
        return !CustCommUtil.isFeatureEnabled("deviceShare")
            ? false : deviceNodeTable.isCanMerge() && homeGroupManager.isDeviceSupportShare(position);
    }

    /**
     * 判断是否隐藏删除菜单
     *
     * @param proid proid
     * @return boolean
     */
    public static boolean isDeleteMenuHidden(String proid) {
        // Uses a plain substring test, so the menu is hidden whenever the product's option string
        // contains "hideDeleteMenu" anywhere. A missing table row or empty option leaves the menu
        // shown.
        MainHelpEntity singleDeviceTable = DataBaseApi.getSingleDeviceTable(proid);
        if (singleDeviceTable != null) {
            String deviceOption = singleDeviceTable.getDeviceOption();
            if (!TextUtils.isEmpty(deviceOption)) {
                return deviceOption.contains("hideDeleteMenu");
            }
        }
        return false;
    }

    /**
     * Double-checked locking: the first unsynchronized check avoids taking the lock once the
     * instance exists. The second check inside the lock stops two racing threads from each
     * creating one.
     */
    public static DeviceDeleteManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DeviceDeleteManager();
                }
            }
        }
        return instance;
    }

    /**
     * 是否是自己作为所有者的家庭中的设备
     *
     * @param deviceNodeTable deviceNodeTable
     * @return boolean
     */
    public static boolean isOwnerHomeDevice(DeviceSelectItem deviceNodeTable) {
        // True only when the card has an entity and the entity's home is one the user owns. A null
        // entity gives false without querying the database.
        return deviceNodeTable.getHiLinkEntity() != null
                && HomeDataBaseApi.isOwnerHome(deviceNodeTable.getHiLinkEntity().getHomeId());
    }

    /**
     * A card is a local MBB router only while the local manager is enabled and its id is
     * "local_router" or a repeater id. With the manager disabled, even those ids give false.
     */
    public static boolean isLocalMbbRouter(DeviceSelectItem deviceNodeTable) {
        return HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager() &&
                (TextUtils.equals(deviceNodeTable.getId(), "local_router")
                        || DeviceLocalUtils.isRepeaterId(deviceNodeTable.getId()));
    }

    /**
     * Reapplies width and gravity to whichever delete dialog is showing, for example after a
     * screen or fold change. If none is showing, adjustDialogWindow receives null and returns.
     */
    public void updateShowDialogWindow(Context context) {
        adjustDialogWindow(getShowDialog(), context);
    }

    /**
     * deleteDialog wins when both are showing. The shell, return and remote PC dialogs are never
     * returned, so updateShowDialogWindow does not resize them.
     */
    public CustomDialog getShowDialog() {
        Dialog dialog = deleteDialog;
        if (dialog != null && dialog.isShowing()) {
            return deleteDialog;
        }
        Dialog dialog2 = shareDeleteDialog;
        if (dialog2 != null && dialog2.isShowing()) {
            return shareDeleteDialog;
        }
        return null;
    }

    /**
     * 判断设备是否支持移除
     *
     * @param deviceNodeTable deviceNodeTable
     * @return boolean
     */
    public static boolean isSupportRemove(DeviceSelectItem deviceNodeTable) {
        // Needs the product row, found by product id through getDeviceListTableByDeviceId, to be
        // showable for the entity's protocol type, and the device to be shown in the home. A
        // missing node, entity or row gives false.
        if (deviceNodeTable == null || deviceNodeTable.getHiLinkEntity() == null) {
            return false;
        }
        AiLifeDeviceEntity deviceEntity = deviceNodeTable.getHiLinkEntity();
        if (deviceEntity == null) {
            return false;
        }
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(deviceEntity.getProdId());
        if (mainHelpEntity == null) {
            return false;
        }
        LogUtil.i(logTag, "isSupportRemove", mainHelpEntity.getNotShow(), deviceEntity.getProtType());
        return PlcShowDeviceCache.getInstance()
            .isDeviceShowable(mainHelpEntity.getNotShow(), deviceEntity.getProtType())
            && PlcShowDeviceCache.getInstance().isHomeShow(deviceEntity.getDeviceId(), null);
    }

    /**
     * Runs as the callback of SpeakerCloudHttp.getSpeakerDeviceId, with the speaker-side id it
     * resolved, and clears the alarms stored for that id.
     */
    public static void clearSpeakerAlarm(String uuid) {
        Logger4.infoWithFile(true, logTag, "handleClearSmartSpeakerDataSuccess clearAlarmWithDevice");
        AlarmManager.getInstance().clearAlarmData(uuid);
    }

    /**
     * Chooses title, message and button for the standard delete dialog. Later checks overwrite
     * earlier messages. Example: a device group whose product has sub-devices keeps the disband
     * title and OK button but ends with the sub-devices message. Any special case clears rename.
     * Only when rename is still true and DeviceDeleteDialogUtil has delete info for the entity is
     * its common dialog used instead of the builder.
     */
    public final void buildDeleteDialog(Context context, AiLifeDeviceEntity deviceEntity,
                   DeviceInfoEntity deviceInfoEntity, CustomDialog.Builder builder) {
        String message = context.getString(R.string.smarthome_smarthome_delete_device_msg);
        if (ProductUtils.isFullHouseMusicHostDeviceByProdId(deviceEntity.getProdId())) {
            message = context.getString(R.string.delete_device_warning_text);
        }
        boolean rename = true;
        int title = R.string.delete_device;
        int positiveStringId = R.string.hw_otherdevices_setting_delete_device;
        if (DeviceManagerHelper.isAccessoryOrWearable(deviceInfoEntity.getProductId())) {
            message = context.getString(R.string.smarthome_smarthome_delete_device_and_unbonded_msg);
            rename = false;
        }
        if (DeviceRepository2.isDeviceGroup(deviceEntity)) {
            title = R.string.select_less_two_dialog_title;
            message = context.getString(R.string.disband_device_group_message);
            positiveStringId = R.string.select_less_two_dialog_ok_button;
            rename = false;
        }
        if (TextUtils.equals("A0B", deviceEntity.getDeviceType())) {
            message = context.getString(R.string.delete_device_warning_text);
            rename = false;
        }
        if (DeviceEntityManager.hasSubDevices(deviceEntity.getProdId())) {
            message = context.getString(R.string.smarthome_smarthome_delete_has_sub_devices_msg);
            rename = false;
        }
        if (TextUtils.equals("113E", deviceInfoEntity.getProductId())) {
            message = context.getString(R.string.seven_delete_tips);
            rename = false;
        }
        if (isCubeProduct(deviceEntity) && CubeDeviceHelper.findCubeDevice(deviceEntity) != null) {
            message = context.getString(R.string.siemens_air_detector_delete_dock_and_cube_device_warning_text);
            rename = false;
        }
        if (DeviceUtil2.isThirdPartyPlatformDevice(deviceEntity.getProdId())) {
            message = DeviceUtil2.getThirdPartyName(context, deviceEntity.getProdId());
            rename = false;
        }
        // The common dialog takes the same DeleteClickListener, so its confirm goes through the
        // same authentication rule as the builder path.
        if (rename && DeviceDeleteDialogUtil.hasDeleteInfo(deviceEntity)) {
            deleteDialog = DeviceDeleteDialogUtil.createCommonDeleteDialog(context, deviceEntity,
                new DeleteClickListener(context), new DismissListener(),
                HubDeviceUtils.isInstallationDeviceRemovable(deviceEntity));
        } else {
            builder.setTitle(context.getString(title)).setMessage(message).setPositiveButtonRes(positiveStringId,
                new DeleteClickListener(context));
            // Must run after setMessage, because the risk notice appends to the builder's current
            // message.
            addRiskNoticeIfNeeded(title, context, builder);
            deleteDialog = builder.create();
        }
    }

    /**
     * True only for device type "006" with a product id in cubeProductIds. A null entity or device
     * info gives false, so the later cube delete in performDeleteDevice is skipped for those.
     */
    public final boolean isCubeProduct(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return false;
        }
        DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            return false;
        }
        if (!TextUtils.equals("006", deviceInfoEntity.getDeviceType())) {
            return false;
        }
        String prodId = deviceInfoEntity.getProductId();
        for (String proId : cubeProductIds) {
            if (TextUtils.equals(proId, prodId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only installation-removable devices are changed. Their title and message become the risk
     * notice, and a checkbox toggles the positive button. The positive button is rebound to the
     * same DeleteCheckListener, so the cloud-data checkbox state still applies when the user
     * confirms.
     */
    public final void addCheckRiskNotice(Context context, CustomDialog.Builder builder,
        DeleteCheckListener deleteListener) {
        if (HubDeviceUtils.isInstallationDeviceRemovable(device)) {
            builder.setRiskCheckBox(R.string.smarthome_smarthome_confirm_risk_notice,
                new PositiveButtonToggleListener(builder));
            builder.setTitleRes(R.string.smarthome_smarthome_title_risk_notice);
            builder.setMessage(context.getString(R.string.smarthome_smarthome_message_risk_notice) + "\n\n" + context
                .getString(R.string.smarthome_smarthome_recover_risk_notice));
            builder.setPositiveButtonRes(R.string.smarthome_smarthome_ok_risk_notice, deleteListener);
        }
    }

    /**
     * Does nothing while deleteDialog is non-null, so an older dialog, possibly built for another
     * device, stays in place and showDeleteConfirmDialog shows it again. A router that is not
     * local gets an unbind dialog with the router warning and the risk notice. Every other device
     * goes through buildDeleteDialog.
     */
    public final void createDeleteDialog(Context context, AiLifeDeviceEntity deviceEntity,
        DeviceInfoEntity deviceInfoEntity) {
        Logger4.infoWithFile(true, logTag, "delete device, prodId = ", deviceInfoEntity.getProductId(), "deviceId = ",
            PrivacyMaskUtil.maskSensitive(deviceEntity.getDeviceId()));
        if (deleteDialog != null) {
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        // Not cancelable, so the dialog closes only through its buttons. Cancel uses
        // DismissListener, which also resets deleteDialog.
        builder.setStyle(CustomDialog.Style.NORMAL_NEW).setCancelable(false).setNegativeButton(
            context.getString(R.string.button_cancle), new DismissListener());
        builder.setPositiveColorRes(R.color.emui_functional_red);
        builder.setNegativeTextColor(R.color.smarthome_functional_blue);
        if (DeviceLocalUtils.isRouterTypeNotLocal(deviceInfoEntity.getDeviceType(), deviceEntity.getDeviceId())) {
            builder.setTitle(context.getString(R.string.unbind_device)).setMessage(
                context.getString(R.string.delete_router_warning_text)).setPositiveButtonRes(R.string.unbind,
                new DeleteClickListener(context));
            addRiskNotice(context, builder);
            deleteDialog = builder.create();
        } else {
            buildDeleteDialog(context, deviceEntity, deviceInfoEntity, builder);
        }
    }

    public void recallDevice(Context context) {
        if (context == null) {
            return;
        }
        Logger4.infoWithFile(true, logTag, "recallDevice showUserConfirmDialog");
        showRecallDialog(context);
    }

    public final void showRecallDialog(Context context) {
        // The return dialog is built again for each request, so its title and text reflect the
        // owner state of the current device.
        if (returnDialog != null) {
            returnDialog.dismiss();
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setStyle(CustomDialog.Style.NORMAL_NEW).setCancelable(false).setNegativeButton(
            context.getString(R.string.button_cancle), new DismissListener());
        builder.setPositiveColorRes(R.color.emui_functional_red);
        builder.setNegativeTextColor(R.color.smarthome_functional_blue);
        // Ownership of the device field picks retrieve wording for the owner and return wording
        // for anyone else. The check runs separately for title, message and button, all against
        // the same device.
        int titleId = DeviceIftttHelper.isDeviceOwner(device) ? R.string.retrieve_device : R.string.return_device;
        String string = context.getString(DeviceIftttHelper.isDeviceOwner(device)
            ? R.string.retrieve_device_dialog_content : R.string.return_device_dialog_content);
        CustomDialog.Builder builder2 = builder.setTitleRes(titleId).setMessage(string).setCancelable(true);
        int positiveStringId = DeviceIftttHelper.isDeviceOwner(device)
            ? R.string.retrieve_device_btn : R.string.return_device_btn;
        // Confirm sends the recall request. The click is recorded afterwards for analytics.
        builder2.setPositiveButtonRes(positiveStringId,
            (dialog, which) -> onRecallConfirmed(context, dialog, which));
        returnDialog = builder.create();
        returnDialog.show();
    }

    @HAInstrumented
    private void onRecallConfirmed(Context context, DialogInterface dialog, int which) {
        requestRecallDevice(context);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Needs device, its id and a context. checkNetworkState result -10 shows the no-network toast
     * and -11 the cloud-login toast, and neither sends anything. Otherwise the device id is
     * combined with its stereo partners, ids not in the current home are dropped, and the recall
     * goes to the owner. Example: device "d1" with stereo map {d1→d2} sends [d1, d2].
     */
    public final void requestRecallDevice(Context context) {
        if (device == null || context == null || device.getDeviceId() == null) {
            Logger4.warnWithFile(true, logTag, "recallDevice mDeviceEntity is null");
            return;
        }
        int checkNetworkResult = DeviceManager.checkNetworkState();
        if (checkNetworkResult == -10) {
            ToastUtil.showShortToastById(context, R.string.feedback_no_network_connection_prompt);
        } else if (checkNetworkResult == -11) {
            ToastUtil.showLeftAlignedToastById(context, R.string.msg_cloud_login_fail);
        } else {
            List<String> deviceIds = new ArrayList<>();
            deviceIds.add(device.getDeviceId());
            // sla stereo need reCall to owner
            List<String> stereoIds =
                collectStereoDeviceIds(SpeakerStereoManager.getInstance().getStereoMap(), deviceIds);
            if (stereoIds != null && !stereoIds.isEmpty()) {
                Logger4.infoWithFile(true, logTag, "add sla stereo device");
                try {
                    deviceIds.addAll(stereoIds);
                } catch (UnsupportedOperationException e) {
                    Logger4.warnWithFile(true, logTag, "transferDevice::UnsupportedOperationException");
                }
            }
            CloudDataManager.removeDevicesNotInHome(deviceIds, DataBaseApi.getCurrentHomeId());
            CloudApi2.getInstance().recallDeviceToOwner(DataBaseApi.getCurrentHomeId(), deviceIds,
                new RequestCallback2() {
                @Override
                public void onRequestSuccess(int statusCode, Object response) {
                    handleRecallSuccess(statusCode);
                }

                @Override
                public void onRequestFailure(int statusCode, Object response) {
                    Logger4.infoWithFile(true, logTag, "recallDevice onRequestFailure statusCode = ", statusCode);
                    // On failure the toast again depends on ownership: retrieve failure for the
                    // owner, return failure otherwise. The status code is only logged.
                    ToastUtil.showShortToastById(DeviceIftttHelper.isDeviceOwner(device)
                            ? R.string.retrieve_device_fail : R.string.return_device_fail);
                }
            });
        }
    }

    /**
     * Only status 200 shows a success toast. Any other code that reaches success is only logged.
     */
    public final void handleRecallSuccess(int statusCode) {
        Logger4.infoWithFile(true, logTag, "recallDevice onRequestSuccess statusCode = ", statusCode);
        if (statusCode == 200) {
            ToastUtil.showShortToastById(DeviceIftttHelper.isDeviceOwner(device)
                    ? R.string.retrieve_device_success : R.string.return_device_success);
        }
    }

    /**
     * Returns an immutable empty list when the map or the id list is null or empty. Callers must
     * not add to that list. For each non-empty id with a non-empty partner in the map, the partner
     * is added in input order. Example: ids [a, "", b] with map {a→x} give [x].
     */
    public final List<String> collectStereoDeviceIds(Map<String, String> stereoMap,
        List<String> originalDeviceIds) {
        if (stereoMap == null || stereoMap.isEmpty()) {
            Logger4.warnWithFile(true, logTag, "stereoMap is null or empty");
            return Collections.emptyList();
        }
        if (originalDeviceIds == null || originalDeviceIds.isEmpty()) {
            Logger4.warnWithFile(true, logTag, "deviceIds is null or empty");
            return Collections.emptyList();
        }
        List<String> stereoDeviceIds = new ArrayList<>();
        for (String originalDeviceId : originalDeviceIds) {
            if (TextUtils.isEmpty(originalDeviceId)) {
                continue;
            }
            String stereoId = stereoMap.get(originalDeviceId);
            if (TextUtils.isEmpty(stereoId)) {
                continue;
            }
            stereoDeviceIds.add(stereoId);
        }
        return stereoDeviceIds;
    }

    @HAInstrumented
    private void onRemotePcOkClicked(View view) {
        remotePcDialog.dismiss();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Built once on first use and reused afterwards. The bottom window layout is applied only at
     * creation, but the default width is reapplied on pads or spread screens before every show.
     */
    public final void showRemotePcDialog(Context context) {
        if (remotePcDialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_remotepc_plugin_delete_tip, null);
            if (view != null) {
                View bt = view.findViewById(R.id.tv_dialog_remotepc_ok);
                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                builder.setStyle(CustomDialog.Style.NORMAL_NEW);
                if (bt != null) {
                    bt.setOnClickListener(v -> onRemotePcOkClicked(v));
                }
                remotePcDialog = builder.create();
                remotePcDialog.setCanceledOnTouchOutside(false);
                remotePcDialog.setContentView(view);
                setBottomDialogWindow(context, remotePcDialog);
            }
        }

        if (ScreenUtils.isPadDevice() || ScreenUtils.isScreenSpreaded(context)) {
            ScreenUtils.setWindowDefaultWidth(remotePcDialog.getWindow(), context);
        }
        remotePcDialog.show();
    }

    /**
     * 东风shell外圈设备添加删除提示
     */
    public final void createShellDeleteDialog(Context context) {
        Logger4.infoWithFile(true, logTag, "create custom east wind shell delete dialog.");
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setStyle(CustomDialog.Style.NORMAL_NEW);
        builder.setPositiveColorRes(R.color.emui_functional_red);
        builder.setNegativeTextColor(R.color.smarthome_functional_blue);
        XmlResourceParser parser = context.getResources().getLayout(R.layout.uem_remove_messages_layout);
        View view;
        try {
            view = LayoutInflater.from(context).inflate(parser, null);
        } finally {
            parser.close();
        }
        builder.setTitleRes(R.string.delete_device).setCustomView(view).setPositiveButtonRes(
            R.string.hw_otherdevices_setting_delete_device, new DeleteClickListener(context)).setNegativeButtonRes(
            R.string.button_cancle, new DismissListener());
        shellDeleteDialog = builder.create();
    }

    /**
     * Always sets the default width. Only pad, fold, large-screen or one named model continue.
     * There the dialog is centered when the screen is spread, and otherwise placed at the bottom,
     * lifted 16dp. Any other device keeps its earlier gravity.
     */
    public void adjustDialogWindow(CustomDialog dialog, Context context) {
        if (dialog == null || context == null) {
            return;
        }
        Window window = dialog.getWindow();
        ScreenUtils.setWindowDefaultWidth(window, context);
        if (!DensityUtils2.isPadMode() && !DensityUtils2.isFoldDevice() && !ScreenUtils.isModelM2011J18C()
                && !DensityUtils2.isLargeScreen()) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        int gravity = Gravity.BOTTOM;
        if (ScreenUtils.isScreenSpreaded(AppGlobals.getAppContext())) {
            gravity = Gravity.CENTER;
        } else {
            lp.y = ScreenUtils.dpToPxFor(context, 16.0f);
        }
        lp.gravity = gravity;
        window.setAttributes(lp);
    }

    public void replaceMainPositionDevice(Context context, HomeGroupManager homeGroupManager, int mainPosition) {
        Logger4.infoWithFile(true, logTag, "replaceMainPositionDevice");
        // Sub position -1 selects the main card itself.
        replaceSubPositionDevice(context, homeGroupManager, mainPosition, -1);
    }

    /**
     * Resolves the entity from the card's getDeviceId, not getId as the delete paths do. It opens
     * the faulty-device replace screen with "deviceId" and "proId" extras. Any missing input or
     * entity ends with only a log.
     */
    public void replaceSubPositionDevice(Context context, HomeGroupManager homeGroupManager, int mainPosition,
        int subPosition) {
        Logger4.infoWithFile(true, logTag, "replaceSubPositionDevice mainPosition = ", mainPosition,
            " subPosition = ", subPosition);
        if (context == null || homeGroupManager == null) {
            Logger4.warnWithFile(true, logTag, "replaceSubPositionDevice context or groupBean is null");
            return;
        }
        DeviceSelectItem groupBean = homeGroupManager.getDeviceNode(mainPosition, subPosition);
        if (groupBean == null) {
            Logger4.warnWithFile(true, logTag, "replaceSubPositionDevice deviceNodeTable is null");
            return;
        }
        HiLinkDeviceEntity deviceEntity = DeviceEntityManager.findDeviceEntity(groupBean.getDeviceId());
        if (deviceEntity == null) {
            Logger4.warnWithFile(true, logTag, "replaceSubPositionDevice deviceEntity is null");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, FaultyDeviceReplaceActivity.class);
        intent.putExtra("deviceId", deviceEntity.getDeviceId());
        intent.putExtra("proId", deviceEntity.getProdId());
        ActivityStarter.getInstance().startActivitySafe(context, intent);
    }

    public void deleteMainPositionDevice(Context context, HomeGroupManager homeGroupManager, int mainPosition) {
        Logger4.infoWithFile(true, logTag, "deleteMainPositionDevice");
        // The main card is deleted through the same path as a sub card, with sub position -1.
        deleteSubPositionDevice(context, homeGroupManager, mainPosition, -1);
    }

    /**
     * Shows an existing deleteDialog as it is. Otherwise it builds one where a single
     * DeleteCheckListener handles both the cloud-data checkbox and the delete button, so the
     * checkbox state reaches the delete call.
     */
    public final void showHiCarDeleteDialog(Context context) {
        if (deleteDialog != null) {
            deleteDialog.show();
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setStyle(CustomDialog.Style.NORMAL_NEW).setCancelable(false).setNegativeButton(
            context.getString(R.string.button_cancle), new DismissListener());
        builder.setPositiveColorRes(R.color.emui_functional_red);
        DeleteCheckListener deleteListener = new DeleteCheckListener(context);
        builder.setTitle(context.getString(R.string.delete_device)).setMessage(
            context.getString(R.string.ddp_device_remove_new_tips)).setPositiveButtonRes(
            R.string.hw_otherdevices_setting_delete_device, deleteListener);
        builder.setCheckBoxTextRes(R.string.ddp_device_remove_cloud_data_new_tips, deleteListener);
        addCheckRiskNotice(context, builder, deleteListener);
        deleteDialog = builder.create();
        // Starting unchecked matches the listener's default of false, so cloud data is removed
        // only when the user ticks the box.
        CheckBox checkBox = deleteDialog.findViewById(R.id.dialog_checkbox);
        checkBox.setChecked(false);
        deleteDialog.show();
    }

    public void returnMainPositionDevice(Context context, HomeGroupManager homeGroupManager, int mainPosition) {
        Logger4.infoWithFile(true, logTag, "returnMainPositionDevice");
        returnSubPositionDevice(context, homeGroupManager, mainPosition, -1);
    }

    /**
     * Same lookup as the delete path, but the found entity is stored in device and the recall
     * dialog is shown instead. Every recall listener reads device later.
     */
    public void returnSubPositionDevice(Context context, HomeGroupManager homeGroupManager, int mainPosition,
        int subPosition) {
        Logger4.infoWithFile(true, logTag, "returnSubPositionDevice mainPosition = ", mainPosition,
            " subPosition = ", subPosition);
        if (context == null || homeGroupManager == null) {
            Logger4.warnWithFile(true, logTag, "returnSubPositionDevice context is null");
            return;
        }
        DeviceSelectItem deviceNodeTable = homeGroupManager.getDeviceNode(mainPosition, subPosition);
        if (deviceNodeTable == null) {
            Logger4.warnWithFile(true, logTag, "returnSubPositionDevice deviceNodeTable is null");
            return;
        }
        device = DeviceEntityManager.findDeviceEntity(deviceNodeTable.getId());
        if (device == null || device.getDeviceInfo() == null) {
            Logger4.warnWithFile(true, logTag, "returnSubPositionDevice mDeviceEntity is null or "
                + "mDeviceEntity.getDeviceInfo() is null");
            return;
        }
        recallDevice(context);
    }

    /**
     * Stores the resolved entity in device, which everything downstream reads. Storage devices
     * always get the plugin delete dialog, shared or not. Every other device goes through
     * handleDeleteDevice.
     */
    public void deleteSubPositionDevice(Context context, HomeGroupManager homeGroupManager, int mainPosition,
        int subPosition) {
        Logger4.infoWithFile(true, logTag, "deleteSubPositionDevice mainPosition = ", mainPosition,
            " subPosition = ", subPosition);
        if (context == null || homeGroupManager == null) {
            Logger4.warnWithFile(true, logTag, "deleteSubPositionDevice context is null");
            return;
        }
        DeviceSelectItem deviceNodeTable = homeGroupManager.getDeviceNode(mainPosition, subPosition);
        if (deviceNodeTable == null) {
            Logger4.warnWithFile(true, logTag, "deleteSubPositionDevice deviceNodeTable is null");
            return;
        }
        device = DeviceEntityManager.findDeviceEntity(deviceNodeTable.getId());
        if (device == null || device.getDeviceInfo() == null) {
            Logger4.warnWithFile(true, logTag, "deleteSubPositionDevice mDeviceEntity is null or "
                + "mDeviceEntity.getDeviceInfo() is null");
            return;
        }
        final boolean isShareDevice = deviceNodeTable.isSharedDevice();
        if (ProductUtils.isStorageDevice(device.getDeviceType())) {
            showPluginDeleteDialog(context, deviceNodeTable, isShareDevice);
            return;
        }
        handleDeleteDevice(context, deviceNodeTable, device, isShareDevice);
    }
    /**
     * Shared cards get the unshare dialog. Own cards are first checked for the USB gateway unbind,
     * which shows its own dialog. A plugin-deleted device whose plugin is not installed gets a
     * toast and a plugin download, and no confirm dialog. Only the rest reach
     * showUserConfirmDialog.
     */
    public final void handleDeleteDevice(Context context, DeviceSelectItem deviceNodeTable,
        AiLifeDeviceEntity deviceEntity, boolean isShareDevice) {
        if (isShareDevice) {
            Logger4.infoWithFile(true, logTag, "deleteSubPositionDevice showDeleteShareDeviceDialog");
            showDeleteShareDeviceDialog(context);
        } else if (interceptUsbGatewayDelete(context)) {
            return;
        } else {
            if (isPluginDeleteDevice(deviceEntity)) {
                Logger4.infoWithFile(true, logTag, "deleteSubPositionDevice getAppVirtualSamePluginInfoTable");
                PluginInfoTable pluginInfoTable =
                    PluginManager2.getAppVirtualSamePluginInfoTable(deviceNodeTable.getProductId());
                if (pluginInfoTable == null) {
                    Logger4.infoWithFile(true, logTag, "The plugin is not installed. will start downing plugin.");
                    ToastUtil.showShortToastById(context, R.string.no_install_plugin_delete_device_tip);
                    PluginUtil.initPlugin(device);
                    return;
                }
            }
            Logger4.infoWithFile(true, logTag, "deleteSubPositionDevice showUserConfirmDialog");
            showUserConfirmDialog(context, deviceEntity);
        }
    }

    /**
     * Inflates the storage delete layout, turns its tip into a link for the plugin's own data
     * deletion, and sets the button to delete or unshare. The risk notice may replace title and
     * button. deleteDialog is overwritten without checking for an existing one.
     */
    public final void showPluginDeleteDialog(Context context, DeviceSelectItem deviceNodeTable,
        boolean isShareDevice) {
        int labelId = isShareDevice ? R.string.hw_otherdevices_delete_share_device : R.string.delete_device;
        View view = View.inflate(context, R.layout.dialog_common_delete, null);
        setClickTipsText(context, view.findViewById(R.id.plugin_del_data_tips), deviceNodeTable);
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setStyle(CustomDialog.Style.NORMAL_NEW)
            .setCancelable(false)
            .setNegativeButtonRes(R.string.button_cancle, new DismissListener())
            .setPositiveColorRes(R.color.emui_functional_red)
            .setNegativeTextColor(R.color.smarthome_functional_blue)
            .setTitleRes(labelId)
            .setPositiveButtonRes(R.string.hw_otherdevices_setting_delete_device,
                (dialog, which) -> onSharedDeleteClicked(isShareDevice, context, dialog, which))
            .setCustomView(view);
        addPluginRiskNotice(isShareDevice, view, context, builder);
        deleteDialog = builder.create();
        deleteDialog.show();
    }

    /**
     * Clears deleteDialog before starting the delete, so the next delete builds a new dialog.
     */
    @HAInstrumented
    private void onSharedDeleteClicked(boolean isShareDevice, Context context, DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        deleteDialog = null;
        if (isShareDevice) {
            deleteShareDevice(context);
        } else {
            deleteDevice(context);
        }
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Formats the tip with the link text inserted and looks for its last occurrence, so the link
     * lands on the inserted text even if the same words appear earlier. Example: link text of
     * length 6 found at index 20 is spanned over 20 to 26. If it is not found, the view text is
     * left unchanged.
     */
    public final void setClickTipsText(final Context mainContext, TextView clickTipsTextView,
        DeviceSelectItem deviceNodeTable) {
        if (clickTipsTextView == null) {
            Logger4.errorWithFile(true, logTag, "setClickTipsText clickTipsTextView is null");
            return;
        }
        String lastTitle = mainContext.getResources().getString(R.string.smarthome_storage_del_data);
        SpannableString spannableString =
            new SpannableString(mainContext.getString(R.string.smarthome_storage_del_tips, lastTitle));
        int lastIndex = spannableString.toString().lastIndexOf(lastTitle);
        if (lastIndex == -1) {
            return;
        }
        ClickableSpan clickableSpan = createDeleteSpan(mainContext, deviceNodeTable);
        spannableString.setSpan(clickableSpan, lastIndex, lastIndex + lastTitle.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A highlight color of 0 is fully transparent, so tapping the link shows no selection
        // background.
        clickTipsTextView.setHighlightColor(0);
        clickTipsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        clickTipsTextView.setText(spannableString);
        LayoutDirectionHelper.getInstance().applyRtlLayout(clickTipsTextView);
    }

    /**
     * 设置弹窗贴底显示并留出边距
     */
    public final void setBottomDialogWindow(Context context, CustomDialog dialog) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog spans the width and sits at the
        // bottom. A transparent background plus 16dp decor padding leaves side
        // margins around the dialog.
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        int margin = ScreenUtils.dpToPxFor(context, 16.0F);
        // The same margin is used as the distance from the bottom edge, so the bottom gap matches
        // the side gaps.
        attributes.y = margin;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.getDecorView().setPadding(margin, 0, margin, 0);
    }

    /**
     * Applies only to own, installation-removable devices. The view's message, the title, a
     * confirm checkbox and the button are replaced. Confirm then asks for account verification
     * before deleting, instead of deleting directly.
     */
    public final void addPluginRiskNotice(boolean isShareDevice, View view, Context mainContext,
        CustomDialog.Builder builder) {
        // 风险提示
        if (isShareDevice || !HubDeviceUtils.isInstallationDeviceRemovable(device)) {
            return;
        }
        TextView deleteMessage = view.findViewById(R.id.plugin_del_data_msg);
        if (deleteMessage == null) {
            Logger4.errorWithFile(true, logTag, "deleteMessage null");
            return;
        }
        deleteMessage.setText(mainContext.getResources().getString(R.string.smarthome_smarthome_message_risk_notice)
            + "\n\n" + mainContext.getResources().getString(R.string.smarthome_smarthome_recover_risk_notice));
        PositiveButtonToggleListener toggleListener = new PositiveButtonToggleListener(builder);
        builder.setTitleRes(R.string.smarthome_smarthome_title_risk_notice);
        builder.setRiskCheckBox(R.string.smarthome_smarthome_confirm_risk_notice, toggleListener);
        builder.setPositiveButtonRes(R.string.smarthome_smarthome_ok_risk_notice,
            (dialog, which) -> onRiskDeleteClicked(mainContext, dialog, which));
    }

    /**
     * Verification runs against the current top activity. The delete starts later in
     * onRiskVerifyResult, and only if verification succeeds. The click is recorded at once.
     */
    @HAInstrumented
    private void onRiskDeleteClicked(Context context, DialogInterface dialog, int which) {
        DeviceControlUtil.startHmsAuth(ActivityStackManager.getInstance().getCurrentActivity(),
            (i, s, o) -> onRiskVerifyResult(context, i, s, o));
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Any non-zero error code only logs. The dialog is not dismissed and deleteDialog is not reset
     * here.
     */
    private void onRiskVerifyResult(Context context, int errorCode, String message, Object result) {
        if (errorCode != 0) {
            Logger4.infoWithFile(true, logTag, "pwd verify fail");
            return;
        }
        deleteDevice(context);
    }

    /**
     * Clicking the link closes and forgets deleteDialog first. It then opens the plugin's unbind
     * screen if the plugin is installed, or asks to download it. The text is drawn in the link
     * color with a medium typeface and no underline.
     */
    public final ClickableSpan createDeleteSpan(Context mainContext, DeviceSelectItem deviceNodeTable) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            @HAInstrumented
            public void onClick(@NonNull View widget) {
                if (DeviceDeleteManager.this.deleteDialog != null) {
                    DeviceDeleteManager.this.deleteDialog.dismiss();
                    DeviceDeleteManager.this.deleteDialog = null;
                }
                PluginInfoTable table =
                    PluginManager2.getAppVirtualSamePluginInfoTable(deviceNodeTable.getProductId());
                if (table != null) {
                    DeviceDeleteManager.this.startPluginUnbind(table, deviceNodeTable, mainContext);
                } else {
                    DeviceDeleteManager.this.showPluginDownloadDialog(mainContext);
                }
                ViewClickInstrumentation.clickOnView(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (null == ds) {
                    return;
                }
                ds.setTypeface(Typeface.create("HwChinese-medium", Typeface.NORMAL));
                ds.setColor(ContextCompat.getColor(mainContext, R.color.emui_color_text_link));
                ds.setUnderlineText(false);
            }
        };

        return clickableSpan;
    }

    /**
     * Sends the entity to the plugin's launcher with action "action_unbind". A card without an
     * entity does nothing.
     */
    public final void startPluginUnbind(PluginInfoTable table, DeviceSelectItem deviceNodeTable,
        Context mainContext) {
        AiLifeDeviceEntity deviceEntity = deviceNodeTable.getHiLinkEntity();
        if (deviceEntity == null) {
            return;
        }
        PluginActionUtils.startActivitySafely(mainContext,
            PluginActionUtils.buildLauncherIntent(table.getPackageName(), "action_unbind", deviceEntity));
    }

    /**
     * Not stored in any field, so dismissDialogs cannot close it. The second setStyle call
     * replaces the first, so the dialog has no title.
     */
    public final void showPluginDownloadDialog(Context mainContext) {
        CustomDialog.Builder builder = new CustomDialog.Builder(mainContext);
        builder.setStyle(CustomDialog.Style.NORMAL_NEW)
            .setCancelable(false)
            .setNegativeButton(mainContext.getString(R.string.button_cancle), new DismissListener())
            .setPositiveColorRes(R.color.smarthome_functional_blue)
            .setNegativeTextColor(R.color.smarthome_functional_blue)
            .setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
            .setMessageRes(R.string.smarthome_storage_plugin_down_tips)
            .setGravity(1)
            .setPositiveButtonRes(R.string.dialog_ok,
                (dialogInterface, which) -> onPluginInstallClicked(dialogInterface, which));
        builder.create().show();
    }

    @HAInstrumented
    private void onPluginInstallClicked(DialogInterface dialogInterface, int which) {
        Logger4.infoWithFile(true, logTag, "Storage plugin is not installed. will start downing plugin.");
        // Downloads the plugin for the device field, which deleteSubPositionDevice set, not for
        // the card that was clicked.
        PluginUtil.initPlugin(device);
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * Shared by the cancel buttons of several dialogs. Whichever dialog it belongs to, a click
     * dismisses that dialog and resets deleteDialog, so the next delete builds a new dialog.
     */
    public class DismissListener implements DialogInterface.OnClickListener {
        public DismissListener() {
        }

        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
                deleteDialog = null;
            }
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    }

    /**
     * Confirms a plain delete. Installation-removable devices must pass account verification
     * first. Others are deleted at once. The context is captured at construction and later used by
     * deleteDevice.
     */
    public class DeleteClickListener implements DialogInterface.OnClickListener {
        public Context context;

        public DeleteClickListener(Context context) {
            this.context = context;
        }

        @Override
        @HAInstrumented
        public void onClick(final DialogInterface dialog, final int which) {
            if (!HubDeviceUtils.isInstallationDeviceRemovable(device)) {
                deleteAndDismiss(dialog, which);
                ViewClickInstrumentation.clickOnDialog(dialog, which);
                return;
            }
            DeviceControlUtil.startHmsAuth(ActivityStackManager.getInstance().getCurrentActivity(),
                (i, s, o) -> onVerifyResult(dialog, which, i, s, o));
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }

        /**
         * A failed verification closes the dialog without deleting. Success deletes and then
         * closes.
         */
        public final void onVerifyResult(DialogInterface dialog, int which, int errorCode, String message,
            Object result) {
            if (errorCode != 0) {
                Logger4.infoWithFile(true, logTag, "pwd verify fail");
                if (dialog != null) {
                    dialog.dismiss();
                    deleteDialog = null;
                }
                return;
            }
            deleteAndDismiss(dialog, which);
        }

        /**
         * The delete request is sent before the dialog closes. deleteDialog is reset only when a
         * dialog is passed in.
         */
        public final void deleteAndDismiss(DialogInterface dialog, int which) {
            deleteDevice(context);
            if (dialog != null) {
                dialog.dismiss();
                deleteDialog = null;
            }
        }
    }

    /**
     * Serves both as the cloud-data checkbox listener and the delete button listener, so the
     * checkbox state is kept in one place. The verification rule is the same as in
     * DeleteClickListener.
     */
    public class DeleteCheckListener implements DialogInterface.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
        public Context context;
        /**
         * Changed only by onCheckedChanged. It stays false unless the user ticks the box.
         */
        public boolean checked = false;
        public PluginNotifier operator = PluginNotifier.getInstance();

        public DeleteCheckListener(Context context) {
            this.context = context;
        }

        @Override
        @HAInstrumented
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            checked = isChecked;
            Logger4.infoWithFile(true, logTag, "delete CheckBox = ", isChecked);
            ViewClickInstrumentation.clickOnView(buttonView);
        }

        @Override
        @HAInstrumented
        public void onClick(final DialogInterface dialog, final int which) {
            if (!HubDeviceUtils.isInstallationDeviceRemovable(device)) {
                deleteAndDismiss(dialog, which);
                ViewClickInstrumentation.clickOnDialog(dialog, which);
                return;
            }
            DeviceControlUtil.startHmsAuth(ActivityStackManager.getInstance().getCurrentActivity(),
                (i, s, o) -> onVerifyResult(dialog, which, i, s, o));
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }

        public final void onVerifyResult(DialogInterface dialog, int which, int errorCode, String message,
            Object result) {
            if (errorCode != 0) {
                Logger4.infoWithFile(true, logTag, "pwd verify fail");
                if (dialog != null) {
                    dialog.dismiss();
                    deleteDialog = null;
                }
                return;
            }
            deleteAndDismiss(dialog, which);
        }

        /**
         * The cloud-data choice is stored for the device id before the delete starts, so the
         * plugin side has it when the delete is handled.
         */
        public final void deleteAndDismiss(DialogInterface dialog, int which) {
            if (device != null) {
                operator.setRemoveCloudData(device.getDeviceId(), checked);
            }
            deleteDevice(context);
            if (dialog != null) {
                dialog.dismiss();
                deleteDialog = null;
            }
        }
    }

    /**
     * usbServer实时联机的网关设备，弹出解绑提示
     *
     * @param context context
     * @return 已弹出解绑提示返回true
     */
    public final boolean interceptUsbGatewayDelete(Context context) {
        if (device.getServices() == null) {
            return false;
        }
        boolean isFifthGenPhoneCaseDev = false;
        String shellMac = null;
        for (int i = 0; i < device.getServices().size(); i++) {
            ServiceEntity service = device.getServices().get(i);
            if (service == null || !"usbServer".equals(service.getServiceId())) {
                continue;
            }
            String data = service.getData();
            if (TextUtils.isEmpty(data)) {
                continue;
            }

            try {
                JSONObject jsonObject = new JSONObject(data);
                // devId is read before state, so an entry with devId but no readable state still
                // updates shellMac before the exception skips it.
                shellMac = jsonObject.optString("devId");
                int state = jsonObject.getInt("state");
                if (state == 1) {
                    isFifthGenPhoneCaseDev = true;
                }
            } catch (JSONException exception) {
                Logger4.errorWithFile(true, logTag, "error parse");
            }
        }

        if (("GATEWAY".equals(device.getNodeType()) && isFifthGenPhoneCaseDev)) {
            showUsbUnbindDialog(context, device.getDeviceInfo(), shellMac);
            return isFifthGenPhoneCaseDev;
        }
        return false;
    }

    /**
     * The confirm button closes over shellMac and the device info. The unbind then targets the
     * shell id, while the current device takes the normal delete path.
     */
    public final void showUsbUnbindDialog(Context context, DeviceInfoEntity deviceInfoEntity, String shellMac) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setStyle(CustomDialog.Style.NORMAL_NEW).setCancelable(false).setNegativeButton(
            context.getString(R.string.button_cancle), new DismissListener());
        builder.setPositiveColorRes(R.color.emui_functional_red);
        builder.setTitle(context.getString(R.string.unbind_device)).
            setMessage(context.getString(R.string.delete_pro2_warning_text))
            .setPositiveButtonRes(R.string.unbind,
                (dialog, which) -> onUnbindConfirmed(context, shellMac, deviceInfoEntity, dialog, which));
        deleteDialog = builder.create();
        deleteDialog.show();
    }

    /**
     * Same network and login gates as deleteDevice. When they pass, the shell is deleted by its id
     * with unbindCallback, and then performDeleteDevice deletes the current device with
     * deleteCallback. deleteStartTime is not updated on this path.
     */
    @HAInstrumented
    private void onUnbindConfirmed(Context context, String devId, DeviceInfoEntity deviceInfoEntity,
        DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        deleteDialog = null;
        int ret = DeviceManager.checkNetworkState();
        if (ret == -10) {
            ToastUtil.showShortToastById(context, R.string.feedback_no_network_connection_prompt);
        } else if (ret == -11) {
            ToastUtil.showLeftAlignedToastById(context, R.string.msg_cloud_login_fail);
        } else if (LoginInterceptHelper.shouldInterceptOnClickWithToast(context, false)) {
            Logger4.infoWithFile(true, logTag, "deleteDevice interceptOperate");
        } else {
            if (unbindCallback == null) {
                unbindCallback = new DeleteCallback();
            }
            CloudDeviceService.getInstance().deleteDevice(devId, unbindCallback);
            performDeleteDevice(context, deviceInfoEntity);
        }
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * The order matters. Non-local HiCar-registered devices, and "A0B" devices or "KX01" products
     * whose plugin is installed, return true first. "20GQ" then returns false. After that, a
     * specific plugin device counts only if its config supports press-to-delete.
     */
    public final boolean isPluginDeleteDevice(AiLifeDeviceEntity deviceEntity) {
        if (ProductUtils.isHiCarRegisterDevice(deviceEntity.getProdId())
            && !HiCarDeviceInfoManager.getInstance().isLocalHiCarDevice(deviceEntity)) {
            return true;
        }
        if ("A0B".equals(deviceEntity.getDeviceType())
            && PluginManager2.getAppVirtualSamePluginInfoTable(deviceEntity.getProdId()) != null) {
            return true;
        }
        if ("KX01".equals(deviceEntity.getProdId())
            && PluginManager2.getAppVirtualSamePluginInfoTable(deviceEntity.getProdId()) != null) {
            return true;
        }
        if (TextUtils.equals(deviceEntity.getProdId(), "20GQ")) {
            return false;
        }
        if (DeviceInfoManager.isSpecificPluginDevice(deviceEntity.getDeviceType(), deviceEntity.getProdId())
            && PluginConfigManager.getInstance().isSupportPressDelete(deviceEntity)) {
            return true;
        }
        return false;
    }

    /**
     * Routes the confirm step. Home vision devices that are online get an info dialog with only a
     * dismiss button. HiCar-registered devices get the checkbox dialog. Removable stereos get the
     * stereo unbind dialog. Carrier speakers get a toast. Health eco devices go to the health app,
     * except Wi-Fi-capable health devices of the matching type. Everything else reaches
     * showDeleteConfirmDialog.
     */
    public final void showUserConfirmDialog(Context context, AiLifeDeviceEntity deviceEntity) {
        if (context == null || deviceEntity == null) {
            Logger4.warnWithFile(true, logTag, "showUserConfirmDialog context is null or deviceEntity is null");
            return;
        }
        DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            Logger4.warnWithFile(true, logTag, "showUserConfirmDialog deviceInfoEntity is null");
            return;
        }
        // The online check reads the device field rather than the deviceEntity parameter. The two
        // are the same object when the call comes from handleDeleteDevice.
        if (ProductUtils.isHomeVisionDevice(deviceEntity) && isDeviceOnline(device)) {
            CustomDialog.Builder alarmDialogBuilder = new CustomDialog.Builder(context);
            alarmDialogBuilder.setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
                .setCancelable(false)
                .setNegativeButton(context.getString(R.string.homevision_device_delete_tip_button),
                    new DismissListener());
            alarmDialogBuilder.setMessage(context.getString(R.string.homevision_device_delete_tip_neutral));
            deleteDialog = alarmDialogBuilder.create();
            Window window = deleteDialog.getWindow();
            ScreenUtils.setWindowDefaultWidth(window, context);
            deleteDialog.show();
            return;
        }
        if (ProductUtils.isHiCarRegisterDevice(deviceInfoEntity.getProductId())) {
            showHiCarDeleteDialog(context);
            return;
        }
        if (SpeakerStereoManager.isSupportRemove(deviceEntity.getDeviceId())) {
            DeviceSettingHelper.showUnbindStereoDialog(context, deviceEntity);
            return;
        }
        if (isCarrierSpeaker(deviceEntity)) {
            return;
        }
        if (DeviceManagerHelper.isHealthEcoDevice(deviceInfoEntity.getProductId())) {
            if (DeviceManagerHelper.isHealthDeviceOfType(deviceInfoEntity.getDeviceType(), deviceInfoEntity.getProductId())
                && !DeviceManagerHelper.isBluetoothOnlyDevice(deviceInfoEntity.getProductId(), deviceEntity)) {
                Logger4.infoWithFile(true, logTag, "wifi weight scale.");
            } else {
                Logger4.infoWithFile(true, logTag, "showUserConfirmDialog startHealthApp");
                HealthAppJumper.startHealthAppWithChecks(deviceEntity, context, "Delete", null, null);
                return;
            }
        }
        showDeleteConfirmDialog(context, deviceEntity, deviceInfoEntity);
    }

    /**
     * Shows the matching carrier toast as a side effect. A true result tells the caller to stop
     * the delete.
     */
    public final boolean isCarrierSpeaker(AiLifeDeviceEntity deviceEntity) {
        String prodId = deviceEntity.getProdId();
        if (ProdIdConstants.CARRIER_MOBILE_SPEAKER_LIST.contains(prodId)) {
            ToastUtil.showToastById(R.string.speaker_delete_mobile);
            return true;
        }
        if (TextUtils.equals(prodId, "0071")) {
            ToastUtil.showToastById(R.string.speaker_delete_telecom);
            return true;
        }
        if (TextUtils.equals(prodId, "004F")) {
            ToastUtil.showToastById(R.string.speaker_delete_unicom);
            return true;
        }
        Logger4.info(logTag, "other device.");
        return false;
    }

    /**
     * Case-sensitive match on "online". A null entity counts as offline.
     */
    public final boolean isDeviceOnline(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return false;
        }
        return TextUtils.equals(deviceEntity.getStatus(), "online");
    }

    /**
     * Car devices open the car page, remote PCs get the remote PC tip, and PC devices open the PC
     * assistant. Fifth-gen phone case devices get a shell dialog rebuilt on each call. Only the
     * rest use createDeleteDialog, which may reuse a non-null deleteDialog.
     */
    public final void showDeleteConfirmDialog(Context context, AiLifeDeviceEntity deviceEntity,
        DeviceInfoEntity deviceInfoEntity) {
        if (DeviceManagerHelper.isHiCarDevice(deviceInfoEntity.getDeviceType(), deviceInfoEntity.getProductId())) {
            Logger4.infoWithFile(true, logTag, "showUserConfirmDialog jumpToCarPage");
            CarPageJumper.jumpToCarPage(deviceEntity, true);
            return;
        }

        if (RemotePcDeviceManager.isRemotePc(deviceEntity)) {
            showRemotePcDialog(context);
            return;
        }

        if (DeviceManagerHelper.isPcDevice(deviceInfoEntity.getDeviceType(), deviceInfoEntity.getProductId())) {
            Logger4.infoWithFile(true, logTag, "showUserConfirmDialog jumpToPcAssistant");
            PcAssistantJumper.jumpToPcAssistantPage(deviceEntity, true);
            return;
        }

        if (ProductUtils.isFifthGenPhoneCaseDevice(deviceEntity)) {
            createShellDeleteDialog(context);
            Window window = shellDeleteDialog.getWindow();
            ScreenUtils.setWindowDefaultWidth(window, context);
            shellDeleteDialog.show();
            return;
        }

        createDeleteDialog(context, deviceEntity, deviceInfoEntity);
        // buildDeleteDialog stores whatever DeviceDeleteDialogUtil returns, so this guard covers a
        // null dialog from that path.
        if (deleteDialog == null) {
            return;
        }
        adjustDialogWindow(deleteDialog, context);
        deleteDialog.show();
    }

    /**
     * 迁移分组下子设备。
     */
    public final void transferFolderDevice(Context context, HomeGroupManager homeGroupManager, int position) {
        List<DeviceGroup> cardNodeList = homeGroupManager.getGroupList();
        if (cardNodeList == null) {
            Logger4.warnWithFile(true, logTag, "transferFolderDevice cardNodeList is null");
            return;
        }
        if (position < 0 || position >= cardNodeList.size()) {
            Logger4.warnWithFile(true, logTag, "transferFolderDevice mainPosition is invalid");
            return;
        }
        DeviceGroup cardNode = cardNodeList.get(position);
        if (cardNode == null) {
            Logger4.warnWithFile(true, logTag, "transferFolderDevice cardNode is null");
            return;
        }
        List<DeviceSelectItem> singleCardNodes = cardNode.getDeviceList();
        if (singleCardNodes == null) {
            Logger4.warnWithFile(true, logTag, "transferFolderDevice singleCardNodes is null");
            return;
        }
        Logger4.infoWithFile(true, logTag, "transferFolderDevice singleCardNodes.size() = ",
            singleCardNodes.size());
        List<String> deviceIdList = new ArrayList<>();
        for (DeviceSelectItem singleCardNode : singleCardNodes) {
            if (singleCardNode == null) {
                Logger4.warnWithFile(true, logTag, "transferFolderDevice singleCardNode is null");
                continue;
            }
            if (!DeviceIftttHelper.isTransferableById(singleCardNode.getDeviceId())) {
                Logger4.warnWithFile(true, logTag, "transferFolderDevice not supported transferred");
                continue;
            }
            deviceIdList.add(singleCardNode.getDeviceId());
        }
        String homeId = DataBaseApi.getCurrentHomeId();
        String groupName = cardNode.getGroupName();
        startTransferActivity(context, homeId, groupName,
            homeGroupManager.getCardSeq().getSeqByGroupName(groupName), deviceIdList);
    }

    /**
     * Style 1 is the single-device card and is moved alone through sub position -1. Every other
     * style is treated as a folder and moves all its transferable devices.
     */
    public void transferMainPositionDevice(Context context, HomeGroupManager homeGroupManager, int mainPosition) {
        if (context == null || homeGroupManager == null) {
            Logger4.warnWithFile(true, logTag, "transferMainPositionDevice context is null");
            return;
        }
        int groupType = homeGroupManager.getGroupStyle(mainPosition);
        Logger4.infoWithFile(true, logTag, "transferMainPositionDevice groupType = ", groupType,
            " mainPosition = ", mainPosition);
        if (groupType == 1) {
            transferSubPositionDevice(context, homeGroupManager, mainPosition, -1);
        } else {
            transferFolderDevice(context, homeGroupManager, mainPosition);
        }
    }

    /**
     * A single device moves with no group name and no card order, so neither extra is added to the
     * intent.
     */
    public void transferSubPositionDevice(Context context, HomeGroupManager homeGroupManager, int mainPosition,
        int subPosition) {
        Logger4.infoWithFile(true, logTag, "transferSubPositionDevice mainPosition = ", mainPosition,
            " subPosition = ", subPosition);
        if (context == null || homeGroupManager == null) {
            Logger4.warnWithFile(true, logTag, "transferSubPositionDevice context is null");
            return;
        }
        DeviceSelectItem deviceNodeTable = homeGroupManager.getDeviceNode(mainPosition, subPosition);
        if (deviceNodeTable == null) {
            Logger4.warnWithFile(true, logTag, "transferSubPositionDevice deviceNodeTable is null");
            return;
        }
        if (!DeviceIftttHelper.isTransferableById(deviceNodeTable.getDeviceId())) {
            Logger4.infoWithFile(true, logTag, "not supported transferred");
            return;
        }
        String homeId = DataBaseApi.getCurrentHomeId();
        List<String> deviceIdList = new ArrayList<>();
        deviceIdList.add(deviceNodeTable.getDeviceId());
        startTransferActivity(context, homeId, "", null, deviceIdList);
    }

    /**
     * Needs a context, a current home id and a non-empty id list. The list must also be an
     * ArrayList, because putStringArrayListExtra only takes that type, so other list types stop
     * here with a log. The group name travels as the "groupId" extra.
     */
    public final void startTransferActivity(Context context, String curHomeId, String groupName,
        DeviceCardSeq cardSeq, List<String> deviceIds) {
        if (context == null || TextUtils.isEmpty(curHomeId) || deviceIds == null || deviceIds.isEmpty()) {
            Logger4.warnWithFile(true, logTag, "invalid parameters");
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), AddDeviceLocationSettingActivity.class.getName());
        intent.putExtra("who_start_category_manager_activity", "DeviceActionManager");
        if (!(deviceIds instanceof ArrayList) || deviceIds.isEmpty()) {
            Logger4.warnWithFile(true, logTag, "deviceIds is not instanceof ArrayList or empty");
            return;
        }
        ArrayList<String> deviceIdList = (ArrayList<String>) deviceIds;
        intent.putExtra("from_home_id", curHomeId);
        if (!TextUtils.isEmpty(groupName)) {
            intent.putExtra("groupId", groupName);
        }
        if (cardSeq != null) {
            intent.putExtra("deviceCardSeq", cardSeq);
        }
        intent.putStringArrayListExtra("device_to_be_transferred", deviceIdList);
        ActivityStarter.getInstance().startActivitySafe(context, intent);
    }

    /**
     * Finds the sharing member whose home id equals the device's getFrom. If there is none,
     * personal devices use their share info, or empty strings when that is missing. Any other
     * device shows the failure toast. The unshare request then covers the device and its stereo
     * secondary, and the shortcut is disabled at once without waiting for the result.
     */
    public final void deleteShareDevice(Context context) {
        if (context == null || device == null) {
            Logger4.warnWithFile(true, logTag, "deleteShareDevice context is null or mDeviceEntity is null");
            return;
        }
        String lastId = DataBaseApi.getInternalStorage("last_id");
        List<AiLifeMemberEntity> memberEntities =
            ShareEntityUtils.toMemberEntityList(MineDataBaseApi.getMemberInfo(lastId, "", 1));
        if (memberEntities == null) {
            Logger4.warnWithFile(true, logTag, "deleteShareDevice memberInfoEntities == null");
            ToastUtil.showShortToastById(context, R.string.smarthome_family_delete_fail);
            return;
        }

        AiLifeMemberEntity memberInfoEntity = null;
        for (AiLifeMemberEntity memberEntity : memberEntities) {
            if (memberEntity != null && TextUtils.equals(device.getFrom(), memberEntity.getHomeId())) {
                memberInfoEntity = memberEntity;
                break;
            }
        }
        String userId;
        String homeId;
        String memberId;
        if (memberInfoEntity != null) {
            userId = memberInfoEntity.getUserId();
            memberId = memberInfoEntity.getMemberId();
            homeId = memberInfoEntity.getHomeId();
        } else if (DeviceUtil2.isPersonalDevice(device)) {
            Logger4.infoWithFile(true, logTag, "deleteShareDevice isPersonalDevice");
            ShareDeviceInfo shardDeviceInfo = DeviceUtil2.findShareDeviceInfo(device);
            if (shardDeviceInfo != null) {
                userId = shardDeviceInfo.getUserId();
                memberId = shardDeviceInfo.getMemberId();
                homeId = shardDeviceInfo.getHomeId();
            } else {
                userId = "";
                memberId = "";
                homeId = "";
            }
        } else {
            Logger4.warnWithFile(true, logTag, "deleteShareDevice !isPersonalDevice");
            ToastUtil.showShortToastById(context, R.string.smarthome_family_delete_fail);
            return;
        }
        unshareDeviceRequest(context, userId, memberId, homeId, getSharedDeviceList(device));
        ShortCutCreateManager.disableShortCut(context, device.getDeviceId(), device.getDeviceName());
    }

    public final List<AiLifeDeviceEntity> getSharedDeviceList(AiLifeDeviceEntity hiLinkDeviceEntity) {
        // sla stereo need to unshare
        List<AiLifeDeviceEntity> entityList = new ArrayList<>(1);
        entityList.add(hiLinkDeviceEntity);
        AiLifeDeviceEntity stereoSecondary = SpeakerStereoUtil.getSecondaryDevice(hiLinkDeviceEntity, "");
        if (stereoSecondary != null) {
            entityList.add(stereoSecondary);
        }
        return entityList;
    }

    public final void unshareDeviceRequest(Context context,
        String userId, String memberId, String homeId, List<AiLifeDeviceEntity> masterSubDevice) {
        // The result is handled in onMemberUnshareResult with the same list, so the plugin
        // notification covers every unshared entity.
        DeviceEntityUtils.memberUnshareDevices(userId, memberId, homeId, masterSubDevice,
                (errCode, msg, resultObj) -> onMemberUnshareResult(masterSubDevice, context, errCode, msg,
                    resultObj));
    }

    /**
     * Reads the device field when the result arrives, not when the request was sent. On success it
     * notifies plugins: a share-deleted camera list for shareable products, a JSON record with
     * productId, deviceId and key_user_id for "A0B" and "A03" types, and a stereo cache clear for
     * "00A". It then drops the card order and the loaded device. Failure shows only a toast.
     */
    private void onMemberUnshareResult(List masterSubDevice,
        Context context, int errCode, String msg, Object resultObj) {
        Logger4.infoWithFile(true, logTag, "memberUnshareDevices errCode = ", errCode, " msg = ", msg);
        if (errCode == 0) {
            PluginHomeMbbHelper.handleDeviceDelete(device);
            if (PluginConfigManager.getInstance().isDeviceSupportShare(device.getProdId())) {
                PluginNotifier.getInstance().notifyPluginShareCameraDeleted(masterSubDevice);
            }
            if ("A0B".equals(device.getDeviceType()) || "A03".equals(device.getDeviceType())) {
                com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                jsonObject.put("productId", device.getProdId());
                jsonObject.put("deviceId", device.getDeviceId());
                jsonObject.put("key_user_id", DataBaseApi.getInternalStorage("last_id"));
                JSONArray jsonArray = new JSONArray();
                jsonArray.add(jsonObject);
                PluginNotifier.getInstance().dealWithNotifyPluginFinish2(jsonArray, device.getProdId(),
                    "deleteHomeDevice", null);
            }
            if ("00A".equals(device.getDeviceType())) {
                SpeakerStereoManager.getInstance().removeStereoCache(device.getDeviceId());
            }
            TabPreloadManager.getInstance().getSequenceUtil().removeDeviceSequence(device.getDeviceId());
            DeviceDataLoader.getInstance().removeDevice(device.getDeviceId());
        } else {
            ToastUtil.showShortToastById(context, R.string.smarthome_family_delete_fail);
        }
    }

    @HAInstrumented
    private void onCancelClicked(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
            shareDeleteDialog = null;
        }
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Checks the network before building anything: -10 and -11 each show a toast and return. No
     * second dialog opens while one is showing. Confirm closes the dialog, resets
     * shareDeleteDialog and unshares. Cancel goes through onCancelClicked.
     */
    public final void showDeleteShareDeviceDialog(Context context) {
        if (context == null) {
            Logger4.warnWithFile(true, logTag, "showDeleteShareDeviceDialog context is null");
            return;
        }
        int ret = DeviceManager.checkNetworkState();
        if (ret == -10) {
            ToastUtil.showShortToastById(context, R.string.feedback_no_network_connection_prompt);
            return;
        } else {
            if (ret == -11) {
                ToastUtil.showShortToastById(context, R.string.msg_cloud_login_fail);
                return;
            }
        }

        if (shareDeleteDialog != null && shareDeleteDialog.isShowing()) {
            return;
        }

        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setStyle(CustomDialog.Style.NORMAL_NEW);
        builder.setTitle(context.getString(R.string.delete_device));
        builder.setMessageRes(R.string.hw_otherdevices_delete_share_device_tips);
        builder.setPositiveColorRes(R.color.emui_functional_red);
        builder.setPositiveButtonRes(R.string.hw_otherdevices_setting_delete_device,
            new DialogInterface.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                    shareDeleteDialog = null;
                }
                deleteShareDevice(context);
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            }
        });
        builder.setNegativeButtonRes(R.string.IDS_common_cancel,
            (dialog, which) -> onCancelClicked(dialog, which));
        shareDeleteDialog = builder.create();
        shareDeleteDialog.show();
    }

    /**
     * 删除设备
     *
     * @param context context
     */
    public final void deleteDevice(Context context) {
        if (device == null || context == null || device.getDeviceId() == null) {
            Logger4.warnWithFile(true, logTag, "deleteDevice mDeviceEntity is null");
            return;
        }

        DeviceInfoEntity deviceInfoEntity = device.getDeviceInfo();
        if (deviceInfoEntity == null) {
            Logger4.warnWithFile(true, logTag, "deleteDevice deviceInfoEntity is null");
            return;
        }

        if (deleteCallback == null) {
            Logger4.infoWithFile(true, logTag, "deleteDevice mDeleteDeviceCallback is null");
            deleteCallback = new DeleteCallback();
        }
        if (TextUtils.equals(device.getProdId(), "24FH")) {
            Map<String, String> modeListMap = DeviceUtil2.getServiceDataMap(device, "business");
            String extInfo = modeListMap.get("extInfo") == null ? "" : modeListMap.get("extInfo");
            String sceneId = modeListMap.get("sceneId");
            if (sceneId != null) {
                HiScenario.INSTANCE.deleteScenario(sceneId, extInfo);
            }
        }
        // Local cards are deleted straight away through the cloud service. This skips the
        // network-state check and the login intercept, and returns before the shared stamping
        // below, so the time is stamped inside this branch instead.
        if (DeviceLocalUtils.isLocalCardEntity(device)) {
            Logger4.infoWithFile(true, logTag, "deleteDevice localCard device");
            deleteStartTime = System.currentTimeMillis();
            CloudDeviceService.getInstance().deleteDevice(device.getDeviceId(), deleteCallback);
            return;
        }

        int ret = DeviceManager.checkNetworkState();
        // The -10 and -11 results show a toast and send nothing, but they still fall through to
        // the time stamp below. Only the login intercept returns without stamping.
        if (ret == -10) {
            ToastUtil.showShortToastById(context, R.string.feedback_no_network_connection_prompt);
        } else if (ret == -11) {
            ToastUtil.showLeftAlignedToastById(context, R.string.msg_cloud_login_fail);
        } else if (LoginInterceptHelper.shouldInterceptOnClickWithToast(context, false)) {
            Logger4.infoWithFile(true, logTag, "deleteDevice interceptOperate");
            return;
        } else {
            performDeleteDevice(context, deviceInfoEntity);
        }
        deleteStartTime = System.currentTimeMillis();
    }

    /**
     * Runs extra cleanups before the main delete: all hub sub-devices for "107J" and saved Wi-Fi
     * info for no-router devices. The main delete is third-party for offline-capable third
     * parties, plugin-notified for plugin devices, local for ids containing ":", a speaker delete
     * with mode "1" for domestic speakers and voice panels outside emulators, and a cloud delete
     * otherwise.
     */
    public final void performDeleteDevice(Context context, DeviceInfoEntity deviceInfoEntity) {
        if (TextUtils.equals(deviceInfoEntity.getProductId(), "107J")) {
            Logger4.infoWithFile(true, logTag, "deleteDevice deleteHubDeviceAllDevices");
            String homeId = DataBaseApi.getCurrentHomeId();
            CloudDeviceService.getInstance().deleteHubDeviceAllDevices(homeId, device.getDeviceId());
        }
        if (DeviceUtils.isDeviceNoRouter(deviceInfoEntity.getProductId())) {
            CloudAccountHelper.deleteNoRouterDeviceWifiInfo(device.getDeviceId());
        }
        if (DeviceUtil2.isThirdPartyOfflineCapable(device.getThirdPartyId())) {
            Logger4.infoWithFile(true, logTag, "deleteDevice deleteThirdDevice");
            DeviceUtil2.deleteThirdPartyDevice(device.getThirdPartyId(), device.getDeviceId(), deleteCallback);
        } else {
            PluginHomeMbbHelper.handleDeviceDelete(device);
            if (isPluginDeleteDevice(device)) {
                Logger4.infoWithFile(true, logTag, "deleteDevice notice plugin delete device");
                PluginNotifier.getInstance().noticePluginDeleteDevice2(device, deleteCallback);
            } else if (device.getDeviceId().contains(":")) {
                DeviceManagerHelper.deleteLocalDevice(device.getDeviceId());
                TabPreloadManager.getInstance().getSequenceUtil().removeDeviceSequence(device.getDeviceId());
                ToastUtil.showLeftAlignedToastById(context, R.string.hw_otherdevices_setting_delete_device_success);
            } else {
                Logger4.infoWithFile(true, logTag, "deleteDevice not third device");
                if (deleteCallback == null) {
                    deleteCallback = new DeleteCallback();
                }
                if ((ProductUtils.isSmartSpeaker(device.getProdId()) ||
                        ProductUtils.isVoicePanel(device.getDeviceType())) && !CustCommUtil.isOverseaVersion() &&
                        !AppEnvironment.isEmulator()) {
                    // 删除音箱设备
                    SpeakerDeviceUtils.deleteSpeakerDevice(device, "1", deleteCallback);
                } else {
                    CloudDeviceService.getInstance().deleteDevice(device.getDeviceId(), deleteCallback);
                }
            }
        }

        // Cube products also delete the cube with the same deleteCallback, so that callback
        // receives one result for this request and another for the main delete.
        if (isCubeProduct(device)) {
            Logger4.infoWithFile(true, logTag, "deleteDevice deleteCube");
            CubeDeviceHelper.deleteCube(device, deleteCallback);
        }
    }

    /**
     * Every delete result, success or not, is also reported through reportDeleteResult. Success
     * clears local state. Failure shows the matching toast.
     */
    public class DeleteCallback implements ResultCallback14 {
        public DeleteCallback() {
        }

        @Override
        public void onResult(int errorCode, String resultMsg, @Nullable Object object) {
            Logger4.infoWithFile(true, logTag, "DeleteDeviceCallback errCode=", errorCode,
                    " msg= ", resultMsg);
            if (errorCode == 0) {
                handleDeleteDeviceSuccess();
            } else {
                handleDeleteHeadsetFailure(errorCode);
            }
            reportDeleteResult(errorCode, resultMsg);
        }
    }

    /**
     * Maps 0 to "SUCCESS", -2 and -3 to "TIMEOUT", and any other code to "OTHTER". The duration is
     * now minus deleteStartTime, narrowed to int. Example: stamped at 1000 and reported at 1450
     * gives 450. Device groups also get a group-management report with the raw code and message.
     */
    public final void reportDeleteResult(int errCode, String errMsg) {
        String type = "OTHTER";
        if (errCode == 0) {
            type = "SUCCESS";
        } else if (errCode == -2 || errCode == -3) {
            type = "TIMEOUT";
        }
        long nowTime = System.currentTimeMillis();
        BiReportEventUtil.reportMgtDeviceResult(BiReportEventUtil.buildReportParams("del_dev", type, null, null,
                (int) (nowTime - deleteStartTime)), device);
        if (DeviceRepository2.isDeviceGroup(device)) {
            DeviceInfoTable defType = BiReportEventUtil.buildDeviceInfoTable(device.getProdId(), device.getDeviceType(),
                device.getRoomName());
            BiReportEventUtil.reportDeviceGroupMgtResult("delete", defType, "", errCode, errMsg);
        }
    }

    /**
     * Closes and forgets only the delete and share dialogs. The return, shell, remote PC and
     * plugin download dialogs are left as they are.
     */
    public void dismissDialogs() {
        if (deleteDialog != null) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
        if (shareDeleteDialog != null) {
            shareDeleteDialog.dismiss();
            shareDeleteDialog = null;
        }
    }

    /**
     * Only smart speakers, judged by device type and manufacturer, are affected. Their upgrade
     * flag key is built with Locale.ROOT, so id "abc" always gives "showUpgrade-abc", and it is
     * set to the empty string. Their stored upgrade time is cleared too.
     */
    public final void clearSpeakerUpgradeInfo(Context context, AiLifeDeviceEntity entity) {
        if (context == null || entity == null || (entity.getDeviceInfo() == null)) {
            return;
        }
        String deviceId = entity.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        if (ProductUtils.isSmartSpeaker(entity.getDeviceType(), entity.getDeviceInfo().getManu())) {
            try {
                DataBaseApi.setInternalStorage(String.format(Locale.ROOT, "showUpgrade-%s", deviceId), "");
            } catch (IllegalFormatException e) {
                Logger4.errorWithFile(true, logTag, "error formate");
            }
            UpgradeTimeStore.clearUpgradeTime(context, deviceId);
        }
    }

    /**
     * 处理设备删除成功
     */
    public final void handleDeleteDeviceSuccess() {
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return;
        }
        if (device == null || (device.getDeviceInfo() == null)) {
            return;
        }
        PluginUtil.removeAccessId(device.getDeviceId());
        ShortCutCreateManager.disableShortCut(context, device.getDeviceId(), device.getDeviceName());
        String tip = context.getString(R.string.hw_otherdevices_setting_delete_device_success);
        if (DeviceRepository2.isDeviceGroup(device)) {
            tip = context.getString(R.string.delete_group_success);
            ToastUtil.showLeftAlignedToast(context, tip);
        } else {
            ToastUtil.showLeftAlignedToast(context, tip);
        }
        // Devices managed locally over interconnect are unbonded by serial number for one product
        // family and by MAC for the rest, and are then removed from the local Bluetooth cache.
        if (ProductUtils.isInterconnectSupportLocalManager(device.getProdId())) {
            if (ProductUtils.isDingDingPaiSmartCarMount(device.getProdId())) {
                BluetoothDeviceManager.removeBondedState(device.getDeviceInfo().getSn());
            } else {
                BluetoothDeviceManager.removeBondedState(device.getDeviceInfo().getMac());
            }
            LocalDeviceCache.getInstance().deleteBluetoothDevice(device.getDeviceId());
        }
        // Besides clearing local data, this sends a second speaker delete with mode "2".
        // SpeakerDeviceUtils.deleteSpeakerDevice ignores any mode other than "1" and does not call
        // deleteCallback, so handleDeleteDeviceSuccess is not reached again.
        handleClearSmartSpeakerData();
        // 蓝牙配网的设备需要解除蓝牙配对
        if (ProductUtils.isBleBondNetConfigType(device.getProdId())
                || ProductUtils.isBrBondNetConfigType(device.getProdId())) {
            // Android's checkBluetoothAddress accepts only the upper-case colon-separated form. A
            // serial number that does not match it, for example one without colons, is replaced by
            // the BLE MAC. That MAC must pass the same check before it is unbonded.
            String bluetoothMac = device.getDeviceInfo().getSn();
            Logger4.infoWithFile(true, logTag, "bluetooth sn is ", StringUtils3.maskText(bluetoothMac));
            if (!BluetoothAdapter.checkBluetoothAddress(bluetoothMac)) {
                bluetoothMac = device.getDeviceInfo().getBleMac();
                Logger4.infoWithFile(true, logTag, "bluetooth mac is ", StringUtils3.maskText(bluetoothMac));
            }
            if (BluetoothAdapter.checkBluetoothAddress(bluetoothMac)) {
                BluetoothDeviceManager.removeBondedState(bluetoothMac);
            } else {
                Logger4.warnWithFile(true, logTag, "bluetooth mac is invalid, ",
                    StringUtils3.maskText(bluetoothMac));
            }
        }
        if ((ProductUtils.isHiLinkSleDevice(device.getProdId())) && CpuArchUtil.isSleUxEnabled()) {
            unbondSleDevice();
        }
        String deviceId = device.getDeviceId();
        String currentProId = device.getProdId();
        String currentHomeId = DataBaseApi.getInternalStorage("last_id");
        // Health eco devices lose their stored privacy-statement sign record. The key is the
        // device id plus "_privacy_statement_sign", filed under the value stored as "last_id".
        if (DeviceManagerHelper.isHealthCommEcoDevice(currentProId) && !TextUtils.isEmpty(deviceId)) {
            Logger4.infoWithFile(true, logTag,
                "handleDeleteDeviceSuccess clean h5 privacy statement sign productId = ", currentProId);
            BleDataManager healthDeviceBleManager = new BleDataManager();
            healthDeviceBleManager.delete(currentHomeId, currentProId, deviceId + "_privacy_statement_sign");
        }

        LocalDeviceCache.getInstance().deleteMbbDevice(device.getDeviceId());
        LocalDeviceCache.getInstance().deleteCpeDevice(device.getDeviceId());
        clearSpeakerUpgradeInfo(context, device);
    }

    /**
     * Assumes device and its device info are present, as the success handler has already checked.
     * It stops quietly when the SLE MAC is empty, the adapter is missing or the remote device is
     * unknown. The pair is removed only when the pair state equals 3.
     */
    public final void unbondSleDevice() {
        String mac = device.getDeviceInfo().getSleMac();
        if (StringUtils5.isEmpty(mac)) {
            return;
        }

        SleAdapterIf adapter = SleAdapterIf.getSleAdapter();
        if (adapter == null) {
            return;
        }

        SleDeviceIf remoteDevice = adapter.getRemoteSleDevice(mac);
        if (remoteDevice == null) {
            return;
        }

        if (remoteDevice.getSlePairState() == 3) {
            boolean unbond = remoteDevice.removeSlePair();
            Logger4.infoWithFile(true, logTag, "un bond is " + unbond);
        }
    }

    /**
     * Only domestic, non-emulator builds clear speaker alarms, which is asynchronous: the
     * speaker-side id is fetched first. Smart speakers clear the stored "device_id" in every
     * build.
     */
    public final void handleClearSmartSpeakerData() {
        if (device == null) {
            Logger4.warn(logTag, "handleClearSmartSpeakerDataSuccess entity null");
            return;
        }

        if (!CustCommUtil.isOverseaVersion() && !AppEnvironment.isEmulator()) {
            Logger4.infoWithFile(true, logTag, "handleClearSmartSpeakerDataSuccess is not oversea or lite");
            if (ProductUtils.isSmartSpeaker(device.getProdId()) || ProductUtils.isVoicePanel(device.getDeviceType())) {
                SpeakerCloudHttp.getSpeakerDeviceId(device.getDeviceId(), device.getRole(),
                    uuid -> clearSpeakerAlarm(uuid));
                // 删除音箱设备
                SpeakerDeviceUtils.deleteSpeakerDevice(device, "2", deleteCallback);
            }
        }
        if (ProductUtils.isSmartSpeaker(device.getProdId())) {
            // 将设备id设置为空
            DataBaseApi.setInternalStorage("device_id", "");
        }
    }

    /**
     * Appends the recovery notice to whatever message the builder already holds, so it must be
     * called after setMessage. It also adds the confirm checkbox that toggles the positive button.
     */
    public final void addRiskNotice(Context context, CustomDialog.Builder builder) {
        if (HubDeviceUtils.isInstallationDeviceRemovable(device)) {
            builder.setRiskCheckBox(R.string.smarthome_smarthome_confirm_risk_notice,
                new PositiveButtonToggleListener(builder));
            builder.setMessage(builder.getMessage() + "\n\n"
                + context.getString(R.string.smarthome_smarthome_recover_risk_notice));
        }
    }

    /**
     * Like addRiskNotice, but the title and delete button change to the risk wording only when the
     * dialog still has the plain delete title. A disband dialog, for example, keeps its title and
     * OK button and only gains the checkbox and notice.
     */
    public final void addRiskNoticeIfNeeded(int title, Context context, CustomDialog.Builder builder) {
        if (!HubDeviceUtils.isInstallationDeviceRemovable(device)) {
            return;
        }
        builder.setRiskCheckBox(R.string.smarthome_smarthome_confirm_risk_notice,
            new PositiveButtonToggleListener(builder));
        builder.setMessage(builder.getMessage() + "\n\n"
            + context.getString(R.string.smarthome_smarthome_recover_risk_notice));
        if (title == R.string.delete_device) {
            builder.setTitleRes(R.string.smarthome_smarthome_title_risk_notice);
            builder.setPositiveButtonRes(R.string.smarthome_smarthome_ok_risk_notice,
                new DeleteClickListener(context));
        }
    }

    /**
     * 处理设备删除失败
     *
     * @param errorCode error code.
     */
    public final void handleDeleteHeadsetFailure(int errorCode) {
        Logger4.infoWithFile(true, logTag, "delete Headset failure, errCode=", errorCode);
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return;
        }
        // 超时提示
        if (errorCode == -2) {
            ToastUtil.showShortToastById(R.string.hw_common_device_modify_location_time_out_tip);
        } else if (errorCode == -3) {
            if (!DataBaseApi.getNetworkInitState()) {
                ToastUtil.showLeftAlignedToastById(context, R.string.device_control_initial_network);
            } else {
                ToastUtil.showLeftAlignedToastById(context, R.string.msg_cloud_login_fail);
            }
        } else {
            if (errorCode == 200201) {
                AppEventBus.post(new AppEventBus.Event("hms_get_sign_in_result"));
            }
            String defaultTip = context.getString(R.string.hw_otherdevices_setting_delete_device_fail);
            String deleteFail = defaultTip;
            if (DeviceRepository2.isDeviceGroup(device)) {
                deleteFail = context.getString(R.string.delete_group_fail);
            }
            ToastUtil.showShortToast(context, deleteFail);
        }
    }
}
