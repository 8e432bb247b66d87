package unnamed;

/** An entry of the "widget_theme" module. */
public final class EighteenthThemeElement extends TypeDescriptor {
    public static final EighteenthThemeElement INSTANCE = new EighteenthThemeElement();

    private EighteenthThemeElement() {
        super("EighteenthThemeElement", 0);
    }
}
