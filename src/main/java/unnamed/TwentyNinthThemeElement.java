package unnamed;

/** An entry of the "widget_theme" module. */
public final class TwentyNinthThemeElement extends TypeDescriptor {
    public static final TwentyNinthThemeElement INSTANCE = new TwentyNinthThemeElement();

    private TwentyNinthThemeElement() {
        super("TwentyNinthThemeElement", 0);
    }
}
