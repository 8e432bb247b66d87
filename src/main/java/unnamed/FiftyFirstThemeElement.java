package unnamed;

/** An entry of the "widget_theme" module. */
public final class FiftyFirstThemeElement extends TypeDescriptor {
    public static final FiftyFirstThemeElement INSTANCE = new FiftyFirstThemeElement();

    private FiftyFirstThemeElement() {
        super("FiftyFirstThemeElement", 0);
    }
}
