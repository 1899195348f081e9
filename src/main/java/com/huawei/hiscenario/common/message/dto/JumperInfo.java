/*
 * Lombok generates the accessors, equality, builder and both constructors for a jump source paired
 * with a serializable parameter payload.
 */
package com.huawei.hiscenario.common.message.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Message passing entity
 *
 */
@NoArgsConstructor
@Data
@AllArgsConstructor
@Builder
public class JumperInfo<T extends Serializable> {
    private JumpSource jumpSource;
    private T jumpParams;
}
