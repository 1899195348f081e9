/*
 * Config entity with a header string, bound to the JSON key "header" on the field, the getter and
 * the setter for fastjson.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.hilink.entity.entity.YaoKongYunConfigEntity;

public class RemoteConfigHeaderEntity extends YaoKongYunConfigEntity {
    @JSONField(name = "header")
    private String mHeader;

    @JSONField(name = "header")
    public String getHeader() {
        return this.mHeader;
    }

    @JSONField(name = "header")
    public void setHeader(String header) {
        this.mHeader = header;
    }
}
