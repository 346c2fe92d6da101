package app.geo.proto;

/**
 * Message whose fields are not read here: every field is kept as an unknown field and written
 * back as read, so it round-trips unchanged.
 */
public final class Location extends
    a.j.h.OpaqueMessage<Location, Location.Builder> implements
    LocationOrBuilder {
  /**
   * Must stay declared before PARSER, which is built from it.
   */
  public static final Location DEFAULT_INSTANCE = new Location();
  public static final com.google.protobuf.Parser<Location> PARSER = parserOf(DEFAULT_INSTANCE);

  @Override
  public Builder newBuilderForType() {
    return new Builder();
  }

  public static final class Builder extends
      a.j.h.OpaqueMessage.Builder<Location, Builder> implements
      LocationOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE, Location::new);
    }

    /**
     * Same name as the inherited merge; the cast keeps this call from recursing into itself.
     */
    public Builder mergeFrom(Location other) {
      return mergeFrom((com.google.protobuf.Message) other);
    }
  }
}
