package unnamed;

/** An entry of the "widget_theme" module. */
public final class FourthThemeElement extends TypeDescriptor {
    public static final FourthThemeElement INSTANCE = new FourthThemeElement();

    private FourthThemeElement() {
        super("FourthThemeElement", 0);
    }
}
