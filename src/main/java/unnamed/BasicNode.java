package unnamed;

/**
 * The node {@link MetaFactory} creates. Resetting gives each value its default back (recorded,
 * heard; the data is dropped directly) and drops the children; refreshing hands a change event of the node to its document;
 * a report checks the flag and reports a false one with the message under the node's name.
 */
public class BasicNode extends AbstractNode implements Element, Item2
{
   @Override
   protected void doReset()
   {
      setName("");
      setDescription("");
      setDataRaw(null);
      setEnabled(false);
      setActive(false);
      setShortName("");
      setVisible(false);
      setVendor("Nitro");
      setLabel("");
      setSuffix("");
      setType(ParentMode.PARENT);
      setLocked(false);
      setMutable(false);
      setWritable(false);
      setSelectable(false);
      setTransient(false);
      removeAllChildren();
   }

   @Override
   protected void doRefresh()
   {
      recordEvent(getMeta().name(), this, new ChangeEvent(this));
   }

   @Override
   protected void doReport(boolean flag, String message)
   {
      ErrorReporter.DEFAULT.report(getName(), Severity.MAJOR, flag, message);
   }
}
