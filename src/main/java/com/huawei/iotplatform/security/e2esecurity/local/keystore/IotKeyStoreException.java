/*
 * Checked exception that KeyStoreManager throws for init, storage and crypto errors, carrying only
 * a message.
 */
package com.huawei.iotplatform.security.e2esecurity.local.keystore;

public class IotKeyStoreException extends Exception {
    private static final long serialVersionUID = 2339333331170200499L;

    public IotKeyStoreException(String message) {
        super(message);
    }
}
