package unnamed;

/**
 * What an automatable parameter hands out: its type and its copies, in each of their kinds.
 */
public interface Automatable2
{
   ContextRef getTypeAsContextRef();

   com.drarovan.ramona.core.ChainCopyBase copyAsChainCopyBase();

   ParameterSource2 getTypeAsParameterSource();

   BaseObject3 copyAsBaseObject();

   ParameterView getTypeAsParameterView();

   BaseObject9 copyAsBaseObject9();

   com.drarovan.ramona.core.ChainContext copyAsChainContext();

   Bindable2 getTypeAsBindable();

   Object clone();
}
