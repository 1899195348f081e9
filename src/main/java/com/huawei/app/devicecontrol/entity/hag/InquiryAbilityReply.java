/*
 * Holds one ability's reply to an inquiry: its ability id, an ordering number and the list of
 * InquiryResultCommand entries. Each entry pairs a head with a render-template body. fastjson
 * fills all three from the keys abilityId, order and commands.
 */
package com.huawei.app.devicecontrol.entity.hag;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class InquiryAbilityReply {
    @JSONField(name = "abilityId")
    private String mAbilityId;

    @JSONField(name = "commands")
    private List<InquiryResultCommand> mCommands;

    /**
     * This is a primitive int, so an absent order key leaves it at 0 rather than null, and that 0
     * cannot be told apart from an explicit zero.
     */
    @JSONField(name = "order")
    private int mOrder;

    @JSONField(name = "abilityId")
    public String getAbilityId() {
        return mAbilityId;
    }

    @JSONField(name = "commands")
    public List<InquiryResultCommand> getCommands() {
        return mCommands;
    }

    @JSONField(name = "order")
    public int getOrder() {
        return mOrder;
    }

    @JSONField(name = "abilityId")
    public void setAbilityId(String abilityId) {
        mAbilityId = abilityId;
    }

    @JSONField(name = "commands")
    public void setCommands(List<InquiryResultCommand> commands) {
        mCommands = commands;
    }

    @JSONField(name = "order")
    public void setOrder(int order) {
        mOrder = order;
    }

    @NonNull
    @Override
    public String toString() {
        // mOrder is printed inside quotes like the string fields, for example mOrder='2'.
        return "InquiryAbilityReply{"
                + "mAbilityId='"
                + mAbilityId
                + '\''
                + ", mCommands='"
                + mCommands
                + '\''
                + ", mOrder='"
                + mOrder
                + '\''
                + '}';
    }
}
