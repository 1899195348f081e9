/*
 * Builds the list of deep-link adapters that DeepLinkDispatcher loads once, by reflection, when
 * its singleton is constructed. The order of the list is the matching priority, because the
 * dispatcher hands each model to the first adapter whose isSupport returns true.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump.dispatcher;

import com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter.AppJumpNoDataAdapter;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter.AudioCourseAdapter;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter.AudioCourseDetailAdapter;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter.AudioVipZoneAdapter;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter.CategoryZoneAdapter;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter.DefinedFilterAdapter;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter.DevialetAdapter;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter.HiMixAdapter;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter.HiResAdapter;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter.HomeAdapter;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter.HuaWeiRankAdapter;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter.JumpAdapterInterface;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter.KuGouMemberPurchaseAdapter;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter.LatestMusicAdapter;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter.MemberCenterAdapter;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter.MemberPurchaseAdapter;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter.MusicListAdapter;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter.MusicNewAlbumAdapter;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter.NewSongSheetAdapter;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter.RankAdapter;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter.SceneAdapter;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter.SoundKidColumnAdapter;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter.SoundKidDetailsAdapter;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter.SquareScreenAdapter;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.adapter.ZonePageAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * DeepLink 适配器工厂类
 *
 */
public class DeepLinkAdapterProvider {
    /**
     * get 方法实现反射提供adapter列表
     *
     * @return 适配器列表
     */
    public static List<JumpAdapterInterface> get() {
        // Keep get public, static and argument-free, because DeepLinkDispatcher looks it up by the
        // name "get". If that lookup fails, the adapter list stays null and every dispatch returns
        // false. Place specific adapters before broad ones, because any adapter that also accepts
        // a model shadows those listed after it. Arrays.asList returns a fixed-size list, so
        // adding to or removing from it later throws UnsupportedOperationException. Each call
        // creates fresh adapter instances, but the dispatcher calls this only once.
        return Arrays.asList(new HuaWeiRankAdapter(), new MusicNewAlbumAdapter(), new NewSongSheetAdapter(),
                new MemberPurchaseAdapter(), new HiResAdapter(), new AudioVipZoneAdapter(), new HomeAdapter(),
                new SceneAdapter(), new HiMixAdapter(), new ZonePageAdapter(),
                new DevialetAdapter(), new RankAdapter(), new MusicListAdapter(), new AudioCourseAdapter(),
                new KuGouMemberPurchaseAdapter(), new SquareScreenAdapter(),
                new CategoryZoneAdapter(), new LatestMusicAdapter(), new SoundKidColumnAdapter(),
                new SoundKidDetailsAdapter(),
                new AppJumpNoDataAdapter(), new DefinedFilterAdapter(), new MemberCenterAdapter(),
                new AudioCourseDetailAdapter());
    }
}
