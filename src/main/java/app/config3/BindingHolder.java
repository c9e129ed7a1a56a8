/*
 * Holds a shared logger, created under a decoded name, and a public static counter.
 */
package app.config3;

import app.strings.StringDecoder;
import com.kits.core.base.util.log.EventBuilder;

public class BindingHolder {
	public static EventBuilder.Logger binding = EventBuilder.getLogger(StringDecoder.decode(new byte[]{}, 202));
	public static int counter;
}
