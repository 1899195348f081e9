/*
 * Wraps a result object and a list of DataInfoBean entries, each of which carries one
 * ColumnInfoBean. ColumnInfoBean uses the same entry type for its childInfos, so columns nest
 * through it. Lombok generates the outer accessors, while DataInfoBean defines its own equality.
 */
package com.huawei.smarthome.content.speaker.business.audiochild.bean;

import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.bean.IotResultBean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;
import java.util.Objects;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AudioAndChildBean {
    private IotResultBean result;
    private List<DataInfoBean> dataInfo;

    @Getter
    @Setter
    public static class DataInfoBean implements IDataBean{
        private ColumnInfoBean columnInfo;

        /**
         * Two entries are equal exactly when their columns are equal under ColumnInfoBean.equals,
         * so the comparison recurses into nested child columns.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DataInfoBean)) {
                return false;
            }
            DataInfoBean that = (DataInfoBean) o;
            return Objects.equals(this.columnInfo, that.columnInfo);
        }

        @Override
        public int hashCode() {
            // Hashes only the column, which keeps it consistent with equals; hashing a column with
            // children descends the whole tree.
            return Objects.hash(columnInfo);
        }
    }
}
