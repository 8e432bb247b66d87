/*
 * A base for building the drawing elements of a cell state. Subclasses make a main element and an
 * alternate element from the time, the timing, the style and the geometry, and report whether the
 * elements are ready.
 */
package unnamed;

/** Creates the drawing elements of a cell state. */
public abstract class ElementFactoryBase
{
   /**
    * The geometry values (padding, corner radius, size and position) come together with the
    * opacity of the background and glow and the visibility of the glow and outline.
    */
   protected abstract void createMainElement(CellStateBase state, long time, Timing timing, boolean paddingVisible,
      Style style, double padding, double cornerRadius, double width, double height, double x, double y,
      double bgOpacity, double glowOpacity, boolean glowVisible, boolean outlineVisible, double outlineWidth);

   protected abstract void createAltElement(CellStateBase state, long time, Timing timing, boolean visible, Style style,
      double x, double y, double width, double height, double iconX, double iconY, double iconWidth,
      double iconHeight, boolean hasBoost, boolean hasAnalyzer, double boostEnv);

   /**
    * Tells whether the elements for this state are ready to be drawn.
    */
   protected abstract boolean isElementReady(CellStateBase state);
}
