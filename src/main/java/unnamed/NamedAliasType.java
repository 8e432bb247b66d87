package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Super class to map named alias types to their ports. */
public abstract class NamedAliasType {

  private final String name;
  private final PortDef[] ports;
  private final String[] aliases;

  /**
   * Create a named aliased type.
   *
   * @param name Name of the type.
   * @param portDefinitons The ports that are used for this type.
   */
  protected NamedAliasType(String name, PortDef[] portDefinitons) {
    assert Validators.check(name != null);
    assert Validators.check(!name.isEmpty());
    assert Validators.check(portDefinitons != null);
    assert Validators.check(portDefinitons.length > 0);

    this.name = name;
    // The array is stored as given and getPorts returns it unchanged, so outside changes to it
    // show through.
    this.ports = portDefinitons;

    final List<String> temp = new ArrayList<>(4);
    // Called from the constructor, so an override runs before the subclass's own fields are
    // initialized and must not read them.
    collectAliases(temp);

    if (!temp.isEmpty()) {
      this.aliases = temp.toArray(new String[temp.size()]);
    } else {
      // An empty alias list is stored as null, not as an empty array, and matchesName checks for
      // that.
      this.aliases = null;
    }
  }

  protected void collectAliases(Collection<String> list) {
  }

  /**
   * Return the name of the type.
   */
  public String getName() {
    return name;
  }

  /**
   * Return the list of ports for the alias.
   */
  public PortDef[] getPorts() {
    return ports;
  }

  /**
   * Check if the query matches the name or one of the aliases, ignoring case.
   */
  public boolean matchesName(String query) {
    // A null query never matches, because equalsIgnoreCase returns false for null.
    if (name.equalsIgnoreCase(query)) {
      return true;
    }

    if (aliases != null) {
      for (String alias : aliases) {
        if (alias.equalsIgnoreCase(query)) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Check if the provided {@code portDefinition} is one of the ports of this type.
   */
  public boolean hasPort(PortDef portDefinition) {
    for (PortDef e : ports) {
      // Compares by identity, so an equal but distinct PortDef is not found.
      if (portDefinition == e) {
        return true;
      }
    }
    return false;
  }

  /**
   * Create an instance for the provided parameters.
   */
  public abstract RecordBase createInstance(PortDef portDef, String name, int index, InstanceContext instanceContext);
}
