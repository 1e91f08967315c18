/*
 * Abstract base whose key and signature checks test the argument for equality with a string from
 * StringDecoder.decode; onRelease is the one method subclasses must implement.
 */
package ads.api;

import strings.StringDecoder;

public abstract class AdKeyVerifier {

    public boolean checkKey(String key) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key);
    }

    public boolean checkSignature(String sig) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sig);
    }

    public static String getSecretName() {
        return "";
    }

    public abstract void onRelease();
}
