package unnamed;

/** An entry of the "widget_theme" module. */
public final class ThirtyFifthThemeElement extends TypeDescriptor {
    public static final ThirtyFifthThemeElement INSTANCE = new ThirtyFifthThemeElement();

    private ThirtyFifthThemeElement() {
        super("ThirtyFifthThemeElement", 0);
    }
}
