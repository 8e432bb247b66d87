package unnamed;

/** An entry of the "widget_theme" module. */
public final class FortyThirdThemeElement extends TypeDescriptor {
    public static final FortyThirdThemeElement INSTANCE = new FortyThirdThemeElement();

    private FortyThirdThemeElement() {
        super("FortyThirdThemeElement", 0);
    }
}
