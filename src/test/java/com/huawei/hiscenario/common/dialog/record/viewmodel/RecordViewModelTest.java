package com.huawei.hiscenario.common.dialog.record.viewmodel;

import static org.junit.Assert.assertFalse;

import com.huawei.hiscenario.common.base.AppContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The record dialog's model leaves the upload state once an upload with no record chosen ends.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordViewModelTest {
    @Test
    public void uploadWithNoRecordChosenDoesNotStayUploading() {
        AppContext.setContext(RuntimeEnvironment.getApplication());
        RecordViewModel model = new RecordViewModel();
        model.uploadSelectedRecord(null, null);
        assertFalse(model.states.getIsUploading().get());
    }
}
