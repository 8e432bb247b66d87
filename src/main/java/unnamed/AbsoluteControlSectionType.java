package unnamed;

import java.util.List;

/**
 * Absolute hardware control section type.
 */
public class AbsoluteControlSectionType extends SectionTypeBase {

  /**
   * Singleton instance.
   */
  public static final AbsoluteControlSectionType INSTANCE = new AbsoluteControlSectionType();

  private AbsoluteControlSectionType() {
    super("absolute_hardware_control_section", 4035);

  }

  /**
   * Lets subclasses reuse this type with their own identifier and code, while INSTANCE uses the
   * private constructor.
   */
  protected AbsoluteControlSectionType(String identifier, int checkCode) {
    super(identifier, checkCode);
  }

  /**
   * Initialize all ports.
   */
  @Override
  public void initPorts() {
    addPorts(SectionTypeBase.EMPTY_ITEMS);
  }

  @Override
  protected void addPorts(List ports) {
    super.addPorts(ports);
  }

  @Override
  public void prepare() {
    super.prepare();
  }

  /**
   * Return the model class that should be associated with instances of the node type.
   */
  @Override
  public Class getModelClass() {
    return AbsoluteControlSection.class;
  }

  /**
   * Return the format specific kind name of the section (component).
   */
  @Override
  public String getKind() {
    return "sections";
  }

  private static ElementSettings elementSettings = null;

  @Override
  public ElementSettings getElementSettings() {
    // Built lazily and kept in a static field, so every instance, including subclass instances,
    // shares one ElementSettings whose owner is INSTANCE.
    if (AbsoluteControlSectionType.elementSettings == null) {
      AbsoluteControlSectionType.elementSettings = new ElementSettings("element_settings", 11923, INSTANCE,
          ElementKind.INSTANCE, ReferenceStrength.STRONG, "element_settings", 0, null, 408);
    }
    assert Invariants.check(AbsoluteControlSectionType.elementSettings != null);
    return AbsoluteControlSectionType.elementSettings;
  }
}
