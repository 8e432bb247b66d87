package unnamed;

/** An entry of the "widget_theme" module. */
public final class SeventhThemeElement extends TypeDescriptor {
    public static final SeventhThemeElement INSTANCE = new SeventhThemeElement();

    private SeventhThemeElement() {
        super("SeventhThemeElement", 0);
    }
}
