package unnamed;

/** The alternative drawing element of a cell state: its box, icon box, boost and analyzer. */
public record AltElement(CellStateBase state, long time, Timing timing, boolean visible, Style style, double x,
   double y, double width, double height, double iconX, double iconY, double iconWidth, double iconHeight,
   boolean hasBoost, boolean hasAnalyzer, double boostEnv)
{
}
