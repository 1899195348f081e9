/*
 * Lets the user switch the device's saving mode on and off. On creation it reads the current mode
 * through ProtocolAPI and shows a matching switch image, and each tap requests the opposite of the
 * locally held flag. The flag and image change only after the device confirms a set, and a failed
 * set shows an error toast. Protocol callbacks move to the UI thread before touching the view. In
 * right-to-left locales the switch bitmap is passed through ByteUtil2.mirrorBitmap instead of
 * using the drawable directly.
 */
package com.huawei.perrier.ota.fiji.activity;

import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cafebabe.ProtocolCallback;
import cafebabe.ToastUtil2;
import cafebabe.ByteUtil2;
import cafebabe.Logger5;
import cafebabe.ServerUrls;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.ui.BaseActivity;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;
import com.huawei.perrier.ota.ui.views.ColumnLinearLayout;

import java.util.Locale;

/**
 * Device saving mode activity
 */
public class SavingModeActivity extends BaseActivity {
    private ImageView savingModeButton;
    /**
     * Holds the state the device last reported or accepted; it starts false until
     * requestSavingMode answers.
     */
    private boolean savingMode;
    private String logTag = SavingModeActivity.class.getSimpleName();

    private ColumnLinearLayout columnLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saving_mode);
        initViews();
    }

    /**
     * On success the local flag is set to enable, the state the device accepted.
     */
    private void setSavingMode(final boolean enable) {
        ProtocolAPI sppAPI = ProtocolAPI.getInstance();
        // Nothing changes locally until the device answers, so a failed request leaves both flag
        // and image as they were and only a toast appears.
        sppAPI.setSavingMode(enable, new ProtocolCallback() {
            @Override
            public void onSuccess(Object result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Logger5.info(logTag, "setSavingMode mSavingMode:" + enable);
                        savingMode = enable;
                        if (savingMode) {
                            // In a right-to-left locale the resource is decoded and run through
                            // ByteUtil2.mirrorBitmap, and the return skips the plain drawable set
                            // below; the same branching repeats for off and in requestSavingMode.
                            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) ==
                                View.LAYOUT_DIRECTION_RTL) {
                                savingModeButton.setImageBitmap(ByteUtil2.mirrorBitmap(BitmapFactory.decodeResource(
                                    SavingModeActivity.this.getResources(), R.mipmap.switch_on)));
                                return;
                            }
                            savingModeButton.setImageDrawable(getResources().getDrawable(R.mipmap.switch_on));
                        } else {
                            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) ==
                                View.LAYOUT_DIRECTION_RTL) {
                                savingModeButton.setImageBitmap(ByteUtil2.mirrorBitmap(BitmapFactory.decodeResource(
                                    SavingModeActivity.this.getResources(), R.mipmap.switch_off)));
                                return;
                            }
                            savingModeButton.setImageDrawable(getResources().getDrawable(R.mipmap.switch_off));
                        }
                    }
                });
            }

            @Override
            public void onFailure(int errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showErrorToast();
                    }
                });
            }
        });
    }

    /**
     * Wires the back and switch taps, adapts columns when the flag allows, and requests the
     * current mode last so the switch shows the device state once it replies.
     */
    private void initViews() {
        findViewById(R.id.reback_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                SavingModeActivity.this.finish();
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        savingModeButton = findViewById(R.id.saving_mode_button);
        savingModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Sends the negation of the current flag; a tap before the first read completes
                // sends true, since the flag starts false.
                setSavingMode(!savingMode);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        columnLayout = (ColumnLinearLayout) findViewById(R.id.column_layout);
        if (ServerUrls.enableWhitelist) {
            columnLayout.adaptLayout(SavingModeActivity.this, getWindow());
        }
        requestSavingMode();
    }

    /**
     * Request saving mode status
     */
    private void requestSavingMode() {
        ProtocolAPI.getInstance().getSavingMode(new ProtocolCallback() {
            @Override
            public void onSuccess(Object result) {
                // A null result leaves the switch as it is.
                if (result == null) {
                    return;
                }
                // Captured as a final local so the UI runnable can read it after this callback
                // returns.
                final int mode = (int) result;
                Logger5.info(logTag, "getSavingMode savingMode:" + mode);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only 0 means off; any other value, such as 1 or 2, turns the flag and
                        // image on.
                        if (mode == 0) {
                            savingMode = false;
                            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) ==
                                View.LAYOUT_DIRECTION_RTL) {
                                savingModeButton.setImageBitmap(ByteUtil2.mirrorBitmap(BitmapFactory.decodeResource(
                                    SavingModeActivity.this.getResources(), R.mipmap.switch_off)));
                                return;
                            }
                            savingModeButton.setImageDrawable(getResources().getDrawable(R.mipmap.switch_off));
                        } else {
                            savingMode = true;
                            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) ==
                                View.LAYOUT_DIRECTION_RTL) {
                                savingModeButton.setImageBitmap(ByteUtil2.mirrorBitmap(BitmapFactory.decodeResource(
                                    SavingModeActivity.this.getResources(), R.mipmap.switch_on)));
                                return;
                            }
                            savingModeButton.setImageDrawable(getResources().getDrawable(R.mipmap.switch_on));
                        }
                    }
                });
            }

            @Override
            public void onFailure(int errorCode) {
                // errors are ignored; the switch keeps its current state
            }
        });
    }

    /**
     * Posts the toast to the UI thread itself, so callers on either thread can use it.
     */
    private void showErrorToast() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil2.showToast(R.string.error_setting_msg);
            }
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Repeats the column adaptation from initViews under the same enableWhitelist condition.
        if (ServerUrls.enableWhitelist) {
            columnLayout.adaptLayout(SavingModeActivity.this, getWindow());
        }
    }
}
