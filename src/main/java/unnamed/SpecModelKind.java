package unnamed;

import com.drarovan.ramona.core.ChainContext;

/**
 * Descriptor of {@link SpecModel}: the kind every type view of a spec model gives; it creates a spec models.
 */
public class SpecModelKind extends TypeDescriptor
   implements ModelKind, PropertyKind, SpecParameterKind, SettingKind, SpecValueKind, DefinitionKind, AttributeKind, OptionKind, EntryKind, MemberKind, SlotKind
{
   public static final SpecModelKind DEFAULT = new SpecModelKind();

   private SpecModelKind()
   {
      super("spec_model", 1306);
   }

   @Override
   protected ChainContext createChainContext()
   {
      return new SpecModel();
   }
}
