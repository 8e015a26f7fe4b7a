/*
 * Checks that Encoder's key and ciphers turn a UTF-8 string into different bytes and back, and
 * that decryption refuses input it never produced.
 */
package com.ixlavio.labs.docker.harmony;

import static org.junit.Assert.*;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.SecretKey;

import org.junit.Test;

public class EncoderTest {

    @Test
    public void encryptsAndDecryptsBack() throws Exception {
        SecretKey key = Encoder.getKey();
        byte[] text = "hello".getBytes("UTF-8");
        byte[] sealed = Encoder.getCipher(Cipher.ENCRYPT_MODE, key).doFinal(text);
        // Guards against a cipher that hands the input back unchanged.
        assertFalse(java.util.Arrays.equals(text, sealed));
        assertArrayEquals(text, Encoder.getCipher(Cipher.DECRYPT_MODE, key).doFinal(sealed));
    }

    @Test(expected = BadPaddingException.class)
    public void refusesBytesItDidNotProduce() throws Exception {
        // Eight zero bytes were never encrypted with this key, so the test passes only if doFinal
        // throws BadPaddingException.
        Encoder.getCipher(Cipher.DECRYPT_MODE, Encoder.getKey()).doFinal(new byte[8]);
    }
}
