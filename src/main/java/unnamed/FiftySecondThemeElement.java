package unnamed;

/** An entry of the "widget_theme" module. */
public final class FiftySecondThemeElement extends TypeDescriptor {
    public static final FiftySecondThemeElement INSTANCE = new FiftySecondThemeElement();

    private FiftySecondThemeElement() {
        super("FiftySecondThemeElement", 0);
    }
}
