package cafebabe;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;

/**
 * Writes a home member as JSON under the names of its JSONField annotations.
 */
public final class MemberInfoSerializer {
    private MemberInfoSerializer() {
    }

    public static String toJson(MemberInfoEntity entity) {
        return entity == null ? "" : JSON.toJSONString(entity);
    }
}
