/*
 * Shows and edits which action a double tap triggers on each side (voice, play/pause or none) with
 * three radio buttons per side that mirror the device setting. onCreateView binds the views, asks
 * the device for its current actions through loadDoubleClickAction, and builds a demo video
 * player. Tapping an unchecked button first checks it locally through updateState and then sends
 * the value with setDoubleClickAction. If sending fails, the device state is read again so the
 * buttons fall back to what the device holds. The lifecycle callbacks pause, resume and stop the
 * player.
 */
package com.huawei.perrier.ota.fiji.touchsettings;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.DoubleClickState;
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
 * DoubleClickFragment fragment
 */
public class DoubleClickFragment extends TouchSettingsBaseFragment {

    private static final String TAG = "TouchSettingsFragmentDoubleClick";

    /**
     * Side codes passed both to updateState and to the protocol calls: 1 selects the left buttons
     * and 2 the right.
     */
    public int leftSide = 1;
    public int rightSide = 2;
    /**
     * Action codes sent to and read from the device; stateNone (0xFF, 255) also stands in for any
     * negative value the device reports.
     */
    public int stateVoice = 0;
    public int statePlayPause = 1;
    public int stateNone = 0xFF;

    /**
     * Set by bindViews and null until onCreateView has inflated the layout.
     */
    public MediaPlaySurfaceView rippleView;
    public RadioButtonTextView leftVoice;
    public RadioButtonTextView leftPlayPause;
    public RadioButtonTextView leftNo;
    public RadioButtonTextView rightVoice;
    public RadioButtonTextView rightPlayPause;
    public RadioButtonTextView rightNo;
    /**
     * Created in initVideo; stays null if view creation was skipped or the constructor threw.
     */
    public PlayMediaUtils videoPlayer;

    @Override
    public int getDuration() {
        return 3600;
    }

    /**
     * Left empty, so a refresh request from the base class changes nothing here; the buttons
     * change only through clicks and device replies.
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
        // Without a parent no view is inflated, so the widgets, the player and the listeners are
        // never set up.
        if (container == null) {
            return null;
        }
        view = inflater.inflate(R.layout.fragment_touchsettings_double_click, container, false);

        // bindViews must run first, because initVideo hands rippleView to the player and both the
        // listeners and the device reply's updateState dereference the button fields.
        bindViews(view);
        initVideo();
        bindClickListeners();

        return view;
    }

    @Override
    public void onDestroy() {
        Logger5.info(TAG, "onDestroy");
        super.onDestroy();
        // Null-checked because construction in initVideo can fail or never run.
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
        leftVoice = view.findViewById(R.id.left_double_click_voice);
        leftPlayPause = view.findViewById(R.id.left_double_click_play_pause);
        leftNo = view.findViewById(R.id.left_double_click_no);
        rightVoice = view.findViewById(R.id.right_double_click_voice);
        rightPlayPause = view.findViewById(R.id.right_double_click_play_pause);
        rightNo = view.findViewById(R.id.right_double_click_no);
    }

    private void initVideo() {
        // The device query is sent before the player is built, so an exception while building the
        // player does not stop the buttons from being loaded.
        loadDoubleClickAction();
        try {
            // Dark mode picks the night clip on a black background; otherwise the day clip is
            // drawn on the theme's sub-background colour.
            if (StatusBarHelper.isDarkMode()) {
                videoPlayer = new PlayMediaUtils(getContext(), "fiji_doubleclick_night.mp4",
                    rippleView, Color.BLACK);
            } else {
                videoPlayer = new PlayMediaUtils(getContext(), "fiji_doubleclick.mp4",
                    rippleView, getResources().getColor(R.color.fiji_color_subbg));
            }
        } catch (Exception e) {
            // Any exception leaves videoPlayer null, which the pause, resume and destroy handlers
            // tolerate.
            ErrorLog.error("TouchSettingsFragmentDoubleClick", "doubleclick video url set error");
        }
    }

    /**
     * Each listener acts only when its button is not already checked, so tapping the current
     * choice sends nothing. The button is checked before the device answers, and a failed send is
     * undone by the reload in setDoubleClickAction.
     */
    private void bindClickListeners() {
        leftVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                if (!leftVoice.getChecked()) {
                    updateState(leftSide, stateVoice);
                    setDoubleClickAction(leftSide, stateVoice);
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        leftPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                if (!leftPlayPause.getChecked()) {
                    updateState(leftSide, statePlayPause);
                    setDoubleClickAction(leftSide, statePlayPause);
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        leftNo.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                if (!leftNo.getChecked()) {
                    updateState(leftSide, stateNone);
                    setDoubleClickAction(leftSide, stateNone);
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        rightVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                if (!rightVoice.getChecked()) {
                    updateState(rightSide, stateVoice);
                    setDoubleClickAction(rightSide, stateVoice);
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        rightPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                if (!rightPlayPause.getChecked()) {
                    updateState(rightSide, statePlayPause);
                    setDoubleClickAction(rightSide, statePlayPause);
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        rightNo.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                if (!rightNo.getChecked()) {
                    updateState(rightSide, stateNone);
                    setDoubleClickAction(rightSide, stateNone);
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    /**
     * Update the checkbutton state
     *
     * @param side 1 for left, 2 for right
     * @param state state enum
     */
    public void updateState(int side, int state) {
        // Keeps exactly one of the three buttons checked on the given side. For example, side 1
        // with state 1 unchecks leftVoice and leftNo and checks leftPlayPause. A state that is
        // already checked returns early. An unknown side, or a state matching none of the three
        // codes, leaves every button as it was.
        Logger5.info(TAG, "updateState side ==" + side + ",state ==" + state);
        if (side == leftSide) {
            if (state == stateVoice) {
                if (leftVoice.getChecked()) {
                    return;
                }
                leftVoice.setChecked(true);
                leftPlayPause.setChecked(false);
                leftNo.setChecked(false);
            } else if (state == statePlayPause) {
                if (leftPlayPause.getChecked()) {
                    return;
                }
                leftVoice.setChecked(false);
                leftPlayPause.setChecked(true);
                leftNo.setChecked(false);
            } else if (state == stateNone) {
                if (leftNo.getChecked()) {
                    return;
                }
                leftVoice.setChecked(false);
                leftPlayPause.setChecked(false);
                leftNo.setChecked(true);
            }
        } else if (side == rightSide) {
            if (state == stateVoice) {
                if (rightVoice.getChecked()) {
                    return;
                }
                rightVoice.setChecked(true);
                rightPlayPause.setChecked(false);
                rightNo.setChecked(false);
            } else if (state == statePlayPause) {
                if (rightPlayPause.getChecked()) {
                    return;
                }
                rightVoice.setChecked(false);
                rightPlayPause.setChecked(true);
                rightNo.setChecked(false);
            } else if (state == stateNone) {
                if (rightNo.getChecked()) {
                    return;
                }
                rightVoice.setChecked(false);
                rightPlayPause.setChecked(false);
                rightNo.setChecked(true);
            }
        } else {
            return;
        }
    }

    /**
     * Sends the chosen double-click action to the device
     *
     * @param side 1 for left, 2 for right
     * @param state state enum
     */
    private void setDoubleClickAction(int side, int state) {
        Logger5.info(TAG, "setDoubleClickAction type:" + side + ",value:" + state);
        // The result arrives asynchronously through the callback. Success only logs, since the
        // buttons were already updated before the call.
        ProtocolAPI.getInstance().setDoubleClickAction(
            side,
            state,
            new ProtocolCallback() {
                @Override
                public void onSuccess(Object response) {
                    Logger5.info(TAG, "setDoubleClickAction onSuccess");
                }

                @Override
                public void onFailure(int errorCode) {
                    Logger5.error(TAG, "setDoubleClickAction onFailed errorCode:" + errorCode);
                    // Re-reading the device state reverts the button checked in advance to the
                    // setting the device actually holds.
                    loadDoubleClickAction();
                }
            });
    }

    /**
     * Action get who user select in device
     */
    private void loadDoubleClickAction() {
        Logger5.info(TAG, "getDoubleClickAction");
        ProtocolAPI.getInstance().getDoubleClickAction(new ProtocolCallback() {
            @Override
            public void onSuccess(Object response) {
                // A null reply leaves the buttons as they are.
                if (response == null) {
                    return;
                }
                // The cast assumes the protocol answers this query with a DoubleClickState; any
                // other type would throw here.
                DoubleClickState doubleClickState = (DoubleClickState) response;
                Logger5.info(TAG, "getDoubleClickAction " + doubleClickState.getLeftAction() + ";"
                    + doubleClickState.getRightAction());
                int rightState = doubleClickState.getRightAction();
                int leftState = doubleClickState.getLeftAction();

                // Negative values are shown as none. For example, a right action of -1 becomes 255
                // and checks rightNo.
                if (rightState < 0) {
                    rightState = stateNone;
                }
                if (leftState < 0) {
                    leftState = stateNone;
                }
                // Each side is updated independently, so a value matching no known code on one
                // side does not stop the other side from updating.
                updateState(leftSide, leftState);
                updateState(rightSide, rightState);
            }

            @Override
            public void onFailure(int errorCode) {
                Logger5.error(TAG, "getDoubleClickAction onFailed errorCode:" + errorCode);
            }
        });
    }
}
