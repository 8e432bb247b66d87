package unnamed;

/** An entry of the "widget_theme" module. */
public final class FiftyNinthThemeElement extends TypeDescriptor {
    public static final FiftyNinthThemeElement INSTANCE = new FiftyNinthThemeElement();

    private FiftyNinthThemeElement() {
        super("FiftyNinthThemeElement", 0);
    }
}
