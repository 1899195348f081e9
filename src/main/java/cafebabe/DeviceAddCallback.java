package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * Single-method interface, so it can be implemented with a lambda.
 */
public interface DeviceAddCallback {
    void onResponse(BaseEntityModel baseEntityModel);
}
