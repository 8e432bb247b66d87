package unnamed;

/** An entry of the "widget_theme" module. */
public final class FortyFirstThemeElement extends TypeDescriptor {
    public static final FortyFirstThemeElement INSTANCE = new FortyFirstThemeElement();

    private FortyFirstThemeElement() {
        super("FortyFirstThemeElement", 0);
    }
}
