/*
 * Callback interface, extending ResponseCallback4, whose onResponse receives a BaseEntityModel.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

public interface DeviceAddCallback extends ResponseCallback4 {
    void onResponse(BaseEntityModel baseEntityModel);
}
