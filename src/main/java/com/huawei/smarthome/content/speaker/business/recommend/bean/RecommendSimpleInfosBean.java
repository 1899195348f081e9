/*
 * Describes one recommendation column: its name, identifiers and types, a link for more content,
 * three lists of content items and a placeholder flag. copyData builds a new bean from the same
 * values. The hand-written equals and hashCode use the same ten fields and leave the placeholder
 * flag out, so a placeholder bean and a real bean with equal fields count as equal. Lombok
 * supplies the accessors, constructors and toString, and @Data keeps the hand-written equals and
 * hashCode instead of generating its own.
 */
package com.huawei.smarthome.content.speaker.business.recommend.bean;

import com.huawei.smarthome.content.speaker.business.audiochild.bean.ContentSimpleInfosBean;
import com.huawei.smarthome.content.speaker.business.music.bean.ProgramInfo;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;
import java.util.Objects;

/**
 * 首页推荐的列表数据的实体类
 *
 */
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Data
public class RecommendSimpleInfosBean implements IDataBean {
    private String columnName;
    private String column;
    private String columnId;
    private String contentType;
    private String columnRelaType;
    private String columnType;
    private String moreJumpAddress;
    private List<ContentSimpleInfosBean> shortcutInfos;
    private List<ProgramInfo> columnContent;
    private List<ContentSimpleInfosBean> childSimpleInfo;
    /**
     * copyData does not copy this flag, so every copy has false here.
     */
    private boolean isPlaceholderData;

    /**
     * 数据拷贝方法
     *
     * @return 拷贝后的数据
     */
    public RecommendSimpleInfosBean copyData() {
        // The three lists are assigned by reference, so the copy and the original share the same
        // list objects, and a change to a list's contents through one shows in the other.
        RecommendSimpleInfosBean recommendSimpleInfosBean = new RecommendSimpleInfosBean();
        recommendSimpleInfosBean.setColumnName(columnName);
        recommendSimpleInfosBean.setColumn(column);
        recommendSimpleInfosBean.setColumnId(columnId);
        recommendSimpleInfosBean.setContentType(contentType);
        recommendSimpleInfosBean.setColumnType(columnType);
        recommendSimpleInfosBean.setColumnRelaType(columnRelaType);
        recommendSimpleInfosBean.setChildSimpleInfo(childSimpleInfo);
        recommendSimpleInfosBean.setColumnContent(columnContent);
        recommendSimpleInfosBean.setMoreJumpAddress(moreJumpAddress);
        recommendSimpleInfosBean.setShortcutInfos(shortcutInfos);
        return recommendSimpleInfosBean;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RecommendSimpleInfosBean)) {
            return false;
        }
        RecommendSimpleInfosBean recommendSimpleInfosBean = (RecommendSimpleInfosBean) object;
        // True only when none of the ten fields differ; Objects.equals counts two nulls as equal,
        // so two beans with null in the same fields can still be equal.
        return !(!Objects.equals(columnName, recommendSimpleInfosBean.columnName)
                || !Objects.equals(column, recommendSimpleInfosBean.column)
                || !Objects.equals(columnId, recommendSimpleInfosBean.columnId)
                || !Objects.equals(contentType, recommendSimpleInfosBean.contentType)
                || !Objects.equals(columnRelaType, recommendSimpleInfosBean.columnRelaType)
                || !Objects.equals(columnType, recommendSimpleInfosBean.columnType)
                || !Objects.equals(moreJumpAddress, recommendSimpleInfosBean.moreJumpAddress)
                || !Objects.equals(shortcutInfos, recommendSimpleInfosBean.shortcutInfos)
                || !Objects.equals(columnContent, recommendSimpleInfosBean.columnContent)
                || !Objects.equals(childSimpleInfo, recommendSimpleInfosBean.childSimpleInfo));
    }

    // isPlaceholderData is left out, as in equals
    @Override
    public int hashCode() {
        // Uses the same ten fields that equals compares, so equal beans give equal hash codes.
        // List hash codes follow their contents, so changing a shared list after the bean is put
        // in a hash set or map changes its hash.
        return Objects.hash(columnName, column, columnId, contentType, columnRelaType, columnType, moreJumpAddress,
                shortcutInfos, columnContent, childSimpleInfo);
    }
}
