package unnamed;

/**
 * An item of a chained list, as its index views hand it out; a child of a parameter's child list,
 * which knows its parent and the property it is held under.
 */
public interface ChildParameter extends ChildLookupKey
{
   Object getParent();

   void setParent(ChangeContext property, Object parent);
}
