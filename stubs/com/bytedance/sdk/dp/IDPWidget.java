// Stand-in for the ByteDance content SDK's IDPWidget (a widget that shows as a Fragment).
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void destroy();
}
