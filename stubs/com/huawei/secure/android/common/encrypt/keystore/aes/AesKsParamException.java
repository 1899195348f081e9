// Stand-in for the maker's secure SDK AesKsParamException: thrown when a key-store AES call gets a bad parameter.
package com.huawei.secure.android.common.encrypt.keystore.aes;

public class AesKsParamException extends Exception {
    public AesKsParamException(String message) {
        super(message);
    }
}
