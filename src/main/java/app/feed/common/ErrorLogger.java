package app.feed.common;

import android.util.Log;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ErrorLogger {

    private static final String TAG = "ErrorLogger";

    public static void log(Exception ex) {
        Log.e(TAG, String.valueOf(ex.getMessage()), ex);
    }

    /**
     * This returns the MD5 digest of the text as 32 hex digits, stable across runs, so it can name
     * a cache file.
     */
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the number positive, and %032x restores leading zeros, so a digest
            // starting with byte 0x00 still gives 32 digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
