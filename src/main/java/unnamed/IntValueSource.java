package unnamed;

/** Something that holds one int value. */
public interface IntValueSource {
   int getValue();
}
