/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding. The key and IV are built
 * from the UTF-8 bytes of fixed strings in this class. encryptAES returns Base64 text, and
 * decryptAES turns that text back into the original string, which works only while both use the
 * same key and IV strings.
 */
package com.zenlefen.fittobe.helper;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class SecureHelper {
    private static String CRYPT_AES = "AES";
    private static String AES_CBC = "AES/CBC/PKCS5Padding";
    private static String AES_KEY = "AES_KEY_16_CHARS";
    private static String AES_IV = "AES_IV__16_CHARS";

    public static String encryptAES(String pwd) throws Exception {
        Cipher cipher = Cipher.getInstance(AES_CBC);
        // AES needs a 16, 24 or 32 byte key and CBC a 16 byte IV, so the key and IV strings must
        // encode to those lengths or init throws.
        SecretKeySpec keySpec = new SecretKeySpec(AES_KEY.getBytes("UTF-8"), CRYPT_AES);
        IvParameterSpec ivParamSpec = new IvParameterSpec(AES_IV.getBytes("UTF-8"));

        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParamSpec);
        // Each call builds a new Cipher, so calls share no state; with the key and IV fixed, the
        // same input always gives the same output.
        byte[] encrypted = cipher.doFinal(pwd.getBytes("UTF-8"));

        return new String(Base64.encodeBase64(encrypted));
    }

    public static String decryptAES(String encryptedPwd) throws Exception {
        Cipher cipher = Cipher.getInstance(AES_CBC);
        SecretKeySpec keySpec = new SecretKeySpec(AES_KEY.getBytes("UTF-8"), CRYPT_AES);
        IvParameterSpec ivParamSpec = new IvParameterSpec(AES_IV.getBytes("UTF-8"));

        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParamSpec);
        // Throws if the input is not valid ciphertext of whole blocks or the padding check fails,
        // for example with text encrypted under a different key.
        byte[] decrypted = cipher.doFinal(Base64.decodeBase64(encryptedPwd.getBytes("UTF-8")));

        return new String(decrypted, "UTF-8");
    }
}
