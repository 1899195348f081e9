/*
 * Holds the current alarm entity in one process-wide LiveData that observers watch for changes.
 * getMusicAlarmEntity reads the value and substitutes a new empty entity when none is set.
 * setMusicAlarmValue writes it with setValue on the main thread or postValue from any other
 * thread.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.utils;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.huawei.smarthome.content.speaker.business.skill.bean.MusicAlarmEntity;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 闹钟列表的对象
 */
public class AlarmInfoLiveData extends MutableLiveData<MusicAlarmEntity> {
    private static final String TAG = AlarmInfoLiveData.class.getSimpleName();

    /**
     * Private so the holder's single instance is the only one; callers obtain it through
     * getInstance.
     */
    private AlarmInfoLiveData() {
    }

    /**
     * 单例
     *
     * @return AlarmInfoLiveData
     */
    public static AlarmInfoLiveData getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * 获取引发变更的对象
     *
     * @return MusicAlarmEntity
     */
    public MusicAlarmEntity getMusicAlarmEntity() {
        MusicAlarmEntity musicAlarmEntity = AlarmInfoLiveData.getInstance().getValue();
        // The fallback entity is not stored, so each call made while no value is set returns a new
        // object, and edits to it reach no observer.
        if (musicAlarmEntity == null) {
            musicAlarmEntity = new MusicAlarmEntity();
            Log.warn(TAG, "getMusicEntity musicAlarmEntity null");
        }
        return musicAlarmEntity;
    }

    /**
     * 设置闹钟对象，非主线程时通过post更新
     *
     * @param musicAlarmEntity MusicAlarmEntity
     */
    public void setMusicAlarmValue(MusicAlarmEntity musicAlarmEntity) {
        // LiveData allows setValue only on the main thread, and postValue queues the update onto
        // it, so a getValue right after a posted set can still return the old entity.
        if (isMainThread()) {
            Log.info(TAG, "setMusicAlarmValue Main Thread");
            AlarmInfoLiveData.getInstance().setValue(musicAlarmEntity);
        } else {
            Log.info(TAG, "setMusicAlarmValue sub Thread");
            AlarmInfoLiveData.getInstance().postValue(musicAlarmEntity);
        }
    }

    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first initialised, which the JVM does once and under its
         * class-init lock.
         */
        private static final AlarmInfoLiveData INSTANCE = new AlarmInfoLiveData();

        private SingletonHolder() {
        }
    }
}
