/*
 * Exposes a parameter's fields through getters, listener pairs and, for some fields, a ref object
 * and a setter, along with its children and several views of itself. Only attack, decay, density
 * and ratio have setters; sustain and release have a ref but no setter, hold and curve have only a
 * getter and a listener pair, and threshold and gain have only a ref and a getter.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.DoubleEvent;
import com.drarovan.ramona.core.IndexParameter;
import com.drarovan.ramona.core.OrderParameter;

/**
 * An envelope-like parameter whose values, listeners, children and views can be reached.
 */
public interface Automatable
{
   DoubleEvent attackRef();

   double getAttack();

   void setAttack(double attack);

   void addAttackListener(ValueListener listener);

   void removeAttackListener(ValueListener listener);

   DoubleEvent decayRef();

   double getDecay();

   void setDecay(double decay);

   void addDecayListener(ValueListener listener);

   void removeDecayListener(ValueListener listener);

   DoubleEvent sustainRef();

   double getSustain();

   void addSustainListener(ValueListener listener);

   void removeSustainListener(ValueListener listener);

   DoubleEvent releaseRef();

   double getRelease();

   void addReleaseListener(ValueListener listener);

   void removeReleaseListener(ValueListener listener);

   double getHold();

   void addHoldListener(ValueListener listener);

   void removeHoldListener(ValueListener listener);

   double getCurve();

   void addCurveListener(ValueListener listener);

   void removeCurveListener(ValueListener listener);

   /**
    * Density and ratio are ints reached through an IndexParameter, while the other refs are
    * DoubleEvents over double values.
    */
   IndexParameter densityRef();

   int getDensity();

   void setDensity(int density);

   void addDensityListener(ValueListener listener);

   void removeDensityListener(ValueListener listener);

   IndexParameter ratioRef();

   int getRatio();

   void setRatio(int ratio);

   void addRatioListener(ValueListener listener);

   void removeRatioListener(ValueListener listener);

   DoubleEvent thresholdRef();

   double getThreshold();

   DoubleEvent gainRef();

   double getGain();

   /**
    * This is a raw List, so callers cast its elements themselves.
    */
   List getChildren();

   int indexOfChild(ChildLookupKey key);

   OrderParameter childListRef();

   ChainContext asChainContext();

   ContextRef getHost();

   ChainCopyBase asModel();

   Bindable2 getHostView();
}
