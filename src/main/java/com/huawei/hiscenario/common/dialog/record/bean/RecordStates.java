/*
 * Collects the shared state of the recording screen: whether list playback, uploading, recording
 * or pausing is under way, whether the user is new (true at start), the elapsed record time and
 * the selected row. Each flag and the time sit in their own observable holder, so the setters only
 * write into it and the holder notifies bound views. The getters hand out the holders themselves
 * for binding.
 */
package com.huawei.hiscenario.common.dialog.record.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;

import com.huawei.hiscenario.core.BR;

public class RecordStates extends BaseObservable {

    private ObservableBoolean isListPlaying = new ObservableBoolean(false);

    private ObservableBoolean isUploading = new ObservableBoolean(false);

    private ObservableBoolean isRecording = new ObservableBoolean(false);

    private RecordBean selectedBean;

    private ObservableBoolean isRookie = new ObservableBoolean(true);

    private ObservableBoolean isPausing = new ObservableBoolean(false);

    private ObservableLong recordTime = new ObservableLong(0);

    public ObservableBoolean getIsListPlaying() {
        return isListPlaying;
    }

    public ObservableBoolean getIsPausing() {
        return isPausing;
    }

    public ObservableBoolean getIsRecording() {
        return isRecording;
    }

    public ObservableBoolean getIsRookie() {
        return isRookie;
    }

    public ObservableBoolean getIsUploading() {
        return isUploading;
    }

    public ObservableLong getRecordTime() {
        return recordTime;
    }

    @Bindable
    public RecordBean getSelectedBean() {
        return selectedBean;
    }

    public void setIsListPlaying(boolean value) {
        this.isListPlaying.set(value);
    }

    public void setIsPausing(boolean value) {
        this.isPausing.set(value);
    }

    public void setIsRecording(boolean value) {
        this.isRecording.set(value);
    }

    public void setIsRookie(boolean value) {
        this.isRookie.set(value);
    }

    public void setIsUploading(boolean value) {
        this.isUploading.set(value);
    }

    public void setRecordTime(long value) {
        this.recordTime.set(value);
    }

    /**
     * selectedBean is a plain field, so the setter must raise BR.selectedBean itself for bound
     * views to see the new row.
     */
    public void setSelectedBean(RecordBean selectedBean) {
        this.selectedBean = selectedBean;
        this.notifyPropertyChanged(BR.selectedBean);
    }
}
