/*
 * Reports a push status to the server on a new thread. The status and the intent's extras become
 * one JSON object, which is written as the body of a request to serverUrl plus push/status, and
 * the callback then gets onSuccess or onFailure.
 */
package io.pelrovex.sdk.controller;

import android.content.Intent;

import org.json.JSONObject;

import java.net.URL;
import java.net.URLConnection;

import io.pelrovex.sdk.interfaces.PelrovexDataCallback;
import io.pelrovex.sdk.model.BaseResponse;

public class Pelrovex {

    public static String serverUrl;

    public static void recordPushStatus(String status, Intent intent, PelrovexDataCallback<Void> callback) {
        new Thread(() -> {
            try {
                JSONObject body = new JSONObject().put("status", status);
                // An intent with no extras makes getExtras() null, so the handler reports failure;
                // non-string extras read as null and are left out of the JSON.
                for (String key : intent.getExtras().keySet()) {
                    body.put(key, intent.getStringExtra(key));
                }
                URLConnection connection = new URL(serverUrl + "push/status").openConnection();
                connection.setDoOutput(true);
                connection.getOutputStream().write(body.toString().getBytes());
                // Reading the response completes the request; both callbacks run on this worker
                // thread.
                connection.getInputStream().close();
                callback.onSuccess(null);
            } catch (Exception e) {
                callback.onFailure(new BaseResponse());
            }
        }).start();
    }
}
