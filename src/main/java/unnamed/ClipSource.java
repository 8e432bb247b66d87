package unnamed;

import java.util.List;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * What a track node is made from: the connections it copies.
 */
public interface ClipSource
{
   List<ChainCopyBase> getConnections();
}
