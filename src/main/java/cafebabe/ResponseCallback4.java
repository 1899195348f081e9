package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * Receives the parsed reply of a device or cloud request (null when there was none).
 */
public interface ResponseCallback4 {
    void onResponse(BaseEntityModel response);
}
