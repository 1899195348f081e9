/*
 * Checks that MessageCenterListAdapter drops a row's old operation action when the row is bound
 * again. Two type "4" messages have rich-text JSON bodies: the first has a button with action
 * "open_a" and the second has no button. One holder is bound to position 0, then to position 1,
 * and its operationLayout is clicked. The listener records every action string it gets, and the
 * list must stay empty.
 */
package com.huawei.smarthome.message.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.smarthome.message.bean.MessageCenterListInfoBean;
import com.huawei.smarthome.message.view.MessageCenterListItemViewHolder;

import cafebabe.MessageListListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * MessageCenterListAdapter: a recycled row showing an operation message without a button runs no
 * action of the message it showed before.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterListAdapterTest {
    /**
     * Only the type and body are set, so the body's JSON carries the title and any button.
     */
    private static MessageCenterListInfoBean operation(String body) {
        MessageCenterListInfoBean bean = new MessageCenterListInfoBean();
        bean.setType("4");
        bean.setBody(body);
        return bean;
    }

    @Test
    public void recycledRowWithoutButtonRunsNoEarlierAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageCenterListAdapter adapter = new MessageCenterListAdapter(Arrays.asList(
                operation("{\"format\":{\"richText\":{\"title\":\"A\",\"button\":{\"action\":\"open_a\"}}}}"),
                operation("{\"format\":{\"richText\":{\"title\":\"B\"}}}")), activity);
        List<String> actions = new ArrayList<>();
        // onItemViewClick does nothing; only onItemAction records what it gets, so any leftover
        // action shows up in the list.
        adapter.setOnOperationClickListener(new MessageListListener() {
            @Override
            public void onItemViewClick(int position, MessageCenterListInfoBean bean, View view) {
            }

            @Override
            public void onItemAction(String css, MessageCenterListInfoBean bean) {
                actions.add(css);
            }
        });
        MessageCenterListItemViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);

        // The second bind on the same holder is the reuse under test; the click that follows must
        // not reach "open_a".
        adapter.onBindViewHolder(holder, 1);
        holder.operationLayout.performClick();

        assertEquals(0, actions.size());
    }
}
