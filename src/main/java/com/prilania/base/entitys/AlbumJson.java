/*
 * Describes one album or track record that serves both as a Gson parsing target and as a Room
 * table row. Gson fills each field from the JSON key given in its SerializedName, not from the
 * field name. Room names each column after the field, so renaming a field changes the table but
 * not the JSON mapping, and changing a key affects only parsing. Every value, counts included, is
 * kept as a String. Room reads and writes the private fields through these getters and setters.
 */
package com.prilania.base.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity
public class AlbumJson {

    /**
     * No JSON key maps to id, so a parsed record keeps the default 0. With autoGenerate, Room
     * treats 0 as unset and assigns a fresh key when the record is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    @SerializedName("标题")
    private String title;
    @SerializedName("标题链接")
    private String titleLink;
    @SerializedName("图片")
    private String picture;
    @SerializedName("标题1")
    private String title1;
    @SerializedName("标题链接1")
    private String titleLink1;
    @SerializedName("数量")
    private String number;
    /**
     * singer and singer_name are filled from two different JSON keys, so they hold separate
     * values, and neither is derived from the other.
     */
    @SerializedName("名称_链接")
    private String singer;
    @SerializedName("名称")
    private String singer_name;
    @SerializedName("playcount")
    private String playcount;
    @SerializedName("playbtn")
    private String playbtn;
    @SerializedName("playlistbtn")
    private String playlistbtn;
    @SerializedName("音频链接")
    private String mp3_url;
    @SerializedName("图片链接")
    private String picture_url;
    @SerializedName("文本")
    private String text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleLink() {
        return titleLink;
    }

    public void setTitleLink(String titleLink) {
        this.titleLink = titleLink;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getTitleLink1() {
        return titleLink1;
    }

    public void setTitleLink1(String titleLink1) {
        this.titleLink1 = titleLink1;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getSinger_name() {
        return singer_name;
    }


    public void setSinger_name(String singer_name) {
        this.singer_name = singer_name;
    }

    public String getPlaycount() {
        return playcount;
    }

    public void setPlaycount(String playcount) {
        this.playcount = playcount;
    }

    public String getPlaybtn() {
        return playbtn;
    }

    public void setPlaybtn(String playbtn) {
        this.playbtn = playbtn;
    }

    public String getPlaylistbtn() {
        return playlistbtn;
    }

    public void setPlaylistbtn(String playlistbtn) {
        this.playlistbtn = playlistbtn;
    }

    public String getMp3_url() {
        return mp3_url;
    }

    public void setMp3_url(String mp3_url) {
        this.mp3_url = mp3_url;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
