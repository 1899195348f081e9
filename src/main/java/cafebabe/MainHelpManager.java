package cafebabe;

import com.huawei.ailife.service.kit.model.matadata.MainHelpEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;

/**
 * Product profiles (main help entries) of the skill screens, in the form the AiLife kit hands them
 * out, read from the local product table.
 */
public class MainHelpManager {
    private static final MainHelpManager INSTANCE = new MainHelpManager();

    private MainHelpManager() {
    }

    public static MainHelpManager getInstance() {
        return INSTANCE;
    }

    /**
     * The profile of a product.
     *
     * @param productId product id
     * @return profile, or null when the product is not known
     */
    public MainHelpEntity getMainHelpEntity(String productId) {
        com.huawei.hilink.framework.kit.entity.MainHelpEntity entity = DeviceListManager.getMainHelpEntity(productId);
        if (entity == null) {
            return null;
        }
        return JsonUtil.parseObject(JsonUtil.toJsonString(entity), MainHelpEntity.class);
    }
}
