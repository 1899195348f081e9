/*
 * Checks that the message entry of CommonTitleView asks for login only while logged out, using a
 * fake login implementation in LoginManager2 whose logged-in answer flips between two
 * navigateByType calls.
 */
package com.huawei.vmallsdk.uikit.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import cafebabe.LoginManager2;
import cafebabe.LogoutListener;
import cafebabe.RequestCallback3;

import com.huawei.vmallsdk.data.bean.uikit.CommonTitleViewData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CommonTitleViewTest {
    /**
     * Read by the fake's isLoggedIn, so the test can switch state between the two calls.
     */
    private boolean loggedIn;
    /**
     * Counts the loginWithCallback calls made by the view.
     */
    private int loginRequests;

    /**
     * The login implementation is set statically, so it is cleared to keep this fake out of other
     * tests.
     */
    @After
    public void tearDown() {
        LoginManager2.setLoginImp(null);
    }

    @Test
    public void messageTapAsksForLoginOnlyWhenLoggedOut() {
        LoginManager2.setLoginImp(new LogoutListener() {
            @Override
            public void login(Context context, int fromIndex) {
            }

            @Override
            public boolean isLoggedIn() {
                return loggedIn;
            }

            @Override
            public void loginWithCallback(Context context, RequestCallback3<String> callback) {
                loginRequests++;
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonTitleView view = new CommonTitleView(activity);
        view.viewData = new CommonTitleViewData();

        view.navigateByType("MESSAGE", 3, 3);
        assertEquals(1, loginRequests);
        // getNextStartedActivity also removes the intent it returns, so the later check sees only
        // what the second call started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        loggedIn = true;
        view.navigateByType("MESSAGE", 3, 3);
        assertEquals(1, loginRequests);
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }
}
