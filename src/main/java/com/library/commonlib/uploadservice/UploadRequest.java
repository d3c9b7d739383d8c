package com.library.commonlib.uploadservice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One multipart upload: form parameters, headers and files sent by POST to a server URL, plus the
 * texts of the notification that shows it. It travels to the upload service inside an Intent.
 */
public class UploadRequest {

    private static final String KEY_ID = "upload_id";
    private static final String KEY_URL = "upload_url";
    private static final String KEY_PARAMS = "upload_params";
    private static final String KEY_HEADERS = "upload_headers";
    private static final String KEY_FILES = "upload_files";
    private static final String KEY_ICON = "upload_icon";
    private static final String KEY_TEXTS = "upload_texts";
    private static final String KEY_AUTO_CLEAR = "upload_auto_clear";
    private static final String KEY_TOTAL = "upload_total";
    private static final String KEY_LOCAL_URL = "upload_local_url";

    private final Context context;
    private final String uploadId;
    private final String url;
    // name, value pairs, one after the other
    private final ArrayList<String> parameters = new ArrayList<>();
    private final ArrayList<String> headers = new ArrayList<>();
    // path, parameter name, file name, content type, four to a file
    private final ArrayList<String> files = new ArrayList<>();
    private int notificationIcon = 0;
    // title, message, completed, error
    private ArrayList<String> notificationTexts = new ArrayList<>();
    private boolean autoClearOnSuccess = false;
    private String totalImageCount = "";
    private String localImageUrl = "";

    public UploadRequest(Context context, String uploadId, String url) {
        this.context = context;
        this.uploadId = uploadId;
        this.url = url;
    }

    public void addParameter(String name, String value) {
        parameters.add(name);
        parameters.add(value == null ? "" : value);
    }

    public void addHeader(String name, String value) {
        headers.add(name);
        headers.add(value == null ? "" : value);
    }

    public void addFileToUpload(String path, String parameterName, String fileName, String contentType) {
        files.add(path);
        files.add(parameterName);
        files.add(fileName);
        files.add(contentType == null ? "" : contentType);
    }

    public void setNotificationConfig(int iconResourceId, String title, String message, String completed, String error,
                                      boolean autoClearOnSuccess) {
        this.notificationIcon = iconResourceId;
        this.notificationTexts = new ArrayList<>();
        notificationTexts.add(title);
        notificationTexts.add(message);
        notificationTexts.add(completed);
        notificationTexts.add(error);
        this.autoClearOnSuccess = autoClearOnSuccess;
    }

    public void setTotalImageCount(String totalImageCount) {
        this.totalImageCount = totalImageCount;
    }

    public void setLocalImageUrl(String localImageUrl) {
        this.localImageUrl = localImageUrl;
    }

    public Context getContext() {
        return context;
    }

    public String getUploadId() {
        return uploadId;
    }

    public String getTotalImageCount() {
        return totalImageCount;
    }

    public String getLocalImageUrl() {
        return localImageUrl;
    }

    public int getNotificationIcon() {
        return notificationIcon;
    }

    public boolean isAutoClearOnSuccess() {
        return autoClearOnSuccess;
    }

    /**
     * One of the notification texts: 0 title, 1 message, 2 completed, 3 error; "" when not set.
     */
    public String getNotificationText(int index) {
        return index < notificationTexts.size() && notificationTexts.get(index) != null ? notificationTexts.get(index) : "";
    }

    /**
     * The value of a form parameter, or "" when it was not added.
     */
    public String getParameter(String name) {
        for (int i = 0; i < parameters.size(); i += 2) {
            if (parameters.get(i).equals(name)) return parameters.get(i + 1);
        }
        return "";
    }

    public Intent toIntent(Class<?> service) {
        Intent intent = new Intent(context, service);
        Bundle extras = new Bundle();
        extras.putString(KEY_ID, uploadId);
        extras.putString(KEY_URL, url);
        extras.putStringArrayList(KEY_PARAMS, parameters);
        extras.putStringArrayList(KEY_HEADERS, headers);
        extras.putStringArrayList(KEY_FILES, files);
        extras.putInt(KEY_ICON, notificationIcon);
        extras.putStringArrayList(KEY_TEXTS, notificationTexts);
        extras.putBoolean(KEY_AUTO_CLEAR, autoClearOnSuccess);
        extras.putString(KEY_TOTAL, totalImageCount);
        extras.putString(KEY_LOCAL_URL, localImageUrl);
        intent.putExtras(extras);
        return intent;
    }

    public static UploadRequest fromIntent(Context context, Intent intent) {
        UploadRequest request = new UploadRequest(context, intent.getStringExtra(KEY_ID), intent.getStringExtra(KEY_URL));
        request.parameters.addAll(intent.getStringArrayListExtra(KEY_PARAMS));
        request.headers.addAll(intent.getStringArrayListExtra(KEY_HEADERS));
        request.files.addAll(intent.getStringArrayListExtra(KEY_FILES));
        request.notificationIcon = intent.getIntExtra(KEY_ICON, 0);
        request.notificationTexts = intent.getStringArrayListExtra(KEY_TEXTS);
        request.autoClearOnSuccess = intent.getBooleanExtra(KEY_AUTO_CLEAR, false);
        request.totalImageCount = intent.getStringExtra(KEY_TOTAL);
        request.localImageUrl = intent.getStringExtra(KEY_LOCAL_URL);
        return request;
    }

    /**
     * Sends the request; returns the HTTP status and the response body.
     */
    public UploadResult send() throws IOException {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < parameters.size(); i += 2) {
            body.addFormDataPart(parameters.get(i), parameters.get(i + 1));
        }
        for (int i = 0; i < files.size(); i += 4) {
            MediaType type = MediaType.parse(files.get(i + 3));
            body.addFormDataPart(files.get(i + 1), files.get(i + 2), RequestBody.create(new File(files.get(i)), type));
        }
        Request.Builder request = new Request.Builder().url(url).post(body.build());
        for (int i = 0; i < headers.size(); i += 2) {
            request.addHeader(headers.get(i), headers.get(i + 1));
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new UploadResult(response.code(), response.body() != null ? response.body().string() : "");
        }
    }

    public static class UploadResult {
        public final int code;
        public final String body;

        public UploadResult(int code, String body) {
            this.code = code;
            this.body = body;
        }

        public boolean isSuccessful() {
            return code >= 200 && code < 300;
        }
    }
}
