package unnamed;

/** An entry of the "widget_theme" module. */
public final class TwentyFourthThemeElement extends TypeDescriptor {
    public static final TwentyFourthThemeElement INSTANCE = new TwentyFourthThemeElement();

    private TwentyFourthThemeElement() {
        super("TwentyFourthThemeElement", 0);
    }
}
