package unnamed;

/** An entry of the "widget_theme" module. */
public final class ThirtySecondThemeElement extends TypeDescriptor {
    public static final ThirtySecondThemeElement INSTANCE = new ThirtySecondThemeElement();

    private ThirtySecondThemeElement() {
        super("ThirtySecondThemeElement", 0);
    }
}
