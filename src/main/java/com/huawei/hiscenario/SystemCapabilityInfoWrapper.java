/*
 * Presents a SystemCapabilityInfo as a LabelProvider. The description serves as both title and
 * left text, the id serves as the footer, and the subtitle and right text are always empty.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;

public final class SystemCapabilityInfoWrapper implements LabelProvider {
    public final SystemCapabilityInfo info;

    public SystemCapabilityInfoWrapper(SystemCapabilityInfo info) {
        this.info = info;
    }

    @Override
    public String getTitle() {
        return info.getDescription();
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public String getLeftText() {
        return info.getDescription();
    }

    @Override
    public String getRightText() {
        return "";
    }

    @Override
    public String getFooter() {
        return info.getId();
    }

}
