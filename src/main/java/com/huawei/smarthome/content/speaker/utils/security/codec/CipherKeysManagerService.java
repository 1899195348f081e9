package com.huawei.smarthome.content.speaker.utils.security.codec;

import android.content.Context;

import com.huawei.smarthome.content.speaker.core.exception.CipherServiceException;
import com.huawei.smarthome.content.speaker.core.exception.ServiceException;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.security.codec.bean.CipherData;
import com.huawei.smarthome.content.speaker.utils.security.codec.bean.CipherKeys;
import com.huawei.smarthome.content.speaker.utils.security.codec.bean.KeySuit;
import com.huawei.smarthome.content.speaker.utils.security.codec.bean.KeySuitGroup;
import com.huawei.smarthome.content.speaker.utils.security.codec.utils.CipherDataUtils;
import com.huawei.smarthome.content.speaker.utils.security.codec.utils.KeySuitGroupUtils;
import com.huawei.smarthome.content.speaker.utils.security.codec.utils.RawJsonUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * CipherKeys kernel implementation class, which is used to load and retrieve the business key configuration file
 */
public class CipherKeysManagerService implements KeysManager {
    /**
     * Maps a key suit id to its keys by version; it is built once in the constructor and only read
     * after that.
     */
    private Map<String, Map<Integer, String>> mCipherKeysMap;

    /**
     * CipherKeysManagerImpl parse and cache the work keys from the keySetting file
     *
     * @param context       context
     * @param rawResourceId raw json resource id
     * @throws ServiceException keys is empty or keyId is repeat or need Not encrypt OR
     *                          the childNode of keyGroup is empty
     */
    public CipherKeysManagerService(Context context, int rawResourceId) throws ServiceException {
        CipherKeys cipherKeys = RawJsonUtils.getBeanFromRawJson(context, rawResourceId, CipherKeys.class);
        mCipherKeysMap = cipherKeysToMap(cipherKeys);
    }

    /**
     * check and trans the cipherKeys to map
     *
     * @param cipherKeys cipherKeys
     * @return keysMap
     * @throws CipherServiceException keys is empty or keyId is repeat or need Not encrypt OR
     *                                the childNode of keyGroup is empty
     */
    private Map<String, Map<Integer, String>> cipherKeysToMap(CipherKeys cipherKeys) throws CipherServiceException {
        if (cipherKeys == null) {
            throw  new CipherServiceException("CipherKeysManagerImpl cipherKeys is null");
        }
        List<KeySuitGroup> keySuitGroups = cipherKeys.getKeySuitGroups();
        if (keySuitGroups == null) {
            throw new CipherServiceException("CipherKeysManagerImpl cipherKeysToMap failed, keySuitGroups is empty");
        }
        // Null groups are removed first, so a list that holds only nulls counts as empty and is
        // rejected.
        keySuitGroups.removeAll(Collections.singleton(null));
        if (ObjectUtils.isEmpty(keySuitGroups)) {
            throw new CipherServiceException("CipherKeysManagerImpl cipherKeysToMap failed, keySuitGroups is empty");
        }
        // init the cipherKeys Map
        Map<String, Map<Integer, String>> cipherKeysMap = new HashMap<>();

        // A duplicate keySuitId silently replaces the earlier group, because put overwrites.
        for (KeySuitGroup keySuitGroup : keySuitGroups) {
            if (keySuitGroup == null) {
                continue;
            }
            // The group is validated before it is converted, so an invalid group aborts the whole
            // load.
            KeySuitGroupUtils.checkKeySuitGroup(keySuitGroup);
            Map<Integer, String> keysMap = keySuitGroupToMap(keySuitGroup);
            cipherKeysMap.put(keySuitGroup.getKeySuitId(), keysMap);
        }
        return cipherKeysMap;
    }

    /**
     * get the keySuits base on the cipherId
     *
     * @param cipherId cipherId
     * @return key number string map
     * @throws CipherServiceException when none cipherId can be find from the cipherKeys map
     */
    private Map<Integer, String> getKeySuits(String cipherId) throws CipherServiceException {
        Map<Integer, String> keySuits = mCipherKeysMap.get(cipherId);
        // Both an unknown id and a group with no usable keys end up here.
        if (ObjectUtils.isEmpty(keySuits)) {
            throw new CipherServiceException("CipherKeysManagerImpl getKeySuits failed, can't the key with out the "
                    + "cipherId: " + cipherId);
        }
        return keySuits;
    }

    /**
     * get max version key from given versions
     *
     * @param versions versions
     * @return max key version
     */
    private int getMaxVersionKey(Set<Integer> versions) {
        // Sorts the versions and takes the highest; an empty set would throw
        // NoSuchElementException, which getKeySuits prevents by rejecting empty maps.
        return new TreeSet<>(versions).last();
    }

    /**
     * keySuitGroupToMap
     *
     * @param keySuitGroup keySuitGroup
     * @return key number map
     */
    private Map<Integer, String> keySuitGroupToMap(KeySuitGroup keySuitGroup) {
        Map<Integer, String> keySuits = new HashMap<>(keySuitGroup.getKeySuits().size());
        for (KeySuit keySuit : keySuitGroup.getKeySuits()) {
            if (keySuit == null) {
                continue;
            }
            // A repeated version keeps the last suit listed.
            keySuits.put(keySuit.getVersion(), keySuit.getCipherDataStr());
        }
        return keySuits;
    }

    /**
     * get the workKey base on version
     *
     * @param cipherId cipherId
     * @param version  version
     * @return cipherData
     * @throws CipherServiceException when alg or secretKey are empty
     */
    @Override
    public CipherData getKey(String cipherId, int version) throws CipherServiceException {
        Map<Integer, String> keySuits = getKeySuits(cipherId);
        // A version that is not present gives null, which is passed on to stringToCipherData.
        String key = keySuits.get(version);
        return CipherDataUtils.stringToCipherData(key);
    }

    /**
     * get the newest workKey
     *
     * @param cipherId cipherId
     * @return cipherData
     * @throws CipherServiceException when alg or secretKey are empty
     */
    @Override
    public CipherData getLatestKey(String cipherId) throws CipherServiceException {
        Map<Integer, String> keySuits = getKeySuits(cipherId);
        Set<Integer> versionSet = keySuits.keySet();
        String latestKeyString = keySuits.get(getMaxVersionKey(versionSet));
        return CipherDataUtils.stringToCipherData(latestKeyString);
    }

    /**
     * get the newest workKey version
     *
     * @param cipherId cipherId
     * @return key version
     * @throws CipherServiceException when alg or secretKey are empty
     */
    @Override
    public int getLatestKeyVersion(String cipherId) throws CipherServiceException {
        Map<Integer, String> keySuits = getKeySuits(cipherId);
        Set<Integer> versionSet = keySuits.keySet();
        return getMaxVersionKey(versionSet);
    }

    /**
     * check the given version is the newest version of workKey or not
     *
     * @param cipherId cipherId
     * @param version  version
     * @return the newest version or not
     * @throws CipherServiceException when alg or secretKey are empty
     */
    @Override
    public boolean isLatestKey(String cipherId, int version) throws CipherServiceException {
        Map<Integer, String> keySuits = getKeySuits(cipherId);
        Set<Integer> versionSet = keySuits.keySet();
        // Compared against the highest stored version, so an unknown lower version simply returns
        // false.
        return getMaxVersionKey(versionSet) == version;
    }
}
