package com.huawei.hiscenario.common.dialog.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import java.util.Objects;

import lombok.Data;

/**
 * A row of the ringtone picker: a group title (uiType 1), a ringtone (uiType 2) or a nested list
 * of ringtones (uiType 3, in data). Two ringtones are the same when title and ring type match.
 */
@Data
public class SystemRingtone implements MultiItemEntity {
    private int uiType;

    private String title;

    private String uri;

    private String ringType;

    private boolean check;

    private boolean clickable;

    private List<SystemRingtone> data;

    @Override
    public int getItemType() {
        return uiType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemRingtone)) {
            return false;
        }
        SystemRingtone other = (SystemRingtone) obj;
        return Objects.equals(title, other.title) && Objects.equals(ringType, other.ringType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, ringType);
    }
}
