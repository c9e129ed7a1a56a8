/*
 * Decrypts Base64 text with a symmetric cipher and returns it as UTF-8. The static initializer
 * builds the key once and registers the Bouncy Castle provider before any call to decrypt.
 */
package app.config.bean;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;


import app.common.base.text.crypt.CipherStrings;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class StringDecryptor {

    static {
        byte[] arr = new byte[]{};
        // The loop runs from the last byte down, so each byte is XORed with the original value of
        // the one before it, not one already changed.
        for (int i = arr.length - 1; i >= 1; i--) {
            arr[i] ^= arr[i - 1];
        }
        arr[0] ^= -76;

        key = new String(arr, StandardCharsets.UTF_8);
        try {
            // A failure to register the provider is printed and swallowed, so the class still
            // loads.
            Security.addProvider(new BouncyCastleProvider());
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public static String decrypt(String cryptedString) {
        try {
            byte[] value = Base64.decode(cryptedString, 0);
            byte[] keybyte = key.getBytes(StandardCharsets.UTF_8);

            byte[] bs = new byte[]{};
            CipherStrings.xorDecode(bs, 201);

            Cipher cipher = Cipher.getInstance(new String(bs, StandardCharsets.UTF_8));
            SecretKeySpec key = new SecretKeySpec(keybyte, CipherStrings.keyAlgorithm());
            AlgorithmParameters iv = AlgorithmParameters.getInstance(CipherStrings.keyAlgorithm());
            // The key bytes also serve as the IV.
            iv.init(new IvParameterSpec(keybyte));
            cipher.init(Cipher.DECRYPT_MODE, key, iv);

            byte[] decrypted = cipher.doFinal(value);

            return new String(decrypted, StandardCharsets.UTF_8);

        } catch (Throwable th) {
            // Any failure, checked or not, leaves through rethrow unwrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    public static String key;
}
