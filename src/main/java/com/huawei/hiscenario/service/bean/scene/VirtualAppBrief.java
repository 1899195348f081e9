/*
 * An id/version pair for a virtual app, with a builder, a copy method, value equality, and static
 * helpers that turn a list of pairs into an id-to-version map or an id list. The helpers skip
 * entries whose id is null or empty. Where ids repeat, put keeps the last version seen. The
 * getters return immutable empty or singleton collections for empty or one-element lists, and a
 * new mutable collection otherwise.
 */
package com.huawei.hiscenario.service.bean.scene;

import android.text.TextUtils;

import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.StringBuilderUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VirtualAppBrief {
    public String id;
    public String version;

    public VirtualAppBrief() {}

    public VirtualAppBrief(String id, String version) {
        this.id = id;
        this.version = version;
    }

    public static VirtualAppBriefBuilder builder() {
        return new VirtualAppBriefBuilder();
    }

    /**
     * vaIdstring注入vaIdsSets中
     * @param vaList
     * @param vaIds
     */
    public static void fetchVaIdAndVersions(List<VirtualAppBrief> vaList, Map<String, String> vaIds) {
        // Writes into the caller's map and returns nothing. A null or empty list leaves the map
        // unchanged.
        if (!CollectionUtils.isEmpty(vaList)) {
            for (VirtualAppBrief vab : vaList) {
                if (!TextUtils.isEmpty(vab.id)) {
                    // Overwrites any version already in the map for this id, so
                    // [("a","1"),("a","2")] leaves a=2.
                    vaIds.put(vab.id, vab.getVersion());
                }
            }
        }
    }

    /**
     * 利用vaList获取vaIdSets
     * @param vaList
     * @return vaIdSets
     */
    public static Map<String, String> getVaIdAndVersions(List<VirtualAppBrief> vaList) {
        if (CollectionUtils.isEmpty(vaList)) {
            return Collections.emptyMap();
        }
        // The one-element case returns without allocating a HashMap: [("a","1")] gives {a=1},
        // while [("","1")] gives {}.
        if (vaList.size() == 1) {
            VirtualAppBrief vab = vaList.get(0);
            if (TextUtils.isEmpty(vab.id)) {
                return Collections.emptyMap();
            }
            return Collections.singletonMap(vab.id, vab.getVersion());
        }
        // A HashMap keeps no order. For example, [("a","1"),(null,"2"),("b","3")] gives {a=1, b=3}
        // in unspecified order.
        Map<String, String> vaIdSets = new HashMap<>();
        for (VirtualAppBrief vab : vaList) {
            if (TextUtils.isEmpty(vab.id)) {
                continue;
            }
            vaIdSets.put(vab.id, vab.getVersion());
        }
        return vaIdSets;
    }

    /**
     * 从VirtualAppBrief中获取vaIdList
     *
     * @param vaList vaList
     * @return vaIds
     */
    public static List<String> getVaIds(List<VirtualAppBrief> vaList) {
        if (CollectionUtils.isEmpty(vaList)) {
            return Collections.emptyList();
        }
        if (vaList.size() == 1) {
            VirtualAppBrief vab = vaList.get(0);
            if (TextUtils.isEmpty(vab.id)) {
                return Collections.emptyList();
            }
            return Collections.singletonList(vab.id);
        }
        // Unlike the map helper, this keeps the list order and duplicate ids:
        // [("a","1"),("a","2")] gives [a, a].
        List<String> vaIds = new ArrayList<>();
        for (VirtualAppBrief vab: vaList) {
            if (!TextUtils.isEmpty(vab.id)) {
                vaIds.add(vab.id);
            }
        }
        return vaIds;
    }

    /**
     * Checked on the other object by equals so that a subclass can refuse equality with this
     * class.
     */
    public boolean canEqual(Object o) {
        return o instanceof VirtualAppBrief;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VirtualAppBrief)) {
            return false;
        }
        VirtualAppBrief other = (VirtualAppBrief) o;
        if (!other.canEqual(this)) {
            return false;
        }
        String thisId = getId();
        String otherId = other.getId();
        if (thisId == null ? otherId != null : !thisId.equals(otherId)) {
            return false;
        }
        String thisVersion = getVersion();
        String otherVersion = other.getVersion();
        if (thisVersion == null ? otherVersion != null : !thisVersion.equals(otherVersion)) {
            return false;
        }
        return true;
    }

    public String getId() {
        return id;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public int hashCode() {
        final int prime = 59;
        int result = 1;
        String thisId = getId();
        result = result * prime + (thisId == null ? 43 : thisId.hashCode());
        String thisVersion = getVersion();
        result = result * prime + (thisVersion == null ? 43 : thisVersion.hashCode());
        return result;
    }

    /**
     * Returns a new instance holding the same id and version strings; later setter calls on either
     * object do not affect the other.
     */
    public VirtualAppBrief myClone() {
        VirtualAppBrief clone = new VirtualAppBrief();
        clone.setId(this.id);
        clone.setVersion(this.version);
        return clone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return StringBuilderUtil.newBuilder("VirtualAppBrief(id=").append(getId()).append(", version=")
                .append(getVersion()).append(")").toString();
    }

    /**
     * Both fields start null and build passes them straight to the two-argument constructor, so
     * any field not set stays null.
     */
    public static class VirtualAppBriefBuilder {
        public String id;
        public String version;

        public VirtualAppBrief build() {
            return new VirtualAppBrief(id, version);
        }

        public VirtualAppBriefBuilder id(String id) {
            this.id = id;
            return this;
        }

        @Override
        public String toString() {
            return StringBuilderUtil.appendToString(
                    StringBuilderUtil.newBuilder("VirtualAppBrief.VirtualAppBriefBuilder(id=").append(id)
                            .append(", version="), version, ")");
        }

        public VirtualAppBriefBuilder version(String version) {
            this.version = version;
            return this;
        }
    }
}
