package unnamed;

/** An entry of the "widget_theme" module. */
public final class TwentiethThemeElement extends TypeDescriptor {
    public static final TwentiethThemeElement INSTANCE = new TwentiethThemeElement();

    private TwentiethThemeElement() {
        super("TwentiethThemeElement", 0);
    }
}
