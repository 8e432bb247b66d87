package unnamed;

/**
 * A port that a parameter host holds as its child under the port's key.
 */
public interface PortNode extends PortBase
{
   void setParent(ChangeContext property, Object parent);
}
