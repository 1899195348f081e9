/*
 * Reads and writes the fields of a play-music-and-light scenario action, all of which live in the
 * first object of the action's input list. The getters walk that object with OptionalX, so a
 * missing level yields null or an empty optional instead of throwing. buildPlayMusicParams
 * combines the getters into a request body. applyResourceId writes the rhythm address that
 * getRhythmAddr later reads.
 */
package com.huawei.hiscenario;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.util.SafeList;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PlayMusicActionUtil {
    /**
     * Reads input[0].targetEntity.lightDeviceId as a JSON array.
     */
    public static JsonArray getLightDeviceIds(ScenarioAction action) {
        return OptionalX.ofNullable(action)
            .map(ScenarioAction::getInput)
            .map(list -> (JsonObject) SafeList.get(list, 0).orElse(null))
            .map(it -> it.getAsJsonObject("targetEntity"))
            .map(it -> it.getAsJsonArray("lightDeviceId")).orElse(null);
    }

    /**
     * Returns null unless the mode id, music id and device ids are all found. Example: mode "3",
     * music "m1", devices ["d1"] and card "c1" give {lightModeId:"3", musicId:"m1",
     * deviceIds:["d1"], scenarioId:"c1"}, plus resourceId and albumId when the song holds
     * rhythmAddr and albumId.
     */
    public static JsonObject buildPlayMusicParams(ScenarioAction action, String cardId) {
        String lightModeId = getLightModeId(action);
        String musicId = getMusicId(action);
        JsonArray lightDeviceIds = getLightDeviceIds(action);
        if (lightModeId == null || musicId == null || lightDeviceIds == null) {
            return null;
        }
        JsonObject ret = new JsonObject();
        // The first three values are already known to be non-null here. Only cardId can be absent,
        // and then scenarioId is left out.
        OptionalX.ofNullable(lightModeId).ifPresent(it -> ret.addProperty("lightModeId", it));
        OptionalX.ofNullable(musicId).ifPresent(it -> ret.addProperty("musicId", it));
        // Gson's add stores the array itself, so the result shares that array with the action's
        // input.
        OptionalX.ofNullable(lightDeviceIds).ifPresent(it -> ret.add("deviceIds", it));
        OptionalX.ofNullable(cardId).ifPresent(it -> ret.addProperty("scenarioId", it));
        getRhythmAddr(action).ifPresent(it -> ret.addProperty("resourceId", it));
        getAlbumId(action).ifPresent(it -> ret.addProperty("albumId", it));

        return ret;
    }

    public static ScenarioAction findPlayMusicActionInFlow(List<ScenarioInfo> flow) {
        if (CollectionUtils.isEmpty(flow)) {
            return null;
        }

        // Searches the scenario infos in order, then each one's actions in order, and returns the
        // first action whose type is playMusicAndLight. Infos with empty action lists are skipped,
        // and null comes back when no action matches.
        return flow.stream().map(ScenarioInfo::getActions).filter(it -> !CollectionUtils.isEmpty(it))
            .flatMap(List::stream)
            .filter(it -> Objects.equals(it.getActionType(), "actions.huawei.device.playMusicAndLight"))
            .findFirst().orElse(null);
    }

    /**
     * Reads input[0].lightModeConf.lightModeId as a string.
     */
    public static String getLightModeId(ScenarioAction action) {
        return OptionalX.ofNullable(action).map(ScenarioAction::getInput)
            .map(list -> (JsonObject) SafeList.get(list, 0).orElse(null))
            .map(it -> it.getAsJsonObject("lightModeConf"))
            .map(it -> it.getAsJsonPrimitive("lightModeId"))
            .map(JsonPrimitive::getAsString).orElse(null);
    }

    /**
     * Reads input[0].commandParams.song.musicId. The rhythmAddr and albumId getters below read the
     * same song object but return their values wrapped in an optional.
     */
    public static String getMusicId(ScenarioAction action) {
        return OptionalX.ofNullable(action).map(ScenarioAction::getInput)
            .map(list -> (JsonObject) SafeList.get(list, 0).orElse(null))
            .map(it -> it.getAsJsonObject("commandParams"))
            .map(it -> it.getAsJsonObject("song"))
            .map(it -> it.getAsJsonPrimitive("musicId"))
            .map(JsonPrimitive::getAsString).orElse(null);
    }

    public static OptionalX<String> getRhythmAddr(ScenarioAction action) {
        return OptionalX.ofNullable(action).map(ScenarioAction::getInput)
            .map(list -> (JsonObject) SafeList.get(list, 0).orElse(null))
            .map(it -> it.getAsJsonObject("commandParams"))
            .map(it -> it.getAsJsonObject("song"))
            .map(it -> it.getAsJsonPrimitive("rhythmAddr"))
            .map(JsonPrimitive::getAsString);
    }

    public static OptionalX<String> getAlbumId(ScenarioAction action) {
        return OptionalX.ofNullable(action).map(ScenarioAction::getInput)
            .map(list -> (JsonObject) SafeList.get(list, 0).orElse(null))
            .map(it -> it.getAsJsonObject("commandParams"))
            .map(it -> it.getAsJsonObject("song"))
            .map(it -> it.getAsJsonPrimitive("albumId"))
            .map(JsonPrimitive::getAsString);
    }

    /**
     * A null detail or flow gives null, the same as a flow with no matching action.
     */
    public static ScenarioAction findPlayMusicActionInDetail(ScenarioDetail s) {
        return OptionalX.ofNullable(s)
            .map(ScenarioDetail::getFlow)
            .map(PlayMusicActionUtil::findPlayMusicActionInFlow).orElse(null);
    }

    /**
     * Creates each missing level (input list, first object, commandParams, song) before writing,
     * so it works on an action with no input. Example: {"resourceId":"r9"} sets
     * input[0].commandParams.song.rhythmAddr to "r9", which getRhythmAddr then returns. The
     * jsonObject must hold resourceId.
     */
    public static void applyResourceId(ScenarioAction action, JsonObject jsonObject) {
        List<JsonObject> input = action.getInput();
        if (input == null) {
            input = new ArrayList<>();
            action.setInput(input);
        }
        if (input.size() == 0) {
            input.add(new JsonObject());
        }
        JsonObject firstInput = input.get(0);
        JsonObject commandParams = firstInput.getAsJsonObject("commandParams");
        if (commandParams == null) {
            commandParams = new JsonObject();
            firstInput.add("commandParams", commandParams);
        }
        JsonObject song = commandParams.getAsJsonObject("song");
        if (song == null) {
            song = new JsonObject();
            commandParams.add("song", song);
        }
        song.addProperty("rhythmAddr", jsonObject.get("resourceId").getAsString());
    }
}
