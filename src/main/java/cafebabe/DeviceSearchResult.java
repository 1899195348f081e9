/*
 * Pairs a help-entity record with the list of strings matched against it, as one search hit.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;

import java.util.List;

public class DeviceSearchResult {
    public MainHelpEntity deviceListTable;
    public List<String> matchedStrings;

    public MainHelpEntity getDeviceListTable() {
        return this.deviceListTable;
    }

    public List<String> getMatchedStrings() {
        return this.matchedStrings;
    }

    public void setDeviceListTable(MainHelpEntity mainHelpEntity) {
        // A null entity is ignored and the earlier one is kept; setMatchedStrings, by contrast,
        // accepts null.
        if (mainHelpEntity != null) {
            this.deviceListTable = mainHelpEntity;
        }
    }

    public void setMatchedStrings(List<String> matchedStrings) {
        this.matchedStrings = matchedStrings;
    }
}
