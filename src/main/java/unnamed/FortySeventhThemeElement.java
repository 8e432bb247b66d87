package unnamed;

/** An entry of the "widget_theme" module. */
public final class FortySeventhThemeElement extends TypeDescriptor {
    public static final FortySeventhThemeElement INSTANCE = new FortySeventhThemeElement();

    private FortySeventhThemeElement() {
        super("FortySeventhThemeElement", 0);
    }
}
