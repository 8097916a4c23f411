/*
 * Opens the attachment as a URL in the web viewer, with no orientation given.
 */
package io.pelrovex.sdk.ui;

import android.content.Context;

public class GIFActivity {

    public static void start(Context context, String attachment, String call2action) {
        WebViewActivity.start(context, attachment, true, null, call2action);
    }
}
