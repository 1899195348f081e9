/*
 * Callback contract through which a caller is told about changes to GenericParams and about
 * delay-time results; every method is abstract except the update callback, whose default does
 * nothing.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.create.bean.DelayTimeResultParams;
import com.huawei.hiscenario.service.bean.params.GenericParams;

public interface GenericParamsListener
{
    /*****select GenericParams**/
    void onParamsSelected(GenericParams params);

    void onParamsCancelled(GenericParams params);

    /*****Create script parameters**/
    void onParamsCreated(GenericParams params);

    /*****Delete a script parameter**/
    void onParamsDeleted(GenericParams params);

    /*****Modify script parameters**/
    default void onParamsUpdated(GenericParams params)
    {
    }

    void onDelayTimeResult2(DelayTimeResultParams paramsList);
}
