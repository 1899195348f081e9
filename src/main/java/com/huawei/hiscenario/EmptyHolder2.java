package com.huawei.hiscenario;

/**
 *  Empty placeholder class.
 */
public final class EmptyHolder2 {
}
