package unnamed;

/** An entry of the "widget_theme" module. */
public final class TwentyThirdThemeElement extends TypeDescriptor {
    public static final TwentyThirdThemeElement INSTANCE = new TwentyThirdThemeElement();

    private TwentyThirdThemeElement() {
        super("TwentyThirdThemeElement", 0);
    }
}
