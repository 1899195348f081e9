// Stand-in for the voice assistant host app's skill-learning callback (com.huawei.vassistant).
package com.huawei.vassistant.service.api.duola;

public interface LearnSimulationCallback {
    void onSuccess(String skill);

    void onFail(String skill);
}
