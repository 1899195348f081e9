/*
 * Mutable ranking card with Lombok getters and setters; unlike IDiscoveryCard, likes and usages
 * are int here.
 */
package com.huawei.hiscenario.service.bean.discovery;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RankviewCard {
    String title;
    String subTitle;
    int status;
    long templateId;
    int likes;
    String authorId;
    int usages;
    String logo;
    String background;
    String logoBackground;
    int supportVersion;
}
