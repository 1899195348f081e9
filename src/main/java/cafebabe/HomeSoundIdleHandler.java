package cafebabe;

import android.os.MessageQueue;

import com.huawei.smarthome.content.music.ui.fragment.FakeHomeSoundFragment;

/**
 * Idle handler that builds the home-sound UI of a {@link FakeHomeSoundFragment} once the main
 * looper's queue goes idle.
 */
public final class HomeSoundIdleHandler implements MessageQueue.IdleHandler {
    private final FakeHomeSoundFragment mFragment;

    public HomeSoundIdleHandler(FakeHomeSoundFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public boolean queueIdle() {
        // The fragment decides whether the handler stays registered (false removes it).
        return FakeHomeSoundFragment.refreshAllOnIdle(mFragment);
    }
}
