package com.huawei.hiscenario;

import android.text.TextUtils;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.create.bean.FilterItem;
import com.huawei.hiscenario.features.fullhouse.hilinkinterface.DeviceManager;
import com.huawei.hiscenario.features.fullhouse.view.MoveSpaceListActivity;
import com.huawei.hiscenario.service.bean.scene.RoomLabel;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

import java.util.List;
import java.util.Objects;

/**
 * Result of the room list query of the move-space screen: each real room becomes a list item, the
 * card's own room checked when the card belongs to the current home; the list is shown either way.
 */
public final class RoomLabelCallback extends NetResultCallback<List<RoomLabel>> {
    public final MoveSpaceListActivity activity;

    public RoomLabelCallback(MoveSpaceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable throwable) {
        FastLogger.error("inquiryRoomLabelInfoList failed.");
        activity.updateRoomListOnUi();
    }

    @Override
    public void onNetResponse(Response<List<RoomLabel>> response) {
        if (response.isOK() && response.getBody() != null) {
            for (RoomLabel roomLabel : response.getBody()) {
                addRoomItem(roomLabel);
            }
        } else {
            FastLogger.error("inquiryRoomLabelInfoList failed, code = {}", response.getCode());
        }
        activity.updateRoomListOnUi();
    }

    private void addRoomItem(RoomLabel roomLabel) {
        // "-999999" marks an entry without a real room
        if (TextUtils.isEmpty(roomLabel.getRoomId()) || Objects.equals(roomLabel.getRoomId(), "-999999")) {
            return;
        }
        boolean isChecked = Objects.equals(DeviceManager.getCurrentHomeId(), activity.scenarioHomeId)
                && Objects.equals(roomLabel.getRoomId(), activity.scenarioRoomId);
        activity.filterItems.add(FilterItem.builder()
                .value(roomLabel.getRoomName())
                .valueId(roomLabel.getRoomId())
                .checked(isChecked)
                .build());
    }
}
