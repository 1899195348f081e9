/*
 * Helpers for the voice briefing feature built around the shared DataStore: a used flag, storing
 * alarm scene details as JSON, turning a scenario detail into a brief, reading the background
 * color of a bundled brief template, and checking a calling clock app's signature hash against an
 * allowed set. The allowed set is the built-in one unless a comma-separated list is stored under
 * the cloud hash key, which then replaces it.
 */
package com.huawei.hiscenario;

import android.text.TextUtils;

import cafebabe.AppSignatureHash;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.file.FileUtils;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.SafeList;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.VirtualAppBrief;
import com.huawei.vassistant.base.util.AppConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * VoiceBriefingUtils
 */
public final class VoiceBriefingUtils {
    /**
     * Built-in signature hashes, used only when no cloud hash list is stored.
     */
    public static final HashSet<String> clockHashes = new HashSet<>();

    static {
        clockHashes.add("CEF2077D8DA7006C540A9E6FEE546F9885BDC5689AFC6BA9ED7716C7D0825112");
        clockHashes.add("1E3EEE2A88A6DF75FB4AF56ADC8373BB818F3CB90A4935C7821582B8CEBB694C");
    }

    /**
     * Whether voice briefing has ever been used
     *
     * @return boolean
     */
    public static boolean isVoiceBriefingUsed() {
        // Objects.equals keeps this false when the key is absent; only the exact value 1 counts as
        // used.
        return Objects.equals(DataStore.getInstance().getString("voice_briefing_ever_used"),
            "1");
    }

    /**
     * Get background color
     *
     * @return A string representing a color, empty on failure
     */
    public static String getBackgroundColor2() {
        String result = "";
        // The stream is closed by try-with-resources, and a read or parse failure yields the empty
        // string instead of an exception.
        try (InputStream inputStream =
                 AppContext.getContext().getResources().openRawResource(R.raw.hiscenario_brief_template)) {
            String brief = FileUtils.readInputStream(inputStream);
            result = GsonUtils.fromJson(brief, ScenarioDetail.class).getScenarioCard().getBackgroundColor();
        } catch (IOException | GsonUtilException ex) {
            result = "";
        }
        return result;
    }

    public static ScenarioBrief toScenarioBrief(ScenarioDetail scenarioDetail) {
        ScenarioBrief brief = new ScenarioBrief();
        ScenarioCard card = scenarioDetail.getScenarioCard();
        brief.setStatus(card.getEnabled());
        brief.setScenarioCardId(card.getScenarioCardId());
        brief.setVersion(card.getVersion());
        List<VirtualAppBrief> vas = scenarioDetail.getVas();
        brief.setVas(vas);
        // The first virtual app, if the list has one, also becomes the manual VA; an empty list
        // leaves it unset.
        SafeList.get(vas, 0).ifPresent(brief::setManualVa);
        brief.setCardVersion(scenarioDetail.getCardVersion());
        return brief;
    }

    /**
     * Get string keys of map except excludedKey
     *
     * @param excludedKey A string
     * @param map A map
     * @return A string array
     */
    public static String[] getKeysExcept(String excludedKey, Map<String, ?> map) {
        ArrayList<String> keys = new ArrayList<>();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            // Objects.equals also copes with null keys; the kept keys follow the map's iteration
            // order.
            if (!Objects.equals(entry.getKey(), excludedKey)) {
                keys.add(entry.getKey());
            }
        }
        return keys.toArray(new String[0]);
    }

    public static void saveScenarioDetail(ScenarioDetail detail, String id) {
        // There is one entry per id, so saving again under the same id overwrites the earlier
        // JSON.
        String key = "alarmSceneDetail_" + id;
        DataStore.getInstance().putString(key, GsonUtils.toJson(detail));
    }

    /**
     * whether the clock app hash is valid
     *
     * @param pkgName apk pkgName
     * @return boolean
     */
    public static boolean isClockHashValid(String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            FastLogger.warn("VoiceBriefing, coming pkgName is null");
            return false;
        }
        FastLogger.info("VoiceBriefing, coming pkgName is {}", pkgName);
        // The check compares the hash returned for the package, not the package name itself.
        String clockHash = AppSignatureHash.getSignatureHash(AppConfig.getAppContext(), pkgName);
        String cloudHash = DataStore.getInstance().getString("voicebriefing_clock_hash");
        Set<String> hashSet = clockHashes;
        // A non-empty cloud list fully replaces the built-in set rather than adding to it; for
        // example, a stored value A,B allows exactly A and B.
        if (!TextUtils.isEmpty(cloudHash)) {
            hashSet = new HashSet<>();
            String[] hashList = cloudHash.split(",");
            FastLogger.info("VoiceBriefing, using cloud hash to check, size is {}", hashList.length);
            Collections.addAll(hashSet, hashList);
        }
        return hashSet.contains(clockHash);
    }
}
