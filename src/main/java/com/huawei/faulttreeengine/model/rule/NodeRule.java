/*
 * Holds one node rule: a list of OR condition groups, a single logic expression with its type and
 * return value, a list of node entries and a string-keyed parameter map. It extends Rule, so it
 * also carries the shared rule fields, and it reports its kind as the fixed string "NodeRule".
 * Every member is a plain getter or setter with no checks. The lists and map handed to the setters
 * are stored as given, and the getters return those same objects.
 */
package com.huawei.faulttreeengine.model.rule;

import java.util.List;
import java.util.Map;

/**
 * This class is data structure definition of Performance Node Rule.
 */
public class NodeRule extends Rule {
    /**
     * Returned by getRuleType. It is a plain string, not one of the RuleType enum constants.
     */
    private static final String NODE_RULE = "NodeRule";

    private List<OrLogic> mConditionList;

    private LogicExpression mLogicExpression;

    private List<NodeInfo> mNodeInfoList;

    private Map<String, Param> mParamMap;

    /**
     * Holds the expression string and its type and return strings exactly as set. Nothing in this
     * class parses or evaluates them.
     */
    public static class LogicExpression {
        private String mExpress;
        private String mType;
        private String mRet;

        public String getExpress() {
            return mExpress;
        }

        public String getRet() {
            return mRet;
        }

        public String getType() {
            return mType;
        }

        public void setExpress(String express) {
            mExpress = express;
        }

        public void setRet(String ret) {
            mRet = ret;
        }

        public void setType(String type) {
            mType = type;
        }
    }

    public List<OrLogic> getConditionList() {
        return mConditionList;
    }

    public LogicExpression getLogicExpression() {
        return mLogicExpression;
    }

    public List<NodeInfo> getNodeInfoList() {
        return mNodeInfoList;
    }

    public Map<String, Param> getParamMap() {
        return mParamMap;
    }

    @Override
    public String getRuleType() {
        return NODE_RULE;
    }

    public void setConditionList(List<OrLogic> conditionList) {
        mConditionList = conditionList;
    }

    public void setLogicExpression(LogicExpression logicExpression) {
        mLogicExpression = logicExpression;
    }

    public void setNodeInfoList(List<NodeInfo> nodeInfoList) {
        mNodeInfoList = nodeInfoList;
    }

    public void setParamMap(Map<String, Param> paramMap) {
        mParamMap = paramMap;
    }

}
