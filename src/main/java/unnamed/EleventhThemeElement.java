package unnamed;

/** An entry of the "widget_theme" module. */
public final class EleventhThemeElement extends TypeDescriptor {
    public static final EleventhThemeElement INSTANCE = new EleventhThemeElement();

    private EleventhThemeElement() {
        super("EleventhThemeElement", 0);
    }
}
