/*
 * Lombok data holder for author cards: a cursor, scenario and essay counts, and the list of card
 * details.
 */
package com.huawei.hiscenario.service.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
public class AuthorCardBean {
    int cursor;

    int scenarioCount;

    int essayCount;

    List<CardDetailBean> cardInfoList;
}
