package com.huawei.smarthome.content.speaker.common.callback;

/**
 * ColumnInfo callback interface function
 */
public interface ColumnInfoCallback<T> {
    /**
     * colunm info
     *
     * @return T
     */
    T getColumnInfo();

    /**
     * sub colunm info
     *
     * @return T
     */
    T getSubColumnInfo();

    /**
     * table name
     *
     * @return string
     */
    String getTableName();
}
