/*
 * Holds one music category as a JSON-mapped bean whose children are categories too, so a category
 * can form a tree; Lombok supplies accessors and constructors, while equality is hand-written over
 * every field.
 */
package com.huawei.smarthome.content.speaker.business.music.bean;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Objects;

/**
 * 音乐分类的基本信息模型
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class EntrySimpleInfo {
    /**
     * fastjson reads and writes this field under the key categoryID, so the payload name can
     * differ from the Java name.
     */
    @JSONField(name = "categoryID")
    private String categoryId;

    private String categoryName;

    private String description;

    /**
     * Equality recurses through this list, because List equality calls each child's equals, so
     * comparing two trees walks every node.
     */
    private List<EntrySimpleInfo> childContents;

    @JSONField(name = "parentID")
    private String parentId;

    private String iconType;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EntrySimpleInfo)) {
            return false;
        }
        EntrySimpleInfo info = (EntrySimpleInfo) o;
        return Objects.equals(categoryId, info.categoryId) && Objects.equals(categoryName, info.categoryName)
                && Objects.equals(description, info.description) && Objects.equals(childContents, info.childContents)
                && Objects.equals(parentId, info.parentId) && Objects.equals(iconType, info.iconType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(categoryId, categoryName, description, childContents, parentId, iconType);
    }
}
