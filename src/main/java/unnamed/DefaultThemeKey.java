/*
 * Package-private ThemeKey subclass whose constructor only hands the name to ThemeKey.
 */
package unnamed;

class DefaultThemeKey extends ThemeKey
{
   DefaultThemeKey(String name)
   {
      super(name);
   }
}
