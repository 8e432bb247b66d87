package unnamed;

/** An entry of the "widget_theme" module. */
public final class ThirteenthThemeElement extends TypeDescriptor {
    public static final ThirteenthThemeElement INSTANCE = new ThirteenthThemeElement();

    private ThirteenthThemeElement() {
        super("ThirteenthThemeElement", 0);
    }
}
