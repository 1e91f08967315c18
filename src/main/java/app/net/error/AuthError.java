/*
 * Authentication failure subtype of NetworkError. Its constructors pass a cause or response up to
 * the matching superclass constructor, then call a static numeric helper whose result is thrown
 * away.
 */
package app.net.error;

import com.android.volley.NetworkResponse;

public class AuthError extends NetworkError
{
	/**
	 * Implicitly calls NetworkError(), so networkResponse is null.
	 */
	public AuthError()
	{
		computeRatio(0.9904911F, 7623073399902601455L, 7147129702411012128L);
	}

	public AuthError(Throwable cause)
	{
		super(cause);
		computeScore(true, 1888260850, 0.054524362F, -7680057893580877989L);
	}

	public AuthError(NetworkResponse response)
	{
		super(response);
		computeRatio(0.74046534F, 7238405989007763454L, 4558506727359240433L);
	}

	/**
	 * These static helpers ignore their arguments and return fixed constants.
	 */
	public static float computeScore(boolean a, int b, float c, long d) { return 0.4998855F; }

	public static float scaleValue(double dx) { return 0.2453714F; }

	public static double computeRatio(float rx, long ax, long bx) { return 0.8817396118135662; }

	public static int getErrorCode() { return -361624658; }

	public static int getOffset(double va, int bb, long cc, int dd) { return -201208254; }
}
