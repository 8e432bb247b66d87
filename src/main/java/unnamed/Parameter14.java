package unnamed;

import com.drarovan.ramona.core.CopyableObject;

/**
 * The concrete object that {@link UndoKey} creates; all its behaviour is in {@link AbstractParameter14}.
 */
public class Parameter14 extends AbstractParameter14 implements CopyableObject
{
}
