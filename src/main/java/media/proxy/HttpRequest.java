/*
 * Reads only the start of the Range header from the raw request text.
 */
package media.proxy;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A player's GET request to the proxy; a "Range: bytes=N-" header asks for the bytes from N on.
 */
public final class HttpRequest {
    private static final Pattern RANGE = Pattern.compile("[R,r]ange:[ ]?bytes=(\\d*)-");
    public final long rangeOffset;
    public final boolean partial;

    public HttpRequest(String request) {
        Matcher matcher = RANGE.matcher(request);
        long offset = -1;
        // "bytes=-500" or no header leaves offset at -1, which means not partial and a range
        // offset of 0. "bytes=200-" gives a partial request with offset 200.
        if (matcher.find() && matcher.group(1).length() > 0) {
            offset = Long.parseLong(matcher.group(1));
        }
        partial = offset >= 0;
        rangeOffset = Math.max(0, offset);
    }
}
