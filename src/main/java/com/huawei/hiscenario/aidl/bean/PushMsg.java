/*
 * Data carried by one push message, with a Params set attached; Lombok generates accessors, an
 * all-args constructor and a builder, and @Keep stops code shrinkers from removing or renaming the
 * fields.
 */
package com.huawei.hiscenario.aidl.bean;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AllArgsConstructor
@Builder
@Getter
@Setter
public class PushMsg {
    /**
     * 应用名称
     */
    @Keep
    public String app;
    /**
     * 在给定应用名下标识该动作的唯一标识
     */
    @Keep
    public String actionId;
    /**
     * 执行的动作标识
     */
    @Keep
    public String actionType;
    /**
     * 动作执行终端
     */
    @Keep
    public String endpoint;
    /**
     * 消息类型
     */
    @Keep
    public String type;
    /**
     * 用于消息上下文的关联标识
     */
    @Keep
    public String traceId;
    /**
     * 是否是执行action
     */
    @Keep
    public boolean isPushAction;
    /**
     * 参数集
     */
    @Keep
    public Params params;
    /**
     * 消息时间戳
     */
    @Keep
    public long msgTs;
    /**
     * 消息内容失效时间
     */
    @Keep
    public long msgTtl;

    /**
     * RUNTIME retention lets code read the key through reflection at run time; the annotation is
     * itself kept from shrinking.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Keep
    public @interface ParametersMatch {
        String key();
    }
}
