/*
 * Reads a map location (point, address, optional radius) out of a dialog's parameters into a
 * MapListItemEntity, and writes an edited entity back to the same place. The source is chosen by a
 * fixed priority: flow params holding dstLat, dstLon and address first, then the params' location
 * default value, then the input list, then the first action's input. buildEntity and
 * writeEntityToParams follow the same order, so a value is saved where it was read. The
 * flow-params test is made once, in the constructor, and writes change the JSON objects that the
 * dialogParams getters return.
 */
package com.huawei.hiscenario;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.dialog.map.sdk.MapLatLonPoint;
import com.huawei.hiscenario.common.dialog.map.sdk.MapListItemEntity;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.SafeList;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;

import java.util.List;

public final class LocationParamResolver {
    public final DialogParams dialogParams;
    /**
     * Cached at construction, so keys added to flow params later do not switch the branch that
     * reads and writes take.
     */
    public final boolean flowLocationSet;

    public LocationParamResolver(DialogParams dialogParams) {
        this.dialogParams = dialogParams;
        this.flowLocationSet = isFlowLocationSet();
    }

    /**
     * True only when flow params exist and hold all three keys; the values may still be empty,
     * which buildEntity checks separately.
     */
    public boolean isFlowLocationSet() {
        JsonObject flowParams = dialogParams.getFlowParams();
        return flowParams != null
            && flowParams.has("dstLat")
            && flowParams.has("dstLon")
            && flowParams.has("address");
    }

    /**
     * Scans every object in the list and fills the entity from each one holding the named key,
     * such as origin. When several objects match, later matches overwrite the point, address and
     * type set by earlier ones.
     */
    public static void readLocationFromJson(MapListItemEntity entity, List<JsonObject> jsonArray, String location) {
        for (JsonObject jsonObject : jsonArray) {
            if (jsonObject.has(location)) {
                JsonObject jsonLocation = jsonObject.getAsJsonObject(location);
                // All three values must be present and non-empty; otherwise this object leaves the
                // entity untouched.
                if (jsonLocation.has("lat")
                    && jsonLocation.has("lon")
                    && jsonLocation.has("address")
                    && !jsonLocation.get("lat").getAsString().isEmpty()
                    && !jsonLocation.get("lon").getAsString().isEmpty()
                    && !jsonLocation.get("address").getAsString().isEmpty()) {
                    try {
                        // Example: lat "31.2", lon "121.5", address "Home" and radius "300" give
                        // point (31.2, 121.5), address Home, type NORMAL and radius 300.
                        double latitude = Double.parseDouble(jsonLocation.get("lat").getAsString());
                        double longitude = Double.parseDouble(jsonLocation.get("lon").getAsString());
                        entity.setPoint(new MapLatLonPoint(latitude, longitude));
                        entity.setAddress(jsonLocation.get("address").getAsString());
                        entity.setType(MapListItemEntity.Type.NORMAL);
                        if (jsonLocation.has("radius")) {
                            // A radius that is not an integer, such as "300.5", throws here after
                            // the point, address and type are already set, so those values stay on
                            // the entity.
                            entity.setRadius(Integer.parseInt(jsonLocation.get("radius").getAsString()));
                        }
                    } catch (NumberFormatException e) {
                        FastLogger.error("Invalid parameters. Cannot get the correct location info.");
                    }
                }
            }
        }
    }

    /**
     * Writes into every object holding the named key, storing each value as a string so the next
     * read can parse it again with getAsString. The entity must have a point.
     */
    public static void writeLocationToJson(MapListItemEntity entity, List<JsonObject> jsonArray, String location) {
        for (JsonObject jsonObject : jsonArray) {
            if (jsonObject.has(location)) {
                JsonObject jsonLocation = jsonObject.getAsJsonObject(location);
                jsonLocation.addProperty("lat", entity.getPoint().getLatitude() + "");
                jsonLocation.addProperty("lon", entity.getPoint().getLongitude() + "");
                jsonLocation.addProperty("address", entity.getAddress() + "");
                // A radius of 0 means none: nothing is written, and any radius already in the JSON
                // stays.
                if (entity.getRadius() != 0) {
                    jsonLocation.addProperty("radius", entity.getRadius() + "");
                }
            }
        }
    }

    /**
     * build entity
     *
     * @return MapListItemEntity
     */
    public MapListItemEntity buildEntity() {
        // When no source yields a complete location, the entity is returned as constructed.
        MapListItemEntity entity = new MapListItemEntity();
        if (flowLocationSet) {
            JsonObject flowParams = dialogParams.getFlowParams();
            // The constructor check already shows that the keys exist, but empty values skip
            // parsing here.
            if (!flowParams.get("dstLat").getAsString().isEmpty()
                && !flowParams.get("dstLon").getAsString().isEmpty()
                && !flowParams.get("address").getAsString().isEmpty()) {
                try {
                    double latitude = Double.parseDouble(flowParams.get("dstLat").getAsString());
                    double longitude = Double.parseDouble(flowParams.get("dstLon").getAsString());
                    entity.setPoint(new MapLatLonPoint(latitude, longitude));
                    entity.setAddress(flowParams.get("address").getAsString());
                    entity.setType(MapListItemEntity.Type.NORMAL);
                    // The flow-params radius key is dstRadius, unlike the radius key in the other
                    // sources.
                    if (flowParams.has("dstRadius")) {
                        entity.setRadius(Integer.parseInt(flowParams.get("dstRadius").getAsString()));
                    }
                } catch (NumberFormatException e) {
                    FastLogger.error("Invalid parameters. Cannot get the correct location info.");
                }
            }
        } else if (dialogParams.getParams() != null) {
            JsonObject params = dialogParams.getParams();
            // Reads params.location.defaultValue; a missing location or default value leaves the
            // entity empty.
            if (params.has("location")
                && params.getAsJsonObject("location").has("defaultValue")
                && params.getAsJsonObject("location").getAsJsonObject("defaultValue") != null) {
                JsonObject jsonObject = params.getAsJsonObject("location").getAsJsonObject("defaultValue");
                if (jsonObject.has("lat")
                    && jsonObject.has("lon")
                    && jsonObject.has("address")
                    && jsonObject.get("lat") != null
                    && jsonObject.get("lon") != null
                    && jsonObject.get("address") != null
                    && !jsonObject.get("lat").getAsString().isEmpty()
                    && !jsonObject.get("lon").getAsString().isEmpty()
                    && !jsonObject.get("address").getAsString().isEmpty()) {
                    try {
                        double latitude = Double.parseDouble(jsonObject.get("lat").getAsString());
                        double longitude = Double.parseDouble(jsonObject.get("lon").getAsString());
                        entity.setPoint(new MapLatLonPoint(latitude, longitude));
                        entity.setAddress(jsonObject.get("address").getAsString());
                        entity.setType(MapListItemEntity.Type.NORMAL);
                        if (jsonObject.has("radius")) {
                            entity.setRadius(Integer.parseInt(jsonObject.get("radius").getAsString()));
                        }
                    } catch (NumberFormatException e) {
                        FastLogger.error("Invalid parameters. Cannot get the correct location info.");
                    }
                }
            }
        } else if (dialogParams.getInput() != null && !dialogParams.getInput().isEmpty()) {
            // The params key picks which nested object to read. A key containing both origin and
            // destination is read as origin, because origin is tested first.
            if (dialogParams.getParamsKey().contains("origin")) {
                readLocationFromJson(entity, dialogParams.getInput(), "origin");
            } else if (dialogParams.getParamsKey().contains("destination")) {
                readLocationFromJson(entity, dialogParams.getInput(), "destination");
            }
        } else {
            // With no flow location, params or input, only the first action is consulted, and only
            // when SafeList yields one.
            SafeList.get(dialogParams.getActions(), 0).ifPresent(action -> readLocationFromAction(entity, action));
        }
        return entity;
    }

    /**
     * Makes the same origin-before-destination choice as buildEntity, applied to the action's own
     * input list.
     */
    private void readLocationFromAction(MapListItemEntity entity, ScenarioAction action) {
        if (dialogParams.getParamsKey().contains("origin")) {
            readLocationFromJson(entity, action.getInput(), "origin");
        } else if (dialogParams.getParamsKey().contains("destination")) {
            readLocationFromJson(entity, action.getInput(), "destination");
        }
    }

    /**
     * Mirrors readLocationFromAction, so an action's location is written back where it was read.
     */
    private void writeLocationToAction(MapListItemEntity entity, ScenarioAction action) {
        if (dialogParams.getParamsKey().contains("origin")) {
            writeLocationToJson(entity, action.getInput(), "origin");
        } else if (dialogParams.getParamsKey().contains("destination")) {
            writeLocationToJson(entity, action.getInput(), "destination");
        }
    }

    /**
     * save entity locate params
     *
     * @param entity MapListItemEntity
     * @return GenericParams
     */
    public GenericParams toGenericParams(MapListItemEntity entity) {
        // Writes the entity into the dialog params first, so the built GenericParams carries the
        // updated JSON.
        DialogParams params = writeEntityToParams(entity);

        // showVal appends the radius in metres when one is set: address Home with radius 200 gives
        // Home(200m), and with radius 0 just Home. The bubble name is trimmed by
        // StringUtils.safeTrim.
        return GenericParams.builder()
            .flowParams(params.getFlowParams())
            .params(params.getParams())
            .input(params.getInput())
            .actions(params.getActions())
            .position(params.getPosition())
            .index(params.getIndex())
            .additionalConditionsFlag(params.getBubbleBean().isConditionFlag())
            .showVal(entity.getAddress() + (entity.getRadius() == 0 ? "" : "(" + entity.getRadius() + "m)"))
            .bubbleId(StringUtils.safeTrim(params.getBubbleBean().getBubbleName()))
            .build();
    }

    /**
     * Returns the same dialogParams instance it changed. The entity must have a point in every
     * branch that writes coordinates.
     */
    public DialogParams writeEntityToParams(MapListItemEntity entity) {
        // Flow params take priority whenever they held the three keys at construction, matching
        // buildEntity.
        if (flowLocationSet) {
            JsonObject flowParams = dialogParams.getFlowParams();
            flowParams.addProperty("dstLat", entity.getPoint().getLatitude() + "");
            flowParams.addProperty("dstLon", entity.getPoint().getLongitude() + "");
            flowParams.addProperty("address", entity.getAddress());
            // As in writeLocationToJson, a radius of 0 adds nothing, and an existing dstRadius is
            // kept.
            if (entity.getRadius() != 0) {
                flowParams.addProperty("dstRadius", entity.getRadius() + "");
            }
        } else if (dialogParams.getParams() != null) {
            JsonObject params = dialogParams.getParams();
            // Only an existing defaultValue is updated; if location or defaultValue is missing,
            // nothing is written.
            if (params.has("location")
                && params.getAsJsonObject("location").has("defaultValue")) {
                JsonObject jsonObject = params.getAsJsonObject("location").getAsJsonObject("defaultValue");
                jsonObject.addProperty("lat", entity.getPoint().getLatitude() + "");
                jsonObject.addProperty("lon", entity.getPoint().getLongitude() + "");
                jsonObject.addProperty("address", entity.getAddress() + "");
                if (entity.getRadius() != 0) {
                    jsonObject.addProperty("radius", entity.getRadius() + "");
                }
            }
        } else if (dialogParams.getInput() != null && !dialogParams.getInput().isEmpty()) {
            if (dialogParams.getParamsKey().contains("origin")) {
                writeLocationToJson(entity, dialogParams.getInput(), "origin");
            } else if (dialogParams.getParamsKey().contains("destination")) {
                writeLocationToJson(entity, dialogParams.getInput(), "destination");
            }
        } else {
            // This branch writes into the first action's input, reached through
            // writeLocationToAction.
            SafeList.get(dialogParams.getActions(), 0).ifPresent(action -> writeLocationToAction(entity, action));
        }
        return dialogParams;
    }
}
