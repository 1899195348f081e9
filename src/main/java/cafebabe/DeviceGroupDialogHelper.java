/*
 * Runs a two-step picker for creating a device group. A dialog lists the product groups; choosing
 * one either opens DeviceGroupEditActivity directly, when the product has a single room, or shows
 * a second dialog listing its rooms. One process-wide instance holds the host MainActivity and the
 * two dialogs. setActivity must be called before any dialog is shown, or the show methods return
 * without effect. Room names on screen and room objects looked up on a click are both built by
 * skipping null entries, so their positions line up.
 */
package cafebabe;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.huawei.app.devicecontrol.devicegroup.activity.DeviceGroupEditActivity;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.adapter.DeviceGroupAdapter;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.model.ProductGroupInfo;
import com.huawei.smarthome.homeservice.model.RoomGroupInfo;
import com.huawei.smarthome.homeservice.utils.DeviceGroupCommUtils;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;

public class DeviceGroupDialogHelper {
    public static final String TAG = "uj2";
    /**
     * Guards only the lazy creation inside getInstance.
     */
    public static final Object lock = new Object();
    /**
     * Volatile so a thread that sees a non-null instance without taking the lock also sees it
     * fully constructed.
     */
    public static volatile DeviceGroupDialogHelper instance = null;
    /**
     * Set each time showSelectDeviceDialog runs and null before then; onProductItemClick dismisses
     * it, and getDeviceGroupDialog hands it out.
     */
    public BaseDialogFragment productDialog;
    /**
     * Set by showRoomSelectDialog only when a product has two or more rooms; onRoomItemClick
     * dismisses it.
     */
    public BaseDialogFragment roomDialog;
    /**
     * Stays null until setActivity is called; every dialog and launch path checks it first.
     */
    public MainActivity activity;

    /**
     * Double-checked locking: the unlocked check skips the lock once the instance exists, and the
     * locked recheck stops two threads from each creating one.
     */
    public static DeviceGroupDialogHelper getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DeviceGroupDialogHelper();
                }
            }
        }
        return instance;
    }

    public void setActivity(@NonNull MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Names come in the order of DeviceGroupCommUtils' product list, with null entries left out.
     */
    public final List<String> getProductNames() {
        List<String> result = CommonUtils2.newEmptyArrayList(String.class);
        List<ProductGroupInfo> productGroupInfoList = DeviceGroupCommUtils.getProductGroupInfoList();
        LogUtil.infoWithFile(true, TAG, "product group size is ", productGroupInfoList.size());
        for (ProductGroupInfo info : productGroupInfoList) {
            if (info != null) {
                result.add(info.getProductName());
            }
        }
        return result;
    }

    /**
     * groupInfo must not be null. Null rooms are left out here exactly as in onRoomItemClick's
     * rebuilt list, so list position i means the same room in both.
     */
    public final List<String> getRoomNames(ProductGroupInfo groupInfo) {
        List<String> roomNames = CommonUtils2.newEmptyArrayList(String.class);
        List<RoomGroupInfo> roomGroupInfos = groupInfo.getRoomGroupInfos();
        LogUtil.infoWithFile(true, TAG, "room group size is ", roomGroupInfos.size());
        for (RoomGroupInfo roomGroupInfo : roomGroupInfos) {
            if (roomGroupInfo != null) {
                roomNames.add(roomGroupInfo.getRoomName());
            }
        }
        return roomNames;
    }

    @HAInstrumented
    public final void onProductItemClick(final List<String> deviceNames, AdapterView<?> adapterView, View view, int i, long j) {
        // Dismissing first closes the product dialog even when the clicked position is then
        // rejected.
        if (this.productDialog != null && this.productDialog.isVisible()) {
            this.productDialog.dismissAllowingStateLoss();
        }
        // A position below zero or greater than the list size is logged, and no room step follows.
        if (i < 0 || i > deviceNames.size()) {
            LogUtil.warnWithFile(true, TAG, "deviceNames,The position is invalid!");
        } else {
            // The product is looked up again by position from DeviceGroupCommUtils, not taken from
            // the shown names.
            ProductGroupInfo productInfo = DeviceGroupCommUtils.getProductGroupInfo(i);
            if (productInfo == null) {
                LogUtil.warnWithFile(true, TAG, "productGroupInfo is invalid!");
            } else {
                LogUtil.infoWithFile(true, TAG, "user select ", Integer.valueOf(i), " productId is ", productInfo.getProductId());
                showRoomSelectDialog(productInfo);
            }
        }
        // The click is reported to analytics on every branch, after the selection is handled.
        ViewClickInstrumentation.clickOnListView(adapterView, view, i);
    }

    @HAInstrumented
    public final void onRoomItemClick(List<String> roomNames, ProductGroupInfo selectProductInfo, AdapterView<?> adapterView, View view, int i, long j) {
        if (this.roomDialog != null && this.roomDialog.isVisible()) {
            this.roomDialog.dismissAllowingStateLoss();
        }
        // Rejected positions still report the click to analytics before returning.
        if (i < 0 || i > roomNames.size()) {
            LogUtil.warnWithFile(true, TAG, "position is invalid!");
            ViewClickInstrumentation.clickOnListView(adapterView, view, i);
            return;
        }
        LogUtil.infoWithFile(true, TAG, "user select ", Integer.valueOf(i), " room is ", StringUtils3.maskText(roomNames.get(i)));
        // Rebuilt without null rooms to match getRoomNames. Example: rooms [A, null, B] show as
        // names [A, B], so a click at position 1 picks B.
        List<RoomGroupInfo> shownRooms = CommonUtils2.newEmptyArrayList(RoomGroupInfo.class);
        for (RoomGroupInfo roomGroupInfo : selectProductInfo.getRoomGroupInfos()) {
            if (roomGroupInfo != null) {
                shownRooms.add(roomGroupInfo);
            }
        }
        // getOrNull gives null for a position past the list, and startEditActivity then logs
        // "invalid param" and launches nothing.
        RoomGroupInfo selectRoomGroupInfo = CommonUtils2.getOrNull(shownRooms, i);
        startEditActivity(selectProductInfo, selectRoomGroupInfo);
        ViewClickInstrumentation.clickOnListView(adapterView, view, i);
    }

    public BaseDialogFragment getDeviceGroupDialog() {
        return this.productDialog;
    }

    /**
     * Logs and returns if no activity has been set.
     */
    public void showSelectDeviceDialog() {
        if (this.activity == null) {
            LogUtil.warnWithFile(true, TAG, "showSelectDeviceDialog activity is null.");
            return;
        }
        final List<String> deviceNames = getProductNames();
        LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
        View contentView = layoutInflater.inflate(R.layout.create_group_dialog_content, null);

        ListView listView = (ListView) contentView.findViewById(R.id.listView);
        DeviceGroupAdapter deviceGroupAdapter = new DeviceGroupAdapter(this.activity, deviceNames);
        listView.setAdapter(deviceGroupAdapter);
        // The listener keeps this deviceNames list, so clicks are checked against the names shown
        // in this dialog.
        listView.setOnItemClickListener((adapterView, view, i, j) -> onProductItemClick(deviceNames, adapterView, view, i, j));
        DialogInfo2 dialogInfo = new DialogInfo2();
        dialogInfo.setCustomView(contentView);
        // The dialog cannot be dismissed by back or outside touch; its only button carries the
        // cancel text.
        dialogInfo.setCancelable(false);
        dialogInfo.setOkText(this.activity.getString(R.string.common_ui_sdk_dialog_cancel_text));
        // Kept so onProductItemClick can dismiss this dialog.
        this.productDialog = DialogHelper.createDialog(dialogInfo);
        DialogHelper.showDialog(this.activity, this.productDialog);
    }

    /**
     * Returns silently without an activity.
     */
    public final void showRoomSelectDialog(ProductGroupInfo selectProductInfo) {
        if (this.activity == null) {
            return;
        }
        List<RoomGroupInfo> roomGroupInfoList = selectProductInfo.getRoomGroupInfos();
        // When isListEmpty reports no rooms, it logs and shows nothing.
        if (CommonUtils2.isListEmpty(roomGroupInfoList)) {
            LogUtil.warnWithFile(true, TAG, "roomGroupInfoList is null");
            return;
        }
        // With exactly one room there is nothing to pick, so the edit screen opens straight away.
        if (roomGroupInfoList.size() == 1) {
            RoomGroupInfo roomGroupInfo = CommonUtils2.firstOrNull(roomGroupInfoList);
            startEditActivity(selectProductInfo, roomGroupInfo);
            return;
        }
        final List<String> roomNames = getRoomNames(selectProductInfo);
        View contentView = LayoutInflater.from(this.activity).inflate(R.layout.create_group_dialog_content, null);
        HwTextView tvTitle = contentView.findViewById(androidx.media.R.id.title);
        HwTextView tvSecondTitle = contentView.findViewById(R.id.second_title);
        tvTitle.setText(this.activity.getString(R.string.select_location));
        tvSecondTitle.setText(this.activity.getString(R.string.select_location_title));
        ListView listView = (ListView) contentView.findViewById(R.id.listView);
        DeviceGroupAdapter deviceGroupAdapter = new DeviceGroupAdapter(this.activity, roomNames);
        listView.setAdapter(deviceGroupAdapter);
        listView.setOnItemClickListener((adapterView, view, i, j) -> onRoomItemClick(roomNames, selectProductInfo, adapterView, view, i, j));
        DialogInfo2 dialogInfo = new DialogInfo2();
        dialogInfo.setCustomView(contentView);
        dialogInfo.setCancelable(false);
        dialogInfo.setOkText(this.activity.getString(R.string.common_ui_sdk_dialog_cancel_text));
        // Kept so onRoomItemClick can dismiss this dialog.
        this.roomDialog = DialogHelper.createDialog(dialogInfo);
        DialogHelper.showDialog(this.activity, this.roomDialog);
    }

    /**
     * Launches nothing, apart from a warning log, if the activity, product or room is null.
     */
    public void startEditActivity(ProductGroupInfo info, RoomGroupInfo roomInfo) {
        if (this.activity == null || info == null || roomInfo == null) {
            LogUtil.warnWithFile(true, TAG, "invalid param");
            return;
        }
        Intent intent = new Intent();
        String className = DeviceGroupEditActivity.class.getName();
        intent.setClassName(this.activity, className);
        // The edit screen gets edit type 2, the product id, the device-group product id derived
        // from it, the room id and the room's item data.
        intent.putExtra("edit_type", 2);
        intent.putExtra("product_id", info.getProductId());
        String deviceGroupProductId = DeviceInfoUtils.getDeviceGroupProductId(info.getProductId());
        intent.putExtra("device_group_product_id", deviceGroupProductId);
        intent.putExtra("room_id", roomInfo.getRoomId());
        intent.putExtra("edit_devices", roomInfo.getItemDataInfos());

        BaseActivity activity = this.activity;
        // The launch is reported to HiAnalytics before the activity is started.
        ActivityInstrumentation.instrumentStartActivity(intent);

        activity.startActivity(intent);
    }
}
