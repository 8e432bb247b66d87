package unnamed;

/** An entry of the "widget_theme" module. */
public final class ThirtyEighthThemeElement extends TypeDescriptor {
    public static final ThirtyEighthThemeElement INSTANCE = new ThirtyEighthThemeElement();

    private ThirtyEighthThemeElement() {
        super("ThirtyEighthThemeElement", 0);
    }
}
