/*
 * Checked exception with a single message constructor and no state beyond what Exception holds.
 */
package com.huawei.iotplatform.security.trustconnalg.openapi.sts;

public class StsJsonCommException extends Exception {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 5739036380742489647L;

    public StsJsonCommException(String string) {
        super(string);
    }
}
