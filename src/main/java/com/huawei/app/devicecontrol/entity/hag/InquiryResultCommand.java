/*
 * Pairs a command head, holding a name and namespace, with a RenderDisplayTemplateCommandBody,
 * which fastjson binds to the keys head and body. Either part is null when its key is absent.
 */
package com.huawei.app.devicecontrol.entity.hag;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

public class InquiryResultCommand {
    @JSONField(name = "head")
    private InquiryResultHead mHead;

    @JSONField(name = "body")
    private RenderDisplayTemplateCommandBody mBody;

    @JSONField(name = "body")
    public RenderDisplayTemplateCommandBody getBody() {
        return mBody;
    }

    @JSONField(name = "head")
    public InquiryResultHead getHead() {
        return mHead;
    }

    @JSONField(name = "body")
    public void setBody(RenderDisplayTemplateCommandBody body) {
        mBody = body;
    }

    @JSONField(name = "head")
    public void setHead(InquiryResultHead head) {
        mHead = head;
    }

    @NonNull
    @Override
    public String toString() {
        // Both parts print through their own toString, so the whole body, including its event
        // info, appears in this one string.
        return "InquiryResultCommand{" + "mHead='" + mHead + '\'' + ", mBody='" + mBody + '\'' + '}';
    }
}
