package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.BindingSpec;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/** The job every parameter base shares, run through a property's descriptor in the application's document. */
abstract class ParameterJobs extends AppDocument
{
	final List<Object> hooked = new ArrayList<>();
	final List<Object[]> heard = new ArrayList<>();
	final ValueListener listener = new ValueListener()
	{
		public void eventOccurred(Object event)
		{
		}

		@Override
		public void valueChanged(Object event, Object newValue, Object oldValue)
		{
			heard.add(new Object[] { event, newValue, oldValue });
		}
	};

	/** Creates the object through the property's descriptor: the program's own create path. */
	<T extends ChainContext> T create(Property property)
	{
		@SuppressWarnings("unchecked")
		T object = (T) property.getOwnerType().createInstance(document);
		return object;
	}

	/**
	 * Sets the property to the value by id: the listener hears (event of the property, new, old),
	 * the hook saw the old value, the change is undone and redone if recorded (else no step);
	 * setting the equal value again fires and records nothing; after the dispose nothing is heard.
	 */
	<T extends ChainContext> T job(T object, Property property, Object value, boolean recorded, Runnable dispose)
	{
		TypeDescriptor type = property.getOwnerType();
		if (object.getDocument() == null)
			object.attach(type, document);
		Object old = type.getValue(object, property.getId());
		type.addListener(object, property.getId(), listener);
		type.setValue(object, property.getId(), value);
		assertEquals(value, type.getValue(object, property.getId()));
		assertEquals(1, heard.size());
		BindingSpec event = (BindingSpec) heard.get(0)[0];
		assertSame(object, event.getOwner());
		assertSame(property, event.getProperty());
		assertEquals(List.of(value, old), List.of(whole(heard.get(0)[1]), whole(heard.get(0)[2])));
		assertEquals(List.of(old), hooked);
		assertEquals(recorded, document.canUndo());
		if (recorded)
		{
			document.undo();
			assertEquals(old, type.getValue(object, property.getId()));
			document.redo();
			assertEquals(value, type.getValue(object, property.getId()));
		}
		heard.clear();
		type.setValue(object, property.getId(), value);
		assertTrue(heard.isEmpty());
		if (recorded)
		{
			document.undo();
			assertEquals(old, type.getValue(object, property.getId()));
		}
		heard.clear();
		dispose.run();
		type.setValue(object, property.getId(), recorded ? value : old);
		assertTrue(heard.isEmpty());
		return object;
	}

	/** A byte or short value as listeners hear it, as the int its getter reads. */
	private static Object whole(Object value)
	{
		return value instanceof Byte || value instanceof Short ? ((Number) value).intValue() : value;
	}
}
