package cafebabe;

public class HomeSkillShareManager {
    /**
     * Static and shared by all callers; it must be set through setHomeSkillShareImpl before any
     * event is sent.
     */
    public static ResultCallback32 skillShareImpl;

    /**
     * 将分享事件转发给已设置的实现
     *
     * @param uuid uuid
     * @param shareState shareState
     * @param value value
     */
    public static void sendShareEvent(String uuid, int shareState, String value) {
        // Throws NullPointerException if no implementation has been set yet.
        skillShareImpl.onResult(uuid, shareState, value);
    }

    /**
     * setHomeSkillShareImpl
     *
     * @param impl 分享操作的回调
     */
    public static void setHomeSkillShareImpl(ResultCallback32 impl) {
        skillShareImpl = impl;
    }
}
