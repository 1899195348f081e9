/*
 * Shared state for the result aggregators: the number of batches returned so far, the number
 * expected, the upstream callback and the merged result map that subclasses fill and pass on when
 * the count reaches the total.
 */
package com.huawei.plugin.remotelog.callback.impl;

import com.huawei.plugin.remotelog.callback.MultiCollectCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 通过回调链汇总多次派发任务的结果，全部返回后输出最终结果
 */
class LogCallbackBaseImpl {
    protected AtomicInteger mCount = new AtomicInteger();

    /**
     * With a size of zero or less the final callback never fires, because the first increment
     * already yields 1.
     */
    protected int mTotalSize;

    protected MultiCollectCallback mCallback;

    /**
     * A synchronized map, so concurrent putAll calls are guarded here.
     */
    protected Map<String, Integer> mResultMap = Collections.synchronizedMap(new HashMap<>());

    public LogCallbackBaseImpl(int size, MultiCollectCallback callback) {
        mTotalSize = size;
        mCallback = callback;
    }
}
