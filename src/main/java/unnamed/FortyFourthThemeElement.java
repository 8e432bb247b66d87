package unnamed;

/** An entry of the "widget_theme" module. */
public final class FortyFourthThemeElement extends TypeDescriptor {
    public static final FortyFourthThemeElement INSTANCE = new FortyFourthThemeElement();

    private FortyFourthThemeElement() {
        super("FortyFourthThemeElement", 0);
    }
}
