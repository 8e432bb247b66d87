package unnamed;

/** Text that does not parse to a value; the position tells where in the text. */
public class ValueParseException extends Exception {
   private final int position;

   public ValueParseException(int position, String message) {
      super(message);
      this.position = position;
   }

   public int getPosition() {
      return position;
   }
}
