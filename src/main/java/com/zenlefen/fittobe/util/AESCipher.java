/*
 * Encrypts and decrypts UTF-8 text with AES in CBC mode with PKCS5 padding, using a key that
 * PBKDF2 with HMAC-SHA1 derives from a passphrase and a hex-encoded salt. encrypt and decrypt each
 * derive the key through generateKey, then pass it with the hex IV to doFinal, which runs the one
 * shared Cipher. Ciphertext travels as Base64, while salt and IV travel as hex strings. Decryption
 * recovers the text only if key size, iteration count, salt, IV and passphrase all match the
 * encrypting side, and checked crypto or codec errors are rethrown as IllegalStateException.
 */
package com.zenlefen.fittobe.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

public class AESCipher {

    /**
     * Created once per instance and re-initialised on every doFinal call, so each init must stay
     * directly paired with its doFinal.
     */
    private final Cipher cipher;
    /**
     * Length of the derived key in bits, as PBEKeySpec expects; 128 yields a 16-byte AES-128 key.
     */
    private final int keySize;
    /**
     * PBKDF2 round count; a different count derives a different key, so both ends must agree.
     */
    private final int iterationCount;

    public AESCipher(int keySize, int iterationCount) {
        this.keySize = keySize;
        this.iterationCount = iterationCount;

        try {
            // Lookup failures are rethrown unchecked, so the constructor declares no checked
            // exceptions.
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new IllegalStateException(e);
        }
    }

    public String encrypt(String salt, String iv, String passphrase, String plaintext) {
        try {
            // The key is derived again on every call, so each encryption pays the full
            // iterationCount PBKDF2 cost.
            return base64(doFinal(Cipher.ENCRYPT_MODE, generateKey(salt, passphrase), iv, plaintext.getBytes("UTF-8")));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public String decrypt(String salt, String iv, String passphrase, String ciphertext) {
        try {
            // Reverses encrypt: Base64 decode, decrypt, UTF-8 decode. A wrong key, IV or damaged
            // ciphertext can fail padding and arrive as IllegalStateException from doFinal.
            return new String(doFinal(Cipher.DECRYPT_MODE, generateKey(salt, passphrase), iv, base64(ciphertext)), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private byte[] doFinal(int encryptMode, SecretKey key, String iv, byte[] bytes) {
        try {
            // The IV must decode to 16 bytes, the AES block size, for example a 32-digit hex
            // string, or init rejects it.
            cipher.init(encryptMode, key, new IvParameterSpec(hex(iv)));
            return cipher.doFinal(bytes);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
            throw new IllegalStateException(e);
        }
    }

    private SecretKey generateKey(String salt, String passphrase) {
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");

            PBEKeySpec pbeKeySpec = new PBEKeySpec(passphrase.toCharArray(), hex(salt), iterationCount, keySize);

            // Only the raw derived bytes are kept and rewrapped as an AES key spec, because the
            // factory's key is not typed for AES.
            return new SecretKeySpec(factory.generateSecret(pbeKeySpec).getEncoded(), "AES");
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns 2 * length hex characters, e.g. 16 random bytes give a 32-character string usable as
     * salt or IV.
     */
    public static String random(int length) {
        byte[] salt = new byte[length];
        new SecureRandom().nextBytes(salt);
        return hex(salt);
    }

    public static String base64(byte[] bytes) {
        // DEFAULT output may contain line terminators; decoding with the same flag accepts them.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    public static byte[] base64(String str) {
        return Base64.decode(str, Base64.DEFAULT);
    }

    public static String hex(byte[] bytes) {
        return Hex.encodeHexString(bytes);
    }

    public static byte[] hex(String str) {
        try {
            // An odd-length or non-hex string throws DecoderException, which is rethrown as
            // IllegalStateException.
            return Hex.decodeHex(str.toCharArray());
        } catch (DecoderException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Demo: encrypts a short string, decrypts a fixed Base64 ciphertext with the same parameters,
     * and prints a URL-encoded Base64 string.
     */
    public static void main(String[] args) throws UnsupportedEncodingException {
        String Authentication = "4f0e82ac9ec967ffba8305cdcb172bc9";
        String Recognition = "bacbd77fcd593a54573dd0b645c4977f";
        String pwd = "PASSPHRASE_PLACEHOLDER";

        String Identification = "41";

        System.out.println(new AESCipher(128, 10000).encrypt(Authentication, Recognition, pwd, Identification));

        String Encrypted = "5RBMpAwOTJs+kbydPmfUoQ==";
        System.out.println(new AESCipher(128, 10000).decrypt(Authentication, Recognition, pwd, Encrypted));
        // URL encoding turns Base64's '+', '/' and '=' into percent escapes so the text can sit in
        // a query string.
        String encoded = URLEncoder.encode("PRNJYvPBZ5lQuF0EPrMsSQ==", "utf-8");
        System.out.println(encoded);
    }
}
