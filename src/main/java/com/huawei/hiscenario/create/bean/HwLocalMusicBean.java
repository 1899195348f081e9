/*
 * Lombok data holder for one local playlist, with accessors plus empty and all-fields constructors
 * generated.
 */
package com.huawei.hiscenario.create.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class HwLocalMusicBean {

    /**
     * 本地歌单的ID
     */
    private String id;

    /**
     * 歌单的名字
     */
    private String name;

    /**
     * 歌单的执行uri
     */
    private String execUri;

}
