package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.ChainCopyBase;

/**
 * A setting that can hand out its type and independent copies of itself.
 */
public interface SettingSource {
    ChainContext copyAsContext();

    ContextRef getSettingInfo();

    ChainCopyBase copyAsSetting();

    Bindable2 getSettingType();
}
