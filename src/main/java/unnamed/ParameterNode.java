/*
 * Holds one node's editable properties and children: text fields, a UUID, int and byte-backed
 * numbers, doubles, single references, one replaceable child, two fixed branch children and four
 * ordered child lists. Setters pass their argument, clamped where a range applies, to an apply
 * method. The apply method returns early on an unchanged value and otherwise calls willChange,
 * stores the value, runs an overridable on...Changed hook and then fires listeners with the new
 * and old value. Child lists are created on first insert and set back to null by their clear
 * method, so getters report an empty list, zero or -1 until then. Listener sets live in static
 * maps keyed by the node; each map is created on first registration, and dispose removes the
 * node's entries. Subclasses supply the fixed children through three factories, which initialize
 * or read call before the children are used.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;
import com.drarovan.ramona.core.ChildChangeEvent;
import com.drarovan.ramona.core.CopyFactory;
import com.drarovan.ramona.core.DoubleEvent;
import com.drarovan.ramona.core.IndexParameter;
import com.drarovan.ramona.core.NameEvent;
import com.drarovan.ramona.core.UuidEvent;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public abstract class ParameterNode extends ChainContext implements Container3 {
  
  /**
   * Ordered ModulatorState children. Stays null until the first insertState and is reset to null
   * by clearStates, so every reader checks for null and answers with an empty list, a count of
   * zero or index -1.
   */
  protected List states;
  /**
   * Starts at 1 and changes only through applyAmount, which skips all notification when the new
   * value equals this field.
   */
  protected int amount = 1;
  /**
   * Replaceable child built by getNodeInstance in initialize or read; applyNode swaps it,
   * attaching the new child before the old one is detached.
   */
  protected ChildNode node;
  /**
   * A second ordered list of ChildNode children, separate from the single node above; it has no
   * public remove method, so entries leave only through removeNodeAt or clearNodes.
   */
  protected List nodes;
  /**
   * The five text properties start empty rather than null, and their apply methods compare with
   * String.equals, so a null argument is refused by assertion or fails at that equals call.
   */
  protected String name = "";
  protected String label = "";
  protected String title = "";
  protected String caption = "";
  protected String description = "";
  /**
   * Null until init or applyUuid assigns it; init writes it without any notification.
   */
  protected UUID uuid = null;
  protected int position = 0;
  /**
   * The four public double properties start at 5.0 and detect changes with the double == operator.
   */
  protected double value = 5.0;
  protected double scale = 5.0;
  protected double offset = 5.0;
  protected double weight = 5.0;
  /**
   * base and delta start at 0.0 and have protected setters, so only subclasses change them, while
   * anyone may register listeners on them.
   */
  protected double base = 0.0;
  protected double delta = 0.0;
  /**
   * mode and order are stored as bytes; their public setters clamp to 0..10 before the narrowing
   * cast, so values set that way fit without wrapping.
   */
  protected byte mode = (byte) 0;
  protected byte order = (byte) 0;
  /**
   * Ordered Modulator children, lazily created like states; distinct from the single modulator
   * reference on the next line.
   */
  protected List modulators;
  /**
   * The four single references here never go through attach in their apply methods, so the
   * referenced objects are not adopted as children of this node, unlike node, the branches and the
   * list entries.
   */
  protected Modulator modulator;
  protected ModulatorState modulatorState;
  protected ChildParameter parameter;
  protected Target2 target;
  /**
   * Fixed children with no setter: assigned only in initialize or read, and read back through
   * getters that skip the editable assertion the other getters make.
   */
  protected BranchNode branchA;
  protected BranchNode branchB;
  /**
   * Device2 and Lane2 child lists, created on first insert and set to null by their clear methods
   * like states.
   */
  protected List devices;
  protected List lanes;
  // Listener sets are kept in static maps keyed by instance and created on first use.
  private static HashMap statesChildListeners = null;
  /**
   * Every map in this group is static, so one map serves all instances, and a node with listeners
   * stays referenced from it until its last listener for that property is removed or dispose runs.
   * Maps with ChildListeners in the name hold ChildListenerSet values; the others hold ListenerSet
   * values.
   */
  private static HashMap amountListeners = null;
  private static HashMap nodeListeners = null;
  private static HashMap nodesChildListeners = null;
  private static HashMap nameListeners = null;
  private static HashMap labelListeners = null;
  private static HashMap titleListeners = null;
  private static HashMap captionListeners = null;
  private static HashMap descriptionListeners = null;
  private static HashMap uuidListeners = null;
  private static HashMap positionListeners = null;
  private static HashMap valueListeners = null;
  private static HashMap scaleListeners = null;
  private static HashMap offsetListeners = null;
  private static HashMap weightListeners = null;
  private static HashMap baseListeners = null;
  private static HashMap deltaListeners = null;
  private static HashMap modeListeners = null;
  private static HashMap orderListeners = null;
  private static HashMap modulatorsChildListeners = null;
  private static HashMap modulatorListeners = null;
  private static HashMap modulatorStateListeners = null;
  private static HashMap parameterListeners = null;
  private static HashMap targetListeners = null;
  private static HashMap devicesChildListeners = null;
  private static HashMap lanesChildListeners = null;
  
  /**
   * Leaves every field at its declared default; the three fixed children are built later by
   * initialize or read, not here.
   */
  protected ParameterNode() {
  }
  
  /**
   * Writes uuid and position straight into the fields, bypassing applyUuid and applyPosition, so
   * no willChange, hook or listener runs and a null uuid is accepted here. Being final, this path
   * cannot be overridden.
   */
  protected final void init(UUID uuid, int position) {
    this.uuid = uuid;
    this.position = position;
  }
  
  @Override
  protected void initialize() {
    // super.initialize runs first so the base context is set up before any child is attached to
    // it. All three children are built before any attach, and each attach names the property id
    // under which this node owns that child.
    super.initialize();
    node = getNodeInstance();
    branchA = getBranchAInstance();
    branchB = getBranchBInstance();
    node.attach(this.propertyIds().node(), this);
    branchA.attach(this.propertyIds().branchA(), this);
    branchB.attach(this.propertyIds().branchB(), this);
  }
  
  /**
   * Factory for the replaceable node child. Its result is attached to this node immediately, so a
   * null return makes initialize or read fail at the attach call.
   */
  protected abstract ChildNode getNodeInstance();
  
  /**
   * Factories for the two branch children, used exactly like getNodeInstance in initialize and
   * read.
   */
  protected abstract BranchNode getBranchAInstance();
  
  protected abstract BranchNode getBranchBInstance();
  
  @Override
  public void read(DocumentReader reader) throws InvalidDocumentException {
    // super.read runs first. Afterwards only fixed children that are still null are built and
    // attached, so any child already present is kept rather than replaced. After a normal return
    // all three are non-null.
    super.read(reader);
    if (node == null) {
      node = getNodeInstance();
      node.attach(this.propertyIds().node(), this);
    }
    if (branchA == null) {
      branchA = getBranchAInstance();
      this.branchA.attach(this.propertyIds().branchA(), this);
    }
    if (branchB == null) {
      branchB = getBranchBInstance();
      this.branchB.attach(this.propertyIds().branchB(), this);
    }
  }
  
  @Override
  public void dispose() {
    // Like every Assertions3 check in this class, this sits in an assert statement and runs only
    // when assertions are enabled. With them off, the only active argument checks are the null
    // tests that throw IllegalArgumentException when a child is inserted.
    assert Assertions3.check(!isFrozen());
    // Each of the 26 static listener maps drops this node's entry, so removed listeners get no
    // further events and the maps stop referencing the node; the maps themselves stay allocated
    // for other instances.
    if (statesChildListeners != null)
      statesChildListeners.remove(this);
    if (amountListeners != null)
      amountListeners.remove(this);
    if (nodeListeners != null)
      nodeListeners.remove(this);
    if (nodesChildListeners != null)
      nodesChildListeners.remove(this);
    if (nameListeners != null)
      nameListeners.remove(this);
    if (labelListeners != null)
      labelListeners.remove(this);
    if (titleListeners != null)
      titleListeners.remove(this);
    if (captionListeners != null)
      captionListeners.remove(this);
    if (descriptionListeners != null)
      descriptionListeners.remove(this);
    if (uuidListeners != null)
      uuidListeners.remove(this);
    if (positionListeners != null)
      positionListeners.remove(this);
    if (valueListeners != null)
      valueListeners.remove(this);
    if (scaleListeners != null)
      scaleListeners.remove(this);
    if (offsetListeners != null)
      offsetListeners.remove(this);
    if (weightListeners != null)
      weightListeners.remove(this);
    if (baseListeners != null)
      baseListeners.remove(this);
    if (deltaListeners != null)
      deltaListeners.remove(this);
    if (modeListeners != null)
      modeListeners.remove(this);
    if (orderListeners != null)
      orderListeners.remove(this);
    if (modulatorsChildListeners != null)
      modulatorsChildListeners.remove(this);
    if (modulatorListeners != null)
      modulatorListeners.remove(this);
    if (modulatorStateListeners != null)
      modulatorStateListeners.remove(this);
    if (parameterListeners != null)
      parameterListeners.remove(this);
    if (targetListeners != null)
      targetListeners.remove(this);
    if (devicesChildListeners != null)
      devicesChildListeners.remove(this);
    if (lanesChildListeners != null)
      lanesChildListeners.remove(this);
    // super.dispose runs last, after all listener entries for this node are gone.
    super.dispose();
  }
  
  public ParameterNodeCopy copy() {
    // The cast needs the runtime class to implement ParameterNodeCopy and throws
    // ClassCastException otherwise; clone, copyBase and copyContext all go through this method, so
    // each call makes a new copy.
    return (new CopyFactory()).copy((ParameterNodeCopy) this);
  }
  
  public PropertyIds propertyIds() {
    // Returns the shared PropertyIds singleton. Every event, binding, attach and will-call in this
    // class takes its property ids from it, and container and bindable hand the same object out.
    return PropertyIds.INSTANCE;
  }
  
  @Override
  public List getStates() {
    assert Assertions3.check(isEditable());
    if (states == null)
      return Collections.EMPTY_LIST;
    return Collections.unmodifiableList(states);
  }
  
  @Override
  public ChildChangeEvent statesEvent() {
    // Builds a new event object on each call; addStateListener and removeStateListener each pass a
    // fresh one to the listener set.
    assert Assertions3.check(isEditable());
    return new ChildChangeEvent(this, this.propertyIds().states());
  }
  
  /**
   * Zero both before the first insert and after clearStates; appendState uses it as the end
   * position.
   */
  public int stateCount() {
    assert Assertions3.check(isEditable());
    if (states == null)
      return 0;
    return states.size();
  }
  
  public ModulatorState getStateAt(int index) {
    // Index bounds are only asserted; with assertions off an out-of-range index goes straight to
    // List.get.
    assert Assertions3.check(index >= 0L);
    assert Assertions3.check(index < stateCount());
    assert Assertions3.check(isEditable());
    return (ModulatorState)this.states.get(index);
  }
  
  public int indexOfState(Entry item) {
    // Takes the wider Entry type and asserts it is a ModulatorState. Returns -1 when the list was
    // never created or the item is absent; matching uses equals.
    assert Assertions3.check(item != null);
    assert Assertions3.check(item instanceof ModulatorState);
    assert Assertions3.check(isEditable());
    if (states == null)
      return -1;
    return states.indexOf(item);
  }
  
  public void addState(ModulatorState state, int index) {
    // Delegates straight to insertState; appendState also comes through here, so an override of
    // this method sees appends too.
    assert Assertions3.check(isEditable());
    insertState(state, index);
  }
  
  public final void appendState(ModulatorState state) {
    assert Assertions3.check(isEditable());
    // The current count is the end position: with three states this passes index 3, placing the
    // new state after the last one.
    addState(state, stateCount());
  }
  
  public void removeState(ModulatorState state, boolean dispose) {
    assert Assertions3.check(isEditable());
    // Looks the state up with indexOf, so it must be in the list; an absent state gives -1, which
    // removeStateAt rejects by assertion. The dispose flag is only forwarded to willRemove; this
    // class disposes nothing itself.
    removeStateAt(state, states.indexOf(state), dispose);
  }
  
  public void insertState(ModulatorState state, int index) {
    // The null test throws even with assertions disabled, unlike the duplicate, ownership and
    // index checks that follow.
    if (state == null)
      throw new IllegalArgumentException();
    assert Assertions3.check((states == null) || !this.states.contains(state));
    assert Assertions3.check(state.getOwner() == null);
    assert Assertions3.check((index >= 0L) && (index <= stateCount()));
    assert Assertions3.check(isEditable());
    // The list comes into existence on the first insert.
    if (states == null)
      states = new ArrayList();
    // willInsert runs before the list changes, so it sees the list without the new state. Then the
    // state is added and attached with this node as owner, onChildAttached runs, and listeners
    // hear inserted(index, 1) last. Example: inserting at index 0 into a list of two shifts the
    // existing states to 1 and 2.
    willInsert(propertyIds().states(), this, state, index);
    states.add(index, state);
    state.attach(propertyIds().states(), this);
    onChildAttached(state);
    if (statesChildListeners != null) {
      ChildListenerSet set = (ChildListenerSet)statesChildListeners.get(this);
      if (set != null)
        set.inserted(new ChildChangeEvent(this, propertyIds().states()), index, 1);
    }
  }
  
  protected void removeStateAt(ModulatorState state, int index, boolean dispose) {
    // The state must sit at exactly this index and be owned by this node; both facts are checked
    // only by assertion.
    assert Assertions3.check(state != null);
    assert Assertions3.check(states != null);
    assert Assertions3.check(states.contains(state));
    assert Assertions3.check(state.getOwner() == this);
    assert Assertions3.check((index >= 0L) && (index < states.size()));
    assert Assertions3.check(((ModulatorState)this.states.get(index)).equals(state));
    assert Assertions3.check(isEditable());
    // Unlike insertion, willRemove and the removed(index, 1) event come before the list changes,
    // so listeners can still read the state at that index. Detaching is the last step, and an
    // emptied list is kept rather than reset to null.
    willRemove(propertyIds().states(), this, state, index, dispose);
    if (statesChildListeners != null) {
      ChildListenerSet set = (ChildListenerSet)statesChildListeners.get(this);
      if (set != null)
        set.removed(new ChildChangeEvent(this, propertyIds().states()), index, 1);
    }
    states.remove(index);
    // Attaching with a null property id and a null owner detaches the state from this node.
    state.attach((PropertyId) null, (ChainContext) null);
  }
  
  protected void clearStates() {
    // Nothing happens, and no hook runs, when there are no states.
    assert Assertions3.check(isEditable());
    if ((states == null) || (states.isEmpty()))
      return;
    // Only willClear is called, never willRemove for each state. Listeners get a single removed
    // event covering the whole range, for example removed(event, 0, 4) for four states, before
    // every state is detached and the list is dropped.
    willClear(propertyIds().states(), this);
    if (statesChildListeners != null) {
      ChildListenerSet set = (ChildListenerSet)statesChildListeners.get(this);
      if (set != null)
        set.removed(new ChildChangeEvent(this, propertyIds().states()), 0, states.size());
    }
    for (Iterator i = states.iterator(); i.hasNext();) {
      ModulatorState state = (ModulatorState)i.next();
      state.attach((PropertyId) null, (ChainContext) null);
    }
    // Setting the field to null rather than emptying the list leaves earlier getStates views
    // showing the detached states.
    states = null;
  }
  
  public void addStateListener(ChildListener l) {
    // The static map and this node's set are both created on first use; the listener must be
    // non-null and the node must not be frozen.
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(!isFrozen());
    if (statesChildListeners == null)
      statesChildListeners = new HashMap();
    ChildListenerSet set = (ChildListenerSet)statesChildListeners.get(this);
    if (set == null) {
      set = new ChildListenerSet();
      statesChildListeners.put(this, set);
    }
    set.add(statesEvent(), l);
  }
  
  public void removeStateListener(ChildListener l) {
    // Besides asserting that the map exists, the method also returns quietly when it does not, so
    // with assertions off removing a never-added listener does nothing. Once the set is empty,
    // this node's entry leaves the static map.
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(statesChildListeners != null);
    if (statesChildListeners == null)
      return;
    ChildListenerSet set = (ChildListenerSet)statesChildListeners.get(this);
    if (set == null)
      return;
    set.remove(statesEvent(), l);
    if (set.isEmpty())
      statesChildListeners.remove(this);
  }
  
  public IndexParameter amountEvent() {
    // The int-valued properties amount, position, mode and order all use IndexParameter as their
    // event type.
    assert Assertions3.check(isEditable());
    return new IndexParameter(this, this.propertyIds().amount());
  }
  
  public int getAmount() {
    assert Assertions3.check(isEditable());
    return amount;
  }
  
  public void setAmount(int amount) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(isEditable());
    // Every int already lies between Integer.MIN_VALUE and Integer.MAX_VALUE, so this clamp
    // returns the argument unchanged; setMode and setOrder use the same pattern with a real 0..10
    // range.
    amount = Math.min(Math.max(amount, Integer.MIN_VALUE), Integer.MAX_VALUE);
    applyAmount(amount);
  }
  
  protected void applyAmount(int amount) {
    assert Assertions3.check(amount >= Integer.MIN_VALUE);
    assert Assertions3.check(amount <= Integer.MAX_VALUE);
    assert Assertions3.check(isEditable());
    // An equal value returns with no willChange, hook or listener call.
    if (amount == this.amount)
      return;
    // Fixed order shared by every scalar apply method: willChange before the field moves, then the
    // store, then the hook with the old value, then listeners with new and old. Example: amount
    // going from 1 to 4 fires fireValueChanged(event, 4, 1).
    willChange(propertyIds().amount(), this, amount);
    int oldAmount = this.amount;
    this.amount = amount;
    onAmountChanged(oldAmount);
    if (amountListeners != null) {
      ListenerSet listeners = (ListenerSet)amountListeners.get(this);
      if (listeners != null) {
        listeners.fireValueChanged(amountEvent(), amount, oldAmount);
      }
    }
  }
  
  /**
   * Empty hook for subclasses. It runs after the field is updated and before listeners fire, so a
   * subclass can update derived state first.
   */
  protected void onAmountChanged(int oldAmount) {
    assert Assertions3.check(isEditable());
  }
  
  public void addAmountListener(ValueListener l) {
    // Same lazy creation as addStateListener, but with a ListenerSet, because amount is a single
    // value rather than a list.
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(!isFrozen());
    if (amountListeners == null)
      amountListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)amountListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      amountListeners.put(this, listeners);
    }
    listeners.addListener(l);
  }
  
  public void removeAmountListener(ValueListener l) {
    // Does not assert a non-null listener; otherwise the same quiet return and empty-set cleanup
    // as removeStateListener.
    assert Assertions3.check(isEditable());
    assert Assertions3.check(amountListeners != null);
    if (amountListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)amountListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(l);
    if (listeners.getListenerCount() == 0)
      amountListeners.remove(this);
  }
  
  public ChildNode getNode() {
    // Non-null after initialize or read, since both build the node when it is missing.
    assert Assertions3.check(isEditable());
    return node;
  }
  
  public void setNode(NodeRef node) {
    // Accepts any NodeRef but asserts it is a ChildNode; with assertions off, any other type
    // throws ClassCastException at the cast.
    assert Assertions3.check(isEditable());
    assert Assertions3.check(node instanceof ChildNode);
    assert Assertions3.check(isEditable());
    applyNode((ChildNode)node);
  }
  
  protected void applyNode(ChildNode node) {
    // Null is refused, either by this assertion or, with assertions off, by the equals call below
    // throwing NullPointerException, so the node can be replaced but never cleared.
    assert Assertions3.check(node != null);
    assert Assertions3.check(node instanceof ChildNode);
    assert Assertions3.check(isEditable());
    if (node.equals(this.node))
      return;
    // Passes true as the last argument, whereas the plain references modulator, modulatorState,
    // parameter and target pass false.
    willChange(propertyIds().node(), this, node, true);
    ChildNode oldNode = this.node;
    this.node = node;
    // The new child is attached and announced through onChildAttached before the hook and
    // listeners run.
    if (node != null) {
      node.attach(propertyIds().node(), this);
      onChildAttached(node);
    }
    onNodeChanged(oldNode);
    if (nodeListeners != null) {
      ListenerSet listeners = (ListenerSet)nodeListeners.get(this);
      if (listeners != null) {
        listeners.fireValueChanged(new BindingSpec(this, propertyIds().node()), node, oldNode);
      }
    }
    // The old child is detached only after listeners have fired, so during the event it is still
    // attached to this node.
    if (oldNode != null)
      oldNode.attach((PropertyId) null, (ChainContext) null);
  }
  
  protected void onNodeChanged(ChildNode oldNode) {
    assert Assertions3.check(isEditable());
  }
  
  public void addNodeListener(ValueListener l) {
    // Watches the single node property; addNodesListener watches the nodes list instead.
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(!isFrozen());
    if (nodeListeners == null)
      nodeListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)nodeListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      nodeListeners.put(this, listeners);
    }
    listeners.addListener(l);
  }
  
  public void removeNodeListener(ValueListener l) {
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(nodeListeners != null);
    if (nodeListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)nodeListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(l);
    if (listeners.getListenerCount() == 0)
      nodeListeners.remove(this);
  }
  
  public List getNodes() {
    // Same view semantics as getStates: a live read-only view while the list exists, a shared
    // empty list when it is null.
    assert Assertions3.check(isEditable());
    if (nodes == null)
      return Collections.EMPTY_LIST;
    return Collections.unmodifiableList(nodes);
  }
  
  public ChildChangeEvent nodesEvent() {
    assert Assertions3.check(isEditable());
    return new ChildChangeEvent(this, this.propertyIds().nodes());
  }
  
  public int nodeCount() {
    assert Assertions3.check(isEditable());
    if (nodes == null)
      return 0;
    return nodes.size();
  }
  
  public ChildNode getNodeAt(int index) {
    // Bounds only asserted, as in getStateAt.
    assert Assertions3.check(index >= 0L);
    assert Assertions3.check(index < nodeCount());
    assert Assertions3.check(isEditable());
    return (ChildNode)this.nodes.get(index);
  }
  
  public int indexOfNode(NodeRef item) {
    // Takes a NodeRef, asserts it is a ChildNode, and returns -1 when the list is absent or lacks
    // the item.
    assert Assertions3.check(item != null);
    assert Assertions3.check(item instanceof ChildNode);
    assert Assertions3.check(isEditable());
    if (nodes == null)
      return -1;
    return nodes.indexOf(item);
  }
  
  public void addNode(ChildNode node, int index) {
    // This list has no separate insert method, no append and no public remove: addNode inserts
    // directly, and removal goes through removeNodeAt or clearNodes. The null test still throws
    // without assertions.
    if (node == null)
      throw new IllegalArgumentException();
    assert Assertions3.check((nodes == null) || !this.nodes.contains(node));
    assert Assertions3.check(node.getOwner() == null);
    assert Assertions3.check((index >= 0L) && (index <= nodeCount()));
    assert Assertions3.check(isEditable());
    if (nodes == null)
      nodes = new ArrayList();
    // Same order as insertState: willInsert on the unchanged list, then add, attach,
    // onChildAttached and finally the inserted(index, 1) event.
    willInsert(propertyIds().nodes(), this, node, index);
    nodes.add(index, node);
    node.attach(propertyIds().nodes(), this);
    onChildAttached(node);
    if (nodesChildListeners != null) {
      ChildListenerSet set = (ChildListenerSet)nodesChildListeners.get(this);
      if (set != null)
        set.inserted(new ChildChangeEvent(this, propertyIds().nodes()), index, 1);
    }
  }
  
  protected void removeNodeAt(ChildNode node, int index, boolean dispose) {
    assert Assertions3.check(node != null);
    assert Assertions3.check(nodes != null);
    assert Assertions3.check(nodes.contains(node));
    assert Assertions3.check(node.getOwner() == this);
    assert Assertions3.check((index >= 0L) && (index < nodes.size()));
    assert Assertions3.check(((ChildNode)this.nodes.get(index)).equals(node));
    assert Assertions3.check(isEditable());
    // willRemove and listeners run while the node is still in the list; it is removed and detached
    // afterwards.
    willRemove(propertyIds().nodes(), this, node, index, dispose);
    if (nodesChildListeners != null) {
      ChildListenerSet set = (ChildListenerSet)nodesChildListeners.get(this);
      if (set != null)
        set.removed(new ChildChangeEvent(this, propertyIds().nodes()), index, 1);
    }
    nodes.remove(index);
    node.attach((PropertyId) null, (ChainContext) null);
  }
  
  protected void clearNodes() {
    assert Assertions3.check(isEditable());
    if ((nodes == null) || (nodes.isEmpty()))
      return;
    // One willClear and one removed(event, 0, size) for the whole list, then each node is detached
    // and the list is set to null.
    willClear(propertyIds().nodes(), this);
    if (nodesChildListeners != null) {
      ChildListenerSet set = (ChildListenerSet)nodesChildListeners.get(this);
      if (set != null)
        set.removed(new ChildChangeEvent(this, propertyIds().nodes()), 0, nodes.size());
    }
    for (Iterator i = nodes.iterator(); i.hasNext();) {
      ChildNode node = (ChildNode)i.next();
      node.attach((PropertyId) null, (ChainContext) null);
    }
    nodes = null;
  }
  
  public void addNodesListener(ChildListener l) {
    // Registers a ChildListener for the nodes list, distinct from addNodeListener, which watches
    // the single node property.
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(!isFrozen());
    if (nodesChildListeners == null)
      nodesChildListeners = new HashMap();
    ChildListenerSet set = (ChildListenerSet)nodesChildListeners.get(this);
    if (set == null) {
      set = new ChildListenerSet();
      nodesChildListeners.put(this, set);
    }
    set.add(nodesEvent(), l);
  }
  
  public void removeNodesListener(ChildListener l) {
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(nodesChildListeners != null);
    if (nodesChildListeners == null)
      return;
    ChildListenerSet set = (ChildListenerSet)nodesChildListeners.get(this);
    if (set == null)
      return;
    set.remove(nodesEvent(), l);
    if (set.isEmpty())
      nodesChildListeners.remove(this);
  }
  
  @Override
  public NameEvent nameEvent() {
    // The text properties use NameEvent as their event type; a new one is built on each call.
    assert Assertions3.check(isEditable());
    return new NameEvent(this, this.propertyIds().name());
  }
  
  @Override
  public String getName() {
    assert Assertions3.check(isEditable());
    return name;
  }
  
  public void setName(String name) {
    // Passes the string on unchanged; there is no trimming or range handling for text.
    assert Assertions3.check(isEditable());
    applyName(name);
  }
  
  protected void applyName(String name) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(name != null);
    // String.equals compares content, so a different String object with the same characters fires
    // nothing; a null argument fails here when assertions are off.
    if (name.equals(this.name))
      return;
    // Same willChange, store, hook, listener order as applyAmount; listeners receive the new name
    // first, then the old.
    willChange(propertyIds().name(), this, name);
    String oldName = this.name;
    this.name = name;
    onNameChanged(oldName);
    if (nameListeners != null) {
      ListenerSet listeners = (ListenerSet)nameListeners.get(this);
      if (listeners != null) {
        listeners.fireValueChanged(nameEvent(), name, oldName);
      }
    }
  }
  
  protected void onNameChanged(String oldName) {
    assert Assertions3.check(isEditable());
  }
  
  public void addNameListener(ValueListener l) {
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(!isFrozen());
    if (nameListeners == null)
      nameListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)nameListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      nameListeners.put(this, listeners);
    }
    listeners.addListener(l);
  }
  
  @Override
  public void removeNameListener(ValueListener l) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(nameListeners != null);
    if (nameListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)nameListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(l);
    if (listeners.getListenerCount() == 0)
      nameListeners.remove(this);
  }
  
  @Override
  public NameEvent labelEvent() {
    // Same NameEvent shape as nameEvent, keyed by the label property id.
    assert Assertions3.check(isEditable());
    return new NameEvent(this, this.propertyIds().label());
  }
  
  @Override
  public String getLabel() {
    assert Assertions3.check(isEditable());
    return label;
  }
  
  public void setLabel(String label) {
    assert Assertions3.check(isEditable());
    applyLabel(label);
  }
  
  /**
   * Same equality test, null handling and notification order as applyName.
   */
  protected void applyLabel(String label) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(label != null);
    if (label.equals(this.label))
      return;
    willChange(propertyIds().label(), this, label);
    String oldLabel = this.label;
    this.label = label;
    onLabelChanged(oldLabel);
    if (labelListeners != null) {
      ListenerSet listeners = (ListenerSet)labelListeners.get(this);
      if (listeners != null) {
        listeners.fireValueChanged(labelEvent(), label, oldLabel);
      }
    }
  }
  
  protected void onLabelChanged(String oldLabel) {
    assert Assertions3.check(isEditable());
  }
  
  public void addLabelListener(ValueListener l) {
    // Same lazy map and set creation as addNameListener.
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(!isFrozen());
    if (labelListeners == null)
      labelListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)labelListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      labelListeners.put(this, listeners);
    }
    listeners.addListener(l);
  }
  
  @Override
  public void removeLabelListener(ValueListener l) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(labelListeners != null);
    if (labelListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)labelListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(l);
    if (listeners.getListenerCount() == 0)
      labelListeners.remove(this);
  }
  
  public NameEvent titleEvent() {
    // Title follows the same text-property pattern as name and label.
    assert Assertions3.check(isEditable());
    return new NameEvent(this, this.propertyIds().title());
  }
  
  public String getTitle() {
    assert Assertions3.check(isEditable());
    return title;
  }
  
  public void setTitle(String title) {
    assert Assertions3.check(isEditable());
    applyTitle(title);
  }
  
  /**
   * Equal content returns early; otherwise willChange, store, onTitleChanged, then listeners with
   * new and old title.
   */
  protected void applyTitle(String title) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(title != null);
    if (title.equals(this.title))
      return;
    willChange(propertyIds().title(), this, title);
    String oldTitle = this.title;
    this.title = title;
    onTitleChanged(oldTitle);
    if (titleListeners != null) {
      ListenerSet listeners = (ListenerSet)titleListeners.get(this);
      if (listeners != null) {
        listeners.fireValueChanged(titleEvent(), title, oldTitle);
      }
    }
  }
  
  protected void onTitleChanged(String oldTitle) {
    assert Assertions3.check(isEditable());
  }
  
  public void addTitleListener(ValueListener l) {
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(!isFrozen());
    if (titleListeners == null)
      titleListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)titleListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      titleListeners.put(this, listeners);
    }
    listeners.addListener(l);
  }
  
  public void removeTitleListener(ValueListener l) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(titleListeners != null);
    if (titleListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)titleListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(l);
    if (listeners.getListenerCount() == 0)
      titleListeners.remove(this);
  }
  
  public NameEvent captionEvent() {
    // Caption follows the same text-property pattern.
    assert Assertions3.check(isEditable());
    return new NameEvent(this, this.propertyIds().caption());
  }
  
  public String getCaption() {
    assert Assertions3.check(isEditable());
    return caption;
  }
  
  public void setCaption(String caption) {
    assert Assertions3.check(isEditable());
    applyCaption(caption);
  }
  
  /**
   * Same equality test and notification order as the other text properties.
   */
  protected void applyCaption(String caption) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(caption != null);
    if (caption.equals(this.caption))
      return;
    willChange(propertyIds().caption(), this, caption);
    String oldCaption = this.caption;
    this.caption = caption;
    onCaptionChanged(oldCaption);
    if (captionListeners != null) {
      ListenerSet listeners = (ListenerSet)captionListeners.get(this);
      if (listeners != null) {
        listeners.fireValueChanged(captionEvent(), caption, oldCaption);
      }
    }
  }
  
  protected void onCaptionChanged(String oldCaption) {
    assert Assertions3.check(isEditable());
  }
  
  public void addCaptionListener(ValueListener l) {
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(!isFrozen());
    if (captionListeners == null)
      captionListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)captionListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      captionListeners.put(this, listeners);
    }
    listeners.addListener(l);
  }
  
  public void removeCaptionListener(ValueListener l) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(captionListeners != null);
    if (captionListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)captionListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(l);
    if (listeners.getListenerCount() == 0)
      captionListeners.remove(this);
  }
  
  public NameEvent descriptionEvent() {
    // Description follows the same text-property pattern.
    assert Assertions3.check(isEditable());
    return new NameEvent(this, this.propertyIds().description());
  }
  
  public String getDescription() {
    assert Assertions3.check(isEditable());
    return description;
  }
  
  public void setDescription(String description) {
    assert Assertions3.check(isEditable());
    applyDescription(description);
  }
  
  /**
   * A null description fails the assertion or the equals call below; an equal one returns without
   * notification.
   */
  protected void applyDescription(String description) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(description != null);
    if (description.equals(this.description))
      return;
    willChange(propertyIds().description(), this, description);
    String oldDescription = this.description;
    this.description = description;
    onDescriptionChanged(oldDescription);
    if (descriptionListeners != null) {
      ListenerSet listeners = (ListenerSet)descriptionListeners.get(this);
      if (listeners != null) {
        listeners.fireValueChanged(descriptionEvent(), description, oldDescription);
      }
    }
  }
  
  protected void onDescriptionChanged(String oldDescription) {
    assert Assertions3.check(isEditable());
  }
  
  public void addDescriptionListener(ValueListener l) {
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(!isFrozen());
    if (descriptionListeners == null)
      descriptionListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)descriptionListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      descriptionListeners.put(this, listeners);
    }
    listeners.addListener(l);
  }
  
  public void removeDescriptionListener(ValueListener l) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(descriptionListeners != null);
    if (descriptionListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)descriptionListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(l);
    if (listeners.getListenerCount() == 0)
      descriptionListeners.remove(this);
  }
  
  public UuidEvent uuidEvent() {
    // The uuid property uses its own UuidEvent type.
    assert Assertions3.check(isEditable());
    return new UuidEvent(this, this.propertyIds().uuid());
  }
  
  public UUID getUuid() {
    // May return null before init or applyUuid has assigned a value.
    assert Assertions3.check(isEditable());
    return uuid;
  }
  
  public void setUuid(final UUID uuid) {
    assert Assertions3.check(isEditable());
    applyUuid(uuid);
  }
  
  protected void applyUuid(UUID uuid) {
    assert Assertions3.check(isEditable());
    // The new uuid must be non-null. Calling equals on the argument lets the first real assignment
    // through: with the field null, uuid.equals(null) is false, so the change proceeds and
    // listeners receive the new uuid with null as the old value.
    assert Assertions3.check(uuid != null);
    if (uuid.equals(this.uuid))
      return;
    willChange(propertyIds().uuid(), this, uuid);
    UUID oldUuid = this.uuid;
    this.uuid = uuid;
    onUuidChanged(oldUuid);
    if (uuidListeners != null) {
      ListenerSet listeners = (ListenerSet)uuidListeners.get(this);
      if (listeners != null) {
        listeners.fireValueChanged(uuidEvent(), uuid, oldUuid);
      }
    }
  }
  
  /**
   * Runs after the field holds the new uuid and before listeners fire.
   */
  protected void onUuidChanged(UUID oldUuid) {
    assert Assertions3.check(isEditable());
  }
  
  public void addUuidListener(ValueListener l) {
    // Same lazy map and set creation as the other single-value listeners.
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(!isFrozen());
    if (uuidListeners == null)
      uuidListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)uuidListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      uuidListeners.put(this, listeners);
    }
    listeners.addListener(l);
  }
  
  public void removeUuidListener(ValueListener l) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(uuidListeners != null);
    if (uuidListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)uuidListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(l);
    if (listeners.getListenerCount() == 0)
      uuidListeners.remove(this);
  }
  
  public IndexParameter positionEvent() {
    // position shares the IndexParameter event type with amount, mode and order.
    assert Assertions3.check(isEditable());
    return new IndexParameter(this, this.propertyIds().position());
  }
  
  public int getPosition() {
    assert Assertions3.check(isEditable());
    return position;
  }
  
  public void setPosition(int position) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(isEditable());
    // As in setAmount, this clamp leaves any int unchanged.
    position = Math.min(Math.max(position, Integer.MIN_VALUE), Integer.MAX_VALUE);
    applyPosition(position);
  }
  
  protected void applyPosition(int position) {
    assert Assertions3.check(position >= Integer.MIN_VALUE);
    assert Assertions3.check(position <= Integer.MAX_VALUE);
    assert Assertions3.check(isEditable());
    // An equal position returns early, so calling setPosition with the value init stored fires
    // nothing.
    if (position == this.position)
      return;
    willChange(propertyIds().position(), this, position);
    int oldPosition = this.position;
    this.position = position;
    onPositionChanged(oldPosition);
    if (positionListeners != null) {
      ListenerSet listeners = (ListenerSet)positionListeners.get(this);
      if (listeners != null) {
        listeners.fireValueChanged(positionEvent(), position, oldPosition);
      }
    }
  }
  
  protected void onPositionChanged(int oldPosition) {
    assert Assertions3.check(isEditable());
  }
  
  public void addPositionListener(ValueListener l) {
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(!isFrozen());
    if (positionListeners == null)
      positionListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)positionListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      positionListeners.put(this, listeners);
    }
    listeners.addListener(l);
  }
  
  public void removePositionListener(ValueListener l) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(positionListeners != null);
    if (positionListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)positionListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(l);
    if (listeners.getListenerCount() == 0)
      positionListeners.remove(this);
  }
  
  public DoubleEvent valueEvent() {
    // The double properties use DoubleEvent as their event type.
    assert Assertions3.check(isEditable());
    return new DoubleEvent(this, this.propertyIds().value());
  }
  
  @Override
  public double getValue() {
    assert Assertions3.check(isEditable());
    return value;
  }
  
  public void setValue(double value) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(isEditable());
    applyValue(value);
  }
  
  protected void applyValue(double value) {
    assert Assertions3.check(isEditable());
    // Double == has two edge cases here: 0.0 == -0.0, so switching the sign of zero is ignored,
    // and NaN never equals itself, so setting NaN while the value is already NaN fires willChange
    // and listeners again on every call.
    if (value == this.value)
      return;
    // Same notification order as applyAmount; listeners receive the new double first, then the
    // old.
    willChange(propertyIds().value(), this, value);
    double oldValue = this.value;
    this.value = value;
    onValueChanged(oldValue);
    if (valueListeners != null) {
      ListenerSet listeners = (ListenerSet)valueListeners.get(this);
      if (listeners != null) {
        listeners.fireValueChanged(valueEvent(), value, oldValue);
      }
    }
  }
  
  /**
   * Empty hook for subclasses, called with the previous value before listeners fire.
   */
  protected void onValueChanged(double oldValue) {
    assert Assertions3.check(isEditable());
  }
  
  public void addValueListener(ValueListener l) {
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(!isFrozen());
    if (valueListeners == null)
      valueListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)valueListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      valueListeners.put(this, listeners);
    }
    listeners.addListener(l);
  }
  
  public void removeValueListener(ValueListener l) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(valueListeners != null);
    if (valueListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)valueListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(l);
    if (listeners.getListenerCount() == 0)
      valueListeners.remove(this);
  }
  
  public DoubleEvent scaleEvent() {
    // scale follows the same double-property pattern as value.
    assert Assertions3.check(isEditable());
    return new DoubleEvent(this, this.propertyIds().scale());
  }
  
  public double getScale() {
    assert Assertions3.check(isEditable());
    return scale;
  }
  
  public void setScale(double scale) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(isEditable());
    applyScale(scale);
  }
  
  protected void applyScale(double scale) {
    assert Assertions3.check(isEditable());
    // Same == comparison as applyValue, including its signed-zero and NaN behavior.
    if (scale == this.scale)
      return;
    willChange(propertyIds().scale(), this, scale);
    double oldScale = this.scale;
    this.scale = scale;
    onScaleChanged(oldScale);
    if (scaleListeners != null) {
      ListenerSet listeners = (ListenerSet)scaleListeners.get(this);
      if (listeners != null) {
        listeners.fireValueChanged(scaleEvent(), scale, oldScale);
      }
    }
  }
  
  protected void onScaleChanged(double oldScale) {
    assert Assertions3.check(isEditable());
  }
  
  public void addScaleListener(ValueListener l) {
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(!isFrozen());
    if (scaleListeners == null)
      scaleListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)scaleListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      scaleListeners.put(this, listeners);
    }
    listeners.addListener(l);
  }
  
  public void removeScaleListener(ValueListener l) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(scaleListeners != null);
    if (scaleListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)scaleListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(l);
    if (listeners.getListenerCount() == 0)
      scaleListeners.remove(this);
  }
  
  public DoubleEvent offsetEvent() {
    // offset follows the same double-property pattern.
    assert Assertions3.check(isEditable());
    return new DoubleEvent(this, this.propertyIds().offset());
  }
  
  public double getOffset() {
    assert Assertions3.check(isEditable());
    return offset;
  }
  
  public void setOffset(double offset) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(isEditable());
    applyOffset(offset);
  }
  
  protected void applyOffset(double offset) {
    assert Assertions3.check(isEditable());
    // Same == comparison and notification order as applyValue.
    if (offset == this.offset)
      return;
    willChange(propertyIds().offset(), this, offset);
    double oldOffset = this.offset;
    this.offset = offset;
    onOffsetChanged(oldOffset);
    if (offsetListeners != null) {
      ListenerSet listeners = (ListenerSet)offsetListeners.get(this);
      if (listeners != null) {
        listeners.fireValueChanged(offsetEvent(), offset, oldOffset);
      }
    }
  }
  
  protected void onOffsetChanged(double oldOffset) {
    assert Assertions3.check(isEditable());
  }
  
  public void addOffsetListener(ValueListener l) {
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(!isFrozen());
    if (offsetListeners == null)
      offsetListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)offsetListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      offsetListeners.put(this, listeners);
    }
    listeners.addListener(l);
  }
  
  public void removeOffsetListener(ValueListener l) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(offsetListeners != null);
    if (offsetListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)offsetListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(l);
    if (listeners.getListenerCount() == 0)
      offsetListeners.remove(this);
  }
  
  public DoubleEvent weightEvent() {
    // weight follows the same double-property pattern.
    assert Assertions3.check(isEditable());
    return new DoubleEvent(this, this.propertyIds().weight());
  }
  
  public double getWeight() {
    assert Assertions3.check(isEditable());
    return weight;
  }
  
  public void setWeight(double weight) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(isEditable());
    applyWeight(weight);
  }
  
  protected void applyWeight(double weight) {
    assert Assertions3.check(isEditable());
    // Same == comparison and notification order as applyValue.
    if (weight == this.weight)
      return;
    willChange(propertyIds().weight(), this, weight);
    double oldWeight = this.weight;
    this.weight = weight;
    onWeightChanged(oldWeight);
    if (weightListeners != null) {
      ListenerSet listeners = (ListenerSet)weightListeners.get(this);
      if (listeners != null) {
        listeners.fireValueChanged(weightEvent(), weight, oldWeight);
      }
    }
  }
  
  protected void onWeightChanged(double oldWeight) {
    assert Assertions3.check(isEditable());
  }
  
  public void addWeightListener(ValueListener l) {
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(!isFrozen());
    if (weightListeners == null)
      weightListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)weightListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      weightListeners.put(this, listeners);
    }
    listeners.addListener(l);
  }
  
  public void removeWeightListener(ValueListener l) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(weightListeners != null);
    if (weightListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)weightListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(l);
    if (listeners.getListenerCount() == 0)
      weightListeners.remove(this);
  }
  
  public DoubleEvent baseEvent() {
    assert Assertions3.check(isEditable());
    return new DoubleEvent(this, this.propertyIds().base());
  }
  
  public double getBase() {
    assert Assertions3.check(isEditable());
    return base;
  }
  
  /**
   * Protected: only subclasses can change base, although listeners can be added and removed
   * publicly.
   */
  protected void setBase(double base) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(isEditable());
    applyBase(base);
  }
  
  protected void applyBase(double base) {
    assert Assertions3.check(isEditable());
    // Same == comparison as applyValue; an unchanged base fires nothing.
    if (base == this.base)
      return;
    willChange(propertyIds().base(), this, base);
    double oldBase = this.base;
    this.base = base;
    onBaseChanged(oldBase);
    if (baseListeners != null) {
      ListenerSet listeners = (ListenerSet)baseListeners.get(this);
      if (listeners != null) {
        listeners.fireValueChanged(baseEvent(), base, oldBase);
      }
    }
  }
  
  protected void onBaseChanged(double oldBase) {
    assert Assertions3.check(isEditable());
  }
  
  public void addBaseListener(ValueListener l) {
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(!isFrozen());
    if (baseListeners == null)
      baseListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)baseListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      baseListeners.put(this, listeners);
    }
    listeners.addListener(l);
  }
  
  public void removeBaseListener(ValueListener l) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(baseListeners != null);
    if (baseListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)baseListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(l);
    if (listeners.getListenerCount() == 0)
      baseListeners.remove(this);
  }
  
  public DoubleEvent deltaEvent() {
    assert Assertions3.check(isEditable());
    return new DoubleEvent(this, this.propertyIds().delta());
  }
  
  public double getDelta() {
    assert Assertions3.check(isEditable());
    return delta;
  }
  
  /**
   * Protected like setBase: only subclasses change delta.
   */
  protected void setDelta(double delta) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(isEditable());
    applyDelta(delta);
  }
  
  protected void applyDelta(double delta) {
    assert Assertions3.check(isEditable());
    // Same == comparison and notification order as applyValue.
    if (delta == this.delta)
      return;
    willChange(propertyIds().delta(), this, delta);
    double oldDelta = this.delta;
    this.delta = delta;
    onDeltaChanged(oldDelta);
    if (deltaListeners != null) {
      ListenerSet listeners = (ListenerSet)deltaListeners.get(this);
      if (listeners != null) {
        listeners.fireValueChanged(deltaEvent(), delta, oldDelta);
      }
    }
  }
  
  protected void onDeltaChanged(double oldDelta) {
    assert Assertions3.check(isEditable());
  }
  
  public void addDeltaListener(ValueListener l) {
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(!isFrozen());
    if (deltaListeners == null)
      deltaListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)deltaListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      deltaListeners.put(this, listeners);
    }
    listeners.addListener(l);
  }
  
  public void removeDeltaListener(ValueListener l) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(deltaListeners != null);
    if (deltaListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)deltaListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(l);
    if (listeners.getListenerCount() == 0)
      deltaListeners.remove(this);
  }
  
  @Override
  public IndexParameter modeEvent() {
    assert Assertions3.check(isEditable());
    return new IndexParameter(this, this.propertyIds().mode());
  }
  
  public int getMode() {
    // Widens the stored byte to int.
    assert Assertions3.check(isEditable());
    return mode;
  }
  
  public void setMode(int mode) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(isEditable());
    // Out-of-range input is clamped, not rejected: 15 becomes 10 and -3 becomes 0. applyMode then
    // asserts the same range for direct protected callers.
    mode = Math.min(Math.max(mode, 0), 10);
    applyMode(mode);
  }
  
  protected void applyMode(int mode) {
    assert Assertions3.check(mode >= 0L);
    assert Assertions3.check(mode <= 10L);
    assert Assertions3.check(isEditable());
    // Compares the int argument with the byte field widened to int.
    if (mode == this.mode)
      return;
    willChange(propertyIds().mode(), this, mode);
    byte oldMode = this.mode;
    // Narrowing to byte is exact for 0..10. The hook and listeners receive the old byte widened to
    // int, so both values reach listeners as ints.
    this.mode = ((byte)mode);
    onModeChanged(oldMode);
    if (modeListeners != null) {
      ListenerSet listeners = (ListenerSet)modeListeners.get(this);
      if (listeners != null) {
        listeners.fireValueChanged(modeEvent(), mode, (int) oldMode);
      }
    }
  }
  
  protected void onModeChanged(int oldMode) {
    assert Assertions3.check(isEditable());
  }
  
  public void addModeListener(ValueListener l) {
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(!isFrozen());
    if (modeListeners == null)
      modeListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)modeListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      modeListeners.put(this, listeners);
    }
    listeners.addListener(l);
  }
  
  public void removeModeListener(ValueListener l) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(modeListeners != null);
    if (modeListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)modeListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(l);
    if (listeners.getListenerCount() == 0)
      modeListeners.remove(this);
  }
  
  @Override
  public IndexParameter orderEvent() {
    assert Assertions3.check(isEditable());
    return new IndexParameter(this, this.propertyIds().order());
  }
  
  public int getOrder() {
    assert Assertions3.check(isEditable());
    return order;
  }
  
  public void setOrder(int order) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(isEditable());
    // Same 0..10 clamp as setMode: for example 11 becomes 10 and -1 becomes 0.
    order = Math.min(Math.max(order, 0), 10);
    applyOrder(order);
  }
  
  protected void applyOrder(int order) {
    assert Assertions3.check(order >= 0L);
    assert Assertions3.check(order <= 10L);
    assert Assertions3.check(isEditable());
    if (order == this.order)
      return;
    willChange(propertyIds().order(), this, order);
    byte oldOrder = this.order;
    // Same exact narrowing as applyMode; the old byte is widened again for the hook and listeners.
    this.order = ((byte)order);
    onOrderChanged(oldOrder);
    if (orderListeners != null) {
      ListenerSet listeners = (ListenerSet)orderListeners.get(this);
      if (listeners != null) {
        listeners.fireValueChanged(orderEvent(), order, (int) oldOrder);
      }
    }
  }
  
  protected void onOrderChanged(int oldOrder) {
    assert Assertions3.check(isEditable());
  }
  
  public void addOrderListener(ValueListener l) {
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(!isFrozen());
    if (orderListeners == null)
      orderListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)orderListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      orderListeners.put(this, listeners);
    }
    listeners.addListener(l);
  }
  
  public void removeOrderListener(ValueListener l) {
    assert Assertions3.check(isEditable());
    assert Assertions3.check(orderListeners != null);
    if (orderListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)orderListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(l);
    if (listeners.getListenerCount() == 0)
      orderListeners.remove(this);
  }
  
  public List getModulators() {
    // Same view semantics as getStates.
    assert Assertions3.check(isEditable());
    if (modulators == null)
      return Collections.EMPTY_LIST;
    return Collections.unmodifiableList(modulators);
  }
  
  public ChildChangeEvent modulatorsEvent() {
    assert Assertions3.check(isEditable());
    return new ChildChangeEvent(this, this.propertyIds().modulators());
  }
  
  public int modulatorCount() {
    assert Assertions3.check(isEditable());
    if (modulators == null)
      return 0;
    return modulators.size();
  }
  
  public Modulator getModulatorAt(int index) {
    assert Assertions3.check(index >= 0L);
    assert Assertions3.check(index < modulatorCount());
    assert Assertions3.check(isEditable());
    return (Modulator)this.modulators.get(index);
  }
  
  public int indexOfModulator(Item item) {
    // Takes an Item, asserts it is a Modulator, and returns -1 when the list is absent or lacks
    // it.
    assert Assertions3.check(item != null);
    assert Assertions3.check(item instanceof Modulator);
    assert Assertions3.check(isEditable());
    if (modulators == null)
      return -1;
    return modulators.indexOf(item);
  }
  
  public void addModulator(Modulator modulator, int index) {
    // Delegates to insertModulator; appendModulator comes through here with modulatorCount() as
    // the index.
    assert Assertions3.check(isEditable());
    insertModulator(modulator, index);
  }
  
  public final void appendModulator(Modulator modulator) {
    assert Assertions3.check(isEditable());
    addModulator(modulator, modulatorCount());
  }
  
  public void removeModulator(Modulator modulator, boolean dispose) {
    assert Assertions3.check(isEditable());
    // Finds the index with indexOf, so the modulator must be in the list; the dispose flag only
    // reaches willRemove.
    removeModulatorAt(modulator, modulators.indexOf(modulator), dispose);
  }
  
  public void insertModulator(Modulator modulator, int index) {
    // Throws even with assertions off; the duplicate, ownership and index checks below are
    // assertions only.
    if (modulator == null)
      throw new IllegalArgumentException();
    assert Assertions3.check((modulators == null) || !this.modulators.contains(modulator));
    assert Assertions3.check(modulator.getOwner() == null);
    assert Assertions3.check((index >= 0L) && (index <= modulatorCount()));
    assert Assertions3.check(isEditable());
    if (modulators == null)
      modulators = new ArrayList();
    // Same order as insertState: willInsert first, then add, attach, onChildAttached and the
    // inserted event.
    willInsert(propertyIds().modulators(), this, modulator, index);
    modulators.add(index, modulator);
    modulator.attach(propertyIds().modulators(), this);
    onChildAttached(modulator);
    if (modulatorsChildListeners != null) {
      ChildListenerSet set = (ChildListenerSet)modulatorsChildListeners.get(this);
      if (set != null)
        set.inserted(new ChildChangeEvent(this, propertyIds().modulators()), index, 1);
    }
  }
  
  protected void removeModulatorAt(Modulator modulator, int index, boolean dispose) {
    assert Assertions3.check(modulator != null);
    assert Assertions3.check(modulators != null);
    assert Assertions3.check(modulators.contains(modulator));
    assert Assertions3.check(modulator.getOwner() == this);
    assert Assertions3.check((index >= 0L) && (index < modulators.size()));
    assert Assertions3.check(((Modulator)this.modulators.get(index)).equals(modulator));
    assert Assertions3.check(isEditable());
    // willRemove and the removed event precede the list change, then the modulator is detached.
    willRemove(propertyIds().modulators(), this, modulator, index, dispose);
    if (modulatorsChildListeners != null) {
      ChildListenerSet set = (ChildListenerSet)modulatorsChildListeners.get(this);
      if (set != null)
        set.removed(new ChildChangeEvent(this, propertyIds().modulators()), index, 1);
    }
    modulators.remove(index);
    modulator.attach((PropertyId) null, (ChainContext) null);
  }
  
  protected void clearModulators() {
    assert Assertions3.check(isEditable());
    if ((modulators == null) || (modulators.isEmpty()))
      return;
    // One willClear and one removed event over the full range, then each modulator is detached and
    // the list set to null.
    willClear(propertyIds().modulators(), this);
    if (modulatorsChildListeners != null) {
      ChildListenerSet set = (ChildListenerSet)modulatorsChildListeners.get(this);
      if (set != null)
        set.removed(new ChildChangeEvent(this, propertyIds().modulators()), 0, modulators.size());
    }
    for (Iterator i = modulators.iterator(); i.hasNext();) {
      Modulator modulator = (Modulator)i.next();
      modulator.attach((PropertyId) null, (ChainContext) null);
    }
    modulators = null;
  }
  
  public void addModulatorsListener(ChildListener l) {
    // Watches the modulators list; addModulatorListener watches the single modulator reference.
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(!isFrozen());
    if (modulatorsChildListeners == null)
      modulatorsChildListeners = new HashMap();
    ChildListenerSet set = (ChildListenerSet)modulatorsChildListeners.get(this);
    if (set == null) {
      set = new ChildListenerSet();
      modulatorsChildListeners.put(this, set);
    }
    set.add(modulatorsEvent(), l);
  }
  
  public void removeModulatorsListener(ChildListener l) {
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(modulatorsChildListeners != null);
    if (modulatorsChildListeners == null)
      return;
    ChildListenerSet set = (ChildListenerSet)modulatorsChildListeners.get(this);
    if (set == null)
      return;
    set.remove(modulatorsEvent(), l);
    if (set.isEmpty())
      modulatorsChildListeners.remove(this);
  }
  
  public Modulator getModulator() {
    assert Assertions3.check(isEditable());
    return modulator;
  }
  
  public void setModulator(Item item) {
    // Accepts null to clear the reference; a non-null Item is asserted to be a Modulator before
    // the cast.
    assert Assertions3.check(isEditable());
    assert Assertions3.check((item == null) || (item instanceof Modulator));
    assert Assertions3.check(isEditable());
    applyModulator((Modulator)item);
  }
  
  protected void applyModulator(Modulator modulator) {
    assert Assertions3.check((modulator == null) || (modulator instanceof Modulator));
    assert Assertions3.check(isEditable());
    // Returns early in two cases: both the current and the new value are null, or the current one
    // equals the new one. Replacing a non-null modulator m with null goes on, because
    // m.equals(null) is false, so the reference can be cleared.
    if ((this.modulator != null) || (modulator == null)) {
      if ((this.modulator == null) || (this.modulator.equals(modulator)))
        return;
    }
    // Passes false and never attaches the modulator, so its owner is left untouched and this node
    // only refers to it.
    willChange(propertyIds().modulator(), this, modulator, false);
    Modulator oldModulator = this.modulator;
    this.modulator = modulator;
    onModulatorChanged(oldModulator);
    if (modulatorListeners != null) {
      ListenerSet listeners = (ListenerSet)modulatorListeners.get(this);
      if (listeners != null) {
        // Listeners get a freshly built BindingSpec here instead of the value-event objects the
        // scalar properties use.
        listeners.fireValueChanged(new BindingSpec(this, propertyIds().modulator()), modulator, oldModulator);
      }
    }
  }
  
  protected void onModulatorChanged(Modulator oldModulator) {
    assert Assertions3.check(isEditable());
  }
  
  public void addModulatorListener(ValueListener l) {
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(!isFrozen());
    if (modulatorListeners == null)
      modulatorListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)modulatorListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      modulatorListeners.put(this, listeners);
    }
    listeners.addListener(l);
  }
  
  public void removeModulatorListener(ValueListener l) {
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(modulatorListeners != null);
    if (modulatorListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)modulatorListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(l);
    if (listeners.getListenerCount() == 0)
      modulatorListeners.remove(this);
  }
  
  @Override
  public BindingSpec modulatorBinding() {
    assert Assertions3.check(isEditable());
    return new BindingSpec(this, this.propertyIds().modulator());
  }
  
  public ModulatorState getModulatorState() {
    assert Assertions3.check(isEditable());
    return modulatorState;
  }
  
  @Override
  public void setModulatorState(Entry item) {
    // Takes the wider Entry type; null clears the reference, anything else must be a
    // ModulatorState.
    assert Assertions3.check(isEditable());
    assert Assertions3.check((item == null) || (item instanceof ModulatorState));
    assert Assertions3.check(isEditable());
    applyModulatorState((ModulatorState)item);
  }
  
  protected void applyModulatorState(ModulatorState modulatorState) {
    assert Assertions3.check((modulatorState == null) || (modulatorState instanceof ModulatorState));
    assert Assertions3.check(isEditable());
    // Same early-return rules as applyModulator: both null, or equal, means no change.
    if ((this.modulatorState != null) || (modulatorState == null)) {
      if ((this.modulatorState == null) || (this.modulatorState.equals(modulatorState)))
        return;
    }
    willChange(propertyIds().modulatorState(), this, modulatorState, false);
    ModulatorState oldModulatorState = this.modulatorState;
    this.modulatorState = modulatorState;
    onModulatorStateChanged(oldModulatorState);
    if (modulatorStateListeners != null) {
      ListenerSet listeners = (ListenerSet)modulatorStateListeners.get(this);
      if (listeners != null) {
        listeners.fireValueChanged(new BindingSpec(this, propertyIds().modulatorState()), modulatorState, oldModulatorState);
      }
    }
  }
  
  protected void onModulatorStateChanged(ModulatorState oldModulatorState) {
    assert Assertions3.check(isEditable());
  }
  
  public void addModulatorStateListener(ValueListener l) {
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(!isFrozen());
    if (modulatorStateListeners == null)
      modulatorStateListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)modulatorStateListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      modulatorStateListeners.put(this, listeners);
    }
    listeners.addListener(l);
  }
  
  public void removeModulatorStateListener(ValueListener l) {
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(modulatorStateListeners != null);
    if (modulatorStateListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)modulatorStateListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(l);
    if (listeners.getListenerCount() == 0)
      modulatorStateListeners.remove(this);
  }
  
  @Override
  public BindingSpec modulatorStateEvent() {
    // Binding for the modulatorState property, in the same BindingSpec form its listeners receive.
    assert Assertions3.check(isEditable());
    return new BindingSpec(this, this.propertyIds().modulatorState());
  }
  
  public ChildParameter getParameter() {
    assert Assertions3.check(isEditable());
    return parameter;
  }
  
  @Override
  public BindingSpec parameterEvent() {
    assert Assertions3.check(isEditable());
    return new BindingSpec(this, this.propertyIds().parameter());
  }
  
  @Override
  public void setParameter(ChildLookupKey item) {
    // Takes a ChildLookupKey; null clears, and a non-null key must be a ChildParameter.
    assert Assertions3.check(isEditable());
    assert Assertions3.check((item == null) || (item instanceof ChildParameter));
    assert Assertions3.check(isEditable());
    applyParameter((ChildParameter)item);
  }
  
  protected void applyParameter(ChildParameter parameter) {
    assert Assertions3.check((parameter == null) || (parameter instanceof ChildParameter));
    assert Assertions3.check(isEditable());
    // Same early-return rules as applyModulator; the parameter is referenced, not attached.
    if ((this.parameter != null) || (parameter == null)) {
      if ((this.parameter == null) || (this.parameter.equals(parameter)))
        return;
    }
    willChange(propertyIds().parameter(), this, parameter, false);
    ChildParameter oldParameter = this.parameter;
    this.parameter = parameter;
    onParameterChanged(oldParameter);
    if (parameterListeners != null) {
      ListenerSet listeners = (ListenerSet)parameterListeners.get(this);
      if (listeners != null) {
        listeners.fireValueChanged(new BindingSpec(this, propertyIds().parameter()), parameter, oldParameter);
      }
    }
  }
  
  protected void onParameterChanged(ChildParameter oldParameter) {
    assert Assertions3.check(isEditable());
  }
  
  public void addParameterListener(ValueListener l) {
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(!isFrozen());
    if (parameterListeners == null)
      parameterListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)parameterListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      parameterListeners.put(this, listeners);
    }
    listeners.addListener(l);
  }
  
  public void removeParameterListener(ValueListener l) {
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(parameterListeners != null);
    if (parameterListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)parameterListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(l);
    if (listeners.getListenerCount() == 0)
      parameterListeners.remove(this);
  }
  
  public Target2 getTarget() {
    assert Assertions3.check(isEditable());
    return target;
  }
  
  public BindingSpec targetEvent() {
    // Binding for the target property, built new on each call.
    assert Assertions3.check(isEditable());
    return new BindingSpec(this, this.propertyIds().target());
  }
  
  public void setTarget(TargetLookupKey item) {
    // Takes a TargetLookupKey; null clears, and a non-null key must be a Target2.
    assert Assertions3.check(isEditable());
    assert Assertions3.check((item == null) || (item instanceof Target2));
    assert Assertions3.check(isEditable());
    applyTarget((Target2)item);
  }
  
  protected void applyTarget(Target2 target) {
    assert Assertions3.check((target == null) || (target instanceof Target2));
    assert Assertions3.check(isEditable());
    // Same early-return rules as applyModulator; a false flag and no attach, so the target keeps
    // its own owner.
    if ((this.target != null) || (target == null)) {
      if ((this.target == null) || (this.target.equals(target)))
        return;
    }
    willChange(propertyIds().target(), this, target, false);
    Target2 oldTarget = this.target;
    this.target = target;
    onTargetChanged(oldTarget);
    if (targetListeners != null) {
      ListenerSet listeners = (ListenerSet)targetListeners.get(this);
      if (listeners != null) {
        listeners.fireValueChanged(new BindingSpec(this, propertyIds().target()), target, oldTarget);
      }
    }
  }
  
  protected void onTargetChanged(Target2 oldTarget) {
    assert Assertions3.check(isEditable());
  }
  
  public void addTargetListener(ValueListener l) {
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(!isFrozen());
    if (targetListeners == null)
      targetListeners = new HashMap();
    ListenerSet listeners = (ListenerSet)targetListeners.get(this);
    if (listeners == null) {
      listeners = new ListenerSet();
      targetListeners.put(this, listeners);
    }
    listeners.addListener(l);
  }
  
  public void removeTargetListener(ValueListener l) {
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(targetListeners != null);
    if (targetListeners == null)
      return;
    ListenerSet listeners = (ListenerSet)targetListeners.get(this);
    if (listeners == null)
      return;
    listeners.removeListener(l);
    if (listeners.getListenerCount() == 0)
      targetListeners.remove(this);
  }
  
  public BranchNode getBranchA() {
    // No editable assertion here, unlike the other getters, so branchA() works whatever isEditable
    // returns.
    return branchA;
  }
  
  @Override
  public BindingSpec branchABinding() {
    // Binding for the fixed branchA child; there is no setter or listener set for it.
    assert Assertions3.check(isEditable());
    return new BindingSpec(this, this.propertyIds().branchA());
  }
  
  public BranchNode getBranchB() {
    // Like getBranchA, returns the fixed child without the editable assertion.
    return branchB;
  }
  
  @Override
  public BindingSpec branchBBinding() {
    assert Assertions3.check(isEditable());
    return new BindingSpec(this, this.propertyIds().branchB());
  }
  
  public List getDevices() {
    // Same view semantics as getStates.
    assert Assertions3.check(isEditable());
    if (devices == null)
      return Collections.EMPTY_LIST;
    return Collections.unmodifiableList(devices);
  }
  
  public ChildChangeEvent devicesEvent() {
    assert Assertions3.check(isEditable());
    return new ChildChangeEvent(this, this.propertyIds().devices());
  }
  
  public int deviceCount() {
    assert Assertions3.check(isEditable());
    if (devices == null)
      return 0;
    return devices.size();
  }
  
  public Device2 getDeviceAt(int index) {
    assert Assertions3.check(index >= 0L);
    assert Assertions3.check(index < deviceCount());
    assert Assertions3.check(isEditable());
    return (Device2)this.devices.get(index);
  }
  
  public int indexOfDevice(DeviceLookupKey item) {
    // Takes a DeviceLookupKey, asserts it is a Device2, and returns -1 when the list is absent or
    // lacks it.
    assert Assertions3.check(item != null);
    assert Assertions3.check(item instanceof Device2);
    assert Assertions3.check(isEditable());
    if (devices == null)
      return -1;
    return devices.indexOf(item);
  }
  
  public void addDevice(Device2 device, int index) {
    // Delegates to insertDevice; appendDevice passes deviceCount() to add at the end.
    assert Assertions3.check(isEditable());
    insertDevice(device, index);
  }
  
  public final void appendDevice(Device2 device) {
    assert Assertions3.check(isEditable());
    addDevice(device, deviceCount());
  }
  
  public void insertDevice(Device2 device, int index) {
    // Throws without assertions; there is no public removeDevice, so removal goes through
    // removeDeviceAt or clearDevices.
    if (device == null)
      throw new IllegalArgumentException();
    assert Assertions3.check((devices == null) || !this.devices.contains(device));
    assert Assertions3.check(device.getOwner() == null);
    assert Assertions3.check((index >= 0L) && (index <= deviceCount()));
    assert Assertions3.check(isEditable());
    if (devices == null)
      devices = new ArrayList();
    // Same order as insertState: willInsert on the unchanged list, then add, attach,
    // onChildAttached and the inserted event.
    willInsert(propertyIds().devices(), this, device, index);
    devices.add(index, device);
    device.attach(propertyIds().devices(), this);
    onChildAttached(device);
    if (devicesChildListeners != null) {
      ChildListenerSet set = (ChildListenerSet)devicesChildListeners.get(this);
      if (set != null)
        set.inserted(new ChildChangeEvent(this, propertyIds().devices()), index, 1);
    }
  }
  
  protected void removeDeviceAt(Device2 device, int index, boolean dispose) {
    assert Assertions3.check(device != null);
    assert Assertions3.check(devices != null);
    assert Assertions3.check(devices.contains(device));
    assert Assertions3.check(device.getOwner() == this);
    assert Assertions3.check((index >= 0L) && (index < devices.size()));
    assert Assertions3.check(((Device2)this.devices.get(index)).equals(device));
    assert Assertions3.check(isEditable());
    // willRemove and the removed event precede the list change; detaching comes last.
    willRemove(propertyIds().devices(), this, device, index, dispose);
    if (devicesChildListeners != null) {
      ChildListenerSet set = (ChildListenerSet)devicesChildListeners.get(this);
      if (set != null)
        set.removed(new ChildChangeEvent(this, propertyIds().devices()), index, 1);
    }
    devices.remove(index);
    device.attach((PropertyId) null, (ChainContext) null);
  }
  
  protected void clearDevices() {
    assert Assertions3.check(isEditable());
    if ((devices == null) || (devices.isEmpty()))
      return;
    // One willClear and one removed event over the whole range before the devices are detached and
    // the list set to null.
    willClear(propertyIds().devices(), this);
    if (devicesChildListeners != null) {
      ChildListenerSet set = (ChildListenerSet)devicesChildListeners.get(this);
      if (set != null)
        set.removed(new ChildChangeEvent(this, propertyIds().devices()), 0, devices.size());
    }
    for (Iterator i = devices.iterator(); i.hasNext();) {
      Device2 device = (Device2)i.next();
      device.attach((PropertyId) null, (ChainContext) null);
    }
    devices = null;
  }
  
  public void addDeviceListener(ChildListener l) {
    // Registers a ChildListener for the devices list, using the same lazy map and set creation as
    // the other lists.
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(!isFrozen());
    if (devicesChildListeners == null)
      devicesChildListeners = new HashMap();
    ChildListenerSet set = (ChildListenerSet)devicesChildListeners.get(this);
    if (set == null) {
      set = new ChildListenerSet();
      devicesChildListeners.put(this, set);
    }
    set.add(devicesEvent(), l);
  }
  
  public void removeDeviceListener(ChildListener l) {
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(devicesChildListeners != null);
    if (devicesChildListeners == null)
      return;
    ChildListenerSet set = (ChildListenerSet)devicesChildListeners.get(this);
    if (set == null)
      return;
    set.remove(devicesEvent(), l);
    if (set.isEmpty())
      devicesChildListeners.remove(this);
  }
  
  public List getLanes() {
    // Same view semantics as getStates.
    assert Assertions3.check(isEditable());
    if (lanes == null)
      return Collections.EMPTY_LIST;
    return Collections.unmodifiableList(lanes);
  }
  
  public ChildChangeEvent lanesEvent() {
    assert Assertions3.check(isEditable());
    return new ChildChangeEvent(this, this.propertyIds().lanes());
  }
  
  public int laneCount() {
    assert Assertions3.check(isEditable());
    if (lanes == null)
      return 0;
    return lanes.size();
  }
  
  public Lane2 getLaneAt(int index) {
    assert Assertions3.check(index >= 0L);
    assert Assertions3.check(index < laneCount());
    assert Assertions3.check(isEditable());
    return (Lane2)this.lanes.get(index);
  }
  
  public int indexOfLane(LaneLookupKey item) {
    // Takes a LaneLookupKey, asserts it is a Lane2, and returns -1 when the list is absent or
    // lacks it.
    assert Assertions3.check(item != null);
    assert Assertions3.check(item instanceof Lane2);
    assert Assertions3.check(isEditable());
    if (lanes == null)
      return -1;
    return lanes.indexOf(item);
  }
  
  public void addLane(Lane2 lane, int index) {
    // Like addNode, this inserts directly and has no insert, append or public remove counterpart;
    // the null test throws without assertions.
    if (lane == null)
      throw new IllegalArgumentException();
    assert Assertions3.check((lanes == null) || !this.lanes.contains(lane));
    assert Assertions3.check(lane.getOwner() == null);
    assert Assertions3.check((index >= 0L) && (index <= laneCount()));
    assert Assertions3.check(isEditable());
    if (lanes == null)
      lanes = new ArrayList();
    // Same order as insertState: willInsert first, then add, attach, onChildAttached and the
    // inserted event.
    willInsert(propertyIds().lanes(), this, lane, index);
    lanes.add(index, lane);
    lane.attach(propertyIds().lanes(), this);
    onChildAttached(lane);
    if (lanesChildListeners != null) {
      ChildListenerSet set = (ChildListenerSet)lanesChildListeners.get(this);
      if (set != null)
        set.inserted(new ChildChangeEvent(this, propertyIds().lanes()), index, 1);
    }
  }
  
  protected void removeLaneAt(Lane2 lane, int index, boolean dispose) {
    assert Assertions3.check(lane != null);
    assert Assertions3.check(lanes != null);
    assert Assertions3.check(lanes.contains(lane));
    assert Assertions3.check(lane.getOwner() == this);
    assert Assertions3.check((index >= 0L) && (index < lanes.size()));
    assert Assertions3.check(((Lane2)this.lanes.get(index)).equals(lane));
    assert Assertions3.check(isEditable());
    // willRemove and the removed event precede the list change; detaching comes last.
    willRemove(propertyIds().lanes(), this, lane, index, dispose);
    if (lanesChildListeners != null) {
      ChildListenerSet set = (ChildListenerSet)lanesChildListeners.get(this);
      if (set != null)
        set.removed(new ChildChangeEvent(this, propertyIds().lanes()), index, 1);
    }
    lanes.remove(index);
    lane.attach((PropertyId) null, (ChainContext) null);
  }
  
  protected void clearLanes() {
    assert Assertions3.check(isEditable());
    if ((lanes == null) || (lanes.isEmpty()))
      return;
    // One willClear and one removed event for the full range, then each lane is detached and the
    // list set to null.
    willClear(propertyIds().lanes(), this);
    if (lanesChildListeners != null) {
      ChildListenerSet set = (ChildListenerSet)lanesChildListeners.get(this);
      if (set != null)
        set.removed(new ChildChangeEvent(this, propertyIds().lanes()), 0, lanes.size());
    }
    for (Iterator i = lanes.iterator(); i.hasNext();) {
      Lane2 lane = (Lane2)i.next();
      lane.attach((PropertyId) null, (ChainContext) null);
    }
    lanes = null;
  }
  
  public void addLaneListener(ChildListener l) {
    // Registers a ChildListener for the lanes list; removeLaneListener drops this node's entry
    // once the set is empty.
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(!isFrozen());
    if (lanesChildListeners == null)
      lanesChildListeners = new HashMap();
    ChildListenerSet set = (ChildListenerSet)lanesChildListeners.get(this);
    if (set == null) {
      set = new ChildListenerSet();
      lanesChildListeners.put(this, set);
    }
    set.add(lanesEvent(), l);
  }
  
  public void removeLaneListener(ChildListener l) {
    assert Assertions3.check(l != null);
    assert Assertions3.check(isEditable());
    assert Assertions3.check(lanesChildListeners != null);
    if (lanesChildListeners == null)
      return;
    ChildListenerSet set = (ChildListenerSet)lanesChildListeners.get(this);
    if (set == null)
      return;
    set.remove(lanesEvent(), l);
    if (set.isEmpty())
      lanesChildListeners.remove(this);
  }
  
  @Override
  public Object clone() {
    return copy();
  }
  
  @Override
  public ContextRef container() {
    return propertyIds();
  }
  
  @Override
  public ChainCopyBase copyBase() {
    return copy();
  }
  
  @Override
  public Bindable2 bindable() {
    return propertyIds();
  }
  
  @Override
  public ChainContext copyContext() {
    return copy();
  }
  
  @Override
  public Hierarchy branchB() {
    return getBranchB();
  }
  
  @Override
  public Hierarchy branchA() {
    return getBranchA();
  }
  
  @Override
  public NodeRef asNode() {
    return getNode();
  }
}
