/*
 * Snapshots a thread's name, priority, state and stack trace at construction time. toJson
 * serializes them as a four-element JSON array in that order.
 */
package cafebabe;

import org.json.JSONArray;

/**
 * <p>
 * ThreadInfo<br>
 *
 */
public class ThreadInfo extends BaseRecord {
    /**
     * mName
     * <p>
     * 线程名
     */
    public String mName;

    /**
     * mPriority
     * <p>
     * 线程优先级
     */
    public int mPriority;

    /**
     * mState
     * <p>
     * 状态
     */
    public String mState;

    /**
     * mStackTrace
     * <p>
     * 堆栈
     */
    public String mStackTrace;

    /**
     * 参数有参构造
     *
     * @param thread thread
     */
    public ThreadInfo(Thread thread) {
        mName = thread.getName();
        mPriority = thread.getPriority();
        mState = String.valueOf(thread.getState());
        // Each frame becomes a tab, "at ", the frame text and a newline; a thread with no frames
        // gets an empty string.
        StackTraceElement[] stackTrace = thread.getStackTrace();
        if (stackTrace.length > 0) {
            StringBuilder body = new StringBuilder();
            for (StackTraceElement element : stackTrace) {
                String stackMessage = "\tat " + element.toString() + "\n";
                body.append(stackMessage);
            }
            mStackTrace = body.toString();
        } else {
            mStackTrace = "";
        }
    }

    @Override
    public JSONArray toJson() {
        JSONArray array = new JSONArray();
        array.put(DefaultValues.defaultString(mName));
        array.put(DefaultValues.defaultNumber(mPriority));
        // A null state or trace is written as the string "null", while the name and priority go
        // through DefaultValues.
        array.put(mState == null ? "null" : mState);
        array.put(mStackTrace == null ? "null" : mStackTrace);
        return array;
    }
}
