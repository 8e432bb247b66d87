package unnamed;

/** An entry of the "widget_theme" module. */
public final class ThirtySixthThemeElement extends TypeDescriptor {
    public static final ThirtySixthThemeElement INSTANCE = new ThirtySixthThemeElement();

    private ThirtySixthThemeElement() {
        super("ThirtySixthThemeElement", 0);
    }
}
