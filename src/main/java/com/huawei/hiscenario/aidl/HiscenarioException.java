/*
 * Unchecked exception, so IHiscenarioApp methods can throw it without declaring it.
 */
package com.huawei.hiscenario.aidl;

public class HiscenarioException extends RuntimeException {
    public HiscenarioException(String message) {
        super(message);
    }
}
