/*
 * A plain data holder: the constructor copies its four arguments into public, non-final fields
 * that callers read and may reassign.
 */
package app.user;

/**
 * One entry of the user-centre menu: its title, the key that picks its action, its icon and an
 * optional text shown in place of the arrow.
 */
public class MenuItem2 {
    public String title;
    public String key;
    public int iconRes;
    public String moreText;

    public MenuItem2(String title, String key, int iconRes, String moreText) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.moreText = moreText;
    }
}
