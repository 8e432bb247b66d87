/*
 * Implements the base factory's hooks by building a MainElement or AltElement from the given
 * arguments and adding it to the cell state, and treats a state as ready when it is drawable.
 */
package unnamed;

public class ElementFactory extends ElementFactoryBase {
    @Override
    protected void createMainElement(CellStateBase state, long time, Timing timing, boolean paddingVisible, Style style,
            double padding, double cornerRadius, double width, double height, double x, double y, double bgOpacity,
            double glowOpacity, boolean glowVisible, boolean outlineVisible, double outlineWidth) {
        // Only this method asserts the state is drawable; createAltElement adds its element
        // without that check.
        assert Asserts.holds(state.isDrawable());
        state.addElement(new MainElement(state, time, timing, paddingVisible, style, padding, cornerRadius, width, height, x, y,
                bgOpacity, glowOpacity, glowVisible, outlineVisible, outlineWidth));
    }

    @Override
    protected void createAltElement(CellStateBase state, long time, Timing timing, boolean visible, Style style, double x,
            double y, double width, double height, double iconX, double iconY, double iconWidth, double iconHeight,
            boolean hasBoost, boolean hasAnalyzer, double boostEnv) {
        state.addElement(new AltElement(state, time, timing, visible, style, x, y, width, height, iconX, iconY, iconWidth,
                iconHeight, hasBoost, hasAnalyzer, boostEnv));
    }

	@Override
	protected boolean isElementReady(CellStateBase state) {
		return state.isDrawable();
	}
}
