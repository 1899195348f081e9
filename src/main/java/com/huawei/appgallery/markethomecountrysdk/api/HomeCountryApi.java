package com.huawei.appgallery.markethomecountrysdk.api;

import android.content.Context;

import cafebabe.AccountTask;
import cafebabe.HomeCountryHelper;

/**
 * 获取归属地api
 */
public class HomeCountryApi {

    /**
     * 获取归属地
     *
     * @param context          上下文
     * @param autoBIChch       字符串参数
     * @param alwaysgetservice 布尔参数
     * @return 归属地查询任务
     */
    public static AccountTask<String> getHomeCountry(Context context,
                                                     String autoBIChch,
                                                     boolean alwaysgetservice) {
        // This only delegates, so the meaning of both parameters rests with HomeCountryHelper.
        return HomeCountryHelper.getHomeCountry(context, autoBIChch, alwaysgetservice);
    }
}
