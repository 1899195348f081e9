package jalnero.activity;

/**
 * The Wi-Fi coverage page base as the newer pages and their presenters use it: {@link BaseActivity} that hands
 * itself out under this type.
 */
public abstract class BaseActivity2 extends BaseActivity {
    public BaseActivity2 selfActivity() {
        return this;
    }
}
