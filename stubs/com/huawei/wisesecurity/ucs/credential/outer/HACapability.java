// Stand-in for the maker's credential (UCS) SDK HACapability: where the SDK sends its analytics reports.
package com.huawei.wisesecurity.ucs.credential.outer;

import android.content.Context;

import com.huawei.wisesecurity.kfs.ha.message.ReportMsgBuilder;

public interface HACapability {
    void onEvent(Context context, String type, ReportMsgBuilder reportMsgBuilder);
}
