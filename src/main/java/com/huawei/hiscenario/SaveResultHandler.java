package com.huawei.hiscenario;

/**
 * A page hosting the scene detail that is told when the edited scene was saved.
 */
public interface SaveResultHandler {
    void onSaveSuccess();
}
