package unnamed;

import com.drarovan.ramona.core.ChainContext;

/** The configuration a widget is built from; a model node holds one as its clip launcher. */
public interface Config extends ConfigRef {
   ChildKind TYPE = new ChildKind("config", Plain::new);

   /** Parents a model object configuration under the property of its holder; nulls detach it. */
   default void attach(ChangeContext property, ChainContext owner)
   {
      ((ChainContext) this).setParent(property, owner);
   }

   class Plain extends ChainContext implements Config
   {
   }
}
