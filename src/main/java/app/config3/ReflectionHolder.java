package app.config3;

import java.lang.reflect.Method;

import app.util.strings.coding.bytes.ByteDecoder;
import lib.text.StringDecoder;

public class ReflectionHolder {
	static {
		StringDecoder.decode(new byte[]{}, 252);
		ByteDecoder.decode(new byte[]{}, 103);
		StringDecoder.decode(new byte[]{}, 69);
		StringDecoder.decode(new byte[]{}, 29);
	}
	
	public Method method;
}
