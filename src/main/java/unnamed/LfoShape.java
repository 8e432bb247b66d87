/*
 * Seven LFO waveform shapes, each with a fixed index from 0 to 6 and a non-empty label, all
 * sharing type id 978 and the atom name float_common_atoms.lfo_shape.
 */
package unnamed;

import com.drarovan.ramona.core.IndexedEnum;

/**
 * LFO shape constants.
 */
public enum LfoShape implements IndexedEnum {

  SINE(0, "sine"),
  TRIANGLE(1, "triangle"),
  SQUARE(2, "square"),
  RAMP_UP(3, "ramp_up"),
  RAMP_DOWN(4, "ramp_down"),
  SAMPLE_AND_HOLD(5, "sample_and_hold"),
  SAMPLE_AND_SLIDE_CUBIC(6, "sample_and_slide_cubic");

  private final int index;
  private final String label;
  private Resolver resolver;

  private LfoShape(int index, String identifier) {
    assert identifier != null;
    assert !identifier.isEmpty();
    this.index = index;
    this.label = identifier;
  }

  @Override
  public int getIndex() {
    return this.index;
  }

  @Override
  public String getLabel() {
    return this.label;
  }

  @Override
  public int getTypeId() {
    return 978;
  }

  @Override
  public String getAtomName() {
    return "float_common_atoms.lfo_shape";
  }

  @Override
  public Resolver getResolver() {
    return this.resolver;
  }

  public void setResolver(Resolver resolver) {
    assert resolver != null;
    // The resolver may be set only once; a second call or a null argument fails these assertions
    // when assertions are enabled.
    assert this.resolver == null;

    this.resolver = resolver;
  }
}
