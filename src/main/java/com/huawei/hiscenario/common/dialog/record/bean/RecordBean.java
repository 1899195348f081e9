/*
 * Holds one row of the recordings list, either a section header or a recording, as told by
 * itemType. Bindable fields have hand-written setters that store the value and raise their BR id,
 * so bound views refresh. The other fields use Lombok accessors and raise no change event. Lombok
 * also supplies the builder, which keeps the defaults below, and compareTo sorts rows newest
 * first.
 */
package com.huawei.hiscenario.common.dialog.record.bean;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cafebabe.TypedItem;

import com.huawei.hiscenario.core.BR;

import java.io.File;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Resource File Bean
 */
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Getter
@Setter
public class RecordBean extends BaseObservable implements TypedItem, Comparable<RecordBean> {
    public static final int ITEM_SUB_HEADER = 0;

    public static final int ITEM_SUB_ITEM = 1;

    /**
     * Returned by the list adapter as the row's view type, ITEM_SUB_HEADER or ITEM_SUB_ITEM.
     */
    int itemType;

    String name;

    /**
     * Builder.Default makes the builder keep these initial values for built beans.
     */
    @Builder.Default
    boolean isPlaying = false;

    @Builder.Default
    boolean isSelected = false;

    long lastModified;

    String lastModifiedDate;

    String path;

    long time;

    String duration;

    @Builder.Default
    long progress = 0;

    @Builder.Default
    boolean showDivider = false;

    File file;

    @Bindable
    public String getDuration() {
        return duration;
    }

    @Bindable
    public String getLastModifiedDate() {
        return lastModifiedDate;
    }

    @Bindable
    public long getProgress() {
        return progress;
    }

    @Bindable
    public boolean isPlaying() {
        return isPlaying;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    @Bindable
    public long getTime() {
        return time;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setDuration(String duration) {
        this.duration = duration;
        this.notifyPropertyChanged(BR.duration);
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
        this.notifyPropertyChanged(BR.lastModifiedDate);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        this.notifyPropertyChanged(BR.progress);
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
        this.notifyPropertyChanged(BR.playing);
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        this.notifyPropertyChanged(BR.selected);
    }

    public void setTime(long time) {
        this.time = time;
        this.notifyPropertyChanged(BR.time);
    }

    public void setName(String name) {
        this.name = name;
        this.notifyPropertyChanged(BR.name);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public int compareTo(RecordBean o) {
        // A larger lastModified sorts first: 200 against 100 returns -1, which places the 200 row
        // ahead. Equal timestamps fall back to ascending name order, which needs a non-null name
        // on this bean.
        if (this.lastModified < o.lastModified) {
            return 1;
        }
        if (this.lastModified > o.lastModified) {
            return -1;
        }
        return this.name.compareTo(o.name);
    }
}
