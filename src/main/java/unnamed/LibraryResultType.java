package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.Property;

/**
 * The type of the library browser's results, and the super type of its kinds. A kind sets its
 * super type in initializeType and collects its fields (after the name) in collectFields.
 */
public class LibraryResultType extends NamedType
{
   public static final LibraryResultType INSTANCE = new LibraryResultType("library_result", 1911);

   protected LibraryResultType(String name, int id)
   {
      super(name, id);
   }

   @Override
   protected void initSuperType()
   {
      initializeType();
   }

   public void initializeType()
   {
   }

   @Override
   protected void collectProperties(List<Property> into)
   {
      super.collectProperties(into);
      collectFields(into);
   }

   protected void collectFields(List params)
   {
   }

   public Class getInstanceClass()
   {
      return LibraryResultElement.class;
   }

   public boolean isTopLevel()
   {
      return true;
   }

   protected LibraryResultElement createLibraryResult()
   {
      return new LibraryResultElement();
   }

   protected Element createElement()
   {
      return createLibraryResult();
   }

   @Override
   protected ChainContext createChainContext()
   {
      return (ChainContext) createElement();
   }
}
