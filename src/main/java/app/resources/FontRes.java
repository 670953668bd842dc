/*
 * Holds one int constant, poppins, set in the static block.
 */
package app.resources;

public final class FontRes {
  public static final int poppins;

  static {
    poppins = 2131296256;
  }
}
