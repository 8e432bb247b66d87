package unnamed;

/** A module a cable can end at; its source is the module its cable comes from, or null. */
public interface CableTarget extends ModuleObject
{
   CableSource getSource();
}
