package unnamed;

/**
 * The polarity of a voice's signal.
 */
public enum Polarity
{
   NORMAL, INVERTED
}
