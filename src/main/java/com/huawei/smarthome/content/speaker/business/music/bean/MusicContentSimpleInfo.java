/*
 * Describes one column of music content, pairing its program list with the category entries under
 * it. Lombok generates accessors and both constructors, while equals and hashCode are written by
 * hand over all eight fields.
 */
package com.huawei.smarthome.content.speaker.business.music.bean;

import com.huawei.smarthome.content.speaker.common.bean.IDataBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Objects;

/**
 * 音乐分类详情的基本信息模型
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MusicContentSimpleInfo implements IDataBean {
    private String column;

    private String columnName;

    private String columnType;

    private String columnId;

    private String parentId;

    private String clickImg;

    private List<ProgramInfo> columnContent;

    /**
     * Each element compares through its own equals, so two instances match only when their
     * category trees match node by node.
     */
    private List<EntrySimpleInfo> entrySimpleList;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MusicContentSimpleInfo)) {
            return false;
        }
        MusicContentSimpleInfo info = (MusicContentSimpleInfo) o;
        return Objects.equals(column, info.column) && Objects.equals(columnName, info.columnName)
                && Objects.equals(columnType, info.columnType) && Objects.equals(columnId, info.columnId)
                && Objects.equals(parentId, info.parentId) && Objects.equals(clickImg, info.clickImg)
                && Objects.equals(columnContent, info.columnContent)
                && Objects.equals(entrySimpleList, info.entrySimpleList);
    }

    /**
     * Hashes the same eight fields that equals compares, so objects that are equal get the same
     * hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(column, columnName, columnType, columnId, parentId, clickImg, columnContent,
                entrySimpleList);
    }
}
