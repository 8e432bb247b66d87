/*
 * Theme key subtype that passes the type name to ThemeKey unchanged.
 */
package unnamed;

class WidgetThemeKey extends ThemeKey {
    WidgetThemeKey(String typeName) {
        super(typeName);
    }
}
