/*
 * Reads and writes the song choice kept under commandParams.song in a dialog's user-selection
 * JSON. saveMusicSelection writes the chosen music's fields there, creating commandParams and song
 * when absent, then posts a select-music-list inquiry with the music and album ids. The getters
 * and parseMusicBean read the same keys back. The key names musicId, musicName, artist, albums and
 * albumId must therefore stay matched between the writer and the readers.
 */
package com.huawei.hiscenario;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.features.musiclight.bean.MusicBean;
import com.huawei.hiscenario.features.musiclight.utils.MusicLightDataUtil;
import com.huawei.hiscenario.service.network.NetworkService;

public final class MusicLightSelectHelper {
    public static void saveMusicSelection(DialogParams params, MusicBean music) {
        // checkAndFixInput runs first so getUserSelect reads from params after any repair.
        MusicLightDataUtil.checkAndFixInput(params);
        JsonObject userSelect = MusicLightDataUtil.getUserSelect(params);
        JsonObject commandParams = userSelect.getAsJsonObject("commandParams");
        if (commandParams == null) {
            commandParams = new JsonObject();
            userSelect.add("commandParams", commandParams);
        }

        JsonObject song = null;
        // An existing song object is reused, so fields not written below keep their earlier
        // values. Adding it again under song only puts back the same object.
        if (commandParams.getAsJsonObject("song") == null) {
            song = new JsonObject();
        } else {
            song = commandParams.getAsJsonObject("song");
        }
        commandParams.add("song", song);
        OptionalX<MusicBean> optional = OptionalX.ofNullable(music);
        JsonObject finalSong = song;
        // Each field is copied only when the mapped value is present, so a bean with no artist
        // leaves any artist stored earlier.
        optional.map(bean -> bean.getId()).ifPresent(id -> finalSong.addProperty("musicId", id));
        optional.map(bean -> bean.getName()).ifPresent(name -> finalSong.addProperty("musicName", name));
        optional.map(bean -> bean.getArtist()).ifPresent(arti -> finalSong.addProperty("artist", arti));
        optional.map(bean -> bean.getAlbums()).ifPresent(albu -> finalSong.addProperty("albums", albu));
        optional.map(bean -> bean.getAlbumId()).ifPresent(id -> finalSong.addProperty("albumId", id));

        NetworkService proxy = NetworkService.proxy();
        // The inquiry body has the form {intent: select-music-list, slots: [{name: musicId,
        // value}, {name: albumId, value}]}, and PostMusicCallback only logs its result.
        JsonObject postData1 = JsonUtils2.createSingleProperty("intent", "select-music-list");
        JsonObject postData2 = JsonUtils2.createSingleProperty("name", "musicId");
        postData2.addProperty("value", music.getId());
        JsonObject postData3 = new JsonObject();
        postData3.addProperty("name", "albumId");
        postData3.addProperty("value", music.getAlbumId());
        JsonArray array = new JsonArray();
        array.add(postData2);
        array.add(postData3);
        postData1.add("slots", array);
        proxy.inquiry(postData1).enqueue(new PostMusicCallback());
    }

    /**
     * Reads the selected song from commandParams into a MusicBean.
     * @param data 用户选择的数据
     * @return MusicBean
     */
    public static MusicBean parseMusicBean(DialogParams data) {
        JsonObject userSelect = MusicLightDataUtil.getUserSelect(data);
        MusicBean music = new MusicBean();
        
        String musicId = OptionalX.ofNullable(userSelect.getAsJsonObject("commandParams"))
            .map(cp -> cp.getAsJsonObject("song"))
            .map(song -> song.get("musicId"))
            .map(JsonElement::getAsString)
            .orElse(null);
        // Without a non-empty musicId there is no stored choice, so null is returned instead of an
        // empty bean; every other field is optional.
        if (TextUtils.isEmpty(musicId)) {
            return null;
        }
        music.setId(musicId);
        // A JSON null stored for the name is turned into absent before getAsString, so the name
        // simply stays unset.
        OptionalX.ofNullable(userSelect.getAsJsonObject("commandParams"))
            .map(cp -> cp.getAsJsonObject("song"))
            .map(song -> song.get("musicName"))
            .map(menu -> menu instanceof  JsonNull ? null : menu)
            .map(JsonElement::getAsString).ifPresent(music::setName);
        // Reads musicName a second time, again turning JSON null into absent so the name is not set
        // from it.
        OptionalX.ofNullable(userSelect.getAsJsonObject("commandParams"))
            .map(cp -> cp.getAsJsonObject("song"))
            .map(song -> song.get("musicName"))
            .map(menu -> menu instanceof  JsonNull ? null : menu)
            .map(JsonElement::getAsString).ifPresent(music::setName);
        OptionalX.ofNullable(userSelect.getAsJsonObject("commandParams"))
                .map(cp -> cp.getAsJsonObject("song"))
                .map(song -> song.get("artist"))
                .map(ar -> ar instanceof  JsonNull ? null : ar)
                .map(JsonElement::getAsString).ifPresent(music::setArtist);
        OptionalX.ofNullable(userSelect.getAsJsonObject("commandParams"))
                .map(cp -> cp.getAsJsonObject("song"))
                .map(song -> song.get("albums"))
                .map(al -> al instanceof  JsonNull ? null : al)
                .map(JsonElement::getAsString).ifPresent(music::setAlbums);

        // Every bean returned is marked selected because it comes from the stored choice.
        music.setSelected(true);

        OptionalX.ofNullable(userSelect.getAsJsonObject("commandParams"))
                .map(cp -> cp.getAsJsonObject("song"))
                .map(song -> song.get("albumId"))
                .map(al -> al instanceof  JsonNull ? null : al)
                .map(JsonElement::getAsString).ifPresent(music::setAlbumId);

        music.setSelected(true);

        return music;
    }

    /**
     * Walks the same commandParams.song path that saveMusicSelection writes, giving null when
     * commandParams, song or musicId is missing.
     */
    public static String getMusicId(DialogParams data) {
        JsonObject userSelect = MusicLightDataUtil.getUserSelect(data);
        return OptionalX.ofNullable(userSelect.getAsJsonObject("commandParams"))
            .map(cp -> cp.getAsJsonObject("song"))
            .map(song -> song.get("musicId"))
            .map(JsonElement::getAsString)
            .orElse(null);
    }

    /**
     * A stored JSON null also gives null here. For example, {song:{musicName:null}} returns null
     * rather than reaching getAsString.
     */
    public static String getMusicName(DialogParams data) {
        JsonObject userSelect = MusicLightDataUtil.getUserSelect(data);
        return OptionalX.ofNullable(userSelect.getAsJsonObject("commandParams"))
            .map(cp -> cp.getAsJsonObject("song"))
            .map(song -> song.get("musicName"))
            .map(menu -> menu instanceof  JsonNull ? null : menu)
            .map(JsonElement::getAsString)
            .orElse(null);
    }
}
