package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;

/**
 * Holds the login entity the router guide built from the guide's login password and the default
 * account name.
 */
public final class GuideLoginStore {
    private static volatile LoginRequestEntityModel guideLoginEntity;

    private GuideLoginStore() {
    }

    /**
     * Stores the guide login entity; a later call replaces it, and null clears it.
     *
     * @param loginEntity the guide login entity
     */
    public static void setGuideLoginEntity(LoginRequestEntityModel loginEntity) {
        guideLoginEntity = loginEntity;
    }
}
