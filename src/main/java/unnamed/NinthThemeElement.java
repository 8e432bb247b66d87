package unnamed;

/** An entry of the "widget_theme" module. */
public final class NinthThemeElement extends TypeDescriptor {
    public static final NinthThemeElement INSTANCE = new NinthThemeElement();

    private NinthThemeElement() {
        super("NinthThemeElement", 0);
    }
}
