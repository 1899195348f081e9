package cafebabe;

/**
 * 用户信息
 */
public interface UserProfile2 {
    /**
     * 获取当前用户ID
     *
     * @return 用户ID
     */
    int getUserId();

    /**
     * 获取当前用户的显示名称
     *
     * @return 用户昵称
     */
    String getNickName();

    /**
     * 获取当前用户的头像URL
     *
     * @return 头像的网络地址
     */
    String getPhotoUrl();
}
