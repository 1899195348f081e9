/*
 * Plain bean holding one settings row's title and subtitle; both start null, and the setters store
 * any value, null included, without checks.
 */
package cafebabe;

/**
 * 云服务设置列表项: a title and its summary line.
 */
public class CloudSettingItem {
    private String title;
    private String subTitle;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
