package cafebabe;

import android.view.View;

public final class ViewHideRunnable implements Runnable {
    public final CityListSideBarListener listener;

    public ViewHideRunnable(CityListSideBarListener cityListSideBarListener) {
        this.listener = cityListSideBarListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // View.GONE, so the hint is removed from layout, not just hidden.
        this.listener.activity.characterView.setVisibility(View.GONE);
    }
}
