package unnamed;

/** An entry of the "widget_theme" module. */
public final class SixtiethThemeElement extends TypeDescriptor {
    public static final SixtiethThemeElement INSTANCE = new SixtiethThemeElement();

    private SixtiethThemeElement() {
        super("SixtiethThemeElement", 0);
    }
}
