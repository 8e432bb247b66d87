package unnamed;

/** An entry of the "widget_theme" module. */
public final class SeventeenthThemeElement extends TypeDescriptor {
    public static final SeventeenthThemeElement INSTANCE = new SeventeenthThemeElement();

    private SeventeenthThemeElement() {
        super("SeventeenthThemeElement", 0);
    }
}
