package com.huawei.smarthome.discovery.bean;

import android.text.TextUtils;

import cafebabe.CommonUtils2;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class SubmitVoteReqBean {
    @JSONField(name = "voteId")
    private String mVoteId;

    @JSONField(name = "optionIds")
    private List<String> mOptionIds;

    /**
     * Checks that the vote id is set and that every option id is non-empty.
     *
     * @return true if the request can be submitted
     */
    @JSONField(serialize = false)
    public boolean isValid() {
        // A null or empty vote id or option list is rejected before the per-item check runs, so
        // the stream never sees null.
        if (TextUtils.isEmpty(mVoteId) || CommonUtils2.isListEmpty(mOptionIds)) {
            return false;
        }
        // A single null or empty option id fails the whole request; for example ["a", ""] returns
        // false.
        return mOptionIds.stream().noneMatch(TextUtils::isEmpty);
    }
}
