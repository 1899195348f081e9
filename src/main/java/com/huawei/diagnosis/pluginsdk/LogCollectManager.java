/*
 * Gets a LogHelper for the given context at construction. It also keeps a LogCollectionCallback
 * with progress, start, complete and failure hooks. Each hook checks collectionHandler for null
 * before reading it.
 */
package com.huawei.diagnosis.pluginsdk;

import android.content.Context;

import androidx.annotation.NonNull;

import cafebabe.LogCollectionCallback;
import cafebabe.LogCollectionHandler;
import cafebabe.LogHelper;

/**
 * 日志收集类
 */
public class LogCollectManager {

    private LogHelper logHelper;

    private LogCollectionHandler collectionHandler;

    /**
     * Each of the four hooks reads collectionHandler into a local only after a null check, and
     * does nothing else.
     */
    private LogCollectionCallback mLogCollectionCallBack = new LogCollectionCallback() {
        @Override
        public final void onProgress(int percent) {
            if (collectionHandler != null) {
                LogCollectionHandler handler = collectionHandler;
            }
        }

        @Override
        public final void onStart() {
            if (collectionHandler != null) {
                LogCollectionHandler handler = collectionHandler;
            }

        }

        @Override
        public final void onComplete() {
            if (collectionHandler != null) {
                LogCollectionHandler handler = collectionHandler;
            }

        }

        @Override
        public final void onFailed() {
            if (collectionHandler != null) {
                LogCollectionHandler handler = collectionHandler;
            }

        }
    };

    /**
     * 日志管理类构造函数
     *
     * @param context 上下文信息
     */
    public LogCollectManager(@NonNull Context context) {
        // The context is passed straight to LogHelper.getInstance without a null check of its own.
        logHelper = LogHelper.getInstance(context);
    }
}
