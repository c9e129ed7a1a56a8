// Part of the ByteDance content SDK stand-in (see DPSdk): a news widget, a plain list page of the items
// the backend stand-in's news store holds for channel "dp" (cpu/v1?channel=dp on the app's base URL
// setting); a tap on an item is reported to the widget's listener as an item click.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.StandInClient;

/**
 * getFragment builds the page once and reuses it until destroy drops it. The page lists item
 * titles only and opens no detail page, so only onDPNewsItemClick, carrying just the title, and
 * onDPRefreshFinish are called; the latter fires after each fill, even with no backend or no
 * items.
 */
final class DPNewsWidget implements IDPWidget {

    private final DPWidgetNewsParams params;
    private Fragment fragment;

    DPNewsWidget(DPWidgetNewsParams params) {
        this.params = params;
    }

    @Override
    public Fragment getFragment() {
        if (fragment == null) fragment = new NewsListFragment(params);
        return fragment;
    }

    @Override
    public void destroy() {
        fragment = null;
    }

    /** The widget's page: one text row per item title. */
    public static final class NewsListFragment extends Fragment {

        private final DPWidgetNewsParams params;
        private LinearLayout list;

        public NewsListFragment() {
            this(null);
        }

        NewsListFragment(DPWidgetNewsParams params) {
            this.params = params;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            list = new LinearLayout(inflater.getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            new Thread(() -> {
                JsonElement data = StandInClient.get("cpu/v1?channel=dp");
                JsonElement items = data != null && data.isJsonObject() ? data.getAsJsonObject().get("data") : null;
                List<String> titles = new ArrayList<>();
                if (items != null && items.isJsonArray()) {
                    for (JsonElement item : items.getAsJsonArray()) {
                        JsonElement title = item.isJsonObject() ? item.getAsJsonObject().get("title") : null;
                        titles.add(title == null || title.isJsonNull() ? "" : title.getAsString());
                    }
                }
                new Handler(Looper.getMainLooper()).post(() -> show(titles));
            }).start();
            return list;
        }

        private void show(List<String> titles) {
            if (list == null || getContext() == null) return;
            list.removeAllViews();
            for (String title : titles) {
                TextView row = new TextView(getContext());
                row.setText(title);
                row.setOnClickListener(v -> {
                    if (params != null && params.mListener != null) {
                        Map<String, Object> event = new HashMap<>();
                        event.put("title", title);
                        params.mListener.onDPNewsItemClick(event);
                    }
                });
                list.addView(row);
            }
            if (params != null && params.mListener != null) params.mListener.onDPRefreshFinish();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            list = null;
        }
    }
}
