/*
 * Gives a device one kind and one way to copy itself. Every kind getter here returns getKind(),
 * and every typed copy method, clone() included, returns asTarget(). Subclasses therefore change
 * all kind answers by overriding getKind() alone. TargetKind and Target must be subtypes of each
 * kind and copy type these methods return, or the class would not compile.
 */
package unnamed;

import com.drarovan.ramona.core.Cloner;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;

public abstract class AbstractDevice extends DeviceModel implements TargetSpec {
  protected AbstractDevice() {
  }

  protected final void init() {
  }

  // Every typed copy below goes through this one cloned instance.
  public Target asTarget() {
    // The cast is only checked at run time, so a concrete subclass that is not a Target throws
    // ClassCastException here and from every copy method.
    return (new Cloner()).cloneObject((Target)this);
  }

  /**
   * Returns DEFAULT unless a subclass overrides it; because every kind getter delegates here, one
   * override changes them all.
   */
  public TargetKind getKind() {
    return TargetKind.DEFAULT;
  }

  @Override
  public DeviceKind getDeviceKind() {
    return this.getKind();
  }

  @Override
  public Device copyDevice() {
    return this.asTarget();
  }

  @Override
  public DeviceModelKind getDeviceModelKind() {
    return this.getKind();
  }

  @Override
  public DeviceModel copyDeviceModel() {
    return this.asTarget();
  }

  @Override
  public ItemKind getItemKind() {
    return this.getKind();
  }

  @Override
  public Item copyItem() {
    return this.asTarget();
  }

  @Override
  public NodeKind getNodeKind() {
    return this.getKind();
  }

  @Override
  public Node copyNode() {
    return this.asTarget();
  }

  @Override
  public EntityKind getEntityKind() {
    return this.getKind();
  }

  @Override
  public Entity copyEntity() {
    return this.asTarget();
  }

  @Override
  public ComponentKind getComponentKind() {
    return this.getKind();
  }

  @Override
  public Component copyComponent() {
    return this.asTarget();
  }

  @Override
  public Element copyElement() {
    return this.asTarget();
  }

  @Override
  public ElementKind getElementKind() {
    return this.getKind();
  }

  @Override
  public Object clone() {
    // Unlike Object.clone, this returns the Cloner-made Target, so it uses the same copy path as
    // the typed copy methods.
    return this.asTarget();
  }
}
