/*
 * Static string helpers: an emptiness check, a character-wise XOR with a repeating key, UTF-8
 * Base64 encoding and two-letter initials. The private constructor prevents instances.
 */
package solutions.asoftware.util.string;

import android.support.annotation.NonNull;
import android.util.Base64;

import java.io.UnsupportedEncodingException;

import solutions.asoftware.util.function.Function;

public class StringUtil {

    private static final String UTF_8_ENCODING = "UTF-8";

    private StringUtil() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static String xor(@NonNull String xKey, @NonNull String xData) {
        final StringBuilder xorData = new StringBuilder();
        final int xKeyLength = xKey.length();
        // Each data character is XORed with the key character at i modulo the key length, so the
        // key repeats and the result has the data's length. Non-empty data therefore needs a
        // non-empty key, or the modulo divides by zero.
        for (int i = 0; i < xData.length(); i++) {
            xorData.append((char) (xData.charAt(i) ^ xKey.charAt(i % xKeyLength)));
        }
        return xorData.toString();
    }

    public static String encodeBase64(@NonNull String value) {
        try {
            // NO_WRAP keeps the output on one line, with no line breaks inside or at the end.
            return Base64.encodeToString(value.getBytes(UTF_8_ENCODING), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            // Reached only if the UTF-8 charset is unsupported, and the Java platform requires
            // every implementation to provide it.
            return null;
        }
    }

    public static String initials(String fullName) {
        if (fullName == null) {
            return "";
        } else {
            // Trimming first keeps leading and trailing spaces from producing empty words. For "
            // first middle last " the words are first, middle and last, giving FL, while a blank
            // name gives an empty string.
            final String[] strings = fullName.trim().split(" ");
            if (strings.length <= 0 || strings[0].isEmpty()) {
                return "";
            } else {
                final Function<String, String> firstLetter = name -> String.valueOf(name.toUpperCase().charAt(0));

                final String firstNameInitial = firstLetter.call(strings[0]);

                if (strings.length == 1) {
                    return firstNameInitial;
                } else {
                    // Only the first and last words count, so middle words are skipped; a single
                    // word yields a single letter.
                    return firstNameInitial + firstLetter.call(strings[strings.length -1]);
                }
            }
        }
    }
}
