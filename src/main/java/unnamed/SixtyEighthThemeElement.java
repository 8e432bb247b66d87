package unnamed;

/** An entry of the "widget_theme" module. */
public final class SixtyEighthThemeElement extends TypeDescriptor {
    public static final SixtyEighthThemeElement INSTANCE = new SixtyEighthThemeElement();

    private SixtyEighthThemeElement() {
        super("SixtyEighthThemeElement", 0);
    }
}
