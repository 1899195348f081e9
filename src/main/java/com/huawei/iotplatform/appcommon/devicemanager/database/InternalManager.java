package com.huawei.iotplatform.appcommon.devicemanager.database;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.datacache.BaseSpCache;

import java.io.Serializable;

/**
 * to save timestamps of some actions which happen internally e.g. update profile
 */
public class InternalManager extends BaseSpCache<InternalManager.InternalInfo> {
    private static final String TAG = "InternalManager";

    private static final String SAVE_KEY = "internal_values";

    /**
     * 24 hours in milliseconds: 1000 * 60 * 60 * 24 = 86,400,000.
     */
    private static final long UPDATE_PROFILE_INTERVAL = 1000L * 60 * 60 * 24;

    /**
     * Created eagerly when the class loads; the instance keeps no state in fields, and all values
     * are read from the backing store through get() and set().
     */
    private static InternalManager sInstance = new InternalManager();

    private InternalManager() {
        // for singleton
    }

    /**
     * get single instance
     *
     * @return instance
     */
    public static InternalManager getInstance() {
        return sInstance;
    }

    @Override
    public Class<InternalInfo> getDataClass() {
        return InternalInfo.class;
    }

    @Override
    public String getSaveName() {
        return SAVE_KEY;
    }

    /**
     * check if the profile was expired
     *
     * @return true need update profile; otherwise, false
     */
    public boolean isNeedUpdateProfile() {
        // Returns true, meaning an update is needed, when nothing is stored, when the stored time
        // lies in the future (for example after the clock was moved back), or when more than a
        // full interval has passed. Example: a time stored 86,400,001 ms ago returns true.
        InternalInfo internalInfo = InternalManager.getInstance().get();
        if (internalInfo == null) {
            Log.warn(true, TAG, "isNeedUpdateProfile info is null");
            return true;
        }
        long lastUpdateTime = internalInfo.getLastUpdateProfileTime();
        long currentTimeMillis = System.currentTimeMillis();
        Log.info(true, TAG, "isNeedUpdateProfile lastUpdateTime is: ", lastUpdateTime, " currentTime: ",
                currentTimeMillis);
        // Without this check, a stored time in the future would block updates until the clock
        // reached it plus a full day.
        if (lastUpdateTime > currentTimeMillis) {
            return true;
        }
        return lastUpdateTime + UPDATE_PROFILE_INTERVAL < currentTimeMillis;
    }

    /**
     * check if the subsystem profile was expired
     *
     * @return true need update profile; otherwise, false
     */
    public boolean isNeedUpdateSubsystemProfile() {
        InternalInfo internalInfo = InternalManager.getInstance().get();
        if (internalInfo == null) {
            Log.warn(true, TAG, "isNeedUpdateSubsystemProfile info is null");
            return true;
        }
        long lastUpdateTime = internalInfo.getLastUpdateSubsystemProfileTime();
        long currentTimeMillis = System.currentTimeMillis();
        Log.info(true, TAG, "isNeedUpdateSubsystemProfile lastUpdateTime is: ", lastUpdateTime, " currentTime: ",
                currentTimeMillis);
        if (lastUpdateTime > currentTimeMillis) {
            return true;
        }
        return lastUpdateTime + UPDATE_PROFILE_INTERVAL < currentTimeMillis;
    }

    /**
     * update profile operator time
     *
     * @param time current.
     */
    public void setLastUpdateProfileTime(long time) {
        Log.info(true, TAG, "setLastUpdateProfileTime: ", time);
        // Read, modify, then write the whole object, so the other timestamp keeps its stored
        // value. Concurrent setters can still overwrite each other's change.
        InternalInfo internalInfo = InternalManager.getInstance().get();
        if (internalInfo == null) {
            internalInfo = new InternalInfo();
        }
        internalInfo.setLastUpdateProfileTime(time);
        InternalManager.getInstance().set(internalInfo);
    }

    /**
     * update subsystem profile operator time
     *
     * @param time current.
     */
    public void setLastUpdateSubsystemProfileTime(long time) {
        Log.info(true, TAG, "setLastUpdateSubsystemProfileTime: ", time);
        InternalInfo internalInfo = InternalManager.getInstance().get();
        if (internalInfo == null) {
            internalInfo = new InternalInfo();
        }
        internalInfo.setLastUpdateSubsystemProfileTime(time);
        InternalManager.getInstance().set(internalInfo);
    }

    /**
     * internal value info
     */
    public static class InternalInfo implements Serializable {
        private static final long serialVersionUID = -285488597701289119L;

        /**
         * 0 means never updated, so the first check after a fresh install always returns true.
         */
        private long mLastUpdateProfileTime = 0L;

        private long mLastUpdateSubsystemProfileTime = 0L;

        /**
         * get last update profile time
         *
         * @return time
         */
        public long getLastUpdateProfileTime() {
            return mLastUpdateProfileTime;
        }

        /**
         * get last update subsystem profile time
         *
         * @return time
         */
        public long getLastUpdateSubsystemProfileTime() {
            return mLastUpdateSubsystemProfileTime;
        }

        /**
         * set last update profile time
         *
         * @param lastUpdateProfileTime setter
         */
        public void setLastUpdateProfileTime(long lastUpdateProfileTime) {
            mLastUpdateProfileTime = lastUpdateProfileTime;
        }

        /**
         * set last update subsystem profile time
         *
         * @param lastUpdateSubsystemProfileTime setter
         */
        public void setLastUpdateSubsystemProfileTime(long lastUpdateSubsystemProfileTime) {
            mLastUpdateSubsystemProfileTime = lastUpdateSubsystemProfileTime;
        }
    }
}
