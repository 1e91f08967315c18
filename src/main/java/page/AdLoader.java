package page;

/**
 * The badge of a home tab: a dot with text, a tip, an icon or animation in place of the tab icon.
 * A persistent dot is stored under its key (else its name) once its tab is opened.
 */
public class AdLoader {
    public String key;
    public String name;
    public boolean enabled;
    public String dotText;
    public boolean tipTitle;
    public String tipMessage;
    public boolean persistDot;
    public String iconName;
    public String animName;
    public boolean squareIcon;
}
