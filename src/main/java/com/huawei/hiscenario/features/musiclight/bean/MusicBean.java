/*
 * Plain data holder for one music track shown in the selection lists; isSelected marks the row
 * whose radio button is checked, and Lombok generates the accessors and equality.
 */
package com.huawei.hiscenario.features.musiclight.bean;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class MusicBean {
    String id;

    String name;

    String albums;

    String albumId;

    String artist;

    boolean isSelected;

    public MusicBean(String id, String name, String albums, String albumId, String artist, boolean isSelected) {
        this.id = id;
        this.name = name;
        this.albums = albums;
        this.albumId = albumId;
        this.artist = artist;
        this.isSelected = isSelected;
    }
}
