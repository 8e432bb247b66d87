package unnamed;

/**
 * Descriptor of the kind of value a port carries; ports refer to objects of this type.
 */
public class ValueKind extends TypeDescriptor {

  public static final ValueKind INSTANCE = new ValueKind();

  private ValueKind() {
    super("value_kind", 0);
  }
}
