// Stand-in for the maker's membership-center SDK IHandlerResponse: the answer to a message; both methods have empty defaults.
package com.huawei.membership.sdk.base;

public interface IHandlerResponse {
    default void onResponse(String response) {
    }

    default void onError(int errorCode, String message) {
    }
}
