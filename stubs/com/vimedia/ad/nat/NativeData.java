// Stand-in for the vimedia ad SDK's com.vimedia.ad.nat.NativeData (the SDK can't be had here): the
// material of one native ad. The SDK's accessors keep their obfuscated names; only the members the
// app calls. The stand-in's ad is a plain placeholder: one solid shape with the word "Ad", which the
// SDK puts into the container the app registers; a click on it is reported as the ad's click.
package com.vimedia.ad.nat;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vimedia.ad.common.ADManager;
import com.vimedia.ad.common.ADParam;

import java.util.List;

public class NativeData {
    public List<String> mImageList;
    public String mIconUrl;
    public Bitmap mLogoBitmap;
    public String renderType;

    private final ADParam param;
    private final String title = "Ad";
    private final String desc = "";
    private final String buttonText = "Ad";
    private View mediaView;

    public NativeData(ADParam param) {
        this.param = param;
    }

    /** The title. */
    public String oooo0oOo() { return title; }

    /** The description. */
    public String Oooo0OO() { return desc; }

    /** The call-to-action text. */
    public String oO0oo0OO() { return buttonText; }

    /** The SDK's own media view, if it renders one. */
    public View oOOoooOo() { return mediaView; }

    /** Registers the container and its clickable views with the SDK: the placeholder goes into the first clickable group (else the container). */
    public void o0OO000o(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params) {
        ViewGroup target = container;
        if (clickViews != null) {
            for (View view : clickViews) {
                if (view instanceof ViewGroup) {
                    target = (ViewGroup) view;
                    break;
                }
            }
        }
        TextView placeholder = new TextView(target.getContext());
        placeholder.setText(title);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.GRAY);
        placeholder.setOnClickListener(v -> ADManager.getInstance().click(param));
        target.addView(placeholder, params);
        mediaView = placeholder;
    }
}
