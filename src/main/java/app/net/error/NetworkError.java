/*
 * Checked exception base for network failures, carrying an optional Volley NetworkResponse and a
 * mutable elapsed-time value. Each constructor assigns the final networkResponse once, to the
 * given response or to null, and calls logEvent. logEvent returns false and has no side effects.
 */
package app.net.error;

import com.android.volley.NetworkResponse;

public class NetworkError extends Exception  {
	public final NetworkResponse networkResponse;
	/**
	 * Stays zero until setNetworkTimeMs is called, since no constructor sets it.
	 */
	private long networkTimeMs;

	public NetworkError()
	{
		logEvent("etlaijj");
		networkResponse = null;
	}

	public long getNetworkTimeMs()
	{
		return networkTimeMs;
	}

	public void setNetworkTimeMs(long networkTimeMs)
	{
		this.networkTimeMs = networkTimeMs;
		logEvent("nxuvm");
	}

	/**
	 * No message or cause is passed to Exception here, so getMessage returns null.
	 */
	public NetworkError(NetworkResponse response)
	{
		logEvent("dsejykhw");
		networkResponse = response;
	}

	public NetworkError(String exceptionMessage)
	{
		super(exceptionMessage);
		logEvent("whmf");
		networkResponse = null;
	}

	public NetworkError(String exceptionMessage, Throwable reason)
	{
		super(exceptionMessage, reason);
		logEvent("tyitry");
		networkResponse = null;
	}

	public NetworkError(Throwable cause)
	{
		super(cause);
		networkResponse = null;
		logEvent("ljkwqd");
	}

	public static boolean logEvent(String tag) { return false; }
}
