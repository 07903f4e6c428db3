package app.data;

/**
 * The decrypting half of AesEncryptionStrategy.
 */
public class AesDecryptionStrategy extends AesEncryptionStrategy implements DecryptionStrategy {
}
