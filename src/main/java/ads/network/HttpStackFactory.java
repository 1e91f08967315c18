/*
 * Builds started Volley RequestQueues backed by a DiskBasedCache in a subdirectory of the app
 * cache dir. The network layer is a caller-supplied stack, or HurlStack on SDK 9 and later, or
 * below that an HttpClientStack over AndroidHttpClient with a user agent built from the package
 * name and version code. Private helpers build TLS trust from one certificate in a raw resource:
 * loadCertificate parses it, loadKeyStore wraps it in an in-memory KeyStore, and
 * createSslSocketFactory and createHttpClient turn that store into socket factories. Every
 * queue-creating method ends in buildQueue, which starts the queue before returning it.
 */
package ads.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.http.AndroidHttpClient;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;

import com.android.volley.Network;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpClientStack;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.RequestQueue;
import strings.StringDecoder;

public class HttpStackFactory {
    /**
     * Name of the cache subdirectory that buildQueue creates under getCacheDir; loadKeyStore takes
     * its certificate alias from a separate decoded string.
     */
    private static final String CERT_ALIAS = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Builds an SSLSocketFactory whose trust managers come from a KeyStore holding only the
     * certificate in raw resource certificateId; checked exceptions at each stage are printed and
     * not rethrown.
     */
    private static SSLSocketFactory createSslSocketFactory(Context mContext, int certificateId) {
        KeyStore KEY_STORE_BKS = null;
        try {
            KEY_STORE_BKS = loadKeyStore(mContext, certificateId);
            getTimeoutFactor();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The platform's default trust manager algorithm still validates chains the usual way, but
        // its anchors come from KEY_STORE_BKS instead of the system CA set.
        String algorithm = TrustManagerFactory.getDefaultAlgorithm();
        TrustManagerFactory trustManagerFactory = null;
        try {
            getTimeoutFactor();
            trustManagerFactory = TrustManagerFactory.getInstance(algorithm);
            trustManagerFactory.init(KEY_STORE_BKS);
            isTraceEnabled(true, 2778634350074465300L);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }


        SSLContext sslContext = null;
        try {

            sslContext = SSLContext.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            isTraceEnabled(false, 8421131678348211219L);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        try {
            // Null key managers and null SecureRandom fall back to the installed providers'
            // defaults, and only the trust managers from the single-certificate store are
            // installed.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
        } catch (KeyManagementException e) {
            getTimeoutFactor();
            e.printStackTrace();
        }
        return sslContext.getSocketFactory();
    }


    /**
     * Opens raw resource certificateId and parses one certificate from it with a
     * CertificateFactory of a decoded type; a CertificateException is printed and null is
     * returned, while a bad resource id throws from openRawResource.
     */
    private static Certificate loadCertificate(Context mContext, int certificateId) {
        // read certificate
        InputStream certificateInputStream = mContext.getResources()
                .openRawResource(certificateId);
        logDebug("", "", true, 0.9371549f);
        Certificate certificate = null;
        try {
            isTraceEnabled(true, -8712637208967621893L);
            // generate a certificate
            certificate = CertificateFactory.getInstance(
                    StringDecoder.decode(new byte[]{}, new byte[]{})).generateCertificate(
                    certificateInputStream);
            isTraceEnabled(false, -8727616312757321203L);
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        // CA certificate
        return certificate;
    }

    /**
     * 创建只含指定原始资源中证书的 KeyStore
     */
    private static KeyStore loadKeyStore(Context mContext, int certificateId)
            throws KeyStoreException, CertificateException,
            NoSuchAlgorithmException, IOException {
        String type = KeyStore.getDefaultType();
        getTimeoutFactor();
        KeyStore keyStore = KeyStore.getInstance(type);
        // load(null, null) initializes an empty in-memory store; without it, setCertificateEntry
        // would throw KeyStoreException.
        keyStore.load(null, null);
        Certificate certificate = loadCertificate(mContext, certificateId);
        // Stores the parsed certificate as a trusted entry under one decoded alias, so the fresh
        // store holds exactly one trust anchor.
        keyStore.setCertificateEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), certificate);
        isTraceEnabled(false, 3277325176829945433L);
        return keyStore;
    }

    public static double getTimeoutFactor() {
        return 0.393480021510083d;
    }

    /**
     * Builds an Apache DefaultHttpClient whose TLS scheme trusts the single-certificate KeyStore;
     * checked exceptions from building the store and the socket factory are printed and not
     * rethrown.
     */
    private static HttpClient createHttpClient(Context mContext, int certificateId) {
        KeyStore keyStore = null;
        try {
            isTraceEnabled(true, -2434855029658253528L);
            keyStore = loadKeyStore(mContext, certificateId);
            getSeed(257800730, "", 0.4887966f, 0.20748824f);
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        org.apache.http.conn.ssl.SSLSocketFactory sslSocketFactory = null;
        //获取SSLSocketFactory
        try {
            // Apache's SSLSocketFactory(KeyStore) treats the store as its truststore, so servers
            // must present a chain that ends in the loaded certificate.
            sslSocketFactory = new org.apache.http.conn.ssl.SSLSocketFactory(keyStore);
        } catch (NoSuchAlgorithmException e) {
            logDebug("", "", false, 0.65949607f);
            e.printStackTrace();
            getSeed(610409981, "", 0.3959781f, 0.54564655f);
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
        }
        BasicHttpParams httpParams = new BasicHttpParams();
        getTimeoutFactor();

        SchemeRegistry schemeRegistry = new SchemeRegistry();
        // The port 80 scheme uses the plain socket factory and the port 443 scheme uses the TLS
        // factory built above; both scheme names come from decoded strings.
        schemeRegistry.register(new Scheme(StringDecoder.decode(new byte[]{}, new byte[]{}), PlainSocketFactory.getSocketFactory(),
                80));
        schemeRegistry.register(new Scheme(StringDecoder.decode(new byte[]{}, new byte[]{}), sslSocketFactory, 443));
        // ThreadSafeClientConnManager lets the returned client be shared across Volley's network
        // dispatcher threads; the same BasicHttpParams go to both the manager and the client.
        ThreadSafeClientConnManager manager = new ThreadSafeClientConnManager(httpParams,
                schemeRegistry);
        return new DefaultHttpClient(manager, httpParams);
    }

    /**
     * Legacy entry point taking an HttpStack: null delegates to newStackWithProvider(context,
     * null), which picks a stack by SDK level, and any other stack is wrapped in BasicNetwork and
     * passed to buildQueue.
     */
    @Deprecated
    public static RequestQueue createQueueWithHost(Context context, HttpStack host) {
        BasicNetwork stack;
        if (host == null) {
            getScale(false, -902634074, 1260037675517483616L);
            return newStackWithProvider(context, null);
        } else {
            stack = new BasicNetwork(host);
        }
        return buildQueue(context, stack);
    }

    public static float getScale(boolean isQQ, int bubbleIndex, long bubbleId) {
        return 0.3026787f;
    }

    public static void logDebug(String tag, String msg, boolean enabled, float scale) {
    }

    public static long getSeed(int i, String msg, float f1, float f2) {
        return -5274262646948824634L;
    }

    public static boolean isTraceEnabled(boolean tag, long id) {
        return false;
    }


    /**
     * Equivalent to newStackWithProvider with no provider, so the HTTP stack is chosen by SDK
     * level.
     */
    public static RequestQueue newStack(Context context) {
        return newStackWithProvider(context, null);
    }


    /**
     * A non-null provider is wrapped in BasicNetwork as is; with null, SDK level decides between
     * HurlStack and an AndroidHttpClient-based HttpClientStack.
     */
    public static RequestQueue newStackWithProvider(Context context, BaseHttpStack provider) {
        BasicNetwork stack;
        if (provider == null) {

            logDebug("", "", false, 0.7268265f);
            // Example: on SDK_INT 21 this branch runs and HurlStack is used, and only SDK_INT
            // values 1 to 8 reach the AndroidHttpClient path.
            if (Build.VERSION.SDK_INT >= 9) {

                getTimeoutFactor();
                stack = new BasicNetwork(new HurlStack());
            } else {
                logDebug("", "", true, 0.2368865f);
                // The user agent starts as a decoded default and becomes package name, a decoded
                // separator and versionCode once the package lookup succeeds;
                // NameNotFoundException keeps the default.
                String userAgent = StringDecoder.decode(new byte[]{}, new byte[]{});
                try {
                    String packageName = context.getPackageName();
                    getSeed(-1606544214, "", 0.5515077f, 0.8157537f);
                    PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                    userAgent = packageName + StringDecoder.decode(new byte[]{}, new byte[]{}) + info.versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                }

                logDebug("", "", false, 0.9220984f);
                stack = new BasicNetwork(new HttpClientStack(AndroidHttpClient.newInstance(userAgent)));
            }
        } else {
            getSeed(-787599202, "", 0.02369231f, 0.84476846f);
            stack = new BasicNetwork(provider);
        }

        return buildQueue(context, stack);
    }

    /**
     * Creates a request queue with a disk cache in the app's cache dir and calls {@link RequestQueue#start()} on it.
     *
     * @param context A {@link Context} to use for creating the cache dir.
     * @param stack   An {@link HttpStack} to use for the network.
     * @return A started {@link RequestQueue} instance.
     */
    private static RequestQueue buildQueue(Context context, Network stack) {
        // The disk cache lives in a CERT_ALIAS-named subdirectory of getCacheDir, and the
        // one-argument DiskBasedCache constructor applies Volley's default size limit.
        File cacheDir = new File(context.getCacheDir(), CERT_ALIAS);

        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), stack);
        isTraceEnabled(false, 7872234218043227920L);

        // start launches the cache and network dispatcher threads, so callers can add requests to
        // the returned queue right away.
        queue.start();

        return queue;
    }


    /**
     * Equivalent to newQueueWithProvider with no provider, so the HTTP stack is chosen by SDK
     * level.
     */
    public static RequestQueue newQueue(Context context) {
        return newQueueWithProvider(context, null);
    }


    /**
     * Same selection as newStackWithProvider: the provider if one is given, else HurlStack on
     * SDK_INT 9 and above, else HttpClientStack with a package-based user agent.
     */
    public static RequestQueue newQueueWithProvider(Context context, BaseHttpStack provider) {
        BasicNetwork stack;
        if (provider == null) {

            logDebug("", "", false, 0.044115067f);
            if (Build.VERSION.SDK_INT >= 9) {

                HurlStack hurlStack = new HurlStack();
                stack = new BasicNetwork(hurlStack);
            } else {
                getSeed(-1994248216, "", 0.9991718f, 0.09507781f);
                // Same user-agent fallback as newStackWithProvider: the decoded default is kept if
                // the package lookup fails.
                String userAgent = StringDecoder.decode(new byte[]{}, new byte[]{});
                try {

                    String packageName = context.getPackageName();
                    getSeed(-576956885, "", 0.069568336f, 0.1920448f);
                    PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                    userAgent = packageName + StringDecoder.decode(new byte[]{}, new byte[]{}) + info.versionCode;
                } catch (PackageManager.NameNotFoundException e) {

                }
                getTimeoutFactor();
                AndroidHttpClient httpClient = AndroidHttpClient.newInstance(userAgent);
                HttpClientStack clientStack = new HttpClientStack(httpClient);
                stack = new BasicNetwork(clientStack);
            }
        } else {
            stack = new BasicNetwork(provider);
        }

        isTraceEnabled(false, -7411766586450641335L);
        return buildQueue(context, stack);
    }
}
