package unnamed;

/** An entry of the "widget_theme" module. */
public final class TwentySeventhThemeElement extends TypeDescriptor {
    public static final TwentySeventhThemeElement INSTANCE = new TwentySeventhThemeElement();

    private TwentySeventhThemeElement() {
        super("TwentySeventhThemeElement", 0);
    }
}
