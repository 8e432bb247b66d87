/*
 * Declares, for each spec-level interface the class implements and for SpecBase itself, an
 * abstract copyAs method returning that type, plus abstract getters for the kind interfaces that
 * SpecModelKind implements. A concrete subclass has to supply every one of these methods, so
 * adding an interface here means adding its copy and kind methods too.
 */
package unnamed;

import com.drarovan.ramona.core.TrackMutationFactory;

/**
 * The spec level of the models: its levels each give a kind and a copy.
 */
public abstract class SpecBase extends TrackMutationFactory
   implements SpecComponent, Announce, SpecEntity, SpecNode, SpecItem, SpecRecord, SpecUnit, SpecPart, SpecObject
{
   /**
    * Each get...Kind method returns the descriptor under one of the kind interfaces, and each
    * copyAs... method returns a copy under one of the level interfaces.
    */
   public abstract PropertyKind getPropertyKind();

   public abstract SpecBase copyAsSpecBase();

   public abstract SpecParameterKind getParameterKind();

   public abstract SpecComponent copyAsSpecComponent();

   public abstract SettingKind getSettingKind();

   public abstract Announce copyAsAnnounce();

   public abstract SpecValueKind getValueKind();

   public abstract SpecEntity copyAsSpecEntity();

   public abstract SpecNode copyAsSpecNode();

   public abstract DefinitionKind getDefinitionKind();

   public abstract AttributeKind getAttributeKind();

   public abstract SpecItem copyAsSpecItem();

   public abstract OptionKind getOptionKind();

   public abstract SpecRecord copyAsSpecRecord();

   public abstract EntryKind getEntryKind();

   public abstract SpecUnit copyAsSpecUnit();

   public abstract MemberKind getMemberKind();

   public abstract SpecPart copyAsSpecPart();

   public abstract SlotKind getSlotKind();

   public abstract SpecObject copyAsSpecObject();
}
