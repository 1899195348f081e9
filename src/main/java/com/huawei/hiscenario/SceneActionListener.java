/*
 * Callbacks fired by the tap targets of a scene selection list row. onUpdateClick also passes that
 * row's ProgressButton along with the item.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.common.view.ProgressButton;
import com.huawei.hiscenario.service.bean.BaseSceneBean;

/**
 * Clicks on the rows of the scene selection list.
 */
public interface SceneActionListener {
    void onUpdateTypeSelected(BaseSceneBean item);

    void onSceneClick(BaseSceneBean item);

    void onUpdateClick(BaseSceneBean item, ProgressButton progressButton);

    void onEditClick(BaseSceneBean item);

    void onAddClick(BaseSceneBean item);
}
