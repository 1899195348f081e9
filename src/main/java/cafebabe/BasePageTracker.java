/*
 * Relays page lifecycle events to the CardManager singleton, keyed by the subclass's getPageName:
 * start refreshes, show resumes, stop pauses, end destroys.
 */
package cafebabe;

public abstract class BasePageTracker {
    public abstract String getPageName();

    public void trackPageStart() {
        CardManager.getInstance().refreshPage(getPageName());
    }

    public void trackPageEnd() {
        CardManager.getInstance().destroyPage(getPageName());
    }

    public void trackPageStop() {
        CardManager.getInstance().onPausePage(getPageName());
    }

    public void onPageHook() {
    }

    public void trackPageShow() {
        CardManager.getInstance().onResumePage(getPageName());
    }
}
