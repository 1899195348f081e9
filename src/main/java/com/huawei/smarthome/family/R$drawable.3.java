package com.huawei.smarthome.family;

// Generated drawable resource identifiers.
public final class R$drawable {
  /**
   * Each value follows the Android resource id layout 0xPPTTEEEE: package byte 0x7f, type byte
   * 0x08 for drawables in this table, then a 16-bit entry index. For example, 0x7f081140 splits
   * into package 0x7f, type 0x08 and entry 0x1140. Compare or pass these only as opaque ids. Never
   * mask or shift them to recover meaning.
   */
  public static final int ic_stereo_step2_press=0x7f081140;
  public static final int ic_stereo_step3=0x7f081141;
  public static final int ic_stereo_success=0x7f081142;
  public static final int ic_sunbird_black=0x7f081143;
  /**
   * The plain and _s variants sit on adjacent ids: ic_sunlight_01 is 0x7f081144 and
   * ic_sunlight_01_s is 0x7f081145. That pairing holds only for the entries listed here. Look up
   * each name rather than adding 1 to a base id.
   */
  public static final int ic_sunlight_01=0x7f081144;
  public static final int ic_sunlight_01_s=0x7f081145;
  public static final int ic_sunlight_02=0x7f081146;
  public static final int ic_sunlight_02_s=0x7f081147;
  public static final int ic_sunlight_03=0x7f081148;
  public static final int ic_sunlight_03_s=0x7f081149;
  public static final int ic_sunlight_04=0x7f08114a;
  public static final int ic_sunlight_04_s=0x7f08114b;
  public static final int ic_sunlight_05=0x7f08114c;
  public static final int ic_sunlight_05_s=0x7f08114d;
  /**
   * The ids are not contiguous. ic_suspend is 0x7f08114e and ic_sweep_robot_bg is 0x7f08114f, but
   * the next field, ic_tahiti, jumps to 0x7f081166. Code must not walk a range of ids by adding 1
   * and expect to land on a neighbouring field.
   */
  public static final int ic_suspend=0x7f08114e;
  public static final int ic_sweep_robot_bg=0x7f08114f;
  public static final int ic_tahiti=0x7f081166;
  public static final int ic_temp=0x7f081168;
  public static final int ic_temp_add=0x7f081169;
  public static final int ic_temp_black=0x7f08116a;
  public static final int ic_temp_cut=0x7f08116b;
  public static final int ic_temperature_bitmap=0x7f08116c;
  public static final int ic_temperature_icon=0x7f08116d;
  public static final int ic_tencent_map=0x7f08116e;
  public static final int ic_thrush_black=0x7f081170;
  public static final int ic_tianjia=0x7f081171;
  public static final int ic_time=0x7f081172;
  public static final int ic_time_delete=0x7f081173;
  public static final int ic_tip_white=0x7f081175;
  public static final int ic_title=0x7f081176;
  public static final int ic_turn_left=0x7f08117c;
  public static final int ic_turn_off=0x7f08117d;
  public static final int ic_turn_on=0x7f08117e;
  public static final int ic_turn_right=0x7f08117f;
  public static final int ic_unfold=0x7f081180;
  public static final int ic_valve_light=0x7f081185;
  public static final int ic_valve_light_big=0x7f081186;
  public static final int ic_valve_off=0x7f081187;
  public static final int ic_valve_off_big=0x7f081188;
  public static final int ic_valve_offline=0x7f081189;
  public static final int ic_valve_offline_big=0x7f08118a;
  public static final int ic_verification_code=0x7f08118b;
  public static final int ic_vip_hi_res_on=0x7f08118e;
  public static final int ic_vip_hi_res_plus_on=0x7f08118f;
  public static final int ic_vip_hires_off=0x7f081190;
  public static final int ic_vip_hw=0x7f081191;
  public static final int ic_vip_kugou=0x7f081192;
  public static final int ic_vip_kugou_off=0x7f081193;
  public static final int ic_wallpaper_preparing=0x7f081197;
  public static final int ic_warn=0x7f081198;
  public static final int ic_warning=0x7f081199;
  public static final int ic_warning_red=0x7f08119a;
  public static final int ic_water_add=0x7f08119b;
  public static final int ic_waterdrop_abnormal=0x7f08119c;
  public static final int ic_waterdrop_light=0x7f08119d;
  public static final int ic_waterdrop_offline=0x7f08119e;
  public static final int ic_way_press=0x7f08119f;
  public static final int ic_way_shake=0x7f0811a0;
  public static final int ic_wechat=0x7f0811a1;
  public static final int ic_wifi=0x7f0811a2;
  /**
   * The numbered wifi icons run from 0x7f0811a3 to 0x7f0811a7 in order. Even so, index into them
   * through an explicit array of these fields, not by base + level, so that a reordered build
   * cannot pick the wrong drawable.
   */
  public static final int ic_wifi0=0x7f0811a3;
  public static final int ic_wifi1=0x7f0811a4;
  public static final int ic_wifi2=0x7f0811a5;
  public static final int ic_wifi3=0x7f0811a6;
  public static final int ic_wifi4=0x7f0811a7;
  public static final int ic_wifi_00=0x7f0811a8;
  public static final int ic_wifi_big=0x7f0811a9;
  public static final int ic_wifi_test_ax3_luyouqi=0x7f0811aa;
  public static final int ic_wlan120=0x7f0811ab;
  public static final int ic_wlan160=0x7f0811ac;
  public static final int ic_xialajiantou_skill=0x7f0811ad;
  public static final int ic_xingxing_default=0x7f0811ae;
  public static final int ic_xingxing_selected=0x7f0811af;
  public static final int ic_yoyo=0x7f0811b0;
  public static final int ic_zengjia_skill=0x7f0811b1;
  public static final int ic_zengzhang=0x7f0811b2;
  public static final int ic_zone_left_vip=0x7f0811b3;
  /**
   * Names starting with a digit after icon_ are valid Java identifiers only because of that
   * prefix. Keep the prefix on any renamed resource, or the generated field will not compile.
   */
  public static final int icon_0angle_selector=0x7f0811b6;
  public static final int icon_0wind_mode_dis=0x7f0811b7;
  public static final int icon_0wind_mode_nor=0x7f0811b8;
  public static final int icon_0wind_mode_pre=0x7f0811b9;
  /**
   * The angle groups do not all have the same members. The 120 group has _dis and _nor but no
   * _pre, while the 30, 60, 90, 180 and 360 groups have all three. For instance,
   * icon_30wind_mode_dis is 0x7f0811c2 and its _pre is 0x7f0811c4, two steps apart. In the 120
   * group the same offset from _dis (0x7f0811bb) lands on icon_180angle_selector (0x7f0811bd).
   * Select a variant by name, never by a fixed offset.
   */
  public static final int icon_120angle_selector=0x7f0811ba;
  public static final int icon_120wind_mode_dis=0x7f0811bb;
  public static final int icon_120wind_mode_nor=0x7f0811bc;
  public static final int icon_180angle_selector=0x7f0811bd;
  public static final int icon_180wind_mode_dis=0x7f0811be;
  public static final int icon_180wind_mode_nor=0x7f0811bf;
  public static final int icon_180wind_mode_pre=0x7f0811c0;
  public static final int icon_30angle_selector=0x7f0811c1;
  public static final int icon_30wind_mode_dis=0x7f0811c2;
  public static final int icon_30wind_mode_nor=0x7f0811c3;
  public static final int icon_30wind_mode_pre=0x7f0811c4;
  public static final int icon_360angle_selector=0x7f0811c5;
  public static final int icon_360wind_mode_dis=0x7f0811c6;
  public static final int icon_360wind_mode_nor=0x7f0811c7;
  public static final int icon_360wind_mode_pre=0x7f0811c8;
  public static final int icon_60angle_selector=0x7f0811c9;
  public static final int icon_60wind_mode_dis=0x7f0811ca;
  public static final int icon_60wind_mode_nor=0x7f0811cb;
  public static final int icon_60wind_mode_pre=0x7f0811cc;
  public static final int icon_90angle_selector=0x7f0811cd;
  public static final int icon_90wind_mode_dis=0x7f0811ce;
  public static final int icon_90wind_mode_nor=0x7f0811cf;
  public static final int icon_90wind_mode_pre=0x7f0811d0;
  public static final int icon_add_device_open_wifi_tips=0x7f0811d1;
  public static final int icon_add_device_outh_eye_selector=0x7f0811d2;
  /**
   * Many icons come as _dis, _nor and _pre triples, sometimes with a _selector beside them. Each
   * suffix is a separate drawable with its own id. Changing one of them does not change the
   * others.
   */
  public static final int icon_add_dis=0x7f0811d3;
  public static final int icon_add_nor=0x7f0811d4;
  public static final int icon_add_pre=0x7f0811d5;
  public static final int icon_addto=0x7f0811d6;
  public static final int icon_air_cleaner_night=0x7f0811d7;
  public static final int icon_air_cleaner_night_dis=0x7f0811d8;
  public static final int icon_air_mode_dis=0x7f0811d9;
  public static final int icon_air_mode_nor=0x7f0811da;
  public static final int icon_anion=0x7f0811db;
  public static final int icon_anion_dis=0x7f0811dc;
  public static final int icon_anion_mode_dis=0x7f0811dd;
  public static final int icon_anion_mode_nor=0x7f0811de;
  public static final int icon_anion_mode_pre=0x7f0811df;
  public static final int icon_anion_mode_selector=0x7f0811e0;
  public static final int icon_apoplexy_dis=0x7f0811e1;
  public static final int icon_apoplexy_nor=0x7f0811e2;
  public static final int icon_apoplexy_pre=0x7f0811e3;
  public static final int icon_apoplexy_selector=0x7f0811e4;
  public static final int icon_arrow=0x7f0811e5;
  public static final int icon_arrow_down=0x7f0811e6;
  public static final int icon_arrow_down_mps=0x7f0811e7;
  public static final int icon_arrow_right=0x7f0811e8;
  public static final int icon_arrow_scene_up=0x7f0811e9;
  public static final int icon_auto_24=0x7f0811ea;
  public static final int icon_auto_24_dis=0x7f0811eb;
  public static final int icon_auto_mode_dis=0x7f0811ec;
  public static final int icon_auto_mode_nor=0x7f0811ed;
  public static final int icon_auto_mode_pre=0x7f0811ee;
  public static final int icon_baby_mode_dis=0x7f0811ef;
  public static final int icon_baby_mode_nor=0x7f0811f0;
  public static final int icon_baby_mode_pre=0x7f0811f1;
  public static final int icon_baby_mode_selector=0x7f0811f2;
  public static final int icon_back2=0x7f0811f3;
  public static final int icon_back_arrow_nor=0x7f0811f4;
  public static final int icon_back_arrow_nor_new=0x7f0811f5;
  public static final int icon_back_arrow_pre=0x7f0811f6;
  public static final int icon_back_big=0x7f0811f7;
  public static final int icon_back_big_emui=0x7f0811f8;
  public static final int icon_back_cross=0x7f0811f9;
  public static final int icon_back_home=0x7f0811fa;
  public static final int icon_back_white=0x7f0811fb;
  public static final int icon_barbecue=0x7f0811fc;
  public static final int icon_bg_light_off=0x7f0811fd;
  public static final int icon_bg_light_on=0x7f0811fe;
  public static final int icon_bg_light_selector=0x7f0811ff;
  public static final int icon_bg_nor=0x7f081200;
  public static final int icon_bg_pre=0x7f081201;
  public static final int icon_bg_select_new=0x7f081202;
  public static final int icon_blue_light_selector=0x7f081203;
  public static final int icon_body_mode_dis=0x7f081204;
  public static final int icon_body_mode_nor=0x7f081205;
  public static final int icon_body_mode_pre=0x7f081206;
  public static final int icon_book_mode_dis=0x7f081207;
  public static final int icon_book_mode_nor=0x7f081208;
  public static final int icon_book_mode_pre=0x7f081209;
  public static final int icon_bottom=0x7f08120a;
  public static final int icon_bread=0x7f08120b;
  public static final int icon_breeze_dis=0x7f08120c;
  public static final int icon_breeze_nor=0x7f08120d;
  public static final int icon_cake_nor=0x7f08120e;
  public static final int icon_changing_mode_dis=0x7f08120f;
  public static final int icon_changing_mode_nor=0x7f081210;
  public static final int icon_changing_mode_pre=0x7f081211;
  public static final int icon_chicken_nor=0x7f081212;
  public static final int icon_childrencloth=0x7f081213;
  public static final int icon_childrencloth_dis=0x7f081214;
  public static final int icon_chuanglian_bankai=0x7f081215;
  public static final int icon_chuanglian_bankai_dis=0x7f081216;
  public static final int icon_chuanglian_close=0x7f081217;
  public static final int icon_chuanglian_close_dis=0x7f081218;
  public static final int icon_chuanglian_open=0x7f081219;
  public static final int icon_chuanglian_open_dis=0x7f08121a;
  public static final int icon_circle_seekbar_dial=0x7f08121b;
  public static final int icon_circle_seekbar_plus=0x7f08121c;
  public static final int icon_clean_mode_dis=0x7f08121d;
  public static final int icon_clean_mode_nor=0x7f08121e;
  public static final int icon_clean_mode_pre=0x7f08121f;
  public static final int icon_clear_edit_text=0x7f081220;
  public static final int icon_cold_mode_dis=0x7f081221;
  public static final int icon_cold_mode_nor=0x7f081222;
  public static final int icon_collapse_rooms=0x7f081223;
  public static final int icon_comfortable_mode_dis=0x7f081224;
  public static final int icon_comfortable_mode_nor=0x7f081225;
  public static final int icon_comfortable_mode_pre=0x7f081226;
  public static final int icon_comfortable_mode_selector=0x7f081227;
  public static final int icon_complete=0x7f081229;
  public static final int icon_convection_dis=0x7f08122a;
  public static final int icon_convection_nor=0x7f08122b;
  public static final int icon_cooker_closed=0x7f08122c;
  public static final int icon_cooker_dis=0x7f08122d;
  public static final int icon_cooker_off_line=0x7f08122e;
  public static final int icon_count_down_nor=0x7f08122f;
  public static final int icon_count_down_pre=0x7f081230;
  /**
   * The field names must match the resource file names exactly, including the spelling as it
   * stands here. Renaming a field by hand without renaming the resource breaks the link between
   * them.
   */
  public static final int icon_cricle_seekbar_minus=0x7f081231;
  public static final int icon_curtains_pause_disable=0x7f081232;
  public static final int icon_curtains_pause_normal=0x7f081233;
  public static final int icon_curtains_pause_pressed=0x7f081234;
  public static final int icon_custom_mode_dis=0x7f081235;
  public static final int icon_custom_mode_nor=0x7f081236;
  public static final int icon_custom_mode_pre=0x7f081237;
  public static final int icon_date_arrows_left=0x7f081238;
  public static final int icon_date_arrows_right=0x7f081239;
  public static final int icon_delayed1_mode_dis=0x7f08123a;
  public static final int icon_delayed1_mode_nor=0x7f08123b;
  public static final int icon_delayed1_mode_pre=0x7f08123c;
  public static final int icon_delayed1_selector=0x7f08123d;
  public static final int icon_delayed_mode_dis=0x7f08123e;
  public static final int icon_delayed_mode_nor=0x7f08123f;
  public static final int icon_delayed_mode_pre=0x7f081240;
  public static final int icon_delete_usermanager=0x7f081241;
  public static final int icon_dengnuan_dis=0x7f081242;
  public static final int icon_dengnuan_nor=0x7f081243;
  public static final int icon_dengnuan_pre=0x7f081244;
  public static final int icon_desiccant_mode_dis=0x7f081245;
  /**
   * Some mode icons appear here with only _dis and _nor entries. Code that builds a pressed-state
   * lookup for every mode has to treat a missing _pre as possible rather than assume a full
   * triple.
   */
  public static final int icon_desiccant_mode_nor=0x7f081246;
  public static final int icon_device_offline=0x7f081247;
  public static final int icon_downhot_dis=0x7f081248;
  public static final int icon_downhot_nor=0x7f081249;
  public static final int icon_downhot_pre=0x7f08124a;
  public static final int icon_dry_dis=0x7f08124b;
  public static final int icon_dry_nor=0x7f08124c;
  public static final int icon_dry_pre=0x7f08124d;
  public static final int icon_edit=0x7f08124e;
  public static final int icon_edit_nor=0x7f08124f;
  public static final int icon_edit_nor_white=0x7f081250;
  public static final int icon_equipment_if=0x7f081251;
  public static final int icon_events=0x7f081252;
  /**
   * As with every name in this class, this spelling is the resource's own name. Correcting the
   * name here alone would leave callers and the resource out of step.
   */
  public static final int icon_falut_image=0x7f081253;
  public static final int icon_fault=0x7f081254;
  public static final int icon_fermentation_dis=0x7f081255;
  public static final int icon_fermentation_nor=0x7f081256;
  public static final int icon_fermentation_pre=0x7f081257;
  public static final int icon_finsh1=0x7f081258;
  public static final int icon_fixed_mode_dis=0x7f081259;
  public static final int icon_fixed_mode_nor=0x7f08125a;
  public static final int icon_gale_dis=0x7f08125b;
  public static final int icon_gale_nor=0x7f08125c;
  public static final int icon_gantanhao=0x7f08125d;
  public static final int icon_general=0x7f08125e;
  public static final int icon_guest_mode_dis=0x7f08125f;
  public static final int icon_guest_mode_nor=0x7f081260;
  public static final int icon_guest_mode_pre=0x7f081261;
  public static final int icon_hand_mode_dis=0x7f081262;
  public static final int icon_hand_mode_nor=0x7f081263;
  public static final int icon_home_paging_fo_new=0x7f081265;
  public static final int icon_home_paging_new=0x7f081266;
  public static final int icon_hot_mode_dis=0x7f081267;
  public static final int icon_hot_mode_nor=0x7f081268;
  public static final int icon_hot_mode_pre=0x7f081269;
  public static final int icon_hotwind_dis=0x7f08126a;
  public static final int icon_hotwind_nor=0x7f08126b;
  public static final int icon_hotwind_pre=0x7f08126c;
  public static final int icon_huanfenghongpei=0x7f08126d;
  public static final int icon_huanfenghongpei_dis=0x7f08126e;
  public static final int icon_human_mode_selector=0x7f08126f;
  public static final int icon_intell_mode_dis=0x7f081271;
  public static final int icon_intell_mode_nor=0x7f081272;
  public static final int icon_intell_mode_pre=0x7f081273;
  public static final int icon_intell_mode_selector=0x7f081274;
  public static final int icon_iot_tips=0x7f081275;
  public static final int icon_juanlian_bankai=0x7f081276;
  public static final int icon_juanlian_close=0x7f081277;
  public static final int icon_juanlian_open=0x7f081278;
  public static final int icon_kuaixi=0x7f081279;
  public static final int icon_kuaixi_dis=0x7f08127a;
  public static final int icon_lamp_dis=0x7f08127b;
  public static final int icon_lamp_mode_dis=0x7f08127c;
  public static final int icon_lamp_mode_nor=0x7f08127d;
  public static final int icon_lamp_mode_pre=0x7f08127e;
  public static final int icon_lamp_mode_select=0x7f08127f;
  public static final int icon_lamp_night=0x7f081280;
  public static final int icon_lamp_nor=0x7f081281;
  /**
   * icon_lamp_norr and icon_lamp_pree are separate fields from icon_lamp_nor and icon_lamp_pre,
   * each with its own id. Referencing the wrong spelling still compiles but shows a different
   * drawable.
   */
  public static final int icon_lamp_norr=0x7f081282;
  public static final int icon_lamp_pre=0x7f081283;
  public static final int icon_lamp_pree=0x7f081284;
  public static final int icon_lamp_read=0x7f081285;
  public static final int icon_lrwind_mode_dis=0x7f081288;
  public static final int icon_lrwind_mode_nor=0x7f081289;
  public static final int icon_lrwind_mode_pre=0x7f08128a;
  public static final int icon_meals_mode_dis=0x7f08128b;
  public static final int icon_meals_mode_nor=0x7f08128c;
  public static final int icon_meals_mode_pre=0x7f08128d;
  public static final int icon_media_pause=0x7f08128e;
  public static final int icon_media_play=0x7f08128f;
  public static final int icon_menu_more=0x7f081290;
  public static final int icon_mijihongpei=0x7f081291;
  public static final int icon_mijihongpei_dis=0x7f081292;
  public static final int icon_mistakes=0x7f081293;
  public static final int icon_mixwash=0x7f081294;
  public static final int icon_mixwash_dis=0x7f081295;
  public static final int icon_mode_baby=0x7f081296;
  public static final int icon_mode_baby_dis=0x7f081297;
  public static final int icon_mode_baochao_dis=0x7f081298;
  public static final int icon_mode_baochao_nor=0x7f081299;
  public static final int icon_mode_write=0x7f08129a;
  public static final int icon_more_black=0x7f08129b;
  public static final int icon_more_blue=0x7f08129c;
  public static final int icon_more_blue_new=0x7f08129d;
  public static final int icon_more_rooms=0x7f08129e;
  public static final int icon_more_white=0x7f08129f;
  public static final int icon_movie_mode_dis=0x7f0812a0;
  public static final int icon_movie_mode_nor=0x7f0812a1;
  public static final int icon_movie_mode_pre=0x7f0812a2;
  public static final int icon_mute_mode_dis=0x7f0812a3;
  public static final int icon_mute_mode_nor=0x7f0812a4;
  public static final int icon_mute_mode_pre=0x7f0812a5;
  public static final int icon_mute_mode_selector=0x7f0812a6;
  public static final int icon_new=0x7f0812a7;
  public static final int icon_new_curtains_off_disable=0x7f0812a8;
  public static final int icon_new_curtains_off_normal=0x7f0812a9;
  public static final int icon_new_curtains_off_pressed=0x7f0812aa;
  public static final int icon_new_curtains_on_disable=0x7f0812ab;
  public static final int icon_new_curtains_on_normal=0x7f0812ac;
  public static final int icon_new_curtains_on_pressed=0x7f0812ad;
  public static final int icon_next_dark=0x7f0812ae;
  public static final int icon_next_light=0x7f0812af;
  public static final int icon_normal_mode_dis=0x7f0812b1;
  public static final int icon_normal_mode_nor=0x7f0812b2;
  public static final int icon_normal_mode_pre=0x7f0812b3;
  public static final int icon_normal_mode_selector=0x7f0812b4;
  public static final int icon_novoice=0x7f0812b6;
  public static final int icon_off_mode_humidification=0x7f0812b7;
  public static final int icon_on=0x7f0812b8;
  public static final int icon_on_l=0x7f0812b9;
  public static final int icon_on_mode_dis=0x7f0812ba;
  public static final int icon_on_mode_humidification=0x7f0812bb;
  public static final int icon_on_mode_normal=0x7f0812bc;
  public static final int icon_on_mode_select=0x7f0812bd;
  public static final int icon_out_home=0x7f0812be;
  public static final int icon_pause=0x7f0812bf;
  public static final int icon_pizza=0x7f0812c5;
  public static final int icon_play=0x7f0812c6;
  public static final int icon_play_list=0x7f0812c7;
  public static final int icon_play_list_pressed=0x7f0812c8;
  public static final int icon_point=0x7f0812c9;
  public static final int icon_potato=0x7f0812ca;
  public static final int icon_preheating_dis=0x7f0812cb;
  public static final int icon_preheating_nor=0x7f0812cc;
  public static final int icon_preheating_pre=0x7f0812cd;
  public static final int icon_prompt=0x7f0812ce;
  public static final int icon_public_arrow=0x7f0812cf;
  public static final int icon_public_switch_off=0x7f0812d0;
  public static final int icon_public_switch_on=0x7f0812d1;
  public static final int icon_purify_mode_dis=0x7f0812d2;
  public static final int icon_purify_mode_nor=0x7f0812d3;
  public static final int icon_quit=0x7f0812d4;
  public static final int icon_radio_off=0x7f0812d5;
  public static final int icon_radio_on=0x7f0812d6;
  public static final int icon_read_mode_dis=0x7f0812d7;
  public static final int icon_read_mode_nor=0x7f0812d8;
  public static final int icon_read_mode_pre=0x7f0812d9;
  public static final int icon_remind=0x7f0812da;
  public static final int icon_rest_mode_dis=0x7f0812db;
  public static final int icon_rest_mode_nor=0x7f0812dc;
  public static final int icon_rest_mode_pre=0x7f0812dd;
  public static final int icon_robot=0x7f0812de;
  public static final int icon_robot_pressed=0x7f0812df;
  public static final int icon_romantic_mode_dis=0x7f0812e0;
  public static final int icon_romantic_mode_nor=0x7f0812e1;
  public static final int icon_romantic_mode_pre=0x7f0812e2;
  public static final int icon_rotate_barbecue_dis=0x7f0812e3;
  public static final int icon_rotate_barbecue_nor=0x7f0812e4;
  public static final int icon_rotate_barbecue_pre=0x7f0812e5;
  public static final int icon_round=0x7f0812e6;
  public static final int icon_router_unknown=0x7f0812e7;
  public static final int icon_scales=0x7f0812e8;
  public static final int icon_setting_next=0x7f0812ea;
  public static final int icon_share_dialog_browser=0x7f0812eb;
  public static final int icon_share_dialog_complain=0x7f0812ec;
  public static final int icon_share_dialog_connected=0x7f0812ed;
  public static final int icon_share_dialog_dislike=0x7f0812ee;
  public static final int icon_share_dialog_friends=0x7f0812ef;
  public static final int icon_share_dialog_wechat=0x7f0812f0;
  public static final int icon_share_save=0x7f0812f1;
  public static final int icon_share_wechat=0x7f0812f2;
  public static final int icon_share_wechat_moments=0x7f0812f3;
  public static final int icon_sleep_mode_dis=0x7f0812f7;
  public static final int icon_sleep_mode_nor=0x7f0812f8;
  public static final int icon_sleep_mode_pre=0x7f0812f9;
  public static final int icon_sleep_mode_selector=0x7f0812fa;
  public static final int icon_small_socket_bg_close=0x7f0812fb;
  public static final int icon_small_socket_bg_open=0x7f0812fc;
  public static final int icon_socket_24=0x7f0812fd;
  public static final int icon_speaker=0x7f0812fe;
  public static final int icon_speaker_list_item=0x7f0812ff;
  public static final int icon_speaker_ok=0x7f081300;
  public static final int icon_speaker_pressed=0x7f081301;
  public static final int icon_speed_bigger=0x7f081302;
  public static final int icon_speed_bigger_dis=0x7f081303;
  public static final int icon_standby_dis=0x7f081304;
  /**
   * This is the last drawable id in this class. Do not treat it as an upper bound for range
   * checks, because the next build may assign higher entry indexes.
   */
  public static final int icon_standby_nor=0x7f081305;
}
