/*
 * Holds a list of LAN interface entries, each carrying an address, a subnet mask and an ID. The
 * outer object only stores the list. fastjson fills the nested entries through the capitalised
 * JSON keys given in their JSONField annotations.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.List;

public class AllLanIpModel extends BaseEntityModel {
    private static final long serialVersionUID = -7956196230566073818L;

    /**
     * Null until setLanIpModelList is called, so callers must check before iterating; the setter
     * keeps the caller's list reference rather than a copy.
     */
    private List<LanIpModel> lanIpModelList;

    public List<LanIpModel> getLanIpModelList() {
        return lanIpModelList;
    }

    public void setLanIpModelList(List<LanIpModel> lanIpModelList) {
        this.lanIpModelList = lanIpModelList;
    }

    /**
     * Static nested type, so entries can be built without an outer instance; it implements
     * Serializable itself with its own serialVersionUID.
     */
    public static class LanIpModel implements Serializable {
        private static final long serialVersionUID = -5320200872316075912L;
        /**
         * The name attribute, not the Java field name, decides which JSON key is read, so renaming
         * the field leaves the IPInterfaceIPAddress mapping intact.
         */
        @JSONField(name = "IPInterfaceIPAddress")
        private String ipInterfaceIpAddress;
        @JSONField(name = "IPInterfaceSubnetMask")
        private String ipInterfaceSubnetMask;
        @JSONField(name = "ID")
        private String id;

        public String getId() {
            return id;
        }

        public String getIpInterfaceIpAddress() {
            return ipInterfaceIpAddress;
        }

        public String getIpInterfaceSubnetMask() {
            return ipInterfaceSubnetMask;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIpInterfaceIpAddress(String ipInterfaceIpAddress) {
            this.ipInterfaceIpAddress = ipInterfaceIpAddress;
        }

        public void setIpInterfaceSubnetMask(String ipInterfaceSubnetMask) {
            this.ipInterfaceSubnetMask = ipInterfaceSubnetMask;
        }
    }
}
