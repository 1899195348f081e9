package cafebabe;

import com.huawei.smarthome.common.entity.entity.address.AddressInterface;
import com.huawei.smarthome.homeservice.view.scene.SceneAddressSelector;

/**
 * Told which address the user picked in a SceneAddressSelector, with its tab and list position.
 */
public interface OnItemClickListener4 {
    void onItemClick(SceneAddressSelector selector, AddressInterface item, int tabPosition, int listPosition);
}
