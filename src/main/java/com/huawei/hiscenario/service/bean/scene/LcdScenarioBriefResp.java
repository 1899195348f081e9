/*
 * Response bean grouping scenario briefs under one room's id and name; its builder comes from the
 * three-argument constructor.
 */
package com.huawei.hiscenario.service.bean.scene;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 简单卡片信息返回bean
 */
@Getter
@Setter
@ToString
public class LcdScenarioBriefResp {
    /**
     * 情景简要信息列表
     */
    private List<ScenarioBrief> scenarioBriefList;

    /**
     * 房间id
     */
    private String roomId;

    /**
     * 房间名
     */
    private String roomName;

    public LcdScenarioBriefResp() {
    }

    @Builder
    public LcdScenarioBriefResp(List<ScenarioBrief> scenarioBriefList, String roomId, String roomName) {
        this.scenarioBriefList = scenarioBriefList;
        this.roomId = roomId;
        this.roomName = roomName;
    }

    /**
     * A null list stays null; otherwise a new list is built in which null items stay null and each
     * other item is replaced by its own myClone result, while the room strings are shared.
     */
    public LcdScenarioBriefResp myClone() {
        return new LcdScenarioBriefResp(scenarioBriefList == null ? null
                : scenarioBriefList.stream().map(item -> item == null ? null:item.myClone()).collect(Collectors.toList()), roomId, roomName);
    }
}
