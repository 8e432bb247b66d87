/*
 * Abstract model node that owns twenty-seven child objects (thirteen Automation values, one Bus,
 * eleven Marker routes and two Link values) and holds two plain references, target and delegate,
 * plus an owner. initFields and readFrom build each child through an abstract createX factory
 * supplied by a subclass. Each child is then attached with setContainer under its field id from
 * the shared ParamIds; readFrom only fills slots still null after the superclass read. Every
 * property has a final public setter that passes through two protected applyX overloads: these
 * compare the old and new value, call prepareChange, swap the field, run a detachX hook, notify
 * listeners and, for children, clear the old child's container. Listener sets live in static
 * HashMaps, one per property, keyed by node; each map is created lazily, and dispose removes this
 * node from all of them. All checks go through FloatCoreModule.checkFeature and run only when Java
 * assertions are enabled for this class.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.ModelElement;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.HashMap;
import java.util.List;

/**
 * Subclasses supply the twenty-seven createX factories. The short ParamHost2 accessors at the end
 * of the class each delegate to the matching getter.
 */
public abstract class ParameterizedNode extends BaseNode implements ParamHost2 {

   /**
    * Written only by setOwner, which assigns directly with no prepareChange, no listener map and
    * no container call, unlike every other property here.
    */
   protected Owner3 owner;
   /**
    * Static, so one map serves every instance of every subclass: the key is the node and the value
    * is that node's ListenerSet for target. It stays null until the first addTargetListener on any
    * node, and nothing here sets it back to null.
    */
   private static HashMap targetListeners;
   /**
    * Plain reference, not a contained child: no factory builds it, initFields and readFrom leave
    * it alone, and applyTarget never calls setContainer or adoptChild on it, so it may stay null.
    */
   protected Target target;
   /**
    * Same scheme as targetListeners, for delegate changes; dispose removes this node's entry, and
    * removeDelegateListener removes it once the node's set is empty.
    */
   private static HashMap delegateListeners;
   /**
    * Second plain reference, handled like target: null is allowed and the setter passes false to
    * prepareChange. getDelegateBinding exposes it as a BindingSpec.
    */
   protected Delegate delegate;
   /**
    * First of the per-child listener maps. Each of the twenty-seven contained slots below has its
    * own static map with the same life cycle: created in its addXListener, entry dropped when the
    * set empties or on dispose.
    */
   private static HashMap paramAListeners;
   /**
    * Contained child: initFields creates it with createParamA and points its container at this
    * node under paramAField; applyParamA replaces it and clears the old child's container.
    */
   protected Automation paramA;
   private static HashMap paramBListeners;
   protected Automation paramB;
   private static HashMap paramCListeners;
   protected Automation paramC;
   private static HashMap paramDListeners;
   protected Automation paramD;
   private static HashMap paramEListeners;
   protected Automation paramE;
   private static HashMap paramFListeners;
   protected Automation paramF;
   private static HashMap paramGListeners;
   protected Automation paramG;
   private static HashMap paramHListeners;
   protected Automation paramH;
   private static HashMap paramIListeners;
   protected Automation paramI;
   private static HashMap paramJListeners;
   protected Automation paramJ;
   private static HashMap paramKListeners;
   protected Automation paramK;
   private static HashMap paramLListeners;
   protected Automation paramL;
   /**
    * Listener map for the single Bus slot; a bus change is reported only to listeners found under
    * this node's key.
    */
   private static HashMap busListeners;
   /**
    * Created between paramL and routeA in both initFields and readFrom, following the declaration
    * order.
    */
   protected Bus bus;
   private static HashMap routeAListeners;
   /**
    * First Marker slot. Its setter takes a Reference and asserts the value is a Marker before
    * casting.
    */
   protected Marker routeA;
   private static HashMap paramMListeners;
   /**
    * Declared after routeA, and initFields and readFrom keep this declaration order, so
    * createParamM runs after createRouteA.
    */
   protected Automation paramM;
   private static HashMap routeBListeners;
   protected Marker routeB;
   private static HashMap routeCListeners;
   protected Marker routeC;
   private static HashMap routeDListeners;
   protected Marker routeD;
   private static HashMap routeEListeners;
   protected Marker routeE;
   private static HashMap routeFListeners;
   protected Marker routeF;
   private static HashMap routeGListeners;
   protected Marker routeG;
   private static HashMap routeHListeners;
   protected Marker routeH;
   private static HashMap linkAListeners;
   /**
    * Link slot; the setter takes a LinkBase, which must be a Link at run time.
    */
   protected Link linkA;
   private static HashMap linkBListeners;
   protected Link linkB;
   private static HashMap routeIListeners;
   protected Marker routeI;
   private static HashMap routeJListeners;
   protected Marker routeJ;
   private static HashMap routeKListeners;
   protected Marker routeK;
   /**
    * True when the JVM runs this class without assertions. Every check here has the form
    * !assertionsDisabled && !FloatCoreModule.checkFeature(cond), so with assertions off neither
    * the condition nor checkFeature is evaluated. With them on, a false result from checkFeature
    * throws AssertionError.
    */
   final static boolean assertionsDisabled = !ParameterizedNode.class.desiredAssertionStatus();

   /**
    * Leaves every field null. Children are assigned only in initFields or, for slots still empty,
    * in readFrom.
    */
   protected ParameterizedNode() {
      // no op
   }

   /**
    * Final, so subclasses cannot change how the owner is stored. The owner must be non-null, but
    * this is checked only when assertions are on; with them off a null is stored as given.
    */
   protected final void setOwner(Owner3 owner) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(owner != null)) {
         throw new AssertionError();
      } else {
         this.owner = owner;
      }
   }

   /**
    * Runs super.initFields, then creates all twenty-seven children, and only then attaches them.
    * Because attaching waits until every factory has returned, a factory that reads an earlier
    * child's field finds it created but not yet given a container, and finds any later child still
    * null.
    */
   @Override
   protected void initFields() {
      // Superclass fields are initialised before any child factory runs.
      super.initFields();
      // If a factory returns null, the matching setContainer call below throws
      // NullPointerException.
      this.paramA = this.createParamA();
      this.paramB = this.createParamB();
      this.paramC = this.createParamC();
      this.paramD = this.createParamD();
      this.paramE = this.createParamE();
      this.paramF = this.createParamF();
      this.paramG = this.createParamG();
      this.paramH = this.createParamH();
      this.paramI = this.createParamI();
      this.paramJ = this.createParamJ();
      this.paramK = this.createParamK();
      this.paramL = this.createParamL();
      this.bus = this.createBus();
      this.routeA = this.createRouteA();
      this.paramM = this.createParamM();
      this.routeB = this.createRouteB();
      this.routeC = this.createRouteC();
      this.routeD = this.createRouteD();
      this.routeE = this.createRouteE();
      this.routeF = this.createRouteF();
      this.routeG = this.createRouteG();
      this.routeH = this.createRouteH();
      this.linkA = this.createLinkA();
      this.linkB = this.createLinkB();
      this.routeI = this.createRouteI();
      this.routeJ = this.createRouteJ();
      this.routeK = this.createRouteK();
      // Each child gets this node as its container, together with the ParamIds field id of the
      // slot it occupies. The same id is used for prepareChange and for listener BindingSpecs when
      // that slot is later replaced.
      this.paramA.setContainer(this.getParamIds().paramAField(), this);
      this.paramB.setContainer(this.getParamIds().paramBField(), this);
      this.paramC.setContainer(this.getParamIds().paramCField(), this);
      this.paramD.setContainer(this.getParamIds().paramDField(), this);
      this.paramE.setContainer(this.getParamIds().paramEField(), this);
      this.paramF.setContainer(this.getParamIds().paramFField(), this);
      this.paramG.setContainer(this.getParamIds().paramGField(), this);
      this.paramH.setContainer(this.getParamIds().paramHField(), this);
      this.paramI.setContainer(this.getParamIds().paramIField(), this);
      this.paramJ.setContainer(this.getParamIds().paramJField(), this);
      this.paramK.setContainer(this.getParamIds().paramKField(), this);
      this.paramL.setContainer(this.getParamIds().paramLField(), this);
      // The Bus is attached in declaration order between paramL and routeA, the same order used
      // for creation above.
      this.bus.setContainer(this.getParamIds().busField(), this);
      this.routeA.setContainer(this.getParamIds().routeAField(), this);
      this.paramM.setContainer(this.getParamIds().paramMField(), this);
      this.routeB.setContainer(this.getParamIds().routeBField(), this);
      this.routeC.setContainer(this.getParamIds().routeCField(), this);
      this.routeD.setContainer(this.getParamIds().routeDField(), this);
      this.routeE.setContainer(this.getParamIds().routeEField(), this);
      this.routeF.setContainer(this.getParamIds().routeFField(), this);
      this.routeG.setContainer(this.getParamIds().routeGField(), this);
      this.routeH.setContainer(this.getParamIds().routeHField(), this);
      this.linkA.setContainer(this.getParamIds().linkAField(), this);
      this.linkB.setContainer(this.getParamIds().linkBField(), this);
      this.routeI.setContainer(this.getParamIds().routeIField(), this);
      this.routeJ.setContainer(this.getParamIds().routeJField(), this);
      this.routeK.setContainer(this.getParamIds().routeKField(), this);
   }

   /**
    * Called by initFields, and by readFrom when paramA is still null. It must not return null,
    * because both callers call setContainer on the result right away.
    */
   protected abstract Automation createParamA();

   /**
    * Same contract as createParamA, for the paramB slot.
    */
   protected abstract Automation createParamB();

   protected abstract Automation createParamC();

   protected abstract Automation createParamD();

   protected abstract Automation createParamE();

   protected abstract Automation createParamF();

   /**
    * Same contract, for paramG; it runs after the paramA to paramF factories have returned.
    */
   protected abstract Automation createParamG();

   protected abstract Automation createParamH();

   protected abstract Automation createParamI();

   protected abstract Automation createParamJ();

   protected abstract Automation createParamK();

   protected abstract Automation createParamL();

   /**
    * Supplies the Bus child under the same non-null contract; both callers attach it under
    * busField.
    */
   protected abstract Bus createBus();

   /**
    * Supplies the first Marker child; the result is attached under routeAField.
    */
   protected abstract Marker createRouteA();

   /**
    * Runs after createRouteA in both initFields and readFrom, so an implementation can rely on
    * routeA already being assigned.
    */
   protected abstract Automation createParamM();

   protected abstract Marker createRouteB();

   protected abstract Marker createRouteC();

   protected abstract Marker createRouteD();

   protected abstract Marker createRouteE();

   protected abstract Marker createRouteF();

   protected abstract Marker createRouteG();

   protected abstract Marker createRouteH();

   /**
    * Supplies the first Link child, attached under linkAField.
    */
   protected abstract Link createLinkA();

   protected abstract Link createLinkB();

   protected abstract Marker createRouteI();

   protected abstract Marker createRouteJ();

   /**
    * Last factory in the creation order; when it runs during initFields, every other child field
    * has already been assigned.
    */
   protected abstract Marker createRouteK();

   /**
    * Lets super.readFrom run, then creates and attaches a default for each child slot still null.
    * After a read that completes, with factories that return non-null, every child slot holds a
    * child. Children already set are left as they are, and setContainer is not called on them
    * again. If super.readFrom throws InvalidDocumentException, no defaults are created.
    */
   @Override
   public void readFrom(DocumentReader reader) throws InvalidDocumentException {
      // Runs before the null checks, so a default is built only for a slot that is still empty
      // after the superclass read.
      super.readFrom(reader);
      // Unlike initFields, each missing slot is created and attached in one step before the next
      // slot is checked.
      if (this.paramA == null) {
         this.paramA = this.createParamA();
         this.paramA.setContainer(this.getParamIds().paramAField(), this);
      }

      if (this.paramB == null) {
         this.paramB = this.createParamB();
         this.paramB.setContainer(this.getParamIds().paramBField(), this);
      }

      if (this.paramC == null) {
         this.paramC = this.createParamC();
         this.paramC.setContainer(this.getParamIds().paramCField(), this);
      }

      if (this.paramD == null) {
         this.paramD = this.createParamD();
         this.paramD.setContainer(this.getParamIds().paramDField(), this);
      }

      if (this.paramE == null) {
         this.paramE = this.createParamE();
         this.paramE.setContainer(this.getParamIds().paramEField(), this);
      }

      if (this.paramF == null) {
         this.paramF = this.createParamF();
         this.paramF.setContainer(this.getParamIds().paramFField(), this);
      }

      if (this.paramG == null) {
         this.paramG = this.createParamG();
         this.paramG.setContainer(this.getParamIds().paramGField(), this);
      }

      if (this.paramH == null) {
         this.paramH = this.createParamH();
         this.paramH.setContainer(this.getParamIds().paramHField(), this);
      }

      if (this.paramI == null) {
         this.paramI = this.createParamI();
         this.paramI.setContainer(this.getParamIds().paramIField(), this);
      }

      if (this.paramJ == null) {
         this.paramJ = this.createParamJ();
         this.paramJ.setContainer(this.getParamIds().paramJField(), this);
      }

      if (this.paramK == null) {
         this.paramK = this.createParamK();
         this.paramK.setContainer(this.getParamIds().paramKField(), this);
      }

      if (this.paramL == null) {
         this.paramL = this.createParamL();
         this.paramL.setContainer(this.getParamIds().paramLField(), this);
      }

      // Example: if the read leaves bus null but routeA set, only createBus runs here and routeA
      // keeps the object it already has.
      if (this.bus == null) {
         this.bus = this.createBus();
         this.bus.setContainer(this.getParamIds().busField(), this);
      }

      if (this.routeA == null) {
         this.routeA = this.createRouteA();
         this.routeA.setContainer(this.getParamIds().routeAField(), this);
      }

      if (this.paramM == null) {
         this.paramM = this.createParamM();
         this.paramM.setContainer(this.getParamIds().paramMField(), this);
      }

      if (this.routeB == null) {
         this.routeB = this.createRouteB();
         this.routeB.setContainer(this.getParamIds().routeBField(), this);
      }

      if (this.routeC == null) {
         this.routeC = this.createRouteC();
         this.routeC.setContainer(this.getParamIds().routeCField(), this);
      }

      if (this.routeD == null) {
         this.routeD = this.createRouteD();
         this.routeD.setContainer(this.getParamIds().routeDField(), this);
      }

      if (this.routeE == null) {
         this.routeE = this.createRouteE();
         this.routeE.setContainer(this.getParamIds().routeEField(), this);
      }

      if (this.routeF == null) {
         this.routeF = this.createRouteF();
         this.routeF.setContainer(this.getParamIds().routeFField(), this);
      }

      if (this.routeG == null) {
         this.routeG = this.createRouteG();
         this.routeG.setContainer(this.getParamIds().routeGField(), this);
      }

      if (this.routeH == null) {
         this.routeH = this.createRouteH();
         this.routeH.setContainer(this.getParamIds().routeHField(), this);
      }

      // Link slots follow the same rule; a linkA left by the read is neither replaced nor
      // re-attached.
      if (this.linkA == null) {
         this.linkA = this.createLinkA();
         this.linkA.setContainer(this.getParamIds().linkAField(), this);
      }

      if (this.linkB == null) {
         this.linkB = this.createLinkB();
         this.linkB.setContainer(this.getParamIds().linkBField(), this);
      }

      if (this.routeI == null) {
         this.routeI = this.createRouteI();
         this.routeI.setContainer(this.getParamIds().routeIField(), this);
      }

      if (this.routeJ == null) {
         this.routeJ = this.createRouteJ();
         this.routeJ.setContainer(this.getParamIds().routeJField(), this);
      }

      if (this.routeK == null) {
         this.routeK = this.createRouteK();
         this.routeK.setContainer(this.getParamIds().routeKField(), this);
      }
   }

   /**
    * Must be called at most once, which is checked only when assertions are on. It removes this
    * node's entry from each of the twenty-nine static listener maps before calling super.dispose.
    * The maps are static and hold the node as a key, so skipping this step would keep a disposed
    * node and its listener sets reachable for as long as the class is loaded.
    */
   @Override
   public void dispose() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         // A null map means no node ever added a target listener, so there is nothing to remove.
         if (targetListeners != null) {
            targetListeners.remove(this);
         }

         if (delegateListeners != null) {
            delegateListeners.remove(this);
         }

         // Removing a key that is absent leaves a HashMap unchanged, so nodes that never had
         // paramA listeners pass through harmlessly.
         if (paramAListeners != null) {
            paramAListeners.remove(this);
         }

         if (paramBListeners != null) {
            paramBListeners.remove(this);
         }

         if (paramCListeners != null) {
            paramCListeners.remove(this);
         }

         if (paramDListeners != null) {
            paramDListeners.remove(this);
         }

         if (paramEListeners != null) {
            paramEListeners.remove(this);
         }

         if (paramFListeners != null) {
            paramFListeners.remove(this);
         }

         if (paramGListeners != null) {
            paramGListeners.remove(this);
         }

         if (paramHListeners != null) {
            paramHListeners.remove(this);
         }

         if (paramIListeners != null) {
            paramIListeners.remove(this);
         }

         if (paramJListeners != null) {
            paramJListeners.remove(this);
         }

         if (paramKListeners != null) {
            paramKListeners.remove(this);
         }

         if (paramLListeners != null) {
            paramLListeners.remove(this);
         }

         // The bus map is cleaned up in the same way as the automation maps above.
         if (busListeners != null) {
            busListeners.remove(this);
         }

         if (routeAListeners != null) {
            routeAListeners.remove(this);
         }

         if (paramMListeners != null) {
            paramMListeners.remove(this);
         }

         if (routeBListeners != null) {
            routeBListeners.remove(this);
         }

         if (routeCListeners != null) {
            routeCListeners.remove(this);
         }

         if (routeDListeners != null) {
            routeDListeners.remove(this);
         }

         if (routeEListeners != null) {
            routeEListeners.remove(this);
         }

         if (routeFListeners != null) {
            routeFListeners.remove(this);
         }

         if (routeGListeners != null) {
            routeGListeners.remove(this);
         }

         if (routeHListeners != null) {
            routeHListeners.remove(this);
         }

         if (linkAListeners != null) {
            linkAListeners.remove(this);
         }

         if (linkBListeners != null) {
            linkBListeners.remove(this);
         }

         if (routeIListeners != null) {
            routeIListeners.remove(this);
         }

         if (routeJListeners != null) {
            routeJListeners.remove(this);
         }

         if (routeKListeners != null) {
            routeKListeners.remove(this);
         }

         // Superclass disposal runs last, after this node's entries are gone, so no ListenerSet
         // for it remains reachable through the static maps.
         super.dispose();
      }
   }

   /**
    * The runtime class must be a ParameterizedNodeCopy, otherwise the cast of `this` throws
    * ClassCastException before anything is copied. copyElement, copyNode, copyObject and clone all
    * come here.
    */
   public ParameterizedNodeCopy copy() {
      return (new CopyFactory()).copy((ParameterizedNodeCopy)this);
   }

   /**
    * Every instance returns the same ParamIds.INSTANCE, which also answers classInfo, typeInfo and
    * schemaInfo. Every field id passed to setContainer, prepareChange and BindingSpec is read from
    * it. The method is not final, so a subclass override changes every field id used in this
    * class.
    */
   public ParamIds getParamIds() {
      return ParamIds.INSTANCE;
   }

   /**
    * Returns null until setOwner has run. Unlike the other getters, it makes no accessibility
    * assertion.
    */
   public Owner3 getOwner() {
      return this.owner;
   }

   /**
    * Overridden only to redeclare the method; the list is the superclass result, unchanged.
    */
   @Override
   public List getChildren() {
      return super.getChildren();
   }

   /**
    * Fetches the superclass child at index and casts it to Entry2, so a child of another type at
    * that index throws ClassCastException. elementAt and getChild both answer through this method.
    */
   public Entry2 getEntry(int index) {
      return (Entry2)super.getChild(index);
   }

   /**
    * Can return null, since nothing in this class initialises target. The accessibility check
    * applies only with assertions on.
    */
   public Target getTarget() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.target;
      }
   }

   /**
    * Final public entry point. Subclasses change the behaviour by overriding the protected
    * applyTarget overloads, and this method always enters through the TargetBase one.
    */
   public final void setTarget(TargetBase input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyTarget(input);
      }
   }

   /**
    * Narrowing step: it asserts that the value is null or a Target, then casts it and calls the
    * Target overload. With assertions off, a TargetBase that is not a Target fails at the cast
    * with ClassCastException, while null passes the cast.
    */
   protected void applyTarget(TargetBase input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input == null || input instanceof Target)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyTarget((Target)input);
      }
   }

   /**
    * The no-op test before the change is a null-safe equality check. Null to null does nothing,
    * null to t changes, t to an equal value does nothing, and t to a different value or to null
    * changes, provided Target.equals(null) is false. Example: with target = t1, applying t2 where
    * t1.equals(t2) is false runs prepareChange, stores t2, calls detachTarget(t1) and fires
    * (binding, t2, t1).
    */
   protected void applyTarget(Target input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input == null || input instanceof Target)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if ((this.target != null || input == null) && (this.target == null || this.target.equals(input))) {
         // no op
      } else {
         // prepareChange receives the field id, this node and the incoming value before the field
         // changes. Here the last argument is false, while the contained-child setters pass true.
         this.prepareChange(this.getParamIds().targetField(), this, input, false);
         // The old value is kept so the detach hook and the listeners get both the previous and
         // the new reference.
         Target oldTarget = this.target;
         this.target = input;
         // The hook receives the previous target, which may be null, after the field already holds
         // the new one and before any listener runs.
         this.detachTarget(oldTarget);
         // Listeners are looked up only when the map exists and has an entry for this node, so a
         // node nobody watches builds no BindingSpec.
         if (targetListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)targetListeners.get(this)) != null) {
               // Argument order is binding, new value, old value; the BindingSpec pairs this node
               // with the target field id.
               listeners.fireValueChanged(new BindingSpec(this, this.getParamIds().targetField()), input, oldTarget);
            }
         }

      }
   }

   /**
    * Empty apart from its accessibility assertion. A subclass override runs on every real target
    * change, with the old value, after the field is updated and before listeners are notified.
    */
   protected void detachTarget(Target input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Preconditions, asserted only: the listener is non-null, the node is accessible and the node
    * is not disposed. The method creates the static map on first use by any node, then this node's
    * ListenerSet on its first listener, then adds. Example: two nodes that each add one target
    * listener share one map holding two entries.
    */
   public void addTargetListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (targetListeners == null) {
            targetListeners = new HashMap();
         }

         ListenerSet listeners;
         // The get and put pair runs without a lock, so the lookup and creation of a node's set
         // happen as two separate map operations.
         if ((listeners = (ListenerSet)targetListeners.get(this)) == null) {
            listeners = new ListenerSet();
            targetListeners.put(this, listeners);
         }

         // What happens when the same listener is added twice is decided by ListenerSet, not by
         // this method.
         listeners.addListener(input);
      }
   }

   /**
    * Asserts that the map already exists, so removing a listener before any node has added one
    * fails when assertions are on; with them off the call does nothing. Once the set has no
    * listeners left, the node's entry is removed so the static map stops holding the node.
    */
   public void removeTargetListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(targetListeners != null)) {
         throw new AssertionError();
      } else {
         if (targetListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)targetListeners.get(this)) != null) {
               listeners.removeListener(input);
               // Example: a node with one listener removes it, the count goes from 1 to 0 and its
               // key leaves the map; the map itself stays allocated even when empty.
               if (listeners.getListenerCount() == 0) {
                  targetListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Can return null; nothing in this class initialises delegate.
    */
   public Delegate getDelegate() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.delegate;
      }
   }

   /**
    * Builds a new BindingSpec on each call, pairing this node with the delegate field id; this is
    * the same pairing delegate listeners receive.
    */
   @Override
   public BindingSpec getDelegateBinding() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return new BindingSpec(this, this.getParamIds().delegateField());
      }
   }

   /**
    * Final entry point for the delegate reference; overriding applyDelegate is the only way for a
    * subclass to change the behaviour.
    */
   public final void setDelegate(DelegateBase input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyDelegate(input);
      }
   }

   /**
    * Asserts that the value is null or a Delegate, then casts; with assertions off, a non-Delegate
    * value throws ClassCastException at the cast.
    */
   protected void applyDelegate(DelegateBase input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input == null || input instanceof Delegate)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyDelegate((Delegate)input);
      }
   }

   /**
    * Uses the same null-safe equality test as applyTarget. Example: the delegate is null and d1 is
    * applied, so the change runs and listeners get (binding, d1, null); applying d1 again does
    * nothing.
    */
   protected void applyDelegate(Delegate input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input == null || input instanceof Delegate)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if ((this.delegate != null || input == null) && (this.delegate == null || this.delegate.equals(input))) {
         // no op
      } else {
         // Called before the field is written, with false as the final argument, as for target.
         this.prepareChange(this.getParamIds().delegateField(), this, input, false);
         Delegate oldDelegate = this.delegate;
         this.delegate = input;
         // The hook sees the replaced delegate, possibly null, with the new one already stored.
         this.detachDelegate(oldDelegate);
         if (delegateListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)delegateListeners.get(this)) != null) {
               // Listeners are notified after the hook; nothing here catches an exception one of
               // them throws, so such an exception leaves the new delegate in place.
               listeners.fireValueChanged(new BindingSpec(this, this.getParamIds().delegateField()), input, oldDelegate);
            }
         }

      }
   }

   /**
    * Empty apart from its assertion. An override runs for each real delegate change, between the
    * field update and notification.
    */
   protected void detachDelegate(Delegate input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Same preconditions and lazy creation as addTargetListener, for the delegate map.
    */
   public void addDelegateListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (delegateListeners == null) {
            delegateListeners = new HashMap();
         }

         ListenerSet listeners;
         // This node's set is created only on its first delegate listener, which is what lets
         // removeDelegateListener drop the entry once the set is empty.
         if ((listeners = (ListenerSet)delegateListeners.get(this)) == null) {
            listeners = new ListenerSet();
            delegateListeners.put(this, listeners);
         }

         listeners.addListener(input);
      }
   }

   /**
    * The map must already exist, which is asserted only. When this node's set empties, its entry
    * is removed.
    */
   public void removeDelegateListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(delegateListeners != null)) {
         throw new AssertionError();
      } else {
         if (delegateListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)delegateListeners.get(this)) != null) {
               listeners.removeListener(input);
               // Dropping the empty set means a later add creates a new ListenerSet for this node.
               if (listeners.getListenerCount() == 0) {
                  delegateListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Non-null once initFields or readFrom has run, given a createParamA that returns non-null.
    * Asserts accessibility only when assertions are on.
    */
   public Automation getParamA() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.paramA;
      }
   }

   /**
    * Final entry point taking the interface type AutomationRef; the call passes through
    * applyParamA(AutomationRef), then applyParamA(Automation).
    */
   public final void setParamA(AutomationRef input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyParamA(input);
      }
   }

   /**
    * Asserts that the value is an Automation. Because instanceof is false for null, this also
    * rejects null when assertions are on; with them off, a non-Automation value fails at the cast
    * with ClassCastException.
    */
   protected void applyParamA(AutomationRef input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Automation)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyParamA((Automation)input);
      }
   }

   /**
    * Replaces the contained child in this order: prepareChange, field swap, attach the new child,
    * detach hook, notify, then clear the old child's container. Example: with paramA = a1,
    * applying a2 where a2.equals(a1) is false leaves paramA = a2 attached here under paramAField,
    * listeners get (binding, a2, a1), and a1 ends with a null container.
    */
   protected void applyParamA(Automation input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Automation)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!input.equals(this.paramA)) {
         // Reached only when the new child does not equal the current one by input.equals; setting
         // an equal child changes nothing and notifies nobody. The final true marks this as a
         // contained slot, where target and delegate pass false.
         this.prepareChange(this.getParamIds().paramAField(), this, input, true);
         // The old child is kept for the detach hook, for the listeners and for the final
         // container reset.
         Automation oldAutomation = this.paramA;
         this.paramA = input;
         if (input != null) {
            // The new child is attached to this node and slot, then adopted, before the hook and
            // the listeners run, so both see it already in place.
            input.setContainer(this.getParamIds().paramAField(), this);
            this.adoptChild((ModelObject)input);
         }

         // The hook gets the old child before its container is cleared at the end of this method.
         this.detachParamA(oldAutomation);
         if (paramAListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)paramAListeners.get(this)) != null) {
               // Notification carries the binding for paramAField, the new child and the old one.
               listeners.fireValueChanged(new BindingSpec(this, this.getParamIds().paramAField()), input, oldAutomation);
            }
         }

         // The old child's container is cleared last, after the listeners, so during notification
         // it has not yet been detached from this node.
         if (oldAutomation != null) {
            oldAutomation.setContainer((ChangeContext)null, (ModelObject)null);
         }

      }
   }

   /**
    * Empty apart from its assertion. An override sees the outgoing paramA child while its
    * container has not yet been reset.
    */
   protected void detachParamA(Automation input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Asserted preconditions: a non-null listener, an accessible node and a node that is not
    * disposed. The static paramA map and this node's set are each created on first need.
    */
   public void addParamAListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (paramAListeners == null) {
            paramAListeners = new HashMap();
         }

         ListenerSet listeners;
         // The lookup keys on this node, so each node keeps its own ListenerSet inside the shared
         // static map.
         if ((listeners = (ListenerSet)paramAListeners.get(this)) == null) {
            listeners = new ListenerSet();
            paramAListeners.put(this, listeners);
         }

         listeners.addListener(input);
      }
   }

   /**
    * Asserts that the paramA map exists; with assertions off, a missing map makes this a no-op. An
    * emptied set is dropped so the map no longer holds the node.
    */
   public void removeParamAListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(paramAListeners != null)) {
         throw new AssertionError();
      } else {
         if (paramAListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)paramAListeners.get(this)) != null) {
               listeners.removeListener(input);
               // Example: with listeners L1 and L2, removing L1 leaves a count of 1 and the entry
               // stays; removing L2 then leaves 0 and the entry is removed.
               if (listeners.getListenerCount() == 0) {
                  paramAListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the paramB child; it is null only if neither initFields nor readFrom has filled the
    * slot.
    */
   public Automation getParamB() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.paramB;
      }
   }

   /**
    * Final; the AutomationRef passes through applyParamB(AutomationRef), which narrows it to
    * Automation.
    */
   public final void setParamB(AutomationRef input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyParamB(input);
      }
   }

   /**
    * The instanceof assertion also rejects null; when assertions are disabled, the cast below is
    * the only type check.
    */
   protected void applyParamB(AutomationRef input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Automation)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyParamB((Automation)input);
      }
   }

   /**
    * Same sequence as applyParamA, for the paramB slot. Example: paramB holds b1 and b2 is applied
    * with b2 not equal to b1; b2 is attached under paramBField, listeners get (binding, b2, b1),
    * and b1's container is reset to null.
    */
   protected void applyParamB(Automation input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Automation)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!input.equals(this.paramB)) {
         // Runs only for an unequal child, before the field changes; true marks a contained slot.
         this.prepareChange(this.getParamIds().paramBField(), this, input, true);
         Automation oldAutomation = this.paramB;
         this.paramB = input;
         if (input != null) {
            // The slot id given to the new child matches the id in the BindingSpec sent to the
            // listeners below.
            input.setContainer(this.getParamIds().paramBField(), this);
            this.adoptChild((ModelObject)input);
         }

         // The hook runs after the swap and before notification.
         this.detachParamB(oldAutomation);
         if (paramBListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)paramBListeners.get(this)) != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getParamIds().paramBField()), input, oldAutomation);
            }
         }

         // Detaching the old child last keeps it attached while listeners inspect the change.
         if (oldAutomation != null) {
            oldAutomation.setContainer((ChangeContext)null, (ModelObject)null);
         }

      }
   }

   /**
    * Empty hook apart from its assertion; an override receives the replaced paramB child.
    */
   protected void detachParamB(Automation input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Creates the paramB map and this node's set lazily; the not-disposed assertion keeps a
    * disposed node from registering again.
    */
   public void addParamBListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (paramBListeners == null) {
            paramBListeners = new HashMap();
         }

         ListenerSet listeners;
         if ((listeners = (ListenerSet)paramBListeners.get(this)) == null) {
            listeners = new ListenerSet();
            paramBListeners.put(this, listeners);
         }

         listeners.addListener(input);
      }
   }

   /**
    * The map must exist (asserted only). Removing the last listener deletes this node's entry from
    * the paramB map.
    */
   public void removeParamBListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(paramBListeners != null)) {
         throw new AssertionError();
      } else {
         if (paramBListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)paramBListeners.get(this)) != null) {
               listeners.removeListener(input);
               // A count of zero is the only point where the entry is removed here; dispose
               // removes it no matter how many listeners remain.
               if (listeners.getListenerCount() == 0) {
                  paramBListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the paramC child, filled by initFields or by readFrom when missing.
    */
   public Automation getParamC() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.paramC;
      }
   }

   /**
    * Final entry point; subclasses hook in through the two applyParamC overloads instead.
    */
   public final void setParamC(AutomationRef input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyParamC(input);
      }
   }

   /**
    * Narrowing overload: it asserts that the value is an Automation, which excludes null, then
    * casts.
    */
   protected void applyParamC(AutomationRef input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Automation)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyParamC((Automation)input);
      }
   }

   /**
    * Replaces paramC only when the new child does not equal the current one. Example: applying a
    * child equal to the current paramC returns at once, with no prepareChange, no hook and no
    * notification.
    */
   protected void applyParamC(Automation input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Automation)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!input.equals(this.paramC)) {
         // Runs before any state changes, so prepareChange sees the slot still holding the old
         // child.
         this.prepareChange(this.getParamIds().paramCField(), this, input, true);
         Automation oldAutomation = this.paramC;
         this.paramC = input;
         if (input != null) {
            // The new child is bound to paramCField and this node before adoptChild.
            input.setContainer(this.getParamIds().paramCField(), this);
            this.adoptChild((ModelObject)input);
         }

         // The hook is called with the previous child, after the field already refers to the new
         // one.
         this.detachParamC(oldAutomation);
         if (paramCListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)paramCListeners.get(this)) != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getParamIds().paramCField()), input, oldAutomation);
            }
         }

         // The outgoing child loses its container only after every paramC listener has run.
         if (oldAutomation != null) {
            oldAutomation.setContainer((ChangeContext)null, (ModelObject)null);
         }

      }
   }

   /**
    * Empty apart from the assertion; override it to react to a paramC replacement.
    */
   protected void detachParamC(Automation input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Lazily creates the paramC map, then this node's set, then adds the listener. Asserted
    * preconditions: a non-null listener, an accessible node and a node not yet disposed.
    */
   public void addParamCListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (paramCListeners == null) {
            paramCListeners = new HashMap();
         }

         ListenerSet listeners;
         if ((listeners = (ListenerSet)paramCListeners.get(this)) == null) {
            listeners = new ListenerSet();
            paramCListeners.put(this, listeners);
         }

         listeners.addListener(input);
      }
   }

   /**
    * Asserts that the map exists; an emptied set removes this node's key from the static paramC
    * map.
    */
   public void removeParamCListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(paramCListeners != null)) {
         throw new AssertionError();
      } else {
         if (paramCListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)paramCListeners.get(this)) != null) {
               listeners.removeListener(input);
               if (listeners.getListenerCount() == 0) {
                  paramCListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the paramD child; the accessibility assertion runs only when assertions are on.
    */
   public Automation getParamD() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.paramD;
      }
   }

   /**
    * Final setter taking AutomationRef; it goes through the narrowing overload before any change.
    */
   public final void setParamD(AutomationRef input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyParamD(input);
      }
   }

   /**
    * Asserts the runtime type is Automation before casting; null fails the instanceof assertion.
    */
   protected void applyParamD(AutomationRef input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Automation)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyParamD((Automation)input);
      }
   }

   /**
    * Core paramD replacement. Example: paramD = d1 and d2 is applied with d2 unequal; the order is
    * prepareChange(paramDField, this, d2, true), paramD = d2, attach d2, detachParamD(d1), notify
    * (binding, d2, d1), then clear d1's container.
    */
   protected void applyParamD(Automation input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Automation)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!input.equals(this.paramD)) {
         // The first step of a real change; nothing has been modified yet when prepareChange runs.
         this.prepareChange(this.getParamIds().paramDField(), this, input, true);
         Automation oldAutomation = this.paramD;
         this.paramD = input;
         if (input != null) {
            input.setContainer(this.getParamIds().paramDField(), this);
            this.adoptChild((ModelObject)input);
         }

         // The hook runs between attaching the new child and notifying listeners.
         this.detachParamD(oldAutomation);
         if (paramDListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)paramDListeners.get(this)) != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getParamIds().paramDField()), input, oldAutomation);
            }
         }

         // The old paramD loses its container last, after listeners have seen the change.
         if (oldAutomation != null) {
            oldAutomation.setContainer((ChangeContext)null, (ModelObject)null);
         }

      }
   }

   /**
    * Empty hook apart from the assertion; a subclass override receives the outgoing paramD child.
    */
   protected void detachParamD(Automation input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Registers a paramD listener, creating the static map and the node's set on first need.
    */
   public void addParamDListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (paramDListeners == null) {
            paramDListeners = new HashMap();
         }

         ListenerSet listeners;
         if ((listeners = (ListenerSet)paramDListeners.get(this)) == null) {
            listeners = new ListenerSet();
            paramDListeners.put(this, listeners);
         }

         listeners.addListener(input);
      }
   }

   /**
    * Asserts that the paramD map exists. Removal empties and then drops this node's entry when the
    * last listener goes.
    */
   public void removeParamDListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(paramDListeners != null)) {
         throw new AssertionError();
      } else {
         if (paramDListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)paramDListeners.get(this)) != null) {
               listeners.removeListener(input);
               if (listeners.getListenerCount() == 0) {
                  paramDListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the paramE child.
    */
   public Automation getParamE() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.paramE;
      }
   }

   /**
    * Final entry point; all paramE changes pass through the applyParamE overloads.
    */
   public final void setParamE(AutomationRef input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyParamE(input);
      }
   }

   /**
    * The instanceof assertion rejects null and non-Automation values; with assertions off, only
    * the cast checks the type.
    */
   protected void applyParamE(AutomationRef input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Automation)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyParamE((Automation)input);
      }
   }

   /**
    * Same replacement order as the other Automation slots. Example: if paramE holds e1 and e1
    * itself is passed in, equals is true for the same object in the usual case, so nothing
    * happens.
    */
   protected void applyParamE(Automation input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Automation)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!input.equals(this.paramE)) {
         // Real change only: prepareChange with the paramE field id and true.
         this.prepareChange(this.getParamIds().paramEField(), this, input, true);
         Automation oldAutomation = this.paramE;
         this.paramE = input;
         if (input != null) {
            input.setContainer(this.getParamIds().paramEField(), this);
            this.adoptChild((ModelObject)input);
         }

         this.detachParamE(oldAutomation);
         if (paramEListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)paramEListeners.get(this)) != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getParamIds().paramEField()), input, oldAutomation);
            }
         }

         // Clearing the old paramE container last keeps it attached during notification.
         if (oldAutomation != null) {
            oldAutomation.setContainer((ChangeContext)null, (ModelObject)null);
         }

      }
   }

   /**
    * Empty hook apart from the assertion; override it to act when paramE is replaced.
    */
   protected void detachParamE(Automation input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Lazily builds the paramE map and set; registering on a disposed node fails when assertions
    * are on.
    */
   public void addParamEListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (paramEListeners == null) {
            paramEListeners = new HashMap();
         }

         ListenerSet listeners;
         if ((listeners = (ListenerSet)paramEListeners.get(this)) == null) {
            listeners = new ListenerSet();
            paramEListeners.put(this, listeners);
         }

         listeners.addListener(input);
      }
   }

   /**
    * The map must exist (asserted). An emptied set is removed from the paramE map.
    */
   public void removeParamEListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(paramEListeners != null)) {
         throw new AssertionError();
      } else {
         if (paramEListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)paramEListeners.get(this)) != null) {
               listeners.removeListener(input);
               if (listeners.getListenerCount() == 0) {
                  paramEListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the paramF child.
    */
   public Automation getParamF() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.paramF;
      }
   }

   /**
    * Final setter; a subclass customises paramF changes by overriding applyParamF.
    */
   public final void setParamF(AutomationRef input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyParamF(input);
      }
   }

   /**
    * Narrows AutomationRef to Automation, rejecting null when assertions are on.
    */
   protected void applyParamF(AutomationRef input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Automation)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyParamF((Automation)input);
      }
   }

   /**
    * Replaces paramF when the new child is unequal. Example: with listeners registered for paramF
    * on node n1 only, a change on node n2 notifies nobody, because the lookup is keyed by n2.
    */
   protected void applyParamF(Automation input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Automation)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!input.equals(this.paramF)) {
         // prepareChange runs with the paramF id before the field swap.
         this.prepareChange(this.getParamIds().paramFField(), this, input, true);
         Automation oldAutomation = this.paramF;
         this.paramF = input;
         if (input != null) {
            input.setContainer(this.getParamIds().paramFField(), this);
            this.adoptChild((ModelObject)input);
         }

         this.detachParamF(oldAutomation);
         if (paramFListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)paramFListeners.get(this)) != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getParamIds().paramFField()), input, oldAutomation);
            }
         }

         // The outgoing paramF child is detached from this node only after listeners and the hook
         // have run.
         if (oldAutomation != null) {
            oldAutomation.setContainer((ChangeContext)null, (ModelObject)null);
         }

      }
   }

   /**
    * Empty hook apart from the assertion, called with the previous paramF child.
    */
   protected void detachParamF(Automation input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Adds a paramF listener, creating map and set on first need; asserted preconditions: non-null
    * listener, accessible node, node not disposed.
    */
   public void addParamFListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (paramFListeners == null) {
            paramFListeners = new HashMap();
         }

         ListenerSet listeners;
         if ((listeners = (ListenerSet)paramFListeners.get(this)) == null) {
            listeners = new ListenerSet();
            paramFListeners.put(this, listeners);
         }

         listeners.addListener(input);
      }
   }

   /**
    * Asserts that the map exists; when the count reaches zero, the entry for this node is deleted.
    */
   public void removeParamFListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(paramFListeners != null)) {
         throw new AssertionError();
      } else {
         if (paramFListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)paramFListeners.get(this)) != null) {
               listeners.removeListener(input);
               if (listeners.getListenerCount() == 0) {
                  paramFListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the paramG child.
    */
   public Automation getParamG() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.paramG;
      }
   }

   /**
    * Final entry; passes the AutomationRef on for narrowing.
    */
   public final void setParamG(AutomationRef input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyParamG(input);
      }
   }

   /**
    * Type assertion then cast; with assertions off, a wrong type surfaces as ClassCastException
    * here.
    */
   protected void applyParamG(AutomationRef input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Automation)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyParamG((Automation)input);
      }
   }

   /**
    * Same ordered replacement for paramG. Example: g1 is replaced by g2; the hook sees g1 while
    * paramG already equals g2, then the listeners get (binding, g2, g1).
    */
   protected void applyParamG(Automation input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Automation)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!input.equals(this.paramG)) {
         // Called only for an unequal new child; the flag true marks a contained slot.
         this.prepareChange(this.getParamIds().paramGField(), this, input, true);
         Automation oldAutomation = this.paramG;
         this.paramG = input;
         if (input != null) {
            input.setContainer(this.getParamIds().paramGField(), this);
            this.adoptChild((ModelObject)input);
         }

         this.detachParamG(oldAutomation);
         if (paramGListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)paramGListeners.get(this)) != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getParamIds().paramGField()), input, oldAutomation);
            }
         }

         // The old paramG's container is reset only after notification.
         if (oldAutomation != null) {
            oldAutomation.setContainer((ChangeContext)null, (ModelObject)null);
         }

      }
   }

   /**
    * Empty hook apart from the assertion, for paramG replacements.
    */
   protected void detachParamG(Automation input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Lazy creation of the paramG map and of this node's set precedes the add.
    */
   public void addParamGListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (paramGListeners == null) {
            paramGListeners = new HashMap();
         }

         ListenerSet listeners;
         if ((listeners = (ListenerSet)paramGListeners.get(this)) == null) {
            listeners = new ListenerSet();
            paramGListeners.put(this, listeners);
         }

         listeners.addListener(input);
      }
   }

   /**
    * Asserted map presence; the node's key is removed when its last paramG listener goes.
    */
   public void removeParamGListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(paramGListeners != null)) {
         throw new AssertionError();
      } else {
         if (paramGListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)paramGListeners.get(this)) != null) {
               listeners.removeListener(input);
               if (listeners.getListenerCount() == 0) {
                  paramGListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the paramH child.
    */
   public Automation getParamH() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.paramH;
      }
   }

   /**
    * Final setter; paramH changes go through the applyParamH overloads.
    */
   public final void setParamH(AutomationRef input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyParamH(input);
      }
   }

   /**
    * Asserts an Automation (excluding null) and casts.
    */
   protected void applyParamH(AutomationRef input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Automation)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyParamH((Automation)input);
      }
   }

   /**
    * Replaces paramH only when unequal. Example: from h1 to h2, h2 is attached under paramHField
    * and adopted, detachParamH(h1) runs, listeners get (binding, h2, h1), then h1's container is
    * cleared.
    */
   protected void applyParamH(Automation input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Automation)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!input.equals(this.paramH)) {
         // The change begins with prepareChange, before any field is modified.
         this.prepareChange(this.getParamIds().paramHField(), this, input, true);
         Automation oldAutomation = this.paramH;
         this.paramH = input;
         if (input != null) {
            input.setContainer(this.getParamIds().paramHField(), this);
            this.adoptChild((ModelObject)input);
         }

         this.detachParamH(oldAutomation);
         if (paramHListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)paramHListeners.get(this)) != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getParamIds().paramHField()), input, oldAutomation);
            }
         }

         // Detaching the old paramH is the final step.
         if (oldAutomation != null) {
            oldAutomation.setContainer((ChangeContext)null, (ModelObject)null);
         }

      }
   }

   /**
    * Empty hook apart from the assertion, receiving the outgoing paramH child.
    */
   protected void detachParamH(Automation input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Creates the paramH map and set lazily; asserted preconditions: non-null listener, accessible
    * node, not disposed.
    */
   public void addParamHListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (paramHListeners == null) {
            paramHListeners = new HashMap();
         }

         ListenerSet listeners;
         if ((listeners = (ListenerSet)paramHListeners.get(this)) == null) {
            listeners = new ListenerSet();
            paramHListeners.put(this, listeners);
         }

         listeners.addListener(input);
      }
   }

   /**
    * Asserts that the map exists; drops this node's entry once its paramH set is empty.
    */
   public void removeParamHListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(paramHListeners != null)) {
         throw new AssertionError();
      } else {
         if (paramHListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)paramHListeners.get(this)) != null) {
               listeners.removeListener(input);
               if (listeners.getListenerCount() == 0) {
                  paramHListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the paramI child.
    */
   public Automation getParamI() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.paramI;
      }
   }

   /**
    * Final entry point for paramI.
    */
   public final void setParamI(AutomationRef input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyParamI(input);
      }
   }

   /**
    * Narrowing overload; null and non-Automation values fail the assertion when assertions are on.
    */
   protected void applyParamI(AutomationRef input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Automation)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyParamI((Automation)input);
      }
   }

   /**
    * Ordered replacement for paramI. Example: if applying i2 over i1 runs while a paramI listener
    * is registered on this node, that listener receives i2 as the new value and i1 as the old.
    */
   protected void applyParamI(Automation input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Automation)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!input.equals(this.paramI)) {
         // prepareChange for paramI, run only for an unequal new child.
         this.prepareChange(this.getParamIds().paramIField(), this, input, true);
         Automation oldAutomation = this.paramI;
         this.paramI = input;
         if (input != null) {
            input.setContainer(this.getParamIds().paramIField(), this);
            this.adoptChild((ModelObject)input);
         }

         this.detachParamI(oldAutomation);
         if (paramIListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)paramIListeners.get(this)) != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getParamIds().paramIField()), input, oldAutomation);
            }
         }

         // The old paramI's container is cleared last.
         if (oldAutomation != null) {
            oldAutomation.setContainer((ChangeContext)null, (ModelObject)null);
         }

      }
   }

   /**
    * Empty hook apart from the assertion, for paramI.
    */
   protected void detachParamI(Automation input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Adds a paramI listener, creating map and set when absent.
    */
   public void addParamIListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (paramIListeners == null) {
            paramIListeners = new HashMap();
         }

         ListenerSet listeners;
         if ((listeners = (ListenerSet)paramIListeners.get(this)) == null) {
            listeners = new ListenerSet();
            paramIListeners.put(this, listeners);
         }

         listeners.addListener(input);
      }
   }

   /**
    * Asserted map presence; an emptied paramI set removes the node's key.
    */
   public void removeParamIListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(paramIListeners != null)) {
         throw new AssertionError();
      } else {
         if (paramIListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)paramIListeners.get(this)) != null) {
               listeners.removeListener(input);
               if (listeners.getListenerCount() == 0) {
                  paramIListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the paramJ child.
    */
   public Automation getParamJ() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.paramJ;
      }
   }

   /**
    * Final setter for paramJ.
    */
   public final void setParamJ(AutomationRef input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyParamJ(input);
      }
   }

   /**
    * Narrows to Automation after asserting the type.
    */
   protected void applyParamJ(AutomationRef input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Automation)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyParamJ((Automation)input);
      }
   }

   /**
    * Replaces paramJ only when unequal, in the same order as the other Automation slots. Example:
    * j2 replaces j1, and j1 keeps its container until after the paramJ listeners have run.
    */
   protected void applyParamJ(Automation input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Automation)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!input.equals(this.paramJ)) {
         // Real-change guard passed; prepareChange runs first.
         this.prepareChange(this.getParamIds().paramJField(), this, input, true);
         Automation oldAutomation = this.paramJ;
         this.paramJ = input;
         if (input != null) {
            input.setContainer(this.getParamIds().paramJField(), this);
            this.adoptChild((ModelObject)input);
         }

         this.detachParamJ(oldAutomation);
         if (paramJListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)paramJListeners.get(this)) != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getParamIds().paramJField()), input, oldAutomation);
            }
         }

         // The final step detaches the replaced paramJ child.
         if (oldAutomation != null) {
            oldAutomation.setContainer((ChangeContext)null, (ModelObject)null);
         }

      }
   }

   /**
    * Empty hook apart from the assertion, called with the old paramJ.
    */
   protected void detachParamJ(Automation input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Lazily creates the paramJ map and set, then adds.
    */
   public void addParamJListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (paramJListeners == null) {
            paramJListeners = new HashMap();
         }

         ListenerSet listeners;
         if ((listeners = (ListenerSet)paramJListeners.get(this)) == null) {
            listeners = new ListenerSet();
            paramJListeners.put(this, listeners);
         }

         listeners.addListener(input);
      }
   }

   /**
    * Asserts that the map exists; removes the node's entry when its set empties.
    */
   public void removeParamJListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(paramJListeners != null)) {
         throw new AssertionError();
      } else {
         if (paramJListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)paramJListeners.get(this)) != null) {
               listeners.removeListener(input);
               if (listeners.getListenerCount() == 0) {
                  paramJListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the paramK child.
    */
   public Automation getParamK() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.paramK;
      }
   }

   /**
    * Final setter for paramK.
    */
   public final void setParamK(AutomationRef input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyParamK(input);
      }
   }

   /**
    * Asserts that the AutomationRef is an Automation, then casts.
    */
   protected void applyParamK(AutomationRef input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Automation)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyParamK((Automation)input);
      }
   }

   /**
    * Ordered replacement for paramK. Example: applying k1 when paramK already equals k1 leaves
    * every state unchanged and fires nothing.
    */
   protected void applyParamK(Automation input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Automation)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!input.equals(this.paramK)) {
         // prepareChange for paramK, with true for a contained slot.
         this.prepareChange(this.getParamIds().paramKField(), this, input, true);
         Automation oldAutomation = this.paramK;
         this.paramK = input;
         if (input != null) {
            input.setContainer(this.getParamIds().paramKField(), this);
            this.adoptChild((ModelObject)input);
         }

         this.detachParamK(oldAutomation);
         if (paramKListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)paramKListeners.get(this)) != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getParamIds().paramKField()), input, oldAutomation);
            }
         }

         // The old paramK's container is reset after notification.
         if (oldAutomation != null) {
            oldAutomation.setContainer((ChangeContext)null, (ModelObject)null);
         }

      }
   }

   /**
    * Empty hook apart from the assertion, for paramK.
    */
   protected void detachParamK(Automation input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Registers a paramK listener; map and set are created on first need.
    */
   public void addParamKListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (paramKListeners == null) {
            paramKListeners = new HashMap();
         }

         ListenerSet listeners;
         if ((listeners = (ListenerSet)paramKListeners.get(this)) == null) {
            listeners = new ListenerSet();
            paramKListeners.put(this, listeners);
         }

         listeners.addListener(input);
      }
   }

   /**
    * Asserted map presence; the key is removed when the last paramK listener goes.
    */
   public void removeParamKListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(paramKListeners != null)) {
         throw new AssertionError();
      } else {
         if (paramKListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)paramKListeners.get(this)) != null) {
               listeners.removeListener(input);
               if (listeners.getListenerCount() == 0) {
                  paramKListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the paramL child, the last Automation before the Bus slot.
    */
   public Automation getParamL() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.paramL;
      }
   }

   /**
    * Final setter for paramL.
    */
   public final void setParamL(AutomationRef input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyParamL(input);
      }
   }

   /**
    * Narrowing overload for paramL.
    */
   protected void applyParamL(AutomationRef input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Automation)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyParamL((Automation)input);
      }
   }

   /**
    * Ordered replacement for paramL. Example: l2 replaces l1, l2 is attached under paramLField,
    * detachParamL(l1) runs, then listeners get (binding, l2, l1).
    */
   protected void applyParamL(Automation input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Automation)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!input.equals(this.paramL)) {
         // prepareChange runs for paramL before the field changes.
         this.prepareChange(this.getParamIds().paramLField(), this, input, true);
         Automation oldAutomation = this.paramL;
         this.paramL = input;
         if (input != null) {
            input.setContainer(this.getParamIds().paramLField(), this);
            this.adoptChild((ModelObject)input);
         }

         this.detachParamL(oldAutomation);
         if (paramLListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)paramLListeners.get(this)) != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getParamIds().paramLField()), input, oldAutomation);
            }
         }

         // Clears the old paramL's container last.
         if (oldAutomation != null) {
            oldAutomation.setContainer((ChangeContext)null, (ModelObject)null);
         }

      }
   }

   /**
    * Empty hook apart from the assertion, for paramL.
    */
   protected void detachParamL(Automation input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Lazily creates the paramL map and set.
    */
   public void addParamLListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (paramLListeners == null) {
            paramLListeners = new HashMap();
         }

         ListenerSet listeners;
         if ((listeners = (ListenerSet)paramLListeners.get(this)) == null) {
            listeners = new ListenerSet();
            paramLListeners.put(this, listeners);
         }

         listeners.addListener(input);
      }
   }

   /**
    * Asserts that the map exists; drops an emptied paramL set.
    */
   public void removeParamLListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(paramLListeners != null)) {
         throw new AssertionError();
      } else {
         if (paramLListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)paramLListeners.get(this)) != null) {
               listeners.removeListener(input);
               if (listeners.getListenerCount() == 0) {
                  paramLListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the single Bus child, filled by initFields or readFrom.
    */
   public Bus getBus() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.bus;
      }
   }

   /**
    * Final setter taking the interface type BusBase.
    */
   public final void setBus(BusBase input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyBus(input);
      }
   }

   /**
    * Asserts that the BusBase is a Bus, which also rejects null, then casts; with assertions off,
    * a wrong type throws ClassCastException.
    */
   protected void applyBus(BusBase input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Bus)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyBus((Bus)input);
      }
   }

   /**
    * Replaces the Bus in the same order as the Automation slots. Example: bus = b1 and b2 is
    * applied unequal; b2 is attached under busField and adopted, detachBus(b1) runs, listeners get
    * (binding, b2, b1), then b1's container is cleared.
    */
   protected void applyBus(Bus input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Bus)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!input.equals(this.bus)) {
         // Runs only for an unequal Bus, with true as for every contained slot.
         this.prepareChange(this.getParamIds().busField(), this, input, true);
         Bus oldBus = this.bus;
         this.bus = input;
         if (input != null) {
            // Setting the container before adoptChild means the Bus already refers to this node
            // and its slot when it is adopted.
            input.setContainer(this.getParamIds().busField(), this);
            this.adoptChild(input);
         }

         // The hook gets the previous Bus after the field holds the new one.
         this.detachBus(oldBus);
         if (busListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)busListeners.get(this)) != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getParamIds().busField()), input, oldBus);
            }
         }

         // The old Bus is detached last, after notification.
         if (oldBus != null) {
            oldBus.setContainer((ChangeContext)null, (ModelObject)null);
         }

      }
   }

   /**
    * Empty hook apart from the assertion, for Bus replacements.
    */
   protected void detachBus(Bus input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Lazily creates the bus map and this node's set; asserted preconditions: non-null listener,
    * accessible node, not disposed.
    */
   public void addBusListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (busListeners == null) {
            busListeners = new HashMap();
         }

         ListenerSet listeners;
         if ((listeners = (ListenerSet)busListeners.get(this)) == null) {
            listeners = new ListenerSet();
            busListeners.put(this, listeners);
         }

         listeners.addListener(input);
      }
   }

   /**
    * Asserts that the bus map exists; an emptied set removes this node's key.
    */
   public void removeBusListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(busListeners != null)) {
         throw new AssertionError();
      } else {
         if (busListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)busListeners.get(this)) != null) {
               listeners.removeListener(input);
               if (listeners.getListenerCount() == 0) {
                  busListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the routeA Marker.
    */
   public Marker getRouteA() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.routeA;
      }
   }

   /**
    * Final setter taking a Reference; the value must be a Marker at run time.
    */
   public final void setRouteA(Reference input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyRouteA(input);
      }
   }

   /**
    * Asserts that the Reference is a Marker, which also excludes null, then casts.
    */
   protected void applyRouteA(Reference input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Marker)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyRouteA((Marker)input);
      }
   }

   /**
    * Replaces routeA only when the new Marker does not equal the current one. Example: r2 replaces
    * r1, r2 is attached under routeAField, detachRouteA(r1) runs, listeners get (binding, r2, r1),
    * then r1's container is cleared.
    */
   protected void applyRouteA(Marker input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Marker)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!input.equals(this.routeA)) {
         // prepareChange for routeA, with true for a contained slot.
         this.prepareChange(this.getParamIds().routeAField(), this, input, true);
         Marker oldMarker = this.routeA;
         this.routeA = input;
         if (input != null) {
            // The new Marker is given this node and its slot before adoptChild.
            input.setContainer(this.getParamIds().routeAField(), this);
            this.adoptChild(input);
         }

         // The hook sees the outgoing Marker after the field has changed.
         this.detachRouteA(oldMarker);
         if (routeAListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)routeAListeners.get(this)) != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getParamIds().routeAField()), input, oldMarker);
            }
         }

         // The old routeA loses its container only after the listeners have run.
         if (oldMarker != null) {
            oldMarker.setContainer((ChangeContext)null, (ModelObject)null);
         }

      }
   }

   /**
    * Empty hook apart from the assertion, for routeA.
    */
   protected void detachRouteA(Marker input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Lazily creates the routeA map and set, then adds the listener.
    */
   public void addRouteAListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (routeAListeners == null) {
            routeAListeners = new HashMap();
         }

         ListenerSet listeners;
         if ((listeners = (ListenerSet)routeAListeners.get(this)) == null) {
            listeners = new ListenerSet();
            routeAListeners.put(this, listeners);
         }

         listeners.addListener(input);
      }
   }

   /**
    * Asserts that the map exists; removes the node's entry when its last routeA listener goes.
    */
   public void removeRouteAListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(routeAListeners != null)) {
         throw new AssertionError();
      } else {
         if (routeAListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)routeAListeners.get(this)) != null) {
               listeners.removeListener(input);
               if (listeners.getListenerCount() == 0) {
                  routeAListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the paramM child, the only Automation declared after a Marker slot.
    */
   public Automation getParamM() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.paramM;
      }
   }

   /**
    * Final setter for paramM.
    */
   public final void setParamM(AutomationRef input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyParamM(input);
      }
   }

   /**
    * Narrows AutomationRef to Automation after the type assertion.
    */
   protected void applyParamM(AutomationRef input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Automation)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyParamM((Automation)input);
      }
   }

   /**
    * Ordered replacement for paramM, like the other Automation slots. Example: m2 replaces m1 and
    * listeners get (binding, m2, m1) before m1's container is cleared.
    */
   protected void applyParamM(Automation input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Automation)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!input.equals(this.paramM)) {
         // prepareChange for paramM, run only for an unequal new child.
         this.prepareChange(this.getParamIds().paramMField(), this, input, true);
         Automation oldAutomation = this.paramM;
         this.paramM = input;
         if (input != null) {
            input.setContainer(this.getParamIds().paramMField(), this);
            this.adoptChild((ModelObject)input);
         }

         this.detachParamM(oldAutomation);
         if (paramMListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)paramMListeners.get(this)) != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getParamIds().paramMField()), input, oldAutomation);
            }
         }

         // The old paramM is detached last.
         if (oldAutomation != null) {
            oldAutomation.setContainer((ChangeContext)null, (ModelObject)null);
         }

      }
   }

   /**
    * Empty hook apart from the assertion, for paramM.
    */
   protected void detachParamM(Automation input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Lazily creates the paramM map and set.
    */
   public void addParamMListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (paramMListeners == null) {
            paramMListeners = new HashMap();
         }

         ListenerSet listeners;
         if ((listeners = (ListenerSet)paramMListeners.get(this)) == null) {
            listeners = new ListenerSet();
            paramMListeners.put(this, listeners);
         }

         listeners.addListener(input);
      }
   }

   /**
    * Asserts that the map exists; drops an emptied paramM set.
    */
   public void removeParamMListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(paramMListeners != null)) {
         throw new AssertionError();
      } else {
         if (paramMListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)paramMListeners.get(this)) != null) {
               listeners.removeListener(input);
               if (listeners.getListenerCount() == 0) {
                  paramMListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the routeB Marker.
    */
   public Marker getRouteB() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.routeB;
      }
   }

   /**
    * Final setter for routeB, taking a Reference.
    */
   public final void setRouteB(Reference input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyRouteB(input);
      }
   }

   /**
    * Asserts a Marker (not null) and casts.
    */
   protected void applyRouteB(Reference input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Marker)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyRouteB((Marker)input);
      }
   }

   /**
    * Ordered replacement for routeB. Example: applying a Marker equal to routeB changes nothing;
    * an unequal one goes through prepareChange, the swap, the attach, the hook, the listeners and
    * the old container reset.
    */
   protected void applyRouteB(Marker input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Marker)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!input.equals(this.routeB)) {
         // prepareChange for routeB before any change.
         this.prepareChange(this.getParamIds().routeBField(), this, input, true);
         Marker oldMarker = this.routeB;
         this.routeB = input;
         if (input != null) {
            input.setContainer(this.getParamIds().routeBField(), this);
            this.adoptChild(input);
         }

         this.detachRouteB(oldMarker);
         if (routeBListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)routeBListeners.get(this)) != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getParamIds().routeBField()), input, oldMarker);
            }
         }

         // The old routeB's container is cleared last.
         if (oldMarker != null) {
            oldMarker.setContainer((ChangeContext)null, (ModelObject)null);
         }

      }
   }

   /**
    * Empty hook apart from the assertion, for routeB.
    */
   protected void detachRouteB(Marker input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Registers a routeB listener; map and set are created on first need.
    */
   public void addRouteBListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (routeBListeners == null) {
            routeBListeners = new HashMap();
         }

         ListenerSet listeners;
         if ((listeners = (ListenerSet)routeBListeners.get(this)) == null) {
            listeners = new ListenerSet();
            routeBListeners.put(this, listeners);
         }

         listeners.addListener(input);
      }
   }

   /**
    * Asserted map presence; the node's key is removed when its routeB set empties.
    */
   public void removeRouteBListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(routeBListeners != null)) {
         throw new AssertionError();
      } else {
         if (routeBListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)routeBListeners.get(this)) != null) {
               listeners.removeListener(input);
               if (listeners.getListenerCount() == 0) {
                  routeBListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the routeC Marker.
    */
   public Marker getRouteC() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.routeC;
      }
   }

   /**
    * Final setter for routeC.
    */
   public final void setRouteC(Reference input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyRouteC(input);
      }
   }

   /**
    * Narrows the Reference to Marker after asserting its type.
    */
   protected void applyRouteC(Reference input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Marker)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyRouteC((Marker)input);
      }
   }

   /**
    * Replaces routeC when unequal. Example: c2 over c1 sends (binding, c2, c1) to this node's
    * routeC listeners only.
    */
   protected void applyRouteC(Marker input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Marker)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!input.equals(this.routeC)) {
         // prepareChange runs for routeC with true.
         this.prepareChange(this.getParamIds().routeCField(), this, input, true);
         Marker oldMarker = this.routeC;
         this.routeC = input;
         if (input != null) {
            input.setContainer(this.getParamIds().routeCField(), this);
            this.adoptChild(input);
         }

         this.detachRouteC(oldMarker);
         if (routeCListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)routeCListeners.get(this)) != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getParamIds().routeCField()), input, oldMarker);
            }
         }

         // The old routeC's container is cleared after notification.
         if (oldMarker != null) {
            oldMarker.setContainer((ChangeContext)null, (ModelObject)null);
         }

      }
   }

   /**
    * Empty hook apart from the assertion, for routeC.
    */
   protected void detachRouteC(Marker input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Lazily creates the routeC map and set.
    */
   public void addRouteCListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (routeCListeners == null) {
            routeCListeners = new HashMap();
         }

         ListenerSet listeners;
         if ((listeners = (ListenerSet)routeCListeners.get(this)) == null) {
            listeners = new ListenerSet();
            routeCListeners.put(this, listeners);
         }

         listeners.addListener(input);
      }
   }

   /**
    * Asserts that the map exists; removes the entry once the set is empty.
    */
   public void removeRouteCListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(routeCListeners != null)) {
         throw new AssertionError();
      } else {
         if (routeCListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)routeCListeners.get(this)) != null) {
               listeners.removeListener(input);
               if (listeners.getListenerCount() == 0) {
                  routeCListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the routeD Marker.
    */
   public Marker getRouteD() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.routeD;
      }
   }

   /**
    * Final setter for routeD.
    */
   public final void setRouteD(Reference input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyRouteD(input);
      }
   }

   /**
    * Type assertion and cast for routeD.
    */
   protected void applyRouteD(Reference input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Marker)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyRouteD((Marker)input);
      }
   }

   /**
    * Ordered replacement for routeD, in the same steps as routeA.
    */
   protected void applyRouteD(Marker input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Marker)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!input.equals(this.routeD)) {
         // prepareChange for routeD before the swap.
         this.prepareChange(this.getParamIds().routeDField(), this, input, true);
         Marker oldMarker = this.routeD;
         this.routeD = input;
         if (input != null) {
            input.setContainer(this.getParamIds().routeDField(), this);
            this.adoptChild(input);
         }

         this.detachRouteD(oldMarker);
         if (routeDListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)routeDListeners.get(this)) != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getParamIds().routeDField()), input, oldMarker);
            }
         }

         // The final step clears the replaced routeD's container.
         if (oldMarker != null) {
            oldMarker.setContainer((ChangeContext)null, (ModelObject)null);
         }

      }
   }

   /**
    * Empty hook apart from the assertion, for routeD.
    */
   protected void detachRouteD(Marker input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Adds a routeD listener, creating map and set when absent.
    */
   public void addRouteDListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (routeDListeners == null) {
            routeDListeners = new HashMap();
         }

         ListenerSet listeners;
         if ((listeners = (ListenerSet)routeDListeners.get(this)) == null) {
            listeners = new ListenerSet();
            routeDListeners.put(this, listeners);
         }

         listeners.addListener(input);
      }
   }

   /**
    * Asserts that the map exists; drops this node's emptied routeD set.
    */
   public void removeRouteDListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(routeDListeners != null)) {
         throw new AssertionError();
      } else {
         if (routeDListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)routeDListeners.get(this)) != null) {
               listeners.removeListener(input);
               if (listeners.getListenerCount() == 0) {
                  routeDListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the routeE Marker.
    */
   public Marker getRouteE() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.routeE;
      }
   }

   /**
    * Final setter for routeE.
    */
   public final void setRouteE(Reference input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyRouteE(input);
      }
   }

   /**
    * Narrows to Marker after the type assertion.
    */
   protected void applyRouteE(Reference input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Marker)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyRouteE((Marker)input);
      }
   }

   /**
    * Ordered replacement for routeE. Example: e2 replaces e1; detachRouteE(e1) runs while e1 still
    * has its container, then the listeners run.
    */
   protected void applyRouteE(Marker input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Marker)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!input.equals(this.routeE)) {
         // prepareChange for routeE, only for an unequal Marker.
         this.prepareChange(this.getParamIds().routeEField(), this, input, true);
         Marker oldMarker = this.routeE;
         this.routeE = input;
         if (input != null) {
            input.setContainer(this.getParamIds().routeEField(), this);
            this.adoptChild(input);
         }

         this.detachRouteE(oldMarker);
         if (routeEListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)routeEListeners.get(this)) != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getParamIds().routeEField()), input, oldMarker);
            }
         }

         // The old routeE is detached last.
         if (oldMarker != null) {
            oldMarker.setContainer((ChangeContext)null, (ModelObject)null);
         }

      }
   }

   /**
    * Empty hook apart from the assertion, for routeE.
    */
   protected void detachRouteE(Marker input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Lazily creates the routeE map and set.
    */
   public void addRouteEListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (routeEListeners == null) {
            routeEListeners = new HashMap();
         }

         ListenerSet listeners;
         if ((listeners = (ListenerSet)routeEListeners.get(this)) == null) {
            listeners = new ListenerSet();
            routeEListeners.put(this, listeners);
         }

         listeners.addListener(input);
      }
   }

   /**
    * Asserted map presence; the key is removed once the set empties.
    */
   public void removeRouteEListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(routeEListeners != null)) {
         throw new AssertionError();
      } else {
         if (routeEListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)routeEListeners.get(this)) != null) {
               listeners.removeListener(input);
               if (listeners.getListenerCount() == 0) {
                  routeEListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the routeF Marker.
    */
   public Marker getRouteF() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.routeF;
      }
   }

   /**
    * Final setter for routeF.
    */
   public final void setRouteF(Reference input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyRouteF(input);
      }
   }

   /**
    * Asserts a Marker and casts.
    */
   protected void applyRouteF(Reference input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Marker)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyRouteF((Marker)input);
      }
   }

   /**
    * Ordered replacement for routeF, following the routeA steps.
    */
   protected void applyRouteF(Marker input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Marker)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!input.equals(this.routeF)) {
         // prepareChange for routeF with true.
         this.prepareChange(this.getParamIds().routeFField(), this, input, true);
         Marker oldMarker = this.routeF;
         this.routeF = input;
         if (input != null) {
            input.setContainer(this.getParamIds().routeFField(), this);
            this.adoptChild(input);
         }

         this.detachRouteF(oldMarker);
         if (routeFListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)routeFListeners.get(this)) != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getParamIds().routeFField()), input, oldMarker);
            }
         }

         // Clears the old routeF's container last.
         if (oldMarker != null) {
            oldMarker.setContainer((ChangeContext)null, (ModelObject)null);
         }

      }
   }

   /**
    * Empty hook apart from the assertion, for routeF.
    */
   protected void detachRouteF(Marker input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Registers a routeF listener with lazy map and set creation.
    */
   public void addRouteFListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (routeFListeners == null) {
            routeFListeners = new HashMap();
         }

         ListenerSet listeners;
         if ((listeners = (ListenerSet)routeFListeners.get(this)) == null) {
            listeners = new ListenerSet();
            routeFListeners.put(this, listeners);
         }

         listeners.addListener(input);
      }
   }

   /**
    * Asserts that the map exists; drops the emptied set.
    */
   public void removeRouteFListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(routeFListeners != null)) {
         throw new AssertionError();
      } else {
         if (routeFListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)routeFListeners.get(this)) != null) {
               listeners.removeListener(input);
               if (listeners.getListenerCount() == 0) {
                  routeFListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the routeG Marker.
    */
   public Marker getRouteG() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.routeG;
      }
   }

   /**
    * Final setter for routeG.
    */
   public final void setRouteG(Reference input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyRouteG(input);
      }
   }

   /**
    * Narrowing overload for routeG.
    */
   protected void applyRouteG(Reference input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Marker)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyRouteG((Marker)input);
      }
   }

   /**
    * Ordered replacement for routeG. Example: g2 over g1 attaches g2 under routeGField before the
    * hook and the listeners run.
    */
   protected void applyRouteG(Marker input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Marker)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!input.equals(this.routeG)) {
         // prepareChange for routeG.
         this.prepareChange(this.getParamIds().routeGField(), this, input, true);
         Marker oldMarker = this.routeG;
         this.routeG = input;
         if (input != null) {
            input.setContainer(this.getParamIds().routeGField(), this);
            this.adoptChild(input);
         }

         this.detachRouteG(oldMarker);
         if (routeGListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)routeGListeners.get(this)) != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getParamIds().routeGField()), input, oldMarker);
            }
         }

         // The old routeG's container is cleared after notification.
         if (oldMarker != null) {
            oldMarker.setContainer((ChangeContext)null, (ModelObject)null);
         }

      }
   }

   /**
    * Empty hook apart from the assertion, for routeG.
    */
   protected void detachRouteG(Marker input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Lazily creates the routeG map and set.
    */
   public void addRouteGListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (routeGListeners == null) {
            routeGListeners = new HashMap();
         }

         ListenerSet listeners;
         if ((listeners = (ListenerSet)routeGListeners.get(this)) == null) {
            listeners = new ListenerSet();
            routeGListeners.put(this, listeners);
         }

         listeners.addListener(input);
      }
   }

   /**
    * Asserts that the map exists; removes the node's entry when its set empties.
    */
   public void removeRouteGListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(routeGListeners != null)) {
         throw new AssertionError();
      } else {
         if (routeGListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)routeGListeners.get(this)) != null) {
               listeners.removeListener(input);
               if (listeners.getListenerCount() == 0) {
                  routeGListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the routeH Marker.
    */
   public Marker getRouteH() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.routeH;
      }
   }

   /**
    * Final setter for routeH.
    */
   public final void setRouteH(Reference input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyRouteH(input);
      }
   }

   /**
    * Type assertion and cast for routeH.
    */
   protected void applyRouteH(Reference input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Marker)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyRouteH((Marker)input);
      }
   }

   /**
    * Ordered replacement for routeH, using the same steps as the other Marker slots.
    */
   protected void applyRouteH(Marker input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Marker)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!input.equals(this.routeH)) {
         // prepareChange for routeH before the swap.
         this.prepareChange(this.getParamIds().routeHField(), this, input, true);
         Marker oldMarker = this.routeH;
         this.routeH = input;
         if (input != null) {
            input.setContainer(this.getParamIds().routeHField(), this);
            this.adoptChild(input);
         }

         this.detachRouteH(oldMarker);
         if (routeHListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)routeHListeners.get(this)) != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getParamIds().routeHField()), input, oldMarker);
            }
         }

         // The replaced routeH is detached last.
         if (oldMarker != null) {
            oldMarker.setContainer((ChangeContext)null, (ModelObject)null);
         }

      }
   }

   /**
    * Empty hook apart from the assertion, for routeH.
    */
   protected void detachRouteH(Marker input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Adds a routeH listener, with lazy creation.
    */
   public void addRouteHListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (routeHListeners == null) {
            routeHListeners = new HashMap();
         }

         ListenerSet listeners;
         if ((listeners = (ListenerSet)routeHListeners.get(this)) == null) {
            listeners = new ListenerSet();
            routeHListeners.put(this, listeners);
         }

         listeners.addListener(input);
      }
   }

   /**
    * Asserted map presence; the key is dropped when the set empties.
    */
   public void removeRouteHListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(routeHListeners != null)) {
         throw new AssertionError();
      } else {
         if (routeHListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)routeHListeners.get(this)) != null) {
               listeners.removeListener(input);
               if (listeners.getListenerCount() == 0) {
                  routeHListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the linkA child.
    */
   public Link getLinkA() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.linkA;
      }
   }

   /**
    * Final setter taking the interface type LinkBase.
    */
   public final void setLinkA(LinkBase input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyLinkA(input);
      }
   }

   /**
    * Asserts that the LinkBase is a Link, which also rejects null, then casts.
    */
   protected void applyLinkA(LinkBase input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Link)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyLinkA((Link)input);
      }
   }

   /**
    * Replaces linkA when unequal, in the same order as the other contained slots. Example: k2
    * replaces k1, k2 is attached under linkAField, detachLinkA(k1) runs, listeners get (binding,
    * k2, k1), then k1's container is cleared.
    */
   protected void applyLinkA(Link input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Link)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!input.equals(this.linkA)) {
         // prepareChange for linkA with true.
         this.prepareChange(this.getParamIds().linkAField(), this, input, true);
         Link oldLink = this.linkA;
         this.linkA = input;
         if (input != null) {
            input.setContainer(this.getParamIds().linkAField(), this);
            this.adoptChild(input);
         }

         this.detachLinkA(oldLink);
         if (linkAListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)linkAListeners.get(this)) != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getParamIds().linkAField()), input, oldLink);
            }
         }

         // The old linkA's container is reset after notification.
         if (oldLink != null) {
            oldLink.setContainer((ChangeContext)null, (ModelObject)null);
         }

      }
   }

   /**
    * Empty hook apart from the assertion, for linkA.
    */
   protected void detachLinkA(Link input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Lazily creates the linkA map and set.
    */
   public void addLinkAListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (linkAListeners == null) {
            linkAListeners = new HashMap();
         }

         ListenerSet listeners;
         if ((listeners = (ListenerSet)linkAListeners.get(this)) == null) {
            listeners = new ListenerSet();
            linkAListeners.put(this, listeners);
         }

         listeners.addListener(input);
      }
   }

   /**
    * Asserts that the map exists; removes the node's entry once its linkA set is empty.
    */
   public void removeLinkAListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(linkAListeners != null)) {
         throw new AssertionError();
      } else {
         if (linkAListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)linkAListeners.get(this)) != null) {
               listeners.removeListener(input);
               if (listeners.getListenerCount() == 0) {
                  linkAListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the linkB child.
    */
   public Link getLinkB() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.linkB;
      }
   }

   /**
    * Final setter for linkB.
    */
   public final void setLinkB(LinkBase input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyLinkB(input);
      }
   }

   /**
    * Narrows LinkBase to Link after the type assertion.
    */
   protected void applyLinkB(LinkBase input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Link)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyLinkB((Link)input);
      }
   }

   /**
    * Ordered replacement for linkB, as for linkA.
    */
   protected void applyLinkB(Link input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Link)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!input.equals(this.linkB)) {
         // prepareChange for linkB before the swap.
         this.prepareChange(this.getParamIds().linkBField(), this, input, true);
         Link oldLink = this.linkB;
         this.linkB = input;
         if (input != null) {
            input.setContainer(this.getParamIds().linkBField(), this);
            this.adoptChild(input);
         }

         this.detachLinkB(oldLink);
         if (linkBListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)linkBListeners.get(this)) != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getParamIds().linkBField()), input, oldLink);
            }
         }

         // The old linkB is detached last.
         if (oldLink != null) {
            oldLink.setContainer((ChangeContext)null, (ModelObject)null);
         }

      }
   }

   /**
    * Empty hook apart from the assertion, for linkB.
    */
   protected void detachLinkB(Link input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Lazily creates the linkB map and set.
    */
   public void addLinkBListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (linkBListeners == null) {
            linkBListeners = new HashMap();
         }

         ListenerSet listeners;
         if ((listeners = (ListenerSet)linkBListeners.get(this)) == null) {
            listeners = new ListenerSet();
            linkBListeners.put(this, listeners);
         }

         listeners.addListener(input);
      }
   }

   /**
    * Asserted map presence; the key is removed once the set empties.
    */
   public void removeLinkBListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(linkBListeners != null)) {
         throw new AssertionError();
      } else {
         if (linkBListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)linkBListeners.get(this)) != null) {
               listeners.removeListener(input);
               if (listeners.getListenerCount() == 0) {
                  linkBListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the routeI Marker.
    */
   public Marker getRouteI() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.routeI;
      }
   }

   /**
    * Final setter for routeI.
    */
   public final void setRouteI(Reference input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyRouteI(input);
      }
   }

   /**
    * Asserts a Marker and casts.
    */
   protected void applyRouteI(Reference input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Marker)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyRouteI((Marker)input);
      }
   }

   /**
    * Ordered replacement for routeI. Example: applying the Marker routeI already holds does
    * nothing; an unequal one runs every step.
    */
   protected void applyRouteI(Marker input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Marker)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!input.equals(this.routeI)) {
         // prepareChange for routeI.
         this.prepareChange(this.getParamIds().routeIField(), this, input, true);
         Marker oldMarker = this.routeI;
         this.routeI = input;
         if (input != null) {
            input.setContainer(this.getParamIds().routeIField(), this);
            this.adoptChild(input);
         }

         this.detachRouteI(oldMarker);
         if (routeIListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)routeIListeners.get(this)) != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getParamIds().routeIField()), input, oldMarker);
            }
         }

         // Clears the replaced routeI's container last.
         if (oldMarker != null) {
            oldMarker.setContainer((ChangeContext)null, (ModelObject)null);
         }

      }
   }

   /**
    * Empty hook apart from the assertion, for routeI.
    */
   protected void detachRouteI(Marker input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Lazily creates the routeI map and set.
    */
   public void addRouteIListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (routeIListeners == null) {
            routeIListeners = new HashMap();
         }

         ListenerSet listeners;
         if ((listeners = (ListenerSet)routeIListeners.get(this)) == null) {
            listeners = new ListenerSet();
            routeIListeners.put(this, listeners);
         }

         listeners.addListener(input);
      }
   }

   /**
    * Asserts that the map exists; drops the emptied set.
    */
   public void removeRouteIListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(routeIListeners != null)) {
         throw new AssertionError();
      } else {
         if (routeIListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)routeIListeners.get(this)) != null) {
               listeners.removeListener(input);
               if (listeners.getListenerCount() == 0) {
                  routeIListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the routeJ Marker.
    */
   public Marker getRouteJ() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.routeJ;
      }
   }

   /**
    * Final setter for routeJ.
    */
   public final void setRouteJ(Reference input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyRouteJ(input);
      }
   }

   /**
    * Narrowing overload for routeJ.
    */
   protected void applyRouteJ(Reference input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Marker)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyRouteJ((Marker)input);
      }
   }

   /**
    * Ordered replacement for routeJ, following the routeA steps.
    */
   protected void applyRouteJ(Marker input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Marker)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!input.equals(this.routeJ)) {
         // prepareChange for routeJ with true.
         this.prepareChange(this.getParamIds().routeJField(), this, input, true);
         Marker oldMarker = this.routeJ;
         this.routeJ = input;
         if (input != null) {
            input.setContainer(this.getParamIds().routeJField(), this);
            this.adoptChild(input);
         }

         this.detachRouteJ(oldMarker);
         if (routeJListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)routeJListeners.get(this)) != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getParamIds().routeJField()), input, oldMarker);
            }
         }

         // The old routeJ is detached after notification.
         if (oldMarker != null) {
            oldMarker.setContainer((ChangeContext)null, (ModelObject)null);
         }

      }
   }

   /**
    * Empty hook apart from the assertion, for routeJ.
    */
   protected void detachRouteJ(Marker input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Adds a routeJ listener with lazy creation.
    */
   public void addRouteJListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (routeJListeners == null) {
            routeJListeners = new HashMap();
         }

         ListenerSet listeners;
         if ((listeners = (ListenerSet)routeJListeners.get(this)) == null) {
            listeners = new ListenerSet();
            routeJListeners.put(this, listeners);
         }

         listeners.addListener(input);
      }
   }

   /**
    * Asserted map presence; removes the node's entry once the set empties.
    */
   public void removeRouteJListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(routeJListeners != null)) {
         throw new AssertionError();
      } else {
         if (routeJListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)routeJListeners.get(this)) != null) {
               listeners.removeListener(input);
               if (listeners.getListenerCount() == 0) {
                  routeJListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Returns the routeK Marker, the last child slot in creation order.
    */
   public Marker getRouteK() {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         return this.routeK;
      }
   }

   /**
    * Final setter for routeK.
    */
   public final void setRouteK(Reference input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyRouteK(input);
      }
   }

   /**
    * Type assertion and cast for routeK.
    */
   protected void applyRouteK(Reference input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Marker)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else {
         this.applyRouteK((Marker)input);
      }
   }

   /**
    * Ordered replacement for routeK. Example: k2 over k1 fires (binding, k2, k1) to this node's
    * routeK listeners, then clears k1's container.
    */
   protected void applyRouteK(Marker input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(input instanceof Marker)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!input.equals(this.routeK)) {
         // prepareChange for routeK.
         this.prepareChange(this.getParamIds().routeKField(), this, input, true);
         Marker oldMarker = this.routeK;
         this.routeK = input;
         if (input != null) {
            input.setContainer(this.getParamIds().routeKField(), this);
            this.adoptChild(input);
         }

         this.detachRouteK(oldMarker);
         if (routeKListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)routeKListeners.get(this)) != null) {
               listeners.fireValueChanged(new BindingSpec(this, this.getParamIds().routeKField()), input, oldMarker);
            }
         }

         // The replaced routeK is detached last.
         if (oldMarker != null) {
            oldMarker.setContainer((ChangeContext)null, (ModelObject)null);
         }

      }
   }

   /**
    * Empty hook apart from the assertion, for routeK.
    */
   protected void detachRouteK(Marker input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      }
   }

   /**
    * Lazily creates the routeK map and set.
    */
   public void addRouteKListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(!this.isDisposed())) {
         throw new AssertionError();
      } else {
         if (routeKListeners == null) {
            routeKListeners = new HashMap();
         }

         ListenerSet listeners;
         if ((listeners = (ListenerSet)routeKListeners.get(this)) == null) {
            listeners = new ListenerSet();
            routeKListeners.put(this, listeners);
         }

         listeners.addListener(input);
      }
   }

   /**
    * Asserts that the map exists; drops this node's entry when its routeK set empties.
    */
   public void removeRouteKListener(ValueListener input) {
      if (!assertionsDisabled && !FloatCoreModule.checkFeature(input != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(this.isAccessible())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreModule.checkFeature(routeKListeners != null)) {
         throw new AssertionError();
      } else {
         if (routeKListeners != null) {
            ListenerSet listeners;
            if ((listeners = (ListenerSet)routeKListeners.get(this)) != null) {
               listeners.removeListener(input);
               if (listeners.getListenerCount() == 0) {
                  routeKListeners.remove(this);
               }
            }
         }

      }
   }

   /**
    * Gives the same answer as getChild: both go through getEntry, so a child at index that is not
    * an Entry2 throws ClassCastException.
    */
   @Override
   public ModelElement elementAt(int index) {
      return this.getEntry(index);
   }

   /**
    * Returns getParamIds, which also answers typeInfo and schemaInfo, so all three describe the
    * same object.
    */
   @Override
   public ClassInfo classInfo() {
      return this.getParamIds();
   }

   /**
    * Return type widened to ModelElement; the object is the ParameterizedNodeCopy that copy
    * builds.
    */
   @Override
   public ModelElement copyElement() {
      return this.copy();
   }

   /**
    * Indexes through getEntry, so the result is typed Entry2 even though it is declared as
    * ModelObject.
    */
   @Override
   public ModelObject getChild(int index) {
      return this.getEntry(index);
   }

   /**
    * Same ParamIds object as classInfo and schemaInfo.
    */
   @Override
   public TypeInfo typeInfo() {
      return this.getParamIds();
   }

   /**
    * Returns the copy as a BaseNode.
    */
   @Override
   public BaseNode copyNode() {
      return this.copy();
   }

   /**
    * Returns the copy as a ModelObject.
    */
   @Override
   public ModelObject copyObject() {
      return this.copy();
   }

   /**
    * Same ParamIds object as classInfo and typeInfo.
    */
   @Override
   public SchemaInfo schemaInfo() {
      return this.getParamIds();
   }

   /**
    * Object.clone is never reached; the result is the CopyFactory copy, so no
    * CloneNotSupportedException can come from this method.
    */
   @Override
   public Object clone() {
      return this.copy();
   }

   /**
    * ParamHost2 view of routeK, typed as Reference; it goes through getRouteK, so the
    * accessibility assertion still applies.
    */
   @Override
   public Reference routeK() {
      return this.getRouteK();
   }

   /**
    * Reference view of routeJ, through its checked getter.
    */
   @Override
   public Reference routeJ() {
      return this.getRouteJ();
   }

   /**
    * Reference view of routeI, through its checked getter.
    */
   @Override
   public Reference routeI() {
      return this.getRouteI();
   }

   /**
    * LinkBase view of linkB, through getLinkB.
    */
   @Override
   public LinkBase linkB() {
      return this.getLinkB();
   }

   /**
    * LinkBase view of linkA, through getLinkA.
    */
   @Override
   public LinkBase linkA() {
      return this.getLinkA();
   }

   /**
    * Reference view of routeH.
    */
   @Override
   public Reference routeH() {
      return this.getRouteH();
   }

   /**
    * Reference view of routeG.
    */
   @Override
   public Reference routeG() {
      return this.getRouteG();
   }

   /**
    * Reference view of routeF.
    */
   @Override
   public Reference routeF() {
      return this.getRouteF();
   }

   /**
    * Reference view of routeE.
    */
   @Override
   public Reference routeE() {
      return this.getRouteE();
   }

   /**
    * Reference view of routeD.
    */
   @Override
   public Reference routeD() {
      return this.getRouteD();
   }

   /**
    * Reference view of routeC.
    */
   @Override
   public Reference routeC() {
      return this.getRouteC();
   }

   /**
    * Reference view of routeB.
    */
   @Override
   public Reference routeB() {
      return this.getRouteB();
   }

   /**
    * AutomationRef view of paramM, through its checked getter.
    */
   @Override
   public AutomationRef paramM() {
      return this.getParamM();
   }

   /**
    * Reference view of routeA.
    */
   @Override
   public Reference routeA() {
      return this.getRouteA();
   }

   /**
    * BusBase view of the Bus child, through getBus.
    */
   @Override
   public BusBase bus() {
      return this.getBus();
   }

   /**
    * AutomationRef view of paramL.
    */
   @Override
   public AutomationRef paramL() {
      return this.getParamL();
   }

   /**
    * AutomationRef view of paramK.
    */
   @Override
   public AutomationRef paramK() {
      return this.getParamK();
   }

   /**
    * AutomationRef view of paramJ.
    */
   @Override
   public AutomationRef paramJ() {
      return this.getParamJ();
   }

   /**
    * AutomationRef view of paramI.
    */
   @Override
   public AutomationRef paramI() {
      return this.getParamI();
   }

   /**
    * AutomationRef view of paramH.
    */
   @Override
   public AutomationRef paramH() {
      return this.getParamH();
   }

   /**
    * AutomationRef view of paramG.
    */
   @Override
   public AutomationRef paramG() {
      return this.getParamG();
   }

   /**
    * AutomationRef view of paramF.
    */
   @Override
   public AutomationRef paramF() {
      return this.getParamF();
   }

   /**
    * AutomationRef view of paramE.
    */
   @Override
   public AutomationRef paramE() {
      return this.getParamE();
   }

   /**
    * AutomationRef view of paramD.
    */
   @Override
   public AutomationRef paramD() {
      return this.getParamD();
   }

   /**
    * AutomationRef view of paramC.
    */
   @Override
   public AutomationRef paramC() {
      return this.getParamC();
   }

   /**
    * AutomationRef view of paramB.
    */
   @Override
   public AutomationRef paramB() {
      return this.getParamB();
   }

   /**
    * AutomationRef view of paramA, the first of the Automation accessors.
    */
   @Override
   public AutomationRef paramA() {
      return this.getParamA();
   }

   /**
    * Returns the Owner3 as an OwnerBase. Unlike the other accessors here, it makes no
    * accessibility assertion, because getOwner makes none, and it returns null before setOwner has
    * run.
    */
   @Override
   public OwnerBase owner() {
      return this.getOwner();
   }

}
