/*
 * Single shared dispatcher for state events, each carrying an integer code and an array of ids.
 */
package com.huawei.hwcloudjs.state;

import com.huawei.hwcloudjs.event.EventDispatcher2;
import com.huawei.hwcloudjs.event.Event2;

/**
 * 状态分发器
 */
public class StateDispatcher extends EventDispatcher2<StateDispatcher.StateEvent> {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static StateDispatcher instance = new StateDispatcher();

    /**
     * 获取StateDispatcher实例
     *
     * @return 单例
     */
    public static StateDispatcher getInstance() {
        return instance;
    }

    /**
     * 状态事件
     */
    public static final class StateEvent extends Event2 {
        /**
         * 状态码
         */
        private int code;

        /**
         * ID数组
         */
        private int[] ids;

        public void setCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public void setIds(int[] ids) {
            // A null argument leaves the previous ids unchanged; a non-null one is copied so later
            // changes by the caller don't reach the event.
            if (ids != null) {
                this.ids = ids.clone();
            }
        }

        public int[] getIds() {
            // Returns a copy, or an empty array when no ids were set, so callers never get null.
            return ids != null ? ids.clone() : new int[0];
        }
    }
}
