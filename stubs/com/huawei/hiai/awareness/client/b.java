// Stand-in for the maker's context-awareness SDK b: the listener of a fence operation's result.
package com.huawei.hiai.awareness.client;

import android.os.IInterface;

public interface b extends IInterface {
    void onResult(AwarenessResult result);
}
