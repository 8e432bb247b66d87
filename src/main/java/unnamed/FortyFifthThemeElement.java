package unnamed;

/** An entry of the "widget_theme" module. */
public final class FortyFifthThemeElement extends TypeDescriptor {
    public static final FortyFifthThemeElement INSTANCE = new FortyFifthThemeElement();

    private FortyFifthThemeElement() {
        super("FortyFifthThemeElement", 0);
    }
}
