/*
 * Stateless singleton callback for the DPSdkConfig initialisation: it logs the success flag, then
 * forwards it to SolveVikInitializer.initResult.
 */
package app.solvevik.init;

import app.strings.StringDecoder;
import com.bytedance.sdk.dp.DPSdkConfig;

import app.log.LogHelper;
import app.fragment2.FragmentTags;


import runtime.internal.checks.Preconditions;

public final class SdkInitListener implements DPSdkConfig.InitListener {
    /**
     * The single shared INSTANCE holds no fields, so it can be passed as the listener wherever it
     * is needed.
     */
    public static final SdkInitListener INSTANCE = new SdkInitListener();

    @Override
    public final void onInitComplete(boolean z) {
        SolveVikInitializer solveVikInitializer = SolveVikInitializer.INSTANCE;
        LogHelper.logInfo(FragmentTags.INSTANCE, StringDecoder.decode(new byte[]{}, 35), Preconditions.concat(StringDecoder.decode(new byte[]{}, 24), z), null);
        // initResult is static, so whatever waits on it sees the flag from the most recent init
        // callback.
        SolveVikInitializer.initResult.notifyResult(z);
    }
}
