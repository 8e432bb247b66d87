package unnamed;

/**
 * How a list property holds its elements.
 */
public enum ContainerKind {
  DEFAULT
}
