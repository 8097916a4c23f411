/*
 * Handles a push-notification tap by reading string extras from the launching intent and choosing
 * a viewer activity from the type extra. It passes that activity the attachment, orientation and
 * call-to-action, then records an "open" push status. Each path through initIntentData ends in
 * finish.
 */
package io.pelrovex.sdk.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.pelrovex.sdk.R;
import io.pelrovex.sdk.controller.Pelrovex;
import io.pelrovex.sdk.interfaces.PelrovexDataCallback;
import io.pelrovex.sdk.model.BaseResponse;

public class PushLauncherActivity extends AppCompatActivity {

    public static final String KEY_TYPE = "KEY_TYPE";
    public static final String KEY_ATTACHMENT = "KEY_ATTACHMENT";
    public static final String KEY_CALL_2_ACTION = "KEY_CALL_2_ACTION";
    public static final String KEY_ORIENTATION = "KEY_ORIENTATION";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_launcher);
        initIntentData();
    }

    private void initIntentData() {
        // All four values stay null when the intent carries no extras, which sends control to the
        // finish branch below.
        String type = null, attachment = null, call2action = null, orientation = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            type = extras.getString(KEY_TYPE);
            attachment = extras.getString(KEY_ATTACHMENT);
            call2action = extras.getString(KEY_CALL_2_ACTION);
            orientation = extras.getString(KEY_ORIENTATION);
        }
        // Only type and attachment are required. Orientation and call2action may be null and are
        // passed through unchanged.
        if (type != null && attachment != null) {
            redirectToActivity(type, attachment, orientation, call2action);
            logPushOpen(getIntent());
        } else {
            finish();
        }
    }

    private void logPushOpen(Intent intent) {
        try {
            // Both callbacks call finish, and so does the catch below, so the activity closes
            // whether recording succeeds, fails or throws.
            Pelrovex.recordPushStatus("open", intent, new PelrovexDataCallback<Void>() {
                @Override
                public void onSuccess(Void response) {
                    finish();
                }

                @Override
                public void onFailure(BaseResponse baseResponse) {
                    finish();
                }
            });
        } catch (Exception e) {
            finish();
        }
    }

    private void redirectToActivity(String type, String attachment, String orientation, String call2action) {

        // A type outside the four cases starts no activity but still reaches finish below. The
        // null check in initIntentData keeps a null type from reaching this switch.
        switch (type) {
            case "webView":
                WebViewActivity.start(this, attachment, true, orientation, call2action);
                break;
            case "htmlWebView":
                // The only difference from the webView case is the third argument: false here,
                // true there.
                WebViewActivity.start(this, attachment, false, orientation, call2action);
                break;
            case "video":
                VideoActivity.start(this, attachment, orientation, call2action);
                break;
            case "gif":
                GIFActivity.start(this, attachment, call2action);
                break;
        }
        finish();
    }

    private void sendOpenBroadcast(Bundle extras) {
        Intent contentIntent = new Intent("com.parse.push.intent.OPEN");
        contentIntent.putExtras(extras);
        // Limits delivery to receivers in this app's own package.
        contentIntent.setPackage(getPackageName());
        sendBroadcast(contentIntent);
    }

}
