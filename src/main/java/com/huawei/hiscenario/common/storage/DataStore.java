/*
 * Process-wide facade that passes each storage call to the DataStoreImpl singleton. Every call
 * except isExist is serialised on this object's lock. Reads, writes and removals use the
 * memory-cached variants.
 */
package com.huawei.hiscenario.common.storage;

public class DataStore {

    private static final DataStore INSTANCE = new DataStore();

    public static DataStore getInstance() {
        return INSTANCE;
    }

    public synchronized boolean clearDir() {
        return DataStoreImpl.getInstance().clearDir();
    }

    public synchronized String getDataDirPath() {
        return DataStoreImpl.getInstance().getDataDirPath();
    }

    public synchronized String getString(final String key) {
        return DataStoreImpl.getInstance().getStringByCache(key);
    }

    public synchronized boolean isDatastoreDirEmpty() {
        return DataStoreImpl.getInstance().isDatastoreDirEmpty();
    }

    /**
     * Not synchronised, and it answers from the in-memory cache only, so a key that is stored on
     * disk but was never cached reports false.
     */
    public boolean isExist(final String key) {
        return DataStoreImpl.getInstance().containsKey(key);
    }

    public synchronized boolean putString(final String key, final String value) {
        return DataStoreImpl.getInstance().putStringByCache(key, value);
    }

    public synchronized boolean removeString(final String key) {
        return DataStoreImpl.getInstance().removeStringByCache(key);
    }

    private DataStore() {
    }
}
