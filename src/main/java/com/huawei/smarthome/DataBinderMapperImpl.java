/*
 * Resolves data binding lookups for this module, but binds no layouts of its own. Because
 * `tagRequiredIds` and `layoutIdMap` are both empty, `getDataBinder` always returns null and
 * `getLayoutId` always returns 0. Binding is left to the mappers that `collectDependencies`
 * returns. Only `convertBrIdToString` answers from local data, using the 84-name table in
 * `BrIdNames` that maps binding variable ids to their names.
 */
package com.huawei.smarthome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a positive value when views of that layout must carry a tag. The table
   * starts empty with capacity 0 and is never filled here, so every lookup misses.
   */
  public static final SparseIntArray tagRequiredIds;

  static {
    tagRequiredIds = new SparseIntArray(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // `SparseIntArray.get` returns 0 for an absent key, so with the empty table `id` is 0 and the
    // tag check is skipped.
    int id = tagRequiredIds.get(layoutId);
    if(id > 0) {
      // For a layout listed as needing a tag, an untagged view throws. A tagged view still yields
      // null, since no binding classes are created here.
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before `views[0]` is read, which would otherwise throw.
    if(views == null || views.length == 0) {
        return null;
    }
    int id = tagRequiredIds.get(layoutId);
    if(id > 0) {
      // Only the first root view's tag is checked; the others are not inspected.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without a map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
    // The lookup yields null for an unknown tag. Unboxing that null directly would throw
    // `NullPointerException`, so it is mapped to 0. With the empty map, every tag ends here.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // `SparseArray.get` returns null for ids outside the table, for example 84 or -1, so callers
    // can receive null.
    String tmpVal = BrIdNames.brIdStrings.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below. Each call builds fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.huawei.hiscenario.core.DataBinderMapperImpl());
    result.add(new com.huawei.hiscenario.service.DataBinderMapperImpl());
    result.add(new com.huawei.hiscenario.smarthome.DataBinderMapperImpl());
    result.add(new com.huawei.smarthome.content.speaker.DataBinderMapperImpl());
    return result;
  }

  public static class BrIdNames {
    /**
     * Capacity 84 matches the 84 puts below, keys 0 through 83 with no gaps, so the array never
     * needs to grow.
     */
    public static final SparseArray<String> brIdStrings = new SparseArray<String>(84);
    static {
      // Id 0 is the catch-all `_all` entry. The other names run in ASCII order, which is why the
      // capitalised `Device` sorts before every lowercase name.
      brIdStrings.put(0, "_all");
      brIdStrings.put(1, "Device");
      brIdStrings.put(2, "actionDesc");
      brIdStrings.put(3, "ageLabel");
      brIdStrings.put(4, "albumInfo");
      brIdStrings.put(5, "albumName");
      brIdStrings.put(6, "bindBean");
      brIdStrings.put(7, "cardInfo");
      brIdStrings.put(8, "carouselImgUrl");
      brIdStrings.put(9, "categoryLabel");
      brIdStrings.put(10, "chapter");
      brIdStrings.put(11, "columnInfo");
      brIdStrings.put(12, "contentInfo");
      brIdStrings.put(13, "coverUrl");
      brIdStrings.put(14, "data");
      brIdStrings.put(15, "duration");
      brIdStrings.put(16, "dynamicText");
      brIdStrings.put(17, "eventDesc");
      brIdStrings.put(18, "exampleCorpus");
      brIdStrings.put(19, "executeStatus");
      brIdStrings.put(20, "imageUrl");
      brIdStrings.put(21, "isBigFont");
      brIdStrings.put(22, "isCartoon");
      brIdStrings.put(23, "isDark");
      brIdStrings.put(24, "isEnd");
      brIdStrings.put(25, "isEndView");
      brIdStrings.put(26, "isFirst");
      brIdStrings.put(27, "isHasLearningPlan");
      brIdStrings.put(28, "isHasValidPlan");
      brIdStrings.put(29, "isLast");
      brIdStrings.put(30, "isPlayed");
      brIdStrings.put(31, "isRoundCover");
      brIdStrings.put(32, "isShow");
      brIdStrings.put(33, "isShowArtistName");
      brIdStrings.put(34, "isShowQuality");
      brIdStrings.put(35, "isShowViewTimes");
      brIdStrings.put(36, "isShowVip");
      brIdStrings.put(37, "isShowtimes");
      brIdStrings.put(38, "isStart");
      brIdStrings.put(39, "item");
      brIdStrings.put(40, "itemClick");
      brIdStrings.put(41, "lastModifiedDate");
      brIdStrings.put(42, "marginLeft");
      brIdStrings.put(43, "marginRight");
      brIdStrings.put(44, "maxWidth");
      brIdStrings.put(45, "minWidth");
      brIdStrings.put(46, "mineCardLogo");
      brIdStrings.put(47, "mineCardTitle");
      brIdStrings.put(48, "mineCardToggle");
      brIdStrings.put(49, "mineCardType");
      brIdStrings.put(50, "mixedCard");
      brIdStrings.put(51, "musicItem");
      brIdStrings.put(52, "name");
      brIdStrings.put(53, "newCard");
      brIdStrings.put(54, "onBindKugouClickListener");
      brIdStrings.put(55, "onClickListener");
      brIdStrings.put(56, "onCloseClickListener");
      brIdStrings.put(57, "onItemClickListener");
      brIdStrings.put(58, "onMoreClickListener");
      brIdStrings.put(59, "playStatus");
      brIdStrings.put(60, "playing");
      brIdStrings.put(61, "position");
      brIdStrings.put(62, "programInfos");
      brIdStrings.put(63, "progress");
      brIdStrings.put(64, "rankingItem");
      brIdStrings.put(65, "rankingItem1");
      brIdStrings.put(66, "record");
      brIdStrings.put(67, "selected");
      brIdStrings.put(68, "selectedBean");
      brIdStrings.put(69, "showFlag");
      brIdStrings.put(70, "simpleInfos");
      brIdStrings.put(71, "skillUrl");
      brIdStrings.put(72, "songInfo");
      brIdStrings.put(73, "startTime");
      brIdStrings.put(74, "subColumnName");
      brIdStrings.put(75, "tagString");
      brIdStrings.put(76, "textStatus");
      brIdStrings.put(77, "time");
      brIdStrings.put(78, "title");
      brIdStrings.put(79, "viewType");
      brIdStrings.put(80, "vm");
      brIdStrings.put(81, "zoneImageHeight");
      brIdStrings.put(82, "zoneImageWidth");
      brIdStrings.put(83, "zoneInfo");
    }
  }

  public static class LayoutIds {
    /**
     * Maps a layout tag string to its layout id. The map is created empty with capacity 0 and
     * never filled, so `getLayoutId` finds nothing for any tag.
     */
    public static final HashMap<String, Integer> layoutIdMap;
    static {
      layoutIdMap = new HashMap<String, Integer>(0);
    }
  }
}
