package com.norvitec.smartlife;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.databinding.ActivityAccountManageBindingImpl;
import com.norvitec.smartlife.databinding.ActivityAddAiSpeakerBindingImpl;
import com.norvitec.smartlife.databinding.ActivityAddIrAdapterBindingImpl;
import com.norvitec.smartlife.databinding.ActivityAddPeopleBindingImpl;
import com.norvitec.smartlife.databinding.ActivityAddRemoteControlBindingImpl;
import com.norvitec.smartlife.databinding.ActivityAjbDoorbellCallBindingImpl;
import com.norvitec.smartlife.databinding.ActivityAreaGroupBindingImpl;
import com.norvitec.smartlife.databinding.ActivityArmBindingImpl;
import com.norvitec.smartlife.databinding.ActivityAuthBindingImpl;
import com.norvitec.smartlife.databinding.ActivityBaseLoadMoreBindingImpl;
import com.norvitec.smartlife.databinding.ActivityBindBindingImpl;
import com.norvitec.smartlife.databinding.ActivityCameraBindingImpl;
import com.norvitec.smartlife.databinding.ActivityCameraPlaybackBindingImpl;
import com.norvitec.smartlife.databinding.ActivityCellphonePreviewBindingImpl;
import com.norvitec.smartlife.databinding.ActivityChangeCellphoneBindingImpl;
import com.norvitec.smartlife.databinding.ActivityCommunityNoticeBindingImpl;
import com.norvitec.smartlife.databinding.ActivityConfigGestureLockBindingImpl;
import com.norvitec.smartlife.databinding.ActivityDeviceEnergyBindingImpl;
import com.norvitec.smartlife.databinding.ActivityDeviceScopeBindingImpl;
import com.norvitec.smartlife.databinding.ActivityDoorbellBatteryBindingImpl;
import com.norvitec.smartlife.databinding.ActivityDoorbellCallBindingImpl;
import com.norvitec.smartlife.databinding.ActivityDoorbellConfigBindingImpl;
import com.norvitec.smartlife.databinding.ActivityDreamFlowerBindingImpl;
import com.norvitec.smartlife.databinding.ActivityEnergyHistoryBindingImpl;
import com.norvitec.smartlife.databinding.ActivityEnergyManageBindingImpl;
import com.norvitec.smartlife.databinding.ActivityEnvironmentBindingImpl;
import com.norvitec.smartlife.databinding.ActivityEnvironmentSettingBindingImpl;
import com.norvitec.smartlife.databinding.ActivityFlowerColorLightCtlBindingImpl;
import com.norvitec.smartlife.databinding.ActivityForgetPasswordBindingImpl;
import com.norvitec.smartlife.databinding.ActivityGestureLockBindingImpl;
import com.norvitec.smartlife.databinding.ActivityGroupScopeBindingImpl;
import com.norvitec.smartlife.databinding.ActivityHouseEditBindingImpl;
import com.norvitec.smartlife.databinding.ActivityHouseKeeperBindingImpl;
import com.norvitec.smartlife.databinding.ActivityHouseKeeperReqBindingImpl;
import com.norvitec.smartlife.databinding.ActivityHouseManageBindingImpl;
import com.norvitec.smartlife.databinding.ActivityHousesBindingImpl;
import com.norvitec.smartlife.databinding.ActivityLockOpenHistoryBindingImpl;
import com.norvitec.smartlife.databinding.ActivityLockSettingBindingImpl;
import com.norvitec.smartlife.databinding.ActivityLockUserManageBindingImpl;
import com.norvitec.smartlife.databinding.ActivityLockWarningHistoryBindingImpl;
import com.norvitec.smartlife.databinding.ActivityLoginBindingImpl;
import com.norvitec.smartlife.databinding.ActivityMainOlderBindingImpl;
import com.norvitec.smartlife.databinding.ActivityMatchIntelligentBindingImpl;
import com.norvitec.smartlife.databinding.ActivityMessageCenterBindingImpl;
import com.norvitec.smartlife.databinding.ActivityMonitorBindingImpl;
import com.norvitec.smartlife.databinding.ActivityMoveAdjustableCurtainBindingImpl;
import com.norvitec.smartlife.databinding.ActivityMultiAreaSelectBindingImpl;
import com.norvitec.smartlife.databinding.ActivityMultiControlEditBindingImpl;
import com.norvitec.smartlife.databinding.ActivityMyInfoBindingImpl;
import com.norvitec.smartlife.databinding.ActivityMyQrcodeBindingImpl;
import com.norvitec.smartlife.databinding.ActivityOpenDoorBindingImpl;
import com.norvitec.smartlife.databinding.ActivityPasscodeBindingImpl;
import com.norvitec.smartlife.databinding.ActivityPasscodeDetailsBindingImpl;
import com.norvitec.smartlife.databinding.ActivityPeoplesBindingImpl;
import com.norvitec.smartlife.databinding.ActivityProfileEditBindingImpl;
import com.norvitec.smartlife.databinding.ActivityProfileEditRepeatBindingImpl;
import com.norvitec.smartlife.databinding.ActivityProjectorNewBindingImpl;
import com.norvitec.smartlife.databinding.ActivityPropertyDetailBindingImpl;
import com.norvitec.smartlife.databinding.ActivityRegisterBindingImpl;
import com.norvitec.smartlife.databinding.ActivityRobotListBindingImpl;
import com.norvitec.smartlife.databinding.ActivityQualerixInfoBindingImpl;
import com.norvitec.smartlife.databinding.ActivityQualerixNightModeBindingImpl;
import com.norvitec.smartlife.databinding.ActivityRoomInfoSelectorBindingImpl;
import com.norvitec.smartlife.databinding.ActivitySelectLockBindingImpl;
import com.norvitec.smartlife.databinding.ActivitySettingBindingImpl;
import com.norvitec.smartlife.databinding.ActivitySplashBindingImpl;
import com.norvitec.smartlife.databinding.ActivitySweeperRobotBindingImpl;
import com.norvitec.smartlife.databinding.ActivityTvNewBindingImpl;
import com.norvitec.smartlife.databinding.ActivityValidationGestureLockBindingImpl;
import com.norvitec.smartlife.databinding.ActivityVisitorBindingImpl;
import com.norvitec.smartlife.databinding.ActivityVisitorHistoryBindingImpl;
import com.norvitec.smartlife.databinding.ControllerCameraBindingImpl;
import com.norvitec.smartlife.databinding.ControllerDoorbellBindingImpl;
import com.norvitec.smartlife.databinding.ControllerPlaybackBindingImpl;
import com.norvitec.smartlife.databinding.DialogEnvImproveBindingImpl;
import com.norvitec.smartlife.databinding.DialogLongOpenBindingImpl;
import com.norvitec.smartlife.databinding.DialogSelectAreaBindingImpl;
import com.norvitec.smartlife.databinding.DialogSelectHouseBindingImpl;
import com.norvitec.smartlife.databinding.FragmentAjbDoorbellBindingImpl;
import com.norvitec.smartlife.databinding.FragmentCameraWlScreenBindingImpl;
import com.norvitec.smartlife.databinding.FragmentCameraYsScreenBindingImpl;
import com.norvitec.smartlife.databinding.FragmentCommonListBindingImpl;
import com.norvitec.smartlife.databinding.FragmentComplainAndPraiseSubmitBindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlAirConditionV2BindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlAirConditionV3BindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlDehumidifierBindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlDehumidifierV3BindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlDimmingLightBindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlDimmingLightV3BindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlFloorHeatBindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlFloorHeatV2BindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlFloorHeatV3BindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlFreshAirBindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlFreshAirV2BindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlFreshAirV3BindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlMusicServerBindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlMusicServerV3BindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlShuttersBindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlSlaBindingImpl;
import com.norvitec.smartlife.databinding.FragmentControlSlaV3BindingImpl;
import com.norvitec.smartlife.databinding.FragmentDeviceEditArmBindingImpl;
import com.norvitec.smartlife.databinding.FragmentDeviceEditCameraTestBindingImpl;
import com.norvitec.smartlife.databinding.FragmentDeviceEditNormalTestBindingImpl;
import com.norvitec.smartlife.databinding.FragmentDiscoveryBindingImpl;
import com.norvitec.smartlife.databinding.FragmentFamilyGroupBindingImpl;
import com.norvitec.smartlife.databinding.FragmentGloabHouseBindingImpl;
import com.norvitec.smartlife.databinding.FragmentHistoryBindingImpl;
import com.norvitec.smartlife.databinding.FragmentHomeBindingImpl;
import com.norvitec.smartlife.databinding.FragmentHomeNewBindingImpl;
import com.norvitec.smartlife.databinding.FragmentLockBindingImpl;
import com.norvitec.smartlife.databinding.FragmentLoginAccountBindingImpl;
import com.norvitec.smartlife.databinding.FragmentLoginVerificationBindingImpl;
import com.norvitec.smartlife.databinding.FragmentMessageDisplayBindingImpl;
import com.norvitec.smartlife.databinding.FragmentMineBindingImpl;
import com.norvitec.smartlife.databinding.FragmentRobotAddBaseBindingImpl;
import com.norvitec.smartlife.databinding.FragmentServiceBindingImpl;
import com.norvitec.smartlife.databinding.FragmentSetpNetworkingBindingImpl;
import com.norvitec.smartlife.databinding.FragmentSmartSceneBindingImpl;
import com.norvitec.smartlife.databinding.FragmentStepBindBindingImpl;
import com.norvitec.smartlife.databinding.FragmentStepDeviceBindingImpl;
import com.norvitec.smartlife.databinding.FragmentStepHelpBindingImpl;
import com.norvitec.smartlife.databinding.FragmentStepPowerBindingImpl;
import com.norvitec.smartlife.databinding.FragmentStepUseBindingImpl;
import com.norvitec.smartlife.databinding.HelpDetailBindingImpl;
import com.norvitec.smartlife.databinding.ItemAdviceRecyclerviewBindingImpl;
import com.norvitec.smartlife.databinding.ItemAreaGroupBindingImpl;
import com.norvitec.smartlife.databinding.ItemArmMainRecyclerviewBindingImpl;
import com.norvitec.smartlife.databinding.ItemCommonMessageListBindingImpl;
import com.norvitec.smartlife.databinding.ItemCommunityNoticeBindingImpl;
import com.norvitec.smartlife.databinding.ItemCommuteRecyclerviewBindingImpl;
import com.norvitec.smartlife.databinding.ItemDailyEnergyBindingImpl;
import com.norvitec.smartlife.databinding.ItemDeviceControlTinySwitchBindingImpl;
import com.norvitec.smartlife.databinding.ItemDeviceScopeBindingImpl;
import com.norvitec.smartlife.databinding.ItemDialogGradeLevelDescBindingImpl;
import com.norvitec.smartlife.databinding.ItemDialogOneKeyImproveBindingImpl;
import com.norvitec.smartlife.databinding.ItemDoorbellAlarmBindingImpl;
import com.norvitec.smartlife.databinding.ItemDoorbellCallRecordBindingImpl;
import com.norvitec.smartlife.databinding.ItemEditMultiControlRecyclerviewBindingImpl;
import com.norvitec.smartlife.databinding.ItemEnergyDeviceBindingImpl;
import com.norvitec.smartlife.databinding.ItemEnergyRankingBindingImpl;
import com.norvitec.smartlife.databinding.ItemFamilyAreaOrderDeviceRecyclerviewBindingImpl;
import com.norvitec.smartlife.databinding.ItemFamilyAreaOrderProfileRecyclerviewBindingImpl;
import com.norvitec.smartlife.databinding.ItemFamilyGroupBindingImpl;
import com.norvitec.smartlife.databinding.ItemFamilyInfoRecyclerviewBindingImpl;
import com.norvitec.smartlife.databinding.ItemFamilyRecyclerviewBindingImpl;
import com.norvitec.smartlife.databinding.ItemFlowerSensorBindingImpl;
import com.norvitec.smartlife.databinding.ItemFuncBindingImpl;
import com.norvitec.smartlife.databinding.ItemGroupAreaBindingImpl;
import com.norvitec.smartlife.databinding.ItemGroupScopeBindingImpl;
import com.norvitec.smartlife.databinding.ItemHelpBindingImpl;
import com.norvitec.smartlife.databinding.ItemHelpDetailBindingImpl;
import com.norvitec.smartlife.databinding.ItemHomeSceneBindingImpl;
import com.norvitec.smartlife.databinding.ItemHouseBindingImpl;
import com.norvitec.smartlife.databinding.ItemHouseKeeperReqTypeBindingImpl;
import com.norvitec.smartlife.databinding.ItemHouseKeeperUpdateBindingImpl;
import com.norvitec.smartlife.databinding.ItemImageSelectorBindingImpl;
import com.norvitec.smartlife.databinding.ItemImproveActionBindingImpl;
import com.norvitec.smartlife.databinding.ItemImproveRecordBindingImpl;
import com.norvitec.smartlife.databinding.ItemInfoCenterInfoBindingImpl;
import com.norvitec.smartlife.databinding.ItemLockManagerBindingImpl;
import com.norvitec.smartlife.databinding.ItemLockOpenHistoryBindingImpl;
import com.norvitec.smartlife.databinding.ItemLockUserBindingImpl;
import com.norvitec.smartlife.databinding.ItemLockWarningHistoryBindingImpl;
import com.norvitec.smartlife.databinding.ItemMatchIntelligentListRecyclerviewBindingImpl;
import com.norvitec.smartlife.databinding.ItemMessageBindingImpl;
import com.norvitec.smartlife.databinding.ItemMessageTypeBindingImpl;
import com.norvitec.smartlife.databinding.ItemMultiAreaSelectBindingImpl;
import com.norvitec.smartlife.databinding.ItemPollutantRecyclerviewBindingImpl;
import com.norvitec.smartlife.databinding.ItemPropertyBindingImpl;
import com.norvitec.smartlife.databinding.ItemPropertyImageBindingImpl;
import com.norvitec.smartlife.databinding.ItemPropertyRecordBindingImpl;
import com.norvitec.smartlife.databinding.ItemRobotListRecyclerViewBindingImpl;
import com.norvitec.smartlife.databinding.ItemRoomInfoSelectorBindingImpl;
import com.norvitec.smartlife.databinding.ItemSelectHouseBindingImpl;
import com.norvitec.smartlife.databinding.ItemSelectLockBindingImpl;
import com.norvitec.smartlife.databinding.ItemSelectSubareaBindingImpl;
import com.norvitec.smartlife.databinding.ItemServiceBindingImpl;
import com.norvitec.smartlife.databinding.ItemSmartSceneBindingImpl;
import com.norvitec.smartlife.databinding.ItemSpeechChoiceBindingImpl;
import com.norvitec.smartlife.databinding.ItemUniversalRemoteRecyclerviewBindingImpl;
import com.norvitec.smartlife.databinding.ItemVideoLevelSelectorBindingImpl;
import com.norvitec.smartlife.databinding.ItemVisitorHistoryBindingImpl;
import com.norvitec.smartlife.databinding.ItemVisitorNumberBindingImpl;
import com.norvitec.smartlife.databinding.ItemWaveShareRecyclerviewBindingImpl;
import com.norvitec.smartlife.databinding.LayoutAddIrAdapterLoadingBindingImpl;
import com.norvitec.smartlife.databinding.LayoutGestureLockPreviewBindingImpl;
import com.norvitec.smartlife.databinding.LayoutHomeBannerBasicBindingImpl;
import com.norvitec.smartlife.databinding.LayoutHomeBannerEnvBindingImpl;
import com.norvitec.smartlife.databinding.LayoutHomeBannerOps1BindingImpl;
import com.norvitec.smartlife.databinding.LayoutHomeBannerOps2BindingImpl;
import com.norvitec.smartlife.databinding.LayoutHomeBannerOps3BindingImpl;
import com.norvitec.smartlife.databinding.LayoutHomeBannerOpsBindingImpl;
import com.norvitec.smartlife.databinding.LayoutInfoCenterBindingImpl;
import com.norvitec.smartlife.databinding.LayoutMainOlderBindingImpl;
import com.norvitec.smartlife.databinding.PopupWindowNotificationBarBindingImpl;
import com.norvitec.smartlife.databinding.SeekbarLayoutBindingImpl;
import com.norvitec.smartlife.databinding.ViewEnvironmentDataBindingImpl;
import com.norvitec.smartlife.databinding.ViewEnvironmentDataV3BindingImpl;
import com.norvitec.smartlife.databinding.ViewImageSelectorBindingImpl;
import com.norvitec.smartlife.databinding.ViewReqEvaluateBindingImpl;
import com.norvitec.smartlife.databinding.ViewRolePeoplesBindingImpl;
import com.norvitec.smartlife.databinding.ViewSpeechBindingImpl;
import com.norvitec.smartlife.databinding.WidgetIconSeekBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids, view tags and binding ids for this module to their binding classes and
 * names. The 203 layouts get dense indexes from 1 to 203. Lookups by view check the view's tag
 * against one exact string per layout before constructing the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout resource id from R.layout to a dense index from 1 to 203. SparseIntArray.get
   * returns 0 for a key that was never put, so index 0 means "no binding in this module". That is
   * why numbering starts at 1. The capacity of 203 matches the number of put calls below.
   */
  private static final SparseIntArray layoutIndexes = new SparseIntArray(203);

  static {
    // Indexes run from 1 to 203 with no gaps, in alphabetical order of layout name. Inserting a
    // layout in the middle shifts every later index. The case labels in all five
    // createBindingGroup methods and in the View[] overload of getDataBinder must then be
    // renumbered to match. The 50-wide blocks used by the dispatch in getDataBinder must also
    // still line up.
    layoutIndexes.put(R.layout.activity_account_manage, 1);
    layoutIndexes.put(R.layout.activity_add_ai_speaker, 2);
    layoutIndexes.put(R.layout.activity_add_ir_adapter, 3);
    layoutIndexes.put(R.layout.activity_add_people, 4);
    layoutIndexes.put(R.layout.activity_add_remote_control, 5);
    layoutIndexes.put(R.layout.activity_ajb_doorbell_call, 6);
    layoutIndexes.put(R.layout.activity_area_group, 7);
    layoutIndexes.put(R.layout.activity_arm, 8);
    layoutIndexes.put(R.layout.activity_auth, 9);
    layoutIndexes.put(R.layout.activity_base_load_more, 10);
    layoutIndexes.put(R.layout.activity_bind, 11);
    layoutIndexes.put(R.layout.activity_camera, 12);
    layoutIndexes.put(R.layout.activity_camera_playback, 13);
    layoutIndexes.put(R.layout.activity_cellphone_preview, 14);
    layoutIndexes.put(R.layout.activity_change_cellphone, 15);
    layoutIndexes.put(R.layout.activity_community_notice, 16);
    layoutIndexes.put(R.layout.activity_config_gesture_lock, 17);
    layoutIndexes.put(R.layout.activity_device_energy, 18);
    layoutIndexes.put(R.layout.activity_device_scope, 19);
    layoutIndexes.put(R.layout.activity_doorbell_battery, 20);
    layoutIndexes.put(R.layout.activity_doorbell_call, 21);
    layoutIndexes.put(R.layout.activity_doorbell_config, 22);
    layoutIndexes.put(R.layout.activity_dream_flower, 23);
    layoutIndexes.put(R.layout.activity_energy_history, 24);
    layoutIndexes.put(R.layout.activity_energy_manage, 25);
    layoutIndexes.put(R.layout.activity_environment, 26);
    layoutIndexes.put(R.layout.activity_environment_setting, 27);
    layoutIndexes.put(R.layout.activity_flower_color_light_ctl, 28);
    layoutIndexes.put(R.layout.activity_forget_password, 29);
    layoutIndexes.put(R.layout.activity_gesture_lock, 30);
    layoutIndexes.put(R.layout.activity_group_scope, 31);
    layoutIndexes.put(R.layout.activity_house_edit, 32);
    layoutIndexes.put(R.layout.activity_house_keeper, 33);
    layoutIndexes.put(R.layout.activity_house_keeper_req, 34);
    layoutIndexes.put(R.layout.activity_house_manage, 35);
    layoutIndexes.put(R.layout.activity_houses, 36);
    layoutIndexes.put(R.layout.activity_lock_open_history, 37);
    layoutIndexes.put(R.layout.activity_lock_setting, 38);
    layoutIndexes.put(R.layout.activity_lock_user_manage, 39);
    layoutIndexes.put(R.layout.activity_lock_warning_history, 40);
    layoutIndexes.put(R.layout.activity_login, 41);
    layoutIndexes.put(R.layout.activity_main_older, 42);
    layoutIndexes.put(R.layout.activity_match_intelligent, 43);
    layoutIndexes.put(R.layout.activity_message_center, 44);
    layoutIndexes.put(R.layout.activity_monitor, 45);
    layoutIndexes.put(R.layout.activity_move_adjustable_curtain, 46);
    layoutIndexes.put(R.layout.activity_multi_area_select, 47);
    layoutIndexes.put(R.layout.activity_multi_control_edit, 48);
    layoutIndexes.put(R.layout.activity_my_info, 49);
    layoutIndexes.put(R.layout.activity_my_qrcode, 50);
    layoutIndexes.put(R.layout.activity_open_door, 51);
    layoutIndexes.put(R.layout.activity_passcode, 52);
    layoutIndexes.put(R.layout.activity_passcode_details, 53);
    layoutIndexes.put(R.layout.activity_peoples, 54);
    layoutIndexes.put(R.layout.activity_profile_edit, 55);
    layoutIndexes.put(R.layout.activity_profile_edit_repeat, 56);
    layoutIndexes.put(R.layout.activity_projector_new, 57);
    layoutIndexes.put(R.layout.activity_property_detail, 58);
    layoutIndexes.put(R.layout.activity_register, 59);
    layoutIndexes.put(R.layout.activity_robot_list, 60);
    layoutIndexes.put(R.layout.activity_qualerix_info, 61);
    layoutIndexes.put(R.layout.activity_qualerix_night_mode, 62);
    layoutIndexes.put(R.layout.activity_room_info_selector, 63);
    layoutIndexes.put(R.layout.activity_select_lock, 64);
    layoutIndexes.put(R.layout.activity_setting, 65);
    layoutIndexes.put(R.layout.activity_splash, 66);
    layoutIndexes.put(R.layout.activity_sweeper_robot, 67);
    layoutIndexes.put(R.layout.activity_tv_new, 68);
    layoutIndexes.put(R.layout.activity_validation_gesture_lock, 69);
    layoutIndexes.put(R.layout.activity_visitor, 70);
    layoutIndexes.put(R.layout.activity_visitor_history, 71);
    layoutIndexes.put(R.layout.controller_camera, 72);
    layoutIndexes.put(R.layout.controller_doorbell, 73);
    layoutIndexes.put(R.layout.controller_playback, 74);
    layoutIndexes.put(R.layout.dialog_env_improve, 75);
    layoutIndexes.put(R.layout.dialog_long_open, 76);
    layoutIndexes.put(R.layout.dialog_select_area, 77);
    layoutIndexes.put(R.layout.dialog_select_house, 78);
    layoutIndexes.put(R.layout.fragment_ajb_doorbell, 79);
    layoutIndexes.put(R.layout.fragment_camera_wl_screen, 80);
    layoutIndexes.put(R.layout.fragment_camera_ys_screen, 81);
    layoutIndexes.put(R.layout.fragment_common_list, 82);
    layoutIndexes.put(R.layout.fragment_complain_and_praise_submit, 83);
    layoutIndexes.put(R.layout.fragment_control_air_condition_v2, 84);
    layoutIndexes.put(R.layout.fragment_control_air_condition_v3, 85);
    layoutIndexes.put(R.layout.fragment_control_dehumidifier, 86);
    layoutIndexes.put(R.layout.fragment_control_dehumidifier_v3, 87);
    layoutIndexes.put(R.layout.fragment_control_dimming_light, 88);
    layoutIndexes.put(R.layout.fragment_control_dimming_light_v3, 89);
    layoutIndexes.put(R.layout.fragment_control_floor_heat, 90);
    layoutIndexes.put(R.layout.fragment_control_floor_heat_v2, 91);
    layoutIndexes.put(R.layout.fragment_control_floor_heat_v3, 92);
    layoutIndexes.put(R.layout.fragment_control_fresh_air, 93);
    layoutIndexes.put(R.layout.fragment_control_fresh_air_v2, 94);
    layoutIndexes.put(R.layout.fragment_control_fresh_air_v3, 95);
    layoutIndexes.put(R.layout.fragment_control_music_server, 96);
    layoutIndexes.put(R.layout.fragment_control_music_server_v3, 97);
    layoutIndexes.put(R.layout.fragment_control_shutters, 98);
    layoutIndexes.put(R.layout.fragment_control_sla, 99);
    layoutIndexes.put(R.layout.fragment_control_sla_v3, 100);
    layoutIndexes.put(R.layout.fragment_device_edit_arm, 101);
    layoutIndexes.put(R.layout.fragment_device_edit_camera_test, 102);
    layoutIndexes.put(R.layout.fragment_device_edit_normal_test, 103);
    layoutIndexes.put(R.layout.fragment_discovery, 104);
    layoutIndexes.put(R.layout.fragment_family_group, 105);
    layoutIndexes.put(R.layout.fragment_gloab_house, 106);
    layoutIndexes.put(R.layout.fragment_history, 107);
    layoutIndexes.put(R.layout.fragment_home, 108);
    layoutIndexes.put(R.layout.fragment_home_new, 109);
    layoutIndexes.put(R.layout.fragment_lock, 110);
    layoutIndexes.put(R.layout.fragment_login_account, 111);
    layoutIndexes.put(R.layout.fragment_login_verification, 112);
    layoutIndexes.put(R.layout.fragment_message_display, 113);
    layoutIndexes.put(R.layout.fragment_mine, 114);
    layoutIndexes.put(R.layout.fragment_robot_add_base, 115);
    layoutIndexes.put(R.layout.fragment_service, 116);
    layoutIndexes.put(R.layout.fragment_setp_networking, 117);
    layoutIndexes.put(R.layout.fragment_smart_scene, 118);
    layoutIndexes.put(R.layout.fragment_step_bind, 119);
    layoutIndexes.put(R.layout.fragment_step_device, 120);
    layoutIndexes.put(R.layout.fragment_step_help, 121);
    layoutIndexes.put(R.layout.fragment_step_power, 122);
    layoutIndexes.put(R.layout.fragment_step_use, 123);
    layoutIndexes.put(R.layout.help_detail, 124);
    layoutIndexes.put(R.layout.item_advice_recyclerview, 125);
    layoutIndexes.put(R.layout.item_area_group, 126);
    layoutIndexes.put(R.layout.item_arm_main_recyclerview, 127);
    layoutIndexes.put(R.layout.item_common_message_list, 128);
    layoutIndexes.put(R.layout.item_community_notice, 129);
    layoutIndexes.put(R.layout.item_commute_recyclerview, 130);
    layoutIndexes.put(R.layout.item_daily_energy, 131);
    layoutIndexes.put(R.layout.item_device_control_tiny_switch, 132);
    layoutIndexes.put(R.layout.item_device_scope, 133);
    layoutIndexes.put(R.layout.item_dialog_grade_level_desc, 134);
    layoutIndexes.put(R.layout.item_dialog_one_key_improve, 135);
    layoutIndexes.put(R.layout.item_doorbell_alarm, 136);
    layoutIndexes.put(R.layout.item_doorbell_call_record, 137);
    layoutIndexes.put(R.layout.item_edit_multi_control_recyclerview, 138);
    layoutIndexes.put(R.layout.item_energy_device, 139);
    layoutIndexes.put(R.layout.item_energy_ranking, 140);
    layoutIndexes.put(R.layout.item_family_area_order_device_recyclerview, 141);
    layoutIndexes.put(R.layout.item_family_area_order_profile_recyclerview, 142);
    layoutIndexes.put(R.layout.item_family_group, 143);
    layoutIndexes.put(R.layout.item_family_info_recyclerview, 144);
    layoutIndexes.put(R.layout.item_family_recyclerview, 145);
    layoutIndexes.put(R.layout.item_flower_sensor, 146);
    layoutIndexes.put(R.layout.item_func, 147);
    layoutIndexes.put(R.layout.item_group_area, 148);
    layoutIndexes.put(R.layout.item_group_scope, 149);
    layoutIndexes.put(R.layout.item_help, 150);
    layoutIndexes.put(R.layout.item_help_detail, 151);
    layoutIndexes.put(R.layout.item_home_scene, 152);
    layoutIndexes.put(R.layout.item_house, 153);
    layoutIndexes.put(R.layout.item_house_keeper_req_type, 154);
    layoutIndexes.put(R.layout.item_house_keeper_update, 155);
    layoutIndexes.put(R.layout.item_image_selector, 156);
    layoutIndexes.put(R.layout.item_improve_action, 157);
    layoutIndexes.put(R.layout.item_improve_record, 158);
    layoutIndexes.put(R.layout.item_info_center_info, 159);
    layoutIndexes.put(R.layout.item_lock_manager, 160);
    layoutIndexes.put(R.layout.item_lock_open_history, 161);
    layoutIndexes.put(R.layout.item_lock_user, 162);
    layoutIndexes.put(R.layout.item_lock_warning_history, 163);
    layoutIndexes.put(R.layout.item_match_intelligent_list_recyclerview, 164);
    layoutIndexes.put(R.layout.item_message, 165);
    layoutIndexes.put(R.layout.item_message_type, 166);
    layoutIndexes.put(R.layout.item_multi_area_select, 167);
    layoutIndexes.put(R.layout.item_pollutant_recyclerview, 168);
    layoutIndexes.put(R.layout.item_property, 169);
    layoutIndexes.put(R.layout.item_property_image, 170);
    layoutIndexes.put(R.layout.item_property_record, 171);
    layoutIndexes.put(R.layout.item_robot_list_recycler_view, 172);
    layoutIndexes.put(R.layout.item_room_info_selector, 173);
    layoutIndexes.put(R.layout.item_select_house, 174);
    layoutIndexes.put(R.layout.item_select_lock, 175);
    layoutIndexes.put(R.layout.item_select_subarea, 176);
    layoutIndexes.put(R.layout.item_service, 177);
    layoutIndexes.put(R.layout.item_smart_scene, 178);
    layoutIndexes.put(R.layout.item_speech_choice, 179);
    layoutIndexes.put(R.layout.item_universal_remote_recyclerview, 180);
    layoutIndexes.put(R.layout.item_video_level_selector, 181);
    layoutIndexes.put(R.layout.item_visitor_history, 182);
    layoutIndexes.put(R.layout.item_visitor_number, 183);
    layoutIndexes.put(R.layout.item_wave_share_recyclerview, 184);
    layoutIndexes.put(R.layout.layout_add_ir_adapter_loading, 185);
    layoutIndexes.put(R.layout.layout_gesture_lock_preview, 186);
    layoutIndexes.put(R.layout.layout_home_banner_basic, 187);
    layoutIndexes.put(R.layout.layout_home_banner_env, 188);
    layoutIndexes.put(R.layout.layout_home_banner_ops, 189);
    layoutIndexes.put(R.layout.layout_home_banner_ops_1, 190);
    layoutIndexes.put(R.layout.layout_home_banner_ops_2, 191);
    layoutIndexes.put(R.layout.layout_home_banner_ops_3, 192);
    layoutIndexes.put(R.layout.layout_info_center, 193);
    layoutIndexes.put(R.layout.layout_main_older, 194);
    layoutIndexes.put(R.layout.popup_window_notification_bar, 195);
    layoutIndexes.put(R.layout.seekbar_layout, 196);
    layoutIndexes.put(R.layout.view_environment_data, 197);
    layoutIndexes.put(R.layout.view_environment_data_v3, 198);
    layoutIndexes.put(R.layout.view_image_selector, 199);
    layoutIndexes.put(R.layout.view_req_evaluate, 200);
    layoutIndexes.put(R.layout.view_role_peoples, 201);
    layoutIndexes.put(R.layout.view_speech, 202);
    layoutIndexes.put(R.layout.widget_icon_seek_bar, 203);
  }

  /**
   * Builds bindings for dense indexes 1 to 50, which cover activity_account_manage through
   * activity_my_qrcode. Each case accepts exactly one tag string and throws on any other. An index
   * outside 1..50 returns null.
   */
  private final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch (layoutId) {
      case 1: {
        // The tag must be exactly "layout/activity_account_manage_0". Calling equals on the
        // literal means a tag of any other type, such as an Integer, simply fails the match
        // instead of throwing here. A null tag never reaches this point, because getDataBinder
        // rejects it first.
        if ("layout/activity_account_manage_0".equals(tag)) {
          return new ActivityAccountManageBindingImpl(component, view);
        }
        // A known layout with the wrong tag is an error, not a null result. The message includes
        // the tag's string form to show what the view actually carried.
        throw new IllegalArgumentException("The tag for activity_account_manage is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_add_ai_speaker_0".equals(tag)) {
          return new ActivityAddAiSpeakerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_ai_speaker is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_add_ir_adapter_0".equals(tag)) {
          return new ActivityAddIrAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_ir_adapter is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_add_people_0".equals(tag)) {
          return new ActivityAddPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_people is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_add_remote_control_0".equals(tag)) {
          return new ActivityAddRemoteControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_remote_control is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_ajb_doorbell_call_0".equals(tag)) {
          return new ActivityAjbDoorbellCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ajb_doorbell_call is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_area_group_0".equals(tag)) {
          return new ActivityAreaGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_area_group is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_arm_0".equals(tag)) {
          return new ActivityArmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_arm is invalid. Received: " + tag);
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
      case 12: {
        if ("layout/activity_camera_0".equals(tag)) {
          return new ActivityCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_camera_playback_0".equals(tag)) {
          return new ActivityCameraPlaybackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_playback is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_cellphone_preview_0".equals(tag)) {
          return new ActivityCellphonePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cellphone_preview is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_change_cellphone_0".equals(tag)) {
          return new ActivityChangeCellphoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_cellphone is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_community_notice_0".equals(tag)) {
          return new ActivityCommunityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_notice is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_config_gesture_lock_0".equals(tag)) {
          return new ActivityConfigGestureLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_config_gesture_lock is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_device_energy_0".equals(tag)) {
          return new ActivityDeviceEnergyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_energy is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_device_scope_0".equals(tag)) {
          return new ActivityDeviceScopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_scope is invalid. Received: " + tag);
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
      case 23: {
        if ("layout/activity_dream_flower_0".equals(tag)) {
          return new ActivityDreamFlowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dream_flower is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_energy_history_0".equals(tag)) {
          return new ActivityEnergyHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_energy_history is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_energy_manage_0".equals(tag)) {
          return new ActivityEnergyManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_energy_manage is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_environment_0".equals(tag)) {
          return new ActivityEnvironmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_environment is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_environment_setting_0".equals(tag)) {
          return new ActivityEnvironmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_environment_setting is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_flower_color_light_ctl_0".equals(tag)) {
          return new ActivityFlowerColorLightCtlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flower_color_light_ctl is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_gesture_lock_0".equals(tag)) {
          return new ActivityGestureLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gesture_lock is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_group_scope_0".equals(tag)) {
          return new ActivityGroupScopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_scope is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_house_edit_0".equals(tag)) {
          return new ActivityHouseEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_edit is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_house_keeper_0".equals(tag)) {
          return new ActivityHouseKeeperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_keeper is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_house_keeper_req_0".equals(tag)) {
          return new ActivityHouseKeeperReqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_keeper_req is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_house_manage_0".equals(tag)) {
          return new ActivityHouseManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_manage is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_houses_0".equals(tag)) {
          return new ActivityHousesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_houses is invalid. Received: " + tag);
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
      case 43: {
        if ("layout/activity_match_intelligent_0".equals(tag)) {
          return new ActivityMatchIntelligentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_intelligent is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_monitor_0".equals(tag)) {
          return new ActivityMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_monitor is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_move_adjustable_curtain_0".equals(tag)) {
          return new ActivityMoveAdjustableCurtainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_move_adjustable_curtain is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_multi_area_select_0".equals(tag)) {
          return new ActivityMultiAreaSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_area_select is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_multi_control_edit_0".equals(tag)) {
          return new ActivityMultiControlEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_control_edit is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_my_info_0".equals(tag)) {
          return new ActivityMyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
      }
      // Index 50 is the last one in the first block, because (50 - 1) / 50 = 0.
      case 50: {
        if ("layout/activity_my_qrcode_0".equals(tag)) {
          return new ActivityMyQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_qrcode is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is outside 1..50. getDataBinder never does this, because it picks
    // this method only for indexes in that range.
    return null;
  }

  /**
   * Builds bindings for dense indexes 51 to 100, which cover activity_open_door through
   * fragment_control_sla_v3. The rules are the same as for the first block: one exact tag per
   * case, an IllegalArgumentException on mismatch, and null outside the range.
   */
  private final ViewDataBinding createBindingGroup2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch (layoutId) {
      // Index 51 is the first one that (51 - 1) / 50 = 1 sends to this method.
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
      case 56: {
        if ("layout/activity_profile_edit_repeat_0".equals(tag)) {
          return new ActivityProfileEditRepeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_edit_repeat is invalid. Received: " + tag);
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
      case 60: {
        if ("layout/activity_robot_list_0".equals(tag)) {
          return new ActivityRobotListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_robot_list is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_qualerix_info_0".equals(tag)) {
          return new ActivityQualerixInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qualerix_info is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_qualerix_night_mode_0".equals(tag)) {
          return new ActivityQualerixNightModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qualerix_night_mode is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_room_info_selector_0".equals(tag)) {
          return new ActivityRoomInfoSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_info_selector is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_select_lock_0".equals(tag)) {
          return new ActivitySelectLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_lock is invalid. Received: " + tag);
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
      case 70: {
        if ("layout/activity_visitor_0".equals(tag)) {
          return new ActivityVisitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitor is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_visitor_history_0".equals(tag)) {
          return new ActivityVisitorHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitor_history is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/controller_camera_0".equals(tag)) {
          // This binding is built through a View[] constructor, so the single root view is wrapped
          // in a one-element array. The same layout can also arrive with several views through the
          // View[] overload of getDataBinder, which passes the caller's array unchanged.
          return new ControllerCameraBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for controller_camera is invalid. Received: " + tag);
      }
      case 73: {
        // As with controller_camera, the single view is wrapped in a one-element array for the
        // View[] constructor. The multi-view path for index 73 is in the View[] overload of
        // getDataBinder.
        if ("layout/controller_doorbell_0".equals(tag)) {
          return new ControllerDoorbellBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for controller_doorbell is invalid. Received: " + tag);
      }
      case 74: {
        // Wrapped in a one-element array for the same reason as indexes 72 and 73. Index 74 is the
        // last of the three controller layouts that the View[] overload also accepts.
        if ("layout/controller_playback_0".equals(tag)) {
          return new ControllerPlaybackBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for controller_playback is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/dialog_env_improve_0".equals(tag)) {
          return new DialogEnvImproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_env_improve is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/dialog_long_open_0".equals(tag)) {
          return new DialogLongOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_long_open is invalid. Received: " + tag);
      }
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
      case 80: {
        if ("layout/fragment_camera_wl_screen_0".equals(tag)) {
          return new FragmentCameraWlScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_wl_screen is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_camera_ys_screen_0".equals(tag)) {
          return new FragmentCameraYsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_ys_screen is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_common_list_0".equals(tag)) {
          return new FragmentCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_list is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_complain_and_praise_submit_0".equals(tag)) {
          return new FragmentComplainAndPraiseSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complain_and_praise_submit is invalid. Received: " + tag);
      }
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
      case 90: {
        if ("layout/fragment_control_floor_heat_0".equals(tag)) {
          return new FragmentControlFloorHeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_floor_heat is invalid. Received: " + tag);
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
      case 93: {
        if ("layout/fragment_control_fresh_air_0".equals(tag)) {
          return new FragmentControlFreshAirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_fresh_air is invalid. Received: " + tag);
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
      case 98: {
        if ("layout/fragment_control_shutters_0".equals(tag)) {
          return new FragmentControlShuttersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_shutters is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_control_sla_0".equals(tag)) {
          return new FragmentControlSlaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_sla is invalid. Received: " + tag);
      }
      // Index 100 is the last one in this block, because (100 - 1) / 50 = 1. Index 101 moves to
      // the next block.
      case 100: {
        if ("layout/fragment_control_sla_v3_0".equals(tag)) {
          return new FragmentControlSlaV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_sla_v3 is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 51..100, which the dispatch in getDataBinder never passes
    // here.
    return null;
  }

  /**
   * Builds bindings for dense indexes 101 to 150, which cover fragment_device_edit_arm through
   * item_help. Every case here uses the single-View constructor.
   */
  private final ViewDataBinding createBindingGroup3(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch (layoutId) {
      // Index 101 is the first one that (101 - 1) / 50 = 2 sends to this method.
      case 101: {
        if ("layout/fragment_device_edit_arm_0".equals(tag)) {
          return new FragmentDeviceEditArmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_edit_arm is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_device_edit_camera_test_0".equals(tag)) {
          return new FragmentDeviceEditCameraTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_edit_camera_test is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_device_edit_normal_test_0".equals(tag)) {
          return new FragmentDeviceEditNormalTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_edit_normal_test is invalid. Received: " + tag);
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
      case 113: {
        if ("layout/fragment_message_display_0".equals(tag)) {
          return new FragmentMessageDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_display is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_robot_add_base_0".equals(tag)) {
          return new FragmentRobotAddBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_robot_add_base is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_service_0".equals(tag)) {
          return new FragmentServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_setp_networking_0".equals(tag)) {
          return new FragmentSetpNetworkingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setp_networking is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_smart_scene_0".equals(tag)) {
          return new FragmentSmartSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_scene is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_step_bind_0".equals(tag)) {
          return new FragmentStepBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_bind is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_step_device_0".equals(tag)) {
          return new FragmentStepDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_device is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_step_help_0".equals(tag)) {
          return new FragmentStepHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_help is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_step_power_0".equals(tag)) {
          return new FragmentStepPowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_power is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_step_use_0".equals(tag)) {
          return new FragmentStepUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_use is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/help_detail_0".equals(tag)) {
          return new HelpDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_detail is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/item_advice_recyclerview_0".equals(tag)) {
          return new ItemAdviceRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_advice_recyclerview is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/item_area_group_0".equals(tag)) {
          return new ItemAreaGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_group is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/item_arm_main_recyclerview_0".equals(tag)) {
          return new ItemArmMainRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_arm_main_recyclerview is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/item_common_message_list_0".equals(tag)) {
          return new ItemCommonMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_message_list is invalid. Received: " + tag);
      }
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
      case 131: {
        if ("layout/item_daily_energy_0".equals(tag)) {
          return new ItemDailyEnergyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_energy is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/item_device_control_tiny_switch_0".equals(tag)) {
          return new ItemDeviceControlTinySwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_control_tiny_switch is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/item_device_scope_0".equals(tag)) {
          return new ItemDeviceScopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_device_scope is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/item_dialog_grade_level_desc_0".equals(tag)) {
          return new ItemDialogGradeLevelDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_grade_level_desc is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/item_dialog_one_key_improve_0".equals(tag)) {
          return new ItemDialogOneKeyImproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_one_key_improve is invalid. Received: " + tag);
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
      case 138: {
        if ("layout/item_edit_multi_control_recyclerview_0".equals(tag)) {
          return new ItemEditMultiControlRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_multi_control_recyclerview is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/item_energy_device_0".equals(tag)) {
          return new ItemEnergyDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_energy_device is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/item_energy_ranking_0".equals(tag)) {
          return new ItemEnergyRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_energy_ranking is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/item_family_area_order_device_recyclerview_0".equals(tag)) {
          return new ItemFamilyAreaOrderDeviceRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_area_order_device_recyclerview is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/item_family_area_order_profile_recyclerview_0".equals(tag)) {
          return new ItemFamilyAreaOrderProfileRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_area_order_profile_recyclerview is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/item_family_group_0".equals(tag)) {
          return new ItemFamilyGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_group is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/item_family_info_recyclerview_0".equals(tag)) {
          return new ItemFamilyInfoRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_info_recyclerview is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/item_family_recyclerview_0".equals(tag)) {
          return new ItemFamilyRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_recyclerview is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/item_flower_sensor_0".equals(tag)) {
          return new ItemFlowerSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flower_sensor is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/item_func_0".equals(tag)) {
          return new ItemFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_func is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/item_group_area_0".equals(tag)) {
          return new ItemGroupAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_area is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/item_group_scope_0".equals(tag)) {
          return new ItemGroupScopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_scope is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/item_help_0".equals(tag)) {
          return new ItemHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 101..150, which the dispatch in getDataBinder never passes
    // here.
    return null;
  }

  /**
   * Builds bindings for dense indexes 151 to 200, which cover item_help_detail through
   * view_req_evaluate. Every case here uses the single-View constructor.
   */
  private final ViewDataBinding createBindingGroup4(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch (layoutId) {
      // Index 151 is the first one that (151 - 1) / 50 = 3 sends to this method.
      case 151: {
        if ("layout/item_help_detail_0".equals(tag)) {
          return new ItemHelpDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_detail is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/item_home_scene_0".equals(tag)) {
          return new ItemHomeSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_scene is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/item_house_0".equals(tag)) {
          return new ItemHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/item_house_keeper_req_type_0".equals(tag)) {
          return new ItemHouseKeeperReqTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house_keeper_req_type is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/item_house_keeper_update_0".equals(tag)) {
          return new ItemHouseKeeperUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house_keeper_update is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/item_image_selector_0".equals(tag)) {
          return new ItemImageSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_selector is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/item_improve_action_0".equals(tag)) {
          return new ItemImproveActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_improve_action is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/item_improve_record_0".equals(tag)) {
          return new ItemImproveRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_improve_record is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/item_info_center_info_0".equals(tag)) {
          return new ItemInfoCenterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_center_info is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/item_lock_manager_0".equals(tag)) {
          return new ItemLockManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lock_manager is invalid. Received: " + tag);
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
      case 166: {
        if ("layout/item_message_type_0".equals(tag)) {
          return new ItemMessageTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_type is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/item_multi_area_select_0".equals(tag)) {
          return new ItemMultiAreaSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_area_select is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/item_pollutant_recyclerview_0".equals(tag)) {
          return new ItemPollutantRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pollutant_recyclerview is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/item_property_0".equals(tag)) {
          return new ItemPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_property is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/item_property_image_0".equals(tag)) {
          return new ItemPropertyImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_property_image is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/item_property_record_0".equals(tag)) {
          return new ItemPropertyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_property_record is invalid. Received: " + tag);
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
      case 177: {
        if ("layout/item_service_0".equals(tag)) {
          return new ItemServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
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
      case 180: {
        if ("layout/item_universal_remote_recyclerview_0".equals(tag)) {
          return new ItemUniversalRemoteRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_universal_remote_recyclerview is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/item_video_level_selector_0".equals(tag)) {
          return new ItemVideoLevelSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_level_selector is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/item_visitor_history_0".equals(tag)) {
          return new ItemVisitorHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visitor_history is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/item_visitor_number_0".equals(tag)) {
          return new ItemVisitorNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visitor_number is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/item_wave_share_recyclerview_0".equals(tag)) {
          return new ItemWaveShareRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wave_share_recyclerview is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/layout_add_ir_adapter_loading_0".equals(tag)) {
          return new LayoutAddIrAdapterLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_ir_adapter_loading is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/layout_gesture_lock_preview_0".equals(tag)) {
          return new LayoutGestureLockPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gesture_lock_preview is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/layout_home_banner_basic_0".equals(tag)) {
          return new LayoutHomeBannerBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_banner_basic is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/layout_home_banner_env_0".equals(tag)) {
          return new LayoutHomeBannerEnvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_banner_env is invalid. Received: " + tag);
      }
      // layout_home_banner_ops sorts before its _1, _2 and _3 variants, so it takes index 189 even
      // though its import line comes after theirs.
      case 189: {
        if ("layout/layout_home_banner_ops_0".equals(tag)) {
          return new LayoutHomeBannerOpsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_banner_ops is invalid. Received: " + tag);
      }
      case 190: {
        // The tag keeps the layout's own "_1" and then adds the common "_0" ending. The expected
        // string is therefore "layout/layout_home_banner_ops_1_0", not
        // "layout/layout_home_banner_ops_1".
        if ("layout/layout_home_banner_ops_1_0".equals(tag)) {
          return new LayoutHomeBannerOps1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_banner_ops_1 is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/layout_home_banner_ops_2_0".equals(tag)) {
          return new LayoutHomeBannerOps2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_banner_ops_2 is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/layout_home_banner_ops_3_0".equals(tag)) {
          return new LayoutHomeBannerOps3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_banner_ops_3 is invalid. Received: " + tag);
      }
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
      case 195: {
        if ("layout/popup_window_notification_bar_0".equals(tag)) {
          return new PopupWindowNotificationBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_notification_bar is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/seekbar_layout_0".equals(tag)) {
          return new SeekbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seekbar_layout is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/view_environment_data_0".equals(tag)) {
          return new ViewEnvironmentDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_environment_data is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/view_environment_data_v3_0".equals(tag)) {
          return new ViewEnvironmentDataV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_environment_data_v3 is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/view_image_selector_0".equals(tag)) {
          return new ViewImageSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_image_selector is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/view_req_evaluate_0".equals(tag)) {
          return new ViewReqEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_req_evaluate is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 151..200, which the dispatch in getDataBinder never passes
    // here.
    return null;
  }

  /**
   * Builds bindings for the last, partial block of three, indexes 201 to 203. A layout added after
   * widget_icon_seek_bar would get index 204. It would still belong to this block, since 203 / 50
   * = 4, and needs a case here.
   */
  private final ViewDataBinding createBindingGroup5(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch (layoutId) {
      // Index 201 is the first one that (201 - 1) / 50 = 4 sends to this method.
      case 201: {
        if ("layout/view_role_peoples_0".equals(tag)) {
          // view_role_peoples is the only layout in this block built through a View[] constructor.
          // The single view is wrapped here, while the View[] overload of getDataBinder handles
          // index 201 with the caller's own array.
          return new ViewRolePeoplesBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_role_peoples is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/view_speech_0".equals(tag)) {
          return new ViewSpeechBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_speech is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/widget_icon_seek_bar_0".equals(tag)) {
          return new WidgetIconSeekBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_icon_seek_bar is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 201..203, which the dispatch in getDataBinder never passes
    // here.
    return null;
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of this module's
   * 203 layouts. Throws when the view has no tag or the wrong tag for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in layoutIndexes comes back as 0. The check below then skips the view
    // entirely, so an unknown layout returns null before its tag is ever read.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view must not be null. The tag is read only for layouts this mapper knows, and it
      // selects nothing by itself. It has to equal the one string expected for the layout that
      // layoutId already chose.
      final Object tag = view.getTag();
      // A view without a tag is rejected with a plain RuntimeException. This differs from a tag
      // that is present but wrong, which is reported as an IllegalArgumentException inside the
      // group methods.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Picks one of five helpers from the dense index, in blocks of 50. (index - 1) / 50 maps
      // 1..50 to 0, 51..100 to 1, 101..150 to 2, 151..200 to 3 and 201..203 to 4. For example, 50
      // gives 49 / 50 = 0 and 51 gives 50 / 50 = 1. The subtraction of 1 keeps index 50 in the
      // first block and 100 in the second. The case labels inside each createBindingGroup method
      // must stay within the block that this division sends them to. Otherwise the chosen helper
      // falls through to its trailing null.
      switch ((localizedLayoutId - 1) / 50) {
        // Indexes 1 to 50.
        case 0: {
          return createBindingGroup1(component, view, localizedLayoutId, tag);
        }
        // Indexes 51 to 100.
        case 1: {
          return createBindingGroup2(component, view, localizedLayoutId, tag);
        }
        // Indexes 101 to 150.
        case 2: {
          return createBindingGroup3(component, view, localizedLayoutId, tag);
        }
        // Indexes 151 to 200.
        case 3: {
          return createBindingGroup4(component, view, localizedLayoutId, tag);
        }
        // Indexes 201 to 203, the final partial block.
        case 4: {
          return createBindingGroup5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids not in layoutIndexes. Because every index from 1 to 203 falls into
    // one of cases 0..4 above, a known id never reaches this line.
    return null;
  }

  /**
   * Returns the binding for a layout inflated into several root views. Only the four layouts
   * listed in the switch below are accepted. Every other id, known or not, gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. The views[0] access below therefore
    // never indexes an empty array, though a null first element would still throw on getTag.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view path, 0 here means this module does not know the layout.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining elements are passed through to the
      // binding constructor without being inspected here.
      final Object tag = views[0].getTag();
      // Same rule as the single-view path: the first view must carry a tag, or a RuntimeException
      // is thrown.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only indexes 72, 73, 74 and 201 can be built from several root views. Every other known
      // layout, even with a valid tag, falls out of this switch and returns null here. These four
      // numbers must match the entries for controller_camera, controller_doorbell,
      // controller_playback and view_role_peoples in layoutIndexes.
      switch(localizedLayoutId) {
        case 72: {
          // This is the same tag string as in the single-view path for index 72. Both checks must
          // change together if the tag format changes.
          if ("layout/controller_camera_0".equals(tag)) {
            return new ControllerCameraBindingImpl(component, views);
          }
          // A tag on views[0] that does not match is reported like the single-view case, as an
          // IllegalArgumentException that includes the received tag.
          throw new IllegalArgumentException("The tag for controller_camera is invalid. Received: " + tag);
        }
        case 73: {
          if ("layout/controller_doorbell_0".equals(tag)) {
            return new ControllerDoorbellBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for controller_doorbell is invalid. Received: " + tag);
        }
        case 74: {
          if ("layout/controller_playback_0".equals(tag)) {
            return new ControllerPlaybackBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for controller_playback is invalid. Received: " + tag);
        }
        // Index 201 is the only multi-view layout outside the 72..74 run. Its number must follow
        // view_role_peoples if layoutIndexes is renumbered.
        case 201: {
          if ("layout/view_role_peoples_0".equals(tag)) {
            return new ViewRolePeoplesBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_role_peoples is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids, and for known layouts that have no multi-view case above.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id. 0 means "no such layout" for both a null
   * tag and an unknown tag, matching the 0 that layoutIndexes uses for absence.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. LayoutTagHolder is therefore not initialised
    // on this path.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers the static initialiser of LayoutTagHolder, which fills all 203
    // entries at once. Later calls only read the map.
    Integer tmpVal = LayoutTagHolder.layoutTagToId.get(tag);
    // The explicit null check avoids unboxing a missing entry, which would otherwise throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding id from 0 to 50. Any other id, including a negative
   * one, gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int id) {
    // The first call triggers the static initialiser of BrIdNameHolder. Until then, the name table
    // is not built.
    return BrIdNameHolder.brIdToName.get(id);
  }

  /**
   * Returns a new one-element list on every call, each time holding a new mapper for the androidx
   * base adapters. Changes made to the returned list do not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This is the only dependency mapper this module lists. Layouts it knows are not repeated in
    // layoutIndexes.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table lives in a nested class, so it is built on the first call to convertBrIdToString,
   * not when DataBinderMapperImpl itself is loaded.
   */
  private static class BrIdNameHolder {
    /**
     * The capacity of 52 leaves room for the 51 entries below, which are keyed 0 to 50.
     */
    static final SparseArray<String> brIdToName = new SparseArray<String>(52);
    
    static {
      // Id 0 is "_all". The remaining ids 1 to 50 are individual property names, so an id must be
      // unique within this table.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "msg");
      brIdToName.put(2, "data");
      brIdToName.put(3, "selectedBlock");
      brIdToName.put(4, "gender_code");
      brIdToName.put(5, "bio");
      brIdToName.put(6, "infoType");
      brIdToName.put(7, "windVerticalEnable");
      brIdToName.put(8, "roleCode");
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
      // "role_code" at 45 and "roleCode" at 8 are separate entries. The lookup is by exact id, so
      // the two names never collide.
      brIdToName.put(45, "role_code");
      brIdToName.put(46, "avatar");
      brIdToName.put(47, "avatar_url");
      brIdToName.put(48, "user_count");
      brIdToName.put(49, "obj");
      brIdToName.put(50, "selectedRoom");
    }
  }

  /**
   * The table lives in a nested class, so it is built on the first non-null call to getLayoutId,
   * not when DataBinderMapperImpl is loaded.
   */
  private static class LayoutTagHolder {
    /**
     * Holds 203 tag-to-id pairs, one for each layout in layoutIndexes. A layout added there needs
     * a matching entry here, or getLayoutId returns 0 for its tag.
     */
    static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(203);
    
    static {
      // Each key is "layout/" + layout name + "_0". It is the same string that the
      // createBindingGroup methods compare against view tags, so a change to one must be made in
      // both.
      layoutTagToId.put("layout/activity_account_manage_0", R.layout.activity_account_manage);
      layoutTagToId.put("layout/activity_add_ai_speaker_0", R.layout.activity_add_ai_speaker);
      layoutTagToId.put("layout/activity_add_ir_adapter_0", R.layout.activity_add_ir_adapter);
      layoutTagToId.put("layout/activity_add_people_0", R.layout.activity_add_people);
      layoutTagToId.put("layout/activity_add_remote_control_0", R.layout.activity_add_remote_control);
      layoutTagToId.put("layout/activity_ajb_doorbell_call_0", R.layout.activity_ajb_doorbell_call);
      layoutTagToId.put("layout/activity_area_group_0", R.layout.activity_area_group);
      layoutTagToId.put("layout/activity_arm_0", R.layout.activity_arm);
      layoutTagToId.put("layout/activity_auth_0", R.layout.activity_auth);
      layoutTagToId.put("layout/activity_base_load_more_0", R.layout.activity_base_load_more);
      layoutTagToId.put("layout/activity_bind_0", R.layout.activity_bind);
      layoutTagToId.put("layout/activity_camera_0", R.layout.activity_camera);
      layoutTagToId.put("layout/activity_camera_playback_0", R.layout.activity_camera_playback);
      layoutTagToId.put("layout/activity_cellphone_preview_0", R.layout.activity_cellphone_preview);
      layoutTagToId.put("layout/activity_change_cellphone_0", R.layout.activity_change_cellphone);
      layoutTagToId.put("layout/activity_community_notice_0", R.layout.activity_community_notice);
      layoutTagToId.put("layout/activity_config_gesture_lock_0", R.layout.activity_config_gesture_lock);
      layoutTagToId.put("layout/activity_device_energy_0", R.layout.activity_device_energy);
      layoutTagToId.put("layout/activity_device_scope_0", R.layout.activity_device_scope);
      layoutTagToId.put("layout/activity_doorbell_battery_0", R.layout.activity_doorbell_battery);
      layoutTagToId.put("layout/activity_doorbell_call_0", R.layout.activity_doorbell_call);
      layoutTagToId.put("layout/activity_doorbell_config_0", R.layout.activity_doorbell_config);
      layoutTagToId.put("layout/activity_dream_flower_0", R.layout.activity_dream_flower);
      layoutTagToId.put("layout/activity_energy_history_0", R.layout.activity_energy_history);
      layoutTagToId.put("layout/activity_energy_manage_0", R.layout.activity_energy_manage);
      layoutTagToId.put("layout/activity_environment_0", R.layout.activity_environment);
      layoutTagToId.put("layout/activity_environment_setting_0", R.layout.activity_environment_setting);
      layoutTagToId.put("layout/activity_flower_color_light_ctl_0", R.layout.activity_flower_color_light_ctl);
      layoutTagToId.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      layoutTagToId.put("layout/activity_gesture_lock_0", R.layout.activity_gesture_lock);
      layoutTagToId.put("layout/activity_group_scope_0", R.layout.activity_group_scope);
      layoutTagToId.put("layout/activity_house_edit_0", R.layout.activity_house_edit);
      layoutTagToId.put("layout/activity_house_keeper_0", R.layout.activity_house_keeper);
      layoutTagToId.put("layout/activity_house_keeper_req_0", R.layout.activity_house_keeper_req);
      layoutTagToId.put("layout/activity_house_manage_0", R.layout.activity_house_manage);
      layoutTagToId.put("layout/activity_houses_0", R.layout.activity_houses);
      layoutTagToId.put("layout/activity_lock_open_history_0", R.layout.activity_lock_open_history);
      layoutTagToId.put("layout/activity_lock_setting_0", R.layout.activity_lock_setting);
      layoutTagToId.put("layout/activity_lock_user_manage_0", R.layout.activity_lock_user_manage);
      layoutTagToId.put("layout/activity_lock_warning_history_0", R.layout.activity_lock_warning_history);
      layoutTagToId.put("layout/activity_login_0", R.layout.activity_login);
      layoutTagToId.put("layout/activity_main_older_0", R.layout.activity_main_older);
      layoutTagToId.put("layout/activity_match_intelligent_0", R.layout.activity_match_intelligent);
      layoutTagToId.put("layout/activity_message_center_0", R.layout.activity_message_center);
      layoutTagToId.put("layout/activity_monitor_0", R.layout.activity_monitor);
      layoutTagToId.put("layout/activity_move_adjustable_curtain_0", R.layout.activity_move_adjustable_curtain);
      layoutTagToId.put("layout/activity_multi_area_select_0", R.layout.activity_multi_area_select);
      layoutTagToId.put("layout/activity_multi_control_edit_0", R.layout.activity_multi_control_edit);
      layoutTagToId.put("layout/activity_my_info_0", R.layout.activity_my_info);
      layoutTagToId.put("layout/activity_my_qrcode_0", R.layout.activity_my_qrcode);
      layoutTagToId.put("layout/activity_open_door_0", R.layout.activity_open_door);
      layoutTagToId.put("layout/activity_passcode_0", R.layout.activity_passcode);
      layoutTagToId.put("layout/activity_passcode_details_0", R.layout.activity_passcode_details);
      layoutTagToId.put("layout/activity_peoples_0", R.layout.activity_peoples);
      layoutTagToId.put("layout/activity_profile_edit_0", R.layout.activity_profile_edit);
      layoutTagToId.put("layout/activity_profile_edit_repeat_0", R.layout.activity_profile_edit_repeat);
      layoutTagToId.put("layout/activity_projector_new_0", R.layout.activity_projector_new);
      layoutTagToId.put("layout/activity_property_detail_0", R.layout.activity_property_detail);
      layoutTagToId.put("layout/activity_register_0", R.layout.activity_register);
      layoutTagToId.put("layout/activity_robot_list_0", R.layout.activity_robot_list);
      layoutTagToId.put("layout/activity_qualerix_info_0", R.layout.activity_qualerix_info);
      layoutTagToId.put("layout/activity_qualerix_night_mode_0", R.layout.activity_qualerix_night_mode);
      layoutTagToId.put("layout/activity_room_info_selector_0", R.layout.activity_room_info_selector);
      layoutTagToId.put("layout/activity_select_lock_0", R.layout.activity_select_lock);
      layoutTagToId.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutTagToId.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutTagToId.put("layout/activity_sweeper_robot_0", R.layout.activity_sweeper_robot);
      layoutTagToId.put("layout/activity_tv_new_0", R.layout.activity_tv_new);
      layoutTagToId.put("layout/activity_validation_gesture_lock_0", R.layout.activity_validation_gesture_lock);
      layoutTagToId.put("layout/activity_visitor_0", R.layout.activity_visitor);
      layoutTagToId.put("layout/activity_visitor_history_0", R.layout.activity_visitor_history);
      layoutTagToId.put("layout/controller_camera_0", R.layout.controller_camera);
      layoutTagToId.put("layout/controller_doorbell_0", R.layout.controller_doorbell);
      layoutTagToId.put("layout/controller_playback_0", R.layout.controller_playback);
      layoutTagToId.put("layout/dialog_env_improve_0", R.layout.dialog_env_improve);
      layoutTagToId.put("layout/dialog_long_open_0", R.layout.dialog_long_open);
      layoutTagToId.put("layout/dialog_select_area_0", R.layout.dialog_select_area);
      layoutTagToId.put("layout/dialog_select_house_0", R.layout.dialog_select_house);
      layoutTagToId.put("layout/fragment_ajb_doorbell_0", R.layout.fragment_ajb_doorbell);
      layoutTagToId.put("layout/fragment_camera_wl_screen_0", R.layout.fragment_camera_wl_screen);
      layoutTagToId.put("layout/fragment_camera_ys_screen_0", R.layout.fragment_camera_ys_screen);
      layoutTagToId.put("layout/fragment_common_list_0", R.layout.fragment_common_list);
      layoutTagToId.put("layout/fragment_complain_and_praise_submit_0", R.layout.fragment_complain_and_praise_submit);
      layoutTagToId.put("layout/fragment_control_air_condition_v2_0", R.layout.fragment_control_air_condition_v2);
      layoutTagToId.put("layout/fragment_control_air_condition_v3_0", R.layout.fragment_control_air_condition_v3);
      layoutTagToId.put("layout/fragment_control_dehumidifier_0", R.layout.fragment_control_dehumidifier);
      layoutTagToId.put("layout/fragment_control_dehumidifier_v3_0", R.layout.fragment_control_dehumidifier_v3);
      layoutTagToId.put("layout/fragment_control_dimming_light_0", R.layout.fragment_control_dimming_light);
      layoutTagToId.put("layout/fragment_control_dimming_light_v3_0", R.layout.fragment_control_dimming_light_v3);
      layoutTagToId.put("layout/fragment_control_floor_heat_0", R.layout.fragment_control_floor_heat);
      layoutTagToId.put("layout/fragment_control_floor_heat_v2_0", R.layout.fragment_control_floor_heat_v2);
      layoutTagToId.put("layout/fragment_control_floor_heat_v3_0", R.layout.fragment_control_floor_heat_v3);
      layoutTagToId.put("layout/fragment_control_fresh_air_0", R.layout.fragment_control_fresh_air);
      layoutTagToId.put("layout/fragment_control_fresh_air_v2_0", R.layout.fragment_control_fresh_air_v2);
      layoutTagToId.put("layout/fragment_control_fresh_air_v3_0", R.layout.fragment_control_fresh_air_v3);
      layoutTagToId.put("layout/fragment_control_music_server_0", R.layout.fragment_control_music_server);
      layoutTagToId.put("layout/fragment_control_music_server_v3_0", R.layout.fragment_control_music_server_v3);
      layoutTagToId.put("layout/fragment_control_shutters_0", R.layout.fragment_control_shutters);
      layoutTagToId.put("layout/fragment_control_sla_0", R.layout.fragment_control_sla);
      layoutTagToId.put("layout/fragment_control_sla_v3_0", R.layout.fragment_control_sla_v3);
      layoutTagToId.put("layout/fragment_device_edit_arm_0", R.layout.fragment_device_edit_arm);
      layoutTagToId.put("layout/fragment_device_edit_camera_test_0", R.layout.fragment_device_edit_camera_test);
      layoutTagToId.put("layout/fragment_device_edit_normal_test_0", R.layout.fragment_device_edit_normal_test);
      layoutTagToId.put("layout/fragment_discovery_0", R.layout.fragment_discovery);
      layoutTagToId.put("layout/fragment_family_group_0", R.layout.fragment_family_group);
      layoutTagToId.put("layout/fragment_gloab_house_0", R.layout.fragment_gloab_house);
      layoutTagToId.put("layout/fragment_history_0", R.layout.fragment_history);
      layoutTagToId.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutTagToId.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
      layoutTagToId.put("layout/fragment_lock_0", R.layout.fragment_lock);
      layoutTagToId.put("layout/fragment_login_account_0", R.layout.fragment_login_account);
      layoutTagToId.put("layout/fragment_login_verification_0", R.layout.fragment_login_verification);
      layoutTagToId.put("layout/fragment_message_display_0", R.layout.fragment_message_display);
      layoutTagToId.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutTagToId.put("layout/fragment_robot_add_base_0", R.layout.fragment_robot_add_base);
      layoutTagToId.put("layout/fragment_service_0", R.layout.fragment_service);
      layoutTagToId.put("layout/fragment_setp_networking_0", R.layout.fragment_setp_networking);
      layoutTagToId.put("layout/fragment_smart_scene_0", R.layout.fragment_smart_scene);
      layoutTagToId.put("layout/fragment_step_bind_0", R.layout.fragment_step_bind);
      layoutTagToId.put("layout/fragment_step_device_0", R.layout.fragment_step_device);
      layoutTagToId.put("layout/fragment_step_help_0", R.layout.fragment_step_help);
      layoutTagToId.put("layout/fragment_step_power_0", R.layout.fragment_step_power);
      layoutTagToId.put("layout/fragment_step_use_0", R.layout.fragment_step_use);
      layoutTagToId.put("layout/help_detail_0", R.layout.help_detail);
      layoutTagToId.put("layout/item_advice_recyclerview_0", R.layout.item_advice_recyclerview);
      layoutTagToId.put("layout/item_area_group_0", R.layout.item_area_group);
      layoutTagToId.put("layout/item_arm_main_recyclerview_0", R.layout.item_arm_main_recyclerview);
      layoutTagToId.put("layout/item_common_message_list_0", R.layout.item_common_message_list);
      layoutTagToId.put("layout/item_community_notice_0", R.layout.item_community_notice);
      layoutTagToId.put("layout/item_commute_recyclerview_0", R.layout.item_commute_recyclerview);
      layoutTagToId.put("layout/item_daily_energy_0", R.layout.item_daily_energy);
      layoutTagToId.put("layout/item_device_control_tiny_switch_0", R.layout.item_device_control_tiny_switch);
      layoutTagToId.put("layout/item_device_scope_0", R.layout.item_device_scope);
      layoutTagToId.put("layout/item_dialog_grade_level_desc_0", R.layout.item_dialog_grade_level_desc);
      layoutTagToId.put("layout/item_dialog_one_key_improve_0", R.layout.item_dialog_one_key_improve);
      layoutTagToId.put("layout/item_doorbell_alarm_0", R.layout.item_doorbell_alarm);
      layoutTagToId.put("layout/item_doorbell_call_record_0", R.layout.item_doorbell_call_record);
      layoutTagToId.put("layout/item_edit_multi_control_recyclerview_0", R.layout.item_edit_multi_control_recyclerview);
      layoutTagToId.put("layout/item_energy_device_0", R.layout.item_energy_device);
      layoutTagToId.put("layout/item_energy_ranking_0", R.layout.item_energy_ranking);
      layoutTagToId.put("layout/item_family_area_order_device_recyclerview_0", R.layout.item_family_area_order_device_recyclerview);
      layoutTagToId.put("layout/item_family_area_order_profile_recyclerview_0", R.layout.item_family_area_order_profile_recyclerview);
      layoutTagToId.put("layout/item_family_group_0", R.layout.item_family_group);
      layoutTagToId.put("layout/item_family_info_recyclerview_0", R.layout.item_family_info_recyclerview);
      layoutTagToId.put("layout/item_family_recyclerview_0", R.layout.item_family_recyclerview);
      layoutTagToId.put("layout/item_flower_sensor_0", R.layout.item_flower_sensor);
      layoutTagToId.put("layout/item_func_0", R.layout.item_func);
      layoutTagToId.put("layout/item_group_area_0", R.layout.item_group_area);
      layoutTagToId.put("layout/item_group_scope_0", R.layout.item_group_scope);
      layoutTagToId.put("layout/item_help_0", R.layout.item_help);
      layoutTagToId.put("layout/item_help_detail_0", R.layout.item_help_detail);
      layoutTagToId.put("layout/item_home_scene_0", R.layout.item_home_scene);
      layoutTagToId.put("layout/item_house_0", R.layout.item_house);
      layoutTagToId.put("layout/item_house_keeper_req_type_0", R.layout.item_house_keeper_req_type);
      layoutTagToId.put("layout/item_house_keeper_update_0", R.layout.item_house_keeper_update);
      layoutTagToId.put("layout/item_image_selector_0", R.layout.item_image_selector);
      layoutTagToId.put("layout/item_improve_action_0", R.layout.item_improve_action);
      layoutTagToId.put("layout/item_improve_record_0", R.layout.item_improve_record);
      layoutTagToId.put("layout/item_info_center_info_0", R.layout.item_info_center_info);
      layoutTagToId.put("layout/item_lock_manager_0", R.layout.item_lock_manager);
      layoutTagToId.put("layout/item_lock_open_history_0", R.layout.item_lock_open_history);
      layoutTagToId.put("layout/item_lock_user_0", R.layout.item_lock_user);
      layoutTagToId.put("layout/item_lock_warning_history_0", R.layout.item_lock_warning_history);
      layoutTagToId.put("layout/item_match_intelligent_list_recyclerview_0", R.layout.item_match_intelligent_list_recyclerview);
      layoutTagToId.put("layout/item_message_0", R.layout.item_message);
      layoutTagToId.put("layout/item_message_type_0", R.layout.item_message_type);
      layoutTagToId.put("layout/item_multi_area_select_0", R.layout.item_multi_area_select);
      layoutTagToId.put("layout/item_pollutant_recyclerview_0", R.layout.item_pollutant_recyclerview);
      layoutTagToId.put("layout/item_property_0", R.layout.item_property);
      layoutTagToId.put("layout/item_property_image_0", R.layout.item_property_image);
      layoutTagToId.put("layout/item_property_record_0", R.layout.item_property_record);
      layoutTagToId.put("layout/item_robot_list_recycler_view_0", R.layout.item_robot_list_recycler_view);
      layoutTagToId.put("layout/item_room_info_selector_0", R.layout.item_room_info_selector);
      layoutTagToId.put("layout/item_select_house_0", R.layout.item_select_house);
      layoutTagToId.put("layout/item_select_lock_0", R.layout.item_select_lock);
      layoutTagToId.put("layout/item_select_subarea_0", R.layout.item_select_subarea);
      layoutTagToId.put("layout/item_service_0", R.layout.item_service);
      layoutTagToId.put("layout/item_smart_scene_0", R.layout.item_smart_scene);
      layoutTagToId.put("layout/item_speech_choice_0", R.layout.item_speech_choice);
      layoutTagToId.put("layout/item_universal_remote_recyclerview_0", R.layout.item_universal_remote_recyclerview);
      layoutTagToId.put("layout/item_video_level_selector_0", R.layout.item_video_level_selector);
      layoutTagToId.put("layout/item_visitor_history_0", R.layout.item_visitor_history);
      layoutTagToId.put("layout/item_visitor_number_0", R.layout.item_visitor_number);
      layoutTagToId.put("layout/item_wave_share_recyclerview_0", R.layout.item_wave_share_recyclerview);
      layoutTagToId.put("layout/layout_add_ir_adapter_loading_0", R.layout.layout_add_ir_adapter_loading);
      layoutTagToId.put("layout/layout_gesture_lock_preview_0", R.layout.layout_gesture_lock_preview);
      layoutTagToId.put("layout/layout_home_banner_basic_0", R.layout.layout_home_banner_basic);
      layoutTagToId.put("layout/layout_home_banner_env_0", R.layout.layout_home_banner_env);
      layoutTagToId.put("layout/layout_home_banner_ops_0", R.layout.layout_home_banner_ops);
      layoutTagToId.put("layout/layout_home_banner_ops_1_0", R.layout.layout_home_banner_ops_1);
      layoutTagToId.put("layout/layout_home_banner_ops_2_0", R.layout.layout_home_banner_ops_2);
      layoutTagToId.put("layout/layout_home_banner_ops_3_0", R.layout.layout_home_banner_ops_3);
      layoutTagToId.put("layout/layout_info_center_0", R.layout.layout_info_center);
      layoutTagToId.put("layout/layout_main_older_0", R.layout.layout_main_older);
      layoutTagToId.put("layout/popup_window_notification_bar_0", R.layout.popup_window_notification_bar);
      layoutTagToId.put("layout/seekbar_layout_0", R.layout.seekbar_layout);
      layoutTagToId.put("layout/view_environment_data_0", R.layout.view_environment_data);
      layoutTagToId.put("layout/view_environment_data_v3_0", R.layout.view_environment_data_v3);
      layoutTagToId.put("layout/view_image_selector_0", R.layout.view_image_selector);
      layoutTagToId.put("layout/view_req_evaluate_0", R.layout.view_req_evaluate);
      layoutTagToId.put("layout/view_role_peoples_0", R.layout.view_role_peoples);
      layoutTagToId.put("layout/view_speech_0", R.layout.view_speech);
      layoutTagToId.put("layout/widget_icon_seek_bar_0", R.layout.widget_icon_seek_bar);
    }
  }
}
