package unnamed;

/** An entry of the "widget_theme" module. */
public final class SixtySeventhThemeElement extends TypeDescriptor {
    public static final SixtySeventhThemeElement INSTANCE = new SixtySeventhThemeElement();

    private SixtySeventhThemeElement() {
        super("SixtySeventhThemeElement", 0);
    }
}
