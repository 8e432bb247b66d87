package unnamed;

/** An entry of the "widget_theme" module. */
public final class FifthThemeElement extends TypeDescriptor {
    public static final FifthThemeElement INSTANCE = new FifthThemeElement();

    private FifthThemeElement() {
        super("FifthThemeElement", 0);
    }
}
