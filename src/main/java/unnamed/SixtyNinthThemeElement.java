package unnamed;

/** An entry of the "widget_theme" module. */
public final class SixtyNinthThemeElement extends TypeDescriptor {
    public static final SixtyNinthThemeElement INSTANCE = new SixtyNinthThemeElement();

    private SixtyNinthThemeElement() {
        super("SixtyNinthThemeElement", 0);
    }
}
