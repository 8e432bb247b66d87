package unnamed;

class SequentialPackedSource implements BitSource {

  /**
   * Both sources must have the same kind, because getKind reports only the kind of the first
   * source.
   */
  public SequentialPackedSource(final BitSource first,
                                final BitSource second,
                                final boolean secondIsHigh) {
    assert Assertions.holds(first.getKind() == second.getKind());
    _first = first;
    _second = second;
    _secondIsHigh = secondIsHigh;
  }


  @Override
  public int getKind() {
    return _first.getKind();
  }


  // reads into the first source until it is complete, then into the second until it is complete
  @Override
  public void read(final InputQueue queue) {
    // The first source is read until it reports complete. After that, reads go to the second
    // source until it reports complete.
    if (!_usingSecond) {
      _first.read(queue);
      if (_first.isComplete()) {
        _usingSecond = true;
        _finished = false;
      }
      return;
    }
    _second.read(queue);
    _usingSecond = !_second.isComplete();
    _finished = true;
  }


  @Override
  public boolean isComplete() {
    // The value is complete only after a read has gone to the second source and that source
    // reports complete.
    return _finished && _second.isComplete();
  }


  @Override
  public int getBitLength() {
    return _first.getBitLength() + _second.getBitLength();
  }


  @Override
  public int getValue() {
    assert Assertions.holds(_finished);
    assert Assertions.holds(_second.isComplete());
    assert Assertions.holds(isComplete());

    // Here the first source's value is the low part when secondIsHigh is set. For example, with
    // low = 0b01 and lowLength = 2, high = 0b11 gives 0b1101.
    int low = _first.getValue();
    int lowLength = _first.getBitLength();
    int high = _second.getValue();
    int highLength = _second.getBitLength();
    if (_secondIsHigh) {
      return high << lowLength | low;
    } else {
      return low << highLength | high;
    }
  }

  private boolean _usingSecond;
  private boolean _finished;
  private final BitSource _first;
  private final BitSource _second;
  private final boolean _secondIsHigh;

}
