// Part of the Baidu mobads SDK stand-in (see NativeCPUManager): one content item ("news") made from a
// news object of the backend stand-in's store ({title, from, timestamp, imageUrls, url}).
package com.baidu.mobads.sdk.api;

import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Getters read the news JSON, giving "" for absent or null keys; getImage is null, and
 * registerViewForInteraction has an empty body, so it attaches no click handling and never calls
 * the callback.
 */
final class CpuNewsItem implements IBasicCPUData {

    private final JsonObject item;

    CpuNewsItem(JsonObject item) {
        this.item = item;
    }

    private String text(String key) {
        JsonElement value = item.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    @Override public String getType() { return "news"; }
    @Override public String getTitle() { return text("title"); }
    @Override public String getDesc() { return ""; }
    @Override public String getAuthor() { return text("from"); }
    @Override public String getUpdateTime() { return text("timestamp"); }
    @Override public String getContentClickUrl() { return text("url"); }
    @Override public boolean isNeedDownloadApp() { return false; }
    @Override public String getBaiduLogoUrl() { return ""; }
    @Override public String getBrandName() { return ""; }
    @Override public String getHotId() { return ""; }
    @Override public String getHotWord() { return text("title"); }
    @Override public String getImage() { return null; }
    @Override public double getScore() { return 0; }
    @Override public String getThumbUrl() { return ""; }

    @Override
    public List<String> getImageUrls() {
        List<String> urls = new ArrayList<>();
        JsonElement images = item.get("imageUrls");
        if (images != null && images.isJsonArray()) {
            for (JsonElement url : images.getAsJsonArray()) urls.add(url.getAsString());
        }
        return urls;
    }

    @Override public List<String> getSmallImageUrls() { return new ArrayList<>(); }

    @Override
    public void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback) {
    }
}
