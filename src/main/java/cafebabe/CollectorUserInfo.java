package cafebabe;

import androidx.annotation.NonNull;

/**
 * The BI collector's user info: the same user id / second key map as {@link UserInfo2}, built from a user id and cuid.
 */
public class CollectorUserInfo extends UserInfo2 {
    public CollectorUserInfo(@NonNull String userId, @NonNull String cuid) {
        super(userId, cuid);
    }
}
