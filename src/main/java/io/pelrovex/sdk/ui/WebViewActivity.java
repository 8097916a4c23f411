/*
 * Shows a page in a WebView that fills the activity. start packs either a URL or raw HTML into the
 * intent's data, and onCreate loads that data string.
 */
package io.pelrovex.sdk.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class WebViewActivity extends AppCompatActivity {

    public static void start(Context context, String attachment, boolean isUrl, String orientation, String call2action) {
        // Raw HTML becomes a data URL, e.g. <b>Hi</b> gives data:text/html,%3Cb%3EHi%3C%2Fb%3E; a
        // URL passes through as given.
        Uri page = Uri.parse(isUrl ? attachment : "data:text/html," + Uri.encode(attachment));
        context.startActivity(new Intent(context, WebViewActivity.class).setData(page));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getDataString());
    }
}
