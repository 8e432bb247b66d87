package unnamed;

/** An entry of the "widget_theme" module. */
public final class ThirtyNinthThemeElement extends TypeDescriptor {
    public static final ThirtyNinthThemeElement INSTANCE = new ThirtyNinthThemeElement();

    private ThirtyNinthThemeElement() {
        super("ThirtyNinthThemeElement", 0);
    }
}
