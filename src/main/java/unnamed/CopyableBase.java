/*
 * Pairs each of five levels (structure, element, component, entity, node) with an abstract kind
 * getter and an abstract copy method that returns that level's type. A subclass therefore supplies
 * ten methods, and callers can get the kind or a copy at whichever level they hold.
 */
package unnamed;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.TrackMutationFactory;

/**
 * The copyable level of the models: its levels each give a kind and a copy.
 */
public abstract class CopyableBase extends TrackMutationFactory implements Blueprint, ModelComponent, ModelEntity, ModelNode
{
   public abstract StructureKind getStructureKind();

   /**
    * Each copy method is typed to its level, so a caller holding only that interface gets a copy
    * it can use without casting.
    */
   public abstract CopyableBase copyAsCopyableBase();

   public abstract ElementKind getElementKind();

   public abstract Blueprint copyAsBlueprint();

   public abstract ComponentKind getComponentKind();

   public abstract ModelComponent copyAsModelComponent();

   public abstract EntityKind getEntityKind();

   public abstract ModelEntity copyAsModelEntity();

   public abstract NodeKind getNodeKind();

   public abstract ModelNode copyAsModelNode();
}
