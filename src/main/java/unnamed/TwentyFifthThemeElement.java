package unnamed;

/** An entry of the "widget_theme" module. */
public final class TwentyFifthThemeElement extends TypeDescriptor {
    public static final TwentyFifthThemeElement INSTANCE = new TwentyFifthThemeElement();

    private TwentyFifthThemeElement() {
        super("TwentyFifthThemeElement", 0);
    }
}
