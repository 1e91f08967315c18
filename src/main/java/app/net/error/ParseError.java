/*
 * Parse failure type with no declared constructors; its default constructor runs NetworkError(),
 * leaving networkResponse null.
 */
package app.net.error;

public class ParseError extends NetworkError
{
	public static boolean isValidInput(String s, float a, double d) { return false; }

	public static void resetThreshold(float f) { }
}
