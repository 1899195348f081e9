/*
 * Static holder for the current UserProfile2. Getters delegate to it and, while it is unset, log
 * the fact and return "" or 0.
 */
package cafebabe;

public class UserInfoHolder {
    public static final String TAG = "lwc";
    public static UserProfile2 userInfoImpl;

    public static void setUserInfoImpl(UserProfile2 userProfile2) {
        // Replaces any earlier profile; passing null puts the getters back to their default
        // values.
        userInfoImpl = userProfile2;
    }

    public static String getPhotoUrl() {
        if (userInfoImpl == null) {
            Logger3.i(true, TAG, "getPhotoUrl sUserInfoImpl null");
            return "";
        }
        return userInfoImpl.getPhotoUrl();
    }

    public static String getNickName() {
        if (userInfoImpl == null) {
            Logger3.i(true, TAG, "getNickName sUserInfoImpl null");
            return "";
        }
        return userInfoImpl.getNickName();
    }

    public static int getBindDeviceCount() {
        if (userInfoImpl == null) {
            Logger3.i(true, TAG, "getBindDeviceCount sUserInfoImpl null");
            return 0;
        }
        return userInfoImpl.getUserId();
    }
}
