// Stand-in for the voice assistant host app's privacy service interface (com.huawei.vassistant).
package com.huawei.vassistant.service.api.privacy;

public interface PrivacyService {
    boolean hasPrivacyAgreed();

    boolean isUserExperienceEnabled();
}
