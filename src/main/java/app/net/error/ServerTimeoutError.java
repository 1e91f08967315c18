/*
 * Timeout variant of ServerError whose response constructor passes the response up, then calls the
 * empty logTimeout method.
 */
package app.net.error;

import com.android.volley.NetworkResponse;

public class ServerTimeoutError extends ServerError
{
	public ServerTimeoutError(NetworkResponse response)
	{
		super(response);
		logTimeout("wxjtwq", 0.30831975F, 0.7295113885806128, 0.56587654F);
	}

	/**
	 * Relies on ServerError's no-argument constructor, which it calls implicitly.
	 */
	public ServerTimeoutError()
	{
	}

	public static void logTimeout(String tag, float a, double d, float b) { }
}
