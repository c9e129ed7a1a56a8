/*
 * Web view download listener, shared as one INSTANCE, that uses only the URL and opens it in
 * another app through the application context.
 */
package app.ui.fragment2;

import app.strings.StringDecoder;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.device.util.AppContextHolder;


public final class FileDownloadListener implements DownloadListener {
    public static final FileDownloadListener INSTANCE = new FileDownloadListener();

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        int flags = WebConfig.flags;
        try {
            // Hands the download URL over to another app.
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 168), Uri.parse(url));
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, required because the activity is started from
            // the application context, not an Activity.
            intent.addFlags(268435456);
            intent.addCategory(StringDecoder.decode(new byte[]{}, 52));
            AppContextHolder.INSTANCE.appContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
