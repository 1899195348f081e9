package com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter;

import com.huawei.smarthome.content.speaker.reactnative.rnjump.ContentAarJumpModel;

/**
 * Interface for handling page jumps.
 */
public interface JumpAdapterInterface {
    /**
     * execute the jump.
     *
     * @param model ContentAarJumpModel
     */
    void handle(ContentAarJumpModel model);

    /**
     * return whether support.
     *
     * @param model ContentAarJumpModel
     * @return boolean
     */
    boolean isSupport(ContentAarJumpModel model);
}
