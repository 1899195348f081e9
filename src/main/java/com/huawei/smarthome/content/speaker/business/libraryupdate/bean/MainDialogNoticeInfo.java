/*
 * A mutable bean of six nullable strings for an update notice dialog: title, text, button URL,
 * new-device URL, button text and time. It can be built all at once or empty and then filled
 * through setters. Two instances are equal when all six fields match, with nulls equal only to
 * nulls, and hashCode mixes the same six fields so equal objects share a hash.
 */
package com.huawei.smarthome.content.speaker.business.libraryupdate.bean;

/**
 * app更新弹框对象
 *
 */
public class MainDialogNoticeInfo {
    /**
     * 标题
     */
    String updateTitle;
    /**
     * 展示文本说明
     */
    String updateText;
    /**
     * 按钮跳转url
     */
    String updateButtonUrl;
    /**
     * 迁移新设备url
     */
    String updateNewDeviceUrl;
    /**
     * 按钮上的文字
     */
    String updateButtonText;
    /**
     * 更新时间
     */
    String updateTime;

    /**
     * Stores the arguments exactly as given, in field order, with no null or format checks.
     */
    public MainDialogNoticeInfo(String updateTitle, String updateText, String updateButtonUrl,
        String updateNewDeviceUrl, String updateButtonText, String updateTime) {
        this.updateTitle = updateTitle;
        this.updateText = updateText;
        this.updateButtonUrl = updateButtonUrl;
        this.updateNewDeviceUrl = updateNewDeviceUrl;
        this.updateButtonText = updateButtonText;
        this.updateTime = updateTime;
    }

    /**
     * Accepts any instance of this class or a subclass; equals calls it on the other object so
     * that a subclass overriding it to refuse this type makes equality fail in both directions.
     */
    public boolean canEqual(Object other) {
        return other instanceof MainDialogNoticeInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // A null or foreign-type argument fails here, so the field comparisons below never run on
        // it.
        if (!(other instanceof MainDialogNoticeInfo)) {
            return false;
        }
        MainDialogNoticeInfo info = (MainDialogNoticeInfo) other;
        // The call goes to the other object's canEqual with this, the reverse of the instanceof
        // test above, which keeps equals symmetric across subclasses.
        if (!info.canEqual(this)) {
            return false;
        }
        // Each field below follows the same rule: two nulls match, null against non-null fails,
        // otherwise String.equals decides, and the first mismatch returns false.
        String updateTitle = getUpdateTitle();
        String updateTitle2 = info.getUpdateTitle();
        if (updateTitle == null) {
            if (updateTitle2 != null) {
                return false;
            }
        } else if (!updateTitle.equals(updateTitle2)) {
            return false;
        }
        String updateText = getUpdateText();
        String updateText2 = info.getUpdateText();
        if (updateText == null) {
            if (updateText2 != null) {
                return false;
            }
        } else if (!updateText.equals(updateText2)) {
            return false;
        }
        String updateButtonUrl = getUpdateButtonUrl();
        String updateButtonUrl2 = info.getUpdateButtonUrl();
        if (updateButtonUrl == null) {
            if (updateButtonUrl2 != null) {
                return false;
            }
        } else if (!updateButtonUrl.equals(updateButtonUrl2)) {
            return false;
        }
        String updateNewDeviceUrl = getUpdateNewDeviceUrl();
        String updateNewDeviceUrl2 = info.getUpdateNewDeviceUrl();
        if (updateNewDeviceUrl == null) {
            if (updateNewDeviceUrl2 != null) {
                return false;
            }
        } else if (!updateNewDeviceUrl.equals(updateNewDeviceUrl2)) {
            return false;
        }
        String updateButtonText = getUpdateButtonText();
        String updateButtonText2 = info.getUpdateButtonText();
        if (updateButtonText == null) {
            if (updateButtonText2 != null) {
                return false;
            }
        } else if (!updateButtonText.equals(updateButtonText2)) {
            return false;
        }
        String updateTime = getUpdateTime();
        String updateTime2 = info.getUpdateTime();
        if (updateTime == null) {
            if (updateTime2 != null) {
                return false;
            }
        } else if (!updateTime.equals(updateTime2)) {
            return false;
        }
        // Reached only when all six fields matched.
        return true;
    }

    public String getUpdateButtonText() {
        return this.updateButtonText;
    }

    public String getUpdateButtonUrl() {
        return this.updateButtonUrl;
    }

    public String getUpdateNewDeviceUrl() {
        return this.updateNewDeviceUrl;
    }

    public String getUpdateText() {
        return this.updateText;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getUpdateTitle() {
        return this.updateTitle;
    }

    @Override
    public int hashCode() {
        // Starts from the first field's hash, or 43 when null, then for each later field
        // multiplies the running value by 59 and adds that field's hash or 43; int overflow simply
        // wraps.
        String updateTitle = getUpdateTitle();
        int i = 43;
        int hashCode = updateTitle == null ? 43 : updateTitle.hashCode();
        String updateText = getUpdateText();
        // Adding 59 before multiplying gives the first step the form (h1 + 59) * 59 + h2; with all
        // fields null this is 102 * 59 + 43 = 6061, and the next step gives 6061 * 59 + 43 =
        // 357642.
        int hashCode2 = ((hashCode + 59) * 59) + (updateText == null ? 43 : updateText.hashCode());
        String updateButtonUrl = getUpdateButtonUrl();
        int hashCode3 = (hashCode2 * 59) + (updateButtonUrl == null ? 43 : updateButtonUrl.hashCode());
        String updateNewDeviceUrl = getUpdateNewDeviceUrl();
        int hashCode4 = (hashCode3 * 59) + (updateNewDeviceUrl == null ? 43 : updateNewDeviceUrl.hashCode());
        String updateButtonText = getUpdateButtonText();
        int hashCode5 = (hashCode4 * 59) + (updateButtonText == null ? 43 : updateButtonText.hashCode());
        String updateTime = getUpdateTime();
        // The last field uses i, which holds the same null substitute 43 as the other fields.
        return (hashCode5 * 59) + (updateTime != null ? updateTime.hashCode() : i);
    }

    public void setUpdateButtonText(String updateButtonText) {
        this.updateButtonText = updateButtonText;
    }

    public void setUpdateButtonUrl(String updateButtonUrl) {
        this.updateButtonUrl = updateButtonUrl;
    }

    public void setUpdateNewDeviceUrl(String updateNewDeviceUrl) {
        this.updateNewDeviceUrl = updateNewDeviceUrl;
    }

    public void setUpdateText(String updateText) {
        this.updateText = updateText;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    @Override
    public String toString() {
        // Reads through the getters, so a null field prints as the word null.
        return "MainDialogNoticeInfo(updateTitle=" + getUpdateTitle() + ", updateText=" + getUpdateText() + ", updateButtonUrl=" + getUpdateButtonUrl() + ", updateNewDeviceUrl=" + getUpdateNewDeviceUrl() + ", updateButtonText=" + getUpdateButtonText() + ", updateTime=" + getUpdateTime() + ")";
    }

    /**
     * Leaves all six fields null until the setters fill them.
     */
    public MainDialogNoticeInfo() {
    }
}
