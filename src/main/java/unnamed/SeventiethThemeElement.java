package unnamed;

/** An entry of the "widget_theme" module. */
public final class SeventiethThemeElement extends TypeDescriptor {
    public static final SeventiethThemeElement INSTANCE = new SeventiethThemeElement();

    private SeventiethThemeElement() {
        super("SeventiethThemeElement", 0);
    }
}
