// Stand-in for the ByteDance content SDK's draw (full-screen video) player. The stand-in plays no
// video: the page shows the item's title and scene. It opens in the application context the SDK
// was started with (DPSdk.init); before the start it opens nothing.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPDrawListener;

import app.content.video.sdk.core.model.FeedItem;

public final class DPDrawPlayActivity extends Activity {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_SCENE = "scene";

    /** Opens the player on {@code item}. */
    public static void o00oOO(FeedItem item, String codeId, String secondCodeId, String scene,
                              IDPDrawListener listener, Object adListener) {
        Context context = DPSdk.getContext();
        if (context == null || item == null) return;
        Intent intent = new Intent(context, DPDrawPlayActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_TITLE, item.title);
        intent.putExtra(EXTRA_SCENE, scene);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra(EXTRA_TITLE));
        text.setContentDescription(getIntent().getStringExtra(EXTRA_SCENE));
        setContentView(text);
    }
}
