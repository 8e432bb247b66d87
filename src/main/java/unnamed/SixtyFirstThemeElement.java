package unnamed;

/** An entry of the "widget_theme" module. */
public final class SixtyFirstThemeElement extends TypeDescriptor {
    public static final SixtyFirstThemeElement INSTANCE = new SixtyFirstThemeElement();

    private SixtyFirstThemeElement() {
        super("SixtyFirstThemeElement", 0);
    }
}
