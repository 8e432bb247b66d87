package unnamed;

/** An entry of the "widget_theme" module. */
public final class FiftySeventhThemeElement extends TypeDescriptor {
    public static final FiftySeventhThemeElement INSTANCE = new FiftySeventhThemeElement();

    private FiftySeventhThemeElement() {
        super("FiftySeventhThemeElement", 0);
    }
}
