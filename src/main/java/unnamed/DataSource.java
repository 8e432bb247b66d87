package unnamed;

/** A source of data that is handed its current value. */
public interface DataSource {
   void setValue(double value);
}
