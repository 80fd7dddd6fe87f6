/*
 * Wraps every backend request and two device SDKs behind one lazily created instance, turning each
 * into an RxJava Observable for the UI. Requests go through api(), which rebuilds the Retrofit
 * service when the stored base address changes. Each outgoing request passes the header
 * interceptor, then the update-host rewrite, then NetworkInterceptor. Answers pass through call(),
 * which unwraps BaseResponse, maps failure codes to exceptions, and supplies a default item for
 * data-less answers when a factory is given, as done() does. House-scoped methods read the current
 * house id when they are invoked, so switching house affects only Observables built afterwards.
 */
package com.norvitec.smartlife.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norvitec.common.model.BaseResponse;
import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.model.bean.HouseBean;
import com.norvitec.common.model.bean.device.LockBean;
import com.norvitec.common.model.request.AddSubareaDeviceRequest;
import com.norvitec.common.model.request.AddSubareaRobotDeviceRequest;
import com.norvitec.common.model.request.CtrlProfileRunRequest;
import com.norvitec.common.model.request.DeviceControlRequest;
import com.norvitec.common.model.request.DeviceEditRequest;
import com.norvitec.common.model.request.LoginRequestData;
import com.norvitec.common.model.request.NewVersionRequest;
import com.norvitec.common.model.response.CheckAuthResponse;
import com.norvitec.common.model.response.DeviceControlResponse;
import com.norvitec.common.model.response.HomePageInfoCenterBean;
import com.norvitec.common.model.response.LoginResponse;
import com.norvitec.common.model.response.NewVersionResponse;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.common.model.response.SubareaCtrlProfilesResponse;
import com.norvitec.common.model.response.SubareaDeviceStatesResponse;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.common.model.response.SubareasDeviceInfoResponse;
import com.norvitec.smartlife.data.api.camera.CameraApi;
import com.norvitec.smartlife.data.api.camera.EZCameraApi;
import com.norvitec.smartlife.data.model.CommonPageResponse;
import com.norvitec.smartlife.data.model.IntercomPage;
import com.norvitec.smartlife.data.model.LockGreetSettingBean;
import com.norvitec.smartlife.data.model.MessageUnreadResponse;
import com.norvitec.smartlife.data.model.OpenDoorResponse;
import com.norvitec.smartlife.data.model.SendCodeRequest;
import com.norvitec.smartlife.data.model.ToggleRequest;
import com.norvitec.smartlife.data.model.UploadImageResponse;
import com.norvitec.smartlife.data.model.WorkingDeviceResponse;
import com.norvitec.smartlife.data.model.request.CheckPasswordRequest;
import com.norvitec.smartlife.data.model.request.FavModulesRequest;
import com.norvitec.smartlife.data.model.request.RankFavDevicesRequest;
import com.norvitec.smartlife.data.model.request.RankSubareaDevicesRequest;
import com.norvitec.smartlife.data.model.request.ThirdpartyLoginRequest;
import com.norvitec.smartlife.data.model.response.AreaSanhengDeviceResponse;
import com.norvitec.smartlife.data.model.response.BlockGatesResponse;
import com.norvitec.smartlife.data.model.response.HardwareDetailResponse;
import com.norvitec.smartlife.data.model.response.SanhengDeviceResponse;
import com.norvitec.smartlife.data.model.response.ThirdpartyLoginResponse;
import com.norvitec.smartlife.data.network.ApiService;
import com.norvitec.smartlife.data.network.NetworkInterceptor;
import com.norvitec.smartlife.data.network.StringTypeAdapter;
import com.norvitec.smartlife.ui.common.model.BaseLoadMoreData;
import com.norvitec.smartlife.ui.forgetPassword.model.ResetPasswordRequest;
import com.norvitec.smartlife.ui.main.family.model.request.DeleteCtrlProfileRequest;
import com.norvitec.smartlife.ui.main.family.model.request.EditCtrlProfileRequest;
import com.norvitec.smartlife.ui.main.family.model.request.FindDeviceRequest;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfileResponse;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesResponse;
import com.norvitec.smartlife.ui.main.family.model.response.FindDeviceResponse;
import com.norvitec.smartlife.ui.main.family.model.response.RobotListResponse;
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.CameraListResponse;
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.YsAccessTokenResponse;
import com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.model.CommonRequest;
import com.norvitec.smartlife.ui.main.home.model.FavDeviceRequest;
import com.norvitec.smartlife.ui.main.home.houseKeeper.model.HouseKeepReqSimpleBean;
import com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory.model.LockOpenHistoriesBean;
import com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model.LockUserBean;
import com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.model.LockUserSetNameRequest;
import com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.model.LockWarningHistoriesBean;
import com.norvitec.smartlife.ui.main.home.openDoor.openLockPasswordLess.model.PasswordLessRequest;
import com.norvitec.smartlife.ui.main.mine.accountManage.model.ChangeCellphoneReq;
import com.norvitec.smartlife.ui.main.mine.group.model.AreaGroupBean;
import com.norvitec.smartlife.ui.main.mine.messageCenter.model.CommonBaseLoadMoreBean;
import com.norvitec.smartlife.ui.main.mine.messageCenter.model.MessageTypeBean;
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
import com.norvitec.smartlife.util.ApiException;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.widget.voiceControl.model.VoiceControlData;
import com.norvitec.smartlife.widget.voiceControl.model.VoiceControlRequest;

import com.qualerix.mobile.lib.entity.bean.bluetooth.BTDeviceBean;
import com.qualerix.mobile.lib.entity.bean.bluetooth.DeviceBinderData;
import com.qualerix.mobile.lib.entity.bean.device.NightModeBean;
import com.qualerix.mobile.lib.xbase.channel.IChannelPublishCallback;
import com.qualerix.mobile.sdk.QualerixMobileSDK;
import com.qualerix.mobile.sdk.bean.SDKDevice;
import com.videogo.openapi.bean.EZProbeDeviceInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one way to its backend: ApiService over Retrofit, with the login token and the current
 * house sent as headers. Every call runs on the io scheduler and answers on the main thread with
 * the data of the answer; an error answer becomes an ApiException.ResponseException with the
 * server's message (NotLoggedInException when the login is gone). Calls about the house use the
 * current house (AppPrefs.getRoomId()). The backend address is AppPrefs.getApiBaseUrl().
 * Cameras are reached through CameraApi (the camera SDK), speakers through the speaker SDK.
 */
public class DataManager {

    /**
     * The single shared instance, created on the first getInstance() call and reused afterwards.
     */
    private static DataManager instance;

    /**
     * Camera operations are delegated to this object; it is created with the manager and never
     * replaced.
     */
    private final CameraApi camera = new EZCameraApi();
    /**
     * The cached Retrofit service; it is read and written only inside the synchronized api(), so
     * it is swapped as a whole when the base address changes.
     */
    private ApiService api;
    /**
     * The base address the cached service was built for; api() compares it with AppPrefs on every
     * call to decide whether to rebuild.
     */
    private String baseUrl;

    /**
     * Lazy singleton. The method is synchronized so two threads calling at once cannot each create
     * an instance; every later call returns the same object.
     */
    public static synchronized DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    /**
     * The service for the current backend address; built again when the address setting changed.
     */
    private synchronized ApiService api() {
        // The address is read on every call, so a changed setting takes effect for the next
        // request built, not for Observables already created with the old service.
        String url = AppPrefs.getApiBaseUrl();
        // On the first call, or when the address differs from the one cached, the client and
        // service are rebuilt; an unchanged address reuses the existing service and its OkHttp
        // client.
        if (api == null || !url.equals(baseUrl)) {
            // Interceptors run in the order added: headers are attached first, then the
            // update-service host is swapped, and NetworkInterceptor sees the final request.
            // Connecting may take up to 15 seconds and each read up to 20 seconds.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(DataManager::addHeaders)
                    .addInterceptor(DataManager::toUpdateService)
                    .addInterceptor(new NetworkInterceptor())
                    .build();
            // Every String field in JSON answers is decoded through StringTypeAdapter instead of
            // Gson's built-in string handling.
            Gson gson = new GsonBuilder().registerTypeAdapter(String.class, new StringTypeAdapter()).create();
            // Retrofit rejects a base address whose path does not end in a slash, so the stored
            // address must keep that form. Because of the RxJava 2 call adapter, the service
            // methods can return Observables.
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            // Stored only after the build succeeds, so if building throws, the next call tries
            // again with the same address.
            baseUrl = url;
        }
        return api;
    }

    /**
     * Copies the outgoing request and adds the auth token and current house id as headers;
     * header() replaces any value the request already has under those names. An empty token or
     * house id adds no header for that value, so a request made before login can go out with only
     * the house header or none.
     */
    private static Response addHeaders(okhttp3.Interceptor.Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        // Read per request, so a token saved after login is used by the next request without
        // rebuilding the client.
        String token = AppPrefs.getAuthToken();
        if (!token.isEmpty()) {
            request.header("x-zhsq-auth", token);
        }
        String roomId = AppPrefs.getRoomId();
        if (!roomId.isEmpty()) {
            request.header("x-zhsq-room-id", roomId);
        }
        return chain.proceed(request.build());
    }

    /**
     * ApiService names the update service (checkNewVersion) by a host of its own; the call goes to
     * the address in AppPrefs.getUpdateBaseUrl().
     */
    private static Response toUpdateService(okhttp3.Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Any other host passes through unchanged; only requests addressed to this host are
        // redirected.
        if (!request.url().host().equals("app-mgmt.example")) {
            return chain.proceed(request);
        }
        // HttpUrl.get throws IllegalArgumentException when the stored update address is not a
        // valid http or https URL, and that request fails.
        HttpUrl service = HttpUrl.get(AppPrefs.getUpdateBaseUrl());
        // Only the scheme, host and port are replaced. The path and query built by ApiService are
        // kept, so a request for a given path keeps that path under the update server, and any
        // path inside the update address is dropped.
        return chain.proceed(request.newBuilder().url(request.url().newBuilder()
                .scheme(service.scheme()).host(service.host()).port(service.port()).build()).build());
    }

    /**
     * Returns the house id at the moment a public method builds its request, not when the
     * Observable is subscribed; subscribing again reuses the id captured then.
     */
    private static String room() {
        return AppPrefs.getRoomId();
    }

    /**
     * The data of the answer; an answer without data completes without an item.
     */
    private static <T> Observable<T> call(Observable<BaseResponse<T>> source) {
        // Passes no fallback, so a successful answer with null data only completes. A subscriber
        // that acts only in onNext does nothing in that case; use the two-argument form or done()
        // when an item is needed.
        return call(source, null);
    }

    /**
     * Like call(source), but an answer without data gives whenEmpty's item.
     */
    private static <T> Observable<T> call(Observable<BaseResponse<T>> source, Callable<T> whenEmpty) {
        return source
                .flatMap(response -> {
                    // A failure code wins over any data the answer carries. Only
                    // CODE_NOT_LOGGED_IN maps to NotLoggedInException; every other failure becomes
                    // ResponseException with the server's code and message. The constant is on the
                    // left of equals, so a null code falls through to ResponseException.
                    if (!response.isOk()) {
                        return Observable.<T>error(BaseResponse.CODE_NOT_LOGGED_IN.equals(response.getCode())
                                ? new ApiException.NotLoggedInException(response.getCode(), response.getMsg())
                                : new ApiException.ResponseException(response.getCode(), response.getMsg()));
                    }
                    if (response.getData() != null) {
                        return Observable.just(response.getData());
                    }
                    // whenEmpty.call() runs inside flatMap, so it runs on the io thread, and an
                    // exception it throws becomes the stream's error.
                    return whenEmpty == null ? Observable.<T>empty() : Observable.just(whenEmpty.call());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Used for answers that carry no payload. A null data field yields a new EmptyResponse, so a
     * successful answer always emits exactly one item.
     */
    private static Observable<EmptyResponse> done(Observable<BaseResponse<EmptyResponse>> source) {
        return call(source, EmptyResponse::new);
    }

    // ---------------------------------------------------------------- account

    public Observable<CheckAuthResponse> checkAuth() {
        return call(api().checkAuth());
    }

    public Observable<LoginResponse> login(LoginRequestData request) {
        return call(api().login(request));
    }

    public Observable<LoginResponse> loginWithSmsCode(ThirdpartyLoginRequest request) {
        return call(api().loginWithSmsCode(request));
    }

    public Observable<LoginResponse> loginWithSession() {
        return call(api().visitorLogin());
    }

    public Observable<LoginResponse> loginWithAccount(ThirdpartyLoginRequest request) {
        return call(api().bindThirdpartyAccount(request));
    }

    public Observable<ThirdpartyLoginResponse> thirdpartyLogin(ThirdpartyLoginRequest request) {
        return call(api().checkWechatBinding(request));
    }

    public Observable<RegisterResponse> register(RegisterRequest request) {
        return call(api().signUp(request));
    }

    public Observable<RegisterResponse> thirdpartyRegister(ThirdpartyLoginRequest request) {
        return call(api().signUpThirdparty(request));
    }

    public Observable<EmptyResponse> sendCode(SendCodeRequest request) {
        return done(api().sendSmsCode(request));
    }

    public Observable<EmptyResponse> resetPassword(ResetPasswordRequest request) {
        return done(api().forgotPassword(request));
    }

    /**
     * Checks the signed-in account's password, then moves the account to the new cellphone.
     */
    public Observable<EmptyResponse> changeCellphone(String password, ChangeCellphoneReq request) {
        // The second request is built and sent only after the password check emits. A failed check
        // errors the chain, and the cellphone change is never requested. done() makes the check
        // emit even when its answer has no data, which the flatMap needs in order to continue; the
        // inner request is then made on the io scheduler again.
        return done(api().checkPassword(new CheckPasswordRequest(password)))
                .flatMap(checked -> done(api().changeCellphone(request)));
    }

    public Observable<EmptyResponse> logout() {
        return done(api().logout());
    }

    /**
     * The newer version the update service names; an empty answer (none) when the installed one is
     * the newest.
     */
    public Observable<NewVersionResponse> checkNewVersion(NewVersionRequest request) {
        // A null data field yields a freshly constructed NewVersionResponse rather than an empty
        // stream, so subscribers receive one item on every successful answer and must inspect it
        // to tell whether an update exists.
        return call(api().checkNewVersion(request), NewVersionResponse::new);
    }

    public Observable<GetUserProfileResponse> getUserSettings() {
        return call(api().getUserSettings());
    }

    public Observable<SettingResponse> updateUserSettings(SettingRequest request) {
        // When the server answers without data, a default SettingResponse is emitted so the caller
        // still receives a success item.
        return call(api().updateUserSettings(request), SettingResponse::new);
    }

    /**
     * Uploads the image file at path.
     */
    public Observable<UploadImageResponse> uploadFile(String path) {
        // The file is not opened here; RequestBody reads it when the request body is written. A
        // missing file therefore surfaces as an error on the returned Observable, not as an
        // exception from this method.
        File file = new File(path);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        return call(api().uploadFile(part));
    }

    // ---------------------------------------------------------------- houses and members

    public Observable<List<HouseBean>> getHouseList() {
        return call(api().getUserRooms());
    }

    public Observable<HomePageInfoCenterBean> getHomePageInfo() {
        return call(api().getHomePageInfo(room()));
    }

    /** The home service tabs the user keeps. */
    public Observable<List<String>> getFavModules() {
        return call(api().getFavModules(room()));
    }

    public Observable<EmptyResponse> setFavModules(List<String> modules) {
        return done(api().setFavModules(room(), new FavModulesRequest(modules)));
    }

    public Observable<MessageUnreadResponse> getMessageUnreadCount() {
        return call(api().getMessageUnreadCount(room()));
    }

    public Observable<List<MessageTypeBean>> getMessageTypeList() {
        return call(api().getMessageTypeList(room()));
    }

    /** One page of the messages of a type; the query holds the page ("page", "start"). */
    public Observable<BaseLoadMoreData<CommonBaseLoadMoreBean>> getMessageList(String type, Map<String, String> query) {
        // The query map is forwarded as given; the caller supplies the paging keys and values.
        return call(api().getMessageList(room(), type, query));
    }

    /**
     * Sends a sentence to the voice assistant. An answer that is only spoken (code VOICE_REPLY)
     * arrives as a ResponseException whose message is the reply.
     */
    public Observable<VoiceControlData> sendVoiceControl(String text) {
        // Because call() turns every non-OK code into a ResponseException, a caller must read the
        // exception's code to tell a spoken reply from a real failure.
        return call(api().sendVoiceControl(room(), new VoiceControlRequest(text)));
    }

    public Observable<List<SubareaBean>> getSubareas() {
        return call(api().getSubareas(room()));
    }

    public Observable<List<AreaGroupBean>> getAreaGroups(String houseId) {
        // Takes an explicit house id instead of the current one, so it can list the groups of any
        // house the caller names.
        return call(api().getSubareaGroups(houseId));
    }

    public Observable<List<SubareaBean>> getGroupSubareas(String groupId) {
        return call(api().getGroupSubareas(room(), groupId));
    }

    public Observable<Map<String, SubareasDeviceInfoResponse>> getSubareasDeviceInfo() {
        return call(api().getSubareasDeviceInfo(room()));
    }

    public Observable<EmptyResponse> setAutoReArrange(AutoReArrangeReq request) {
        return done(api().setAutoRearrange(room(), request));
    }

    public Observable<EmptyResponse> setPredict(Boolean enabled) {
        // A null flag is sent as false, so setPredict(null) turns prediction off.
        return done(api().setIntelligentPredict(room(), new ToggleRequest(enabled != null && enabled)));
    }

    public Observable<List<PeopleModel>> getPeoples() {
        return call(api().getRoomPersons(room()));
    }

    public Observable<EmptyResponse> addPeople(NewPeopleRequest request) {
        return done(api().newPerson(room(), request));
    }

    public Observable<EmptyResponse> editPeople(String personId, EditPeopleRequest request) {
        return done(api().updatePerson(room(), personId, request));
    }

    public Observable<EmptyResponse> removePeople(String personId) {
        return done(api().deletePerson(room(), personId));
    }

    public Observable<CommonPageResponse<CommunityNoticeBean>> getNotices(int type, int page, int pageSize) {
        return call(api().getCommunityNoticesPage(room(), type, page, pageSize));
    }

    public Observable<CommunityNoticeDetailBean> getCommunityNoticeDetail(String noticeId) {
        return call(api().getCommunityNoticeDetail(room(), noticeId));
    }

    /**
     * Sends a request to the property (repair, complaint, praise...) of the given type.
     */
    public Observable<EmptyResponse> postHouseKeeperRequest(String type, CommonRequest request) {
        return done(api().createRoomItem(room(), type, request));
    }

    /** The requests of a kind sent to the property, a page at a time. */
    public Observable<CommonPageResponse<HouseKeepReqSimpleBean>> getRoomPropertyList(String kind, int page, int pageSize) {
        return call(api().getRoomPropertyList(room(), kind, page, pageSize));
    }

    public Observable<List<BlockGatesResponse>> getBlockGates() {
        return call(api().getBlockGates(room()));
    }

    // ---------------------------------------------------------------- devices

    public Observable<List<SubareaDevicesResponse>> getSubareaDevices() {
        return call(api().getRoomDevices(room()));
    }

    public Observable<List<SubareaDevicesResponse>> getSubareaDevices(String subareaId) {
        return call(api().getSubareaDevices(room(), subareaId));
    }

    /**
     * The state of one device, keyed by its id.
     */
    public Observable<SubareaDeviceStatesResponse> getDeviceStates(String deviceId) {
        // Only the device id goes into the request; the current house still travels in the header
        // added by the interceptor.
        return call(api().getDeviceState(deviceId));
    }

    /** The states of all devices of the house. */
    public Observable<SubareaDeviceStatesResponse> getRoomDeviceStates() {
        return call(api().getDeviceStates(room()));
    }

    /** Devices added to the house but not yet placed in a subarea. */
    public Observable<List<SubareaDevicesResponse>> getNewDevices() {
        return call(api().getNewDevices(room()));
    }

    public Observable<SubareaDeviceStatesResponse> getNewDeviceStates() {
        return call(api().getNewDeviceStates(room()));
    }

    public Observable<SubareaDeviceStatesResponse> getSubareaDeviceStates(String subareaId) {
        return call(api().getSubareaDeviceStates(room(), subareaId));
    }

    public Observable<DeviceControlResponse> controlDevice(String deviceId, String command) {
        // Delegates with params set to null for commands that need no arguments.
        return controlDevice(deviceId, command, null);
    }

    /**
     * Sends command to the device; the answer holds the new states of the devices it changed.
     */
    public Observable<DeviceControlResponse> controlDevice(String deviceId, String command, Object params) {
        return call(api().controlDevice(deviceId, new DeviceControlRequest(command, params)));
    }

    /** Saves the scope of the device: all subareas, or these. */
    public Observable<EmptyResponse> editDevice(String deviceId, boolean scopeAll, List<String> scopeIds) {
        // scopeIds is sent exactly as given alongside scopeAll; this method does not clear the
        // list when scopeAll is true.
        return done(api().editDevice(deviceId, new DeviceEditRequest(scopeAll, scopeIds)));
    }

    public Observable<FindDeviceResponse> findDevice(String deviceId) {
        // A data-less answer is mapped to a new FindDeviceResponse, so the caller gets one success
        // item.
        return call(api().findDevice(deviceId, new FindDeviceRequest()), FindDeviceResponse::new);
    }

    public Observable<HardwareDetailResponse> getHardwareDetail(String deviceId) {
        return call(api().getHardwareDetail(deviceId));
    }

    /** The robots (AI butlers) of the current house. */
    public Observable<ArrayList<RobotListResponse>> getAiButlers() {
        return call(api().getAiButlers(room()));
    }

    /** Adds a robot to the current house (subarea may be null); the answer is the robot as a device. */
    public Observable<SubareaDevicesResponse> addRobot(String name, String subareaId, String thirdId, int type) {
        return call(api().addSubareaRobotDevice(room(), new AddSubareaRobotDeviceRequest(name, subareaId, thirdId, type)));
    }

    /**
     * Uses the given house id rather than the current one.
     */
    public Observable<List<WorkingDeviceResponse>> getWorkingDevices(String roomId) {
        return call(api().getWorkingDevices(roomId));
    }

    /** The favourite devices of the current house, in their order. */
    public Observable<List<SubareaDevicesResponse>> getFavDevices() {
        return call(api().getFavDevices(room()));
    }

    public Observable<EmptyResponse> addFavDevice(List<String> deviceIds) {
        return done(api().addFavDevice(room(), new FavDeviceRequest(deviceIds)));
    }

    public Observable<EmptyResponse> sortFavoriteDevices(List<String> deviceIds) {
        // The list order is the new order, and the ids are sent exactly as given.
        return done(api().rankFavDevices(room(), new RankFavDevicesRequest(deviceIds)));
    }

    public Observable<EmptyResponse> sortSubareaDevices(String subareaId, List<String> deviceIds) {
        // Ranks the devices within the one subarea named by subareaId; the list order is the new
        // order.
        return done(api().rankSubareaDevices(room(), subareaId, new RankSubareaDevicesRequest(deviceIds)));
    }

    public Observable<SanhengDeviceResponse> getSanhengDevices() {
        return call(api().getSanhengInfo(room()));
    }

    public Observable<List<AreaSanhengDeviceResponse>> getAreaSanhengDevices() {
        return call(api().getSubareaSanhengInfo(room()));
    }

    /**
     * Adds a camera (serial, verify code, model of the vendor, device type) to a subarea.
     */
    public Observable<SubareaDevicesResponse> addDeviceToSubarea(String model, String verifyCode, String subareaId,
                                                                 String vendor, int type, String serial) {
        // The arguments are passed in the order AddSubareaDeviceRequest's constructor takes them:
        // model, verifyCode, subareaId, vendor, type, serial. This differs from the order of this
        // method's own parameters.
        return call(api().addSubareaDevice(room(),
                new AddSubareaDeviceRequest(model, verifyCode, subareaId, vendor, type, serial)));
    }

    public Observable<List<CameraListResponse>> monitorCenterList() {
        return call(api().getCameras(room()));
    }

    public Observable<YsAccessTokenResponse> ysAccessToken() {
        return call(api().getYsAccessToken());
    }

    // ---------------------------------------------------------------- control profiles

    public Observable<List<CtrlProfilesResponse>> getCtrlProfiles() {
        return call(api().getCtrlProfiles(room()));
    }

    public Observable<List<SubareaCtrlProfilesResponse>> getCtrlProfiles(String subareaId) {
        return call(api().getSubareaCtrlProfiles(room(), subareaId));
    }

    public Observable<CtrlProfileResponse> getCtrlProfile(String profileId) {
        return call(api().getCtrlProfile(room(), profileId));
    }

    /**
     * The ready-made profile of a type ("home", "leaving"...), to be edited and added.
     */
    public Observable<CtrlProfileResponse> getAutoConfigProfile(String type) {
        return call(api().getProfileTemplate(room(), type));
    }

    public Observable<EmptyResponse> addCtrlProfile(EditCtrlProfileRequest request) {
        // Adding and editing share EditCtrlProfileRequest; only editing puts a profile id in the
        // request.
        return done(api().newCtrlProfile(room(), request));
    }

    public Observable<EmptyResponse> editCtrlProfile(String profileId, EditCtrlProfileRequest request) {
        return done(api().updateCtrlProfile(room(), profileId, request));
    }

    public Observable<EmptyResponse> deleteCtrlProfile(String profileId, String taskGroupId) {
        // profileId goes into the request path, while taskGroupId travels in the request body.
        return done(api().deleteCtrlProfile(room(), profileId, new DeleteCtrlProfileRequest(taskGroupId)));
    }

    public Observable<EmptyResponse> runCtrlProfile(String profileId, String taskGroupId) {
        return done(api().runCtrlProfile(room(), profileId, new CtrlProfileRunRequest(taskGroupId)));
    }

    // ---------------------------------------------------------------- locks, doors, doorbells

    public Observable<List<LockBean>> getLockList() {
        return call(api().getRoomLocks(room()));
    }

    public Observable<LockOpenHistoriesBean> getLockOpenHistories(String lockId, String ts) {
        // lockId picks the lock, and ts is forwarded unchanged as a string; the alarm list below
        // takes the same pair.
        return call(api().getLockUnlockRecords(room(), lockId, ts));
    }

    public Observable<LockWarningHistoriesBean> getLockWarningHistories(String lockId, String ts) {
        return call(api().getLockAlarms(room(), lockId, ts));
    }

    public Observable<List<LockUserBean>> getLockUsers(String lockId) {
        return call(api().getLockUsers(room(), lockId));
    }

    public Observable<EmptyResponse> setLockUserName(String lockId, String userId, LockUserSetNameRequest request) {
        return done(api().setLockUserName(room(), lockId, userId, request));
    }

    public Observable<EmptyResponse> setPasswordLess(String lockId, PasswordLessRequest request) {
        return done(api().setPasswordLessSettings(room(), lockId, request));
    }

    public Observable<LockGreetSettingBean> getLockGreetSetting() {
        return call(api().getLockGreetingSetting(room()));
    }

    public Observable<LockGreetSettingBean> updateLockGreetSetting(LockGreetSettingBean setting) {
        // Emits the setting as the server returns it. Unlike the done()-based setters, a data-less
        // answer completes without an item.
        return call(api().setLockGreetingSetting(room(), setting));
    }

    public Observable<List<IntercomPage>> getVisitorPasscodes(String roomId) {
        // Uses the given house id rather than the current one; the other passcode and door-code
        // methods below do the same.
        return call(api().getPasscodeOpenPages(roomId));
    }

    /**
     * Makes a visitor passcode; visitor holds "visitor_name".
     */
    public Observable<OpenDoorResponse> addVisitorPasscode(Map<String, String> visitor, String roomId) {
        // The visitor map comes before the house id here, which is the reverse of the parameter
        // order in deleteVisitorPasscode.
        return call(api().openDoorByPasscode(visitor, roomId));
    }

    public Observable<EmptyResponse> deleteVisitorPasscode(String roomId, String passcodeId) {
        return done(api().deleteVisualIntercomPasscode(roomId, passcodeId));
    }

    public Observable<OpenDoorResponse> getDoorBluetoothCode(String roomId) {
        return call(api().openDoorByBluetooth(roomId));
    }

    public Observable<OpenDoorResponse> getDoorQrCode(String roomId) {
        return call(api().openDoorByCode(roomId));
    }

    public Observable<BaseLoadMoreData<CommonBaseLoadMoreBean>> getCallRecords(String deviceId, int page) {
        return call(api().getPeepholeCallRecords(room(), deviceId, page));
    }

    /**
     * Marks the call as answered.
     */
    public Observable<EmptyResponse> acceptCall(String callId) {
        return done(api().markPeepholeCallRead(room(), callId));
    }

    public Observable<BaseLoadMoreData<CommonBaseLoadMoreBean>> getDoorbellAlarms(String deviceId, int page) {
        return call(api().getCameraRecords(room(), deviceId, page));
    }

    public Observable<EmptyResponse> clearDoorbellAlarms(String deviceId) {
        // Clears every alarm record of the device in one request; the answer carries no payload.
        return done(api().clearAllCameraRecords(room(), deviceId));
    }

    // ---------------------------------------------------------------- camera SDK

    public Observable<EZProbeDeviceInfo> probeDeviceInfo(String serial) {
        // Delegates straight to CameraApi. call()'s error mapping and schedulers are not applied,
        // so threading and errors are whatever CameraApi produces; the other camera methods below
        // work the same way.
        return camera.probeDeviceInfo(serial);
    }

    /**
     * Whether the camera of the serial (of that model) can be added; the SDK's code says why not.
     */
    public Observable<EZProbeDeviceInfo> probeDevice(String serial, String model) {
        return camera.probeDeviceInfo(serial);
    }

    /** Adds the camera to the camera account; true when it was added. */
    public Observable<Boolean> addDeviceToYs(String serial, String verifyCode) {
        return camera.checkDevice(serial, verifyCode);
    }

    /** The address of a fresh picture of the camera's channel. */
    public Observable<String> getCameraUrl(String serial, int channel) {
        return camera.getDeviceCode(serial, channel);
    }

    // ---------------------------------------------------------------- speaker SDK

    private static <T> Observable<T> sdk(Callable<T> call) {
        // fromCallable defers the blocking SDK call until subscription and runs it on the io
        // scheduler. A thrown exception becomes onError, and a null return also becomes an error
        // because RxJava 2 does not allow null items.
        return Observable.fromCallable(call).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SDKDevice> getThirdDevice(String thirdDeviceId) {
        return sdk(() -> QualerixMobileSDK.INSTANCE.getDevice().getDevice(thirdDeviceId));
    }

    public Observable<Boolean> getOnlineStatus(String thirdDeviceId) {
        return sdk(() -> QualerixMobileSDK.INSTANCE.getDevice().isOnline(thirdDeviceId));
    }

    public Observable<NightModeBean> getNightMode(String thirdDeviceId) {
        return sdk(() -> QualerixMobileSDK.INSTANCE.getDevice().getNightMode(thirdDeviceId));
    }

    /** True once the speaker's channel has taken the setting. */
    public Observable<Boolean> setNightMode(String thirdDeviceId, NightModeBean nightMode) {
        // create() adapts the SDK's callback: success emits true and then completes, and failure
        // ends the stream with an ApiException carrying a fixed message. The SDK call starts on
        // the subscribing thread because no subscribeOn is applied; only delivery moves to the
        // main thread.
        return Observable.<Boolean>create(emitter -> QualerixMobileSDK.INSTANCE.getDevice().setNightMode(thirdDeviceId, nightMode,
                new IChannelPublishCallback() {
                    @Override
                    public void onSucceed() {
                        // The value is emitted before completion, so subscribers see true before
                        // the stream ends.
                        emitter.onNext(true);
                        emitter.onComplete();
                    }

                    @Override
                    public void onFailed() {
                        // On failure no value is emitted; subscribers receive only the error.
                        emitter.onError(new ApiException("设置失败, 请检查音箱网络"));
                    }
                })).observeOn(AndroidSchedulers.mainThread());
    }

    /** Hands the Wi-Fi and account to the speaker paired over Bluetooth. */
    public Observable<BTDeviceBean> sendBtBinderData(DeviceBinderData data) {
        // Runs the binder send on the io scheduler through sdk() and emits the BTDeviceBean that
        // the SDK returns.
        return sdk(() -> QualerixMobileSDK.INSTANCE.getBinder().sendBinderData(data));
    }
}
