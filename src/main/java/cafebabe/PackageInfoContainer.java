/*
 * A fastjson bean holding a list of PackageInfoEntry under the JSON key "packageInfoList"; the
 * getter and setter pass the list reference through without copying.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 包信息容器
 *
 */
public class PackageInfoContainer {
    /**
     * Maps the m-prefixed field to the plain JSON key for both parsing and serializing.
     */
    @JSONField(name = "packageInfoList")
    private List<PackageInfoEntry> mPackageInfoList;

    /**
     * getPackageInfoList
     *
     * @return List<PackageInfoEntry>
     */
    public List<PackageInfoEntry> getPackageInfoList() {
        return mPackageInfoList;
    }

    /**
     * setPackageInfoList
     *
     * @param packageInfoList List<PackageInfoEntry>
     */
    public void setPackageInfoList(List<PackageInfoEntry> packageInfoList) {
        mPackageInfoList = packageInfoList;
    }
}
