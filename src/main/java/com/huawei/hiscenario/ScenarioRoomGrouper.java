/*
 * Groups the scenario shortcuts of a scene-config screen by room, builds the room tab list with
 * per-room counts, and pushes the results into the host's adapters. groupShortcutsByRoom derives
 * roomBeans, selectedShortcuts and selectedRoomIndex from shortcuts. Callers must fill shortcuts
 * first and group before calling postRefreshRooms or postRefreshDevices. The post methods hop to
 * the main looper, so network callbacks such as the AB scene creation callback can report from any
 * thread. Every UI refresh casts host to SceneConfigActivity, so the host must be that activity.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.devices.sceneconfig.SceneConfigActivity;
import com.huawei.hiscenario.devices.sceneconfig.bean.RoomBean;
import com.huawei.hiscenario.devices.scenelist.fragment.ScenarioShortcut;
import com.huawei.hiscenario.features.fullhouse.util.HomeInfoManager;
import com.huawei.hiscenario.features.fullhouse.util.RoomUtil;
import com.huawei.hiscenario.service.bean.scene.ErrorBody;
import com.huawei.hiscenario.util.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 场景列表房间分组及UI数据准备逻辑
 */
public final class ScenarioRoomGrouper {
    public final Context context;

    /**
     * Must be a SceneConfigActivity at runtime, since every refresh method casts it.
     */
    public final AdapterHolder host;

    /**
     * Full scenario list, filled by the caller; grouping reads it and may rewrite the room id and
     * name of its items.
     */
    public final ArrayList<ScenarioShortcut> shortcuts = new ArrayList<>();

    /**
     * Items shown for the selected room tab, or every shortcut when no room matches.
     */
    public final ArrayList<ScenarioShortcut> selectedShortcuts = new ArrayList<>();

    public final ArrayList<RoomBean> roomBeans = new ArrayList<>();

    public final HashMap<String, List<ScenarioShortcut>> shortcutsByRoom = new HashMap<>();

    /**
     * Time each scenario was last checked, by scenario id; the earlier of two checked scenes is
     * shown first.
     */
    public final HashMap<String, Long> checkedTimes = new HashMap<>();

    /**
     * Position in roomBeans of the tab to highlight; 0 is the All tab, which is always added
     * first.
     */
    public int selectedRoomIndex = 0;

    public ScenarioRoomGrouper(AdapterHolder host, Context context) {
        this.host = host;
        this.context = context;
    }

    /**
     * Rebuilds the room tabs and the selected list from shortcuts. An empty curRoomId is only
     * logged; no room then matches, and all shortcuts end up selected.
     */
    public final void groupShortcutsByRoom(String curRoomId) {
        if (TextUtils.isEmpty(curRoomId)) {
            FastLogger.info("Scene Config,  device roomId is empty");
        }
        selectedShortcuts.clear();
        roomBeans.clear();
        selectedRoomIndex = 0;
        // Items with no room id are left out of every room group, yet they still count in the All
        // total and appear through the fallback.
        HashMap<String, List<ScenarioShortcut>> shortcutsInRooms = new HashMap<>();
        for (ScenarioShortcut item : shortcuts) {
            String roomId = item.getRoomId();
            if (TextUtils.isEmpty(roomId)) {
                continue;
            }
            // A room missing from the current home's room list goes into a shared Others group
            // with id -2. This rewrites the shortcut itself, so later reads of that item see -2
            // and the Others name.
            if (RoomUtil.isSceneBelongToOther(roomId, HomeInfoManager.getCurrentRoomList())) {
                // -2为其他房间
                roomId = "-2";
                item.setRoomId("-2");
                item.setRoomName(context.getString(R.string.hiscenario_device_filter_others));
            }
            if (shortcutsInRooms.containsKey(roomId)) {
                shortcutsInRooms.get(roomId).add(item);
            } else {
                List<ScenarioShortcut> roomShortcut = new ArrayList<>();
                roomShortcut.add(item);
                shortcutsInRooms.put(roomId, roomShortcut);
            }
        }
        //处理房间列表栏
        RoomBean allRoomBean = new RoomBean();
        // The All label counts every shortcut, including unroomed ones, so 7 shortcuts give a
        // label ending in 7 and a closing parenthesis.
        allRoomBean.setRoomShowName(
            StringResourceUtils.appendResString(context, R.string.hiscenario_device_filter_all,
                    new StringBuilder(), "(")
                .append(shortcuts.size())
                .append(")")
                .toString());
        allRoomBean.setRoomName(context.getString(R.string.hiscenario_device_filter_all));
        roomBeans.add(allRoomBean);
        // Tabs follow HashMap iteration order, which is unspecified. Each tab takes its name and
        // id from its group's first item, e.g. three items in Kitchen give "Kitchen(3)".
        for (Map.Entry<String, List<ScenarioShortcut>> entry : shortcutsInRooms.entrySet()) {
            RoomBean roomBean = new RoomBean();
            roomBean.setRoomShowName(
                entry.getValue().get(0).getRoomName() + "(" + entry.getValue().size() + ")");
            roomBean.setRoomName(entry.getValue().get(0).getRoomName());
            String roomId = entry.getValue().get(0).getRoomId();
            roomBean.setRoomId(roomId);
            roomBeans.add(roomBean);

            // A match records this tab's index as size minus one, because the tab was just
            // appended after the All tab at index 0.
            if (TextUtils.equals(curRoomId, roomId)) {
                selectedShortcuts.addAll(entry.getValue());
                selectedRoomIndex = roomBeans.size() - 1;
            }
        }
        // Fallback when curRoomId matched no group: show every shortcut, with the index left at 0,
        // the All tab.
        if (CollectionUtils.isEmpty(selectedShortcuts)) {
            selectedShortcuts.addAll(shortcuts);
        }
    }

    public final void postRefreshRooms() {
        new Handler(Looper.getMainLooper()).post(this::refreshRoomList);
    }

    public final void postRefreshDevices() {
        new Handler(Looper.getMainLooper()).post(this::refreshDeviceList);
    }

    public final void postSaveResult(boolean isSuccess, ErrorBody errorBody) {
        new Handler(Looper.getMainLooper()).post(() -> showSaveResult(isSuccess, errorBody));
    }

    /**
     * Replaces the room adapter contents, marks the selected tab and scrolls to it; this touches
     * views, hence the main-looper post wrapper.
     */
    private void refreshRoomList() {
        SceneConfigActivity sceneConfigActivity = (SceneConfigActivity) host;
        if (roomBeans != null) {
            sceneConfigActivity.roomAdapter.rooms.clear();
            sceneConfigActivity.roomAdapter.rooms.addAll(roomBeans);
            sceneConfigActivity.roomAdapter.notifyDataSetChanged();
        }
        sceneConfigActivity.roomAdapter.selectedPosition = selectedRoomIndex;
        sceneConfigActivity.roomLayoutManager.smoothScrollToPosition(sceneConfigActivity.roomRecycler,
            new RecyclerView.State(), selectedRoomIndex);
    }

    /**
     * Shows selectedShortcuts and toggles the empty view. It then collects ids of checked
     * shortcuts across the full list, not only the visible room, and hands them to the activity.
     */
    private void refreshDeviceList() {
        SceneConfigActivity sceneConfigActivity = (SceneConfigActivity) host;
        if (selectedShortcuts != null) {
            sceneConfigActivity.sceneAdapter.items.clear();
            sceneConfigActivity.sceneAdapter.items.addAll(selectedShortcuts);
            sceneConfigActivity.sceneAdapter.notifyDataSetChanged();
        }
        sceneConfigActivity.emptyView.setVisibility(CollectionUtils.isEmpty(selectedShortcuts)
            ? View.VISIBLE
            : View.GONE);
        // update select array
        ArrayList<String> selectedScenarioIds = new ArrayList<>();
        for (ScenarioShortcut shortcut : shortcuts) {
            if (shortcut.isChecked()) {
                selectedScenarioIds.add(shortcut.getScenarioId());
            }
        }
        sceneConfigActivity.updateSelectionState(selectedScenarioIds);
    }

    /**
     * Dismisses a visible processing dialog first; dismissAllowingStateLoss avoids an exception if
     * the activity state was already saved. Then success finishes the activity, while failure
     * shows a specific tip for a parsed error body or the generic save-failed toast for null.
     */
    private void showSaveResult(boolean isSuccess, ErrorBody errorBody) {
        SceneConfigActivity sceneConfigActivity = (SceneConfigActivity) host;
        if (sceneConfigActivity.processingDialog != null && sceneConfigActivity.processingDialog.isVisible()) {
            sceneConfigActivity.processingDialog.dismissAllowingStateLoss();
        }
        if (isSuccess) {
            sceneConfigActivity.finish();
        } else {
            if (errorBody != null) {
                ErrorToastHelper.showAddSceneFailTips(sceneConfigActivity, errorBody);
            } else {
                ToastHelper.showToast(sceneConfigActivity.getString(R.string.hiscenario_save_failed));
            }
        }
    }
}
