/*
 * Fixed set of mode constants, each with a code equal to its VALUES index and two flags. EXCLUSIVE
 * is the only one that is not resumable, and LEGACY the only legacy one. The public constructor
 * also allows instances outside VALUES.
 */
package app.download.state;

public class ModeFlags {
    public static final ModeFlags NONE = new ModeFlags(0, true, false);

    @Deprecated
    public static final ModeFlags LEGACY = new ModeFlags(1, true, true);

    public static final ModeFlags EXCLUSIVE = new ModeFlags(2, false, false);
    public static final ModeFlags SHARED = new ModeFlags(3, true, false);
    public static final ModeFlags PREFERRED = new ModeFlags(4, true, false);

    public static final ModeFlags[] VALUES = {
            NONE,
            LEGACY,
            EXCLUSIVE,
            SHARED,
            PREFERRED
    };

    public final int code;
    public final boolean isResumable;
    public final boolean isLegacy;

    public ModeFlags(int code, boolean isResumable, boolean isLegacy) {
        this.code = code;
        this.isResumable = isResumable;
        this.isLegacy = isLegacy;
    }
}
