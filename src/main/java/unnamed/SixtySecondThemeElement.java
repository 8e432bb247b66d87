package unnamed;

/** An entry of the "widget_theme" module. */
public final class SixtySecondThemeElement extends TypeDescriptor {
    public static final SixtySecondThemeElement INSTANCE = new SixtySecondThemeElement();

    private SixtySecondThemeElement() {
        super("SixtySecondThemeElement", 0);
    }
}
