/*
 * Holds a public reflective Method slot. Loading the class runs four StringDecoder.decode calls
 * whose results are discarded.
 */
package app.config3;

import app.strings.StringDecoder;
import java.lang.reflect.Method;


public class ReflectionHolder {
	static {
		StringDecoder.decode(new byte[]{}, 252);
		StringDecoder.decode(new byte[]{}, 103);
		StringDecoder.decode(new byte[]{}, 69);
		StringDecoder.decode(new byte[]{}, 29);
	}
	
	public Method method;
}
