/*
 * Keeps the create page's ScenarioDetail in an AndroidX ViewModel so that it outlives
 * configuration changes.
 */
package com.huawei.hiscenario.create.bean;

import androidx.lifecycle.ViewModel;

import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;

/**
 * 创建页的ViewModel
 */
public class CreateViewModel extends ViewModel {
    /**
     * This is a plain field, not LiveData, so setting it notifies no observer.
     */
    private ScenarioDetail scenarioDetail;

    public ScenarioDetail getScenarioDetail() {
        return scenarioDetail;
    }

    public void setScenarioDetail(ScenarioDetail value) {
        this.scenarioDetail = value;
    }
}
