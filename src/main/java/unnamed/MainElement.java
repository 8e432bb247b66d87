package unnamed;

/** The main drawing element of a cell state: its box, padding, glow and outline. */
public record MainElement(CellStateBase state, long time, Timing timing, boolean paddingVisible, Style style,
   double padding, double cornerRadius, double width, double height, double x, double y, double bgOpacity,
   double glowOpacity, boolean glowVisible, boolean outlineVisible, double outlineWidth)
{
}
