package unnamed;

/** An entry of the "widget_theme" module. */
public final class SixtyFourthThemeElement extends TypeDescriptor {
    public static final SixtyFourthThemeElement INSTANCE = new SixtyFourthThemeElement();

    private SixtyFourthThemeElement() {
        super("SixtyFourthThemeElement", 0);
    }
}
