package unnamed;

/** An entry of the "widget_theme" module. */
public final class FortySixthThemeElement extends TypeDescriptor {
    public static final FortySixthThemeElement INSTANCE = new FortySixthThemeElement();

    private FortySixthThemeElement() {
        super("FortySixthThemeElement", 0);
    }
}
