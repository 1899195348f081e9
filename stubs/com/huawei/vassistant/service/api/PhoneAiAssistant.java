// Stand-in for the voice assistant host app's assistant service interface (com.huawei.vassistant).
package com.huawei.vassistant.service.api;

public interface PhoneAiAssistant {
    void destroy();
}
