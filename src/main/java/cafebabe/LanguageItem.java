package cafebabe;

/**
 * One entry of the speaker's "languages" JSON array: key is the language code (such as "zh_CN"),
 * title the name shown in the list. Filled by fastjson in PhoenixDeviceSettingActivity.
 */
public class LanguageItem {
    private String key;

    private String title;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
