package unnamed;

/**
 * The object an automatable parameter targets.
 */
public interface TargetObject extends com.drarovan.flt.document.core.iface.Target
{
}
