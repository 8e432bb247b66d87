package unnamed;

/** An entry of the "widget_theme" module. */
public final class FiftiethThemeElement extends TypeDescriptor {
    public static final FiftiethThemeElement INSTANCE = new FiftiethThemeElement();

    private FiftiethThemeElement() {
        super("FiftiethThemeElement", 0);
    }
}
