/*
 * Holds two int fields, size and cursor, both zero unless set when built or constructed.
 */
package com.huawei.hiscenario.service.bean.discovery;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 查询包
 *
 */

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
@ToString
public class QueryBundle {
    private int size;
    private int cursor;
}
