/*
 * Builds password-based encryption objects: getKey turns a fixed passphrase into a PBE key, and
 * getCipher sets up a cipher for a given mode with that key, a fixed salt and an iteration count.
 * Both use the same algorithm name so the key fits the cipher.
 */
package com.ixlavio.labs.docker.harmony;

import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

public class Encoder {

    /**
     * mode is a Cipher constant such as Cipher.ENCRYPT_MODE; sk is expected to come from getKey,
     * since init can throw for a key that does not suit the algorithm.
     */
    public static Cipher getCipher(int mode, SecretKey sk) throws Exception {

        String algorithm = "PBEWithSHA1AndDESede";
        byte[] salt = { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };
        int iterationCount = 0x13;
        // Encryption and decryption must use the same salt and count, so both are constants here.
        AlgorithmParameterSpec paramSpec = new PBEParameterSpec(salt, iterationCount);

        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(mode, sk, paramSpec);
        return cipher;
    }

    public static SecretKey getKey() throws Exception {
        String algorithm = "PBEWithSHA1AndDESede";
        String passPhrase = "PASSPHRASE_PLACEHOLDER";

        PBEKeySpec keySpec = new PBEKeySpec(passPhrase.toCharArray());
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(algorithm);
        return keyFactory.generateSecret(keySpec);
    }
}
