/*
 * Mutable holder for a tip view's settings: a view type, the content and dismiss-button strings,
 * and the arrow's direction and start location. Each field has a plain getter and setter. No
 * validation is done, so any int or null string is stored as given.
 */
package cafebabe;

public class TipConfig {
    public int viewType;
    public String gotItString;
    public String contentString;
    public int arrowStartLocation;
    public int arrowDirection;

    public int getArrowDirection() {
        return arrowDirection;
    }

    public int getArrowStartLocation() {
        return arrowStartLocation;
    }

    public int getViewType() {
        return viewType;
    }

    public String getContentString() {
        return contentString;
    }

    public String getGotItString() {
        return gotItString;
    }

    public void setArrowDirection(int mArrowDirection) {
        this.arrowDirection = mArrowDirection;
    }

    public void setArrowStartLocation(int mArrowStartLocation) {
        this.arrowStartLocation = mArrowStartLocation;
    }

    public void setContentString(String mContentString) {
        this.contentString = mContentString;
    }

    public void setGotItString(String mGotItString) {
        this.gotItString = mGotItString;
    }

    public void setViewType(int mViewType) {
        this.viewType = mViewType;
    }
}
