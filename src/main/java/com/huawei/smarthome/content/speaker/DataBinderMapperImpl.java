/*
 * Maps Android layout resource ids and view tags to binding objects for 49 layouts in this module,
 * following the data binding library's DataBinderMapper contract. A static table first turns a
 * resource id into a small local number. getDataBinder switches on that number, checks the root
 * view's tag string and constructs the matching binding class. getLayoutId runs the reverse path,
 * from a tag string back to the resource id, through InnerLayoutIdLookup, while
 * convertBrIdToString turns a binding variable id into its name through InnerBrLookup. All tables
 * are filled in static initializers and only read afterwards, and collectDependencies adds one
 * further mapper from the library's base adapters package.
 */
package com.huawei.smarthome.content.speaker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.smarthome.content.speaker.databinding.ActivityRecommendSetBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.AddDeviceButtonBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ContentSpeakerAudioShortcutDialogBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.DeviceAddItemCommandBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.DialogLoadingBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.FragmentCommandBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemAlbumListHorizontalBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemAudioAndChildrenBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemAudioAndChildrenSubBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemAudioChildClassifyBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemAudioChildRankBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemBindingEmptyBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemBrandSongListBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemCategorizationZoneBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemClassifyTagBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemColumnRecyclerviewBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemCommandSmallBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemHotVipPlayListBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemHuaweiRankingListBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemLearningPlanCourseBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemMusicHorizontalListBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemPageRecyclerviewBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemPlaceholderBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemPlayListBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemProgramInfoListHorizontalBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemProgramInfoSubBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemQuickNavigationSubBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemRecommendCardBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemRecommendEndViewBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemRecommendMusicRankBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemRecommendRankBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemRecommendTopicsBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemRecommendZoneColumnBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemRecommendedCourseBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemRecommendedSubBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemRecyclerviewBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemSceneSubBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemZoneColumnBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemZoneProgramInfoSubBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.ItemZoneRecyclerviewBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.LayoutContentAudioBuyDialogBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.LayoutDialogSetLoadingBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.LayoutEduLearningPlanBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.LayoutHuaweiRankingListBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.LayoutKugouBindCardBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.LayoutScrollviewPagerBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.PlaySkillCommandBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.SelectListLayoutBindingImpl;
import com.huawei.smarthome.content.speaker.databinding.SharePlacardLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lookups return null or 0 rather than throwing when a layout id or tag is not one of this
 * mapper's. Only a layout known here whose root view has a missing or mismatched tag raises an
 * exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 49 with no gaps and no zero. Zero stays free because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats a value of 0
   * or less as "not one of these layouts". A layout given the number 0 would never reach its
   * switch case and would silently yield null.
   */
  private static final int LAYOUT_ACTIVITYRECOMMENDSET = 1;

  private static final int LAYOUT_ADDDEVICEBUTTON = 2;

  private static final int LAYOUT_CONTENTSPEAKERAUDIOSHORTCUTDIALOG = 3;

  private static final int LAYOUT_DEVICEADDITEMCOMMAND = 4;

  private static final int LAYOUT_DIALOGLOADING = 5;

  private static final int LAYOUT_FRAGMENTCOMMAND = 6;

  private static final int LAYOUT_ITEMALBUMLISTHORIZONTAL = 7;

  private static final int LAYOUT_ITEMAUDIOANDCHILDREN = 8;

  private static final int LAYOUT_ITEMAUDIOANDCHILDRENSUB = 9;

  private static final int LAYOUT_ITEMAUDIOCHILDCLASSIFY = 10;

  private static final int LAYOUT_ITEMAUDIOCHILDRANK = 11;

  private static final int LAYOUT_ITEMBINDINGEMPTY = 12;

  private static final int LAYOUT_ITEMBRANDSONGLIST = 13;

  private static final int LAYOUT_ITEMCATEGORIZATIONZONE = 14;

  private static final int LAYOUT_ITEMCLASSIFYTAG = 15;

  private static final int LAYOUT_ITEMCOLUMNRECYCLERVIEW = 16;

  private static final int LAYOUT_ITEMCOMMANDSMALL = 17;

  private static final int LAYOUT_ITEMHOTVIPPLAYLIST = 18;

  private static final int LAYOUT_ITEMHUAWEIRANKINGLIST = 19;

  private static final int LAYOUT_ITEMLEARNINGPLANCOURSE = 20;

  private static final int LAYOUT_ITEMMUSICHORIZONTALLIST = 21;

  private static final int LAYOUT_ITEMPAGERECYCLERVIEW = 22;

  private static final int LAYOUT_ITEMPLACEHOLDER = 23;

  private static final int LAYOUT_ITEMPLAYLIST = 24;

  private static final int LAYOUT_ITEMPROGRAMINFOLISTHORIZONTAL = 25;

  private static final int LAYOUT_ITEMPROGRAMINFOSUB = 26;

  private static final int LAYOUT_ITEMQUICKNAVIGATIONSUB = 27;

  private static final int LAYOUT_ITEMRECOMMENDCARD = 28;

  private static final int LAYOUT_ITEMRECOMMENDENDVIEW = 29;

  private static final int LAYOUT_ITEMRECOMMENDMUSICRANK = 30;

  private static final int LAYOUT_ITEMRECOMMENDRANK = 31;

  private static final int LAYOUT_ITEMRECOMMENDTOPICS = 32;

  private static final int LAYOUT_ITEMRECOMMENDZONECOLUMN = 33;

  private static final int LAYOUT_ITEMRECOMMENDEDCOURSE = 34;

  private static final int LAYOUT_ITEMRECOMMENDEDSUB = 35;

  private static final int LAYOUT_ITEMRECYCLERVIEW = 36;

  private static final int LAYOUT_ITEMSCENESUB = 37;

  private static final int LAYOUT_ITEMZONECOLUMN = 38;

  private static final int LAYOUT_ITEMZONEPROGRAMINFOSUB = 39;

  private static final int LAYOUT_ITEMZONERECYCLERVIEW = 40;

  private static final int LAYOUT_LAYOUTCONTENTAUDIOBUYDIALOG = 41;

  private static final int LAYOUT_LAYOUTDIALOGSETLOADING = 42;

  private static final int LAYOUT_LAYOUTEDULEARNINGPLAN = 43;

  /**
   * Number 44 belongs to a layout distinct from number 19 despite the similar name: each has its
   * own resource id, its own tag string and its own binding class.
   */
  private static final int LAYOUT_LAYOUTHUAWEIRANKINGLIST = 44;

  private static final int LAYOUT_LAYOUTKUGOUBINDCARD = 45;

  private static final int LAYOUT_LAYOUTSCROLLVIEWPAGER = 46;

  private static final int LAYOUT_PLAYSKILLCOMMAND = 47;

  private static final int LAYOUT_SELECTLISTLAYOUT = 48;

  /**
   * The highest number, 49, equals the count of layouts and the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and the tag map in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_SHAREPLACARDLAYOUT = 49;

  /**
   * Keyed by R.layout resource id, valued by the local numbers above, so the switch in
   * getDataBinder can use compile-time constants rather than resource ids. The argument 49 is an
   * initial capacity, not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Each layout appears exactly once here, in the same order as the constants. A layout added to
    // this mapper needs four matching pieces: a constant, a line here, a switch case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup. If any piece is absent, one of the
    // lookups misses that layout and returns null or 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_set, LAYOUT_ACTIVITYRECOMMENDSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_device_button, LAYOUT_ADDDEVICEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_speaker_audio_shortcut_dialog, LAYOUT_CONTENTSPEAKERAUDIOSHORTCUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_add_item_command, LAYOUT_DEVICEADDITEMCOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_command, LAYOUT_FRAGMENTCOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_list_horizontal, LAYOUT_ITEMALBUMLISTHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_and_children, LAYOUT_ITEMAUDIOANDCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_and_children_sub, LAYOUT_ITEMAUDIOANDCHILDRENSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_child_classify, LAYOUT_ITEMAUDIOCHILDCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_child_rank, LAYOUT_ITEMAUDIOCHILDRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_binding_empty, LAYOUT_ITEMBINDINGEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_song_list, LAYOUT_ITEMBRANDSONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_categorization_zone, LAYOUT_ITEMCATEGORIZATIONZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classify_tag, LAYOUT_ITEMCLASSIFYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_column_recyclerview, LAYOUT_ITEMCOLUMNRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_command_small, LAYOUT_ITEMCOMMANDSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_vip_play_list, LAYOUT_ITEMHOTVIPPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_huawei_ranking_list, LAYOUT_ITEMHUAWEIRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learning_plan_course, LAYOUT_ITEMLEARNINGPLANCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_horizontal_list, LAYOUT_ITEMMUSICHORIZONTALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_page_recyclerview, LAYOUT_ITEMPAGERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_placeholder, LAYOUT_ITEMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_play_list, LAYOUT_ITEMPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_program_info_list_horizontal, LAYOUT_ITEMPROGRAMINFOLISTHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_program_info_sub, LAYOUT_ITEMPROGRAMINFOSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_navigation_sub, LAYOUT_ITEMQUICKNAVIGATIONSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_card, LAYOUT_ITEMRECOMMENDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_end_view, LAYOUT_ITEMRECOMMENDENDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_music_rank, LAYOUT_ITEMRECOMMENDMUSICRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_rank, LAYOUT_ITEMRECOMMENDRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_topics, LAYOUT_ITEMRECOMMENDTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_zone_column, LAYOUT_ITEMRECOMMENDZONECOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommended_course, LAYOUT_ITEMRECOMMENDEDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommended_sub, LAYOUT_ITEMRECOMMENDEDSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recyclerview, LAYOUT_ITEMRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scene_sub, LAYOUT_ITEMSCENESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zone_column, LAYOUT_ITEMZONECOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zone_program_info_sub, LAYOUT_ITEMZONEPROGRAMINFOSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zone_recyclerview, LAYOUT_ITEMZONERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_content_audio_buy_dialog, LAYOUT_LAYOUTCONTENTAUDIOBUYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_set_loading, LAYOUT_LAYOUTDIALOGSETLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edu_learning_plan, LAYOUT_LAYOUTEDULEARNINGPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_huawei_ranking_list, LAYOUT_LAYOUTHUAWEIRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kugou_bind_card, LAYOUT_LAYOUTKUGOUBINDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scrollview_pager, LAYOUT_LAYOUTSCROLLVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_skill_command, LAYOUT_PLAYSKILLCOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_list_layout, LAYOUT_SELECTLISTLAYOUT);
    // With this last entry the table holds 49 keys, one per constant, and no two layouts share a
    // local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_placard_layout, LAYOUT_SHAREPLACARDLAYOUT);
  }

  /**
   * Builds a new one-element list on each call, naming the base adapters mapper from the data
   * binding library as the only dependency of this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because this class has the same simple name,
    // DataBinderMapperImpl; an unqualified reference would construct this mapper again instead of
    // the library's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Translates a binding variable id into its name using the InnerBrLookup table.
   */
  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get yields null for an id with no entry, so an id outside 0 to 61 gives null
    // rather than an exception. For example, 34 gives "item", 0 gives "_all" and 62 gives null.
    return InnerBrLookup.sKeys.get(id);
  }

  /**
   * Builds the binding for a single-root layout in three steps: resource id to local number, tag
   * check, then one constructor per case. Example: for R.layout.dialog_loading the table gives 5,
   * and the switch reaches LAYOUT_DIALOGLOADING. If the view's tag equals
   * "layout/dialog_loading_0", a DialogLoadingBindingImpl is returned for that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layoutId that was never put in the table reads as 0, the SparseIntArray default, which the
    // next test treats as unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts not listed in this mapper skip the whole block and fall to the final return null. No
    // tag check is made for them, so in that case a view without a tag is not an error.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here. view must be non-null at
      // this point, since calling getTag on null throws a NullPointerException.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is treated as an error, not as a missing
      // binding; a plain RuntimeException is thrown, unlike the IllegalArgumentException used for
      // a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 49 has a case, and each case either returns or throws. Control
      // therefore never falls out of the switch for a value the table can produce.
      switch(localizedLayoutId) {
        // Each case compares the tag with one exact string: "layout/", then the layout's resource
        // name, then "_0". The comparison calls equals on the literal, so a tag that is not a
        // String, or differs in any character or in case, fails the check.
        case  LAYOUT_ACTIVITYRECOMMENDSET: {
          if("layout/activity_recommend_set_0".equals(tag)) {
            return new ActivityRecommendSetBindingImpl(bindingComponent, view);
          }
          // A mismatch throws IllegalArgumentException whose message names the layout and echoes
          // the received tag. For instance, a tag of "layout/activity_recommend_set_1" ends here,
          // as does the tag of any other layout.
          throw new IllegalArgumentException("The tag for activity_recommend_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDEVICEBUTTON: {
          if("layout/add_device_button_0".equals(tag)) {
            return new AddDeviceButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_device_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSPEAKERAUDIOSHORTCUTDIALOG: {
          if("layout/content_speaker_audio_shortcut_dialog_0".equals(tag)) {
            return new ContentSpeakerAudioShortcutDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_speaker_audio_shortcut_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEADDITEMCOMMAND: {
          if("layout/device_add_item_command_0".equals(tag)) {
            return new DeviceAddItemCommandBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_add_item_command is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMAND: {
          if("layout/fragment_command_0".equals(tag)) {
            return new FragmentCommandBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_command is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUMLISTHORIZONTAL: {
          if("layout/item_album_list_horizontal_0".equals(tag)) {
            return new ItemAlbumListHorizontalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_album_list_horizontal is invalid. Received: " + tag);
        }
        // item_audio_and_children and item_audio_and_children_sub are separate layouts with
        // separate tags. Because the match is exact, the _sub tag is not accepted here even though
        // one name begins with the other.
        case  LAYOUT_ITEMAUDIOANDCHILDREN: {
          if("layout/item_audio_and_children_0".equals(tag)) {
            return new ItemAudioAndChildrenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_and_children is invalid. Received: " + tag);
        }
        // Paired with case 8 above: the "_sub" tag leads only to the sub binding class, and the
        // parent's tag thrown at this case is rejected.
        case  LAYOUT_ITEMAUDIOANDCHILDRENSUB: {
          if("layout/item_audio_and_children_sub_0".equals(tag)) {
            return new ItemAudioAndChildrenSubBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_and_children_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOCHILDCLASSIFY: {
          if("layout/item_audio_child_classify_0".equals(tag)) {
            return new ItemAudioChildClassifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_child_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOCHILDRANK: {
          if("layout/item_audio_child_rank_0".equals(tag)) {
            return new ItemAudioChildRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_child_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBINDINGEMPTY: {
          if("layout/item_binding_empty_0".equals(tag)) {
            return new ItemBindingEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_binding_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDSONGLIST: {
          if("layout/item_brand_song_list_0".equals(tag)) {
            return new ItemBrandSongListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_song_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORIZATIONZONE: {
          if("layout/item_categorization_zone_0".equals(tag)) {
            return new ItemCategorizationZoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_categorization_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSIFYTAG: {
          if("layout/item_classify_tag_0".equals(tag)) {
            return new ItemClassifyTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_classify_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLUMNRECYCLERVIEW: {
          if("layout/item_column_recyclerview_0".equals(tag)) {
            return new ItemColumnRecyclerviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_column_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMANDSMALL: {
          if("layout/item_command_small_0".equals(tag)) {
            return new ItemCommandSmallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_command_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTVIPPLAYLIST: {
          if("layout/item_hot_vip_play_list_0".equals(tag)) {
            return new ItemHotVipPlayListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_vip_play_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHUAWEIRANKINGLIST: {
          if("layout/item_huawei_ranking_list_0".equals(tag)) {
            return new ItemHuaweiRankingListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_huawei_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEARNINGPLANCOURSE: {
          if("layout/item_learning_plan_course_0".equals(tag)) {
            return new ItemLearningPlanCourseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_learning_plan_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMUSICHORIZONTALLIST: {
          if("layout/item_music_horizontal_list_0".equals(tag)) {
            return new ItemMusicHorizontalListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_music_horizontal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAGERECYCLERVIEW: {
          if("layout/item_page_recyclerview_0".equals(tag)) {
            return new ItemPageRecyclerviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_page_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLACEHOLDER: {
          if("layout/item_placeholder_0".equals(tag)) {
            return new ItemPlaceholderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLIST: {
          if("layout/item_play_list_0".equals(tag)) {
            return new ItemPlayListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_play_list is invalid. Received: " + tag);
        }
        // As with the audio pair, item_program_info_list_horizontal and item_program_info_sub
        // share a prefix but are matched by their full tags only.
        case  LAYOUT_ITEMPROGRAMINFOLISTHORIZONTAL: {
          if("layout/item_program_info_list_horizontal_0".equals(tag)) {
            return new ItemProgramInfoListHorizontalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_program_info_list_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRAMINFOSUB: {
          if("layout/item_program_info_sub_0".equals(tag)) {
            return new ItemProgramInfoSubBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_program_info_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUICKNAVIGATIONSUB: {
          if("layout/item_quick_navigation_sub_0".equals(tag)) {
            return new ItemQuickNavigationSubBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_quick_navigation_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDCARD: {
          if("layout/item_recommend_card_0".equals(tag)) {
            return new ItemRecommendCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDENDVIEW: {
          if("layout/item_recommend_end_view_0".equals(tag)) {
            return new ItemRecommendEndViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_end_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDMUSICRANK: {
          if("layout/item_recommend_music_rank_0".equals(tag)) {
            return new ItemRecommendMusicRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_music_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDRANK: {
          if("layout/item_recommend_rank_0".equals(tag)) {
            return new ItemRecommendRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDTOPICS: {
          if("layout/item_recommend_topics_0".equals(tag)) {
            return new ItemRecommendTopicsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_topics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDZONECOLUMN: {
          if("layout/item_recommend_zone_column_0".equals(tag)) {
            return new ItemRecommendZoneColumnBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_zone_column is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDEDCOURSE: {
          if("layout/item_recommended_course_0".equals(tag)) {
            return new ItemRecommendedCourseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recommended_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDEDSUB: {
          if("layout/item_recommended_sub_0".equals(tag)) {
            return new ItemRecommendedSubBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recommended_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERVIEW: {
          if("layout/item_recyclerview_0".equals(tag)) {
            return new ItemRecyclerviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCENESUB: {
          if("layout/item_scene_sub_0".equals(tag)) {
            return new ItemSceneSubBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_scene_sub is invalid. Received: " + tag);
        }
        // item_zone_column here and item_recommend_zone_column at case 33 are distinct layouts;
        // each tag is accepted only by its own case.
        case  LAYOUT_ITEMZONECOLUMN: {
          if("layout/item_zone_column_0".equals(tag)) {
            return new ItemZoneColumnBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_zone_column is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZONEPROGRAMINFOSUB: {
          if("layout/item_zone_program_info_sub_0".equals(tag)) {
            return new ItemZoneProgramInfoSubBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_zone_program_info_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZONERECYCLERVIEW: {
          if("layout/item_zone_recyclerview_0".equals(tag)) {
            return new ItemZoneRecyclerviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_zone_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTENTAUDIOBUYDIALOG: {
          if("layout/layout_content_audio_buy_dialog_0".equals(tag)) {
            return new LayoutContentAudioBuyDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_content_audio_buy_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGSETLOADING: {
          if("layout/layout_dialog_set_loading_0".equals(tag)) {
            return new LayoutDialogSetLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_set_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDULEARNINGPLAN: {
          if("layout/layout_edu_learning_plan_0".equals(tag)) {
            return new LayoutEduLearningPlanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_edu_learning_plan is invalid. Received: " + tag);
        }
        // This layout_-prefixed ranking list is distinct from the item_-prefixed one at case 19
        // and has its own tag and binding class.
        case  LAYOUT_LAYOUTHUAWEIRANKINGLIST: {
          if("layout/layout_huawei_ranking_list_0".equals(tag)) {
            return new LayoutHuaweiRankingListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_huawei_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKUGOUBINDCARD: {
          if("layout/layout_kugou_bind_card_0".equals(tag)) {
            return new LayoutKugouBindCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_kugou_bind_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSCROLLVIEWPAGER: {
          if("layout/layout_scrollview_pager_0".equals(tag)) {
            return new LayoutScrollviewPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_scrollview_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYSKILLCOMMAND: {
          if("layout/play_skill_command_0".equals(tag)) {
            return new PlaySkillCommandBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for play_skill_command is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTLISTLAYOUT: {
          if("layout/select_list_layout_0".equals(tag)) {
            return new SelectListLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for select_list_layout is invalid. Received: " + tag);
        }
        // Last case, number 49; after it the switch ends without a default branch, since every
        // table value is covered.
        case  LAYOUT_SHAREPLACARDLAYOUT: {
          if("layout/share_placard_layout_0".equals(tag)) {
            return new SharePlacardLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_placard_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // above returns or throws.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag string maps back to its R.layout id. For
   * example, "layout/item_play_list_0" gives R.layout.item_play_list, while "item_play_list"
   * without the prefix and suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same result as any tag absent from the map.
    if (tag == null) {
      return 0;
    }
    // The key must match exactly, including the "layout/" prefix and the "_0" suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 is the "unknown" value here, the same value INTERNAL_LAYOUT_ID_LOOKUP yields for a missing
    // key. The Integer is unboxed only after the null test, which keeps a missing key from
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant that takes several root views. It returns null at once for a null or empty
   * array. For a layout listed here, it requires the first view to carry a tag and throws
   * otherwise. Every path that does not throw ends in null, because this method constructs no
   * binding for any layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The empty check comes before views[0] is read, so an empty array never causes an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and same 0 default as in the single-view method, so a layout unknown here skips
    // the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the remaining views are not read. A null first element would
      // make getTag throw a NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both a known layout with a tagged first view and an unknown layout arrive here, and both get
    // null.
    return null;
  }

  /**
   * Holds the table from binding variable id to variable name that convertBrIdToString reads. Ids
   * run from 0 to 61, each used once, which matches the capacity of 62.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(62);

    static {
      // Entry 1 is put before entry 0. SparseArray keeps its keys sorted whatever the insertion
      // order, so this order has no effect on lookups.
      sKeys.put(1, "Device");
      sKeys.put(0, "_all");
      sKeys.put(2, "ageLabel");
      sKeys.put(3, "albumInfo");
      sKeys.put(4, "albumName");
      sKeys.put(5, "bindBean");
      sKeys.put(6, "carouselImgUrl");
      sKeys.put(7, "categoryLabel");
      sKeys.put(8, "chapter");
      sKeys.put(9, "columnInfo");
      sKeys.put(10, "contentInfo");
      sKeys.put(11, "coverUrl");
      sKeys.put(12, "data");
      sKeys.put(13, "duration");
      sKeys.put(14, "exampleCorpus");
      sKeys.put(15, "imageUrl");
      sKeys.put(16, "isBigFont");
      sKeys.put(17, "isCartoon");
      sKeys.put(18, "isDark");
      sKeys.put(19, "isEnd");
      sKeys.put(20, "isEndView");
      sKeys.put(21, "isFirst");
      sKeys.put(22, "isHasLearningPlan");
      sKeys.put(23, "isHasValidPlan");
      sKeys.put(24, "isLast");
      sKeys.put(25, "isPlayed");
      sKeys.put(26, "isRoundCover");
      sKeys.put(27, "isShow");
      sKeys.put(28, "isShowArtistName");
      sKeys.put(29, "isShowQuality");
      sKeys.put(30, "isShowViewTimes");
      sKeys.put(31, "isShowVip");
      sKeys.put(32, "isShowtimes");
      sKeys.put(33, "isStart");
      // Names are stored exactly as spelled and looked up only by id. For example, 34 returns
      // "item" and 35 returns "itemClick"; there is no lookup from name to id here.
      sKeys.put(34, "item");
      sKeys.put(35, "itemClick");
      sKeys.put(36, "marginLeft");
      sKeys.put(37, "marginRight");
      sKeys.put(38, "maxWidth");
      sKeys.put(39, "minWidth");
      sKeys.put(40, "musicItem");
      sKeys.put(41, "onBindKugouClickListener");
      sKeys.put(42, "onClickListener");
      sKeys.put(43, "onCloseClickListener");
      sKeys.put(44, "onItemClickListener");
      sKeys.put(45, "onMoreClickListener");
      sKeys.put(46, "playStatus");
      sKeys.put(47, "position");
      sKeys.put(48, "programInfos");
      sKeys.put(49, "rankingItem");
      // "rankingItem" and "rankingItem1" are two separate variables with ids 49 and 50, not two
      // spellings of one.
      sKeys.put(50, "rankingItem1");
      sKeys.put(51, "simpleInfos");
      sKeys.put(52, "skillUrl");
      sKeys.put(53, "songInfo");
      sKeys.put(54, "startTime");
      sKeys.put(55, "subColumnName");
      sKeys.put(56, "tagString");
      sKeys.put(57, "title");
      sKeys.put(58, "viewType");
      sKeys.put(59, "zoneImageHeight");
      sKeys.put(60, "zoneImageWidth");
      sKeys.put(61, "zoneInfo");
    }

    /**
     * The private constructor blocks instances; the class serves only as a holder for its static
     * table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps a tag string to its layout resource id and is read by getLayoutId. It holds the same 49
   * tag strings that the switch in getDataBinder compares against, so a tag changed in one place
   * must change in the other, or the two directions will disagree.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 49 is a starting size; a HashMap grows as entries are added, so it does not cap the
     * entry count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Keys follow the pattern "layout/" plus resource name plus "_0", and values are the
      // R.layout ids, the inverse of the strings in the switch cases. For example,
      // "layout/select_list_layout_0" maps to R.layout.select_list_layout.
      sKeys.put("layout/activity_recommend_set_0", R.layout.activity_recommend_set);
      sKeys.put("layout/add_device_button_0", R.layout.add_device_button);
      sKeys.put("layout/content_speaker_audio_shortcut_dialog_0", R.layout.content_speaker_audio_shortcut_dialog);
      sKeys.put("layout/device_add_item_command_0", R.layout.device_add_item_command);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/fragment_command_0", R.layout.fragment_command);
      sKeys.put("layout/item_album_list_horizontal_0", R.layout.item_album_list_horizontal);
      sKeys.put("layout/item_audio_and_children_0", R.layout.item_audio_and_children);
      sKeys.put("layout/item_audio_and_children_sub_0", R.layout.item_audio_and_children_sub);
      sKeys.put("layout/item_audio_child_classify_0", R.layout.item_audio_child_classify);
      sKeys.put("layout/item_audio_child_rank_0", R.layout.item_audio_child_rank);
      sKeys.put("layout/item_binding_empty_0", R.layout.item_binding_empty);
      sKeys.put("layout/item_brand_song_list_0", R.layout.item_brand_song_list);
      sKeys.put("layout/item_categorization_zone_0", R.layout.item_categorization_zone);
      sKeys.put("layout/item_classify_tag_0", R.layout.item_classify_tag);
      sKeys.put("layout/item_column_recyclerview_0", R.layout.item_column_recyclerview);
      sKeys.put("layout/item_command_small_0", R.layout.item_command_small);
      sKeys.put("layout/item_hot_vip_play_list_0", R.layout.item_hot_vip_play_list);
      sKeys.put("layout/item_huawei_ranking_list_0", R.layout.item_huawei_ranking_list);
      sKeys.put("layout/item_learning_plan_course_0", R.layout.item_learning_plan_course);
      sKeys.put("layout/item_music_horizontal_list_0", R.layout.item_music_horizontal_list);
      sKeys.put("layout/item_page_recyclerview_0", R.layout.item_page_recyclerview);
      sKeys.put("layout/item_placeholder_0", R.layout.item_placeholder);
      sKeys.put("layout/item_play_list_0", R.layout.item_play_list);
      sKeys.put("layout/item_program_info_list_horizontal_0", R.layout.item_program_info_list_horizontal);
      sKeys.put("layout/item_program_info_sub_0", R.layout.item_program_info_sub);
      sKeys.put("layout/item_quick_navigation_sub_0", R.layout.item_quick_navigation_sub);
      sKeys.put("layout/item_recommend_card_0", R.layout.item_recommend_card);
      sKeys.put("layout/item_recommend_end_view_0", R.layout.item_recommend_end_view);
      sKeys.put("layout/item_recommend_music_rank_0", R.layout.item_recommend_music_rank);
      sKeys.put("layout/item_recommend_rank_0", R.layout.item_recommend_rank);
      sKeys.put("layout/item_recommend_topics_0", R.layout.item_recommend_topics);
      sKeys.put("layout/item_recommend_zone_column_0", R.layout.item_recommend_zone_column);
      sKeys.put("layout/item_recommended_course_0", R.layout.item_recommended_course);
      sKeys.put("layout/item_recommended_sub_0", R.layout.item_recommended_sub);
      sKeys.put("layout/item_recyclerview_0", R.layout.item_recyclerview);
      sKeys.put("layout/item_scene_sub_0", R.layout.item_scene_sub);
      sKeys.put("layout/item_zone_column_0", R.layout.item_zone_column);
      sKeys.put("layout/item_zone_program_info_sub_0", R.layout.item_zone_program_info_sub);
      sKeys.put("layout/item_zone_recyclerview_0", R.layout.item_zone_recyclerview);
      sKeys.put("layout/layout_content_audio_buy_dialog_0", R.layout.layout_content_audio_buy_dialog);
      sKeys.put("layout/layout_dialog_set_loading_0", R.layout.layout_dialog_set_loading);
      sKeys.put("layout/layout_edu_learning_plan_0", R.layout.layout_edu_learning_plan);
      sKeys.put("layout/layout_huawei_ranking_list_0", R.layout.layout_huawei_ranking_list);
      sKeys.put("layout/layout_kugou_bind_card_0", R.layout.layout_kugou_bind_card);
      sKeys.put("layout/layout_scrollview_pager_0", R.layout.layout_scrollview_pager);
      sKeys.put("layout/play_skill_command_0", R.layout.play_skill_command);
      sKeys.put("layout/select_list_layout_0", R.layout.select_list_layout);
      // With this last entry the map holds 49 distinct keys, one for each local layout number.
      sKeys.put("layout/share_placard_layout_0", R.layout.share_placard_layout);
    }

    /**
     * As with InnerBrLookup, the private constructor leaves the static map as the only thing this
     * class provides.
     */
    private InnerLayoutIdLookup() {}
  }
}
