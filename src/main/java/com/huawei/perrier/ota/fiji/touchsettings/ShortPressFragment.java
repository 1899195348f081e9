/*
 * Shows and edits the single action bound to a short press on the device: face translation, voice
 * memo or none. An option is hidden when DeviceFeatureUtils reports its feature unsupported.
 * onCreateView reads feature support first, then binds the views, queries the device and builds
 * the demo video player. Tapping an unchecked option checks it locally and sends it with
 * setShortPressAction; a failed send reads the device state again. Values read back are normalised
 * so that negative, default-coded or unsupported actions show as none.
 */
package com.huawei.perrier.ota.fiji.touchsettings;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.CounterState;
import cafebabe.DeviceFeatureUtils;
import cafebabe.ErrorLog;
import cafebabe.Logger5;
import cafebabe.PlayMediaUtils;
import cafebabe.ProtocolCallback;
import cafebabe.StatusBarHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.utils.MediaPlaySurfaceView;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;
import com.huawei.perrier.support.widget.RadioButtonTextView;

/**
 * ShortPressFragment
 */
public class ShortPressFragment extends TouchSettingsBaseFragment {
    private static final String TAG = "TouchSettingsFragmentShortPress";

    /**
     * Passed as the type argument to the protocol; updateState receives it but does not use it.
     */
    public int shortPressType = 1;
    /**
     * Action codes exchanged with the device. stateDefault (2) is never displayed and is mapped to
     * stateNone (0xFF, 255) when read.
     */
    public int stateFaceTranslate = 0;
    public int stateVoiceMemo = 1;
    public int stateDefault = 2;
    public int stateNone = 0xFF;
    public int stateNoneAlt = 0;

    public MediaPlaySurfaceView rippleView;
    public RadioButtonTextView faceTranslateView;
    public RadioButtonTextView voiceMemoView;
    public RadioButtonTextView noView;
    public PlayMediaUtils videoPlayer;
    /**
     * Filled in onCreateView before bindViews and before any device reply, and read by both.
     */
    public boolean faceTranslateSupported = false;
    public boolean voiceMemoSupported = false;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment. A
     * message with what 0 reloads the action from the device; other messages are ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                loadShortPressAction();
            }
        }
    };

    @Override
    public int getDuration() {
        return 3600;
    }

    /**
     * Left empty, so a refresh request from the base class changes nothing here.
     */
    @Override
    public void refresh() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Logger5.info(TAG, "onActivityCreated()");
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view;
        // Without a parent nothing is inflated, and the feature flags, widgets, player and
        // listeners are all left unset.
        if (container == null) {
            return null;
        }
        view = inflater.inflate(R.layout.fragment_touchsettings_short_press, container, false);
        // Both flags must be known before bindViews hides options and before
        // loadShortPressAction's reply maps unsupported actions to none.
        this.faceTranslateSupported = DeviceFeatureUtils.isFaceTranslateSupported(getActivity());
        this.voiceMemoSupported = DeviceFeatureUtils.isVoiceMemoSupported(getActivity());
        bindViews(view);
        initVideo();
        bindClickListeners();

        return view;
    }

    @Override
    public void onDestroy() {
        Logger5.info(TAG, "onDestroy");
        super.onDestroy();
        if (videoPlayer != null) {
            videoPlayer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
        Logger5.info(TAG, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger5.info(TAG, "onResume()");
        if (videoPlayer != null) {
            videoPlayer.resume();
        }
    }

    private void bindViews(View view) {
        rippleView = view.findViewById(R.id.ripple_view);
        faceTranslateView = view.findViewById(R.id.long_hold_face_translate);
        voiceMemoView = view.findViewById(R.id.long_hold_voice_memo);
        noView = view.findViewById(R.id.long_hold_no);
        // GONE also removes the option from layout, so the remaining options close up instead of
        // leaving a gap.
        if (this.faceTranslateSupported) {
            faceTranslateView.setVisibility(View.VISIBLE);
        } else {
            faceTranslateView.setVisibility(View.GONE);
        }

        if (this.voiceMemoSupported) {
            voiceMemoView.setVisibility(View.VISIBLE);
        } else {
            voiceMemoView.setVisibility(View.GONE);
        }
    }

    private void initVideo() {
        // The query is sent before the player is built, so an exception while building the player
        // does not stop the selection from loading.
        loadShortPressAction();
        try {
            if (StatusBarHelper.isDarkMode()) {
                videoPlayer = new PlayMediaUtils(getContext(), "fiji_pitch_night.mp4",
                    rippleView, Color.BLACK);
            } else {
                videoPlayer = new PlayMediaUtils(getContext(), "fiji_pitch.mp4",
                    rippleView, getResources().getColor(R.color.fiji_color_subbg));
            }
        } catch (Exception e) {
            ErrorLog.error(TAG, "doubleclick video url set error");
        }
    }

    private void bindClickListeners() {
        faceTranslateView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // Only an unchecked option updates the UI and sends to the device, so tapping the
                // current choice sends nothing.
                if (!faceTranslateView.getChecked()) {
                    updateState(shortPressType, stateFaceTranslate);
                    setShortPressAction(shortPressType, stateFaceTranslate);
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        voiceMemoView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                if (!voiceMemoView.getChecked()) {
                    updateState(shortPressType, stateVoiceMemo);
                    setShortPressAction(shortPressType, stateVoiceMemo);
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        noView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                if (!noView.getChecked()) {
                    updateState(shortPressType, stateNone);
                    setShortPressAction(shortPressType, stateNone);
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    /**
     * Update the checkbutton state
     *
     * @param type short press type
     * @param state state enum
     */
    public void updateState(int type, int state) {
        // Unlike DoubleClickFragment.updateState there is no early return, so choosing the current
        // option rewrites all three buttons. Any other state, such as stateDefault, leaves the
        // buttons as they are.
        if (state == stateFaceTranslate) {
            faceTranslateView.setChecked(true);
            voiceMemoView.setChecked(false);
            noView.setChecked(false);
        } else if (state == stateVoiceMemo) {
            faceTranslateView.setChecked(false);
            voiceMemoView.setChecked(true);
            noView.setChecked(false);
        } else if (state == stateNone) {
            faceTranslateView.setChecked(false);
            voiceMemoView.setChecked(false);
            noView.setChecked(true);
        }
    }

    /**
     * Sends the chosen short-press action to the device
     *
     * @param type short press type
     * @param state state enum
     */
    private void setShortPressAction(int type, int state) {
        Logger5.info(TAG, "setShortPressAction type:" + type + ",value:" + state);
        ProtocolAPI.getInstance().setShortPressAction(
            type,
            state,
            new ProtocolCallback() {
                @Override
                public void onSuccess(Object response) {
                    Logger5.info(TAG, "setShortPressAction onSuccess");
                }

                @Override
                public void onFailure(int errorCode) {
                    Logger5.error(TAG, "setShortPressAction onFailed errorCode:" + errorCode);
                    // Re-reading the device reverts the option checked in advance to the device's
                    // actual setting.
                    loadShortPressAction();
                }
            });
    }

    /**
     * Action get who user select in device
     */
    private void loadShortPressAction() {
        Logger5.info(TAG, "getShortPressAction");
        ProtocolAPI.getInstance().getTouchPressAction(new ProtocolCallback() {
            @Override
            public void onSuccess(Object response) {
                // A null reply leaves the buttons unchanged.
                if (response == null) {
                    return;
                }
                // The cast assumes this query is answered with a CounterState whose count carries
                // the action code.
                CounterState counterState = (CounterState) response;
                Logger5.info(TAG, "getShortPressAction " + counterState.getCount());
                int state = counterState.getCount();

                // invalid or unsupported actions are shown as none
                if (state < 0 || state == stateDefault) {
                    state = stateNone;
                }

                // Hidden options must not end up checked. For example, a count of 1 while voice
                // memo is unsupported becomes 255, which checks noView.
                if (state == stateFaceTranslate && !faceTranslateSupported) {
                    state = stateNone;
                }

                if (state == stateVoiceMemo && !voiceMemoSupported) {
                    state = stateNone;
                }

                updateState(shortPressType, state);
            }

            @Override
            public void onFailure(int errorCode) {
                Logger5.error(TAG, "getShortPressAction onFailed errorCode:" + errorCode);
            }
        });
    }
}
