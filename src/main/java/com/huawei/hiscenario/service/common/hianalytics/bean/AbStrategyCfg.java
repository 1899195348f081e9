/*
 * Wraps a list of AbInfo entries as one A/B strategy configuration. Lombok generates the getters,
 * setters, no-argument constructor and builder, while equals, hashCode and toString are written
 * out by hand and all read the list through its getter.
 */
package com.huawei.hiscenario.service.common.hianalytics.bean;

import com.huawei.hiscenario.service.StringBuilderFactory;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@NoArgsConstructor
@Builder
public class AbStrategyCfg {
    private List<AbInfo> abInfoList;

    /**
     * All-argument constructor that the builder's build method calls; the list is stored as given,
     * without a copy.
     */
    public AbStrategyCfg(List<AbInfo> abInfoList) {
        this.abInfoList = abInfoList;
    }

    public boolean canEqual(final Object other) {
        return other instanceof AbStrategyCfg;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AbStrategyCfg)) {
            return false;
        }
        final AbStrategyCfg other = (AbStrategyCfg) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality,
        // which keeps the relation symmetric.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final List<AbInfo> this$abInfoList = this.getAbInfoList();
        final Object other$abInfoList = other.getAbInfoList();
        // Both lists null counts as equal; otherwise List.equals decides. Because AbInfo keeps
        // identity equality, the lists must hold the same AbInfo instances in the same order.
        if (this$abInfoList == null) {
            if (other$abInfoList == null) {
                return true;
            }
        } else if (this$abInfoList.equals(other$abInfoList)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final List<AbInfo> $abInfoList = this.getAbInfoList();
        // With a null list the result is 1*59+43 = 102; otherwise it is 59 plus the list's own
        // hash.
        result = result * PRIME + (($abInfoList == null) ? 43 : $abInfoList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.newBuilderFrom("AbStrategyCfg(abInfoList=").append(this.getAbInfoList()).append(")").toString();
    }


    public static class AbStrategyCfgBuilder {
        private List<AbInfo> abInfoList;

        AbStrategyCfgBuilder() {
        }

        public AbStrategyCfgBuilder abInfoList(List<AbInfo> abInfoList) {
            this.abInfoList = abInfoList;
            return this;
        }
    }
}
