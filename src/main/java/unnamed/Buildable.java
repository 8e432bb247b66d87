package unnamed;

/** Something built in a step of its own after it is set up. */
public interface Buildable {
   void build();
}
