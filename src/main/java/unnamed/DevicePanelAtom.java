/*
 * Defines a single atom type whose getModel, getView and getController all return the one
 * DevicePanel from DevicePanel.getInstance(), while createModel, createView and createController
 * each build a new DevicePanel, so DevicePanel must serve as model, view and controller.
 */
package unnamed;

import com.drarovan.ramona.core.AtomController;
import java.util.List;

public class DevicePanelAtom
extends AtomType {
    /**
     * The only instance, since the constructor is private.
     */
    public static final DevicePanelAtom INSTANCE = new DevicePanelAtom();

    private DevicePanelAtom() {
        super("user_configurable_processing_delay_placeholder_component_device_panel_widget", 2527);
    }

    @Override
    public void registerDefaults() {
        // Hands DEFAULT_ENTRIES to the populate override below, which just defers to AtomType.
        this.populate(DEFAULT_ENTRIES);
    }

    @Override
    protected void populate(List list) {
        super.populate(list);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getEntityClass() {
        return DevicePanel.class;
    }

    protected DevicePanel createEntity() {
        return new DevicePanel();
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    // Shared panel instance, as opposed to the fresh one from createEntity()
    public DevicePanel getPanel() {
        return DevicePanel.getInstance();
    }

    @Override
    public String getPath() {
        return "atom/device_panel";
    }

    @Override
    public AtomModel getModel() {
        return this.getPanel();
    }

    @Override
    protected AtomModel createModel() {
        // Calling createModel, createView and createController gives three separate DevicePanel
        // objects, since each one calls createEntity() again.
        return this.createEntity();
    }

    @Override
    public AtomView getView() {
        return this.getPanel();
    }

    @Override
    protected AtomView createView() {
        return this.createEntity();
    }

    @Override
    public AtomController getController() {
        return this.getPanel();
    }

    @Override
    protected AtomController createController() {
        return this.createEntity();
    }
}
