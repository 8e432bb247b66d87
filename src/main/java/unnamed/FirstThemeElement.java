package unnamed;

/** An entry of the "widget_theme" module. */
public final class FirstThemeElement extends TypeDescriptor {
    public static final FirstThemeElement INSTANCE = new FirstThemeElement();

    private FirstThemeElement() {
        super("FirstThemeElement", 0);
    }
}
