/*
 * Request failure subtype of NetworkError whose constructors forward a response or cause to the
 * superclass. Its static format helpers return fixed strings, which are discarded.
 */
package app.net.error;

import com.android.volley.NetworkResponse;

public class RequestError extends NetworkError
{
	/**
	 * Runs NetworkError(), leaving networkResponse null.
	 */
	public RequestError()
	{
	}

	public RequestError(NetworkResponse response)
	{
		super(response);
		formatDelay(0.4941581581231178);
	}

	public RequestError(Throwable cause)
	{
		super(cause);
		formatFlags(true, true);
	}

	public static String formatDelay(double d) { return "rbt"; }

	public static String formatFlags(boolean a, boolean b) { return "ensipwnm"; }
}
