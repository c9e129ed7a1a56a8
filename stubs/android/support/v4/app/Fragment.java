// Stand-in for android.support.v4.app.Fragment (Android support library, not on the class path):
// ARouter 1.5.2 tests a routed fragment against this type; the app's fragments are AndroidX ones.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {

    private Bundle arguments;

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
