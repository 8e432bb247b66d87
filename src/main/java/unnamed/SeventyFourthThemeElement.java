package unnamed;

/** An entry of the "widget_theme" module. */
public final class SeventyFourthThemeElement extends TypeDescriptor {
    public static final SeventyFourthThemeElement INSTANCE = new SeventyFourthThemeElement();

    private SeventyFourthThemeElement() {
        super("SeventyFourthThemeElement", 0);
    }
}
