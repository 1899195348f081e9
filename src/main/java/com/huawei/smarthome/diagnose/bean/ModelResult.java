package com.huawei.smarthome.diagnose.bean;

/**
 * model result
 */
public class ModelResult {
    /**
     * Guards the one-time creation in getInstance.
     */
    private static final Object LOCK = new Object();
    /**
     * Volatile, so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private static volatile ModelResult sInstance = null;
    private int mMethodCode;
    /**
     * Untyped, so callers must cast to whatever type the setter stored.
     */
    private Object mData;
    private int mExecuteResult;
    private String mResult;
    private String mSecondResult;
    private int mProgress;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private ModelResult() {

    }

    /**
     * get single example
     *
     * @return ModelResult
     */
    public static ModelResult getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                // Checked again inside the lock, because another thread may have created the
                // instance while this one waited.
                if (sInstance == null) {
                    sInstance = new ModelResult();
                }
            }
        }
        return sInstance;
    }

    /**
     * obtain data
     *
     * @return data object
     */
    public Object getData() {
        return mData;
    }

    /**
     * get execution results
     *
     * @return execution results
     */
    public int getExecuteResult() {
        return mExecuteResult;
    }

    /**
     * obtain the class code for executing the method
     *
     * @return method code
     */
    public int getMethodCode() {
        return mMethodCode;
    }

    /**
     * obtain progress
     *
     * @return int progress
     */
    public int getProgress() {
        return mProgress;
    }

    /**
     * obtain test results
     *
     * @return string self diagnosis string
     */
    public String getResult() {
        return mResult;
    }

    /**
     * obtain secondary results
     *
     * @return secondary result
     */
    public String getSecondResult() {
        return mSecondResult;
    }

    /**
     * set data
     *
     * @param data data
     */
    public void setData(Object data) {
        mData = data;
    }

    /**
     * result code setting
     *
     * @param executeResult result code
     */
    public void setExecuteResult(int executeResult) {
        mExecuteResult = executeResult;
    }

    /**
     * set up the method of calling code
     *
     * @param methodCode class code
     */
    public void setMethodCode(int methodCode) {
        mMethodCode = methodCode;
    }

    /**
     * set progress
     *
     * @param process progress
     */
    public void setProgress(int process) {
        mProgress = process;
    }

    /**
     * set self diagnostic results
     *
     * @param result self diagnosis results
     */
    public void setResult(String result) {
        mResult = result;
    }

    /**
     * set the secondary results
     *
     * @param secondResult secondary result
     */
    public void setSecondResult(String secondResult) {
        mSecondResult = secondResult;
    }
}
