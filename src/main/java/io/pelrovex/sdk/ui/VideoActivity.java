/*
 * Opens the attachment as a URL in the web viewer, passing orientation and call2action along.
 */
package io.pelrovex.sdk.ui;

import android.content.Context;

public class VideoActivity {

    public static void start(Context context, String attachment, String orientation, String call2action) {
        WebViewActivity.start(context, attachment, true, orientation, call2action);
    }
}
