package unnamed;

import com.drarovan.ramona.core.Property;

/** A property through which a model object holds a part (a clip's owner, envelopes, source and content). */
public class ContainerFeature extends Property
{
   public ContainerFeature(String name, int id, TypeDescriptor ownerType, ReferenceStrength strength)
   {
      super(name, id, ownerType, strength, false);
   }
}
