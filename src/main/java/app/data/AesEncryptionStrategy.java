/*
 * Encrypts and decrypts byte arrays with AES in GCM mode, and hashes text with SHA-256; encrypt
 * and decrypt both go through cipher(), so the same two strings always give the same key.
 */
package app.data;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256-GCM. The key is the SHA-256 of "encKey:decKey"; the output is a random 12-byte IV
 * followed by the ciphertext and its tag. hash is the SHA-256 of the text in hex.
 */
public class AesEncryptionStrategy implements EncryptionStrategy {
    private static final int IV_LENGTH = 12;

    @Override
    public String hash(String text) throws Exception {
        return StringUtils.toHexString(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    @Override
    public byte[] encrypt(String encKey, String decKey, byte[] data) throws Exception {
        // Each call draws a fresh random IV, because GCM needs a distinct IV for every message
        // under one key; decrypt reads it back from the first 12 bytes.
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        byte[] sealed = cipher(Cipher.ENCRYPT_MODE, encKey, decKey, iv).doFinal(data);
        // The IV comes first, then the sealed bytes. A 5-byte input seals to 5 + 16 tag bytes =
        // 21, so out has 12 + 21 = 33 bytes.
        byte[] out = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
        System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
        return out;
    }

    @Override
    public byte[] decrypt(String encKey, String decKey, byte[] data) throws Exception {
        // Splits the input at byte 12. A wrong key or altered bytes fail the tag check, and
        // doFinal throws.
        return cipher(Cipher.DECRYPT_MODE, encKey, decKey, Arrays.copyOf(data, IV_LENGTH)).doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
    }

    private static Cipher cipher(int mode, String encKey, String decKey, byte[] iv) throws Exception {
        if (encKey == null || decKey == null) {
            throw new GeneralSecurityException("No key: userId and otp must both be stored");
        }
        byte[] key = MessageDigest.getInstance("SHA-256").digest((encKey + ":" + decKey).getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        return cipher;
    }
}
