package unnamed;

/** A node that carries a value a mapper reads. */
public interface ValueNode
{
}
