/*
 * Empty generic marker interface that declares only a type parameter and no members.
 */
package com.huawei.hiscenario;

public interface ParamMarker<T> {
}
