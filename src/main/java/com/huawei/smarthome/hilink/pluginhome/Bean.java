/*
 * Serializable base type with a fixed serialVersionUID for stable serialized forms.
 */
package com.huawei.smarthome.hilink.pluginhome;

import java.io.Serializable;

/**
 * 序列化
 *
 */
public abstract class Bean implements Serializable {
    private static final long serialVersionUID = -4940483613546935089L;
}
