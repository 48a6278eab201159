/*
 * Builds and sends a driver signup as one multipart request. signup turns each image path in a
 * SignupReq into a file part and each text field into a plain-text part, then hands the Retrofit
 * call and a callback to addCall. Nothing is built or sent while isOnline reports false. On an
 * HTTP 200 reply the response data goes to the attached view's onSignup, and any other code shows
 * the localized SOMETHING_WENT_WRONG message.
 */
package com.misaren.driver.view.login.select_document;

import com.misaren.driver.api.ApiService;
import com.misaren.driver.api.NetworkManager;
import com.misaren.driver.base.BasePresenter;
import com.misaren.driver.base.CallBack;
import com.misaren.driver.model.login_register.SignupReq;
import com.misaren.driver.model.login_register.SignupRes;
import com.elrotix.language.utils.Language;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import timber.log.Timber;

public class SelectDocPresenter extends BasePresenter<SelectDocView> {

    /**
     * The view is attached at construction, so mvpView is already set when the signup reply
     * reaches the callback.
     */
    public SelectDocPresenter(SelectDocView mvpView) {
        attachView(mvpView);
    }

    public void signup(SignupReq req) {

        // When offline, signup returns before building any part or touching the request.
        if(!isOnline()){
            return;
        }

        // Only that a signup is sent: the request holds the password and personal data.
        Timber.e("Signup Req");

        ApiService api = NetworkManager.createRetrofit().create(ApiService.class);

        // Each image part stays null when its path is null, and that null part is passed to the
        // call as is. For example, with no profile path, profile is null and no File is created
        // for it.
        MultipartBody.Part profile = null;

        if(req.getImgProfile() != null){
            File fileProfile = new File(req.getImgProfile());
            // The form name on the next line, not this media type, tells the server which document
            // the file is. The file name sent is the last segment of the local path, so
            // /a/b/img.jpg is sent as img.jpg.
            RequestBody fileBodyProfile = RequestBody.create(MediaType.parse("multipart/form-data"), fileProfile);
            profile = MultipartBody.Part.createFormData("profile_picture", fileProfile.getName(), fileBodyProfile);
        }

        MultipartBody.Part documentFront = null;

        if(req.getImgDocument() != null){
            File fileDocumentFront = new File(req.getImgDocument());
            RequestBody fileBodyDocumentFront = RequestBody.create(MediaType.parse("multipart/form-data"), fileDocumentFront);
            documentFront = MultipartBody.Part.createFormData("driver_license", fileDocumentFront.getName(), fileBodyDocumentFront);
        }

        MultipartBody.Part documentBack = null;

        if(req.getImgDocumentBack() != null){
            File fileDocumentBack = new File(req.getImgDocumentBack());
            RequestBody fileBodyDocumentBack = RequestBody.create(MediaType.parse("multipart/form-data"), fileDocumentBack);
            documentBack = MultipartBody.Part.createFormData("driver_license_back", fileDocumentBack.getName(), fileBodyDocumentBack);
        }

        MultipartBody.Part vehicleFront = null;

        if(req.getImgVehicle() != null){
            File fileVehicleFront = new File(req.getImgVehicle());
            RequestBody fileBodyVehicleFront = RequestBody.create(MediaType.parse("multipart/form-data"), fileVehicleFront);
            vehicleFront = MultipartBody.Part.createFormData("vehicle_registration", fileVehicleFront.getName(), fileBodyVehicleFront);
        }

        MultipartBody.Part vehicleBack = null;

        if(req.getImgVehicleBack() != null){
            File fileVehicleBack = new File(req.getImgVehicleBack());
            RequestBody fileBodyVehicleBack = RequestBody.create(MediaType.parse("multipart/form-data"), fileVehicleBack);
            vehicleBack = MultipartBody.Part.createFormData("vehicle_registration_back", fileVehicleBack.getName(), fileBodyVehicleBack);
        }

        // Each text field becomes a text/plain part. The fragment's isValid fills in the language
        // id, device id and FCM token before the request gets here.
        RequestBody email = RequestBody.create(MediaType.parse("text/plain"), req.getEmail());
        RequestBody first = RequestBody.create(MediaType.parse("text/plain"), req.getFirst());
        RequestBody last = RequestBody.create(MediaType.parse("text/plain"), req.getLast());
        RequestBody password = RequestBody.create(MediaType.parse("text/plain"), req.getPassword());
        RequestBody vehNo = RequestBody.create(MediaType.parse("text/plain"), req.getVehNo());
        RequestBody vehId = RequestBody.create(MediaType.parse("text/plain"), req.getVehId());
        RequestBody country_code = RequestBody.create(MediaType.parse("text/plain"), req.getCountryCode());
        RequestBody phone = RequestBody.create(MediaType.parse("text/plain"), req.getPhone());
        RequestBody languageId = RequestBody.create(MediaType.parse("text/plain"), req.getLanguageId());
        RequestBody device_id = RequestBody.create(MediaType.parse("text/plain"), req.getDeviceId());
        // The device type is always the fixed string Android; it is not read from the request.
        RequestBody device_type = RequestBody.create(MediaType.parse("text/plain"), "Android");
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), req.getFcmToken());

        // The argument order must match callSignUpApi's parameter list. The two nulls fill the
        // fifth and sixth slots, between password and vehicle number.
        addCall(api.callSignUpApi(email, first, last, password, null,null, vehNo, vehId, phone,
                languageId, device_id, device_type, deviceToken, country_code, profile, documentFront, documentBack, vehicleFront
        , vehicleBack), new CallBack<SignupRes>(){
            @Override
            public void OnNext(Response<SignupRes> response) {
                super.OnNext(response);
                // Only an exact 200 counts as success; any other status code shows the generic
                // message instead of calling onSignup.
                if(response.code() == 200)
                    mvpView.onSignup(response.body().getData());
                else
                    showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
            }
        });

    }
}
