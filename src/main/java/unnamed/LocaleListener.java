package unnamed;

import java.util.Locale;

/**
 * A listener for {@link java.util.Locale} changes.
 */
public interface LocaleListener {

  /**
   * Called with the new locale after it has changed.
   */
  void onLocaleChanged(final Locale locale);

}
