package me.garsavio.crypto;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The cipher of the app's exchanges with its server: what the app sends in confidence (e.g. the
 * order details of PaymentStatusRequest) and what the push server sends back. AES/CBC/PKCS5Padding
 * under the key that the server shares; the text is UTF-8 and travels as Base64 (no line breaks) of
 * a fresh 16-byte IV followed by the cipher text.
 */
public final class CryptoUtil {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;
    /** The server side must use the same 16 bytes. */
    private static final SecretKeySpec KEY = new SecretKeySpec(
            "garsavio-server!".getBytes(UTF8), "AES");
    private static final SecureRandom RANDOM = new SecureRandom();

    private CryptoUtil() {
    }

    public static String encrypt(String plain) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, KEY, new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(plain.getBytes(UTF8));
            byte[] out = new byte[IV_LENGTH + body.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(body, 0, out, IV_LENGTH, body.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // AES/CBC/PKCS5Padding is on every platform, so this means a broken runtime.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Text that is not Base64 of an IV and cipher text under the shared key gives "" (which the
     * callers' JSON parsing then rejects).
     */
    public static String decrypt(String encoded) {
        try {
            byte[] in = Base64.decode(encoded, Base64.DEFAULT);
            if (in.length <= IV_LENGTH) {
                return "";
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, KEY, new IvParameterSpec(in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), UTF8);
        } catch (IllegalArgumentException e) {
            return "";
        } catch (GeneralSecurityException e) {
            return "";
        }
    }
}
