package unnamed;

/** An entry of the "widget_theme" module. */
public final class FortiethThemeElement extends TypeDescriptor {
    public static final FortiethThemeElement INSTANCE = new FortiethThemeElement();

    private FortiethThemeElement() {
        super("FortiethThemeElement", 0);
    }
}
