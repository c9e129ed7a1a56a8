package app.route.table;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.service.PathReplaceService;

import java.util.regex.Pattern;

/**
 * The placeholders that stand for hidden strings (app.strings.StringDecoder) are not route paths,
 * and ARouter throws on a path without its leading '/'. Where a placeholder is used as a route,
 * this gives it a path under /hidden/: ARouter answers "no route", as it does for any path the app
 * doesn't register, but for the one hidden path the route table names (NavigationHelper's page
 * container).
 */
public final class PlaceholderPathReplace implements PathReplaceService {

    private static final Pattern PLACEHOLDER = Pattern.compile("s\\d+_[0-9a-f]*");

    @Override
    public String forString(String path) {
        return PLACEHOLDER.matcher(path).matches() ? "/hidden/" + path : path;
    }

    @Override
    public Uri forUri(Uri uri) {
        return uri;
    }

    @Override
    public void init(Context context) {
    }
}
