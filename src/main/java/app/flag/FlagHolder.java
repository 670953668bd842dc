/*
 * Holds nothing: the constructor accepts a boolean flag and discards it.
 */
package app.flag;

public class FlagHolder {
    public FlagHolder(boolean flag) { }
}
