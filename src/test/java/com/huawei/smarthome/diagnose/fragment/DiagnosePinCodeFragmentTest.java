/*
 * Stores a diagnosis config holding a customer service number, removes the active network, and
 * attaches the PIN fragment to a plain FragmentActivity. It then waits for the phone text to fill
 * in and expects the hotline string resource formatted with the stored number.
 */
package com.huawei.smarthome.diagnose.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.operation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The PIN page opened without a network shows the service hotline from the stored diagnosis config.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosePinCodeFragmentTest {
    @Test
    public void offlinePageShowsTheStoredHotline() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // The config must be stored before commitNow below, because that call creates the
        // fragment.
        DataBaseApi.setInternalStorage("diagnose_config", "{\"customerService\":\"950800\"}");
        // A null active network makes the device look offline to anything that asks
        // ConnectivityManager.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DiagnosePinCodeFragment fragment = new DiagnosePinCodeFragment();
        // commitNow runs the transaction at once, so mContentView can be read on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TextView phone = fragment.mContentView.findViewById(R.id.diagnose_pin_phone);
        // The stored config is read on a background thread and the text is posted to the main thread.
        for (int i = 0; i < 50 && phone.getText().length() == 0; i++) {
            // Waits up to 50 rounds of 100 ms, about 5 seconds, and stops as soon as the text is
            // non-empty. Each round idles the main looper so that the posted update can run.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(activity.getString(R.string.diagnose_service_hotline, "950800"), phone.getText().toString());
    }
}
