package unnamed;

/** An entry of the "widget_theme" module. */
public final class SecondThemeElement extends TypeDescriptor {
    public static final SecondThemeElement INSTANCE = new SecondThemeElement();

    private SecondThemeElement() {
        super("SecondThemeElement", 0);
    }
}
