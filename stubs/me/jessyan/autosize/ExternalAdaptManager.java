// Stand-in for AndroidAutoSize's me.jessyan.autosize.ExternalAdaptManager (see AutoSizeConfig).
package me.jessyan.autosize;

import java.util.ArrayList;
import java.util.List;

public final class ExternalAdaptManager {

    private final List<String> cancelAdaptList = new ArrayList<>();

    /**
     * A null class is ignored here, unlike AndroidAutoSize, which throws.
     */
    public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        if (targetClass != null && !cancelAdaptList.contains(targetClass.getCanonicalName())) {
            cancelAdaptList.add(targetClass.getCanonicalName());
        }
        return this;
    }

    public synchronized boolean isCancelAdapt(Class<?> targetClass) {
        return targetClass != null && cancelAdaptList.contains(targetClass.getCanonicalName());
    }
}
