// Stand-in for the maker's wearable SDK WearEngineException: an error with a wearable-service error code.
package com.huawei.wearengine;

public class WearEngineException extends RuntimeException {
    private final int errorCode;

    public WearEngineException(int errorCode) {
        super("WearEngine error " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
