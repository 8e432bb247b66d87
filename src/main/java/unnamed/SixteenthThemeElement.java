package unnamed;

/** An entry of the "widget_theme" module. */
public final class SixteenthThemeElement extends TypeDescriptor {
    public static final SixteenthThemeElement INSTANCE = new SixteenthThemeElement();

    private SixteenthThemeElement() {
        super("SixteenthThemeElement", 0);
    }
}
