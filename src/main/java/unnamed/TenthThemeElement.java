package unnamed;

/** An entry of the "widget_theme" module. */
public final class TenthThemeElement extends TypeDescriptor {
    public static final TenthThemeElement INSTANCE = new TenthThemeElement();

    private TenthThemeElement() {
        super("TenthThemeElement", 0);
    }
}
