/*
 * Describes metadata items to the property framework. It lists three properties (name, enabled and
 * holder), each tied to an int id, and creates new items as MetadataItemSnapshot. It reads and
 * writes an item's fields directly by switching on the id, and passes any other id to
 * TypeDescriptor's own handling.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

import unnamed.TypeDescriptor;

/**
 * The type of the metadata items: their name, enabled flag and holder, read and written by id.
 * The holder is shared by copies. The ids are this codebase's choice.
 */
public final class MetadataItemType extends TypeDescriptor {
    /**
     * Each id must match both its Property in collectProperties and its case in getValue and
     * setValue. For example, id 2 reads and writes item.enabled.
     */
    private static final int NAME = 1;
    private static final int ENABLED = 2;
    private static final int HOLDER = 3;

    public static final MetadataItemType DEFAULT = new MetadataItemType();

    private MetadataItemType() {
        super("metadata_item", 458);
    }

    @Override
    protected void collectProperties(List<Property> into) {
        into.addAll(List.of(new Property("name", NAME, this), new Property("enabled", ENABLED, this),
                new Property("holder", HOLDER, this)));
    }

    @Override
    protected ChainContext createChainContext() {
        return new MetadataItemSnapshot();
    }

    @Override
    public Object getValue(ChainContext object, int propertyId) {
        // The cast is unchecked, so the object must be a MetadataItemBase, such as the
        // MetadataItemSnapshot that createChainContext makes.
        MetadataItemBase item = (MetadataItemBase) object;
        switch (propertyId) {
        case NAME:
            return item.name;
        case ENABLED:
            return item.enabled;
        case HOLDER:
            return item.holder;
        default:
            return super.getValue(object, propertyId);
        }
    }

    @Override
    public void setValue(ChainContext object, int propertyId, Object value) {
        // The value is cast to the field's type for its id: String, Boolean or MetadataHolder. A
        // value of another type throws ClassCastException before the field is set.
        MetadataItemBase item = (MetadataItemBase) object;
        switch (propertyId) {
        case NAME:
            item.name = (String) value;
            break;
        case ENABLED:
            item.enabled = (Boolean) value;
            break;
        case HOLDER:
            item.holder = (MetadataHolder) value;
            break;
        default:
            super.setValue(object, propertyId, value);
        }
    }
}
