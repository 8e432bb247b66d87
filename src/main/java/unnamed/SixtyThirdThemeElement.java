package unnamed;

/** An entry of the "widget_theme" module. */
public final class SixtyThirdThemeElement extends TypeDescriptor {
    public static final SixtyThirdThemeElement INSTANCE = new SixtyThirdThemeElement();

    private SixtyThirdThemeElement() {
        super("SixtyThirdThemeElement", 0);
    }
}
