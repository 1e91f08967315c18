/*
 * AuthError subtype with only a no-argument and a cause constructor. Each calls shouldRetry, which
 * returns false, and ignores the result.
 */
package app.net.error;

public class RetryAuthError extends AuthError
{
	/**
	 * Chains through AuthError() and then NetworkError(), so networkResponse is null.
	 */
	public RetryAuthError()
	{
		shouldRetry(1306816451, 0.42957973F, -2023206959);
	}

	public RetryAuthError(Throwable cause)
	{
		super(cause);
		shouldRetry(-1096519529, 0.74179244F, 674295966);
	}

	public static float getRetryDelay() { return 0.26900285F; }

	public static boolean shouldRetry(int a, float b, int c) { return false; }
}
