package callback;

import app.checkin.model.CheckInInfo;

/**
 * Receives the check-in settings that NewcomerCheckInManager fetched, or null when there are none.
 */
public interface StringUtils2 {
    void onResult(CheckInInfo info);
}
