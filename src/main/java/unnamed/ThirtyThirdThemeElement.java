package unnamed;

/** An entry of the "widget_theme" module. */
public final class ThirtyThirdThemeElement extends TypeDescriptor {
    public static final ThirtyThirdThemeElement INSTANCE = new ThirtyThirdThemeElement();

    private ThirtyThirdThemeElement() {
        super("ThirtyThirdThemeElement", 0);
    }
}
