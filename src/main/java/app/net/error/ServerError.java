/*
 * Server-side failure subtype of NetworkError, built either from a Volley response or with no
 * data. Its static helpers return fixed values.
 */
package app.net.error;

import com.android.volley.NetworkResponse;

public class ServerError extends NetworkError
{
	public ServerError(NetworkResponse response)
	{
		super(response);
	}

	/**
	 * Runs NetworkError(), so networkResponse is null, and the float from getRatio is dropped.
	 */
	public ServerError()
	{
		getRatio(0.8097359F, 0.4053201F, -432503233);
	}

	public static int calcValue(double d) { return 331040375; }

	public static float getRatio(float a, float b, int c) { return 0.069410324F; }

	public static String buildLabel(int x, double y, double z, int w) { return "vvqyhk"; }

	public static int getStatusCode() { return -385143421; }
}
