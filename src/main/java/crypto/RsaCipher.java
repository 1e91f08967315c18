/*
 * Encrypts a UTF-8 string with an RSA public key supplied as encoded text. The key is decoded
 * through Base64Codec, parsed as an X.509 SubjectPublicKeyInfo structure and used with PKCS#1 v1.5
 * padding. The input is split into chunks of cipher.getBlockSize() bytes, each chunk is encrypted
 * with its own doFinal, and the ciphertexts are joined in order.
 */
package crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import logging.ErrorLogger;

public class RsaCipher
{
    public static final String ALGORITHM = "RSA";

    /**
     * Any failure to decode or parse the key surfaces as an exception to the caller.
     * encryptWithPublicKey catches it and returns null.
     */
    public static PublicKey generatePublicKey(String algorithm, String publicKey)throws NoSuchAlgorithmException, Exception {
            byte[] publicKeyBytes = Base64Codec.decode(publicKey);
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKeyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
            return keyFactory.generatePublic(x509KeySpec);
    }

    public static byte[] encryptWithPublicKey(String string, String publicKey) {
        int offset = 0;
        ByteArrayOutputStream bytein = null;
        byte[] bts = null;
        try {
        PublicKey pub = generatePublicKey(ALGORITHM, publicKey);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pub);

        byte[] data = string.getBytes("UTF-8");

        int inputLen = data.length;

        int MAX_ENCRYPT_BLOCK = cipher.getBlockSize();

        bytein = new ByteArrayOutputStream();
        while (inputLen - offset > 0) {
            byte[] cache;

            // The last chunk takes only the remaining bytes. For example, 250 bytes with a block
            // size of 117 become chunks of 117, 117 and 16.
            if (inputLen - offset < MAX_ENCRYPT_BLOCK) {
                cache = cipher.doFinal(data, offset, (inputLen - offset));

            } else {
                cache = cipher.doFinal(data, offset, MAX_ENCRYPT_BLOCK);
            }

            bytein.write(cache);

            offset += MAX_ENCRYPT_BLOCK;
        }

        // bts is assigned only after every chunk succeeds. Any exception along the way sends it to
        // ErrorLogger and returns null rather than a partial result.
        bts = bytein.toByteArray();
	} catch (Exception ignored) {
	    ErrorLogger.log(ignored);}
	finally{
		 if (bytein != null) {
            try{
                bytein.close();}
            catch (IOException e){ ErrorLogger.log( e);}
        }}
		
        return bts;
    }
}
