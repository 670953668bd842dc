package app.notify.click;

/**
 * A type2 message: posted as a notification, like type1.
 */
public class Type2Action extends Type1Action {
}
