/*
 * Adds nothing to LightAdapter and inherits all of its behaviour unchanged.
 */
package com.huawei.hiscenario.features.musiclight.adapter;

public class NormalLightAdapter extends LightAdapter {
}
