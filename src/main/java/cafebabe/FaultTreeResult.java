/*
 * Holds the outcome of one fault tree run: whether a fault occurred, the tree id and file version,
 * and the root causes found, each with its fault node, repair info and suggestion ids. Setters
 * store the given values directly and getters return those same references.
 */
package cafebabe;

import com.huawei.faulttreeengine.model.execute.FaultTreeNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

public class FaultTreeResult {

    public static final Logger LOGGER = Logger.getLogger("FaultTreeResult");

    /**
     * 故障树是否发生故障
     */
    public boolean isFault;

    /**
     * 根因结果列表
     */
    public List<RootCause> rootCauseResults;

    /**
     * 故障树文件版本
     */
    public String treeFileVersion;

    /**
     * 故障树Id
     */
    public String treeId;

    /**
     * 获取故障树是否发生故障
     *
     * @return boolean 是否发生故障
     */
    public boolean isFault() {
        return this.isFault;
    }

    public List<RootCause> getRootCauseResultList() {
        return this.rootCauseResults;
    }

    public String getTreeFileVersion() {
        return this.treeFileVersion;
    }

    public String getTreeId() {
        return this.treeId;
    }

    /**
     * Returns one node per root cause in list order, including null nodes, and an unmodifiable
     * empty list when there are no root causes or the list is null.
     */
    public List<FaultTreeNode> getTreeNodes() {
        if (!(this.rootCauseResults == null) && !this.rootCauseResults.isEmpty()) {
            List<FaultTreeNode> treeNodes = new ArrayList<>();
            for (RootCause rootCause : this.rootCauseResults) {
                treeNodes.add(rootCause.getFaultTreeNode());
            }

            return treeNodes;
        } else {
            return Collections.emptyList();
        }
    }

    public void setIsFault(boolean p_isFault) {
        this.isFault = p_isFault;
    }

    public void setRootCauseResultList(List<RootCause> p_rootCauseResultList) {
        this.rootCauseResults = p_rootCauseResultList;
    }

    public void setTreeFileVersion(String p_fileVersion) {
        this.treeFileVersion = p_fileVersion;
    }

    public void setTreeId(String p_treeId) {
        this.treeId = p_treeId;
    }

    /**
     * 根因数据结构，封装修复信息、建议信息、故障节点信息
     */
    public static class RootCause {

        public String getFaultId() {
            return this.faultId;
        }

        /**
         * 故障Id
         */
        public String faultId;

        public FaultTreeNode getFaultTreeNode() {
            return this.faultTreeNode;
        }

        /**
         * 故障节点信息
         */
        public FaultTreeNode faultTreeNode;

        public List<Object> getRepairInfo() {
            return this.repairInfo;
        }

        /**
         * 修复信息
         */
        public List<Object> repairInfo;

        public List<String> getSuggestionIds() {
            return this.suggestionIds;
        }

        /**
         * 建议信息Id列表
         */
        public List<String> suggestionIds;

        public void setFaultId(String p_faultId) {
            this.faultId = p_faultId;
        }

        public void setFaultTreeNode(FaultTreeNode p_faultTreeNode) {
            this.faultTreeNode = p_faultTreeNode;
        }

        public void setRepairInfo(List<Object> p_repairInfo) {
            this.repairInfo = p_repairInfo;
        }

        public void setSuggestionIds(List<String> p_suggestionIds) {
            this.suggestionIds = p_suggestionIds;
        }
    }
}
