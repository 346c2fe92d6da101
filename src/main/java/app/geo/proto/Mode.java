package app.geo.proto;

/**
 * Mode of MixedOptions, stored there by its number; UNSPECIFIED (0) is the default and is not
 * written.
 */
public enum Mode {
  /**
   * Its number must stay 0, the value an absent enum field reads as.
   */
  UNSPECIFIED(0);

  private final int value;

  Mode(int value) {
    this.value = value;
  }

  public int getNumber() {
    return value;
  }
}
