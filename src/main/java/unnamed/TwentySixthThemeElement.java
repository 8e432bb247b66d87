package unnamed;

/** An entry of the "widget_theme" module. */
public final class TwentySixthThemeElement extends TypeDescriptor {
    public static final TwentySixthThemeElement INSTANCE = new TwentySixthThemeElement();

    private TwentySixthThemeElement() {
        super("TwentySixthThemeElement", 0);
    }
}
