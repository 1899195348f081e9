package com.huawei.hiscenario.common.dialog.bean;

import com.huawei.hiscenario.service.bean.scene.RoomLabel;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * The room picked for a newly created scene: the scene's card id, its name and the room.
 */
@Data
@AllArgsConstructor
public class RoomSelectMsgBean {
    private String scenarioCardId;

    private String sceneName;

    private RoomLabel roomLabel;
}
