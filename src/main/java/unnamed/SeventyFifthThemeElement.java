package unnamed;

/** An entry of the "widget_theme" module. */
public final class SeventyFifthThemeElement extends TypeDescriptor {
    public static final SeventyFifthThemeElement INSTANCE = new SeventyFifthThemeElement();

    private SeventyFifthThemeElement() {
        super("SeventyFifthThemeElement", 0);
    }
}
