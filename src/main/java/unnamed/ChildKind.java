package unnamed;

import java.util.function.Supplier;

import com.drarovan.ramona.core.ChainContext;

/**
 * The type of a part that a node creates for one of its slots: it creates the part's class, which
 * holds no values of its own.
 */
public final class ChildKind extends TypeDescriptor
{
   public static final ChildKind LINK = new ChildKind("link", LinkSource::new);
   public static final ChildKind MARKER = new ChildKind("marker", MarkerSource::new);
   public static final ChildKind BUS = new ChildKind("bus", BusSource::new);

   private final Supplier<ChainContext> factory;

   ChildKind(String name, Supplier<ChainContext> factory)
   {
      super(name, 0);
      this.factory = factory;
   }

   @Override
   protected ChainContext createChainContext()
   {
      return factory.get();
   }
}
