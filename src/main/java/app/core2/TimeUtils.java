/*
 * Formats a count of seconds as hours, minutes and seconds, each padded to at least two digits.
 * For example, 3725 gives "01:02:05", and hours above 99 keep all their digits.
 */
package app.core2;

public class TimeUtils {
    public static String formatDuration(long totalSeconds) {
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        String hoursString = hours < 10 ? "0" + hours : "" + hours;
        String minutesString = minutes < 10 ? "0" + minutes : "" + minutes;
        String secondsString = seconds < 10 ? "0" + seconds : "" + seconds;

        return hoursString + ":" + minutesString + ":" + secondsString;
    }
}
