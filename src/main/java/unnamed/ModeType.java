package unnamed;

/**
 * The kind of a parameter, shown as its colour.
 */
public enum ModeType
{
   DEFAULT, ORANGE, WHITE
}
