package unnamed;

/** An entry of the "widget_theme" module. */
public final class TwentyFirstThemeElement extends TypeDescriptor {
    public static final TwentyFirstThemeElement INSTANCE = new TwentyFirstThemeElement();

    private TwentyFirstThemeElement() {
        super("TwentyFirstThemeElement", 0);
    }
}
