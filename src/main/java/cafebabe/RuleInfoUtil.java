/*
 * Converts rules between RuleInfoEntity objects and RuleInfoTable rows. buildRuleTable stores the
 * user id, the home id and the whole entity as JSON, and parseRuleInfo reads that JSON back
 * through RuleParseUtil. isRuleValid is a separate check on the ids and the rule type.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.hilink.framework.kit.utils.RuleParseUtil;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoTable;

public class RuleInfoUtil extends ErrorCodeUtils {
    public static final String TAG15 = "dh0";

    public static boolean isRuleValid(RuleInfoEntity ruleInfoEntity, String str, String str2) {
        if (ruleInfoEntity == null) {
            return false;
        }
        // A rule is valid only when both ids are non-empty and the rule type is not 2; for
        // example, type 2 with both ids set gives false.
        boolean z = (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) ? false : true;
        boolean z2 = ruleInfoEntity.getRuleType() != 2;
        if (!z || !z2) {
            return false;
        }
        return true;
    }

    public static RuleInfoTable buildRuleTable(String str, String str2, RuleInfoEntity ruleInfoEntity) {
        if (ruleInfoEntity == null) {
            Logger4.errorWithFile(true, TAG15, "entity is null");
            return null;
        } else if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return null;
        } else {
            RuleInfoTable ruleInfoTable = new RuleInfoTable();
            ruleInfoTable.setUserId(str);
            ruleInfoTable.setHomeId(str2);
            // A null or empty rule id or name is stored as an empty string, so the row never holds
            // null for these columns.
            if (!TextUtils.isEmpty(ruleInfoEntity.getRuleId())) {
                ruleInfoTable.setRuleId(ruleInfoEntity.getRuleId());
            } else {
                ruleInfoTable.setRuleId("");
            }
            String name = ruleInfoEntity.getName();
            if (!TextUtils.isEmpty(name)) {
                ruleInfoTable.setName(name);
            } else {
                ruleInfoTable.setName("");
            }
            // A reserved1 of 0 leaves the table's scene type as its constructor set it.
            if (ruleInfoEntity.getReserved1() != 0) {
                ruleInfoTable.setSceneType(ruleInfoEntity.getReserved1());
            }
            ruleInfoTable.setRuleInfo(JSON.toJSONString(ruleInfoEntity));
            return ruleInfoTable;
        }
    }

    public static RuleInfoEntity parseRuleInfo(RuleInfoTable ruleInfoTable) {
        if (ruleInfoTable == null) {
            return null;
        }
        return RuleParseUtil.parseStringToRuleInfo(ruleInfoTable.getRuleInfo());
    }
}
