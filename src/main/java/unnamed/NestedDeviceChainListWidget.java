/*
 * Describes a widget object type for a field registry. It holds a singleton INSTANCE, two lazily
 * built shared field descriptors, and switch-based accessors that map integer field ids to members
 * of NestedDeviceChainListWidgetObject. Id 9140 is the chain list object and 9141 is the
 * selection-focused flag. Ids 7600, 7601 and 7602 reach the visible, effectively-visible and
 * enabled members, and 7598, 7605 and 7661 reach owner, model and controller; any other id goes to
 * the superclass. Generic overrides taking CellStateBase, StructuredObject or CoreObject cast to
 * the widget object and forward to the typed methods, so each operation has one handler per id.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.CoreObject;

import java.util.List;

public class NestedDeviceChainListWidget
    extends ClipSource2
{
    public static final NestedDeviceChainListWidget INSTANCE = new NestedDeviceChainListWidget();

    private NestedDeviceChainListWidget()
    {
        // The singleton passes its registry name and type id to the superclass.
        super( "nested_device_chain_list_widget", 2959 );
    }

    protected NestedDeviceChainListWidget( final String str,
                                           final int modifier )
    {
        // Lets subclasses supply their own name and id while reusing the id routing below.
        super( str, modifier );
    }

    @Override
    public void resetFields()
    {
        // Resetting only applies the superclass's default mode.
        applyMode( ClipSource2.DEFAULT_MODE );
    }

    @Override
    protected void collectFields( final List widgets )
    {
        // Superclass fields come first; the chain list and selection-focused descriptors are then
        // appended in that order.
        super.collectFields( widgets );

        addField( chainListField(), widgets );
        addField( selectionFocusedField(), widgets );
    }

    @Override
    public void finishRegistration()
    {
        super.finishRegistration();
    }

    @Override
    public Class getObjectClass()
    {
        return NestedDeviceChainListWidgetObject.class;
    }

    @Override
    public boolean isInstantiable()
    {
        return true;
    }

    @Override
    public String getPackagePath()
    {
        return "core/device";
    }

    public ObjectParameter chainListField()
    {
        // Built on the first call and shared afterwards. Its id 9140 is the one setChainObject and
        // getChainObject switch on.
        if ( sharedChainListField == null )
            sharedChainListField = new AtomParameter(
                "chain_list",
                9140,
                INSTANCE,
                "float_core.multi_nested_device_chain_container",
                "chain_list",
                false,
                257 );
        assert Invariants.verify( sharedChainListField != null );
        return sharedChainListField;
    }

    public BooleanField selectionFocusedField()
    {
        // Its id 9141 is the one every flag and listener switch handles.
        if ( sharedSelectionFocusedField == null )
            sharedSelectionFocusedField = new BooleanField(
                "is_selection_focused",
                9141,
                INSTANCE,
                false,
                394 );
        assert Invariants.verify( sharedSelectionFocusedField != null );
        return sharedSelectionFocusedField;
    }

    protected void setFlag( final NestedDeviceChainListWidgetObject widget,
                            final int ref,
                            final boolean flag )
    {
        assert Invariants.verify( widget != null );
        // These checks run only with assertions enabled; a zero id is rejected.
        assert Invariants.verify( ref != 0 );

        switch ( ref )
        {
            case 9141:
                // Writes the field directly, whereas setFlagBool goes through setSelectionFocused
                // and setFlagOther through initSelectionFocused.
                widget.selectionFocused = flag;
                break;

            default:
                super.assignBooleanValue( widget, ref, flag );
                break;
        }
    }

    public boolean getFlag( final NestedDeviceChainListWidgetObject widget,
                            final int ref )
    {
        assert Invariants.verify( widget != null );
        assert Invariants.verify( ref != 0 );

        switch ( ref )
        {
            // Reads cover 7600 to 7602 as well as 9141, but only 9141 is a field declared by this
            // type.
            case 7600:
                return widget.isVisible();

            case 7601:
                return widget.isEffectivelyVisible();

            case 7602:
                return widget.isEnabled();

            case 9141:
                return widget.isSelectionFocused();

            default:
                return super.getBooleanValue( widget, ref );
        }
    }

    public void setFlagBool( final NestedDeviceChainListWidgetObject widget,
                             final int ref,
                             final boolean flag )
    {
        assert Invariants.verify( widget != null );
        assert Invariants.verify( ref != 0 );

        // 7601 has no case here, so setting it falls through to the superclass.
        switch ( ref )
        {
            case 7600:
                widget.setVisible( flag );
                break;

            case 7602:
                widget.setEnabled( flag );
                break;

            case 9141:
                widget.setSelectionFocused( flag );
                break;

            default:
                super.setBooleanValue( widget, ref, flag );
                break;
        }
    }

    public void setFlagOther( final NestedDeviceChainListWidgetObject widget,
                              final int ref,
                              final boolean flag )
    {
        assert Invariants.verify( widget != null );
        assert Invariants.verify( ref != 0 );

        switch ( ref )
        {
            // Only the selection-focused flag has an init path of its own.
            case 9141:
                widget.initSelectionFocused( flag );
                break;

            default:
                super.initBooleanValue( widget, ref, flag );
                break;
        }
    }

    public void setValue( final NestedDeviceChainListWidgetObject widget,
                          final int ref,
                          final ValueListener entry )
    {
        assert Invariants.verify( widget != null );
        assert Invariants.verify( ref != 0 );

        switch ( ref )
        {
            // Each id registers the listener on its own member; unknown ids go to the superclass,
            // which may handle them.
            case 7600:
                widget.addVisibleListener( entry );
                break;

            case 7601:
                widget.addEffectivelyVisibleListener( entry );
                break;

            case 7602:
                widget.addEnabledListener( entry );
                break;

            case 9141:
                widget.addSelectionFocusedListener( entry );
                break;

            default:
                super.addValueListener( widget, ref, entry );
                break;
        }
    }

    public void setAltValue( final NestedDeviceChainListWidgetObject widget,
                             final int ref,
                             final ValueListener entry )
    {
        assert Invariants.verify( widget != null );
        assert Invariants.verify( ref != 0 );

        switch ( ref )
        {
            // Mirrors setValue id for id, so a listener added under an id is removed under the
            // same id.
            case 7600:
                widget.removeVisibleListener( entry );
                break;

            case 7601:
                widget.removeEffectivelyVisibleListener( entry );
                break;

            case 7602:
                widget.removeEnabledListener( entry );
                break;

            case 9141:
                widget.removeSelectionFocusedListener( entry );
                break;

            default:
                super.removeValueListener( widget, ref, entry );
                break;
        }
    }

    protected void setChainObject( final NestedDeviceChainListWidgetObject widget,
                                   final int ref,
                                   final ChainContext chain )
    {
        assert Invariants.verify( widget != null );
        assert Invariants.verify( ref != 0 );

        switch ( ref )
        {
            case 9140:
                // The cast throws ClassCastException for any ChainContext that is not a
                // MultiNestedDeviceChainContainer.
                widget.chainList = ( MultiNestedDeviceChainContainer )chain;
                break;

            default:
                super.setObjectValue( widget, ref, chain );
                break;
        }
    }

    public ChainContext getChainObject( final NestedDeviceChainListWidgetObject widget,
                                        final int ref )
    {
        assert Invariants.verify( widget != null );
        assert Invariants.verify( ref != 0 );

        switch ( ref )
        {
            case 7598:
                // Owner, model and controller can only be read here; setChainObject handles only
                // 9140.
                return widget.getOwner();

            case 7605:
                return widget.getModel();

            case 7661:
                return widget.getController();

            case 9140:
                return ( ChainContext )widget.getChainList();

            default:
                return super.getObjectValue( widget, ref );
        }
    }

    // Generic field accessors delegate to the typed ones above

    @Override
    public ChainContext getStructuredObjectValue( final StructuredObject object,
                                                  final int ref )
    {
        // The cast throws ClassCastException for an object of any other type.
        return getChainObject( ( NestedDeviceChainListWidgetObject )object, ref );
    }

    @Override
    protected void setStructuredObjectValue( final StructuredObject object,
                                             final int ref,
                                             final ChainContext chain )
    {
        setChainObject( ( NestedDeviceChainListWidgetObject )object, ref, chain );
    }

    @Override
    public ChainContext getObjectValue( final CellStateBase object,
                                        final int ref )
    {
        return getChainObject( ( NestedDeviceChainListWidgetObject )object, ref );
    }

    @Override
    protected void setObjectValue( final CellStateBase object,
                                   final int ref,
                                   final ChainContext chain )
    {
        setChainObject( ( NestedDeviceChainListWidgetObject )object, ref, chain );
    }

    @Override
    public void removeValueListener( final CellStateBase object,
                                     final int ref,
                                     final ValueListener entry )
    {
        // Removing a listener goes to setAltValue and adding one goes to setValue.
        setAltValue( ( NestedDeviceChainListWidgetObject )object, ref, entry );
    }

    @Override
    public void addValueListener( final CellStateBase object,
                                  final int ref,
                                  final ValueListener entry )
    {
        setValue( ( NestedDeviceChainListWidgetObject )object, ref, entry );
    }

    @Override
    public void initBooleanValue( final CellStateBase object,
                                  final int ref,
                                  final boolean flag )
    {
        // init uses the init path, set uses the setter path, get reads, and assign writes the
        // field directly.
        setFlagOther( ( NestedDeviceChainListWidgetObject )object, ref, flag );
    }

    @Override
    public void setBooleanValue( final CellStateBase object,
                                 final int ref,
                                 final boolean flag )
    {
        setFlagBool( ( NestedDeviceChainListWidgetObject )object, ref, flag );
    }

    @Override
    public boolean getBooleanValue( final CellStateBase object,
                                    final int ref )
    {
        return getFlag( ( NestedDeviceChainListWidgetObject )object, ref );
    }

    @Override
    protected void assignBooleanValue( final CellStateBase object,
                                       final int ref,
                                       final boolean flag )
    {
        setFlag( ( NestedDeviceChainListWidgetObject )object, ref, flag );
    }

    @Override
    protected void setCoreObjectValue( final CoreObject object,
                                       final int ref,
                                       final ChainContext chain )
    {
        // The CoreObject overloads below repeat the same routing as the CellStateBase ones.
        setChainObject( ( NestedDeviceChainListWidgetObject )object, ref, chain );
    }

    @Override
    public ChainContext getCoreObjectValue( final CoreObject object,
                                            final int ref )
    {
        return getChainObject( ( NestedDeviceChainListWidgetObject )object, ref );
    }

    @Override
    public void removeCoreValueListener( final CoreObject object,
                                         final int ref,
                                         final ValueListener entry )
    {
        setAltValue( ( NestedDeviceChainListWidgetObject )object, ref, entry );
    }

    @Override
    public void addCoreValueListener( final CoreObject object,
                                      final int ref,
                                      final ValueListener entry )
    {
        setValue( ( NestedDeviceChainListWidgetObject )object, ref, entry );
    }

    @Override
    public void initCoreBooleanValue( final CoreObject object,
                                      final int ref,
                                      final boolean flag )
    {
        setFlagOther( ( NestedDeviceChainListWidgetObject )object, ref, flag );
    }

    @Override
    public void setCoreBooleanValue( final CoreObject object,
                                     final int ref,
                                     final boolean flag )
    {
        setFlagBool( ( NestedDeviceChainListWidgetObject )object, ref, flag );
    }

    @Override
    protected void assignCoreBooleanValue( final CoreObject object,
                                           final int ref,
                                           final boolean flag )
    {
        setFlag( ( NestedDeviceChainListWidgetObject )object, ref, flag );
    }

    @Override
    public boolean getCoreBooleanValue( final CoreObject object,
                                        final int ref )
    {
        return getFlag( ( NestedDeviceChainListWidgetObject )object, ref );
    }

    /**
     * Static, so these descriptors are shared by INSTANCE and any subclass instance.
     */
    private static ObjectParameter sharedChainListField = null;
    private static BooleanField sharedSelectionFocusedField = null;


}
