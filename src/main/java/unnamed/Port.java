package unnamed;

import com.drarovan.ramona.core.Property;

import java.util.List;

/**
 * Base of the port descriptors. A port type sets its base type in initBaseType, collects its
 * parameters in collectParameters and ends in initialize: the three steps of a descriptor.
 * BASE_TYPE is the abstract port type every port type builds on; it has no parameters.
 */
public class Port
        extends TypeDescriptor {
    public static final Port BASE_TYPE = new Port("port", 0);

    protected Port(final String name, final int id) {
        super(name, id);
    }

    @Override
    protected final void initSuperType() {
        initBaseType();
    }

    @Override
    protected final void collectProperties(final List<Property> into) {
        collectParameters(into);
    }

    @Override
    protected final void finishType() {
        initialize();
    }

    /**
     * Step 1 hook.
     */
    public void initBaseType() {
        super.initSuperType();
    }

    protected void setBaseType(final TypeDescriptor baseType) {
        setSuperType(baseType);
    }

    /**
     * Step 2 hook: an override adds the parameters of its super class first, then its own.
     */
    protected void collectParameters(final List list) {
        super.collectProperties(list);
    }

    /**
     * Step 3 hook.
     */
    public void initialize() {
        super.finishType();
    }

    /**
     * The class of a port's state; the base port type creates none.
     */
    public Class getStateClass() {
        return null;
    }

    public boolean isAbstract() {
        return true;
    }

    public String getCategory() {
        return "port";
    }
}
