/*
 * Maps layout resource ids and view tags to the binding class for each of 129 layouts, and maps
 * small integer ids to property-name strings, as the androidx DataBinderMapper contract asks. A
 * layout id is first turned into a dense local number from 1 to 129 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that number, checks the root view's tag
 * against one fixed string, and builds the matching BindingImpl. getLayoutId goes the other way,
 * from tag string to resource id, through InnerLayoutIdLookup, whose keys equal the strings tested
 * in the switch. convertBrIdToString reads InnerBrLookup, and collectDependencies returns two
 * further mapper instances from other packages; all tables are static and filled once in static
 * initializers.
 */
package com.zenlefen.fittobe;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every table is static, so all instances share the same data and behave
 * identically. Adding a layout takes four edits kept in step: a new LAYOUT_ constant, a put in the
 * static block below, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. If the put is left out, get returns 0 and getDataBinder returns null for
 * that layout without ever reading the tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers run from 1 to 129 with no gaps, assigned in plain string order of the
   * layout names, from activity_address_search first to widget_simple_toggle last. They start at 1
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value not
   * above 0 as a layout it does not handle. Each value must be distinct, or the switch would fail
   * to compile on a duplicate case label.
   */
  private static final int LAYOUT_ACTIVITYADDRESSSEARCH = 1;

  private static final int LAYOUT_ACTIVITYAPPLYHOMETRAINING = 2;

  private static final int LAYOUT_ACTIVITYBODYANALYSIS = 3;

  private static final int LAYOUT_ACTIVITYBODYRECORD = 4;

  private static final int LAYOUT_ACTIVITYCHANGECELLPHONE = 5;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYCHANGEUSERNAME = 7;

  private static final int LAYOUT_ACTIVITYCLASS = 8;

  private static final int LAYOUT_ACTIVITYCOMPLETEHOMETRAINING = 9;

  private static final int LAYOUT_ACTIVITYCONNECTFITNESS = 10;

  /**
   * Button layouts take 38 to 40, right after the 37 activity layouts; numbering stays contiguous
   * across name groups because it follows sort order, not the kind of layout.
   */
  private static final int LAYOUT_ACTIVITYCONTRACT = 11;

  private static final int LAYOUT_ACTIVITYDOORLOCK = 12;

  private static final int LAYOUT_ACTIVITYFMSDETAIL = 13;

  /**
   * The constant keeps the triple s of its resource name; the constant, the tag literal in the
   * switch, the exception text and the InnerLayoutIdLookup key all spell it the same way, and
   * changing any one alone would break the match.
   */
  private static final int LAYOUT_ACTIVITYGOLFBOARD = 14;

  private static final int LAYOUT_ACTIVITYGUIDE = 15;

  /**
   * Sixteen fragment layouts, 48 to 63. Four share the fragment_pull_refresh prefix and sort as
   * plain, reservation, with_calendar, with_date, which fixes their values at 53 to 56.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 16;

  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYMANAGEACCOUNT = 18;

  private static final int LAYOUT_ACTIVITYMEMBER = 19;

  private static final int LAYOUT_ACTIVITYMEMBERLEAVE = 20;

  private static final int LAYOUT_ACTIVITYMESSAGELOG = 21;

  private static final int LAYOUT_ACTIVITYMQTTMESSAGE = 22;

  private static final int LAYOUT_ACTIVITYMYFITNESS = 23;

  /**
   * Three nav_ layouts, 64 to 66; nav_view (65) sorts before nav_view_item (66) because a name
   * that is a prefix of another sorts first.
   */
  private static final int LAYOUT_ACTIVITYMYSALES = 24;

  private static final int LAYOUT_ACTIVITYNOTICE = 25;

  private static final int LAYOUT_ACTIVITYPHOTOCROP = 26;

  private static final int LAYOUT_ACTIVITYPUSHMESSAGE = 27;

  private static final int LAYOUT_ACTIVITYSCHEDULEDETAIL = 28;

  private static final int LAYOUT_ACTIVITYSEARCHMYWORKOUT = 29;

  private static final int LAYOUT_ACTIVITYSELECTSEAT = 30;

  private static final int LAYOUT_ACTIVITYSELECTSEATWITHLESSON = 31;

  private static final int LAYOUT_ACTIVITYSERVICESTATUS = 32;

  private static final int LAYOUT_ACTIVITYSETTING = 33;

  private static final int LAYOUT_ACTIVITYSIGNUP = 34;

  private static final int LAYOUT_ACTIVITYSPLASH = 35;

  private static final int LAYOUT_ACTIVITYTERMSCONDITIONCONTENT = 36;

  private static final int LAYOUT_ACTIVITYWORKOUT = 37;

  private static final int LAYOUT_BUTTONATTEND = 38;

  private static final int LAYOUT_BUTTONDOORLOCK = 39;

  private static final int LAYOUT_BUTTONGOODS = 40;

  private static final int LAYOUT_DIALOGALERT = 41;

  private static final int LAYOUT_DIALOGCLASSATTEND = 42;

  /**
   * The viewholder_ group spans 102 to 128, 27 layouts; within it the four workout_score layouts
   * run base, last_record, time, title (124 to 127) by plain string order.
   */
  private static final int LAYOUT_DIALOGCREATEGOLFSEAT = 43;

  private static final int LAYOUT_DIALOGCREATEGOLFSEATWITHLESSSON = 44;

  private static final int LAYOUT_DIALOGOPENDOORLOCK = 45;

  private static final int LAYOUT_DIALOGQRCODE = 46;

  private static final int LAYOUT_DIALOGRESERVEGOLFSEAT = 47;

  private static final int LAYOUT_FRAGMENTANALYSIS = 48;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 49;

  private static final int LAYOUT_FRAGMENTCLASSSCHEDULES = 50;

  private static final int LAYOUT_FRAGMENTCREATEACCOUNT = 51;

  private static final int LAYOUT_FRAGMENTFINDPASSWORD = 52;

  private static final int LAYOUT_FRAGMENTPULLREFRESH = 53;

  private static final int LAYOUT_FRAGMENTPULLREFRESHRESERVATION = 54;

  private static final int LAYOUT_FRAGMENTPULLREFRESHWITHCALENDAR = 55;

  private static final int LAYOUT_FRAGMENTPULLREFRESHWITHDATE = 56;

  private static final int LAYOUT_FRAGMENTRECENTKEYWORD = 57;

  private static final int LAYOUT_FRAGMENTSIGNIN = 58;

  private static final int LAYOUT_FRAGMENTTERMS = 59;

  private static final int LAYOUT_FRAGMENTUSERBASE = 60;

  private static final int LAYOUT_FRAGMENTUSERHABIT = 61;

  private static final int LAYOUT_FRAGMENTUSERMEDICAL = 62;

  private static final int LAYOUT_FRAGMENTUSERPICTURE = 63;

  private static final int LAYOUT_NAVHEADERMAIN = 64;

  private static final int LAYOUT_NAVVIEW = 65;

  private static final int LAYOUT_NAVVIEWITEM = 66;

  private static final int LAYOUT_RADIOBUTTON = 67;

  private static final int LAYOUT_RECYCLERVIEW = 68;

  private static final int LAYOUT_VIEWANALYSIS = 69;

  private static final int LAYOUT_VIEWBODYANALYSIS = 70;

  private static final int LAYOUT_VIEWCELLPHONECERTIFICATION = 71;

  private static final int LAYOUT_VIEWCONTRACTITEM = 72;

  private static final int LAYOUT_VIEWCONTRACTSUBITEM = 73;

  private static final int LAYOUT_VIEWFMS = 74;

  private static final int LAYOUT_VIEWFMSMOVEMENT = 75;

  private static final int LAYOUT_VIEWGUIDE = 76;

  private static final int LAYOUT_VIEWIMAGESLIDER = 77;

  private static final int LAYOUT_VIEWLEAVEREASON = 78;

  private static final int LAYOUT_VIEWLEAVETERM = 79;

  private static final int LAYOUT_VIEWLEAVEVERIFY = 80;

  private static final int LAYOUT_VIEWMAPBOXINFO = 81;

  private static final int LAYOUT_VIEWMATERIALEDITTEXTWITHSTATUS = 82;

  private static final int LAYOUT_VIEWMOVEMENTANALYSIS = 83;

  private static final int LAYOUT_VIEWMYWORKOUTCLASS = 84;

  private static final int LAYOUT_VIEWNOSCHEDULE = 85;

  private static final int LAYOUT_VIEWNOSCHEDULEFULLVIEWGUIDE = 86;

  private static final int LAYOUT_VIEWPARTNERLOGO = 87;

  private static final int LAYOUT_VIEWPARTNERLOGODROPDOWN = 88;

  private static final int LAYOUT_VIEWPUBLISHER = 89;

  private static final int LAYOUT_VIEWSNSSHARE = 90;

  private static final int LAYOUT_VIEWTIMEPICKER = 91;

  private static final int LAYOUT_VIEWUSERHISTORY = 92;

  private static final int LAYOUT_VIEWUSERHISTORYFMS = 93;

  private static final int LAYOUT_VIEWUSERHISTORYONECENTER = 94;

  private static final int LAYOUT_VIEWUSERHISTORYTHREE = 95;

  private static final int LAYOUT_VIEWWODCONTAINER = 96;

  private static final int LAYOUT_VIEWWODMOVEMENTNAME = 97;

  private static final int LAYOUT_VIEWWODMOVEMENTREPS = 98;

  private static final int LAYOUT_VIEWWODMOVEMENTTRAIT = 99;

  private static final int LAYOUT_VIEWWODREPBOX = 100;

  private static final int LAYOUT_VIEWWODSCOREEDITTEXT = 101;

  private static final int LAYOUT_VIEWHOLDERBANNER = 102;

  private static final int LAYOUT_VIEWHOLDERCLASS = 103;

  private static final int LAYOUT_VIEWHOLDERCLASSATTEND = 104;

  private static final int LAYOUT_VIEWHOLDERCLASSSCHEDULEALLDAY = 105;

  private static final int LAYOUT_VIEWHOLDERDOORLOCK = 106;

  private static final int LAYOUT_VIEWHOLDERGOLFLESSON = 107;

  private static final int LAYOUT_VIEWHOLDERKEYWORD = 108;

  private static final int LAYOUT_VIEWHOLDERMESSAGE = 109;

  private static final int LAYOUT_VIEWHOLDERMESSAGELOG = 110;

  private static final int LAYOUT_VIEWHOLDERMOVEMENTNAME = 111;

  private static final int LAYOUT_VIEWHOLDERMYFITNESSCENTER = 112;

  private static final int LAYOUT_VIEWHOLDERNOTIFICATIONMESSAGE = 113;

  private static final int LAYOUT_VIEWHOLDERRECENTKEYWORD = 114;

  private static final int LAYOUT_VIEWHOLDERRESERVEWORKOUT = 115;

  private static final int LAYOUT_VIEWHOLDERSCHEDULE = 116;

  private static final int LAYOUT_VIEWHOLDERSEARCHRESULT = 117;

  private static final int LAYOUT_VIEWHOLDERSELECTSEAT = 118;

  private static final int LAYOUT_VIEWHOLDERSELECTSEATENDTIME = 119;

  private static final int LAYOUT_VIEWHOLDERTODAYBOARD = 120;

  private static final int LAYOUT_VIEWHOLDERWORKOUTBUCKET = 121;

  private static final int LAYOUT_VIEWHOLDERWORKOUTBUCKETCLASS = 122;

  private static final int LAYOUT_VIEWHOLDERWORKOUTBUCKETCOMMENT = 123;

  private static final int LAYOUT_VIEWHOLDERWORKOUTSCORE = 124;

  private static final int LAYOUT_VIEWHOLDERWORKOUTSCORELASTRECORD = 125;

  private static final int LAYOUT_VIEWHOLDERWORKOUTSCORETIME = 126;

  private static final int LAYOUT_VIEWHOLDERWORKOUTSCORETITLE = 127;

  private static final int LAYOUT_VIEWHOLDERWORKOUTSTORY = 128;

  private static final int LAYOUT_WIDGETSIMPLETOGGLE = 129;

  /**
   * Maps each R.layout resource id to its internal number 1 to 129. A SparseIntArray keeps its int
   * keys sorted and finds them by binary search, so a lookup among 129 keys takes about 7
   * comparisons and no boxing of the values. The capacity of 129 matches the number of puts in the
   * static block. The table is filled when the outer class initializes, before any getDataBinder
   * call can read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(129);

  static {
    // Keys are the resource ids from R; only their mapping to the local number matters here. If
    // two puts used the same key, SparseIntArray would keep only the later value, so each resource
    // may appear once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_address_search, LAYOUT_ACTIVITYADDRESSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_apply_home_training, LAYOUT_ACTIVITYAPPLYHOMETRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_body_analysis, LAYOUT_ACTIVITYBODYANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_body_record, LAYOUT_ACTIVITYBODYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_change_cellphone, LAYOUT_ACTIVITYCHANGECELLPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_change_username, LAYOUT_ACTIVITYCHANGEUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_class, LAYOUT_ACTIVITYCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_complete_home_training, LAYOUT_ACTIVITYCOMPLETEHOMETRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_connect_fitness, LAYOUT_ACTIVITYCONNECTFITNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_contract, LAYOUT_ACTIVITYCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_door_lock, LAYOUT_ACTIVITYDOORLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_fms_detail, LAYOUT_ACTIVITYFMSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_golf_board, LAYOUT_ACTIVITYGOLFBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_manage_account, LAYOUT_ACTIVITYMANAGEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_member_leave, LAYOUT_ACTIVITYMEMBERLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_message_log, LAYOUT_ACTIVITYMESSAGELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_mqtt_message, LAYOUT_ACTIVITYMQTTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_my_fitness, LAYOUT_ACTIVITYMYFITNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_my_sales, LAYOUT_ACTIVITYMYSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_photo_crop, LAYOUT_ACTIVITYPHOTOCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_push_message, LAYOUT_ACTIVITYPUSHMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_schedule_detail, LAYOUT_ACTIVITYSCHEDULEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_search_my_workout, LAYOUT_ACTIVITYSEARCHMYWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_select_seat, LAYOUT_ACTIVITYSELECTSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_select_seat_with_lesson, LAYOUT_ACTIVITYSELECTSEATWITHLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_service_status, LAYOUT_ACTIVITYSERVICESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_terms_condition_content, LAYOUT_ACTIVITYTERMSCONDITIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.activity_workout, LAYOUT_ACTIVITYWORKOUT);
    // Puts follow the same sorted order as the constants, but that order does not affect lookups:
    // SparseIntArray places each key by its numeric resource id on insertion regardless.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.button_attend, LAYOUT_BUTTONATTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.button_door_lock, LAYOUT_BUTTONDOORLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.button_goods, LAYOUT_BUTTONGOODS);
    // Dialog resource ids map to 41 to 47. The value side is what the switch reads, so mapping a
    // dialog resource to an activity number would send it to the activity case, which would then
    // reject its tag with an IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.dialog_class_attend, LAYOUT_DIALOGCLASSATTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.dialog_create_golf_seat, LAYOUT_DIALOGCREATEGOLFSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.dialog_create_golf_seat_with_lessson, LAYOUT_DIALOGCREATEGOLFSEATWITHLESSSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.dialog_open_door_lock, LAYOUT_DIALOGOPENDOORLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.dialog_qr_code, LAYOUT_DIALOGQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.dialog_reserve_golf_seat, LAYOUT_DIALOGRESERVEGOLFSEAT);
    // Fragment resource ids map to 48 to 63. getDataBinder never compares resource ids directly,
    // only these local numbers, so the switch does not depend on the numeric values in R.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.fragment_analysis, LAYOUT_FRAGMENTANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.fragment_class_schedules, LAYOUT_FRAGMENTCLASSSCHEDULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.fragment_create_account, LAYOUT_FRAGMENTCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.fragment_find_password, LAYOUT_FRAGMENTFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.fragment_pull_refresh, LAYOUT_FRAGMENTPULLREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.fragment_pull_refresh_reservation, LAYOUT_FRAGMENTPULLREFRESHRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.fragment_pull_refresh_with_calendar, LAYOUT_FRAGMENTPULLREFRESHWITHCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.fragment_pull_refresh_with_date, LAYOUT_FRAGMENTPULLREFRESHWITHDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.fragment_recent_keyword, LAYOUT_FRAGMENTRECENTKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.fragment_signin, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.fragment_user_base, LAYOUT_FRAGMENTUSERBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.fragment_user_habit, LAYOUT_FRAGMENTUSERHABIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.fragment_user_medical, LAYOUT_FRAGMENTUSERMEDICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.fragment_user_picture, LAYOUT_FRAGMENTUSERPICTURE);
    // nav_header_main, nav_view and nav_view_item map to 64 to 66, followed by radio_button (67)
    // and recyclerview (68).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.nav_view, LAYOUT_NAVVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.nav_view_item, LAYOUT_NAVVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.radio_button, LAYOUT_RADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.recyclerview, LAYOUT_RECYCLERVIEW);
    // The 33 view_ layouts map to 69 to 101 in the same order as their constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_analysis, LAYOUT_VIEWANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_body_analysis, LAYOUT_VIEWBODYANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_cellphone_certification, LAYOUT_VIEWCELLPHONECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_contract_item, LAYOUT_VIEWCONTRACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_contract_subitem, LAYOUT_VIEWCONTRACTSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_fms, LAYOUT_VIEWFMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_fms_movement, LAYOUT_VIEWFMSMOVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_guide, LAYOUT_VIEWGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_image_slider, LAYOUT_VIEWIMAGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_leave_reason, LAYOUT_VIEWLEAVEREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_leave_term, LAYOUT_VIEWLEAVETERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_leave_verify, LAYOUT_VIEWLEAVEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_map_boxinfo, LAYOUT_VIEWMAPBOXINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_material_edittext_with_status, LAYOUT_VIEWMATERIALEDITTEXTWITHSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_movement_analysis, LAYOUT_VIEWMOVEMENTANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_my_workout_class, LAYOUT_VIEWMYWORKOUTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_no_schedule, LAYOUT_VIEWNOSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_no_schedule_fullview_guide, LAYOUT_VIEWNOSCHEDULEFULLVIEWGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_partner_logo, LAYOUT_VIEWPARTNERLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_partner_logo_dropdown, LAYOUT_VIEWPARTNERLOGODROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_publisher, LAYOUT_VIEWPUBLISHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_sns_share, LAYOUT_VIEWSNSSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_time_picker, LAYOUT_VIEWTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_user_history, LAYOUT_VIEWUSERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_user_history_fms, LAYOUT_VIEWUSERHISTORYFMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_user_history_one_center, LAYOUT_VIEWUSERHISTORYONECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_user_history_three, LAYOUT_VIEWUSERHISTORYTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_wod_container, LAYOUT_VIEWWODCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_wod_movement_name, LAYOUT_VIEWWODMOVEMENTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_wod_movement_reps, LAYOUT_VIEWWODMOVEMENTREPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_wod_movement_trait, LAYOUT_VIEWWODMOVEMENTTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_wod_rep_box, LAYOUT_VIEWWODREPBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.view_wod_score_edittext, LAYOUT_VIEWWODSCOREEDITTEXT);
    // The 27 viewholder_ layouts map to 102 to 128.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.viewholder_banner, LAYOUT_VIEWHOLDERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.viewholder_class, LAYOUT_VIEWHOLDERCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.viewholder_class_attend, LAYOUT_VIEWHOLDERCLASSATTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.viewholder_class_schedule_allday, LAYOUT_VIEWHOLDERCLASSSCHEDULEALLDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.viewholder_door_lock, LAYOUT_VIEWHOLDERDOORLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.viewholder_golf_lesson, LAYOUT_VIEWHOLDERGOLFLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.viewholder_keyword, LAYOUT_VIEWHOLDERKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.viewholder_message, LAYOUT_VIEWHOLDERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.viewholder_message_log, LAYOUT_VIEWHOLDERMESSAGELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.viewholder_movement_name, LAYOUT_VIEWHOLDERMOVEMENTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.viewholder_my_fitness_center, LAYOUT_VIEWHOLDERMYFITNESSCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.viewholder_notification_message, LAYOUT_VIEWHOLDERNOTIFICATIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.viewholder_recent_keyword, LAYOUT_VIEWHOLDERRECENTKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.viewholder_reserve_workout, LAYOUT_VIEWHOLDERRESERVEWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.viewholder_schedule, LAYOUT_VIEWHOLDERSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.viewholder_search_result, LAYOUT_VIEWHOLDERSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.viewholder_select_seat, LAYOUT_VIEWHOLDERSELECTSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.viewholder_select_seat_endtime, LAYOUT_VIEWHOLDERSELECTSEATENDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.viewholder_today_board, LAYOUT_VIEWHOLDERTODAYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.viewholder_workout_bucket, LAYOUT_VIEWHOLDERWORKOUTBUCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.viewholder_workout_bucket_class, LAYOUT_VIEWHOLDERWORKOUTBUCKETCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.viewholder_workout_bucket_comment, LAYOUT_VIEWHOLDERWORKOUTBUCKETCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.viewholder_workout_score, LAYOUT_VIEWHOLDERWORKOUTSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.viewholder_workout_score_last_record, LAYOUT_VIEWHOLDERWORKOUTSCORELASTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.viewholder_workout_score_time, LAYOUT_VIEWHOLDERWORKOUTSCORETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.viewholder_workout_score_title, LAYOUT_VIEWHOLDERWORKOUTSCORETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.viewholder_workout_story, LAYOUT_VIEWHOLDERWORKOUTSTORY);
    // Last of the 129 entries; a layout left out of this block gets 0 from get, so getDataBinder
    // returns null for it without looking at the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlefen.fittobe.R.layout.widget_simple_toggle, LAYOUT_WIDGETSIMPLETOGGLE);
  }

  /**
   * Builds the binding object for one root view inflated from layoutId. The resource id is
   * translated to the internal number, a null tag is rejected, then the case for that number
   * requires the tag to equal one exact string before constructing the matching BindingImpl with
   * the given component and view. Outcomes: a new binding for a known layout with a matching tag,
   * null for a layout absent from the table, an exception for a null or mismatched tag. Example:
   * R.layout.activity_main gives 17, case LAYOUT_ACTIVITYMAIN matches "layout/activity_main_0",
   * and ActivityMainBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key, for example a resource id that no
    // put in the static block uses; 0 then fails the check below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts with an internal number get a tag check; anything else skips straight to the
    // final return null, so its view's tag is never read.
    if(localizedLayoutId > 0) {
      // view must be non-null, since getTag is called on it directly. The tag is typed Object, and
      // only a String can equal the expected literals below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has a null tag fails here with a RuntimeException instead
        // of returning null. Checking before the switch lets every case assume a non-null tag,
        // which the exception messages below then print.
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 129 has a case, and each case either returns a new binding or
      // throws, so no known layout falls out of the switch. The literal is the receiver of equals,
      // so a tag of any type is compared without a ClassCastException; an Integer tag, for
      // example, simply fails the match and reaches the throw.
      switch(localizedLayoutId) {
        // Internal number 1, reached only when layoutId is R.layout.activity_address_search, the
        // one key the static block maps to 1.
        case  LAYOUT_ACTIVITYADDRESSSEARCH: {
          // The tag must equal this whole string, including the layout name and the trailing _0;
          // the same string is this layout's key in InnerLayoutIdLookup, so getLayoutId and this
          // check agree.
          if ("layout/activity_address_search_0".equals(tag)) {
            // A new binding object is created on each call; this method keeps no cache, so
            // handling the same view twice yields two objects. The component argument is passed
            // through unchanged.
            return new com.zenlefen.fittobe.databinding.ActivityAddressSearchBindingImpl(component, view);
          }
          // Reached when the tag is non-null but different, for example "layout/activity_main_0"
          // on a view looked up as activity_address_search; string concatenation puts the received
          // tag's toString() into the message.
          throw new IllegalArgumentException("The tag for activity_address_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYHOMETRAINING: {
          if ("layout/activity_apply_home_training_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityApplyHomeTrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_home_training is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBODYANALYSIS: {
          if ("layout/activity_body_analysis_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityBodyAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_body_analysis is invalid. Received: " + tag);
        }
        // activity_body_record (4) sorts after activity_body_analysis (3) because "a" precedes
        // "r"; each case accepts only its own full tag.
        case  LAYOUT_ACTIVITYBODYRECORD: {
          if ("layout/activity_body_record_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityBodyRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_body_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGECELLPHONE: {
          if ("layout/activity_change_cellphone_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityChangeCellphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_cellphone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEUSERNAME: {
          if ("layout/activity_change_username_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityChangeUsernameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_username is invalid. Received: " + tag);
        }
        // activity_class is number 8: it sorts after activity_change_username (7) because "cl"
        // comes after "ch", and before activity_complete_home_training (9).
        case  LAYOUT_ACTIVITYCLASS: {
          if ("layout/activity_class_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETEHOMETRAINING: {
          if ("layout/activity_complete_home_training_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityCompleteHomeTrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete_home_training is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTFITNESS: {
          if ("layout/activity_connect_fitness_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityConnectFitnessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connect_fitness is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRACT: {
          if ("layout/activity_contract_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOORLOCK: {
          if ("layout/activity_door_lock_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityDoorLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_door_lock is invalid. Received: " + tag);
        }
        // activity_fms_detail (13) has its own tag; view_fms (74) and view_user_history_fms (93)
        // are separate layouts with separate cases and binding classes.
        case  LAYOUT_ACTIVITYFMSDETAIL: {
          if ("layout/activity_fms_detail_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityFmsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fms_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOLFBOARD: {
          if ("layout/activity_golf_board_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityGolfBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_golf_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Worked trace for number 17: getLayoutId("layout/activity_main_0") returns
        // R.layout.activity_main; passing that id here gives 17 from INTERNAL_LAYOUT_ID_LOOKUP,
        // this case is chosen, the tag matches, and ActivityMainBindingImpl is returned.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityMainBindingImpl(component, view);
          }
          // A tag from another layout, such as "layout/activity_manage_account_0", lands here; the
          // two names share a prefix, but equals compares the whole string.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEACCOUNT: {
          if ("layout/activity_manage_account_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityManageAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_account is invalid. Received: " + tag);
        }
        // activity_member (19) and activity_member_leave (20) have separate cases and tags; a view
        // tagged for one is rejected by the other even though one name starts with the other.
        case  LAYOUT_ACTIVITYMEMBER: {
          if ("layout/activity_member_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERLEAVE: {
          if ("layout/activity_member_leave_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityMemberLeaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELOG: {
          if ("layout/activity_message_log_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityMessageLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMQTTMESSAGE: {
          if ("layout/activity_mqtt_message_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityMqttMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mqtt_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFITNESS: {
          if ("layout/activity_my_fitness_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityMyFitnessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_fitness is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSALES: {
          if ("layout/activity_my_sales_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityMySalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_sales is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOCROP: {
          if ("layout/activity_photo_crop_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityPhotoCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHMESSAGE: {
          if ("layout/activity_push_message_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityPushMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULEDETAIL: {
          if ("layout/activity_schedule_detail_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityScheduleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule_detail is invalid. Received: " + tag);
        }
        // activity_search_my_workout (29) precedes activity_select_seat (30) because "sea" sorts
        // before "sel".
        case  LAYOUT_ACTIVITYSEARCHMYWORKOUT: {
          if ("layout/activity_search_my_workout_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivitySearchMyWorkoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_my_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSEAT: {
          if ("layout/activity_select_seat_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivitySelectSeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_seat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSEATWITHLESSON: {
          // Only the full with_lesson tag passes for number 31; "layout/activity_select_seat_0"
          // fails here and is accepted only by case 30.
          if ("layout/activity_select_seat_with_lesson_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivitySelectSeatWithLessonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_seat_with_lesson is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICESTATUS: {
          if ("layout/activity_service_status_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityServiceStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        // A view inflated from activity_splash with no tag fails the null-tag check before this
        // case is ever chosen, so this throw only sees non-null mismatches.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSCONDITIONCONTENT: {
          if ("layout/activity_terms_condition_content_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityTermsConditionContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_condition_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKOUT: {
          if ("layout/activity_workout_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ActivityWorkoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workout is invalid. Received: " + tag);
        }
        // First non-activity case, number 38; from here on the layout kinds differ but the
        // tag-check-then-construct shape is identical.
        case  LAYOUT_BUTTONATTEND: {
          if ("layout/button_attend_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ButtonAttendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_attend is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONDOORLOCK: {
          if ("layout/button_door_lock_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ButtonDoorLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_door_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONGOODS: {
          if ("layout/button_goods_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ButtonGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_goods is invalid. Received: " + tag);
        }
        // Dialog cases 41 to 47 use the same check; a dialog's root view needs its tag just as an
        // activity's does, or the null-tag RuntimeException fires first.
        case  LAYOUT_DIALOGALERT: {
          if ("layout/dialog_alert_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.DialogAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLASSATTEND: {
          if ("layout/dialog_class_attend_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.DialogClassAttendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_class_attend is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATEGOLFSEAT: {
          if ("layout/dialog_create_golf_seat_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.DialogCreateGolfSeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_golf_seat is invalid. Received: " + tag);
        }
        // The tag literal, the binding class name and the exception text all carry the triple s of
        // the resource name; renaming only one of them, or only the key in InnerLayoutIdLookup,
        // makes this layout fail the match.
        case  LAYOUT_DIALOGCREATEGOLFSEATWITHLESSSON: {
          if ("layout/dialog_create_golf_seat_with_lessson_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.DialogCreateGolfSeatWithLesssonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_golf_seat_with_lessson is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENDOORLOCK: {
          if ("layout/dialog_open_door_lock_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.DialogOpenDoorLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_door_lock is invalid. Received: " + tag);
        }
        // dialog_qr_code (46): the binding class capitalises each word of the resource name,
        // giving DialogQrCodeBindingImpl.
        case  LAYOUT_DIALOGQRCODE: {
          if ("layout/dialog_qr_code_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.DialogQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESERVEGOLFSEAT: {
          if ("layout/dialog_reserve_golf_seat_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.DialogReserveGolfSeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reserve_golf_seat is invalid. Received: " + tag);
        }
        // Fragment cases start at 48; fragment_analysis and view_analysis (69) are different
        // layouts with different tags and binding classes.
        case  LAYOUT_FRAGMENTANALYSIS: {
          if ("layout/fragment_analysis_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.FragmentAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSSCHEDULES: {
          if ("layout/fragment_class_schedules_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.FragmentClassSchedulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_schedules is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEACCOUNT: {
          if ("layout/fragment_create_account_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.FragmentCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDPASSWORD: {
          if ("layout/fragment_find_password_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.FragmentFindPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_password is invalid. Received: " + tag);
        }
        // Number 53, the first of four pull_refresh layouts; each of 53 to 56 checks its own full
        // tag, so a view tagged for fragment_pull_refresh_with_date (56) does not match here.
        case  LAYOUT_FRAGMENTPULLREFRESH: {
          if ("layout/fragment_pull_refresh_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.FragmentPullRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pull_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPULLREFRESHRESERVATION: {
          if ("layout/fragment_pull_refresh_reservation_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.FragmentPullRefreshReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pull_refresh_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPULLREFRESHWITHCALENDAR: {
          if ("layout/fragment_pull_refresh_with_calendar_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.FragmentPullRefreshWithCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pull_refresh_with_calendar is invalid. Received: " + tag);
        }
        // Number 56, the last pull_refresh variant; "with_date" sorts after "with_calendar"
        // because d follows c.
        case  LAYOUT_FRAGMENTPULLREFRESHWITHDATE: {
          if ("layout/fragment_pull_refresh_with_date_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.FragmentPullRefreshWithDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pull_refresh_with_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTKEYWORD: {
          if ("layout/fragment_recent_keyword_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.FragmentRecentKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent_keyword is invalid. Received: " + tag);
        }
        // fragment_signin is a single word in the resource name, the tag and
        // FragmentSigninBindingImpl; all three must keep that same spelling for the match to hold.
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_signin_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.FragmentSigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMS: {
          if ("layout/fragment_terms_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.FragmentTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERBASE: {
          if ("layout/fragment_user_base_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.FragmentUserBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERHABIT: {
          if ("layout/fragment_user_habit_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.FragmentUserHabitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_habit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERMEDICAL: {
          if ("layout/fragment_user_medical_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.FragmentUserMedicalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_medical is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPICTURE: {
          if ("layout/fragment_user_picture_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.FragmentUserPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_picture is invalid. Received: " + tag);
        }
        // nav_header_main (64) is the first of three nav_ layouts; the tag check is exact, so
        // "layout/nav_view_0" passes only case 65.
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVVIEW: {
          if ("layout/nav_view_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.NavViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVVIEWITEM: {
          if ("layout/nav_view_item_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.NavViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RADIOBUTTON: {
          if ("layout/radio_button_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.RadioButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for radio_button is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEW: {
          if ("layout/recyclerview_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.RecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWANALYSIS: {
          if ("layout/view_analysis_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBODYANALYSIS: {
          if ("layout/view_body_analysis_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewBodyAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_body_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCELLPHONECERTIFICATION: {
          if ("layout/view_cellphone_certification_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewCellphoneCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_cellphone_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONTRACTITEM: {
          if ("layout/view_contract_item_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewContractItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_contract_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONTRACTSUBITEM: {
          if ("layout/view_contract_subitem_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewContractSubitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_contract_subitem is invalid. Received: " + tag);
        }
        // view_fms (74) and view_fms_movement (75) differ only by a suffix; each case accepts only
        // its own tag, so the shorter name never matches as a prefix.
        case  LAYOUT_VIEWFMS: {
          if ("layout/view_fms_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewFmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_fms is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFMSMOVEMENT: {
          if ("layout/view_fms_movement_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewFmsMovementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_fms_movement is invalid. Received: " + tag);
        }
        // view_guide (76) and activity_guide (15) are separate layouts; each number maps to one
        // tag and one binding class, with no sharing between groups.
        case  LAYOUT_VIEWGUIDE: {
          if ("layout/view_guide_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIMAGESLIDER: {
          if ("layout/view_image_slider_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewImageSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_image_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLEAVEREASON: {
          if ("layout/view_leave_reason_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewLeaveReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_leave_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLEAVETERM: {
          if ("layout/view_leave_term_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewLeaveTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_leave_term is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLEAVEVERIFY: {
          if ("layout/view_leave_verify_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewLeaveVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_leave_verify is invalid. Received: " + tag);
        }
        // view_map_boxinfo is number 81; it sorts before view_material_edittext_with_status (82)
        // because at the third letter of the word after view_, p precedes t.
        case  LAYOUT_VIEWMAPBOXINFO: {
          if ("layout/view_map_boxinfo_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewMapBoxinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_map_boxinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMATERIALEDITTEXTWITHSTATUS: {
          if ("layout/view_material_edittext_with_status_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewMaterialEdittextWithStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_material_edittext_with_status is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMOVEMENTANALYSIS: {
          if ("layout/view_movement_analysis_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewMovementAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_movement_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYWORKOUTCLASS: {
          if ("layout/view_my_workout_class_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewMyWorkoutClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_workout_class is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOSCHEDULE: {
          if ("layout/view_no_schedule_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewNoScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_no_schedule is invalid. Received: " + tag);
        }
        // Number 86 directly follows view_no_schedule (85), since a name that is a prefix of
        // another sorts before it.
        case  LAYOUT_VIEWNOSCHEDULEFULLVIEWGUIDE: {
          if ("layout/view_no_schedule_fullview_guide_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewNoScheduleFullviewGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_no_schedule_fullview_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPARTNERLOGO: {
          if ("layout/view_partner_logo_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewPartnerLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_partner_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPARTNERLOGODROPDOWN: {
          if ("layout/view_partner_logo_dropdown_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewPartnerLogoDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_partner_logo_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPUBLISHER: {
          if ("layout/view_publisher_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewPublisherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_publisher is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSNSSHARE: {
          if ("layout/view_sns_share_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewSnsShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sns_share is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTIMEPICKER: {
          if ("layout/view_time_picker_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUSERHISTORY: {
          if ("layout/view_user_history_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewUserHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_history is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUSERHISTORYFMS: {
          if ("layout/view_user_history_fms_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewUserHistoryFmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_history_fms is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUSERHISTORYONECENTER: {
          if ("layout/view_user_history_one_center_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewUserHistoryOneCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_history_one_center is invalid. Received: " + tag);
        }
        // Four view_user_history layouts take 92 to 95 in the order base, fms, one_center, three;
        // each maps to a distinct binding class.
        case  LAYOUT_VIEWUSERHISTORYTHREE: {
          if ("layout/view_user_history_three_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewUserHistoryThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_history_three is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWODCONTAINER: {
          if ("layout/view_wod_container_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewWodContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wod_container is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWODMOVEMENTNAME: {
          if ("layout/view_wod_movement_name_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewWodMovementNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wod_movement_name is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWODMOVEMENTREPS: {
          if ("layout/view_wod_movement_reps_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewWodMovementRepsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wod_movement_reps is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWODMOVEMENTTRAIT: {
          if ("layout/view_wod_movement_trait_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewWodMovementTraitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wod_movement_trait is invalid. Received: " + tag);
        }
        // view_wod_rep_box (100) follows the three view_wod_movement_ layouts (97 to 99) because r
        // sorts after m; view_wod_score_edittext (101) closes the view_ group.
        case  LAYOUT_VIEWWODREPBOX: {
          if ("layout/view_wod_rep_box_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewWodRepBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wod_rep_box is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWODSCOREEDITTEXT: {
          if ("layout/view_wod_score_edittext_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewWodScoreEdittextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wod_score_edittext is invalid. Received: " + tag);
        }
        // Number 102 opens the viewholder_ group; its tags start with "layout/viewholder_" and
        // cannot collide with view_ tags, since the full string is compared.
        case  LAYOUT_VIEWHOLDERBANNER: {
          if ("layout/viewholder_banner_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewholderBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCLASS: {
          if ("layout/viewholder_class_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewholderClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_class is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCLASSATTEND: {
          if ("layout/viewholder_class_attend_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewholderClassAttendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_class_attend is invalid. Received: " + tag);
        }
        // viewholder_class_schedule_allday (105) follows viewholder_class_attend (104): a before s
        // after the shared viewholder_class_ prefix.
        case  LAYOUT_VIEWHOLDERCLASSSCHEDULEALLDAY: {
          if ("layout/viewholder_class_schedule_allday_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewholderClassScheduleAlldayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_class_schedule_allday is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDOORLOCK: {
          if ("layout/viewholder_door_lock_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewholderDoorLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_door_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERGOLFLESSON: {
          if ("layout/viewholder_golf_lesson_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewholderGolfLessonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_golf_lesson is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERKEYWORD: {
          if ("layout/viewholder_keyword_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewholderKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMESSAGE: {
          if ("layout/viewholder_message_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewholderMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_message is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMESSAGELOG: {
          if ("layout/viewholder_message_log_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewholderMessageLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_message_log is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMOVEMENTNAME: {
          if ("layout/viewholder_movement_name_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewholderMovementNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_movement_name is invalid. Received: " + tag);
        }
        // The binding class name joins the resource name's words in camel case, so
        // viewholder_my_fitness_center becomes ViewholderMyFitnessCenterBindingImpl, with
        // viewholder kept as one capitalised word.
        case  LAYOUT_VIEWHOLDERMYFITNESSCENTER: {
          if ("layout/viewholder_my_fitness_center_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewholderMyFitnessCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_my_fitness_center is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERNOTIFICATIONMESSAGE: {
          if ("layout/viewholder_notification_message_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewholderNotificationMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_notification_message is invalid. Received: " + tag);
        }
        // viewholder_recent_keyword (114) and fragment_recent_keyword (57) have separate tags; a
        // view tagged for the fragment layout but passed with this layout's id throws here.
        case  LAYOUT_VIEWHOLDERRECENTKEYWORD: {
          if ("layout/viewholder_recent_keyword_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewholderRecentKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_recent_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERRESERVEWORKOUT: {
          if ("layout/viewholder_reserve_workout_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewholderReserveWorkoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_reserve_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSCHEDULE: {
          if ("layout/viewholder_schedule_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewholderScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSEARCHRESULT: {
          if ("layout/viewholder_search_result_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewholderSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSELECTSEAT: {
          if ("layout/viewholder_select_seat_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewholderSelectSeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_select_seat is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSELECTSEATENDTIME: {
          if ("layout/viewholder_select_seat_endtime_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewholderSelectSeatEndtimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_select_seat_endtime is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERTODAYBOARD: {
          if ("layout/viewholder_today_board_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewholderTodayBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_today_board is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERWORKOUTBUCKET: {
          if ("layout/viewholder_workout_bucket_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewholderWorkoutBucketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_workout_bucket is invalid. Received: " + tag);
        }
        // Three workout_bucket layouts, 121 to 123: base, class, comment, in that order because a
        // prefix sorts first and "cla" precedes "com".
        case  LAYOUT_VIEWHOLDERWORKOUTBUCKETCLASS: {
          if ("layout/viewholder_workout_bucket_class_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewholderWorkoutBucketClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_workout_bucket_class is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERWORKOUTBUCKETCOMMENT: {
          if ("layout/viewholder_workout_bucket_comment_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewholderWorkoutBucketCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_workout_bucket_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERWORKOUTSCORE: {
          if ("layout/viewholder_workout_score_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewholderWorkoutScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_workout_score is invalid. Received: " + tag);
        }
        // Four workout_score layouts, 124 to 127, each with its own tag; the exception text names
        // the exact layout, so a mix-up between them shows in the message.
        case  LAYOUT_VIEWHOLDERWORKOUTSCORELASTRECORD: {
          if ("layout/viewholder_workout_score_last_record_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewholderWorkoutScoreLastRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_workout_score_last_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERWORKOUTSCORETIME: {
          if ("layout/viewholder_workout_score_time_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewholderWorkoutScoreTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_workout_score_time is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERWORKOUTSCORETITLE: {
          if ("layout/viewholder_workout_score_title_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewholderWorkoutScoreTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_workout_score_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERWORKOUTSTORY: {
          if ("layout/viewholder_workout_story_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.ViewholderWorkoutStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_workout_story is invalid. Received: " + tag);
        }
        // Number 129, the last case and the largest value INTERNAL_LAYOUT_ID_LOOKUP holds.
        case  LAYOUT_WIDGETSIMPLETOGGLE: {
          if ("layout/widget_simple_toggle_0".equals(tag)) {
            return new com.zenlefen.fittobe.databinding.WidgetSimpleToggleBindingImpl(component, view);
          }
          // Last mismatch path; like every case above, it throws rather than falling through to
          // the return null below.
          throw new IllegalArgumentException("The tag for widget_simple_toggle is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning layoutId is not among the 129 keys; every
    // case above returns or throws, so a known layout never gets here.
    return null;
  }

  /**
   * Takes an array of root views and reads the tag only from the first one. It shares the id
   * translation and null-tag check with the single-view method, but its switch has no cases, so
   * for every input it either throws on a null tag of a known layout or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: 0 for an unknown layoutId skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other views are not examined. views[0]
      // itself must be non-null, since getTag is called on it.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout whose first view is untagged throws instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this table has a case here, so a known layout with a tagged first view still
      // reaches the final return null.
      switch(localizedLayoutId) {
      }
    }
    // Shared exit for unknown layouts, empty input and every known layout whose first view has a
    // tag.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a tag such as "layout/fragment_terms_0" into
   * R.layout.fragment_terms, or 0 when the string is null or not one of the 129 keys. Matching is
   * exact and case-sensitive because HashMap.get compares with String.equals, so
   * "layout/fragment_terms" without the suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching InnerLayoutIdLookup, so a call with null does not
    // trigger that holder class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, filling
    // all 129 entries; the JVM runs a class initializer once, even when several threads make the
    // first call together.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is checked for null before unboxing, since unboxing a null would throw
    // NullPointerException; an unknown tag therefore yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property-name string for a local id from InnerBrLookup, for example 21 gives
   * "message" and 0 gives "_all". Ids outside 0 to 41 are not keys, and SparseArray.get returns
   * null for them, so the result can be null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like the tag table, InnerBrLookup is built on first use of this method, not when the outer
    // class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the two other mappers this one is listed with: one from the androidx data binding base
   * adapters package and one from the package named on the second add. A fresh list and fresh
   * mapper instances are built on every call, and the capacity of 2 matches the two adds. The
   * result is an ordinary ArrayList, so changes to it do not carry over to later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The order of the adds fixes the order of the returned list: the base adapters mapper first,
    // then the second package's mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a separate static nested class, its static block runs only
   * when sKeys is first read, which in the shown code happens only in convertBrIdToString; loading
   * DataBinderMapperImpl alone does not build it.
   */
  private static class InnerBrLookup {
    /**
     * 42 entries with keys 0 to 41 and no gaps, so the capacity matches exactly. The names follow
     * plain string order, with uppercase before lowercase.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Key 0 holds "_all", which sorts first because the underscore (0x5F) is lower than every
      // lowercase letter.
      sKeys.put(0, "_all");
      sKeys.put(1, "album");
      sKeys.put(2, "background");
      sKeys.put(3, "boxinfo");
      sKeys.put(4, "buttonBackground");
      sKeys.put(5, "buttonDrawableOnly");
      sKeys.put(6, "buttonGravity");
      sKeys.put(7, "buttonText");
      sKeys.put(8, "buttonTextColor");
      sKeys.put(9, "content");
      sKeys.put(10, "duration");
      sKeys.put(11, "imageCountFormat");
      sKeys.put(12, "isAlbumOpened");
      sKeys.put(13, "isOpened");
      // isAlbumOpened, isOpened and isSelected take 12 to 14; the order is decided character by
      // character, so "isA" precedes "isO", which precedes "isS".
      sKeys.put(14, "isSelected");
      sKeys.put(15, "itemIcon");
      sKeys.put(16, "itemId");
      sKeys.put(17, "itemName");
      sKeys.put(18, "items");
      sKeys.put(19, "media");
      sKeys.put(20, "mediaCountText");
      sKeys.put(21, "message");
      sKeys.put(22, "movementName");
      sKeys.put(23, "name");
      sKeys.put(24, "sale");
      sKeys.put(25, "schedule");
      // selectType (26) precedes selectedAlbum (27) because uppercase T sorts before lowercase e.
      sKeys.put(26, "selectType");
      sKeys.put(27, "selectedAlbum");
      sKeys.put(28, "selectedNumber");
      sKeys.put(29, "shareContent");
      sKeys.put(30, "showButton");
      sKeys.put(31, "showDuration");
      sKeys.put(32, "showZoom");
      sKeys.put(33, "text");
      sKeys.put(34, "textColor");
      sKeys.put(35, "uri");
      sKeys.put(36, "user");
      sKeys.put(37, "userBody");
      sKeys.put(38, "userFms");
      sKeys.put(39, "workout");
      // workoutStory (40) and the workoutstory below it (41) are separate entries that differ only
      // in case; the keys are the ints, so both names coexist and each id returns its own
      // spelling.
      sKeys.put(40, "workoutStory");
      sKeys.put(41, "workoutstory");
    }
  }

  /**
   * Holder for the tag-to-resource table used by getLayoutId. Each key equals the tag literal that
   * getDataBinder tests for the same layout, so getLayoutId(tag) followed by getDataBinder with
   * that id reaches the case that accepts the tag. Like InnerBrLookup, it is built only on the
   * first read of sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(129) rounds its table up to 256 buckets; with the default load factor of 0.75 that
     * allows 192 entries before a resize, so the 129 puts never trigger one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(129);

    static {
      // The key is the full tag string and the value the R.layout id; chaining this table with
      // INTERNAL_LAYOUT_ID_LOOKUP goes from tag to resource id to local number, e.g.
      // "layout/activity_address_search_0" ends at 1.
      sKeys.put("layout/activity_address_search_0", com.zenlefen.fittobe.R.layout.activity_address_search);
      sKeys.put("layout/activity_apply_home_training_0", com.zenlefen.fittobe.R.layout.activity_apply_home_training);
      sKeys.put("layout/activity_body_analysis_0", com.zenlefen.fittobe.R.layout.activity_body_analysis);
      sKeys.put("layout/activity_body_record_0", com.zenlefen.fittobe.R.layout.activity_body_record);
      sKeys.put("layout/activity_change_cellphone_0", com.zenlefen.fittobe.R.layout.activity_change_cellphone);
      sKeys.put("layout/activity_change_password_0", com.zenlefen.fittobe.R.layout.activity_change_password);
      sKeys.put("layout/activity_change_username_0", com.zenlefen.fittobe.R.layout.activity_change_username);
      sKeys.put("layout/activity_class_0", com.zenlefen.fittobe.R.layout.activity_class);
      sKeys.put("layout/activity_complete_home_training_0", com.zenlefen.fittobe.R.layout.activity_complete_home_training);
      sKeys.put("layout/activity_connect_fitness_0", com.zenlefen.fittobe.R.layout.activity_connect_fitness);
      sKeys.put("layout/activity_contract_0", com.zenlefen.fittobe.R.layout.activity_contract);
      sKeys.put("layout/activity_door_lock_0", com.zenlefen.fittobe.R.layout.activity_door_lock);
      sKeys.put("layout/activity_fms_detail_0", com.zenlefen.fittobe.R.layout.activity_fms_detail);
      sKeys.put("layout/activity_golf_board_0", com.zenlefen.fittobe.R.layout.activity_golf_board);
      sKeys.put("layout/activity_guide_0", com.zenlefen.fittobe.R.layout.activity_guide);
      sKeys.put("layout/activity_login_0", com.zenlefen.fittobe.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.zenlefen.fittobe.R.layout.activity_main);
      sKeys.put("layout/activity_manage_account_0", com.zenlefen.fittobe.R.layout.activity_manage_account);
      sKeys.put("layout/activity_member_0", com.zenlefen.fittobe.R.layout.activity_member);
      sKeys.put("layout/activity_member_leave_0", com.zenlefen.fittobe.R.layout.activity_member_leave);
      sKeys.put("layout/activity_message_log_0", com.zenlefen.fittobe.R.layout.activity_message_log);
      sKeys.put("layout/activity_mqtt_message_0", com.zenlefen.fittobe.R.layout.activity_mqtt_message);
      sKeys.put("layout/activity_my_fitness_0", com.zenlefen.fittobe.R.layout.activity_my_fitness);
      sKeys.put("layout/activity_my_sales_0", com.zenlefen.fittobe.R.layout.activity_my_sales);
      sKeys.put("layout/activity_notice_0", com.zenlefen.fittobe.R.layout.activity_notice);
      sKeys.put("layout/activity_photo_crop_0", com.zenlefen.fittobe.R.layout.activity_photo_crop);
      sKeys.put("layout/activity_push_message_0", com.zenlefen.fittobe.R.layout.activity_push_message);
      sKeys.put("layout/activity_schedule_detail_0", com.zenlefen.fittobe.R.layout.activity_schedule_detail);
      sKeys.put("layout/activity_search_my_workout_0", com.zenlefen.fittobe.R.layout.activity_search_my_workout);
      sKeys.put("layout/activity_select_seat_0", com.zenlefen.fittobe.R.layout.activity_select_seat);
      sKeys.put("layout/activity_select_seat_with_lesson_0", com.zenlefen.fittobe.R.layout.activity_select_seat_with_lesson);
      sKeys.put("layout/activity_service_status_0", com.zenlefen.fittobe.R.layout.activity_service_status);
      sKeys.put("layout/activity_setting_0", com.zenlefen.fittobe.R.layout.activity_setting);
      sKeys.put("layout/activity_sign_up_0", com.zenlefen.fittobe.R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", com.zenlefen.fittobe.R.layout.activity_splash);
      sKeys.put("layout/activity_terms_condition_content_0", com.zenlefen.fittobe.R.layout.activity_terms_condition_content);
      sKeys.put("layout/activity_workout_0", com.zenlefen.fittobe.R.layout.activity_workout);
      sKeys.put("layout/button_attend_0", com.zenlefen.fittobe.R.layout.button_attend);
      sKeys.put("layout/button_door_lock_0", com.zenlefen.fittobe.R.layout.button_door_lock);
      sKeys.put("layout/button_goods_0", com.zenlefen.fittobe.R.layout.button_goods);
      sKeys.put("layout/dialog_alert_0", com.zenlefen.fittobe.R.layout.dialog_alert);
      sKeys.put("layout/dialog_class_attend_0", com.zenlefen.fittobe.R.layout.dialog_class_attend);
      sKeys.put("layout/dialog_create_golf_seat_0", com.zenlefen.fittobe.R.layout.dialog_create_golf_seat);
      // The key keeps the triple s of the resource name, matching the literal tested in case
      // LAYOUT_DIALOGCREATEGOLFSEATWITHLESSSON; a tag spelled any other way returns 0.
      sKeys.put("layout/dialog_create_golf_seat_with_lessson_0", com.zenlefen.fittobe.R.layout.dialog_create_golf_seat_with_lessson);
      sKeys.put("layout/dialog_open_door_lock_0", com.zenlefen.fittobe.R.layout.dialog_open_door_lock);
      sKeys.put("layout/dialog_qr_code_0", com.zenlefen.fittobe.R.layout.dialog_qr_code);
      sKeys.put("layout/dialog_reserve_golf_seat_0", com.zenlefen.fittobe.R.layout.dialog_reserve_golf_seat);
      sKeys.put("layout/fragment_analysis_0", com.zenlefen.fittobe.R.layout.fragment_analysis);
      sKeys.put("layout/fragment_change_password_0", com.zenlefen.fittobe.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_class_schedules_0", com.zenlefen.fittobe.R.layout.fragment_class_schedules);
      sKeys.put("layout/fragment_create_account_0", com.zenlefen.fittobe.R.layout.fragment_create_account);
      sKeys.put("layout/fragment_find_password_0", com.zenlefen.fittobe.R.layout.fragment_find_password);
      sKeys.put("layout/fragment_pull_refresh_0", com.zenlefen.fittobe.R.layout.fragment_pull_refresh);
      sKeys.put("layout/fragment_pull_refresh_reservation_0", com.zenlefen.fittobe.R.layout.fragment_pull_refresh_reservation);
      sKeys.put("layout/fragment_pull_refresh_with_calendar_0", com.zenlefen.fittobe.R.layout.fragment_pull_refresh_with_calendar);
      sKeys.put("layout/fragment_pull_refresh_with_date_0", com.zenlefen.fittobe.R.layout.fragment_pull_refresh_with_date);
      sKeys.put("layout/fragment_recent_keyword_0", com.zenlefen.fittobe.R.layout.fragment_recent_keyword);
      sKeys.put("layout/fragment_signin_0", com.zenlefen.fittobe.R.layout.fragment_signin);
      sKeys.put("layout/fragment_terms_0", com.zenlefen.fittobe.R.layout.fragment_terms);
      sKeys.put("layout/fragment_user_base_0", com.zenlefen.fittobe.R.layout.fragment_user_base);
      sKeys.put("layout/fragment_user_habit_0", com.zenlefen.fittobe.R.layout.fragment_user_habit);
      sKeys.put("layout/fragment_user_medical_0", com.zenlefen.fittobe.R.layout.fragment_user_medical);
      sKeys.put("layout/fragment_user_picture_0", com.zenlefen.fittobe.R.layout.fragment_user_picture);
      sKeys.put("layout/nav_header_main_0", com.zenlefen.fittobe.R.layout.nav_header_main);
      sKeys.put("layout/nav_view_0", com.zenlefen.fittobe.R.layout.nav_view);
      sKeys.put("layout/nav_view_item_0", com.zenlefen.fittobe.R.layout.nav_view_item);
      sKeys.put("layout/radio_button_0", com.zenlefen.fittobe.R.layout.radio_button);
      // recyclerview has no underscore in its name, so its key is "layout/recyclerview_0"; every
      // key ends in _0, and a tag without that ending is not found.
      sKeys.put("layout/recyclerview_0", com.zenlefen.fittobe.R.layout.recyclerview);
      sKeys.put("layout/view_analysis_0", com.zenlefen.fittobe.R.layout.view_analysis);
      sKeys.put("layout/view_body_analysis_0", com.zenlefen.fittobe.R.layout.view_body_analysis);
      sKeys.put("layout/view_cellphone_certification_0", com.zenlefen.fittobe.R.layout.view_cellphone_certification);
      sKeys.put("layout/view_contract_item_0", com.zenlefen.fittobe.R.layout.view_contract_item);
      sKeys.put("layout/view_contract_subitem_0", com.zenlefen.fittobe.R.layout.view_contract_subitem);
      sKeys.put("layout/view_fms_0", com.zenlefen.fittobe.R.layout.view_fms);
      sKeys.put("layout/view_fms_movement_0", com.zenlefen.fittobe.R.layout.view_fms_movement);
      sKeys.put("layout/view_guide_0", com.zenlefen.fittobe.R.layout.view_guide);
      sKeys.put("layout/view_image_slider_0", com.zenlefen.fittobe.R.layout.view_image_slider);
      sKeys.put("layout/view_leave_reason_0", com.zenlefen.fittobe.R.layout.view_leave_reason);
      sKeys.put("layout/view_leave_term_0", com.zenlefen.fittobe.R.layout.view_leave_term);
      sKeys.put("layout/view_leave_verify_0", com.zenlefen.fittobe.R.layout.view_leave_verify);
      sKeys.put("layout/view_map_boxinfo_0", com.zenlefen.fittobe.R.layout.view_map_boxinfo);
      sKeys.put("layout/view_material_edittext_with_status_0", com.zenlefen.fittobe.R.layout.view_material_edittext_with_status);
      sKeys.put("layout/view_movement_analysis_0", com.zenlefen.fittobe.R.layout.view_movement_analysis);
      sKeys.put("layout/view_my_workout_class_0", com.zenlefen.fittobe.R.layout.view_my_workout_class);
      sKeys.put("layout/view_no_schedule_0", com.zenlefen.fittobe.R.layout.view_no_schedule);
      sKeys.put("layout/view_no_schedule_fullview_guide_0", com.zenlefen.fittobe.R.layout.view_no_schedule_fullview_guide);
      sKeys.put("layout/view_partner_logo_0", com.zenlefen.fittobe.R.layout.view_partner_logo);
      sKeys.put("layout/view_partner_logo_dropdown_0", com.zenlefen.fittobe.R.layout.view_partner_logo_dropdown);
      sKeys.put("layout/view_publisher_0", com.zenlefen.fittobe.R.layout.view_publisher);
      sKeys.put("layout/view_sns_share_0", com.zenlefen.fittobe.R.layout.view_sns_share);
      sKeys.put("layout/view_time_picker_0", com.zenlefen.fittobe.R.layout.view_time_picker);
      sKeys.put("layout/view_user_history_0", com.zenlefen.fittobe.R.layout.view_user_history);
      sKeys.put("layout/view_user_history_fms_0", com.zenlefen.fittobe.R.layout.view_user_history_fms);
      sKeys.put("layout/view_user_history_one_center_0", com.zenlefen.fittobe.R.layout.view_user_history_one_center);
      sKeys.put("layout/view_user_history_three_0", com.zenlefen.fittobe.R.layout.view_user_history_three);
      sKeys.put("layout/view_wod_container_0", com.zenlefen.fittobe.R.layout.view_wod_container);
      sKeys.put("layout/view_wod_movement_name_0", com.zenlefen.fittobe.R.layout.view_wod_movement_name);
      sKeys.put("layout/view_wod_movement_reps_0", com.zenlefen.fittobe.R.layout.view_wod_movement_reps);
      sKeys.put("layout/view_wod_movement_trait_0", com.zenlefen.fittobe.R.layout.view_wod_movement_trait);
      sKeys.put("layout/view_wod_rep_box_0", com.zenlefen.fittobe.R.layout.view_wod_rep_box);
      sKeys.put("layout/view_wod_score_edittext_0", com.zenlefen.fittobe.R.layout.view_wod_score_edittext);
      sKeys.put("layout/viewholder_banner_0", com.zenlefen.fittobe.R.layout.viewholder_banner);
      sKeys.put("layout/viewholder_class_0", com.zenlefen.fittobe.R.layout.viewholder_class);
      sKeys.put("layout/viewholder_class_attend_0", com.zenlefen.fittobe.R.layout.viewholder_class_attend);
      sKeys.put("layout/viewholder_class_schedule_allday_0", com.zenlefen.fittobe.R.layout.viewholder_class_schedule_allday);
      sKeys.put("layout/viewholder_door_lock_0", com.zenlefen.fittobe.R.layout.viewholder_door_lock);
      sKeys.put("layout/viewholder_golf_lesson_0", com.zenlefen.fittobe.R.layout.viewholder_golf_lesson);
      sKeys.put("layout/viewholder_keyword_0", com.zenlefen.fittobe.R.layout.viewholder_keyword);
      sKeys.put("layout/viewholder_message_0", com.zenlefen.fittobe.R.layout.viewholder_message);
      sKeys.put("layout/viewholder_message_log_0", com.zenlefen.fittobe.R.layout.viewholder_message_log);
      sKeys.put("layout/viewholder_movement_name_0", com.zenlefen.fittobe.R.layout.viewholder_movement_name);
      sKeys.put("layout/viewholder_my_fitness_center_0", com.zenlefen.fittobe.R.layout.viewholder_my_fitness_center);
      sKeys.put("layout/viewholder_notification_message_0", com.zenlefen.fittobe.R.layout.viewholder_notification_message);
      sKeys.put("layout/viewholder_recent_keyword_0", com.zenlefen.fittobe.R.layout.viewholder_recent_keyword);
      sKeys.put("layout/viewholder_reserve_workout_0", com.zenlefen.fittobe.R.layout.viewholder_reserve_workout);
      sKeys.put("layout/viewholder_schedule_0", com.zenlefen.fittobe.R.layout.viewholder_schedule);
      sKeys.put("layout/viewholder_search_result_0", com.zenlefen.fittobe.R.layout.viewholder_search_result);
      sKeys.put("layout/viewholder_select_seat_0", com.zenlefen.fittobe.R.layout.viewholder_select_seat);
      sKeys.put("layout/viewholder_select_seat_endtime_0", com.zenlefen.fittobe.R.layout.viewholder_select_seat_endtime);
      sKeys.put("layout/viewholder_today_board_0", com.zenlefen.fittobe.R.layout.viewholder_today_board);
      sKeys.put("layout/viewholder_workout_bucket_0", com.zenlefen.fittobe.R.layout.viewholder_workout_bucket);
      sKeys.put("layout/viewholder_workout_bucket_class_0", com.zenlefen.fittobe.R.layout.viewholder_workout_bucket_class);
      sKeys.put("layout/viewholder_workout_bucket_comment_0", com.zenlefen.fittobe.R.layout.viewholder_workout_bucket_comment);
      sKeys.put("layout/viewholder_workout_score_0", com.zenlefen.fittobe.R.layout.viewholder_workout_score);
      sKeys.put("layout/viewholder_workout_score_last_record_0", com.zenlefen.fittobe.R.layout.viewholder_workout_score_last_record);
      sKeys.put("layout/viewholder_workout_score_time_0", com.zenlefen.fittobe.R.layout.viewholder_workout_score_time);
      sKeys.put("layout/viewholder_workout_score_title_0", com.zenlefen.fittobe.R.layout.viewholder_workout_score_title);
      sKeys.put("layout/viewholder_workout_story_0", com.zenlefen.fittobe.R.layout.viewholder_workout_story);
      // Final entry; a put with an existing key would replace the earlier value, so each tag must
      // appear once for getLayoutId to return the intended resource.
      sKeys.put("layout/widget_simple_toggle_0", com.zenlefen.fittobe.R.layout.widget_simple_toggle);
    }
  }
}
