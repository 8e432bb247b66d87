package unnamed;

/** An entry of the "widget_theme" module. */
public final class ThirtiethThemeElement extends TypeDescriptor {
    public static final ThirtiethThemeElement INSTANCE = new ThirtiethThemeElement();

    private ThirtiethThemeElement() {
        super("ThirtiethThemeElement", 0);
    }
}
