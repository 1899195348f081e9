/*
 * Favorites request parameter that carries one cards string; fastjson binds its getter and setter
 * to the JSON key cards, and MusicFavoriteParam and MusicSongListFavoriteParam extend it with more
 * fields.
 */
package com.huawei.smarthome.content.music.favorite.network.param;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.content.music.network.param.MusicRequestBody;

/**
 * 歌单乐享收藏请求参数
 *
 */
public class MusicCardsFavoriteParam extends MusicRequestBody.Param<MusicFavoriteParameter>
{

    @JSONField(name = "cards")
    private String mCards;

    @JSONField(name = "cards")
    public String getCards()
    {
        return mCards;
    }

    @JSONField(name = "cards")
    public void setCards(String cards)
    {
        mCards = cards;
    }
}
