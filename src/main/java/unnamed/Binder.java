package unnamed;

/**
 * A binder a theme slot widget owns; a theme binding is one.
 */
public interface Binder extends Attachment
{
}
