/*
 * Operations a scenario detail screen exposes: item selection, parameter, name and title updates,
 * navigation, device detail and device lists, loading, empty and error states, and dialog hiding.
 * Every method must be implemented except showMessage. Its default throws
 * UnsupportedOperationException, so callers may invoke it only on views that override it.
 */
package com.huawei.hiscenario;

import android.os.Bundle;

import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;

import java.util.List;

public interface ScenarioDetailView {
    void onItemSelected(String key, String value);

    void openDeviceDetail2(String keyFragmentTag, String lastFragment);

    void onNameUpdated(String title, String iconId);

    void onParamsUpdated(GenericParams params, String paramsString);

    void onTitleChanged(String title, String subTitle);

    void navigateTo(String url);

    void showScenarioDetail(ScenarioDetail scenarioDetail);

    void showDeviceList(String deviceInfos, List squareImages);

    void showEmptyState(String visibility);

    void setSceneType(int type);

    void setEditable(boolean editable);

    void openDeviceDetail(String deviceId, String productId,
        Bundle bundle);

    void showLoading(String visibility);

    void hideDialog(String sceneId);

    void showErrorMessage(String errorMessage);

    default void showMessage(String message) {
        throw new UnsupportedOperationException();
    }
}
