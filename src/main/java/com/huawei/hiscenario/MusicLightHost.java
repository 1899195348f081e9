package com.huawei.hiscenario;

/**
 * Marks the screen that hosts the music-light mode list and detail (MusicLightActivity); users cast
 * it back to that activity.
 */
public interface MusicLightHost {
}
