/*
 * Holds one search result item of text fields plus a VIP flag. Lombok @Data names the flag's
 * accessors isVipSong() and setVipSong().
 */
package com.huawei.smarthome.content.speaker.business.skill.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@Data
@NoArgsConstructor
public class ClockSearchResBean {
    String title;
    String subTitle;
    String highestQuality;
    String type;
    String memberType;
    String artistName;
    String token;
    String url;
    String albumId;
    boolean isVipSong;
}
