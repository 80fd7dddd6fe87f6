/*
 * Builds Android data-binding objects for this app's layouts and answers the reverse lookups the
 * data binding library asks of a module mapper. A layout resource id is first turned into a small
 * dense index through layoutIndexes. getDataBinder then picks one of five createBindingGroup
 * methods by 50-wide block of that index. The chosen method checks the root view's tag against one
 * literal before constructing the binding class. getLayoutId maps those same tag literals back to
 * resource ids through LayoutTagHolder, and convertBrIdToString maps property ids to names through
 * BrIdNameHolder. Both holder tables are filled lazily on first use, while layoutIndexes is filled
 * when this class loads.
 */
package com.norvitec.smartlife;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.databinding.ActivityAddPeopleBindingImpl;
import com.norvitec.smartlife.databinding.ActivityAjbDoorbellCallBindingImpl;
import com.norvitec.smartlife.databinding.ActivityAuthBindingImpl;
import com.norvitec.smartlife.databinding.ActivityBaseLoadMoreBindingImpl;
import com.norvitec.smartlife.databinding.ActivityBindBindingImpl;
import com.norvitec.smartlife.databinding.ActivityCommunityNoticeBindingImpl;
import com.norvitec.smartlife.databinding.ActivityDoorbellBatteryBindingImpl;
import com.norvitec.smartlife.databinding.ActivityDoorbellCallBindingImpl;
import com.norvitec.smartlife.databinding.ActivityDoorbellConfigBindingImpl;
import com.norvitec.smartlife.databinding.ActivityForgetPasswordBindingImpl;
import com.norvitec.smartlife.databinding.ActivityHouseKeeperReqBindingImpl;
import com.norvitec.smartlife.databinding.ActivityLockOpenHistoryBindingImpl;
import com.norvitec.smartlife.databinding.ActivityLockSettingBindingImpl;
import com.norvitec.smartlife.databinding.ActivityLockUserManageBindingImpl;
import com.norvitec.smartlife.databinding.ActivityLockWarningHistoryBindingImpl;
import com.norvitec.smartlife.databinding.ActivityLoginBindingImpl;
import com.norvitec.smartlife.databinding.ActivityMainOlderBindingImpl;
import com.norvitec.smartlife.databinding.ActivityMyInfoBindingImpl;
import com.norvitec.smartlife.databinding.ActivityOpenDoorBindingImpl;
import com.norvitec.smartlife.databinding.ActivityPasscodeBindingImpl;
import com.norvitec.smartlife.databinding.ActivityPasscodeDetailsBindingImpl;
import com.norvitec.smartlife.databinding.ActivityPeoplesBindingImpl;
import com.norvitec.smartlife.databinding.ActivityProfileEditBindingImpl;
import com.norvitec.smartlife.databinding.ActivityProjectorNewBindingImpl;
import com.norvitec.smartlife.databinding.ActivityPropertyDetailBindingImpl;
import com.norvitec.smartlife.databinding.ActivityRegisterBindingImpl;
import com.norvitec.smartlife.databinding.ActivitySettingBindingImpl;
import com.norvitec.smartlife.databinding.ActivitySplashBindingImpl;
import com.norvitec.smartlife.databinding.ActivitySweeperRobotBindingImpl;
import com.norvitec.smartlife.databinding.ActivityTvNewBindingImpl;
import com.norvitec.smartlife.databinding.ActivityValidationGestureLockBindingImpl;
import com.norvitec.smartlife.databinding.DialogSelectAreaBindingImpl;
import com.norvitec.smartlife.databinding.DialogSelectHouseBindingImpl;
import com.norvitec.smartlife.databinding.FragmentAjbDoorbellBindingImpl;
import com.norvitec.smartlife.databinding.FragmentComplainAndPraiseSubmitBindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlAirConditionV2BindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlAirConditionV3BindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlDehumidifierBindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlDehumidifierV3BindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlDimmingLightBindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlDimmingLightV3BindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlFloorHeatV2BindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlFloorHeatV3BindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlFreshAirV2BindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlFreshAirV3BindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlMusicServerBindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlMusicServerV3BindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlSlaV3BindingImpl;
import com.norvitec.smartlife.databinding.FragmentDeviceEditCameraTestBindingImpl;
import com.norvitec.smartlife.databinding.FragmentDiscoveryBindingImpl;
import com.norvitec.smartlife.databinding.FragmentFamilyGroupBindingImpl;
import com.norvitec.smartlife.databinding.FragmentGloabHouseBindingImpl;
import com.norvitec.smartlife.databinding.FragmentHistoryBindingImpl;
import com.norvitec.smartlife.databinding.FragmentHomeBindingImpl;
import com.norvitec.smartlife.databinding.FragmentHomeNewBindingImpl;
import com.norvitec.smartlife.databinding.FragmentLockBindingImpl;
import com.norvitec.smartlife.databinding.FragmentLoginAccountBindingImpl;
import com.norvitec.smartlife.databinding.FragmentLoginVerificationBindingImpl;
import com.norvitec.smartlife.databinding.FragmentSmartSceneBindingImpl;
import com.norvitec.smartlife.databinding.ItemCommunityNoticeBindingImpl;
import com.norvitec.smartlife.databinding.ItemCommuteRecyclerviewBindingImpl;
import com.norvitec.smartlife.databinding.ItemDeviceScopeBindingImpl;
import com.norvitec.smartlife.databinding.ItemDoorbellAlarmBindingImpl;
import com.norvitec.smartlife.databinding.ItemDoorbellCallRecordBindingImpl;
import com.norvitec.smartlife.databinding.ItemFamilyInfoRecyclerviewBindingImpl;
import com.norvitec.smartlife.databinding.ItemHelpBindingImpl;
import com.norvitec.smartlife.databinding.ItemHelpDetailBindingImpl;
import com.norvitec.smartlife.databinding.ItemInfoCenterInfoBindingImpl;
import com.norvitec.smartlife.databinding.ItemLockOpenHistoryBindingImpl;
import com.norvitec.smartlife.databinding.ItemLockUserBindingImpl;
import com.norvitec.smartlife.databinding.ItemLockWarningHistoryBindingImpl;
import com.norvitec.smartlife.databinding.ItemMatchIntelligentListRecyclerviewBindingImpl;
import com.norvitec.smartlife.databinding.ItemMessageBindingImpl;
import com.norvitec.smartlife.databinding.ItemPropertyBindingImpl;
import com.norvitec.smartlife.databinding.ItemRobotListRecyclerViewBindingImpl;
import com.norvitec.smartlife.databinding.ItemRoomInfoSelectorBindingImpl;
import com.norvitec.smartlife.databinding.ItemSelectHouseBindingImpl;
import com.norvitec.smartlife.databinding.ItemSelectLockBindingImpl;
import com.norvitec.smartlife.databinding.ItemSelectSubareaBindingImpl;
import com.norvitec.smartlife.databinding.ItemSmartSceneBindingImpl;
import com.norvitec.smartlife.databinding.ItemSpeechChoiceBindingImpl;
import com.norvitec.smartlife.databinding.LayoutInfoCenterBindingImpl;
import com.norvitec.smartlife.databinding.LayoutMainOlderBindingImpl;
import com.norvitec.smartlife.databinding.ViewEnvironmentDataBindingImpl;
import com.norvitec.smartlife.databinding.ViewEnvironmentDataV3BindingImpl;
import com.norvitec.smartlife.databinding.ViewRolePeoplesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids, view tags and binding ids for this module to their binding classes and
 * names. The layouts keep their indexes from 1 to 203 (the layouts this project does not hold are
 * left out, see README). Lookups by view check the view's tag
 * against one exact string per layout before constructing the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout resource id from R.layout to a dense index from 1 to 203. SparseIntArray.get
   * returns 0 for a key that was never put, so index 0 means "no binding in this module". That is
   * why numbering starts at 1. The capacity matches the number of put calls below.
   */
  private static final SparseIntArray layoutIndexes = new SparseIntArray(86);

  static {
    // Indexes run from 1 to 203 in alphabetical order of layout name; the gaps are the layouts
    // left out. Inserting a
    // layout in the middle shifts every later index. The case labels in all five
    // createBindingGroup methods and in the View[] overload of getDataBinder must then be
    // renumbered to match. The 50-wide blocks used by the dispatch in getDataBinder must also
    // still line up.
    layoutIndexes.put(R.layout.activity_add_people, 4);
    // The jump from 4 to 6 is one of the gaps: no put maps to 5, so no lookup can yield 5 and
    // createBindingGroup1 has no case for it.
    layoutIndexes.put(R.layout.activity_ajb_doorbell_call, 6);
    layoutIndexes.put(R.layout.activity_auth, 9);
    layoutIndexes.put(R.layout.activity_base_load_more, 10);
    layoutIndexes.put(R.layout.activity_bind, 11);
    layoutIndexes.put(R.layout.activity_community_notice, 16);
    layoutIndexes.put(R.layout.activity_doorbell_battery, 20);
    layoutIndexes.put(R.layout.activity_doorbell_call, 21);
    layoutIndexes.put(R.layout.activity_doorbell_config, 22);
    layoutIndexes.put(R.layout.activity_forget_password, 29);
    layoutIndexes.put(R.layout.activity_house_keeper_req, 34);
    layoutIndexes.put(R.layout.activity_lock_open_history, 37);
    layoutIndexes.put(R.layout.activity_lock_setting, 38);
    layoutIndexes.put(R.layout.activity_lock_user_manage, 39);
    layoutIndexes.put(R.layout.activity_lock_warning_history, 40);
    layoutIndexes.put(R.layout.activity_login, 41);
    layoutIndexes.put(R.layout.activity_main_older, 42);
    // Index 49 is the highest used in the first block of 1 to 50, so 50 stays empty and the next
    // entry starts the second block.
    layoutIndexes.put(R.layout.activity_my_info, 49);
    // Index 51 is the first of the second block: (51 - 1) / 50 = 1, so getDataBinder sends this
    // layout to createBindingGroup2.
    layoutIndexes.put(R.layout.activity_open_door, 51);
    layoutIndexes.put(R.layout.activity_passcode, 52);
    layoutIndexes.put(R.layout.activity_passcode_details, 53);
    layoutIndexes.put(R.layout.activity_peoples, 54);
    layoutIndexes.put(R.layout.activity_profile_edit, 55);
    layoutIndexes.put(R.layout.activity_projector_new, 57);
    layoutIndexes.put(R.layout.activity_property_detail, 58);
    layoutIndexes.put(R.layout.activity_register, 59);
    layoutIndexes.put(R.layout.activity_setting, 65);
    layoutIndexes.put(R.layout.activity_splash, 66);
    layoutIndexes.put(R.layout.activity_sweeper_robot, 67);
    layoutIndexes.put(R.layout.activity_tv_new, 68);
    layoutIndexes.put(R.layout.activity_validation_gesture_lock, 69);
    layoutIndexes.put(R.layout.dialog_select_area, 77);
    layoutIndexes.put(R.layout.dialog_select_house, 78);
    layoutIndexes.put(R.layout.fragment_ajb_doorbell, 79);
    layoutIndexes.put(R.layout.fragment_complain_and_praise_submit, 83);
    layoutIndexes.put(R.layout.fragment_control_air_condition_v2, 84);
    layoutIndexes.put(R.layout.fragment_control_air_condition_v3, 85);
    layoutIndexes.put(R.layout.fragment_control_dehumidifier, 86);
    layoutIndexes.put(R.layout.fragment_control_dehumidifier_v3, 87);
    layoutIndexes.put(R.layout.fragment_control_dimming_light, 88);
    layoutIndexes.put(R.layout.fragment_control_dimming_light_v3, 89);
    layoutIndexes.put(R.layout.fragment_control_floor_heat_v2, 91);
    layoutIndexes.put(R.layout.fragment_control_floor_heat_v3, 92);
    layoutIndexes.put(R.layout.fragment_control_fresh_air_v2, 94);
    layoutIndexes.put(R.layout.fragment_control_fresh_air_v3, 95);
    layoutIndexes.put(R.layout.fragment_control_music_server, 96);
    layoutIndexes.put(R.layout.fragment_control_music_server_v3, 97);
    // Index 100 still belongs to the second block, because (100 - 1) / 50 = 1. Subtracting 1
    // before dividing keeps every multiple of 50 at the top of its block, so this case lives in
    // createBindingGroup2 and not in createBindingGroup3.
    layoutIndexes.put(R.layout.fragment_control_sla_v3, 100);
    // Index 102 gives (102 - 1) / 50 = 2 and goes to createBindingGroup3. Index 101 is not used.
    layoutIndexes.put(R.layout.fragment_device_edit_camera_test, 102);
    layoutIndexes.put(R.layout.fragment_discovery, 104);
    layoutIndexes.put(R.layout.fragment_family_group, 105);
    layoutIndexes.put(R.layout.fragment_gloab_house, 106);
    layoutIndexes.put(R.layout.fragment_history, 107);
    layoutIndexes.put(R.layout.fragment_home, 108);
    layoutIndexes.put(R.layout.fragment_home_new, 109);
    layoutIndexes.put(R.layout.fragment_lock, 110);
    layoutIndexes.put(R.layout.fragment_login_account, 111);
    layoutIndexes.put(R.layout.fragment_login_verification, 112);
    layoutIndexes.put(R.layout.fragment_smart_scene, 118);
    // The numbers jump from 118 to 129 where the alphabetical order passes from fragment layouts
    // to item layouts; the indexes between them have no entry.
    layoutIndexes.put(R.layout.item_community_notice, 129);
    layoutIndexes.put(R.layout.item_commute_recyclerview, 130);
    layoutIndexes.put(R.layout.item_device_scope, 133);
    layoutIndexes.put(R.layout.item_doorbell_alarm, 136);
    layoutIndexes.put(R.layout.item_doorbell_call_record, 137);
    layoutIndexes.put(R.layout.item_family_info_recyclerview, 144);
    // Index 150 is the last of the third block: (150 - 1) / 50 = 2, so item_help is handled in
    // createBindingGroup3 while item_help_detail below goes to createBindingGroup4.
    layoutIndexes.put(R.layout.item_help, 150);
    // Index 151 opens the fourth block, since (151 - 1) / 50 = 3.
    layoutIndexes.put(R.layout.item_help_detail, 151);
    layoutIndexes.put(R.layout.item_info_center_info, 159);
    layoutIndexes.put(R.layout.item_lock_open_history, 161);
    layoutIndexes.put(R.layout.item_lock_user, 162);
    layoutIndexes.put(R.layout.item_lock_warning_history, 163);
    layoutIndexes.put(R.layout.item_match_intelligent_list_recyclerview, 164);
    layoutIndexes.put(R.layout.item_message, 165);
    layoutIndexes.put(R.layout.item_property, 169);
    layoutIndexes.put(R.layout.item_robot_list_recycler_view, 172);
    layoutIndexes.put(R.layout.item_room_info_selector, 173);
    layoutIndexes.put(R.layout.item_select_house, 174);
    layoutIndexes.put(R.layout.item_select_lock, 175);
    layoutIndexes.put(R.layout.item_select_subarea, 176);
    layoutIndexes.put(R.layout.item_smart_scene, 178);
    layoutIndexes.put(R.layout.item_speech_choice, 179);
    layoutIndexes.put(R.layout.layout_info_center, 193);
    layoutIndexes.put(R.layout.layout_main_older, 194);
    layoutIndexes.put(R.layout.view_environment_data, 197);
    layoutIndexes.put(R.layout.view_environment_data_v3, 198);
    // Index 201 is the only entry in the fifth block, since (201 - 1) / 50 = 4. It is also the one
    // index accepted by the View[] overload of getDataBinder, which names 201 literally, so
    // renumbering this entry means changing that case too.
    layoutIndexes.put(R.layout.view_role_peoples, 201);
  }

  /**
   * Builds bindings for dense indexes 1 to 50, the block getDataBinder selects when (index - 1) /
   * 50 is 0. Each case compares the tag with one literal and returns a new binding built from the
   * component and the single root view. If the literal does not match, it throws an
   * IllegalArgumentException naming the layout and the tag received. A view inflated from a
   * different layout therefore fails at this point instead of being bound with the wrong class.
   */
  private final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The switch runs on the dense index, not on the R.layout id, so the case labels are the small
    // numbers put into layoutIndexes and must be kept equal to them.
    switch (layoutId) {
      case 4: {
        // equals is called on the literal, so a tag that is not a String compares unequal and ends
        // in the exception below rather than a ClassCastException. The same literal is a key in
        // LayoutTagHolder. getLayoutId("layout/activity_add_people_0") returns
        // R.layout.activity_add_people, which layoutIndexes maps to 4, so the lookup leads back to
        // this case.
        if ("layout/activity_add_people_0".equals(tag)) {
          return new ActivityAddPeopleBindingImpl(component, view);
        }
        // A wrong tag is thrown instead of returned as null. getDataBinder returns null only for
        // layouts outside this module, so a null here would hide a mismatched view behind that
        // meaning.
        throw new IllegalArgumentException("The tag for activity_add_people is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_ajb_doorbell_call_0".equals(tag)) {
          return new ActivityAjbDoorbellCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ajb_doorbell_call is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_auth_0".equals(tag)) {
          return new ActivityAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_base_load_more_0".equals(tag)) {
          return new ActivityBaseLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_load_more is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_bind_0".equals(tag)) {
          return new ActivityBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind is invalid. Received: " + tag);
      }
      // Index 16, like every other index in this method, lies between 1 and 50, which is why it
      // belongs here. Moving a case to another group without changing its index would make
      // getDataBinder look for it in the wrong method.
      case 16: {
        if ("layout/activity_community_notice_0".equals(tag)) {
          return new ActivityCommunityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_notice is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_doorbell_battery_0".equals(tag)) {
          return new ActivityDoorbellBatteryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doorbell_battery is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_doorbell_call_0".equals(tag)) {
          return new ActivityDoorbellCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doorbell_call is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_doorbell_config_0".equals(tag)) {
          return new ActivityDoorbellConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doorbell_config is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_house_keeper_req_0".equals(tag)) {
          return new ActivityHouseKeeperReqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_keeper_req is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_lock_open_history_0".equals(tag)) {
          return new ActivityLockOpenHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_open_history is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_lock_setting_0".equals(tag)) {
          return new ActivityLockSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_setting is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_lock_user_manage_0".equals(tag)) {
          return new ActivityLockUserManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_user_manage is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_lock_warning_history_0".equals(tag)) {
          return new ActivityLockWarningHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_warning_history is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_main_older_0".equals(tag)) {
          return new ActivityMainOlderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_older is invalid. Received: " + tag);
      }
      // For the highest case of this block, the arithmetic is (49 - 1) / 50 = 0, so getDataBinder
      // routes index 49 here.
      case 49: {
        if ("layout/activity_my_info_0".equals(tag)) {
          return new ActivityMyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
      }
    }
    // A null from here goes through getDataBinder unchanged, so the caller sees the same result as
    // for a layout this module does not know.
    return null;
  }

  /**
   * Builds bindings for dense indexes 51 to 100, the block getDataBinder selects when (index - 1)
   * / 50 is 1. Each case works like those in createBindingGroup1: an exact tag match builds the
   * binding from the single root view, and anything else throws. Example:
   * R.layout.fragment_control_sla_v3 maps to 100, and (100 - 1) / 50 = 1, so it is handled here
   * and not in the next group.
   */
  private final ViewDataBinding createBindingGroup2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch (layoutId) {
      // Index 51 is the lowest index this method can receive, because (51 - 1) / 50 = 1 and (50 -
      // 1) / 50 = 0.
      case 51: {
        if ("layout/activity_open_door_0".equals(tag)) {
          return new ActivityOpenDoorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_door is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_passcode_0".equals(tag)) {
          return new ActivityPasscodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passcode is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_passcode_details_0".equals(tag)) {
          return new ActivityPasscodeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passcode_details is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_peoples_0".equals(tag)) {
          return new ActivityPeoplesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_peoples is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_profile_edit_0".equals(tag)) {
          return new ActivityProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_projector_new_0".equals(tag)) {
          return new ActivityProjectorNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_projector_new is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_property_detail_0".equals(tag)) {
          return new ActivityPropertyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_property_detail is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_sweeper_robot_0".equals(tag)) {
          return new ActivitySweeperRobotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sweeper_robot is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_tv_new_0".equals(tag)) {
          return new ActivityTvNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tv_new is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_validation_gesture_lock_0".equals(tag)) {
          return new ActivityValidationGestureLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_validation_gesture_lock is invalid. Received: " + tag);
      }
      // The dialog layouts keep the alphabetical order of the indexes: they come after the
      // activity layouts, at 77 and 78.
      case 77: {
        if ("layout/dialog_select_area_0".equals(tag)) {
          return new DialogSelectAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_area is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/dialog_select_house_0".equals(tag)) {
          return new DialogSelectHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_house is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_ajb_doorbell_0".equals(tag)) {
          return new FragmentAjbDoorbellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ajb_doorbell is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_complain_and_praise_submit_0".equals(tag)) {
          return new FragmentComplainAndPraiseSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complain_and_praise_submit is invalid. Received: " + tag);
      }
      // The v2 and v3 variants are separate layouts with separate indexes (84 and 85), separate
      // tags and separate binding classes. A view inflated from one does not pass the tag check of
      // the other.
      case 84: {
        if ("layout/fragment_control_air_condition_v2_0".equals(tag)) {
          return new FragmentControlAirConditionV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_air_condition_v2 is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_control_air_condition_v3_0".equals(tag)) {
          return new FragmentControlAirConditionV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_air_condition_v3 is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_control_dehumidifier_0".equals(tag)) {
          return new FragmentControlDehumidifierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_dehumidifier is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_control_dehumidifier_v3_0".equals(tag)) {
          return new FragmentControlDehumidifierV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_dehumidifier_v3 is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_control_dimming_light_0".equals(tag)) {
          return new FragmentControlDimmingLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_dimming_light is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_control_dimming_light_v3_0".equals(tag)) {
          return new FragmentControlDimmingLightV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_dimming_light_v3 is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_control_floor_heat_v2_0".equals(tag)) {
          return new FragmentControlFloorHeatV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_floor_heat_v2 is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_control_floor_heat_v3_0".equals(tag)) {
          return new FragmentControlFloorHeatV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_floor_heat_v3 is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_control_fresh_air_v2_0".equals(tag)) {
          return new FragmentControlFreshAirV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_fresh_air_v2 is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_control_fresh_air_v3_0".equals(tag)) {
          return new FragmentControlFreshAirV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_fresh_air_v3 is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_control_music_server_0".equals(tag)) {
          return new FragmentControlMusicServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_music_server is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_control_music_server_v3_0".equals(tag)) {
          return new FragmentControlMusicServerV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_music_server_v3 is invalid. Received: " + tag);
      }
      // Index 100 is the top of this block. It is a multiple of 50 but still routes here, because
      // getDataBinder subtracts 1 before dividing.
      case 100: {
        if ("layout/fragment_control_sla_v3_0".equals(tag)) {
          return new FragmentControlSlaV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_sla_v3 is invalid. Received: " + tag);
      }
    }
    // Returning null here lets getDataBinder pass the result straight back to the caller, who sees
    // no binding.
    return null;
  }

  /**
   * Builds bindings for dense indexes 101 to 150, the block getDataBinder selects when (index - 1)
   * / 50 is 2. The cases range from fragment layouts to the first item layouts in alphabetical
   * order. Each case checks the root view's tag literal before constructing the binding with the
   * single-view constructor, and throws an IllegalArgumentException on a mismatch.
   */
  private final ViewDataBinding createBindingGroup3(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch (layoutId) {
      // Index 102 is the lowest case here, because 101 has no entry in layoutIndexes.
      case 102: {
        if ("layout/fragment_device_edit_camera_test_0".equals(tag)) {
          return new FragmentDeviceEditCameraTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_edit_camera_test is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_discovery_0".equals(tag)) {
          return new FragmentDiscoveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discovery is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_family_group_0".equals(tag)) {
          return new FragmentFamilyGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_group is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_gloab_house_0".equals(tag)) {
          return new FragmentGloabHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gloab_house is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      // fragment_home (108) and fragment_home_new (109) have different tag literals. Passing
      // R.layout.fragment_home with a view inflated from fragment_home_new reaches this case and
      // throws, because the tag names the other layout.
      case 108: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_home_new_0".equals(tag)) {
          return new FragmentHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_lock_0".equals(tag)) {
          return new FragmentLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lock is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_login_account_0".equals(tag)) {
          return new FragmentLoginAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_account is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_login_verification_0".equals(tag)) {
          return new FragmentLoginVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_verification is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_smart_scene_0".equals(tag)) {
          return new FragmentSmartSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_scene is invalid. Received: " + tag);
      }
      // The fragment entries end at 118 and the item entries begin at 129; the indexes in between
      // are not mapped and have no case here.
      case 129: {
        if ("layout/item_community_notice_0".equals(tag)) {
          return new ItemCommunityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_notice is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/item_commute_recyclerview_0".equals(tag)) {
          return new ItemCommuteRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commute_recyclerview is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/item_device_scope_0".equals(tag)) {
          return new ItemDeviceScopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_scope is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/item_doorbell_alarm_0".equals(tag)) {
          return new ItemDoorbellAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doorbell_alarm is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/item_doorbell_call_record_0".equals(tag)) {
          return new ItemDoorbellCallRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_doorbell_call_record is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/item_family_info_recyclerview_0".equals(tag)) {
          return new ItemFamilyInfoRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_info_recyclerview is invalid. Received: " + tag);
      }
      // Index 150 is the top of this block: (150 - 1) / 50 = 2. The next index, 151, goes to
      // createBindingGroup4.
      case 150: {
        if ("layout/item_help_0".equals(tag)) {
          return new ItemHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
      }
    }
    // Null here means no case matched. getDataBinder returns it unchanged.
    return null;
  }

  /**
   * Builds bindings for dense indexes 151 to 200, the block getDataBinder selects when (index - 1)
   * / 50 is 3. The highest index used is 198. Each case works like those in the other groups: an
   * exact tag match builds the binding from the single root view, and anything else throws an
   * IllegalArgumentException naming the layout.
   */
  private final ViewDataBinding createBindingGroup4(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch (layoutId) {
      // Index 151 starts this block, since (151 - 1) / 50 = 3, while item_help at 150 is still
      // handled by createBindingGroup3.
      case 151: {
        if ("layout/item_help_detail_0".equals(tag)) {
          return new ItemHelpDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_detail is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/item_info_center_info_0".equals(tag)) {
          return new ItemInfoCenterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_center_info is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/item_lock_open_history_0".equals(tag)) {
          return new ItemLockOpenHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lock_open_history is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/item_lock_user_0".equals(tag)) {
          return new ItemLockUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lock_user is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/item_lock_warning_history_0".equals(tag)) {
          return new ItemLockWarningHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lock_warning_history is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/item_match_intelligent_list_recyclerview_0".equals(tag)) {
          return new ItemMatchIntelligentListRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_intelligent_list_recyclerview is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/item_property_0".equals(tag)) {
          return new ItemPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_property is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/item_robot_list_recycler_view_0".equals(tag)) {
          return new ItemRobotListRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_robot_list_recycler_view is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/item_room_info_selector_0".equals(tag)) {
          return new ItemRoomInfoSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_info_selector is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/item_select_house_0".equals(tag)) {
          return new ItemSelectHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_house is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/item_select_lock_0".equals(tag)) {
          return new ItemSelectLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_lock is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/item_select_subarea_0".equals(tag)) {
          return new ItemSelectSubareaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_subarea is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/item_smart_scene_0".equals(tag)) {
          return new ItemSmartSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smart_scene is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/item_speech_choice_0".equals(tag)) {
          return new ItemSpeechChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_speech_choice is invalid. Received: " + tag);
      }
      // The layout_ prefixed layouts follow the item layouts in alphabetical order, at 193 and
      // 194.
      case 193: {
        if ("layout/layout_info_center_0".equals(tag)) {
          return new LayoutInfoCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_center is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/layout_main_older_0".equals(tag)) {
          return new LayoutMainOlderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_older is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/view_environment_data_0".equals(tag)) {
          return new ViewEnvironmentDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_environment_data is invalid. Received: " + tag);
      }
      // The highest index in this block, 198, gives (198 - 1) / 50 = 3, which keeps it in this
      // method.
      case 198: {
        if ("layout/view_environment_data_v3_0".equals(tag)) {
          return new ViewEnvironmentDataV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_environment_data_v3 is invalid. Received: " + tag);
      }
    }
    // As in the other groups, null from here becomes getDataBinder's null return.
    return null;
  }

  /**
   * Builds bindings for dense indexes 201 to 250, the block getDataBinder selects when (index - 1)
   * / 50 is 4. Only 201, view_role_peoples, is mapped into this range. Unlike every other group,
   * its binding class is built from an array of root views.
   */
  private final ViewDataBinding createBindingGroup5(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch (layoutId) {
      case 201: {
        if ("layout/view_role_peoples_0".equals(tag)) {
          // The single root is wrapped in a one-element array because this binding is constructed
          // from View[]. The View[] overload of getDataBinder calls the same constructor with the
          // caller's full array, so both entry points produce the same binding type for this
          // layout.
          return new ViewRolePeoplesBindingImpl(component, new View[]{view});
        }
        // The message has the same form as in the multi-root overload, so a tag mismatch reads the
        // same whichever getDataBinder was called.
        throw new IllegalArgumentException("The tag for view_role_peoples is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of this module's
   * layouts. Throws when the view has no tag or the wrong tag for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_select_lock gives 175, while a layout id from another module was
    // never put and gives 0.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // The tag is read only inside this branch. A layout id that is not mapped returns null without
    // touching the view, so other mappers can be asked about the same view.
    if(localizedLayoutId > 0) {
      // The tag is fetched once and passed down, so the group method compares the same object that
      // was null-checked here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails here with a plain RuntimeException before any group runs. A tag that
        // is present but wrong fails later, inside the group, with an IllegalArgumentException
        // that names the layout.
        throw new RuntimeException("view must have a tag");
      }
      // Worked example: index 49 gives 48 / 50 = 0 and goes to group 1; 50 would also give 0; 51
      // gives 1; 150 gives 2; 151 gives 3; 201 gives 4. Integer division drops the remainder, and
      // subtracting 1 first makes each block run from 50k + 1 to 50k + 50.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBindingGroup4(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Quotient 4 covers indexes 201 to 250, of which only 201 is mapped.
          return createBindingGroup5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null is returned for ids that layoutIndexes does not map. It is also returned when a
    // quotient has no case or a group finds no match.
    return null;
  }

  /**
   * Returns the binding for a layout inflated into several root views. Only the layout listed in
   * the switch below is accepted. Every other id, known or not, gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before the index lookup, so views[0] below is never read from an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same dense index table is used as in the single-view overload, so a layout from another
    // module returns null here without reading any view.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read and checked. The tags of views[1] onward are not
      // inspected in this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only index 201 can be built from several root views. Every other known layout, even with a
      // valid tag, falls out of this switch and returns null here. The number must match the entry
      // for view_role_peoples in layoutIndexes.
      switch(localizedLayoutId) {
        case 201: {
          if ("layout/view_role_peoples_0".equals(tag)) {
            // The whole array is passed on, so the binding receives every root view and not just
            // the one whose tag was checked.
            return new ViewRolePeoplesBindingImpl(component, views);
          }
          // A known multi-root layout whose first root carries another layout's tag throws here
          // instead of returning null.
          throw new IllegalArgumentException("The tag for view_role_peoples is invalid. Received: " + tag);
        }
      }
    }
    // Null for an unknown id, and also for any known layout other than index 201.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returning early for a null tag means LayoutTagHolder is not loaded for it. A null key would
    // also miss in the map, since none is ever put.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers the static initialiser of LayoutTagHolder, which fills all
    // entries at once. Later calls only read the map.
    Integer tmpVal = LayoutTagHolder.layoutTagToId.get(tag);
    // The map stores boxed Integers, so a missing key comes back as null and is turned into 0 here
    // before unboxing. Example: "layout/item_message_0" gives R.layout.item_message, while any
    // string not put in LayoutTagHolder gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The id is a key of BrIdNameHolder.brIdToName.
   */
  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for a key never put, so ids 0 to 52 give a name and anything
    // else gives null. Example: 23 gives "viewModel" and 53 gives null. The first call loads
    // BrIdNameHolder and fills the whole table.
    return BrIdNameHolder.brIdToName.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call. Its capacity of 1 matches the single add below.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because this class has the same simple name,
    // DataBinderMapperImpl, so an unqualified reference would mean this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested static class, its table is built when convertBrIdToString first touches
   * brIdToName and not when the outer mapper loads. The JVM runs a class initialiser once and
   * makes other threads wait for it, so concurrent first calls all see the full table.
   */
  private static class BrIdNameHolder {
    /**
     * The capacity of 54 leaves room for the 53 entries below, which are keyed 0 to 52.
     */
    static final SparseArray<String> brIdToName = new SparseArray<String>(54);
    
    static {
      // Id 0 is "_all". The remaining ids 1 to 52 are individual property names, so an id must be
      // unique within this table.
      brIdToName.put(0, "_all");
      // Each put uses a distinct key. A second put with an existing key would replace that name,
      // not add a second one.
      brIdToName.put(1, "msg");
      brIdToName.put(2, "data");
      brIdToName.put(3, "selectedBlock");
      // gender_code at 4 and gender at 28 are different names with different ids. Names are
      // matched exactly, including case and underscores.
      brIdToName.put(4, "gender_code");
      brIdToName.put(5, "bio");
      brIdToName.put(6, "infoType");
      brIdToName.put(7, "windVerticalEnable");
      brIdToName.put(8, "roleCode");
      // selectedBlock, selectedBuilding, selectedCity, selectedIdentity and selectedRoom each have
      // their own id (3, 9, 26, 42 and 50). Each selection property is therefore named separately.
      brIdToName.put(9, "selectedBuilding");
      brIdToName.put(10, "humidity");
      brIdToName.put(11, "model");
      brIdToName.put(12, "avatar_name");
      brIdToName.put(13, "id");
      brIdToName.put(14, "state");
      brIdToName.put(15, "image");
      brIdToName.put(16, "visible");
      brIdToName.put(17, "adapter");
      brIdToName.put(18, "index");
      brIdToName.put(19, "rankings");
      brIdToName.put(20, "month");
      brIdToName.put(21, "size");
      brIdToName.put(22, "name");
      // Id 23 is the one convertBrIdToString turns into "viewModel".
      brIdToName.put(23, "viewModel");
      brIdToName.put(24, "status");
      brIdToName.put(25, "birthday");
      brIdToName.put(26, "selectedCity");
      brIdToName.put(27, "role");
      brIdToName.put(28, "gender");
      brIdToName.put(29, "windHorizontalEnable");
      brIdToName.put(30, "block_name");
      brIdToName.put(31, "total");
      brIdToName.put(32, "expanded");
      brIdToName.put(33, "roleInfo");
      brIdToName.put(34, "lockStatus");
      brIdToName.put(35, "vendor");
      brIdToName.put(36, "today");
      brIdToName.put(37, "nickname");
      brIdToName.put(38, "temperature");
      brIdToName.put(39, "cellphone");
      brIdToName.put(40, "power");
      brIdToName.put(41, "isLowBattery");
      brIdToName.put(42, "selectedIdentity");
      brIdToName.put(43, "hasVideo");
      brIdToName.put(44, "passwordless");
      // role_code here and roleCode at 8 are separate entries. Looking up 45 returns the
      // underscored spelling and 8 the camel-case one.
      brIdToName.put(45, "role_code");
      brIdToName.put(46, "avatar");
      // avatar (46), avatar_name (12) and avatar_url (47) are three separate ids, not one property
      // under different spellings.
      brIdToName.put(47, "avatar_url");
      brIdToName.put(48, "user_count");
      brIdToName.put(49, "obj");
      brIdToName.put(50, "selectedRoom");
      brIdToName.put(51, "count");
      // 52 is the highest key, which is why convertBrIdToString returns null from 53 upward.
      brIdToName.put(52, "hasPeople");
    }
  }

  /**
   * The keys are the same tag literals that the createBindingGroup methods compare against. The
   * values are raw R.layout ids, not the dense indexes, so a result of getLayoutId must go through
   * layoutIndexes again to reach a group.
   */
  private static class LayoutTagHolder {
    /**
     * Holds one tag-to-id pair for each layout in layoutIndexes. A layout added there needs
     * a matching entry here, or getLayoutId returns 0 for its tag.
     */
    static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(86);
    
    static {
      // The puts follow the order of layoutIndexes for easy comparison, but HashMap keeps no
      // order, so their sequence does not affect lookups.
      layoutTagToId.put("layout/activity_add_people_0", R.layout.activity_add_people);
      layoutTagToId.put("layout/activity_ajb_doorbell_call_0", R.layout.activity_ajb_doorbell_call);
      layoutTagToId.put("layout/activity_auth_0", R.layout.activity_auth);
      layoutTagToId.put("layout/activity_base_load_more_0", R.layout.activity_base_load_more);
      layoutTagToId.put("layout/activity_bind_0", R.layout.activity_bind);
      layoutTagToId.put("layout/activity_community_notice_0", R.layout.activity_community_notice);
      layoutTagToId.put("layout/activity_doorbell_battery_0", R.layout.activity_doorbell_battery);
      layoutTagToId.put("layout/activity_doorbell_call_0", R.layout.activity_doorbell_call);
      layoutTagToId.put("layout/activity_doorbell_config_0", R.layout.activity_doorbell_config);
      layoutTagToId.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      layoutTagToId.put("layout/activity_house_keeper_req_0", R.layout.activity_house_keeper_req);
      layoutTagToId.put("layout/activity_lock_open_history_0", R.layout.activity_lock_open_history);
      layoutTagToId.put("layout/activity_lock_setting_0", R.layout.activity_lock_setting);
      layoutTagToId.put("layout/activity_lock_user_manage_0", R.layout.activity_lock_user_manage);
      layoutTagToId.put("layout/activity_lock_warning_history_0", R.layout.activity_lock_warning_history);
      layoutTagToId.put("layout/activity_login_0", R.layout.activity_login);
      layoutTagToId.put("layout/activity_main_older_0", R.layout.activity_main_older);
      layoutTagToId.put("layout/activity_my_info_0", R.layout.activity_my_info);
      layoutTagToId.put("layout/activity_open_door_0", R.layout.activity_open_door);
      layoutTagToId.put("layout/activity_passcode_0", R.layout.activity_passcode);
      layoutTagToId.put("layout/activity_passcode_details_0", R.layout.activity_passcode_details);
      layoutTagToId.put("layout/activity_peoples_0", R.layout.activity_peoples);
      layoutTagToId.put("layout/activity_profile_edit_0", R.layout.activity_profile_edit);
      layoutTagToId.put("layout/activity_projector_new_0", R.layout.activity_projector_new);
      layoutTagToId.put("layout/activity_property_detail_0", R.layout.activity_property_detail);
      layoutTagToId.put("layout/activity_register_0", R.layout.activity_register);
      layoutTagToId.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutTagToId.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutTagToId.put("layout/activity_sweeper_robot_0", R.layout.activity_sweeper_robot);
      layoutTagToId.put("layout/activity_tv_new_0", R.layout.activity_tv_new);
      // Each key is unique. A repeated key would overwrite the earlier layout id, and getLayoutId
      // would then return the later one for both.
      layoutTagToId.put("layout/activity_validation_gesture_lock_0", R.layout.activity_validation_gesture_lock);
      layoutTagToId.put("layout/dialog_select_area_0", R.layout.dialog_select_area);
      layoutTagToId.put("layout/dialog_select_house_0", R.layout.dialog_select_house);
      layoutTagToId.put("layout/fragment_ajb_doorbell_0", R.layout.fragment_ajb_doorbell);
      layoutTagToId.put("layout/fragment_complain_and_praise_submit_0", R.layout.fragment_complain_and_praise_submit);
      layoutTagToId.put("layout/fragment_control_air_condition_v2_0", R.layout.fragment_control_air_condition_v2);
      layoutTagToId.put("layout/fragment_control_air_condition_v3_0", R.layout.fragment_control_air_condition_v3);
      layoutTagToId.put("layout/fragment_control_dehumidifier_0", R.layout.fragment_control_dehumidifier);
      layoutTagToId.put("layout/fragment_control_dehumidifier_v3_0", R.layout.fragment_control_dehumidifier_v3);
      layoutTagToId.put("layout/fragment_control_dimming_light_0", R.layout.fragment_control_dimming_light);
      layoutTagToId.put("layout/fragment_control_dimming_light_v3_0", R.layout.fragment_control_dimming_light_v3);
      layoutTagToId.put("layout/fragment_control_floor_heat_v2_0", R.layout.fragment_control_floor_heat_v2);
      layoutTagToId.put("layout/fragment_control_floor_heat_v3_0", R.layout.fragment_control_floor_heat_v3);
      layoutTagToId.put("layout/fragment_control_fresh_air_v2_0", R.layout.fragment_control_fresh_air_v2);
      layoutTagToId.put("layout/fragment_control_fresh_air_v3_0", R.layout.fragment_control_fresh_air_v3);
      layoutTagToId.put("layout/fragment_control_music_server_0", R.layout.fragment_control_music_server);
      layoutTagToId.put("layout/fragment_control_music_server_v3_0", R.layout.fragment_control_music_server_v3);
      // Two different tags must not map to the same layout id. Otherwise getLayoutId would hide
      // which tag a view actually carries.
      layoutTagToId.put("layout/fragment_control_sla_v3_0", R.layout.fragment_control_sla_v3);
      layoutTagToId.put("layout/fragment_device_edit_camera_test_0", R.layout.fragment_device_edit_camera_test);
      layoutTagToId.put("layout/fragment_discovery_0", R.layout.fragment_discovery);
      layoutTagToId.put("layout/fragment_family_group_0", R.layout.fragment_family_group);
      layoutTagToId.put("layout/fragment_gloab_house_0", R.layout.fragment_gloab_house);
      layoutTagToId.put("layout/fragment_history_0", R.layout.fragment_history);
      layoutTagToId.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutTagToId.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
      layoutTagToId.put("layout/fragment_lock_0", R.layout.fragment_lock);
      layoutTagToId.put("layout/fragment_login_account_0", R.layout.fragment_login_account);
      layoutTagToId.put("layout/fragment_login_verification_0", R.layout.fragment_login_verification);
      layoutTagToId.put("layout/fragment_smart_scene_0", R.layout.fragment_smart_scene);
      layoutTagToId.put("layout/item_community_notice_0", R.layout.item_community_notice);
      layoutTagToId.put("layout/item_commute_recyclerview_0", R.layout.item_commute_recyclerview);
      layoutTagToId.put("layout/item_device_scope_0", R.layout.item_device_scope);
      layoutTagToId.put("layout/item_doorbell_alarm_0", R.layout.item_doorbell_alarm);
      layoutTagToId.put("layout/item_doorbell_call_record_0", R.layout.item_doorbell_call_record);
      layoutTagToId.put("layout/item_family_info_recyclerview_0", R.layout.item_family_info_recyclerview);
      // item_help and item_help_detail sit in different dispatch groups (150 and 151), but this
      // map is flat and treats them alike.
      layoutTagToId.put("layout/item_help_0", R.layout.item_help);
      layoutTagToId.put("layout/item_help_detail_0", R.layout.item_help_detail);
      layoutTagToId.put("layout/item_info_center_info_0", R.layout.item_info_center_info);
      layoutTagToId.put("layout/item_lock_open_history_0", R.layout.item_lock_open_history);
      layoutTagToId.put("layout/item_lock_user_0", R.layout.item_lock_user);
      layoutTagToId.put("layout/item_lock_warning_history_0", R.layout.item_lock_warning_history);
      layoutTagToId.put("layout/item_match_intelligent_list_recyclerview_0", R.layout.item_match_intelligent_list_recyclerview);
      layoutTagToId.put("layout/item_message_0", R.layout.item_message);
      layoutTagToId.put("layout/item_property_0", R.layout.item_property);
      layoutTagToId.put("layout/item_robot_list_recycler_view_0", R.layout.item_robot_list_recycler_view);
      layoutTagToId.put("layout/item_room_info_selector_0", R.layout.item_room_info_selector);
      layoutTagToId.put("layout/item_select_house_0", R.layout.item_select_house);
      layoutTagToId.put("layout/item_select_lock_0", R.layout.item_select_lock);
      layoutTagToId.put("layout/item_select_subarea_0", R.layout.item_select_subarea);
      layoutTagToId.put("layout/item_smart_scene_0", R.layout.item_smart_scene);
      layoutTagToId.put("layout/item_speech_choice_0", R.layout.item_speech_choice);
      layoutTagToId.put("layout/layout_info_center_0", R.layout.layout_info_center);
      layoutTagToId.put("layout/layout_main_older_0", R.layout.layout_main_older);
      layoutTagToId.put("layout/view_environment_data_0", R.layout.view_environment_data);
      layoutTagToId.put("layout/view_environment_data_v3_0", R.layout.view_environment_data_v3);
      // The multi-root layout still has only one tag here, matching the single literal both
      // getDataBinder overloads check on the first root view.
      layoutTagToId.put("layout/view_role_peoples_0", R.layout.view_role_peoples);
    }
  }
}
