package unnamed;

/** An entry of the "widget_theme" module. */
public final class ThirtyFourthThemeElement extends TypeDescriptor {
    public static final ThirtyFourthThemeElement INSTANCE = new ThirtyFourthThemeElement();

    private ThirtyFourthThemeElement() {
        super("ThirtyFourthThemeElement", 0);
    }
}
