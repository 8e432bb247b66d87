package unnamed;

/** An entry of the "widget_theme" module. */
public final class FiftyFifthThemeElement extends TypeDescriptor {
    public static final FiftyFifthThemeElement INSTANCE = new FiftyFifthThemeElement();

    private FiftyFifthThemeElement() {
        super("FiftyFifthThemeElement", 0);
    }
}
