/*
 * An empty serializable type: instances carry no state, only their class.
 */
package com.huawei.smarthome.content.speaker.business.music.bean;

import java.io.Serializable;

/**
 * 节目的播放上下文（随节目信息一起传递，本端不读取其内容）
 *
 */
public class PlayContext implements Serializable {
    private static final long serialVersionUID = 1L;
}
