/*
 * Describes a command-type rule built from an analysis method and a reference database. The rule
 * itself holds a common-part name and domain and a map of query return parameters. AnalysisMethod
 * wraps a type string and one SqlItem. SqlItem carries the SQL script text, two lists of parameter
 * IDs, condition groups, a check time and a detection flag. ReferenceDefDb names the database by
 * type, domain, name and number, and that number is the only value converted on read.
 */
package com.huawei.faulttreeengine.model.rule;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CommandRule extends Rule {
    private static final String COMMAND_RULE = "CommandRule";

    private static final Logger logger = Logger.getLogger("AlarmRule");

    private AnalysisMethod mMethod;

    private ReferenceDefDb mReferenceDefDb;

    private String mCommonPartName;

    private String mCommonPartDomain;

    /**
     * Keys come as the caller supplied them; nothing here checks them against the Param entries.
     */
    private Map<String, Param> mQueryReturnParamMap;

    public String getCommonPartDomain() {
        return mCommonPartDomain;
    }

    public String getCommonPartName() {
        return mCommonPartName;
    }

    public AnalysisMethod getMethod() {
        return mMethod;
    }

    public Map<String, Param> getQueryReturnParamMap() {
        return mQueryReturnParamMap;
    }

    public ReferenceDefDb getReferenceDefDb() {
        return mReferenceDefDb;
    }

    @Override
    public String getRuleType() {
        return COMMAND_RULE;
    }

    public void setCommonPartDomain(String commonPartDomain) {
        mCommonPartDomain = commonPartDomain;
    }

    public void setCommonPartName(String commonPartName) {
        mCommonPartName = commonPartName;
    }

    public void setMethod(AnalysisMethod method) {
        mMethod = method;
    }

    public void setQueryReturnParamMap(Map<String, Param> queryReturnParamMap) {
        mQueryReturnParamMap = queryReturnParamMap;
    }

    public void setReferenceDefDb(ReferenceDefDb referenceDefDb) {
        mReferenceDefDb = referenceDefDb;
    }

    /**
     * AnalysisMethod
     *
     *
     */
    public static class AnalysisMethod {
        private String mType;

        private SqlItem mSqlItem;

        public SqlItem getSqlItem() {
            return mSqlItem;
        }

        public String getType() {
            return mType;
        }

        public void setSqlItem(SqlItem sqlItem) {
            mSqlItem = sqlItem;
        }

        public void setType(String type) {
            mType = type;
        }
    }

    /**
     * SqlItem
     *
     *
     */
    public static class SqlItem {
        private String mType;

        private String mSqlScript;

        private List<String> mNorTimeParamIdList;

        private List<String> mNormalizeParamIdList;

        private List<OrLogic> mConditionList;

        private TimeSet mCheckTime;

        /**
         * Defaults to "1", the same default used by alarm items.
         */
        private String mDetectBeginFlag = "1";

        public TimeSet getCheckTime() {
            return mCheckTime;
        }

        public List<OrLogic> getConditionList() {
            return mConditionList;
        }

        public String getDetectBeginFlag() {
            return mDetectBeginFlag;
        }

        /**
         * Returns the list stored by setNorTimeParamIdList.
         */
        public List<String> getNorTimeParaIdList() {
            return mNorTimeParamIdList;
        }

        public List<String> getNormalizeParamIdList() {
            return mNormalizeParamIdList;
        }

        public String getSqlScript() {
            return mSqlScript;
        }

        public String getType() {
            return mType;
        }

        public void setCheckTime(TimeSet checkTime) {
            mCheckTime = checkTime;
        }

        public void setConditionList(List<OrLogic> conditionList) {
            mConditionList = conditionList;
        }

        public void setDetectBeginFlag(String detectBeginFlag) {
            mDetectBeginFlag = detectBeginFlag;
        }

        public void setNorTimeParamIdList(List<String> norTimeParamIdList) {
            mNorTimeParamIdList = norTimeParamIdList;
        }

        public void setNormalizeParamIdList(List<String> normalizeParamIdList) {
            mNormalizeParamIdList = normalizeParamIdList;
        }

        public void setSqlScript(String sqlScript) {
            mSqlScript = sqlScript;
        }

        public void setType(String type) {
            mType = type;
        }
    }

    /**
     * ReferenceDefDb
     *
     *
     */
    public static class ReferenceDefDb {
        private static final String TAG = "ReferenceDefDb";

        private String mType;

        private String mDefDbDomain;

        private String mDefDbName;

        /**
         * Kept as text and converted only in getDefDbNum.
         */
        private String mDefDbNum;

        public String getDefDbDomain() {
            return mDefDbDomain;
        }

        public String getDefDbName() {
            return mDefDbName;
        }

        /**
         * Parses the stored text on each call, so "3" gives 3. Null or non-numeric text such as
         * "x" makes parseInt throw; the exception is caught, a warning is logged and
         * Integer.MAX_VALUE is returned instead. That value can only match a parsed result if the
         * text was exactly that number.
         */
        public int getDefDbNum() {
            int dbNum;
            try {
                dbNum = Integer.parseInt(mDefDbNum);
            } catch (NumberFormatException e) {
                dbNum = Integer.MAX_VALUE;
                logger.log(Level.WARNING, dbNum + " is illegal!");
            }
            return dbNum;
        }

        public String getType() {
            return mType;
        }

        public void setDefDbDomain(String defDbDomain) {
            mDefDbDomain = defDbDomain;
        }

        public void setDefDbName(String defDbName) {
            mDefDbName = defDbName;
        }

        public void setDefDbNum(String defDbNum) {
            mDefDbNum = defDbNum;
        }

        public void setType(String type) {
            mType = type;
        }
    }
}
