package cafebabe;

/**
 * Presenter of the third-party device pages (ThirdDeviceView); the view starts it once it is ready.
 */
public interface ThirdDevicePresenter {
    void start();
}
