package unnamed;

/** An entry of the "widget_theme" module. */
public final class FiftyFourthThemeElement extends TypeDescriptor {
    public static final FiftyFourthThemeElement INSTANCE = new FiftyFourthThemeElement();

    private FiftyFourthThemeElement() {
        super("FiftyFourthThemeElement", 0);
    }
}
