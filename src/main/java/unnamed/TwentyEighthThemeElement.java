package unnamed;

/** An entry of the "widget_theme" module. */
public final class TwentyEighthThemeElement extends TypeDescriptor {
    public static final TwentyEighthThemeElement INSTANCE = new TwentyEighthThemeElement();

    private TwentyEighthThemeElement() {
        super("TwentyEighthThemeElement", 0);
    }
}
