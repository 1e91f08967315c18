/*
 * Builds a one-block initialization vector from the low seven bits of a string's characters, using
 * a random number's text when the string is empty.
 */
package crypto;

import android.text.TextUtils;

import java.security.SecureRandom;

import javax.crypto.Cipher;

public class IvGenerator
{
    public static byte[] generateIv(Cipher cipher, String string)
    {
        SecureRandom rand = new SecureRandom();
        int length = cipher.getBlockSize();

        // Replacing an empty or null string also keeps the modulo below from dividing by zero.
        if(TextUtils.isEmpty(string)) {
            double d = rand.nextDouble();
            string = String.valueOf(d);
        }
        byte[] codes = new byte[length * 2];
        byte[] iv = new byte[length];
		rand.nextBytes(iv);

        for(int i = 0; i < (length * 2); i++) {
            int index = i % (string.length());
            int unicode = string.codePointAt(index);
            codes[i] = (byte)(0x7f & unicode);

            // Second-half bytes keep only bits also set in codes[0].
            if(i >= length)
                codes[i] &= codes[0];
        }
        
        // the IV is taken from the second half of codes
        for(int i = length, j = 0; i < (length * 2); i++, j++) {
            iv[j] = codes[i];
        }

        return iv;
    }
}
