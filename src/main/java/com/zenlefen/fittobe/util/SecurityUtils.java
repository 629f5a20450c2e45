/*
 * Hashes text into a lowercase hexadecimal MD5 string through one static, stateless method.
 */
package com.zenlefen.fittobe.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SecurityUtils {

    private SecurityUtils() {
    }

    /**
     * MD5 of the UTF-8 bytes as 32 lowercase hex digits, e.g. "" gives
     * "d41d8cd98f00b204e9800998ecf8427e".
     */
    public static String encodeMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // The capacity holds two hex digits per digest byte, so the 16 MD5 bytes give 32
            // characters.
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // The high nibble comes first, and masking with 0xF drops sign extension: (byte)
                // 0xd4 >> 4 is -3, and -3 & 0xF is 13, which gives 'd'.
                builder.append(Character.forDigit((b >> 4) & 0xF, 16));
                builder.append(Character.forDigit(b & 0xF, 16));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5.
            throw new IllegalStateException(e);
        }
    }
}
