package unnamed;

/** An entry of the "widget_theme" module. */
public final class NineteenthThemeElement extends TypeDescriptor {
    public static final NineteenthThemeElement INSTANCE = new NineteenthThemeElement();

    private NineteenthThemeElement() {
        super("NineteenthThemeElement", 0);
    }
}
