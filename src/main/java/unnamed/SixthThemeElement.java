package unnamed;

/** An entry of the "widget_theme" module. */
public final class SixthThemeElement extends TypeDescriptor {
    public static final SixthThemeElement INSTANCE = new SixthThemeElement();

    private SixthThemeElement() {
        super("SixthThemeElement", 0);
    }
}
