/*
 * Holds a driver's sign-up across the registration screens. The constructor takes the form's text
 * fields, and setters fill the rest later: the vehicle id and image paths as they are chosen, and
 * the language, device id and FCM token last. toString serialises the whole object with Gson, so
 * the saved preference is this JSON, and reading it back with Gson restores each field. Gson
 * leaves null fields out by default, so an unfilled field is absent from the stored JSON and reads
 * back as null.
 */
package com.misaren.driver.model.login_register;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A sign-up in progress, kept as JSON in the "signup" preference: the form's fields, then the
 * vehicle type and the picked image files, and at the end the language and device.
 */
public class SignupReq {

    /**
     * The SerializedName keys match the field names, so the stored JSON uses these short names;
     * changing one means JSON saved under the old key no longer fills that field.
     */
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("first")
    @Expose
    private String first;
    @SerializedName("last")
    @Expose
    private String last;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("vehNo")
    @Expose
    private String vehNo;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("vehId")
    @Expose
    private String vehId;
    @SerializedName("languageId")
    @Expose
    private String languageId;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("fcmToken")
    @Expose
    private String fcmToken;
    /**
     * Local file paths; null until picked.
     */
    @SerializedName("imgProfile")
    @Expose
    private String imgProfile;
    @SerializedName("imgDocument")
    @Expose
    private String imgDocument;
    @SerializedName("imgDocumentBack")
    @Expose
    private String imgDocumentBack;
    @SerializedName("imgVehicle")
    @Expose
    private String imgVehicle;
    @SerializedName("imgVehicleBack")
    @Expose
    private String imgVehicleBack;

    /**
     * Only the seven form fields are set here; vehId, languageId, deviceId, fcmToken and the five
     * image paths start null until their setters run.
     */
    public SignupReq(String email, String first, String last, String password, String vehNo,
                     String countryCode, String phone) {
        this.email = email;
        this.first = first;
        this.last = last;
        this.password = password;
        this.vehNo = vehNo;
        this.countryCode = countryCode;
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public String getFirst() {
        return first;
    }

    public String getLast() {
        return last;
    }

    public String getPassword() {
        return password;
    }

    public String getVehNo() {
        return vehNo;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getVehId() {
        return vehId;
    }

    public void setVehId(String vehId) {
        this.vehId = vehId;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public void setFcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    public String getImgProfile() {
        return imgProfile;
    }

    /**
     * Each image setter takes a local file path; passing null clears the picture, and its key then
     * disappears from the saved JSON.
     */
    public void setImgProfile(String imgProfile) {
        this.imgProfile = imgProfile;
    }

    public String getImgDocument() {
        return imgDocument;
    }

    public void setImgDocument(String imgDocument) {
        this.imgDocument = imgDocument;
    }

    public String getImgDocumentBack() {
        return imgDocumentBack;
    }

    public void setImgDocumentBack(String imgDocumentBack) {
        this.imgDocumentBack = imgDocumentBack;
    }

    public String getImgVehicle() {
        return imgVehicle;
    }

    public void setImgVehicle(String imgVehicle) {
        this.imgVehicle = imgVehicle;
    }

    public String getImgVehicleBack() {
        return imgVehicleBack;
    }

    public void setImgVehicleBack(String imgVehicleBack) {
        this.imgVehicleBack = imgVehicleBack;
    }

    /**
     * The JSON the "signup" preference holds; Gson reads it back into a SignupReq.
     */
    @Override
    public String toString() {
        // A new Gson is made on each call, with default settings: null fields are left out and
        // Expose is not enforced, so every non-null field, annotated or not, is written.
        return new Gson().toJson(this);
    }
}
