/*
 * A SkillResultCallback that also receives name, removal, setting and state change events, keyed
 * by a string.
 */
package cafebabe;

public interface DeviceEventListener extends SkillResultCallback {
    void onDeviceNameChanged(String str, String str2);

    void onDeviceRemoved(String str);

    void onDeviceSettingChanged(String str, PluginTaskResult pluginTaskResult);

    void onDeviceStateChanged(String str, DeviceResult deviceResult);
}
