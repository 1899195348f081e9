package com.huawei.smarthome.discovery.manager.postsubmit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * An image post whose request carries no icon still becomes a task, with the request's own (empty) icon.
 */
@RunWith(RobolectricTestRunner.class)
public class PostTypeTest {
    @Test
    public void imagePostWithoutIconBecomesTask() {
        SubmitPostTask.OriginPostRequest request = new SubmitPostTask.OriginPostRequest();
        request.setFileList(Collections.singletonList("/sdcard/DCIM/lamp.jpg"));
        request.setIcon("");

        SubmitPostTask task = PostType.IMAGE_TEXT.createFromOriginalRequest(request);

        assertNotNull(task);
        assertEquals("", task.getTaskIcon());
    }
}
