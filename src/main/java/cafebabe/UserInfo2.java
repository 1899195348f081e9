/*
 * Holds a user id and a phone location and exposes them as a map under fixed keys.
 */
package cafebabe;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户信息dto
 *
 */
public class UserInfo2 {
    public String mPhoneLocation;
    public String mUserId;

    public UserInfo2(@NonNull String userId, @NonNull String phoneLocation) {
        this.mUserId = userId;
        this.mPhoneLocation = phoneLocation;
    }

    public Map<String, String> getUserInfo() {
        // A fresh map is built on each call, so callers may change it without touching the fields.
        HashMap hashMap = new HashMap(10);
        hashMap.put("key_user_id", this.mUserId);
        hashMap.put("key_phone_location", this.mPhoneLocation);
        return hashMap;
    }
}
