package unnamed;

/** An entry of the "widget_theme" module. */
public final class SixtyFifthThemeElement extends TypeDescriptor {
    public static final SixtyFifthThemeElement INSTANCE = new SixtyFifthThemeElement();

    private SixtyFifthThemeElement() {
        super("SixtyFifthThemeElement", 0);
    }
}
