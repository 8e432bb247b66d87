package unnamed;

/** An entry of the "widget_theme" module. */
public final class TwelfthThemeElement extends TypeDescriptor {
    public static final TwelfthThemeElement INSTANCE = new TwelfthThemeElement();

    private TwelfthThemeElement() {
        super("TwelfthThemeElement", 0);
    }
}
