package unnamed;

/** An entry of the "widget_theme" module. */
public final class TwentySecondThemeElement extends TypeDescriptor {
    public static final TwentySecondThemeElement INSTANCE = new TwentySecondThemeElement();

    private TwentySecondThemeElement() {
        super("TwentySecondThemeElement", 0);
    }
}
