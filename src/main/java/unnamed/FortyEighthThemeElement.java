package unnamed;

/** An entry of the "widget_theme" module. */
public final class FortyEighthThemeElement extends TypeDescriptor {
    public static final FortyEighthThemeElement INSTANCE = new FortyEighthThemeElement();

    private FortyEighthThemeElement() {
        super("FortyEighthThemeElement", 0);
    }
}
