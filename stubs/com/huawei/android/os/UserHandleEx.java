// Stand-in for the maker's user-handle API: the user id of this process, as plain Android's UserHandle gives it.
package com.huawei.android.os;

import android.os.UserHandle;

public class UserHandleEx {
    public static int myUserId() {
        return UserHandle.myUserId();
    }
}
