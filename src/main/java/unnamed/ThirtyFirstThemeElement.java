package unnamed;

/** An entry of the "widget_theme" module. */
public final class ThirtyFirstThemeElement extends TypeDescriptor {
    public static final ThirtyFirstThemeElement INSTANCE = new ThirtyFirstThemeElement();

    private ThirtyFirstThemeElement() {
        super("ThirtyFirstThemeElement", 0);
    }
}
