package unnamed;

/**
 * The library node of a collection that can be the target collection.
 */
public class TargetCollectionNode extends CollectionNode implements TargetableCollection
{
   private final ViewProperty<Boolean> target = new ViewProperty<>(false);

   public TargetCollectionNode(LibraryCollection collection)
   {
      super(collection);
   }

   @Override
   public ViewProperty<Boolean> targetProperty()
   {
      return target;
   }
}
