/*
 * Describes the clip_target type with one property, clip, built directly with id 1 rather than
 * through add; collectProperties reports it, createChainContext makes ClipTarget objects, and
 * getValue and setValue handle that id themselves, passing every other id to the superclass.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/** The type of {@link ClipTarget}: its one property is the clip it holds (the binding's source). */
public final class ClipKind extends TypeDescriptor
{
   public static final ClipKind DEFAULT = new ClipKind();

   private final Property source = new Property("clip", 1, this);

   private ClipKind()
   {
      super("clip_target", 0);
   }

   public Property asSource()
   {
      return source;
   }

   @Override
   protected void collectProperties(List<Property> into)
   {
      into.add(source);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new ClipTarget();
   }

   @Override
   public Object getValue(ChainContext object, int propertyId)
   {
      // For the clip id the object must be an AbstractClip, since it is cast before getClip is
      // read.
      return propertyId == source.getId() ? ((AbstractClip)object).getClip() : super.getValue(object, propertyId);
   }

   @Override
   public void setValue(ChainContext object, int propertyId, Object value)
   {
      // For the clip id the object must be a ClipTarget and the value a ClipContent, as both are
      // cast.
      if (propertyId == source.getId())
         ((ClipTarget)object).setClip((ClipContent)value);
      else
         super.setValue(object, propertyId, value);
   }
}
