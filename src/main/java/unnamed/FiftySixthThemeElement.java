package unnamed;

/** An entry of the "widget_theme" module. */
public final class FiftySixthThemeElement extends TypeDescriptor {
    public static final FiftySixthThemeElement INSTANCE = new FiftySixthThemeElement();

    private FiftySixthThemeElement() {
        super("FiftySixthThemeElement", 0);
    }
}
