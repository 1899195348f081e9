package cafebabe;

/**
 * Background task of the city select page: runs the city load of its helper.
 */
public final class CityListLoadTask implements Runnable {
    private final CityListHelper mHelper;

    public CityListLoadTask(CityListHelper helper) {
        mHelper = helper;
    }

    @Override
    public void run() {
        if (mHelper != null) {
            mHelper.load();
        }
    }
}
