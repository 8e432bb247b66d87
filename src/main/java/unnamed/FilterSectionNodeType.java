package unnamed;

/**
 * A library filter section node, as the browser sees it.
 */
public interface FilterSectionNodeType
{
}
