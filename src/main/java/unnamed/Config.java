package unnamed;

/** The configuration a widget is built from. */
public interface Config {
}
