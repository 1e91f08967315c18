/*
 * Mutable holder with no logic. position defaults to 0 and show to null until set, so a receiver
 * cannot tell an unset position from the first item.
 */
package app.dialer.core.model;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse;

/**
 * Payload of the REFRESH_INDEX_DATA event: the show whose like state changed and its position in
 * the list the detail screen was opened with.
 */
public class RefreshIndexEventConfig {
    private ApiResponse.Show show;
    private int position;

    public ApiResponse.Show getShow() {
        return show;
    }

    public void setShow(ApiResponse.Show show) {
        this.show = show;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
