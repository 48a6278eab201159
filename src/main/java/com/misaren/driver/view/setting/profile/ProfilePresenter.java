/*
 * Carries the profile screen's network requests and hands their results to the attached
 * ProfileView. Each public method returns without a request or callback when isOnline is false.
 * Otherwise it registers the call through addCall with a callback whose OnNext passes the response
 * body's data to the view on status 200. updateProfile first turns its string arguments into
 * multipart text bodies and an optional picture file part.
 */
package com.misaren.driver.view.setting.profile;

import com.misaren.driver.base.BasePresenter;
import com.misaren.driver.base.CallBack;
import com.misaren.driver.model.CityRes;
import com.misaren.driver.model.profile.ProfileRes;
import com.misaren.driver.model.vehicle.VehicleRes;
import com.elrotix.language.utils.Language;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class ProfilePresenter extends BasePresenter<ProfileView> {

    public ProfilePresenter(ProfileView mvpView) {
        // The view is attached at construction, so mvpView is set before any request method can
        // run.
        attachView(mvpView);
    }

    public void getProfile(String id) {
        if (!isOnline())
            return;
        addCall(apiService.getProfile(id), new CallBack<ProfileRes>() {
            @Override
            public void OnNext(Response<ProfileRes> response) {
                super.OnNext(response);
                // Only status 200 counts as success; any other code shows the generic error
                // message.
                if (response.code() == 200) {
                    mvpView.setProfile(response.body().getData());
                } else {
                    mvpView.showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                }
            }
        });
    }


    public void getVehicle(String lngId) {
        if (!isOnline())
            return;
        addCall(apiService.getVehicles(lngId), new CallBack<VehicleRes>() {
            @Override
            public void OnNext(Response<VehicleRes> response) {
                super.OnNext(response);
                if (response.code() == 200) {
                    mvpView.setVehicle(response.body().getData());
                } else {
                    mvpView.showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                }
            }
        });
    }

    /**
     * Unlike the other requests, a non-200 status here shows no message.
     */
    public void getCity() {
        if (!isOnline())
            return;
        addCall(apiService.getCity(), new CallBack<CityRes>() {
            @Override
            public void OnNext(Response<CityRes> response) {
                super.OnNext(response);
                if (response.code() == 200) {
                    mvpView.setCity(response.body().getData());
                }
            }
        });
    }

    public void updateProfile(String path, String userId, String firstName, String lastName,
                              String countryCode, String mobile, String email, String password,
                              String vehicleNum, String vehicleColor, String vehicleModel,
                              String vehicleTypeId, String language) {
        if (!isOnline())
            return;
        // The picture part is built only when a path was given; otherwise null is passed in its
        // place.
        MultipartBody.Part filePart = null;
        if (path != null) {
            File file = new File(path);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The file goes under the form name profile_picture with its own file name; for
            // example, a path ending in pic.jpg sends pic.jpg.
            filePart = MultipartBody.Part.createFormData("profile_picture", file.getName(), requestFile);
        }
        // Each text field is sent as its own text/plain body.
        RequestBody reqId = RequestBody.create(MediaType.parse("text/plain"), userId);
        RequestBody reqFirst = RequestBody.create(MediaType.parse("text/plain"), firstName);
        RequestBody reqLast = RequestBody.create(MediaType.parse("text/plain"), lastName);
        RequestBody reqCountryCode = RequestBody.create(MediaType.parse("text/plain"), countryCode);
        RequestBody reqMobile = RequestBody.create(MediaType.parse("text/plain"), mobile);
        RequestBody reqEmail = RequestBody.create(MediaType.parse("text/plain"), email);
        // Stays null when no password is given, as the edit screen's update call does.
        RequestBody reqPass = null;
        if (password != null) {
            reqPass = RequestBody.create(MediaType.parse("text/plain"), password);
        }
        RequestBody reqVehNum = RequestBody.create(MediaType.parse("text/plain"), vehicleNum);
        RequestBody reqVehColor = RequestBody.create(MediaType.parse("text/plain"), vehicleColor);
        RequestBody reqVehMod = RequestBody.create(MediaType.parse("text/plain"), vehicleModel);
        RequestBody reqVehTypeId = RequestBody.create(MediaType.parse("text/plain"), vehicleTypeId);
        RequestBody reqLngId = RequestBody.create(MediaType.parse("text/plain"), language);

        // The argument order here differs from the method's parameters: email comes before the
        // country code and mobile, and model before color. Any change must follow the order
        // apiService.setProfile expects.
        addCall(apiService.setProfile(reqId, reqFirst, reqLast, reqEmail, reqCountryCode, reqMobile, reqPass,
                reqVehNum, reqVehMod, reqVehColor, reqVehTypeId, reqLngId, filePart), new CallBack<ProfileRes>() {
            @Override
            public void OnNext(Response<ProfileRes> response) {
                super.OnNext(response);
                if (response.code() == 200) {
                    mvpView.onProfileUpdate(response.body().getData());
                } else
                    mvpView.showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
            }
        });
    }
}
