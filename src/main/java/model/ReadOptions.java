package model;

public final class ReadOptions {
  public final boolean includeHeader;
  public final boolean includeFooter;
  public final boolean nested;
  public final boolean copy;
  public final boolean loose;
  public final ReadOptions fallback;
  public final boolean strict;
  public final ReadOptions sourceOptions;
  public final ReadOptions targetOptions;
  public final boolean ordered;

  // Each set bit of mask replaces the matching argument with its default value.
  public ReadOptions(
          boolean includeHeader,
          boolean includeFooter,
          boolean nested,
          boolean copy,
          boolean loose,
          ReadOptions fallback, boolean strict,
          ReadOptions sourceOptions,
          ReadOptions targetOptions,
          boolean ordered,
          int mask) {
    if ((mask & 1) != 0) {
      includeHeader = true;
    }
    if ((mask & 2) != 0) {
      includeFooter = true;
    }
    if ((mask & 4) != 0) {
      nested = false;
    }
    if ((mask & 8) != 0) {
      copy = false;
    }
    if ((mask & 0x10) != 0) {
      loose = false;
    }
    if ((mask & 0x20) != 0) {
      fallback = null;
    }
    if ((mask & 0x40) != 0) {
      strict = true;
    }
    if ((mask & 0x80) != 0) {
      // Takes fallback after its own mask step, so if bit 0x20 is also set this becomes null too.
      sourceOptions = fallback;
    }
    if ((mask & 0x100) != 0) {
      targetOptions = fallback;
    }
    if ((mask & 0x200) != 0) {
      ordered = false;
    }
    this.includeHeader = includeHeader;
    this.includeFooter = includeFooter;
    this.nested = nested;
    this.copy = copy;
    this.loose = loose;
    this.fallback = fallback;
    this.strict = strict;
    this.sourceOptions = sourceOptions;
    this.targetOptions = targetOptions;
    this.ordered = ordered;
  }

  /**
   * Outer mask 0x03DC keeps header, footer and fallback as passed. It forces strict true and
   * points sourceOptions and targetOptions at the inner object. Inner mask 0x03FF applies every
   * default: header, footer and strict true, all references null.
   */
  public static final ReadOptions DEFAULT = new ReadOptions(
      false, false, false, false, false,
      new ReadOptions(
          false,
          false,
          false,
          false,
          false,
          null, false,
          null,
          null, false,
          0x03FF),
      false,
      null, null,
      false,
      0x03DC);
}
