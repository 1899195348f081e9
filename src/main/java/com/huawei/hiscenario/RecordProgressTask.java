/*
 * Timer task that reports the playback progress of a recording. On each run it copies what and
 * arg1 from a template message into a fresh Message, attaches the player's current position as obj
 * and sends it to the record dialog handler. If the player throws IllegalStateException, it
 * cancels the view model's timer and resets the player instead.
 */
package com.huawei.hiscenario;

import android.media.MediaPlayer;
import android.os.Message;

import com.huawei.hiscenario.common.dialog.record.RecordDialog;
import com.huawei.hiscenario.common.dialog.record.viewmodel.RecordViewModel;
import com.huawei.hiscenario.common.newlog.FastLogger;

import java.util.TimerTask;

public final class RecordProgressTask extends TimerTask
{
    public final Message message;

    public final MediaPlayer mediaPlayer;

    public final RecordDialog.RecordDialogHandler mRecordDialogHandler;

    public final RecordViewModel recordViewModel;

    public RecordProgressTask(RecordViewModel recordViewModel,
        Message message, MediaPlayer mediaPlayer, RecordDialog.RecordDialogHandler handler)
    {
        this.recordViewModel = recordViewModel;
        this.message = message;
        this.mediaPlayer = mediaPlayer;
        this.mRecordDialogHandler = handler;
    }

    @Override
    public final void run()
    {
        // A new Message is obtained on each run because a sent Message cannot be sent again; the
        // template itself is never sent.
        Message soundMessage = Message.obtain();
        soundMessage.what = message.what;
        soundMessage.arg1 = message.arg1;
        try
        {
            soundMessage.obj = mediaPlayer.getCurrentPosition();
            mRecordDialogHandler.sendMessage(soundMessage);
        }
        catch (IllegalStateException e)
        {
            FastLogger.error("Failed to send message.");
            recordViewModel.timer.cancel();
            mediaPlayer.reset();
        }
    }
}
