/*
 * Gives the UI manager a callback that records cancel or confirm, then sends it a limit-dialog
 * status whose bundle holds the cancel action. The test checks that only onCancel ran.
 */
package com.huawei.iotplatform.appcommon.securitycontrol.ui;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.huawei.iotplatform.appcommon.securitycontrol.openapi.constants.AuthorizeConstants;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Cancelling the limit dialog reaches the owner's onCancel.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityUiManagerTest {
    @Test
    public void cancelOfLimitDialogCallsOnCancel() {
        // Each call is recorded by name, so the list shows both which method ran and how many
        // times.
        final List<String> calls = new ArrayList<>();
        SecurityUiManager manager = new SecurityUiManager();
        manager.callback = new DialogOwnerCallback() {
            @Override
            public void onCancel() {
                calls.add("cancel");
            }

            @Override
            public void onConfirm() {
                calls.add("confirm");
            }
        };
        Bundle message = new Bundle();
        message.putInt(AuthorizeConstants.DIALOG_ACTION_KEY, AuthorizeConstants.CANCEL_VALUE);
        manager.updateAuthorizedStatus(AuthorizeConstants.SHOW_LIMIT_DIALOG, message);
        // A list with a single cancel means confirm never ran and cancel ran exactly once.
        assertEquals("[cancel]", calls.toString());
    }
}
