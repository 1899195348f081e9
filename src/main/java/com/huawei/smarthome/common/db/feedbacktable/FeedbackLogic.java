/*
 * Serializes access to the feedback table through NewFeedbackTableAdvanced. Each static method
 * takes one shared lock, gets the DatabaseHelper for the application context and passes it to the
 * matching table operation. Insert and update first call createTable so the table exists before
 * writing; delete and search do not.
 */
package com.huawei.smarthome.common.db.feedbacktable;

import cafebabe.AppGlobals;

import java.util.List;

/**
 * 记录反馈记录表
 */
public final class FeedbackLogic {

    /**
     * 同步锁
     */
    private static final Object LOCK = new Object();

    /**
     * Not instantiable; all use goes through the static methods.
     */
    private FeedbackLogic() {
    }

    /**
     * 删除所有数据
     */
    public static void delete() {
        synchronized (LOCK) {
            NewFeedbackTableAdvanced.delete(DatabaseHelper.getInstance(AppGlobals.getAppContext()));
        }
    }

    /**
     * 插入反馈历史
     *
     * @param info 插入的信息
     * @return 插入后的索引
     */
    public static long insert(NewFeedbackInfo info) {
        synchronized (LOCK) {
            DatabaseHelper helper = DatabaseHelper.getInstance(AppGlobals.getAppContext());
            // 创建表结构
            NewFeedbackTableAdvanced.createTable(helper);
            // 插入
            return NewFeedbackTableAdvanced.insert(helper, info);
        }
    }

    /**
     * 查询反馈历史
     *
     * @return 表数据列表
     */
    public static List<NewFeedbackInfo> search() {
        synchronized (LOCK) {
            return NewFeedbackTableAdvanced.search(DatabaseHelper.getInstance(AppGlobals.getAppContext()));
        }
    }

    /**
     * 更新反馈历史
     *
     * @param info 更新的数据
     */
    public static void updateFeedbackInfo(NewFeedbackInfo info) {
        synchronized (LOCK) {
            // A null record returns before the table is created or touched.
            if (info == null) {
                return;
            }

            DatabaseHelper helper = DatabaseHelper.getInstance(AppGlobals.getAppContext());
            // 创建表结构
            NewFeedbackTableAdvanced.createTable(helper);
            // 更新
            NewFeedbackTableAdvanced.updateNew(helper, info);
        }
    }
}
