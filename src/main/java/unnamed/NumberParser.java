package unnamed;

/** Parses a plain number typed by the user. */
public final class NumberParser {
   private NumberParser() {
   }

   public static double parse(String text) throws ValueParseException {
      String trimmed = text.trim();
      try {
         return Double.parseDouble(trimmed);
      } catch (NumberFormatException e) {
         // reported below
      }
      throw new ValueParseException(0, "Not a number: \"" + text + "\"");
   }
}
