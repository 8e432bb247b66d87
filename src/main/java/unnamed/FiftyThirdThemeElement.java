package unnamed;

/** An entry of the "widget_theme" module. */
public final class FiftyThirdThemeElement extends TypeDescriptor {
    public static final FiftyThirdThemeElement INSTANCE = new FiftyThirdThemeElement();

    private FiftyThirdThemeElement() {
        super("FiftyThirdThemeElement", 0);
    }
}
