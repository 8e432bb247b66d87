package unnamed;

/** An entry of the "widget_theme" module. */
public final class SeventySecondThemeElement extends TypeDescriptor {
    public static final SeventySecondThemeElement INSTANCE = new SeventySecondThemeElement();

    private SeventySecondThemeElement() {
        super("SeventySecondThemeElement", 0);
    }
}
