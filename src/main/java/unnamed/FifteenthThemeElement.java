package unnamed;

/** An entry of the "widget_theme" module. */
public final class FifteenthThemeElement extends TypeDescriptor {
    public static final FifteenthThemeElement INSTANCE = new FifteenthThemeElement();

    private FifteenthThemeElement() {
        super("FifteenthThemeElement", 0);
    }
}
