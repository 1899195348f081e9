/*
 * Single-method callback that hands a non-null default WAN info entity model to its implementer.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;

public interface WanInfoCallback {
    void onWanInfo(@NonNull DefaultWanInfoEntityModel defaultWanInfoEntityModel);
}
