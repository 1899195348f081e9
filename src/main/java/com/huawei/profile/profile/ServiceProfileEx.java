package com.huawei.profile.profile;

/**
 * One service of a device and the characteristics it carries.
 */
public class ServiceProfileEx {
    private ServiceCharacteristicProfile characters;

    public ServiceCharacteristicProfile getCharacters() {
        return characters;
    }

    public void setCharacters(ServiceCharacteristicProfile characters) {
        this.characters = characters;
    }
}
