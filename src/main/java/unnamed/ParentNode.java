package unnamed;

/**
 * The parent node level of the models: a node base with children, whose copies are chain infos.
 */
public abstract class ParentNode extends AbstractNodeBase2 implements ChainInfo
{
}
