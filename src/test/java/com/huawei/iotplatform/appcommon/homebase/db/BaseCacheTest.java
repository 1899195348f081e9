/*
 * Runs a BaseCache over an in-memory SQLite table. Rows are written directly, then single and full
 * deletes are issued while the cache thread is held back by a latch. The reads that follow must
 * already reflect those deletes. The finally block releases the latch so the held thread can go
 * on.
 */
package com.huawei.iotplatform.appcommon.homebase.db;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import cafebabe.AppCryptoHelper;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BaseCacheTest {
    /**
     * A plain entity stored as JSON; its id is also the row key.
     */
    public static class Item {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Holds every queued table write until release is counted down, so a read can run while a
     * delete is still waiting on the cache thread.
     */
    private static class ItemCache extends BaseCache<Item> {
        /**
         * create(null) opens an in-memory database, so each cache starts with an empty table.
         */
        private final SQLiteDatabase database = SQLiteDatabase.create(null);

        private final CountDownLatch release = new CountDownLatch(1);

        ItemCache() {
            database.execSQL(getCreateTableSql());
        }

        /**
         * Writes a row straight to the table without going through the cache, storing the value as
         * encrypted JSON in the form the cache reads back.
         */
        void insertRow(String id) {
            Item item = new Item();
            item.setId(id);
            ContentValues values = new ContentValues();
            values.put("key", id);
            values.put("value", AppCryptoHelper.encryptText(JsonUtil.toJsonString(item)));
            database.insert(getTableName(), null, values);
        }

        @Override
        public Class<Item> getDataClass() {
            return Item.class;
        }

        @Override
        public SQLiteDatabase getDatabase() {
            // Only a thread named BaseCache waits here, for up to ten seconds. The test thread
            // gets the database at once, so its reads are never blocked.
            if ("BaseCache".equals(Thread.currentThread().getName())) {
                try {
                    release.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            return database;
        }

        @Override
        public String getKeyField(Item entity) {
            return entity.getId();
        }

        @Override
        public String getTableName() {
            return "ItemTable";
        }

        @Override
        public String getTag() {
            return "ItemCache";
        }
    }

    @Test
    public void deletedEntitiesStayGoneBeforeTableDeleteRuns() {
        ItemCache cache = new ItemCache();
        try {
            cache.insertRow("a");
            cache.insertRow("b");
            assertNotNull(cache.get("a"));

            // The cache thread is still held at this point, so the table row for a is still
            // present when the next get runs.
            cache.delete("a");
            assertNull(cache.get("a"));
            assertNotNull(cache.get("b"));

            cache.delete();
            assertTrue(cache.get().isEmpty());
        } finally {
            // The latch is released in finally so the cache thread is not left waiting when an
            // assertion fails.
            cache.release.countDown();
        }
    }
}
