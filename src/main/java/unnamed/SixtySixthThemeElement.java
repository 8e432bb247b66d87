package unnamed;

/** An entry of the "widget_theme" module. */
public final class SixtySixthThemeElement extends TypeDescriptor {
    public static final SixtySixthThemeElement INSTANCE = new SixtySixthThemeElement();

    private SixtySixthThemeElement() {
        super("SixtySixthThemeElement", 0);
    }
}
