package unnamed;

/**
 * A bundle, source or layer value held by the theme bases.
 */
public interface ClipData extends ModelPart, LayerRef, Attachment
{
}
