package unnamed;

/** An entry of the "widget_theme" module. */
public final class SeventyThirdThemeElement extends TypeDescriptor {
    public static final SeventyThirdThemeElement INSTANCE = new SeventyThirdThemeElement();

    private SeventyThirdThemeElement() {
        super("SeventyThirdThemeElement", 0);
    }
}
