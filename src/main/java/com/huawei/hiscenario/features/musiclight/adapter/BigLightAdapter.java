/*
 * Adds nothing to LightAdapter; all binding and drag behavior is inherited.
 */
package com.huawei.hiscenario.features.musiclight.adapter;

public class BigLightAdapter extends LightAdapter {
}
