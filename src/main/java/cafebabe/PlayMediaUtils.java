/*
 * Plays a packaged media asset on a surface view on a loop. The constructor only registers a
 * surface callback, and creating the surface triggers startPlay. startPlay copies the asset into
 * the app cache, prepares the player asynchronously, starts it once prepared, and restarts it
 * after each completion. An info event with code 3 replaces the view's background. Destroying the
 * surface releases the player. pause, resume and stop act on the same player field, where null
 * means nothing is playing.
 */
package cafebabe;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.utils.MediaPlaySurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PlayMediaUtils {
    public final String TAG = "PlayMediaUtils";
    public int backgroundColor;
    public Context context;
    public SurfaceHolder holder;
    /**
     * Null whenever no playback is active. startPlay creates it only when it is null, and stop and
     * release set it back to null.
     */
    public MediaPlayer player;
    /**
     * Set by pause so that resume restarts only a player that this class paused.
     */
    public boolean paused = false;
    public String path;
    public MediaPlaySurfaceView surfaceView;

    /**
     * Playback does not start here but waits for the surface to be created. Without a surface view
     * no callback is registered, and startPlay would refuse to run anyway.
     */
    public PlayMediaUtils(Context context2, String path2, MediaPlaySurfaceView surfaceView2, int backgroundColor2) {
        this.context = context2;
        this.path = path2;
        this.surfaceView = surfaceView2;
        this.backgroundColor = backgroundColor2;
        MediaPlaySurfaceView mediaPlaySurfaceView = this.surfaceView;
        if (mediaPlaySurfaceView != null) {
            this.holder = mediaPlaySurfaceView.getHolder();
            SurfaceHolder surfaceHolder = this.holder;
            if (surfaceHolder != null) {
                surfaceHolder.addCallback(new SurfaceCallback());
            }
        }
    }

    // Copies the asset into the cache directory (unless already there) and returns the cached file's path.
    public String getCachedAssetPath(Context context2, String pathName) {
        Thread.dumpStack();
        // The cache file name is pathName resolved under the cache directory, and an existing file
        // is reused without comparing its contents to the asset.
        File cached = new File(context2.getCacheDir(), pathName);
        if (cached.exists()) {
            try {
                // If the canonical path of an existing file cannot be read, the code falls through
                // and copies the asset again.
                return cached.getCanonicalPath();
            } catch (IOException e) {
            }
        }
        // On a read or write failure an empty path is returned, and a partly written file is
        // removed from the cache.
        try (InputStream is = context2.getAssets().open(pathName)) {
            try (FileOutputStream ovr = new FileOutputStream(cached)) {
                byte[] bits = new byte[1024];
                while (true) {
                    // read returns -1 at the end of the stream, and the loop stops on any result
                    // that is not positive.
                    int len = is.read(bits);
                    if (len <= 0) {
                        break;
                    }
                    ovr.write(bits, 0, len);
                }
            }
        } catch (IOException e2) {
            cached.delete();
            return "";
        }
        try {
            return cached.getCanonicalPath();
        } catch (IOException e3) {
            return "";
        }
    }

    /**
     * Ties the player's lifetime to the surface: creation starts playback, size or format changes
     * re-attach the display, and destruction releases the player.
     */
    public class SurfaceCallback implements SurfaceHolder.Callback {
        public SurfaceCallback() {
        }

        @Override // android.view.SurfaceHolder.Callback
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            // The fresh holder is stored before startPlay, because startPlay hands it to the new
            // player as its display.
            PlayMediaUtils.this.holder = surfaceHolder;
            PlayMediaUtils.this.startPlay();
        }

        @Override // android.view.SurfaceHolder.Callback
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            if (PlayMediaUtils.this.player != null) {
                PlayMediaUtils.this.player.setDisplay(PlayMediaUtils.this.holder);
            }
        }

        @Override // android.view.SurfaceHolder.Callback
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            PlayMediaUtils.this.release();
        }
    }

    /**
     * Has no effect unless the player is currently playing, so paused is set only when playback
     * really stopped.
     */
    public void pause() {
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            this.player.pause();
            this.paused = true;
        }
    }

    /**
     * A player that was never paused through pause is not started here.
     */
    public void resume() {
        if (this.player != null && this.paused) {
            Logger5.info("PlayMediaUtils", "replay");
            this.player.start();
        }
    }

    public void stop() {
        Logger5.info("PlayMediaUtils", "stopPlay");
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            // The player is stopped only if it was playing, but it is released and the reference
            // is dropped either way.
            if (mediaPlayer.isPlaying()) {
                this.player.stop();
            }
            this.player.release();
            this.player = null;
        }
    }

    /**
     * Unlike stop, this calls stop and reset on the player without first checking whether it is
     * playing, then releases it and clears the reference.
     */
    public final void release() {
        Logger5.info("PlayMediaUtils", "releasePlay");
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            this.player.reset();
            this.player.release();
            this.player = null;
        }
    }

    /**
     * Needs a context, a path, a surface view, and no existing player. The last condition stops a
     * second player from being created while one is still held.
     */
    public final void startPlay() {
        Logger5.info("PlayMediaUtils", "startPlay");
        if (this.context != null && this.path != null && this.surfaceView != null && this.player == null) {
            this.player = new MediaPlayer();
            this.player.setAudioStreamType(Integer.MIN_VALUE);
            this.player.setDisplay(this.holder);
            try {
                this.surfaceView.setBackgroundColor(this.backgroundColor);
                // The player reads from the cached copy of the asset, not from the asset stream.
                this.player.setDataSource(getCachedAssetPath(this.context, this.path));
                this.player.prepareAsync();
                this.player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override // android.media.MediaPlayer.OnPreparedListener
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        PlayMediaUtils.this.player.start();
                        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                            @Override // android.media.MediaPlayer.OnInfoListener
                            public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                                // On info code 3 the background color is cleared and a drawable is
                                // set, but only outside dark mode. Returning false leaves the
                                // event to other handling.
                                if (what == 3 && PlayMediaUtils.this.surfaceView != null) {
                                    Logger5.info("PlayMediaUtils", "setOnInfoListener");
                                    PlayMediaUtils.this.surfaceView.setBackgroundColor(0);
                                    if (!StatusBarHelper.isDarkMode()) {
                                        PlayMediaUtils.this.surfaceView.setBackgroundResource(R.drawable.over_new);
                                    }
                                }
                                return false;
                            }
                        });
                        // Restarting on every completion makes the media loop until it is stopped
                        // or released.
                        PlayMediaUtils.this.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override // android.media.MediaPlayer.OnCompletionListener
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                if (PlayMediaUtils.this.player != null) {
                                    PlayMediaUtils.this.player.start();
                                }
                            }
                        });
                    }
                });
            } catch (IOException e) {
                // Setup failures are only logged. The player field keeps the new object, so later
                // startPlay calls return early until stop or release clears it.
                Logger5.info("PlayMediaUtils", "startPlay IOException");
            } catch (IllegalStateException e2) {
                Logger5.info("PlayMediaUtils", "startPlay IllegalStateException");
            }
        }
    }
}
