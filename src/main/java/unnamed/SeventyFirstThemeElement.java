package unnamed;

/** An entry of the "widget_theme" module. */
public final class SeventyFirstThemeElement extends TypeDescriptor {
    public static final SeventyFirstThemeElement INSTANCE = new SeventyFirstThemeElement();

    private SeventyFirstThemeElement() {
        super("SeventyFirstThemeElement", 0);
    }
}
