package unnamed;

/** An entry of the "widget_theme" module. */
public final class ThirtySeventhThemeElement extends TypeDescriptor {
    public static final ThirtySeventhThemeElement INSTANCE = new ThirtySeventhThemeElement();

    private ThirtySeventhThemeElement() {
        super("ThirtySeventhThemeElement", 0);
    }
}
