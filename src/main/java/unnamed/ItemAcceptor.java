package unnamed;

/** Says whether it takes a list item. */
public interface ItemAcceptor {
   boolean accepts(ListItem item);
}
