/*
 * Declares what a parameter node exposes: bindings for two branches and a modulator, event objects
 * for its states, mode, order, name and label, and its states, name, label and value. It also
 * declares setters for the modulator state and the parameter. Listeners can only be removed here;
 * nothing declared adds them.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ChildChangeEvent;
import com.drarovan.ramona.core.IndexParameter;
import com.drarovan.ramona.core.NameEvent;

/**
 * A parameter node, as its views hand out its events, references, copies and type.
 */
public interface Container3
{
   Bindable2 bindable();

   ContextRef container();

   ChainContext copyContext();

   ChainCopyBase copyBase();

   /**
    * Declared without narrowing Object.clone's return type, so callers must cast the result.
    */
   Object clone();

   BindingSpec branchABinding();

   BindingSpec branchBBinding();

   Hierarchy branchA();

   Hierarchy branchB();

   BindingSpec modulatorBinding();

   BindingSpec modulatorStateEvent();

   BindingSpec parameterEvent();

   ChildChangeEvent statesEvent();

   IndexParameter modeEvent();

   IndexParameter orderEvent();

   NameEvent nameEvent();

   NameEvent labelEvent();

   /**
    * A raw List, so elements come back as Object and callers cast them.
    */
   List getStates();

   NodeRef asNode();

   String getName();

   String getLabel();

   double getValue();

   void removeNameListener(ValueListener l);

   void removeLabelListener(ValueListener l);

   void setModulatorState(Entry item);

   void setParameter(ChildLookupKey item);
}
