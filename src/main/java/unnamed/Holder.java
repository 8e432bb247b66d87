package unnamed;

/**
 * An emitter as a slot holder's public setter takes it, and a descriptor as a theme slot widget hands it out.
 */
public interface Holder
{
}
