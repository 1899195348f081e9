/*
 * Exposes the music SDK as a lazily created singleton. Its methods pass their arguments unchanged
 * to the KugouAccountManager singleton, or to a new QuickLoginHelper for quick login. Request
 * methods return nothing and report through the IKGMusicHttpResp they are given. registerWithAppID
 * writes the app and user credentials into that shared manager, which all the manager-forwarding
 * methods then reach. requestMedia and search turn an enum into one of several manager calls.
 */
package com.zaltatro.kgmusicsdk;

import android.content.Context;

import com.zaltatro.common.KugouAccountManager;
import com.zaltatro.common.QuickLoginHelper;

import java.util.ArrayList;

public class KGMusicSDK {

    /**
     * Created by the first sharedInstance call. Because it is public and not final, other code can
     * also replace it directly.
     */
    public static KGMusicSDK mInstance = null;
    public static String SDK_VER = "0.4.10";
    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test stops two racing threads from both constructing one.
     */
    public static KGMusicSDK sharedInstance() {
        if(mInstance==null){
            synchronized (KGMusicSDK.class)
            {
                if(mInstance==null)
                {
                    mInstance = new KGMusicSDK();
                }
            }
        }
        return mInstance;
    }

    public String version() {
        return SDK_VER;
    }

    //注册appid
    public void registerWithAppID(String appId, String appKey, String uuid, String userId, String token) {
        // All five values go to the single manager instance returned by getInstance.
        KugouAccountManager.getInstance().setAppId(appId);
        KugouAccountManager.getInstance().setAppKey(appKey);
        KugouAccountManager.getInstance().setToken(token);
        KugouAccountManager.getInstance().setUserId(userId);
        KugouAccountManager.getInstance().setUuid(uuid);
    }

    //请求验证码
    public void requestVerifyCode(String mobile,  IKGMusicHttpResp resp) {
        KugouAccountManager.getInstance().fetchByKey(mobile,resp);
    }

    //使用验证码登陆
    public void loginWithMobile(String mobile, String code, boolean signMobile,  IKGMusicHttpResp resp) {
        KugouAccountManager.getInstance().fetchByFlag(mobile,code,signMobile,resp);
    }

    //通过 mobiltoken 和 userid 登陆
    public void loginWithToken(String token, String userid,  IKGMusicHttpResp resp) {
        KugouAccountManager.getInstance().fetchPair(token,userid,resp);
    }

    //通过手机号和密码登录
    public void loginWithMobileSupportMulti(String mobile, String password, String clientVer,  IKGMusicHttpResp resp) {
        KugouAccountManager.getInstance().fetchWithType(mobile,password,clientVer,resp);
    }

    //判断用户 是否是 vip
    public void isVIP(String token, String uuid,  IKGMusicHttpResp resp) {
        // The VIP answer arrives only through resp, since this method returns nothing.
        KugouAccountManager.getInstance().getLoginData(token,uuid,resp);
    }

    //收藏歌曲
    public void collectSong(String userId, String token, String songHash,  IKGMusicHttpResp resp) {
        KugouAccountManager.getInstance().fetchWithArgs(userId,token,songHash,resp);
    }

    //取消收藏
    public void cancelCollectSong(String songId,  IKGMusicHttpResp resp) {
        KugouAccountManager.getInstance().resetAndFetch(songId,resp);
    }

    //请求权限
    public void privilegeQueryWithUUID(String hash,  IKGMusicHttpResp resp) {
        KugouAccountManager.getInstance().fetchById(hash,resp);
    }
    
    // 资源文件权限校验
   public void fetchResPrivilege(ArrayList data, IKGMusicHttpResp resp) {
      // The list is passed on unchanged as a raw ArrayList, and no element type is checked here.
      KugouAccountManager.getInstance().fetchByList(data, resp);
   }

    //请求权限
    public void privilegeQuery(IKGMusicHttpResp resp) {
        KugouAccountManager.getInstance().fetchRadio(resp);
    }

    //激活权限
    public void activatePrivilegeWithLicense(String hash,String encryptText,String publicKey, IKGMusicHttpResp resp) {
        // This overload takes three strings and calls fetchByTriple, while the two-string overload
        // below calls fetchByPair. The argument count decides which one runs.
        KugouAccountManager.getInstance().fetchByTriple(hash,encryptText,publicKey,resp);
    }
    //激活权限
    public void activateprivilege(String hash, IKGMusicHttpResp resp) {
       KugouAccountManager.getInstance().fetchByQuery(hash,resp);
    }

    //激活权限
    public void activatePrivilegeWithUUID(String hash, String dfid, IKGMusicHttpResp resp) {
        KugouAccountManager.getInstance().fetchPairWithSuffix(hash,dfid,resp);
    }
    //激活权限
    public void activatePrivilegeWithLicense(String password,String data, IKGMusicHttpResp resp) {
        KugouAccountManager.getInstance().fetchByPair(password,data,resp);
    }

    //检查一键登陆是否可用
    public boolean canQuickLogin(Context ctx, String appId, String appKey) {
        // A new helper is made on each call, so this object keeps no helper state between
        // canQuickLogin, quickLogin and loginWithQuickLoginToken.
        QuickLoginHelper ql = new QuickLoginHelper();
        return  ql.isQuickLoginSupported(ctx, appId, appKey);
    }

    //使用一键登陆
    public int quickLogin(Context ctx, String appId, String appKey) {
        QuickLoginHelper ql = new QuickLoginHelper();
        return  ql.startQuickLogin(ctx, appId, appKey);
    }

    //使用一键登陆的 token 登陆
    public void loginWithQuickLoginToken(Context ctx, String quickToken, IKGMusicHttpResp resp) {
        QuickLoginHelper ql = new QuickLoginHelper();
        ql.quickLogin(ctx, quickToken, resp);
    }

    //跳转到 VIP 页面
    public boolean jumpToKugouVipPageWithUserId(Context ctx, String userId)
    {
        // The boolean from openVipPage is returned unchanged.
        return KugouAccountManager.getInstance().openVipPage(ctx,userId);
    }

    //按类型请求媒体信息
    public void requestMedia(KGMusicMediaType type, IKGMusicHttpResp resp) {
        // Switching on a null type throws NullPointerException. A type with no case here makes no
        // request and never calls resp.
        switch (type)
        {
            case KGMusicMediaTypeDailyRecommend:
                KugouAccountManager.getInstance().fetchUserData(resp);
                break;
            case KGMusicMediaTypeHotSpecial:
                // Hot specials use the same fetchSpecialCategory call as requestMediaHotSpecial,
                // with fixed values: categoryid 1 and page 30.
                KugouAccountManager.getInstance().fetchSpecialCategory(1,30,resp);
                break;
            case KGMusicMediaTypeRank:
                KugouAccountManager.getInstance().fetchRecommend(resp);
                break;
            case KGMusicMediaTypeCloudList:
                KugouAccountManager.getInstance().fetchUser(resp);
                break;
            case KGMusicMediaTypeRecommendFM:
                KugouAccountManager.getInstance().fetchFmList(resp);
            break;
        }
    }

    //请求精选专辑详情
    public void requestSpecialDetailWithSpecialID(int specialID, int page, int pagesize, IKGMusicHttpResp resp) {
        KugouAccountManager.getInstance().fetchPagedList(specialID,page,pagesize,resp);
    }

    //请求热门专辑列表
    public void requestMediaHotSpecial(int categoryid, int page,  IKGMusicHttpResp resp) {
        // categoryid and page are passed straight through, and unlike the other list requests
        // there is no page size.
        KugouAccountManager.getInstance().fetchSpecialCategory(categoryid,page,resp);
    }

    //请求排行榜详情
    public void requestRankDetailWithRankID(int rankid, int page, int pagesize, int type,  IKGMusicHttpResp resp) {
        KugouAccountManager.getInstance().fetchRanked(rankid,page,pagesize,type,resp);
    }

    //请求云歌单详情信息
    public void fetchCloudListDetail(int listId, int page, int pagesize, int showtype, IKGMusicHttpResp resp) {
        KugouAccountManager.getInstance().fetchRange(listId,page,pagesize,showtype,resp);
    }

    //请求分类列表
    public void fetchCategoryList( IKGMusicHttpResp resp) {
        KugouAccountManager.getInstance().fetchRoot(resp);
    }

    //请求指定分类下的专辑详情
    public void fetchCategorySpecial(int categoryid, int page, int pagesize, IKGMusicHttpResp resp) {
        KugouAccountManager.getInstance().fetchPage(categoryid,page,pagesize,resp);
    }

    //请求专辑详情
    public void fetchAlbumInfo(int albumId,  IKGMusicHttpResp resp) {
        KugouAccountManager.getInstance().fetchByIndex(albumId,resp);
    }


    //请求专辑歌曲列表信息
    public void fetchAlbumDetail(int albumId, int page, int pagesize, IKGMusicHttpResp resp) {
        KugouAccountManager.getInstance().fetchCategoryPage(albumId,page,pagesize,resp);
    }

    //搜索
    public void search(KGMusicSearchType type,String keyword,int page,int pagesize, IKGMusicHttpResp resp)
    {
        // A null or unmatched type behaves as in requestMedia.
        switch (type)
        {
            case KGMusicSearchTypeSingleSong:
                KugouAccountManager.getInstance().fetchByPage(keyword,page,pagesize,resp);
                break;
            case KGMusicSearchTypeAlbum:
                KugouAccountManager.getInstance().fetchByRange(keyword,page,pagesize,resp);
                break;
            // Lyrics search makes the same fetchByPage call as single-song search, with identical
            // arguments.
            case KGMusicSearchTypeLyrics:
                KugouAccountManager.getInstance().fetchByPage(keyword,page,pagesize,resp);
                break;
            case KGMusicSearchTypeSpecial:
                KugouAccountManager.getInstance().fetchHotList(keyword,page,pagesize,resp);
                break;
        }
    }

    //请求一首歌的信息
    public void fetchSongInfo(String hash,  IKGMusicHttpResp resp) {
        KugouAccountManager.getInstance().fetchByName(hash,resp);
    }

    //关键字搜索歌词
    public void fetchLyricWidthKeyWord(String keyword, int lrcDuration, String hash,  IKGMusicHttpResp resp) {
        KugouAccountManager.getInstance().fetchWithTag(keyword,lrcDuration,hash,resp);
    }

    //请求用户信息
    public void fetchUserInfo(String nickname, String imgUrl,  IKGMusicHttpResp resp) {
        KugouAccountManager.getInstance().fetchPairByName(nickname,imgUrl,resp);
    }

    /**
     * This method is declared native and has no Java body. Calling it needs a registered native
     * implementation, otherwise the JVM throws UnsatisfiedLinkError.
     */
    public native void loginxxx();
}
