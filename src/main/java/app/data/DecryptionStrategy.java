/*
 * Decryption contract; AesDecryptionStrategy meets it with the decrypt it inherits from
 * AesEncryptionStrategy.
 */
package app.data;

public interface DecryptionStrategy {
    byte[] decrypt(String encKey, String decKey, byte[] data) throws Exception;
}
