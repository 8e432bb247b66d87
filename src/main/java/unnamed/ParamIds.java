/*
 * Builds, through the inherited add, one Property per ParameterizedNode slot, each bundling a
 * getter, a setter and a listener add/remove pair, so generic code can read, write and watch a
 * node field through its Property. The 27 owned slots are created with STRONG reference strength,
 * while target and delegate are WEAK. createChainContext supplies new ParameterizedNodeCopy
 * instances, and the Field accessors hand the created Property objects to callers.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * Descriptor of {@link ParameterizedNodeCopy}: the fields of a parameterized node's 27 owned slots
 * and of its target and delegate, read, written and observed by id; it creates the nodes.
 */
public final class ParamIds extends TableDescriptor<ParameterizedNode> implements ClassInfo, SchemaInfo, TypeInfo
{
   /**
    * Sole instance: the constructor is private, so every caller shares these Property objects and
    * can compare them by identity.
    */
   public static final ParamIds INSTANCE = new ParamIds();

   /**
    * Setters are written as lambdas with an explicit value type, Automation for the param slots,
    * while getters and listener calls are method references.
    */
   private final Property paramA = add("paramA", ReferenceStrength.STRONG, ParameterizedNode::getParamA,
      (ParameterizedNode node, Automation v) -> node.setParamA(v), ParameterizedNode::addParamAListener, ParameterizedNode::removeParamAListener);
   private final Property paramB = add("paramB", ReferenceStrength.STRONG, ParameterizedNode::getParamB,
      (ParameterizedNode node, Automation v) -> node.setParamB(v), ParameterizedNode::addParamBListener, ParameterizedNode::removeParamBListener);
   private final Property paramC = add("paramC", ReferenceStrength.STRONG, ParameterizedNode::getParamC,
      (ParameterizedNode node, Automation v) -> node.setParamC(v), ParameterizedNode::addParamCListener, ParameterizedNode::removeParamCListener);
   private final Property paramD = add("paramD", ReferenceStrength.STRONG, ParameterizedNode::getParamD,
      (ParameterizedNode node, Automation v) -> node.setParamD(v), ParameterizedNode::addParamDListener, ParameterizedNode::removeParamDListener);
   private final Property paramE = add("paramE", ReferenceStrength.STRONG, ParameterizedNode::getParamE,
      (ParameterizedNode node, Automation v) -> node.setParamE(v), ParameterizedNode::addParamEListener, ParameterizedNode::removeParamEListener);
   private final Property paramF = add("paramF", ReferenceStrength.STRONG, ParameterizedNode::getParamF,
      (ParameterizedNode node, Automation v) -> node.setParamF(v), ParameterizedNode::addParamFListener, ParameterizedNode::removeParamFListener);
   private final Property paramG = add("paramG", ReferenceStrength.STRONG, ParameterizedNode::getParamG,
      (ParameterizedNode node, Automation v) -> node.setParamG(v), ParameterizedNode::addParamGListener, ParameterizedNode::removeParamGListener);
   private final Property paramH = add("paramH", ReferenceStrength.STRONG, ParameterizedNode::getParamH,
      (ParameterizedNode node, Automation v) -> node.setParamH(v), ParameterizedNode::addParamHListener, ParameterizedNode::removeParamHListener);
   private final Property paramI = add("paramI", ReferenceStrength.STRONG, ParameterizedNode::getParamI,
      (ParameterizedNode node, Automation v) -> node.setParamI(v), ParameterizedNode::addParamIListener, ParameterizedNode::removeParamIListener);
   private final Property paramJ = add("paramJ", ReferenceStrength.STRONG, ParameterizedNode::getParamJ,
      (ParameterizedNode node, Automation v) -> node.setParamJ(v), ParameterizedNode::addParamJListener, ParameterizedNode::removeParamJListener);
   private final Property paramK = add("paramK", ReferenceStrength.STRONG, ParameterizedNode::getParamK,
      (ParameterizedNode node, Automation v) -> node.setParamK(v), ParameterizedNode::addParamKListener, ParameterizedNode::removeParamKListener);
   private final Property paramL = add("paramL", ReferenceStrength.STRONG, ParameterizedNode::getParamL,
      (ParameterizedNode node, Automation v) -> node.setParamL(v), ParameterizedNode::addParamLListener, ParameterizedNode::removeParamLListener);
   /**
    * bus is the only slot typed Bus; like the params it is held with STRONG strength.
    */
   private final Property bus = add("bus", ReferenceStrength.STRONG, ParameterizedNode::getBus,
      (ParameterizedNode node, Bus v) -> node.setBus(v), ParameterizedNode::addBusListener, ParameterizedNode::removeBusListener);
   /**
    * Route slots take Marker values; routeA comes before paramM here, so the fields are not
    * grouped by kind.
    */
   private final Property routeA = add("routeA", ReferenceStrength.STRONG, ParameterizedNode::getRouteA,
      (ParameterizedNode node, Marker v) -> node.setRouteA(v), ParameterizedNode::addRouteAListener, ParameterizedNode::removeRouteAListener);
   private final Property paramM = add("paramM", ReferenceStrength.STRONG, ParameterizedNode::getParamM,
      (ParameterizedNode node, Automation v) -> node.setParamM(v), ParameterizedNode::addParamMListener, ParameterizedNode::removeParamMListener);
   private final Property routeB = add("routeB", ReferenceStrength.STRONG, ParameterizedNode::getRouteB,
      (ParameterizedNode node, Marker v) -> node.setRouteB(v), ParameterizedNode::addRouteBListener, ParameterizedNode::removeRouteBListener);
   private final Property routeC = add("routeC", ReferenceStrength.STRONG, ParameterizedNode::getRouteC,
      (ParameterizedNode node, Marker v) -> node.setRouteC(v), ParameterizedNode::addRouteCListener, ParameterizedNode::removeRouteCListener);
   private final Property routeD = add("routeD", ReferenceStrength.STRONG, ParameterizedNode::getRouteD,
      (ParameterizedNode node, Marker v) -> node.setRouteD(v), ParameterizedNode::addRouteDListener, ParameterizedNode::removeRouteDListener);
   private final Property routeE = add("routeE", ReferenceStrength.STRONG, ParameterizedNode::getRouteE,
      (ParameterizedNode node, Marker v) -> node.setRouteE(v), ParameterizedNode::addRouteEListener, ParameterizedNode::removeRouteEListener);
   private final Property routeF = add("routeF", ReferenceStrength.STRONG, ParameterizedNode::getRouteF,
      (ParameterizedNode node, Marker v) -> node.setRouteF(v), ParameterizedNode::addRouteFListener, ParameterizedNode::removeRouteFListener);
   private final Property routeG = add("routeG", ReferenceStrength.STRONG, ParameterizedNode::getRouteG,
      (ParameterizedNode node, Marker v) -> node.setRouteG(v), ParameterizedNode::addRouteGListener, ParameterizedNode::removeRouteGListener);
   private final Property routeH = add("routeH", ReferenceStrength.STRONG, ParameterizedNode::getRouteH,
      (ParameterizedNode node, Marker v) -> node.setRouteH(v), ParameterizedNode::addRouteHListener, ParameterizedNode::removeRouteHListener);
   /**
    * The two link slots take Link values and, like every slot above, are strong.
    */
   private final Property linkA = add("linkA", ReferenceStrength.STRONG, ParameterizedNode::getLinkA,
      (ParameterizedNode node, Link v) -> node.setLinkA(v), ParameterizedNode::addLinkAListener, ParameterizedNode::removeLinkAListener);
   private final Property linkB = add("linkB", ReferenceStrength.STRONG, ParameterizedNode::getLinkB,
      (ParameterizedNode node, Link v) -> node.setLinkB(v), ParameterizedNode::addLinkBListener, ParameterizedNode::removeLinkBListener);
   private final Property routeI = add("routeI", ReferenceStrength.STRONG, ParameterizedNode::getRouteI,
      (ParameterizedNode node, Marker v) -> node.setRouteI(v), ParameterizedNode::addRouteIListener, ParameterizedNode::removeRouteIListener);
   private final Property routeJ = add("routeJ", ReferenceStrength.STRONG, ParameterizedNode::getRouteJ,
      (ParameterizedNode node, Marker v) -> node.setRouteJ(v), ParameterizedNode::addRouteJListener, ParameterizedNode::removeRouteJListener);
   private final Property routeK = add("routeK", ReferenceStrength.STRONG, ParameterizedNode::getRouteK,
      (ParameterizedNode node, Marker v) -> node.setRouteK(v), ParameterizedNode::addRouteKListener, ParameterizedNode::removeRouteKListener);
   /**
    * target and delegate use WEAK strength, unlike the 27 slots above; their setters take Target
    * and Delegate values.
    */
   private final Property target = add("target", ReferenceStrength.WEAK, ParameterizedNode::getTarget,
      (ParameterizedNode node, Target v) -> node.setTarget(v), ParameterizedNode::addTargetListener, ParameterizedNode::removeTargetListener);
   private final Property delegate = add("delegate", ReferenceStrength.WEAK, ParameterizedNode::getDelegate,
      (ParameterizedNode node, Delegate v) -> node.setDelegate(v), ParameterizedNode::addDelegateListener, ParameterizedNode::removeDelegateListener);

   /**
    * Private so INSTANCE stays the only descriptor; once the super call returns, the field
    * initializers above run in declaration order.
    */
   private ParamIds()
   {
      super("parameterized_node", 0);
   }

   /**
    * Each call returns a fresh ParameterizedNodeCopy, never a shared one.
    */
   @Override
   protected ChainContext createChainContext()
   {
      return new ParameterizedNodeCopy();
   }

   /**
    * Each Field accessor returns the Property created at construction, so repeated calls yield the
    * same object.
    */
   public Property paramAField()
   {
      return paramA;
   }

   public Property paramBField()
   {
      return paramB;
   }

   public Property paramCField()
   {
      return paramC;
   }

   public Property paramDField()
   {
      return paramD;
   }

   public Property paramEField()
   {
      return paramE;
   }

   public Property paramFField()
   {
      return paramF;
   }

   public Property paramGField()
   {
      return paramG;
   }

   public Property paramHField()
   {
      return paramH;
   }

   public Property paramIField()
   {
      return paramI;
   }

   public Property paramJField()
   {
      return paramJ;
   }

   public Property paramKField()
   {
      return paramK;
   }

   public Property paramLField()
   {
      return paramL;
   }

   /**
    * busField sits between the param and route accessors, following the field order.
    */
   public Property busField()
   {
      return bus;
   }

   public Property routeAField()
   {
      return routeA;
   }

   /**
    * paramMField follows routeAField, matching where paramM was declared.
    */
   public Property paramMField()
   {
      return paramM;
   }

   public Property routeBField()
   {
      return routeB;
   }

   public Property routeCField()
   {
      return routeC;
   }

   public Property routeDField()
   {
      return routeD;
   }

   public Property routeEField()
   {
      return routeE;
   }

   public Property routeFField()
   {
      return routeF;
   }

   public Property routeGField()
   {
      return routeG;
   }

   public Property routeHField()
   {
      return routeH;
   }

   public Property linkAField()
   {
      return linkA;
   }

   public Property linkBField()
   {
      return linkB;
   }

   public Property routeIField()
   {
      return routeI;
   }

   public Property routeJField()
   {
      return routeJ;
   }

   public Property routeKField()
   {
      return routeK;
   }

   /**
    * Returns the weakly held target Property, whose writes go through setTarget.
    */
   public Property targetField()
   {
      return target;
   }

   /**
    * Last accessor, for the weak delegate slot, read through getDelegate and written through
    * setDelegate.
    */
   public Property delegateField()
   {
      return delegate;
   }
}
