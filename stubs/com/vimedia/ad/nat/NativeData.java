// Stand-in for the vimedia ad SDK's com.vimedia.ad.nat.NativeData (the SDK can't be had here): the
// material of one native ad. The SDK's accessors keep their obfuscated names; only the members the
// app calls. The stand-in SDK never delivers one.
package com.vimedia.ad.nat;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public class NativeData {
    public List<String> mImageList;
    public String mIconUrl;
    public Bitmap mLogoBitmap;
    public String renderType;

    private String title;
    private String desc;
    private String buttonText;
    private View mediaView;

    /** The title. */
    public String oooo0oOo() { return title; }

    /** The description. */
    public String Oooo0OO() { return desc; }

    /** The call-to-action text. */
    public String oO0oo0OO() { return buttonText; }

    /** The SDK's own media view, if it renders one. */
    public View oOOoooOo() { return mediaView; }

    /** Registers the container and its clickable views with the SDK. */
    public void o0OO000o(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params) {}
}
