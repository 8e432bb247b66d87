package unnamed;

/** An entry of the "widget_theme" module. */
public final class FiftyEighthThemeElement extends TypeDescriptor {
    public static final FiftyEighthThemeElement INSTANCE = new FiftyEighthThemeElement();

    private FiftyEighthThemeElement() {
        super("FiftyEighthThemeElement", 0);
    }
}
