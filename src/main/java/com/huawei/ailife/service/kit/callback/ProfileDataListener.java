package com.huawei.ailife.service.kit.callback;

import com.huawei.ailife.service.kit.model.ProfileDataChangeEntity;

import java.util.List;

/**
 * Receives profile-data changes of subscribed devices, one at a time or as a batch.
 */
public interface ProfileDataListener {
    void onProfileDataChange(ProfileDataChangeEntity profileDataChangeEntity);

    void onProfileDataChange(List<ProfileDataChangeEntity> profileDataChangeList);
}
