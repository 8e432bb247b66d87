package unnamed;

/** An entry of the "widget_theme" module. */
public final class ThirdThemeElement extends TypeDescriptor {
    public static final ThirdThemeElement INSTANCE = new ThirdThemeElement();

    private ThirdThemeElement() {
        super("ThirdThemeElement", 0);
    }
}
