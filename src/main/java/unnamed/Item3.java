package unnamed;

/** An item that passes through a pipeline's stages. */
public interface Item3
{
}
