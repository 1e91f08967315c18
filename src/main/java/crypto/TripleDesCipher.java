/*
 * Encrypts and decrypts with Triple DES in CBC mode with PKCS5 padding. The key is the bytes of
 * the first argument in the platform default charset, and the IV comes from IvGenerator using the
 * third argument. Every failure is caught and turned into a null return, and the Base64 variants
 * wrap the byte methods for text input and output.
 */
package crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class TripleDesCipher
{
    public static String TRANSFORMATION = "DESede/CBC/PKCS5Padding";


    public static byte[] decrypt(String string, byte[] input, String iv) {
        byte[] decrypted = null;
        try {
            // A key whose byte length the provider rejects makes init throw. The exception is
            // caught and decrypt returns null.
            SecretKeySpec key = new SecretKeySpec(string.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // Decryption must use the same non-empty iv string as encryption so that IvGenerator
            // derives the same bytes for this block size.
            IvParameterSpec vector = new IvParameterSpec(IvGenerator.generateIv(cipher, iv));
            cipher.init(Cipher.DECRYPT_MODE, key, vector);
            decrypted = cipher.doFinal(input);
        } catch(Exception e) {}

        return decrypted;
    }


    public static byte[] encrypt(String string, byte[] input, String iv){
        byte[] encrpyted = null;

        try {
            SecretKeySpec key = new SecretKeySpec(string.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            IvParameterSpec vector = new IvParameterSpec(IvGenerator.generateIv(cipher, iv));
            cipher.init(Cipher.ENCRYPT_MODE, key, vector);
            encrpyted = cipher.doFinal(input);
        } catch(Exception e) {}

        return encrpyted;
    }

    public static String encryptToBase64(String string, String input, String iv)
    {
        String result = null;
        try {
            byte[] encrypted = encrypt(string, input.getBytes(), iv);
            result = Base64Codec.encode(encrypted);
        } catch(Exception e) {}
        return result;
    }

    public static String decryptFromBase64(String string, String input, String iv)
    {
        String result = null;
        try {
            byte[] data = Base64Codec.decode(input);
            byte[] decrypted = decrypt(string, data, iv);
            // If decryption failed, decrypted is null, so the String constructor throws. That
            // exception is caught and null is returned.
            result = new String(decrypted);
        } catch(Exception e) {}
        return result;
    }
}
