/*
 * Declares the app's HTTP endpoints as a Retrofit interface, one method per endpoint, and Retrofit
 * builds the implementation at runtime. For each call Retrofit fills the {placeholders} from the
 * @Path arguments, adds the @Query and @QueryMap entries, and sends any @Body object through the
 * configured converter. Every method returns an RxJava Observable of BaseResponse, so callers
 * unwrap the same envelope type whatever the payload is. Most paths begin with a slash, so they
 * resolve against the host of the base URL and drop any path the base URL carries. The login and
 * visitorLogin paths are relative and keep it, and checkNewVersion names a full URL that bypasses
 * the base URL entirely.
 */
package com.norvitec.smartlife.data.network;

import com.norvitec.common.model.BaseResponse;
import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.model.bean.HouseBean;
import com.norvitec.common.model.bean.device.LockBean;
import com.norvitec.common.model.request.AddDeviceRequest;
import com.norvitec.common.model.request.AddSubareaDeviceRequest;
import com.norvitec.common.model.request.AddSubareaRobotDeviceRequest;
import com.norvitec.common.model.request.CtrlProfileRunRequest;
import com.norvitec.common.model.request.DeviceControlRequest;
import com.norvitec.common.model.request.DeviceEditRequest;
import com.norvitec.common.model.request.DeviceEditRobotRequest;
import com.norvitec.common.model.request.LoginRequestData;
import com.norvitec.common.model.request.NewVersionRequest;
import com.norvitec.common.model.request.RobotSettingsRequest;
import com.norvitec.common.model.response.ArmResponse;
import com.norvitec.common.model.response.CheckAuthResponse;
import com.norvitec.common.model.response.DeviceCategoryResponse;
import com.norvitec.common.model.response.DeviceControlResponse;
import com.norvitec.common.model.response.HomePageBaseInfoResponse;
import com.norvitec.common.model.response.HomePageInfoCenterBean;
import com.norvitec.common.model.response.LoginResponse;
import com.norvitec.common.model.response.NewVersionResponse;
import com.norvitec.common.model.response.RobotBindResponse;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.common.model.response.SubareaCtrlProfilesResponse;
import com.norvitec.common.model.response.SubareaDeviceStatesResponse;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.common.model.response.SubareasDeviceInfoResponse;
import com.norvitec.smartlife.data.model.BulkDeviceStatesRequest;
import com.norvitec.smartlife.data.model.CommonOption;
import com.norvitec.smartlife.data.model.CommonPageResponse;
import com.norvitec.smartlife.data.model.ImproveRecordBean;
import com.norvitec.smartlife.data.model.IntercomPage;
import com.norvitec.smartlife.data.model.LinkageCaptureListResponse;
import com.norvitec.smartlife.data.model.LockGreetSettingBean;
import com.norvitec.smartlife.data.model.MessageSettingsResponse;
import com.norvitec.smartlife.data.model.MessageUnreadResponse;
import com.norvitec.smartlife.data.model.ObtainStsLogRoleTokenResponse;
import com.norvitec.smartlife.data.model.OpenDoorResponse;
import com.norvitec.smartlife.data.model.PredictionBean;
import com.norvitec.smartlife.data.model.SendCodeRequest;
import com.norvitec.smartlife.data.model.SmartRecommendSettingsResponse;
import com.norvitec.smartlife.data.model.SmartRecordResponse;
import com.norvitec.smartlife.data.model.ToggleRequest;
import com.norvitec.smartlife.data.model.UploadImageResponse;
import com.norvitec.smartlife.data.model.WorkingDeviceResponse;
import com.norvitec.smartlife.data.model.request.CheckPasswordRequest;
import com.norvitec.smartlife.data.model.request.ConfirmBarCodeRequest;
import com.norvitec.smartlife.data.model.request.EnvironmentOneKeyOpenRequest;
import com.norvitec.smartlife.data.model.request.FavModulesRequest;
import com.norvitec.smartlife.data.model.request.FavProfilesRequest;
import com.norvitec.smartlife.data.model.request.GroupToggleRequest;
import com.norvitec.smartlife.data.model.request.HandoverOwnerPermissionRequest;
import com.norvitec.smartlife.data.model.request.MessageSettingsRequest;
import com.norvitec.smartlife.data.model.request.ObtainStsLogRoleTokenRequest;
import com.norvitec.smartlife.data.model.request.RankFavDevicesRequest;
import com.norvitec.smartlife.data.model.request.RankSubareaDevicesRequest;
import com.norvitec.smartlife.data.model.request.RankSubareasRequest;
import com.norvitec.smartlife.data.model.request.RoomAliasRequest;
import com.norvitec.smartlife.data.model.request.ScanBarCodeRequest;
import com.norvitec.smartlife.data.model.request.ThirdpartyLoginRequest;
import com.norvitec.smartlife.data.model.request.ValidateCodeRequest;
import com.norvitec.smartlife.data.model.response.AreaSanhengDeviceResponse;
import com.norvitec.smartlife.data.model.response.BlockGatesResponse;
import com.norvitec.smartlife.data.model.response.GroupScopeResponse;
import com.norvitec.smartlife.data.model.response.HardwareDetailResponse;
import com.norvitec.smartlife.data.model.response.SanhengDeviceResponse;
import com.norvitec.smartlife.data.model.response.ThirdpartyLoginResponse;
import com.norvitec.smartlife.data.model.response.UserAppGlobalConfigResponse;
import com.norvitec.smartlife.data.model.response.UserAppPluginConfigResponse;
import com.norvitec.smartlife.ui.common.model.BaseLoadMoreData;
import com.norvitec.smartlife.ui.forgetPassword.model.ResetPasswordRequest;
import com.norvitec.smartlife.ui.houseEdit.model.AddHouseRequest;
import com.norvitec.smartlife.ui.houseEdit.model.GetAuthCodeRequest;
import com.norvitec.smartlife.ui.houseEdit.model.OwnerAddHouseRequest;
import com.norvitec.smartlife.ui.main.family.energyManage.deviceEnergy.model.EnergyDeviceDetailBean;
import com.norvitec.smartlife.ui.main.family.energyManage.energyHistory.model.EnergyHistoryBean;
import com.norvitec.smartlife.ui.main.family.energyManage.model.EnergySummaryBean;
import com.norvitec.smartlife.ui.main.family.model.request.ArmNotifySettingRequest;
import com.norvitec.smartlife.ui.main.family.model.request.ConditionProfileOpsRequest;
import com.norvitec.smartlife.ui.main.family.model.request.CtrlProfilesManageRequest;
import com.norvitec.smartlife.ui.main.family.model.request.DeleteConditionProfileRequest;
import com.norvitec.smartlife.ui.main.family.model.request.DeleteCtrlProfileRequest;
import com.norvitec.smartlife.ui.main.family.model.request.EditConditionProfileRequest;
import com.norvitec.smartlife.ui.main.family.model.request.EditCtrlProfileRequest;
import com.norvitec.smartlife.ui.main.family.model.request.EnvSettingsRequest;
import com.norvitec.smartlife.ui.main.family.model.request.FindDeviceRequest;
import com.norvitec.smartlife.ui.main.family.model.request.MultiControlsRequest;
import com.norvitec.smartlife.ui.main.family.model.request.RemoteRankRequest;
import com.norvitec.smartlife.ui.main.family.model.request.SubareaInfoRequest;
import com.norvitec.smartlife.ui.main.family.model.request.SubareaRearrangeRequest;
import com.norvitec.smartlife.ui.main.family.model.response.ArmDevicesResponse;
import com.norvitec.smartlife.ui.main.family.model.response.ArmNotifySettingResponse;
import com.norvitec.smartlife.ui.main.family.model.response.ConditionProfilesResponse;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfileResponse;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesManageResponse;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesResponse;
import com.norvitec.smartlife.ui.main.family.model.response.EnvImproveResponse;
import com.norvitec.smartlife.ui.main.family.model.response.EnvOutDoorResponse;
import com.norvitec.smartlife.ui.main.family.model.response.EnvSettingsResponse;
import com.norvitec.smartlife.ui.main.family.model.response.EnvSubareaResponse;
import com.norvitec.smartlife.ui.main.family.model.response.FindDeviceResponse;
import com.norvitec.smartlife.ui.main.family.model.response.MultiControlsResponse;
import com.norvitec.smartlife.ui.main.family.model.response.RobotListResponse;
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.CameraListResponse;
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.YsAccessTokenResponse;
import com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.model.CommonRequest;
import com.norvitec.smartlife.ui.main.home.houseKeeper.model.HouseKeepReqSimpleBean;
import com.norvitec.smartlife.ui.main.home.houseKeeper.model.HouseKeeperBean;
import com.norvitec.smartlife.ui.main.home.model.FavDeviceRequest;
import com.norvitec.smartlife.ui.main.home.model.NoticeUnreadCntResponse;
import com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory.model.LockOpenHistoriesBean;
import com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model.LockUserBean;
import com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model.LockUserSetNameRequest;
import com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.model.LockWarningHistoriesBean;
import com.norvitec.smartlife.ui.main.home.openDoor.openLockPasswordLess.model.PasswordLessRequest;
import com.norvitec.smartlife.ui.main.home.property.model.PropertyDetailBean;
import com.norvitec.smartlife.ui.main.home.property.model.PropertyRatingRequest;
import com.norvitec.smartlife.ui.main.home.visitor.model.VisitorRequest;
import com.norvitec.smartlife.ui.main.home.visitor.visitorHistory.model.VisitorHistoryBean;
import com.norvitec.smartlife.ui.main.mine.accountManage.model.ChangeCellphoneReq;
import com.norvitec.smartlife.ui.main.mine.group.model.AreaGroupBean;
import com.norvitec.smartlife.ui.main.mine.messageCenter.model.CommonBaseLoadMoreBean;
import com.norvitec.smartlife.ui.main.mine.messageCenter.model.MessageTypeBean;
import com.norvitec.smartlife.ui.main.mine.model.ProfileResponse;
import com.norvitec.smartlife.ui.main.mine.myInfo.model.GetUserProfileResponse;
import com.norvitec.smartlife.ui.main.mine.myInfo.model.SettingRequest;
import com.norvitec.smartlife.ui.main.mine.myInfo.model.SettingResponse;
import com.norvitec.smartlife.ui.main.mine.peoples.addPeople.model.EditPeopleRequest;
import com.norvitec.smartlife.ui.main.mine.peoples.addPeople.model.NewPeopleRequest;
import com.norvitec.smartlife.ui.main.mine.peoples.model.PeopleModel;
import com.norvitec.smartlife.ui.main.mine.setting.model.AutoReArrangeReq;
import com.norvitec.smartlife.ui.main.service.communityNotice.communityNoticeDetail.model.CommunityNoticeDetailBean;
import com.norvitec.smartlife.ui.main.service.communityNotice.model.CommunityNoticeBean;
import com.norvitec.smartlife.ui.register.model.RegisterRequest;
import com.norvitec.smartlife.ui.register.model.RegisterResponse;
import com.norvitec.smartlife.widget.voiceControl.model.VoiceControlData;
import com.norvitec.smartlife.widget.voiceControl.model.VoiceControlRequest;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    /**
     * 删除设备
     *
     * @param deviceId 设备id
     */
    @POST("/device/{deviceId}/delete/")
    Observable<BaseResponse<EmptyResponse>> deleteDevice(@Path("deviceId") String deviceId);

    /**
     * 获取智能控制模板
     */
    @GET("/room/{roomId}/profile-template/")
    Observable<BaseResponse<CtrlProfileResponse>> getProfileTemplate(@Path("roomId") String roomId, @Query("type") String category);

    /**
     * 获取首页推荐设备接口数据
     */
    @GET("/room/{roomId}/fav-devices/")
    Observable<BaseResponse<List<SubareaDevicesResponse>>> getFavDevices(@Path("roomId") String roomId);

    /**
     * 删除可视对讲访客密码
     */
    @POST("/room/{roomId}/visual-intercom/passcode/{code_id}/delete/")
    Observable<BaseResponse<EmptyResponse>> deleteVisualIntercomPasscode(@Path("roomId") String roomId, @Path("code_id") String codeId);

    /**
     * 获取可控设备接口数据
     */
    @GET("/room/{roomId}/ctrl-devices/")
    Observable<BaseResponse<List<SubareaDevicesResponse>>> getCtrlDevices(@Path("roomId") String roomId);

    /**
     * 获取主页基本信息
     *
     * @param roomId 首页roomId
     * @return 首页基本信息
     */
    @GET("/room/{roomId}/")
    Observable<BaseResponse<HomePageBaseInfoResponse>> getRoomInfo(@Path("roomId") String roomId);

    /**
     * 获取主页个人中心数据
     *
     * @param roomId 首页roomId
     */
    @GET("/room/{roomId}/home-info/?icon_version=v2")
    Observable<BaseResponse<HomePageInfoCenterBean>> getHomePageInfo(@Path("roomId") String roomId);

    /**
     * 获取城市楼盘列表
     *
     * @param cityId 城市id
     * @return 城市楼盘
     */
    @GET("/common/city/{cityId}/blocks/")
    Observable<BaseResponse<List<CommonOption>>> getCityBlocks(@Path("cityId") String cityId);

    /**
     * 查询绑定房产楼盘的单元门牌列表
     */
    @GET("/common/block/{blockId}/buildings/")
    Observable<BaseResponse<List<CommonOption>>> getBlockBuildings(@Path("blockId") String blockId);

    /**
     * 查询绑定房产单元门牌的房屋列表
     */
    @GET("/common/building/{buildingId}/rooms/")
    Observable<BaseResponse<List<CommonOption>>> getBuildingRooms(@Path("buildingId") String buildingId);

    /**
     * 获取家庭成员列表
     */
    @GET("/room/{roomId}/persons/")
    Observable<BaseResponse<List<PeopleModel>>> getRoomPersons(@Path("roomId") String roomId);

    /**
     * 获取未读公告数
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/notice-unread-cnt/")
    Observable<BaseResponse<NoticeUnreadCntResponse>> getNoticeUnreadCount(@Path("roomId") String roomId);

    /**
     * 获取子设备列表
     */
    @GET("/device/{deviceId}/children/")
    Observable<BaseResponse<List<SubareaDevicesResponse>>> getDeviceChildren(@Path("deviceId") String deviceId);

    /**
     * 获取设备状态
     */
    @GET("/device/{deviceId}/state/")
    Observable<BaseResponse<SubareaDeviceStatesResponse>> getDeviceState(@Path("deviceId") String deviceId);

    /**
     * 获取房间管家
     */
    @GET("/room/{roomId}/housekeeper-info/")
    Observable<BaseResponse<HouseKeeperBean>> getHouseKeeperInfo(@Path("roomId") String roomId);

    /**
     * 获取房间访客信息
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/visits/")
    Observable<BaseResponse<List<VisitorHistoryBean>>> getRoomVisits(@Path("roomId") String roomId);

    /**
     * 获取房间能耗信息
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/energy-consumption/")
    Observable<BaseResponse<EnergySummaryBean>> getRoomEnergyConsumption(@Path("roomId") String roomId);

    /**
     * 获取设备能耗信息
     */
    @GET("/device/{deviceId}/energy-consumption/")
    Observable<BaseResponse<EnergyDeviceDetailBean>> getDeviceEnergyConsumption(@Path("deviceId") String deviceId);

    /**
     * 获取能耗历史记录
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/energy-consumption/historical/")
    Observable<BaseResponse<EnergyHistoryBean>> getEnergyHistory(@Path("roomId") String roomId);

    /**
     * 获取消息类别列表
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/message/type-list/")
    Observable<BaseResponse<List<MessageTypeBean>>> getMessageTypeList(@Path("roomId") String roomId);

    /**
     * 获取消息未读数量
     */
    @GET("/room/{roomId}/message/unread-count/")
    Observable<BaseResponse<MessageUnreadResponse>> getMessageUnreadCount(@Path("roomId") String roomId);

    /**
     * 通知切回前台接口
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/app-back-to-fore/")
    Observable<BaseResponse<EmptyResponse>> notifyAppBackToFore(@Path("roomId") String roomId);

    /**
     * 获取首页模块收藏列表
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/fav-modules/")
    Observable<BaseResponse<List<String>>> getFavModules(@Path("roomId") String roomId);

    /**
     * 获取联动抓拍记录列表
     *
     * @param deviceId 设备id
     */
    @GET("/device/{deviceId}/linkage-capture-list/")
    Observable<BaseResponse<List<LinkageCaptureListResponse>>> getLinkageCaptureList(@Path("deviceId") String deviceId);


    /**
     * 获取消息设置列表
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/message-settings/")
    Observable<BaseResponse<MessageSettingsResponse>> getMessageSettings(@Path("roomId") String roomId);

    /**
     * 获取楼盘门禁列表
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/block-gates/")
    Observable<BaseResponse<List<BlockGatesResponse>>> getBlockGates(@Path("roomId") String roomId);

    /**
     * 查询硬件详细信息
     *
     * @param deviceId 设备id
     */
    @GET("/device/{deviceId}/hardware-detail/")
    Observable<BaseResponse<HardwareDetailResponse>> getHardwareDetail(@Path("deviceId") String deviceId);

    /**
     * 获取门锁迎宾设置
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/lock/greeting-setting/")
    Observable<BaseResponse<LockGreetSettingBean>> getLockGreetingSetting(@Path("roomId") String roomId);


    /**
     * 访客登录
     *
     * @return token
     */
    @POST("user/visitor-login/")
    Observable<BaseResponse<LoginResponse>> visitorLogin();

    /**
     * 登录
     */
    @POST("user/login/")
    Observable<BaseResponse<LoginResponse>> login(@Body LoginRequestData loginRequestData);

    /**
     * 检查新版本接口
     */
    @POST("https://app-mgmt.example/app/newVersions/")
    Observable<BaseResponse<NewVersionResponse>> checkNewVersion(@Body NewVersionRequest request);

    /**
     * 发送短信验证码
     */
    @POST("/sms/send-code/")
    Observable<BaseResponse<EmptyResponse>> sendSmsCode(@Body SendCodeRequest request);

    /**
     * 检查密码
     */
    @POST("/user/check-password/")
    Observable<BaseResponse<EmptyResponse>> checkPassword(@Body CheckPasswordRequest request);

    /**
     * token发放接口
     */
    @POST("/utils/obtain-sts-log-role-token/")
    Observable<BaseResponse<ObtainStsLogRoleTokenResponse>> obtainStsLogRoleToken(@Body ObtainStsLogRoleTokenRequest request);

    /**
     * 第三方登录
     *
     * @param thirdpartyLoginRequest 第三方登录信息
     * @return 登录成功返回token，并直接进去主页，未注册则跳转至注册/绑定内页
     */
    @POST("/thirdparty/signup-app/")
    Observable<BaseResponse<RegisterResponse>> signUpThirdparty(@Body ThirdpartyLoginRequest thirdpartyLoginRequest);

    /**
     * 验证短信验证码
     *
     * @param validateCodeRequest 验证码请求
     * @return 验证成功空body，用之后的短信验证码
     */
    @POST("/sms/validate-code/")
    Observable<BaseResponse<EmptyResponse>> validateSmsCode(@Body ValidateCodeRequest validateCodeRequest);

    /**
     * 忘记密码重置密码
     *
     * @param resetPasswordRequest 重置密码
     * @return 重置成功，跳转至登录页
     */
    @POST("/user/forgot-password/")
    Observable<BaseResponse<EmptyResponse>> forgotPassword(@Body ResetPasswordRequest resetPasswordRequest);

    /**
     * 家庭成员添加房屋
     */
    @POST("/user/family-add-room/")
    Observable<BaseResponse<EmptyResponse>> addFamilyHouse(@Body AddHouseRequest addHouseRequest);

    /**
     * 家庭成员添加房屋验证短信
     */
    @POST("/user/family-add-room/send-sms/")
    Observable<BaseResponse<EmptyResponse>> sendFamilyAddRoomSms(@Body GetAuthCodeRequest getAuthCodeRequest);

    /**
     * 房东添加房屋
     */
    @POST("/user/owner-add-room/")
    Observable<BaseResponse<EmptyResponse>> addOwnerHouse(@Body OwnerAddHouseRequest ownerAddHouseRequest);

    /**
     * 变更手机
     */
    @POST("/user/change-cellphone/")
    Observable<BaseResponse<EmptyResponse>> changeCellphone(@Body ChangeCellphoneReq changeCellphoneReq);

    /**
     * 更新用户配置
     */
    @POST("/user/settings/")
    Observable<BaseResponse<SettingResponse>> updateUserSettings(@Body SettingRequest settingRequest);

    /**
     * 注册
     */
    @POST("/user/signup/")
    Observable<BaseResponse<RegisterResponse>> signUp(@Body RegisterRequest registerRequest);


    /**
     * 获取用户信息
     */
    @GET("/user/{roomId}/profile/")
    Observable<BaseResponse<ProfileResponse>> getUserProfile(@Path("roomId") String roomId);

    /**
     * 分页获取公告的列表
     *
     * @param roomId  房间id
     * @param type    0全部1最新公告
     * @param page    因为没有下一页，使用page
     * @param perPage 每页有多少条
     */
    @GET("/room/{roomId}/notices-page/")
    Observable<BaseResponse<CommonPageResponse<CommunityNoticeBean>>> getCommunityNoticesPage(
            @Path("roomId") String roomId,
            @Query("type") int type,
            @Query("page") int page,
            @Query("per_page") int perPage);


    /**
     * 添加设备
     */
    @POST("/room/{roomId}/add-device/")
    Observable<BaseResponse<SubareaDevicesResponse>> addDevice(@Path("roomId") String roomId, @Body AddDeviceRequest addDeviceRequest);

    /**
     * 添加子区域设备
     */
    @Headers("x-zhsq-gzip: true")
    @POST("/room/{roomId}/add-subarea-device/")
    Observable<BaseResponse<SubareaDevicesResponse>> addSubareaDevice(@Path("roomId") String roomId, @Body AddSubareaDeviceRequest addSubareaDeviceRequest);

    /**
     * 添加子区域机器人设备
     */
    @POST("/room/{roomId}/add-subarea-robot-device/")
    Observable<BaseResponse<SubareaDevicesResponse>> addSubareaRobotDevice(@Path("roomId") String roomId, @Body AddSubareaRobotDeviceRequest addSubareaRobotDeviceRequest);

    /**
     * 单个设备控制
     *
     * @param deviceControlRequest 控制内容
     * @return 控制结果
     */
    @POST("/device/{deviceId}/control/")
    Observable<BaseResponse<DeviceControlResponse>> controlDevice(@Path("deviceId") String deviceId, @Body DeviceControlRequest deviceControlRequest);

    /**
     * 编辑设备信息
     */
    @POST("/device/{deviceId}/edit/")
    Observable<BaseResponse<EmptyResponse>> editDevice(@Path("deviceId") String deviceId, @Body DeviceEditRequest deviceControlRequest);

    /**
     * 编辑机器人信息
     */
    @POST("/device/{deviceId}/edit-robot/")
    Observable<BaseResponse<EmptyResponse>> editRobotDevice(@Path("deviceId") String deviceId, @Body DeviceEditRobotRequest deviceEditRobotRequest);

    /**
     * 获取多个设备状态
     */
    @POST("/room/{roomId}/bulk-device-states/")
    Observable<BaseResponse<SubareaDeviceStatesResponse>> getBulkDeviceStates(@Path("roomId") String roomId, @Body BulkDeviceStatesRequest bulkDeviceStatesRequest);

    /**
     * 设置门锁迎宾设置
     */
    @POST("/room/{roomId}/lock/greeting-setting/")
    Observable<BaseResponse<LockGreetSettingBean>> setLockGreetingSetting(@Path("roomId") String roomId, @Body LockGreetSettingBean lockGreetSettingBean);

    /**
     * 智能预测运行
     */
    @POST("/room/{roomId}/prediction/run/")
    Observable<BaseResponse<EmptyResponse>> runPrediction(@Path("roomId") String roomId, @Body PredictionBean predictionBean);

    /**
     * 智能推荐设置
     */
    @POST("/room/{roomId}/smart-recommend/settings/")
    Observable<BaseResponse<EmptyResponse>> setSmartRecommendSettings(@Path("roomId") String roomId, @Body SmartRecommendSettingsResponse smartRecommendSettingsResponse);


    /**
     * 设置开启智能接待
     *
     * @param toggleRequest aiButlerIds AI管家ID列表
     */
    @POST("/room/{roomId}/set-intelligent-predict/")
    Observable<BaseResponse<EmptyResponse>> setIntelligentPredict(@Path("roomId") String roomId, @Body ToggleRequest toggleRequest);

    /**
     * 确认设备二维码扫码成功
     *
     * @param roomId 房间id
     */
    @POST("/user/{roomId}/confirm-bar-code/")
    Observable<BaseResponse<EmptyResponse>> confirmBarCode(@Path("roomId") String roomId, @Body ConfirmBarCodeRequest confirmBarCodeRequest);

    /**
     * 设置首页模块收藏列表
     *
     * @param roomId     房间id
     * @param setRequest 设置收藏
     */
    @POST("/room/{roomId}/fav-modules/")
    Observable<BaseResponse<EmptyResponse>> setFavModules(@Path("roomId") String roomId, @Body FavModulesRequest setRequest);

    /**
     * 设备排序（profile）
     *
     * @param roomId 房间id
     */
    @POST("/room/{roomId}/rank-fav-profiles/")
    Observable<BaseResponse<EmptyResponse>> rankFavProfiles(@Path("roomId") String roomId, @Body FavProfilesRequest profilesRequest);

    /**
     * 编辑房间分组
     *
     * @param roomId     房间id
     * @param request 设置分组
     */
    @POST("/room/{roomId}/edit-room-group/")
    Observable<BaseResponse<EmptyResponse>> editRoomGroup(@Path("roomId") String roomId, @Body GroupToggleRequest request);

    /**
     * 移交房屋主权限
     *
     * @param roomId     房间id
     * @param request 移权目标
     */
    @POST("/room/{roomId}/handover-owner-permission/")
    Observable<BaseResponse<EmptyResponse>> handoverOwnerPermission(@Path("roomId") String roomId, @Body HandoverOwnerPermissionRequest request);

    /**
     * 设置推送设置
     *
     * @param roomId 房间id
     */
    @POST("/room/{roomId}/message-settings/")
    Observable<BaseResponse<EmptyResponse>> setMessageSettings(@Path("roomId") String roomId, @Body MessageSettingsRequest messageSettingsRequest);

    /**
     * 设置常用设备排序
     *
     * @param roomId 房间id
     */
    @POST("/room/{roomId}/rank-fav-devices/")
    Observable<BaseResponse<EmptyResponse>> rankFavDevices(@Path("roomId") String roomId, @Body RankFavDevicesRequest rankFavDevicesRequest);

    /**
     * 设置子区域列表排序
     *
     * @param roomId 房间id
     */
    @POST("/room/{roomId}/rank-subareas/")
    Observable<BaseResponse<EmptyResponse>> rankSubareas(@Path("roomId") String roomId, @Body RankSubareasRequest rankSubareasRequest);

    /**
     * 编辑房屋别名
     *
     * @param roomId 房间id
     */
    @POST("/room/{roomId}/edit-room-alias/")
    Observable<BaseResponse<EmptyResponse>> editRoomAlias(@Path("roomId") String roomId, @Body RoomAliasRequest roomAliasRequest);

    /**
     * 扫设备二维码
     *
     * @param roomId 房间id
     */
    @POST("/user/{roomId}/scan-bar-code/")
    Observable<BaseResponse<EmptyResponse>> scanBarCode(@Path("roomId") String roomId, @Body ScanBarCodeRequest request);

    /**
     * 消息设置
     *
     * @param roomId 房间id
     */
    @POST("/room/{roomId}/arm-notify-settings/")
    Observable<BaseResponse<EmptyResponse>> setArmNotifySettings(@Path("roomId") String roomId, @Body ArmNotifySettingRequest request);

    /**
     * 智能控制管理设置
     *
     * @param roomId 房间id
     */
    @POST("/room/{roomId}/ctrl-profiles/manage/")
    Observable<BaseResponse<EmptyResponse>> manageCtrlProfiles(@Path("roomId") String roomId, @Body CtrlProfilesManageRequest request);

    /**
     * 添加智能控制设备
     *
     * @param roomId 房间id
     */
    @POST("/room/{roomId}/condition-profile/new/")
    Observable<BaseResponse<EmptyResponse>> newConditionProfile(@Path("roomId") String roomId, @Body EditConditionProfileRequest request);

    /**
     * 添加自定义智能控制
     *
     * @param roomId 房间id
     */
    @POST("/room/{roomId}/ctrl-profile/new/")
    Observable<BaseResponse<EmptyResponse>> newCtrlProfile(@Path("roomId") String roomId, @Body EditCtrlProfileRequest editCtrlProfileRequest);

    /**
     * 环境管理设置
     *
     * @param roomId 房间id
     */
    @POST("/room/{roomId}/environment/settings/")
    Observable<BaseResponse<EmptyResponse>> setEnvironmentSettings(@Path("roomId") String roomId, @Body EnvSettingsRequest request);

    /**
     * 找设备
     *
     * @param deviceId 设备id
     */
    @POST("/device/{deviceId}/find/")
    Observable<BaseResponse<FindDeviceResponse>> findDevice(@Path("deviceId") String deviceId, @Body FindDeviceRequest findDeviceRequest);

    /**
     * 添加万能遥控器
     *
     * @param roomId 房间id
     */
    @POST("/room/{roomId}/multi-control/new/")
    Observable<BaseResponse<EmptyResponse>> newMultiControl(@Path("roomId") String roomId, @Body MultiControlsRequest request);

    /**
     * 设置遥控器排序
     *
     * @param roomId 房间id
     */
    @POST("/room/{roomId}/rank-remotes/")
    Observable<BaseResponse<EmptyResponse>> rankRemotes(@Path("roomId") String roomId, @Body RemoteRankRequest request);

    /**
     * 新建子区域
     *
     * @param roomId 房间id
     */
    @POST("/room/{roomId}/subarea/new/")
    Observable<BaseResponse<EmptyResponse>> newSubarea(@Path("roomId") String roomId, @Body SubareaInfoRequest request);

    /**
     * 加首页收藏
     *
     * @param roomId 房间id
     */
    @POST("/room/{roomId}/fav-devices/")
    Observable<BaseResponse<EmptyResponse>> addFavDevice(@Path("roomId") String roomId, @Body FavDeviceRequest request);

    /**
     * 添加预约访问
     *
     * @param roomId 房间id
     */
    @POST("/room/{roomId}/visit/new/")
    Observable<BaseResponse<EmptyResponse>> newVisit(@Path("roomId") String roomId, @Body VisitorRequest request);

    /**
     * 添加子区域分组
     *
     * @param roomId 房间id
     */
    @POST("/room/{roomId}/subarea-group/add/")
    Observable<BaseResponse<AreaGroupBean>> addSubareaGroup(@Path("roomId") String roomId, @Body AreaGroupBean request);

    /**
     * 新建人员
     *
     * @param roomId 房间id
     */
    @POST("/room/{roomId}/person/new/")
    Observable<BaseResponse<EmptyResponse>> newPerson(@Path("roomId") String roomId, @Body NewPeopleRequest request);

    /**
     * 设置自动刷新
     *
     * @param roomId  房间id
     * @param request 是否自动刷新
     */
    @POST("/room/{roomId}/set-auto-rearrange/")
    Observable<BaseResponse<EmptyResponse>> setAutoRearrange(@Path("roomId") String roomId, @Body AutoReArrangeReq request);

    /**
     * 语音识别服务
     *
     * @param request 语音文本
     */
    @POST("/room/{roomId}/voice/")
    Observable<BaseResponse<VoiceControlData>> sendVoiceControl(@Path("roomId") String roomId, @Body VoiceControlRequest request);

    /**
     * 获取子区域分组里的区域
     *
     * @param roomId  房间id
     * @param groupId 分组id
     */
    @GET("/room/{roomId}/subareas/{groupId}/")
    Observable<BaseResponse<List<SubareaBean>>> getGroupSubareas(@Path("roomId") String roomId, @Path("groupId") String groupId);

    /**
     * 获取门禁对讲记录列表
     *
     * @param roomId  房间id
     * @param subarea 门禁id
     * @param page    分页
     */
    @GET("/room/{roomId}/peephole-call/{deviceId}/record/")
    Observable<BaseResponse<BaseLoadMoreData<CommonBaseLoadMoreBean>>> getPeepholeCallRecords(@Path("roomId") String roomId, @Path("deviceId") String subarea, @Query("page") int page);


    /**
     * 房产列表
     */
    @GET("/room/{roomId}/{property}/")
    Observable<BaseResponse<CommonPageResponse<HouseKeepReqSimpleBean>>> getRoomPropertyList(@Path("roomId") String roomId,
                                                                                             @Path("property") String property,
                                                                                             @Query("page") int page,
                                                                                             @Query("per_page") int perPage);


    /**
     * 执行智能控制(profile)
     *
     * @param roomId    房间id
     * @param subareaId 子区域id
     */
    @POST("/room/{roomId}/ctrl-profile/{subareaId}/run/")
    Observable<BaseResponse<EmptyResponse>> runCtrlProfile(@Path("roomId") String roomId, @Path("subareaId") String subareaId, @Body CtrlProfileRunRequest request);


    /**
     * 设置机器人欢迎语
     *
     * @param roomId 房间ID
     * @param robotId 机器人ID
     */
    @POST("/room/{roomId}/robot/{robotId}/settings/")
    Observable<BaseResponse<EmptyResponse>> setRobotSettings(@Path("roomId") String roomId, @Path("robotId") String robotId, @Body RobotSettingsRequest robotSettingsRequest);


    /**
     * 区域设备排序
     *
     * @param roomId    房间id
     * @param subareaId 子区域id
     */
    @POST("/room/{roomId}/{subareaId}/rank-subarea-devices/")
    Observable<BaseResponse<EmptyResponse>> rankSubareaDevices(@Path("roomId") String roomId, @Path("subareaId") String subareaId, @Body RankSubareaDevicesRequest request);


    /**
     * 暂停、启动(condition-profile)
     *
     * @param roomId      房间id
     * @param conditionId 条件id
     */
    @POST("/room/{roomId}/condition-profile/{conditionId}/operate/")
    Observable<BaseResponse<EmptyResponse>> operateConditionProfile(@Path("roomId") String roomId, @Path("conditionId") String conditionId, @Body ConditionProfileOpsRequest request);

    /**
     * 删除条件控制(condition-profile)
     *
     * @param roomId      房间id
     * @param conditionId 条件
     */
    @POST("/room/{roomId}/condition-profile/{conditionId}/delete/")
    Observable<BaseResponse<EmptyResponse>> deleteConditionProfile(@Path("roomId") String roomId, @Path("conditionId") String conditionId, @Body DeleteConditionProfileRequest request);

    /**
     * 删除自定义控制(ctrl-profile)
     *
     * @param roomId    房间id
     * @param profileId 控制id
     */
    @POST("/room/{roomId}/ctrl-profile/{profileId}/delete/")
    Observable<BaseResponse<EmptyResponse>> deleteCtrlProfile(@Path("roomId") String roomId, @Path("profileId") String profileId, @Body DeleteCtrlProfileRequest request);

    /**
     * 编辑智能控制设备(condition-profile)
     *
     * @param roomId      房间id
     * @param conditionId 条件id
     */
    @POST("/room/{roomId}/condition-profile/{conditionId}/update/")
    Observable<BaseResponse<EmptyResponse>> updateConditionProfile(@Path("roomId") String roomId, @Path("conditionId") String conditionId, @Body EditConditionProfileRequest request);

    /**
     * 智能控制编辑(ctrl-profile)
     *
     * @param roomId    房间id
     * @param profileId 控制id
     */
    @POST("/room/{roomId}/ctrl-profile/{profileId}/")
    Observable<BaseResponse<EmptyResponse>> updateCtrlProfile(@Path("roomId") String roomId, @Path("profileId") String profileId, @Body EditCtrlProfileRequest request);

    /**
     * 编辑万能遥控器
     *
     * @param roomId         房间id
     * @param multiControlId 遥控器id
     */
    @POST("/room/{roomId}/multi-control/{multiControlId}/update/")
    Observable<BaseResponse<EmptyResponse>> updateMultiControl(@Path("roomId") String roomId, @Path("multiControlId") String multiControlId, @Body MultiControlsRequest request);

    /**
     * 子区域编辑
     *
     * @param roomId    房间id
     * @param subareaId 子区域id
     */
    @POST("/room/{roomId}/subarea/{subareaId}/")
    Observable<BaseResponse<EmptyResponse>> updateSubarea(@Path("roomId") String roomId, @Path("subareaId") String subareaId, @Body SubareaInfoRequest request);

    /**
     * 调整子区域(区域)
     *
     * @param roomId    房间id
     * @param subareaId 子区域id
     */
    @POST("/room/{roomId}/{subareaId}/rearrange/")
    Observable<BaseResponse<EmptyResponse>> rearrangeSubarea(@Path("roomId") String roomId, @Path("subareaId") String subareaId, @Body SubareaRearrangeRequest request);

    /**
     * 提交物业申请
     *
     * @param roomId       房间id
     * @param propertyType 物业类型
     * @param commonRequest  物业请求
     */
    @POST("/room/{roomId}/{type}/new/")
    Observable<BaseResponse<EmptyResponse>> createRoomItem(@Path("roomId") String roomId,
                                                                    @Path("type") String propertyType,
                                                                    @Body CommonRequest commonRequest);

    /**
     * 免密开关门
     *
     * @param roomId 房间id
     * @param lockId 锁id
     */
    @POST("/room/{roomId}/lock/{lockId}/passwordless-settings/")
    Observable<BaseResponse<EmptyResponse>> setPasswordLessSettings(@Path("roomId") String roomId, @Path("lockId") String lockId, @Body PasswordLessRequest passwordLessRequest);

    /**
     * 评价物业申请
     *
     * @param roomId    房间id
     * @param reqId     申请id
     */
    @POST("/room/{roomId}/req/{reqId}/rate/")
    Observable<BaseResponse<PropertyDetailBean>> ratePropertyRequest(@Path("roomId") String roomId,
                                                                     @Path("reqId") String reqId,
                                                                     @Body PropertyRatingRequest propertyRatingRequest);

    /**
     * 编辑用户信息(持续更新)
     *
     * @param roomId   房间id
     * @param personId 用户Id
     */
    @POST("/room/{roomId}/person/{personId}/")
    Observable<BaseResponse<EmptyResponse>> updatePerson(@Path("roomId") String roomId, @Path("personId") String personId, @Body EditPeopleRequest request);

    /**
     * 获取物业申请详情
     *
     * @param roomId     房间id
     * @param propertyId 申请id
     */
    @GET("/room/{roomId}/{property}/{propertyId}/")
    Observable<BaseResponse<PropertyDetailBean>> getPropertyDetail(@Path("roomId") String roomId,
                                                                               @Path("property") String property,
                                                                               @Path("propertyId") String propertyId);

    /**
     * 一键打开环境改善
     *
     * @param roomId    房间id
     * @param subareaId 子区域id
     * @param url       改善建议url
     */
    @POST("/room/{roomId}/subarea/{subareaId}/environment/improve/{url}/")
    Observable<BaseResponse<EmptyResponse>> improveSubareaEnvironment(@Path("roomId") String roomId,
                                                                      @Path("subareaId") String subareaId,
                                                                      @Path("url") String url, @Body EnvironmentOneKeyOpenRequest request);

    /**
     * 设置门锁用户名
     *
     * @param roomId 房间id
     * @param lockId 智能锁id
     * @param userId 用户id
     */
    @POST("/room/{roomId}/lock/{lockId}/user/{userId}/")
    Observable<BaseResponse<EmptyResponse>> setLockUserName(@Path("roomId") String roomId, @Path("lockId") String lockId, @Path("userId") String userId, @Body LockUserSetNameRequest lockUserSetNameRequest);

    /**
     * 消息分类列表页
     *
     * @param roomId 房间id
     * @param type   分类
     * @param map    分页
     */
    @GET("/room/{roomId}/message/{type}/")
    Observable<BaseResponse<BaseLoadMoreData<CommonBaseLoadMoreBean>>> getMessageList(@Path("roomId") String roomId,
                                                                                      @Path("type") String type,
                                                                                      @QueryMap Map<String, String> map);

    /**
     * 智能推荐执行记录(smart-record)
     *
     * @param roomId 房间id
     * @param query  分页
     */
    @GET("/room/{roomId}/smart-recommend/record/")
    Observable<BaseResponse<SmartRecordResponse>> getSmartRecommendRecords(@Path("roomId") String roomId, @QueryMap Map<String, Object> query);

    /**
     * 通过访客密码开门
     *
     * @param roomId    房间id
     * @param roomParam 访客密码
     */
    @POST("/room/{roomId}/visual-intercom/open-by-passcode/")
    Observable<BaseResponse<OpenDoorResponse>> openDoorByPasscode(@Body Map<String, String> roomParam, @Path("roomId") String roomId);


    /**
     * 上传文件
     */
    @Multipart
    @POST("/file/upload/")
    Observable<BaseResponse<UploadImageResponse>> uploadFile(@Part MultipartBody.Part part);

    /**
     * 获取区域分组
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/subarea-group/query/")
    Observable<BaseResponse<List<AreaGroupBean>>> getSubareaGroups(@Path("roomId") String roomId);

    /**
     * 查询房间门禁及门禁设备列表
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/lock-device-list/")
    Observable<BaseResponse<List<SubareaDevicesResponse>>> getLockDeviceList(@Path("roomId") String roomId);

    /**
     * 获取智能推荐设置
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/smart-recommend/settings/")
    Observable<BaseResponse<SmartRecommendSettingsResponse>> getSmartRecommendSettings(@Path("roomId") String roomId);

    /**
     * 获取正在使用设备
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/working-devices/")
    Observable<BaseResponse<List<WorkingDeviceResponse>>> getWorkingDevices(@Path("roomId") String roomId);

    /**
     * 获取三恒系统详情
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/sanheng/info/")
    Observable<BaseResponse<SanhengDeviceResponse>> getSanhengInfo(@Path("roomId") String roomId);

    /**
     * 获取子区域三恒系统详情
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/subarea-sanheng/info/")
    Observable<BaseResponse<List<AreaSanhengDeviceResponse>>> getSubareaSanhengInfo(@Path("roomId") String roomId);

    /**
     * 通过蓝牙开门
     *
     * @param roomId 房间id
     */
    @POST("/room/{roomId}/visual-intercom/open-by-bluetooth/")
    Observable<BaseResponse<OpenDoorResponse>> openDoorByBluetooth(@Path("roomId") String roomId);

    /**
     * 通过二维码开门
     *
     * @param roomId 房间id
     */
    @POST("/room/{roomId}/visual-intercom/open-by-code/")
    Observable<BaseResponse<OpenDoorResponse>> openDoorByCode(@Path("roomId") String roomId);

    /**
     * 查看密码开锁页面
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/visual-intercom/open-by-passcode/")
    Observable<BaseResponse<List<IntercomPage>>> getPasscodeOpenPages(@Path("roomId") String roomId);

    /**
     * token自动登录接口
     *
     * @return 如果登录成功用户信息和新的token，如果登录失败返回info为登录失败
     */
    @GET("/user/check-auth/")
    Observable<BaseResponse<CheckAuthResponse>> checkAuth();

    /**
     * 配置接口
     *
     * @param obtainStsLogRoleTokenRequest vendor : appstore 或 xiaomi
     */
    @POST("/utils/user-app-global-config/")
    Observable<BaseResponse<UserAppGlobalConfigResponse>> getUserAppGlobalConfig(@Body ObtainStsLogRoleTokenRequest obtainStsLogRoleTokenRequest);

    /**
     * 微信登录
     *
     * @param thirdpartyLoginRequest 登录
     * @return 登录成功返回token，并直接进去主页，未注册则跳转至注册/绑定内页
     */
    @POST("/thirdparty/wechat/check-binding/")
    Observable<BaseResponse<ThirdpartyLoginResponse>> checkWechatBinding(@Body ThirdpartyLoginRequest thirdpartyLoginRequest);

    /**
     * 租客添加房屋
     *
     * @param addHouseRequest 租客添加房屋body
     */
    @POST("/user/tenant-add-room/")
    Observable<BaseResponse<EmptyResponse>> addTenantHouse(@Body AddHouseRequest addHouseRequest);

    /**
     * 租客添加房屋验证短信
     *
     * @param getAuthCodeRequest 获取验证码body
     */
    @POST("/user/tenant-add-room/send-sms/")
    Observable<BaseResponse<EmptyResponse>> sendTenantAddRoomSms(@Body GetAuthCodeRequest getAuthCodeRequest);

    /**
     * 获取子区域列表
     */
    @GET("/room/{roomId}/subareas/")
    Observable<BaseResponse<List<SubareaBean>>> getSubareas(@Path("roomId") String roomId);

    /**
     * 编辑可视门铃
     */
    @POST("/device/{deviceId}/edit-peephole/")
    Observable<BaseResponse<EmptyResponse>> editPeephole(@Path("deviceId") String deviceId, @Body DeviceEditRequest request);

    /**
     * 编辑子区域组
     */
    @POST("/room/{roomId}/subarea-group/update/")
    Observable<BaseResponse<EmptyResponse>> updateSubareaGroup(@Path("roomId") String roomId, @Body AreaGroupBean request);

    /**
     * 获取区域支持的智能控制
     */
    @GET("/room/{roomId}/subarea/{subareaId}/ctrl-profiles/")
    Observable<BaseResponse<List<SubareaCtrlProfilesResponse>>> getSubareaCtrlProfiles(@Path("roomId") String roomId, @Path("subareaId") String subareaId);


    /**
     * 获取NVR录像列表
     *
     * @param roomId 房间id
     * @param subarea 区域
     * @param page    分页
     */
    @GET("/room/{roomId}/camera/{deviceId}/record/")
    Observable<BaseResponse<BaseLoadMoreData<CommonBaseLoadMoreBean>>> getCameraRecords(@Path("roomId") String roomId, @Path("deviceId") String subarea, @Query("page") int page);

    /**
     * 获取智能锁远程开锁记录历史记录
     *
     * @param roomId 房间id
     * @param lockId 智能锁id
     */
    @GET("/room/{roomId}/lock/{lockId}/unlock-records/")
    Observable<BaseResponse<LockOpenHistoriesBean>> getLockUnlockRecords(@Path("roomId") String roomId, @Path("lockId") String lockId, @Query("ts") String time);

    /**
     * 获取改善记录
     *
     * @param roomId 房间id
     * @param subareaId  区域
     */
    @GET("/room/{roomId}/subarea/{subareaId}/environment/improve-record/")
    Observable<BaseResponse<CommonPageResponse<ImproveRecordBean>>> getImproveRecords(@Path("roomId") String roomId, @Path("subareaId") String subareaId, @QueryMap Map<String, String> map);

    /**
     * 获取萤石access token
     */
    @GET("/device/ys-access-token/")
    Observable<BaseResponse<YsAccessTokenResponse>> getYsAccessToken();

    /**
     * 配置获取接口
     *
     * @param obtainStsLogRoleTokenRequest vendor : appstore 或 xiaomi
     */
    @POST("/utils/user-app-plugin-config/")
    Observable<BaseResponse<UserAppPluginConfigResponse>> getUserAppPluginConfig(@Body ObtainStsLogRoleTokenRequest obtainStsLogRoleTokenRequest);

    /**
     * 绑定第三方账号
     *
     * @param thirdpartyLoginRequest 内容
     */
    @POST("/thirdparty/bind-account/")
    Observable<BaseResponse<LoginResponse>> bindThirdpartyAccount(@Body ThirdpartyLoginRequest thirdpartyLoginRequest);

    /**
     * 获取区域内的设备信息
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/subareas/device-info/")
    Observable<BaseResponse<Map<String, SubareasDeviceInfoResponse>>> getSubareasDeviceInfo(@Path("roomId") String roomId);

    /**
     * 获取区域设备列表
     *
     * @param roomId    房间id
     * @param subareaId 地区id
     */
    @GET("/room/{roomId}/subarea/{subareaId}/devices/")
    Observable<BaseResponse<List<SubareaDevicesResponse>>> getSubareaDevices(@Path("roomId") String roomId, @Path("subareaId") String subareaId);

    /**
     * 获取智能锁远程告警记录历史记录
     *
     * @param roomId 房间id
     * @param lockId 智能锁id
     */
    @GET("/room/{roomId}/lock/{lockId}/alarms/")
    Observable<BaseResponse<LockWarningHistoriesBean>> getLockAlarms(@Path("roomId") String roomId, @Path("lockId") String lockId, @Query("ts") String time);


    /**
     * 登出
     */
    @GET("/user/logout/")
    Observable<BaseResponse<EmptyResponse>> logout();


    /**
     * 已登陆用户绑定微信
     *
     * @param thirdpartyLoginRequest 微信登录
     */
    @POST("/thirdparty/wechat/bind-for-logged-user/")
    Observable<BaseResponse<EmptyResponse>> bindWechatForLoggedUser(@Body ThirdpartyLoginRequest thirdpartyLoginRequest);

    /**
     * 获取房间内（可显示的）所有设备
     * @param roomId 房间id
     * */
    @GET("/room/{roomId}/devices/")
    Observable<BaseResponse<List<SubareaDevicesResponse>>> getRoomDevices(@Path("roomId") String roomId);

    /**
     * 获取区域内设备状态
     * @param roomId    房间id
     * @param subareaId 区域id
     * */
    @GET("/room/{roomId}/subarea/{subareaId}/device-states/")
    Observable<BaseResponse<SubareaDeviceStatesResponse>> getSubareaDeviceStates(@Path("roomId") String roomId, @Path("subareaId") String subareaId);

    /**
     * 获取城市列表
     */
    @GET("/common/cities/")
    Observable<BaseResponse<List<CommonOption>>> getCommonCities();

    /**
     * 解绑三方账号
     *
     * @param thirdpartyLoginRequest 类型以及解绑的短信验证码，短信先走验证码接口
     */
    @POST("/thirdparty/unbind-account/")
    Observable<BaseResponse<EmptyResponse>> unbindThirdpartyAccount(@Body ThirdpartyLoginRequest thirdpartyLoginRequest);

    /**
     * 获取房间内（可显示的）所有设备(暂时用于红外转发器获取)
     * @param roomId 房间id
     * */
    @GET("/room/{roomId}/new-devices/")
    Observable<BaseResponse<List<SubareaDevicesResponse>>> getNewDevices(@Path("roomId") String roomId);

    /**
     * 删除子区域
     */
    @POST("/room/{roomId}/subarea/{subareaId}/delete/")
    Observable<BaseResponse<EmptyResponse>> deleteSubarea(@Path("roomId") String roomId, @Path("subareaId") String subareaId);

    /**
     * 获取设置信息
     */
    @GET("/user/settings/")
    Observable<BaseResponse<GetUserProfileResponse>> getUserSettings();

    /**
     * 短信验证码登录
     *
     * @param thirdpartyLoginRequest 会发送验证码接口之后，如果未注册，会进按thirdpartySignUpApp中一样的操作
     */
    @POST("/user/sms-code/login/")
    Observable<BaseResponse<LoginResponse>> loginWithSmsCode(@Body ThirdpartyLoginRequest thirdpartyLoginRequest);

    /**
     * 获取房间内（可显示的）所有设备状态(暂时用于红外转发器获取)
     * @param roomId 房间id
     * */
    @GET("/room/{roomId}/device-states/")
    Observable<BaseResponse<SubareaDeviceStatesResponse>> getDeviceStates(@Path("roomId") String roomId);

    /**
     * 获取自定义控制详情
     */
    @GET("/room/{roomId}/ctrl-profile/{profileId}/")
    Observable<BaseResponse<CtrlProfileResponse>> getCtrlProfile(@Path("roomId") String roomId, @Path("profileId") String profileId);

    /**
     * 获取用户房间列表
     */
    @GET("/user/rooms/")
    Observable<BaseResponse<List<HouseBean>>> getUserRooms();

    /**
     * 获取房间内（可显示的）所有设备状态(暂时用于红外转发器获取)
     * @param roomId 房间id
     * */
    @GET("/room/{roomId}/new-device-states/")
    Observable<BaseResponse<SubareaDeviceStatesResponse>> getNewDeviceStates(@Path("roomId") String roomId);

    /**
     * 条件控制详情(condition-profile)
     *
     * @param roomId      房间id
     * @param conditionId 条件id
     */
    @GET("/room/{roomId}/condition-profile/{conditionId}/")
    Observable<BaseResponse<ConditionProfilesResponse>> getConditionProfile(@Path("roomId") String roomId, @Path("conditionId") String conditionId);

    /**
     * 获取设备目录列表
     */
    @GET("/device/categories/")
    Observable<BaseResponse<List<DeviceCategoryResponse>>> getDeviceCategories();

    /**
     * 智能控制列表(ctrl-profiles)
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/ctrl-profiles/")
    Observable<BaseResponse<List<CtrlProfilesResponse>>> getCtrlProfiles(@Path("roomId") String roomId);


    /**
     * 区域时arm
     *
     * @param roomId    房间id
     * @param subareaId 子区域id
     */
    @POST("/room/{roomId}/subarea/{subareaId}/arm/")
    Observable<BaseResponse<EmptyResponse>> armSubarea(@Path("roomId") String roomId, @Path("subareaId") String subareaId);

    /**
     * 注销用户
     */
    @POST("/user/self-delete/")
    Observable<BaseResponse<EmptyResponse>> selfDeleteUser();

    /**
     * 条件控制列表(condition-profiles)
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/condition-profiles/")
    Observable<BaseResponse<ArrayList<ConditionProfilesResponse>>> getConditionProfiles(@Path("roomId") String roomId);


    /**
     * 区域disarm
     *
     * @param roomId    房间id
     * @param subareaId 子区域id
     */
    @POST("/room/{roomId}/subarea/{subareaId}/disarm/")
    Observable<BaseResponse<EmptyResponse>> disarmSubarea(@Path("roomId") String roomId, @Path("subareaId") String subareaId);

    /**
     * 获取门锁列表
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/locks/")
    Observable<BaseResponse<List<LockBean>>> getRoomLocks(@Path("roomId") String roomId);

    /**
     * 区域arm
     *
     * @param roomId    房间id
     * @param armType 布防类型
     */
    @POST("/room/{roomId}/{armType}/")
    Observable<BaseResponse<EmptyResponse>> armByType(@Path("roomId") String roomId, @Path("armType") String armType);

    /**
     * 查询安防设备
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/security/")
    Observable<BaseResponse<ArmResponse>> getSecurityInfo(@Path("roomId") String roomId);

    /**
     * 解绑机器人
     *
     * @param roomId  房间id
     * @param robotId 机器人id
     */
    @POST("/room/{roomId}/robot/{robotId}/unbind/")
    Observable<BaseResponse<EmptyResponse>> unbindRobot(@Path("roomId") String roomId, @Path("robotId") String robotId);

    /**
     * arm布防设备控制列表
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/arm-devices/")
    Observable<BaseResponse<ArrayList<ArmDevicesResponse>>> getArmDevices(@Path("roomId") String roomId);

    /**
     * 查询子区域环境数据
     *
     * @param roomId    房间id
     * @param subareaId 子区域id
     */
    @GET("/room/{roomId}/subarea/{subareaId}/environment-data/")
    Observable<BaseResponse<EnvSubareaResponse>> getSubareaEnvironmentData(@Path("roomId") String roomId, @Path("subareaId") String subareaId);


    /**
     * 单个设备arm
     *
     * @param deviceId 设备id
     */
    @POST("/device/{deviceId}/arm/")
    Observable<BaseResponse<EmptyResponse>> armDevice(@Path("deviceId") String deviceId);

    /**
     * 查询子区域环境改善信息
     *
     * @param roomId    房间id
     * @param subareaId 子区域id
     */
    @POST("/room/{roomId}/subarea/{subareaId}/environment/improve/")
    Observable<BaseResponse<ArrayList<EnvImproveResponse>>> getEnvironmentImproveOptions(@Path("roomId") String roomId, @Path("subareaId") String subareaId);


    /**
     * 单个设备disarm
     *
     * @param deviceId 设备id
     */
    @POST("/device/{deviceId}/disarm/")
    Observable<BaseResponse<EmptyResponse>> disarmDevice(@Path("deviceId") String deviceId);


    /**
     * 删除万能遥控器
     *
     * @param roomId         房间id
     * @param multiControlId 遥控器id
     */
    @POST("/room/{roomId}/multi-control/{multiControlId}/delete/")
    Observable<BaseResponse<EmptyResponse>> deleteMultiControl(@Path("roomId") String roomId, @Path("multiControlId") String multiControlId);

    /**
     * 查询消息设置
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/arm-notify-settings/")
    Observable<BaseResponse<ArmNotifySettingResponse>> getArmNotifySettings(@Path("roomId") String roomId);

    /**
     * 删除家庭人员
     *
     * @param roomId 房间id
     * @param personId 人员id
     */
    @POST("/room/{roomId}/person/{personId}/delete/")
    Observable<BaseResponse<EmptyResponse>> deletePerson(@Path("roomId") String roomId, @Path("personId") String personId);

    /**
     * 获取AI管家列表
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/ai-butlers/")
    Observable<BaseResponse<ArrayList<RobotListResponse>>> getAiButlers(@Path("roomId") String roomId);


    /**
     * 小区公告详情
     *
     * @param roomId 房间id
     * @param noticeId 公告id
     */
    @GET("/room/{roomId}/notice/{noticeId}/")
    Observable<BaseResponse<CommunityNoticeDetailBean>> getCommunityNoticeDetail(@Path("roomId") String roomId, @Path("noticeId") String noticeId);


    /**
     * 房间是否绑定AI管家
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/is-robot-bound/")
    Observable<BaseResponse<RobotBindResponse>> isRobotBound(@Path("roomId") String roomId);


    /**
     * 取消申请
     *
     * @param roomId 房间id
     * @param reqId  申请id
     */
    @POST("/room/{roomId}/req/{reqId}/cancel/")
    Observable<BaseResponse<PropertyDetailBean>> cancelPropertyRequest(@Path("roomId") String roomId, @Path("reqId") String reqId);


    /**
     * 查询室外环境
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/environment/outdoor/")
    Observable<BaseResponse<EnvOutDoorResponse>> getOutdoorEnvironment(@Path("roomId") String roomId);

    /**
     * 删除预约访问
     *
     * @param visitId 预约访问ID
     */
    @POST("/room/{roomId}/visit/{visitId}/delete/")
    Observable<BaseResponse<EmptyResponse>> deleteVisit(@Path("roomId") String roomId, @Path("visitId") String visitId);

    /**
     * 查询所有区域
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/environment/indoor-subareas/")
    Observable<BaseResponse<List<SubareaBean>>> getIndoorSubareas(@Path("roomId") String roomId);

    /**
     * 查询智能锁开门用户列表
     * @param roomId 房间id
     * @param lockId 智能锁id
     */
    @GET("/room/{roomId}/lock/{lockId}/users/")
    Observable<BaseResponse<List<LockUserBean>>> getLockUsers(@Path("roomId") String roomId, @Path("lockId") String lockId);

    /**
     * 查询环境管理设置项
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/environment/settings/")
    Observable<BaseResponse<EnvSettingsResponse>> getEnvironmentSettings(@Path("roomId") String roomId);

    /**
     * 取消预约访问
     *
     * @param visitId 预约访问ID
     */
    @POST("/room/{roomId}/visit/{visitId}/cancel/")
    Observable<BaseResponse<EmptyResponse>> cancelVisit(@Path("roomId") String roomId, @Path("visitId") String visitId);


    /**
     * 智能控制管理数据
     *
     * @param roomId 房间ID
     */
    @GET("/room/{roomId}/ctrl-profiles/manage/")
    Observable<BaseResponse<CtrlProfilesManageResponse>> getCtrlProfilesManage(@Path("roomId") String roomId);


    /**
     * 删除子区域组
     */
    @POST("/room/{roomId}/subarea-group/{groupId}/del/")
    Observable<BaseResponse<EmptyResponse>> deleteSubareaGroup(@Path("roomId") String roomId, @Path("groupId") String id);

    /**
     * 查询万能遥控器
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/multi-controls/")
    Observable<BaseResponse<ArrayList<MultiControlsResponse>>> getMultiControls(@Path("roomId") String roomId);


    /**
     * 查询子区域关联的房间
     */
    @GET("/room/{roomId}/subarea-group/{groupId}/detail/")
    Observable<BaseResponse<GroupScopeResponse>> getGroupScope(@Path("roomId") String roomId, @Path("groupId") String groupId);

    /**
     * 查询智能语音控制关键字
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/voice-keywords/")
    Observable<BaseResponse<ArrayList<String>>> getVoiceKeywords(@Path("roomId") String roomId);


    /**
     * 关闭区域全部设备
     *
     * @param roomId    房间id
     * @param subareaId 子区域id
     */
    @POST("/room/{roomId}/subarea/{subareaId}/close-all-devices/")
    Observable<BaseResponse<EmptyResponse>> closeAllDevices(@Path("roomId") String roomId, @Path("subareaId") String subareaId);

    /**
     * 获取房间二次翻译后的摄像头
     */
    @GET("/room/{roomId}/cameras/")
    Observable<BaseResponse<List<CameraListResponse>>> getCameras(@Path("roomId") String roomId);


    /**
     * 姿态调整通知云端调整摄像头
     *
     * @param roomId   房间id
     * @param deviceId 设备id
     */
    @POST("/room/{roomId}/open-camera-notify/{deviceId}/")
    Observable<BaseResponse<EmptyResponse>> notifyOpenCamera(@Path("roomId") String roomId, @Path("deviceId") String deviceId);


    /**
     * 获取当前房间所有的红外转发器
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/infrared-forwarders/")
    Observable<BaseResponse<List<SubareaDevicesResponse>>> getInfraredForwarders(@Path("roomId") String roomId);


    /**
     * 门禁对讲列表标记已读
     *
     * @param roomId  房间id
     * @param callId 对讲记录id
     */
    @POST("/room/{roomId}/peephole-call/{callId}/read/")
    Observable<BaseResponse<EmptyResponse>> markPeepholeCallRead(@Path("roomId") String roomId, @Path("callId") String callId);

    /**
     * 获取遥控器列表
     *
     * @param roomId 房间id
     */
    @GET("/room/{roomId}/remotes/")
    Observable<BaseResponse<List<SubareaDevicesResponse>>> getRemotes(@Path("roomId") String roomId);

    /**
     * 清空NVR录像列表
     *
     * @param roomId 房间id
     * @param subarea 区域id
     */
    @POST("/room/{roomId}/camera/{deviceId}/clear-all/")
    Observable<BaseResponse<EmptyResponse>> clearAllCameraRecords(@Path("roomId") String roomId, @Path("deviceId") String subarea);
}
