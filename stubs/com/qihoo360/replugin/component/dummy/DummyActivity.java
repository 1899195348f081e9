// Stand-in for the RePlugin plug-in framework's DummyActivity: the host activity started in place of an outside one; it closes at once.
package com.qihoo360.replugin.component.dummy;

import android.app.Activity;
import android.os.Bundle;

public class DummyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
