/*
 * Pairs two ProgramInfo entries, keeping a URL, album name and tag name next to each one. Setting
 * either program through its setter copies that program's URL and album name into the matching
 * slot and picks its tag: the song list subtitle, or the total count when the subtitle is empty.
 * The plain string setters can overwrite those derived values, so whichever setter runs last for a
 * slot decides what the getters return.
 */
package com.huawei.smarthome.content.music.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

public class ProgramInfoDouble implements IDataBean {
    /**
     * Strings start empty and programs start as fresh ProgramInfo objects, so getters return
     * non-null values until a setter stores null.
     */
    @JSONField(name = "firstAlbumName")
    private String mFirstAlbumName = "";

    @JSONField(name = "first")
    private ProgramInfo mFirstProgram = new ProgramInfo();

    @JSONField(name = "firstTagName")
    private String mFirstTagName = "";

    @JSONField(name = "firstUrl")
    private String mFirstUrl = "";

    @JSONField(name = "secondAlbumName")
    private String mSecondAlbumName = "";

    @JSONField(name = "second")
    private ProgramInfo mSecondProgram = new ProgramInfo();

    @JSONField(name = "secondTagName")
    private String mSecondTagName = "";

    @JSONField(name = "secondUrl")
    private String mSecondUrl = "";

    @JSONField(name = "firstAlbumName")
    public String getFirstAlbumName() {
        return this.mFirstAlbumName;
    }

    @JSONField(name = "first")
    public ProgramInfo getFirstProgram() {
        return this.mFirstProgram;
    }

    @JSONField(name = "firstTagName")
    public String getFirstTagName() {
        return this.mFirstTagName;
    }

    @JSONField(name = "firstUrl")
    public String getFirstUrl() {
        return this.mFirstUrl;
    }

    @JSONField(name = "secondAlbumName")
    public String getSecondAlbumName() {
        return this.mSecondAlbumName;
    }

    @JSONField(name = "second")
    public ProgramInfo getSecondProgram() {
        return this.mSecondProgram;
    }

    @JSONField(name = "secondTagName")
    public String getSecondTagName() {
        return this.mSecondTagName;
    }

    @JSONField(name = "secondUrl")
    public String getSecondUrl() {
        return this.mSecondUrl;
    }

    @JSONField(name = "firstAlbumName")
    public void setFirstAlbumName(String albumName) {
        this.mFirstAlbumName = albumName;
    }

    @JSONField(name = "first")
    public void setFirstProgram(ProgramInfo program) {
        // The program is stored before the null check, so passing null clears it while leaving the
        // URL, album and tag from any earlier program in place.
        this.mFirstProgram = program;
        if (program == null) {
            return;
        }
        this.mFirstUrl = program.getUrl();
        this.mFirstAlbumName = program.getAlbumName();
        // TextUtils.isEmpty is true for both null and "". For example, a subtitle of "" with a
        // total count of "12" gives the tag "12".
        if (TextUtils.isEmpty(program.getSongListSubTitle())) {
            this.mFirstTagName = program.getTotalCount();
        } else {
            this.mFirstTagName = program.getSongListSubTitle();
        }
    }

    @JSONField(name = "firstTagName")
    public void setFirstTagName(String tagName) {
        this.mFirstTagName = tagName;
    }

    @JSONField(name = "firstUrl")
    public void setFirstUrl(String url) {
        this.mFirstUrl = url;
    }

    @JSONField(name = "secondAlbumName")
    public void setSecondAlbumName(String albumName) {
        this.mSecondAlbumName = albumName;
    }

    @JSONField(name = "second")
    public void setSecondProgram(ProgramInfo program) {
        // Same steps as setFirstProgram, applied to the second slot.
        this.mSecondProgram = program;
        if (program == null) {
            return;
        }
        this.mSecondUrl = program.getUrl();
        this.mSecondAlbumName = program.getAlbumName();
        if (TextUtils.isEmpty(program.getSongListSubTitle())) {
            this.mSecondTagName = program.getTotalCount();
        } else {
            this.mSecondTagName = program.getSongListSubTitle();
        }
    }

    @JSONField(name = "secondTagName")
    public void setSecondTagName(String tagName) {
        this.mSecondTagName = tagName;
    }

    @JSONField(name = "secondUrl")
    public void setSecondUrl(String url) {
        this.mSecondUrl = url;
    }
}
