package unnamed;

/**
 * A level of the widget model hierarchy (between the cell state and the display points' level), as
 * the copy views hand a copy out.
 */
public abstract class BoolParameterView extends BaseObject5
{
}
