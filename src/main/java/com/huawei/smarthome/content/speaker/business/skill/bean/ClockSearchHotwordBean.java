/*
 * Holds one hot search word with notation and title. Lombok generates the accessors and both
 * constructors, with arguments in field order.
 */
package com.huawei.smarthome.content.speaker.business.skill.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@Data
@NoArgsConstructor
public class ClockSearchHotwordBean {
    private String hotword;
    private String notation;
    private String title;
}
