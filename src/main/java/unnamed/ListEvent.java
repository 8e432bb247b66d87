package unnamed;

import com.drarovan.ramona.core.Property;

/**
 * A list property: its elements are held with a reference strength.
 */
public class ListEvent extends Property {

  /**
   * The container kind, element name, the int, the object and the flags are how the list is
   * written; nothing reads them yet.
   */
  public ListEvent(String name, int id, TypeDescriptor owner, ContainerKind kind, ReferenceStrength strength, String elementName, int index, Object format, int flags) {
    super(name, id, owner, strength, true);
  }
}
