/*
 * Wraps a single CommandBody under the JSON key body and is one element of the commands list in
 * Abilities.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

public class Command {
    @JSONField(name = "body")
    private CommandBody mBody;

    @JSONField(name = "body")
    public CommandBody getBody() {
        return mBody;
    }

    @JSONField(name = "body")
    public void setBody(CommandBody body) {
        this.mBody = body;
    }
}
