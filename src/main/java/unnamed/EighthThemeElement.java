package unnamed;

/** An entry of the "widget_theme" module. */
public final class EighthThemeElement extends TypeDescriptor {
    public static final EighthThemeElement INSTANCE = new EighthThemeElement();

    private EighthThemeElement() {
        super("EighthThemeElement", 0);
    }
}
