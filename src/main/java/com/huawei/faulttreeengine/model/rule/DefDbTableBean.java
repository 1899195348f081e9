/*
 * Describes one reference-database table definition: a platform, a lookup name, a database name
 * and a type. It also holds a list of DbPath entries, a list of files to copy and a list of
 * CreateTable statements. CommonPart.getDefDbCommonPart selects a definition by exact match on the
 * name field, taking the first match. DbPath pairs a path value and type with a decompress flag
 * and a list of decompression types; CreateTable pairs a table name with its SQL. Every member is
 * a plain stored value with no defaults or validation, and getters return the stored lists
 * themselves.
 */
package com.huawei.faulttreeengine.model.rule;

import java.util.List;

public class DefDbTableBean {
    private String mPlatform;

    private String mName;

    private String mDbName;

    private String mType;

    private List<DbPath> mDbPathList;

    private List<String> mCopyDbFileList;

    private List<CreateTable> mCreateTableList;

    public List<String> getCopyDbFileList() {
        return mCopyDbFileList;
    }

    public List<CreateTable> getCreateTableList() {
        return mCreateTableList;
    }

    public String getDbName() {
        return mDbName;
    }

    public List<DbPath> getDbPathList() {
        return mDbPathList;
    }

    /**
     * Compared with equals during lookup, so among definitions sharing a name only the first one
     * listed is found.
     */
    public String getName() {
        return mName;
    }

    public String getPlatform() {
        return mPlatform;
    }

    public String getType() {
        return mType;
    }

    public void setCopyDbFileList(List<String> copyDbFileList) {
        mCopyDbFileList = copyDbFileList;
    }

    public void setCreateTableList(List<CreateTable> createTableList) {
        mCreateTableList = createTableList;
    }

    public void setDbName(String dbName) {
        mDbName = dbName;
    }

    public void setDbPathList(List<DbPath> dbPathList) {
        mDbPathList = dbPathList;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPlatform(String platform) {
        mPlatform = platform;
    }

    public void setType(String type) {
        mType = type;
    }

    /**
     * createtable
     *
     *
     */
    public static class CreateTable {
        private String mTableName;

        private String mSql;

        public String getSql() {
            return mSql;
        }

        public String getTableName() {
            return mTableName;
        }

        public void setSql(String sql) {
            mSql = sql;
        }

        public void setTableName(String tableName) {
            mTableName = tableName;
        }
    }

    /**
     * dbpath
     *
     *
     */
    public static class DbPath {
        /**
         * False until setDecompress is called; isDecompress reports it unchanged.
         */
        private boolean mIsDecompress;

        private List<String> mDecompressTypeList;

        private String mPathValue;

        private String mType;

        public List<String> getDecompressTypeList() {
            return mDecompressTypeList;
        }

        public String getPathValue() {
            return mPathValue;
        }

        public String getType() {
            return mType;
        }

        public boolean isDecompress() {
            return mIsDecompress;
        }

        public void setDecompress(boolean isDecompress) {
            mIsDecompress = isDecompress;
        }

        public void setDecompressTypeList(List<String> decompressTypeList) {
            mDecompressTypeList = decompressTypeList;
        }

        public void setPathValue(String pathValue) {
            mPathValue = pathValue;
        }

        public void setType(String type) {
            mType = type;
        }
    }
}
