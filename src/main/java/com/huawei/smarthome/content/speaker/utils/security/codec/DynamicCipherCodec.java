package com.huawei.smarthome.content.speaker.utils.security.codec;

/**
 * make this interface only used for the divide with static codec instance
 */
public interface DynamicCipherCodec extends MultiLayerCodec {
}
