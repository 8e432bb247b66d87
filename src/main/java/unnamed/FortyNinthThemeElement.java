package unnamed;

/** An entry of the "widget_theme" module. */
public final class FortyNinthThemeElement extends TypeDescriptor {
    public static final FortyNinthThemeElement INSTANCE = new FortyNinthThemeElement();

    private FortyNinthThemeElement() {
        super("FortyNinthThemeElement", 0);
    }
}
