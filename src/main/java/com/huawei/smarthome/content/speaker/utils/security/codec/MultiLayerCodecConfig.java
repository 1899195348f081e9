package com.huawei.smarthome.content.speaker.utils.security.codec;

/**
 * Multi Layer Codec Config
 */
public class MultiLayerCodecConfig {
    private MultiLayerCodecConfig() {
    }

    /**
     * The type Cipher mode config.
     */
    public static final class CipherModeConfig {
        // The config alg used is AES
        public static final String CIPHER_MODE_AES_COMMON_CONFIG = "fixedDataPreferredCipher";
    }

    /**
     * The type Work key config.
     */
    public static final class WorkKeySuitConfig {
        // The workKeySuit used is aes_work_key_common
        public static final String WORK_KEY_AES_COMMON_SUIT = "aes_work_key_common";

        // The music workKeySuit used is aes_work_key_music
        public static final String WORK_KEY_AES_MUSIC_SUIT = "aes_work_key_music";
    }
}
