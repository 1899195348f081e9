/*
 * Data holder for a software version check result with three strings: a description, a new version
 * and a check result. fastjson maps it by the JSONField names on the fields and on each accessor.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 新软件版本信息
 *
 */
public class VersionCheckInfo {
    /**
     * Each JSON key is named on the field, the getter and the setter, so all three resolve to the
     * same property.
     */
    @JSONField(name = "description")
    private String mDescription;

    @JSONField(name = "newVersion")
    private String mVersion;

    @JSONField(name = "checkVersionResult")
    private String mCheckVersionResult;

    /**
     * 版本检查结果属性
     *
     * @return 版本检查结果
     */
    @JSONField(name = "checkVersionResult")
    public String getCheckVersionResult() {
        return mCheckVersionResult;
    }

    /**
     * 软件升级描述属性
     *
     * @return 软件升级描述
     */
    @JSONField(name = "description")
    public String getDescription() {
        return mDescription;
    }

    /**
     * 新软件版本属性
     *
     * @return 新软件版本
     */
    @JSONField(name = "newVersion")
    public String getVerison() {
        // The getter's spelling differs from setVersion. The annotation still ties both to the
        // "newVersion" key, which a name-derived property would not.
        return mVersion;
    }

    /**
     * 版本检查结果属性
     *
     * @param param 版本检查结果
     */
    @JSONField(name = "checkVersionResult")
    public void setCheckVersionResult(String param) {
        mCheckVersionResult = param;
    }

    /**
     * 软件升级描述属性
     *
     * @param param 软件升级描述属性
     */
    @JSONField(name = "description")
    public void setDescription(String param) {
        mDescription = param;
    }

    /**
     * 新软件版本属性
     *
     * @param param 新软件版本
     */
    @JSONField(name = "newVersion")
    public void setVersion(String param) {
        mVersion = param;
    }

}
