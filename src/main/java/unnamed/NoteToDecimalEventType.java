/*
 * Singleton atom type for note-event-to-decimal-event atoms, modelled by NoteEventNode. It adds
 * only the empty port list, reports kind "event", and is marked as a singleton type that is not
 * multiple.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;

import java.util.List;

public class NoteToDecimalEventType extends AtomTypeBase {

  public static final NoteToDecimalEventType INSTANCE = new NoteToDecimalEventType();

  private NoteToDecimalEventType() {
    super("note_event_to_decimal_event_atom", 787);
  }

  @Override
  public void initPorts() {
    addPorts(EMPTY_ITEMS);
  }

  @Override
  protected void addPorts(List into) {
    super.addPorts(into);
  }

  @Override
  public void prepare() {
    super.prepare();
  }

  @Override
  public Class getModelClass() {
    return NoteEventNode.class;
  }

  protected NoteEventNode createNode() {
    return new NoteEventNode();
  }

  @Override
  public boolean isSingleton() {
    return true;
  }

  public NoteEventNode getDefault() {
    return NoteEventNode.create();
  }

  @Override
  public boolean isMultiple() {
    return false;
  }

  @Override
  public String getKind() {
    return "event";
  }

  @Override
  public ChainContext getDefaultInstance() {
    // The default instance goes through NoteEventNode.create, while createChainContext calls the
    // no-argument constructor directly.
    return getDefault();
  }

  @Override
  protected ChainContext createChainContext() {
    return createNode();
  }
}
