/*
 * Sends two commands to FunctionDispatch.dispatchFunction, each a map with commandName and param.
 * A hand-written Promise records its last outcome, and each command must leave it rejected, not
 * pending or resolved.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.function;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Commands from script always settle their promise instead of hanging or crashing.
 */
@RunWith(RobolectricTestRunner.class)
public class FunctionDispatchTest {
    @Test
    public void jumpCommandWithoutMatchingPageIsRejected() {
        // The detail value unknown is the case under test: a jump url with no page to open.
        JavaOnlyMap param = JavaOnlyMap.of("url", "page?detail=unknown");
        RecordingPromise promise = new RecordingPromise();
        // The activity argument is null here, so this path is checked without a host activity.
        FunctionDispatch.dispatchFunction(JavaOnlyMap.of("commandName", "JumpCommand", "param", param), promise, null);
        assertEquals("rejected", promise.mState);
    }

    @Test
    public void webViewActivityWithoutParamsIsRejected() {
        // get() without setup() returns the instance without running its lifecycle callbacks.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // params is null on purpose; that missing value is what must lead to a reject.
        JavaOnlyMap param = JavaOnlyMap.of("activityName", "WebView", "params", null);
        RecordingPromise promise = new RecordingPromise();
        FunctionDispatch.dispatchFunction(JavaOnlyMap.of("commandName", "ActivityDispatcher", "param", param),
                promise, activity);
        assertEquals("rejected", promise.mState);
    }

    /**
     * Every reject overload sets the same state, so the test passes whichever overload the
     * dispatcher uses.
     */
    private static class RecordingPromise implements Promise {
        /**
         * Starts as pending, so a command that never settles its promise fails the assertion.
         */
        private String mState = "pending";

        @Override
        public void resolve(Object value) {
            // A separate resolved state makes a command that wrongly succeeds fail as well.
            mState = "resolved";
        }

        @Override
        public void reject(String code, String message) {
            mState = "rejected";
        }

        @Override
        public void reject(String code, Throwable throwable) {
            mState = "rejected";
        }

        @Override
        public void reject(String code, String message, Throwable throwable) {
            mState = "rejected";
        }

        @Override
        public void reject(Throwable throwable) {
            mState = "rejected";
        }

        @Override
        public void reject(Throwable throwable, WritableMap userInfo) {
            mState = "rejected";
        }

        @Override
        public void reject(String code, WritableMap userInfo) {
            mState = "rejected";
        }

        @Override
        public void reject(String code, Throwable throwable, WritableMap userInfo) {
            mState = "rejected";
        }

        @Override
        public void reject(String code, String message, WritableMap userInfo) {
            mState = "rejected";
        }

        @Override
        public void reject(String code, String message, Throwable throwable, WritableMap userInfo) {
            mState = "rejected";
        }

        @Override
        public void reject(String message) {
            mState = "rejected";
        }
    }
}
