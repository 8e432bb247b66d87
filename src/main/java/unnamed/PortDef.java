package unnamed;

/** The definition of one port of a record type. */
public interface PortDef {
}
