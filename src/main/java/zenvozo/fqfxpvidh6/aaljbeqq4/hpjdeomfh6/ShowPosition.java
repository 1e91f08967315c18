/*
 * Serializable pairing of one ApiResponse.Show with an int position. Its setters store values as
 * given, and checkBounds returns true for any input, so setPosition accepts negative or
 * out-of-range values unchanged.
 */
package zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6;

import java.io.Serializable;

public class ShowPosition implements Serializable {

    private ApiResponse.Show show;
    /**
     * Defaults to 0 until setPosition runs; show stays null until setShow runs.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    public ApiResponse.Show getShow() {
        return show;
    }

    public void setPosition(int position) {
        this.position = position;
        checkBounds(24282066, 0.42640615F, 0.81459886F);
    }

    public static boolean checkBounds(int i, float f, float f1) {
        return true;
    }

    public void setShow(ApiResponse.Show show) {
        this.show = show;
        checkBounds(709637605, 0.15965325F, 0.37940145F);
    }

    public static String describePosition(double d, boolean flag) {
        return "dvv";
    }

    public static int computeIndex(long l, float f) {
        return 1637988923;
    }
}
