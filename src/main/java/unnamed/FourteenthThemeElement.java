package unnamed;

/** An entry of the "widget_theme" module. */
public final class FourteenthThemeElement extends TypeDescriptor {
    public static final FourteenthThemeElement INSTANCE = new FourteenthThemeElement();

    private FourteenthThemeElement() {
        super("FourteenthThemeElement", 0);
    }
}
