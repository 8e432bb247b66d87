package unnamed;

/** An entry of the "widget_theme" module. */
public final class FortySecondThemeElement extends TypeDescriptor {
    public static final FortySecondThemeElement INSTANCE = new FortySecondThemeElement();

    private FortySecondThemeElement() {
        super("FortySecondThemeElement", 0);
    }
}
