package app.data;

/**
 * Hashing, and encryption under a key made from two secrets (the stored userId and otp).
 */
public interface EncryptionStrategy {
    String hash(String text) throws Exception;

    byte[] encrypt(String encKey, String decKey, byte[] data) throws Exception;

    byte[] decrypt(String encKey, String decKey, byte[] data) throws Exception;
}
