/*
 * Reuses DeepLinkActivity's behaviour unchanged under a separate activity class.
 */
package com.huawei.smarthome.activity;

public class StorageLauncherActivity extends DeepLinkActivity {

}
