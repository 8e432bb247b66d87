package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class FloatArrayPortTest extends AppDocument {

  /** The port type and its base type have no properties, so every id goes to the base and is unknown there. */
  @Test
  void itCreatesItsModelUnderThePortBaseTypeAndEveryIdGoesToTheBase() {
    FloatArrayPort type = FloatArrayPort.INSTANCE;
    type.prepare();
    type.link();
    type.finish();
    assertSame(Port.BASE_TYPE, type.getSuperType());
    assertTrue(type.getProperties().isEmpty());

    FloatArrayPortModel port = (FloatArrayPortModel) type.createInstance(document);
    assertSame(type, port.getTypeDescriptor());
    assertThrows(IllegalArgumentException.class, () -> type.getValue(port, 1));
    assertThrows(IllegalArgumentException.class, () -> type.setValue(port, 1, 1.0f));
    assertThrows(IllegalArgumentException.class, () -> type.addListener(port, 1, null));
  }
}
