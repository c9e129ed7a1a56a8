// Runs the jetifier (com.android.tools.build.jetifier:jetifier-processor, a library without a main)
// on one jar, with its own default map: the Android support library's names become AndroidX's, as
// the Android Gradle plugin rewrites a library that still names the support library.
// Usage (Java's single-file launcher; the pom runs it): java -cp <jetifier-processor + deps> Jetify.java IN.jar OUT.jar
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.util.Set;

public class Jetify {

    public static void main(String[] args) {
        // the defaults of createProcessor4: not reversed, not the support library itself, fall back on
        // the package map for a type missing from the map, no ambiguous packages, keep signatures and timestamps
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        // copy the jar even when nothing in it changes; don't skip a jar that already names AndroidX
        processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
